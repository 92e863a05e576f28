/*
 * Collects a person's ID card number, name, gender, enterprise number and photos of the ID card's
 * front and back, then stores them as a UserCar record. Tapping side A or B records the side in
 * type and opens an album/camera sheet. The picked image reaches takeSuccess and is uploaded as
 * multipart form data. The string the server returns becomes pathA or pathB and is loaded into
 * that side's ImageView. submit checks every field and both paths, writes the record to
 * SharedPrefUtil under the login phone, and posts it on EventBus; setData fills the form back from
 * that stored record.
 */
package com.cydario.dywl.fun.main.login_info.fra;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseUploadFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofitLoad;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.utils.GlideUtils;
import com.cydario.dywl.utils.IdCardUtil;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 认证——认证资料
 */

public class IdentityFragment extends BaseUploadFragment {


    /**
     * Preview images for the front (A) and back (B) photos; each is made visible once a URL has
     * been loaded into it.
     */
    ImageView identity_a, identity_b;

    LinearLayout layout_a, layout_b;

    /**
     * Form inputs bound by the view binding; submit reads them as plain text.
     */
    EditText register_identnumber, register_identname, register_compnumber;
    TextView register_identsex;

    private CustomHelper customHelper;

    /**
     * type is "A" or "B" for the side being picked; pathA/pathB hold uploaded or restored image
     * URLs; gender is "1" for 男 and "0" for 女; tel keys the stored UserCar. An empty string means
     * not set, which is what submit checks for the two paths.
     */
    private String type = "", pathA = "", pathB = "", gender = "", tel = "";

    @Override
    public int getContentView() {
        return R.layout.app_register_identity;
    }

    @Override
    public void init(View parentView) {
        // Binding has to come before setData, which writes into the bound views.
        ButterKnife.bind(this, parentView);
        // tel is read before setData because it is the key for loading the stored record.
        tel = SharedPrefUtil.getLoginPhone(getActivity());
        customHelper = new CustomHelper();
        setData();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        // Every image in the result goes into the same upload request.
        upLoadImage(result.getImages());

    }


