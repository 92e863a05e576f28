/*
 * Shows one feedback entry passed in the "bean" intent extra and lets the user reply to it with
 * text and images. init binds the views and wires three lists: the feedback's own images
 * (srImage), the reply thread (fdReplyList) and the reply's image grid (replyList). It then
 * fetches the thread from the server. The reply grid runs on the shared list field: tapping an
 * entry with an empty URL opens a gallery/camera sheet, takeSuccess hands the picked files to a
 * multipart upload, and each returned URL is appended before a fresh empty entry. Submitting joins
 * the non-empty URLs with commas and posts them with the typed text, then closes the screen and
 * posts "success" on the default EventBus.
 */
package com.cydario.dywl.fun.mvp.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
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
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.home.order.adapter.ImageAdapter;
import com.cydario.dywl.fun.main.home.order.mode.ImageBean;
import com.cydario.dywl.fun.main.imgeview.SwipeRecyclerView;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;
import com.cydario.dywl.fun.mvp.adapter.FbDetailAdapter;
import com.cydario.dywl.fun.mvp.adapter.ImageShowAdapter;
import com.cydario.dywl.fun.mvp.model.Feedback;
import com.cydario.dywl.fun.mvp.model.FeedbackReplyTree;
import com.cydario.dywl.fun.widget.BannerDialog;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class FeedBack_DetailAct extends BaseActivity2 {
    /**
     * Request code matched in onActivityResult.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    TextView titleText;
    MaxRecyclerView srImage;
    SwipeRecyclerView replyList;
    MaxRecyclerView fdReplyList;
    TextView fbdetail_title;
    TextView fbdetail_date;
    TextView fbdetail_content;
    EditText feedback_content;
    private ImageAdapter adapter;
    private CustomHelper customHelper;
    /**
     * Images for the reply being written. Entries with an empty icon URL are the "add" tiles that
     * open the picker, and the others hold URLs returned by the upload.
     */
    private List<ImageBean> list = new ArrayList<>();
    /**
     * Feedback being shown, read from the "bean" extra. When it is null, initData fills nothing
     * and the reply thread is not fetched.
     */
    Feedback.FeedbackBean data;
    BannerDialog mDialog;
    private FbDetailAdapter fbDetailAdapter;
    /**
     * Reply thread rows. This is the same list instance given to FbDetailAdapter in init, and
     * complaintsFindAllFeedbackReplyTree fills it.
     */
    private List<FeedbackReplyTree> replylist = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.app_act_fbdetail;
    }

    @Override
    public void init() {
        // Must run first, because the binding fills the view fields that every later step uses.
        ButterKnife.bind(this);
        titleText.setText("客服记录");
        data = (Feedback.FeedbackBean) getIntent().getSerializableExtra("bean");
        customHelper = new CustomHelper();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        fdReplyList.setLayoutManager(manager);
        fbDetailAdapter = new FbDetailAdapter(replylist);
        fdReplyList.setAdapter(fbDetailAdapter);
        fbDetailAdapter.notifyDataSetChanged();


        GridLayoutManager manager1 = new GridLayoutManager(this, 4);
        replyList.setLayoutManager(manager1);
        // The adapter has to exist before addData runs, because addData calls
        // adapter.notifyDataSetChanged.
        adapter = new ImageAdapter(this, list, 0);
        replyList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Adds the first empty "add" tile, so a fresh screen shows just that tile in the reply
        // grid.
        addData();
        adapter.setOnItemClick(new ImageAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Re-reads the adapter's list so the check uses what is on screen. Only an
                // empty-URL tile opens the picker; tapping an uploaded image does nothing here.
                list = adapter.getList();
                if (TextUtils.isEmpty(list.get(position).getIconUrl())) {
                    showCheckImage(1);
                }
            }
        });
        adapter.setOnItemDelClick(new ImageAdapter.onItemDelClick() {
            @Override
            public void setPosition(int position) {
                // Deletion goes through a confirmation dialog, and the captured position is
                // removed only when the positive button is pressed; the negative button does
                // nothing.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.mipmap.log72);
                builder.setTitle("温馨提示");
                builder.setMessage("确定删除当前数据吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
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
        // initData and the thread request both read data, so they run after it has been taken from
        // the intent.
        initData();
        initScrollHandler();
        complaintsFindAllFeedbackReplyTree();
    }

    private void initData() {
        // The "" + prefix turns a null getter result into the text "null" instead of throwing.
        if (data != null) {
            fbdetail_title.setText("" + data.getFeedbackTitle());
            fbdetail_date.setText("" + data.getCreateDate());
            fbdetail_content.setText("" + data.getFeedbackContent());
            // Images is a comma-separated URL string; for example "u1,u2" becomes two read-only
            // tiles in a four-column grid.
            if (!TextUtils.isEmpty(data.getImages())) {
                List<ImageBean> list = new ArrayList<>();
                String[] urls = data.getImages().split(",");
                for (int i = 0; i < urls.length; i++) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.setIconUrl(urls[i]);
                    list.add(imageBean);
                }
                GridLayoutManager manager = new GridLayoutManager(this, 4);
                srImage.setLayoutManager(manager);
                ImageShowAdapter adapter = new ImageShowAdapter(this, list);
                srImage.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                adapter.setOnItemClick(new ImageShowAdapter.onItemClick() {
                    @Override
                    public void setPosition(int position) {
                        // Any tile opens the viewer with the whole comma-separated string and a
                        // null id, not just the tapped image.
                        showImage(data.getImages(), null);
                    }
                });
            }
        }
    }

    /**
     * Dismisses a viewer that is still open before replacing it, so mDialog holds only the latest
     * BannerDialog. Both its click callback and a touch outside close it.
     */
    public void showImage(String urls, String id) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = new BannerDialog(this, id, urls, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        upLoadImage(result.getImages());
    }

    //图片上传
    private void upLoadImage(final ArrayList<TImage> images) {
        // The request body is built and sent from a new thread rather than the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        // Each image becomes its own "file" form part, built from its compressed
                        // path; for example, two picks give two parts in one request.
                        String path = images.get(i).getCompressPath();
                        File file = new File(path);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("file", file.getName(), body);
                    }
                }
                //获得请求体
                MultipartBody build = builder.build();
                BaseSubscriber<String> subscriber = new BaseSubscriber<String>(FeedBack_DetailAct.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(String data) {
                        Log.e("imagUrl", data);
                        ToastUtils.showToast("图片上传成功");
                        // The returned string is taken as the uploaded image's URL. Empty tiles
                        // are dropped, the URL is appended, and addData puts a new empty tile
                        // after it so the "add" tile stays last.
                        if (data != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.isEmpty(list.get(i).getIconUrl())) {
                                    list.remove(i);
                                }
                            }
                            ImageBean imageBean = new ImageBean();
                            imageBean.setIconUrl(data);
                            list.add(imageBean);
                            addData();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                };
                Observable observable = HttpRetrofitLoad.getInstance().getServiceApi().upload(build)
                        .map(new HttpRetrofitLoad.HttpResultFunc<String>());
                HttpRetrofitLoad.getInstance().toSubscriber(observable, subscriber);
            }
        }).start();
    }


    /**
     * 选择图片
     *
     * @param id
     */
    private void showCheckImage(final int id) {
        // The count includes the empty "add" tile, so a size of 4 means three uploaded images plus
        // that tile, which matches the three-image limit in the toast.
        if (list.size() >= 4) {
            ToastUtils.showToast("最多上传三张图片！");
        } else {
            new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照"}, this, AlertView.Style.ActionSheet,
                    new OnItemClickListener2() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Sheet item 0 is the album and item 1 the camera. They pass 1 or 2 as
                            // the second argument to customHelper.onClick, with id passed through
                            // unchanged.
                            if (position == 0) {
                                customHelper.onClick(id, 1, getTakePhoto());
                            } else if (position == 1) {
                                customHelper.onClick(id, 2, getTakePhoto());
                            }
                        }
                    }).show();
        }
    }

    /**
     * Appends an empty-URL tile with id "1", which the item click set up in init treats as the
     * trigger for the picker.
     */
    private void addData() {
        ImageBean imageBean = new ImageBean();
        imageBean.setIconUrl("");
        imageBean.setId("1");
        list.add(imageBean);
        adapter.notifyDataSetChanged();
    }

    private void complaintsAddFeedbackReply() {
        Map<Object, Object> map = RequestUtils.returnMap(this);
        // A null map stops the submit before the text is checked or anything is sent.
        if (map == null) {
            return;
        }
        String replyContent = feedback_content.getText().toString();
        // Empty reply text blocks the submit with a toast; images alone are not enough.
        if (TextUtils.isEmpty(replyContent)) {
            ToastUtils.showToast("请输入回复内容");
            return;
        }
        map.put("feedbackId", data.getFeedbackId());
        map.put("replyContent", replyContent);
        if (list.size() > 0) {
            String imageUrl = "";
            // Joins the non-empty URLs with commas and skips empty tiles; for example [u1, u2,
            // empty] gives "u1,u2".
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getIconUrl())) {
                    if (i == 0) {
                        imageUrl = list.get(i).getIconUrl();
                    } else {
                        imageUrl = imageUrl + "," + list.get(i).getIconUrl();
                    }
                }
            }
            map.put("images", imageUrl);
        }
        // The loading view shown here is hidden in the subscriber's onComplete.
        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("提交成功");
                // On success the screen closes and the "success" string is posted on the default
                // EventBus.
                finish();
                EventBus.getDefault().post("success");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().complaintsAddFeedbackReply(RequestUtils.returnBodys("complaintsAddFeedbackReply", map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void complaintsFindAllFeedbackReplyTree() {
        // The query is built from the saved login info. With no login or no feedback, the method
        // returns before the loading view is shown.
        Map<Object, Object> map = new HashMap<>();
        UserInfo info = SharedPrefUtil.getLoginInfo(this);
        if (info == null) {
            return;
        }
        if (data == null) {
            return;
        }
        map.put("authId", info.getAuthId());
        map.put("userId", info.getUserId());
        map.put("enterpriseId", info.getEnterpriseId());
        map.put("token", info.getToken());
        map.put("feedbackId", data.getFeedbackId());
        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<List<FeedbackReplyTree>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<FeedbackReplyTree> data) {
                if (data != null) {
                    // Rows are appended to whatever replylist already holds, then the adapter is
                    // told to redraw.
                    replylist.addAll(data);
                    fbDetailAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().complaintsFindAllFeedbackReplyTree(RequestUtils.returnBodys("complaintsQueryByFeedbackId", map))
                .map(new HttpRetrofit.HttpResultFunc<List<FeedbackReplyTree>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Click target wired by the view binding for the back and submit views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.submit:
                complaintsAddFeedbackReply();
                break;
        }
    }

    private void initScrollHandler() {
        feedback_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the text box can scroll either way, the parent is asked not to intercept
                // the touch, so the text scrolls inside the box instead of the page. The request
                // is released on ACTION_UP, and returning false lets the EditText still handle the
                // event.
                if (feedback_content.canScrollVertically(1) || feedback_content.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 扫描二维码/条码回传
            case SCANNIN_GREQUEST_CODE:
                // Reads and trims the "qrCodeString" extra, and only when the result is RESULT_OK.
                if (resultCode == RESULT_OK) {
                    String orderNo = data.getStringExtra("qrCodeString").trim();
                }
                break;
        }
    }
}
