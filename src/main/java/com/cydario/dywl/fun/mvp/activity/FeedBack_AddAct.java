/*
 * Collects a feedback form (type, title, content, contact number and up to three images) and
 * submits it to the server. init fills the views through the view binding, sets up the image grid
 * and its tap and delete handlers. Picked images go from takeSuccess to upLoadImage, which uploads
 * them and stores each returned URL in list. That list is shared by the grid adapter and the
 * submit step. complaintsAddFeedback checks the text fields, joins the image URLs and posts the
 * request; on success it closes the screen and posts an EventBus event.
 */
package com.cydario.dywl.fun.mvp.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity2;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.HttpRetrofitLoad;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.home.order.adapter.ImageAdapter;
import com.cydario.dywl.fun.main.home.order.mode.ImageBean;
import com.cydario.dywl.fun.main.imgeview.SwipeRecyclerView;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class FeedBack_AddAct extends BaseActivity2  {

    /**
     * Request code matched in onActivityResult.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;

    /**
     * Image slots shown by the grid: an entry with an empty icon URL is the add-image placeholder,
     * and the others hold URLs returned by the upload. It is reassigned from adapter.getList()
     * before reads and removals, so it tracks the list the adapter renders.
     */
    private List<ImageBean> list = new ArrayList<>();
    private ImageAdapter adapter;
    private CustomHelper customHelper;

    /**
     * Type code sent as feedbackType. init overwrites this default with the launching intent's
     * extra, and the type picker can change it again.
     */
    private String feedbackType = "4";

    /**
     * These view fields are assigned by FeedBack_AddAct_ViewBinding during ButterKnife.bind. They
     * are package-private so the binding can set them.
     */
    TextView titleText;

    SwipeRecyclerView srImage;
    TextView feedback_type;
    EditText feedback_title;
    EditText feedback_content;
    EditText feedback_phone;

    @Override
    public int getContentView() {
        return R.layout.app_act_addfb;
    }

    @Override
    public void init() {
        // Must come first, because every line below uses the bound view fields.
        ButterKnife.bind(this);
        titleText.setText("意见反馈");

        feedback_type.setText(getIntent().getStringExtra("feedbackTypeValue"));
        feedbackType = getIntent().getStringExtra("feedbackType");

        customHelper = new CustomHelper();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        srImage.setLayoutManager(gridLayoutManager);
        adapter = new ImageAdapter(this, list, 1);
        srImage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Appends the first placeholder, so an empty grid still shows an add-image cell.
        addData();

        adapter.setOnItemClick(new ImageAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                list = adapter.getList();
                // Only a placeholder slot (empty URL) opens the image picker; tapping an uploaded
                // image does nothing here.
                if (TextUtils.isEmpty(list.get(position).getIconUrl())) {
                    showCheckImage(1);
                }
            }
        });
        adapter.setOnItemDelClick(new ImageAdapter.onItemDelClick() {
            @Override
            public void setPosition(final int position) {
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(getActivity());
                builder.setIcon(R.mipmap.log72);
                builder.setTitle("温馨提示");
                builder.setMessage("确定删除当前数据吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {

                        // Re-reads the adapter's list so the removal hits the list the grid
                        // renders, then redraws it.
                        list = adapter.getList();
                        list.remove(position);
                        adapter.notifyDataSetChanged();

                    }

                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {
                    }

                });
                builder.show();
            }

        });
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Passes the images that were taken or picked to the upload step.
        upLoadImage(result.getImages());
    }

    private void upLoadImage(final ArrayList<TImage> headimg) {
        // The multipart request is built and subscribed on a new thread, and the subscriber's
        // callbacks then update list and the adapter.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                // A null or empty image list still sends a form, just one with no file parts.
                if (headimg != null && headimg.size() > 0) {
                    for (int i = 0; i < headimg.size(); i++) {
                        String img = headimg.get(i).getCompressPath();
                        File f1 = new File(img);
                        Log.i("imagUrl", f1.length() + "new");
                        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), f1);
                        // Every image goes under the same part name, file, with the compressed
                        // file's name as its filename.
                        builder.addFormDataPart("file", f1.getName(), image);
                    }
                }
                MultipartBody multipartBody = builder.build();
                BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(FeedBack_AddAct.this) {
                    @Override
                    public void onErrorMessage(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccessMessage(String o) {
                        Log.e("imagUrl", o);
                        ToastUtils.showToast("图片上传成功");
                        if (o != null) {
                            // Drops placeholder entries, appends the returned URL, then addData
                            // puts one placeholder back at the end. For example, [url1, ""]
                            // becomes [url1], then [url1, url2], then [url1, url2, ""].
                            for (int j = 0; j < list.size(); j++) {
                                if (TextUtils.isEmpty(list.get(j).getIconUrl())) {
                                    list.remove(j);
                                }
                            }
                            ImageBean bean = new ImageBean();
                            bean.setIconUrl(o);
                            list.add(bean);
                            addData();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                };
                Observable observable = HttpRetrofitLoad.getInstance().getServiceApi()
                        .upload(multipartBody)
                        .map(new HttpRetrofitLoad.HttpResultFunc<String>());
                HttpRetrofitLoad.getInstance().toSubscriber(observable, baseSubscriber);
            }
        }).start();
    }

    private void showCheckImage(final int num) {
        // The count includes the placeholder, so 4 entries means three uploaded images plus the
        // add slot, which matches the limit of three shown in the toast.
        if (list.size() >= 4){
            ToastUtils.showToast("最多上传三张图片！");
            return;
        }
        new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"}, this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int postion) {
                // Row 0 (album) passes mode 1 and row 1 (camera) passes mode 2 to CustomHelper,
                // together with num and the TakePhoto instance.
                if (postion == 0) {
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (postion == 1) {
                    customHelper.onClick(num, 2, getTakePhoto());
                }
            }
        }).show();
    }

    private void showFeedBackType(){
        final String types[]={"产品建议","投诉举报"};
        new AlertView(null, null, "取消", null,
                types, this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int postion) {
                // The first option sets code 7 and the second sets 5, updating the label to match.
                // Cancel leaves both the label and the code unchanged.
                if (postion == 0) {
                    feedback_type.setText(types[postion]);
                    feedbackType = "7";
                } else if (postion == 1) {
                    feedback_type.setText(types[postion]);
                    feedbackType = "5";
                }
            }
        }).show();
    }

    private void addData() {

        // An empty URL marks the entry as the placeholder that the item-click handler and the
        // submit join both test for.
        ImageBean bean = new ImageBean();
        bean.setIconUrl("");
        list.add(bean);
        adapter.notifyDataSetChanged();
    }

    private void complaintsAddFeedback() {
        Map<Object, Object> m = RequestUtils.returnMap(this);
        // A null map from RequestUtils ends the submit silently, before any field is checked.
        if (m == null)
            return;
        String title = feedback_title.getText().toString();
        String content = feedback_content.getText().toString();
        String phone = feedback_phone.getText().toString();

        // Checks run in the order title, content, phone. The first empty one shows its toast and
        // stops the submit.
        if (TextUtils.isEmpty(title)){
            ToastUtils.showToast("请输入标题");
            return;
        }

        if (TextUtils.isEmpty(content)){
            ToastUtils.showToast("请输入内容");
            return;
        }

        if (TextUtils.isEmpty(phone)){
            ToastUtils.showToast("请输入联系方式");
            return;
        }

        m.put("feedbackType", feedbackType);
        m.put("feedbackTitle", title);
        m.put("feedbackContent", content);
        m.put("mobile", phone);



        // Joins the non-empty URLs with commas and skips placeholders. For [a, b, ""], i=0 gives
        // "a", i=1 gives "a,b", and i=2 is skipped, so images is "a,b".
        if (list.size() > 0) {
            String image = "";
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getIconUrl())) {
                    if (i == 0) {
                        image = list.get(i).getIconUrl();
                    } else {
                        image = image + "," + list.get(i).getIconUrl();
                    }
                }
            }
            m.put("images", image);
        }

        // Shows the loading view, which onComplete hides again.
        showLoadView();
        BaseSubscriber<Object> s = new BaseSubscriber<Object>(this) {

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object o) {
                ToastUtils.showToast("提交成功");
                // Closes the screen, then posts the string success on the default EventBus for any
                // subscribers.
                finish();
                EventBus.getDefault().post("success");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };

        // Wraps the map under the action name complaintsAddFeedback and maps the response through
        // HttpResultFunc before subscribing.
        Observable o = HttpRetrofit.getInstance().getServiceApi().complaintsAddFeedback(
                RequestUtils.returnBodys("complaintsAddFeedback", m))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(o, s);
    }

    /**
     * Receives clicks from the listeners that the view binding attaches to the back button, the
     * type label and the submit button, and dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.feedback_type:
                showFeedBackType();
                break;
            case R.id.submit:
                complaintsAddFeedback();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan request code is handled. On RESULT_OK, the qrCodeString extra is read and
        // trimmed.
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    data.getStringExtra("qrCodeString").trim();
                }
                break;
        }
    }

}