    private void upLoadImage(final ArrayList<TImage> images) {

        // The side is taken from type when the upload starts, so picking the other side before the
        // reply arrives does not move this image.
        final String side = type;
        // The multipart body is built and the request is started on a new thread; the subscriber
        // handles the reply.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                // A null or empty list still sends a request, with a body that has no parts.
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file); //表单类型
                        // Each image becomes a form part named "file" and carries the compressed
                        // file's own name.
                        builder.addFormDataPart("file", file.getName(), body);
                    }
                }
                MultipartBody body = builder.build();

                //发送请求
                BaseSubscriber<String> subscriber = new BaseSubscriber<String>(IdentityFragment.this) {
                    @Override
                    public void onErrorMessage(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccessMessage(String s) {
                        Log.e("imagUrl", s);
                        ToastUtils.showToast("图片上传成功");
                        // A null reply stores nothing. Any side other than "A" goes to B,
                        // including "" if no side was chosen before the image arrived.
                        if (s != null) {
                            if ("A".equals(side)) {
                                pathA = s;
                                GlideUtils.loadImage(getActivity(), s, identity_a);

                                identity_a.setVisibility(View.VISIBLE);
                            } else {
                                pathB = s;
                                GlideUtils.loadImage(getActivity(), s, identity_b);

                                identity_b.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                };
                Observable observable = HttpRetrofitLoad.getInstance().getServiceApi().upload(body).map(new HttpRetrofitLoad.HttpResultFunc());
                HttpRetrofitLoad.getInstance().toSubscriber(observable, subscriber);


            }
        });
        thread.start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 提交
     */
    private void submit() {
        // Checks run in this order: number present, number format, name, sex, enterprise number,
        // front path, back path. The first failure shows a toast and returns without saving
        // anything.
        String name = register_identname.getText().toString();
        String code = register_identnumber.getText().toString();
        // Only the displayed text is checked here; the value saved is the gender field that
        // showSexType or setData set.
        String sex = register_identsex.getText().toString();
        String compCode = register_compnumber.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("身份证号不能为空");
            return;
        }
        // If validateCard throws ParseException, the trace is printed and the number is rejected
        // like any other invalid one.
        try {
            if (!IdCardUtil.validateCard(code)) {
                ToastUtils.showToast("身份证号格式不正确");
                return;

            }
        } catch (ParseException e) {
            e.printStackTrace();
            ToastUtils.showToast("身份证号格式不正确");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.showToast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(compCode)) {
            ToastUtils.showToast("企业编号不能为空");
            return;
        }
        if (TextUtils.isEmpty(pathA)) {
            ToastUtils.showToast("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(pathB)) {
            ToastUtils.showToast("请上传身份证反面照");
            return;
        }

        // Updating the stored record keeps any fields this form does not set; a new record is used
        // only when nothing is stored for tel.
        UserCar userCar = SharedPrefUtil.getUserCar(getActivity(), tel);
        if (userCar == null) {
            userCar = new UserCar();
        }
        userCar.setIdNo(code);
        // idType "1" and type "2" are fixed values written on every submit.
        userCar.setIdType("1");
        userCar.setRealName(name);
        userCar.setGender(gender);
        userCar.setEnterpriseNo(compCode);
        userCar.setIdFrontUrl(pathA);
        userCar.setIdBackUrl(pathB);
        userCar.setType("2");
        SharedPrefUtil.saveUserCar(getActivity(), tel, userCar);
        // The record that was just saved is also posted to EventBus subscribers for UserCar.
        EventBus.getDefault().post(userCar);


    }

    /**
     * Wired up by the view binding. The container and the image of a side both select that side,
     * so either can be tapped to replace the photo.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_a:
            case R.id.identity_a:
                type = "A";
                // Inside showCheckImage the int parameter hides the String field of the same name,
                // so customHelper receives this 1 and not the side.
                showCheckImage(1);
                break;
            case R.id.layout_b:
            case R.id.identity_b:
                type = "B";
                showCheckImage(1);
                break;
            case R.id.register_identsex:
                showSexType();
                break;
            case R.id.identity_next:
                submit();
                break;

        }
    }

    /**
     * 二次处理图片对话框
     */
    private void showCheckImage(final int type) {
        AlertView alertView = new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"}, getActivity(),
                AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int po) {
                // Item 0 (album) passes 1 and item 1 (camera) passes 2 to customHelper. Any other
                // index does nothing. The picked image comes back through takeSuccess.
                if (po == 0) {
                    customHelper.onClick(type, 1, getTakePhoto());
                } else if (po == 1) {
                    customHelper.onClick(type, 2, getTakePhoto());
                }
            }
        });
        alertView.show();
    }


    /**
     * 性别选择框
     */
    private void showSexType() {
        // Index 0 (男) maps to gender "1" and index 1 (女) to "0"; setData reverses this mapping.
        final String[] types = new String[]{"男", "女"};
        AlertView alertView = new AlertView(null, null, "取消", null,
                types, getActivity(),
                AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int po) {
                if (po == 0) {
                    gender = "1";
                    register_identsex.setText(types[po]);
                } else if (po == 1) {
                    gender = "0";
                    register_identsex.setText(types[po]);
                }
            }
        });
        alertView.show();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    private void setData() {

        // With nothing stored, the fields keep their layout defaults and both paths stay empty.
        UserCar lic = SharedPrefUtil.getUserCar(getActivity(), tel);
        if (lic == null) {
            return;
        }


        if (!TextUtils.isEmpty(lic.getIdNo())) {
            register_identnumber.setText(lic.getIdNo());
        }
        if (!TextUtils.isEmpty(lic.getRealName())) {
            register_identname.setText(lic.getRealName());
        }
        if (!TextUtils.isEmpty(lic.getGender())) {
            gender = lic.getGender();
            // Any non-empty gender other than "1" is shown as 女, e.g. "0" → 女.
            register_identsex.setText("1".equals(lic.getGender()) ? "男" : "女");
        }
        if (!TextUtils.isEmpty(lic.getEnterpriseNo())) {
            register_compnumber.setText(lic.getEnterpriseNo());
        }

        // Restoring pathA from the stored record lets submit pass the front-photo check without a
        // new upload; pathB below works the same way.
        if (!TextUtils.isEmpty(lic.getIdFrontUrl())) {
            pathA = lic.getIdFrontUrl();
            GlideUtils.loadImage(getActivity(), pathA, identity_a);
            identity_a.setVisibility(View.VISIBLE);


        }
        if (!TextUtils.isEmpty(lic.getIdBackUrl())) {
            pathB = lic.getIdBackUrl();
            GlideUtils.loadImage(getActivity(), pathB, identity_b);

            identity_b.setVisibility(View.VISIBLE);
        }
    }
}
