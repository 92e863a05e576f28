/*
 * Lets the user edit identity details (ID number, name, gender) and replace the front and back ID
 * photos, then sends them with the licence data held by the host activity. init binds the views,
 * throttles the submit button and prefills the form through setData. To change a photo,
 * onViewClicked records the side in type and opens a gallery/camera chooser. takeSuccess then
 * passes the images to upLoadImage, which stores the returned URL in pathA or pathB. submit
 * validates the form, merges the edited values with the host's UserCar and posts modifyChauffeur;
 * on success it posts an event and finishes the host activity.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseUploadFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.HttpRetrofitLoad;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.home.main.MyCerDetailActivity;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.utils.GlideUtils;
import com.cydario.dywl.utils.IdCardUtil;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 */
public class UpdateIdentityFragment extends BaseUploadFragment {

    /**
     * Tapping layout_a or layout_b starts a front (A) or back (B) photo pick; ids_layout and
     * ids_layout2 are hidden in init.
     */
    LinearLayout layout_a;
    LinearLayout layout_b;
    LinearLayout ids_layout;
    LinearLayout ids_layout2;

    /**
     * Shows the front image and is made visible whenever a front URL is loaded into it, either
     * from setData or after an upload.
     */
    ImageView identity_a;

    ImageView identity_b;

    EditText register_identnumber;

    EditText register_identname;

    EditText register_compnumber;

    /**
     * Shows only the gender label; the code sent to the server is kept separately in gender.
     */
    TextView register_identsex;

    TextView identity_next;

    private CustomHelper customHelper;
    /**
     * Set to "A" or "B" by onViewClicked before a pick, and read once per upload to choose which
     * slot the returned URL fills; it stays empty until the first tap.
     */
    private String type = "";
    /**
     * pathA and pathB hold the server URLs of the front and back photos: prefilled from UserCar,
     * replaced on each successful upload, and both required to be non-empty by submit.
     */
    private String pathA = "";
    private String pathB = "";

    /**
     * Either "1"/"0" from showSexType, or the raw stored value copied in by getSex during setData.
     */
    private String gender = "";

    @Override
    public int getContentView() {
        return R.layout.app_register_identity;
    }

    @Override
    public void init(View view) {
        // Must run before any field below is touched, since every view field stays null until the
        // binding assigns it.
        ButterKnife.bind(this, view);
        ids_layout.setVisibility(View.GONE);
        ids_layout2.setVisibility(View.GONE);
        customHelper = new CustomHelper();
        identity_next.setText("提交");
        // throttleFirst lets one tap through and drops further taps for 2 seconds, so a quick
        // double tap sends only one request.
        RxView.clicks(identity_next).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                submit();
            }
        });
        // Reads from the host activity through a cast, so the fragment works only inside
        // MyCerDetailActivity.
        setData();
    }


    @Override
    protected void loadData() {
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        upLoadImage(result.getImages());
    }

    private void upLoadImage(ArrayList<TImage> images) {
        final String side = type;
        // The multipart body is built on a new thread; each image's compressed file becomes its
        // own part, all under the name "file".
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                // With null or empty images the body is sent with no parts.
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String imagePath = images.get(i).getCompressPath();
                        File file = new File(imagePath);
                        long fileLength = file.length();
                        Log.i("imagUrl", fileLength + "new");
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("file", file.getName(), requestBody);
                    }
                }
                MultipartBody requestBody = builder.build();

                BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(UpdateIdentityFragment.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(String str) {
                        Log.e("imagUrl", str);
                        ToastUtils.showToast("图片上传成功");
                        // A null response leaves both URLs and both image views unchanged.
                        if (str != null) {
                            // type is the one read when the upload started.
                            if ("A".equals(side)) {
                                pathA = str;
                                GlideUtils.loadImage(getActivity(), str, identity_a);
                                identity_a.setVisibility(View.VISIBLE);
                            } else {
                                pathB = str;
                                GlideUtils.loadImage(getActivity(), str, identity_b);
                                identity_b.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                };
                // Uploads go through HttpRetrofitLoad, while submit uses the separate HttpRetrofit
                // client.
                Observable observable = HttpRetrofitLoad.getInstance().getServiceApi().upload(requestBody).map(new HttpRetrofitLoad.HttpResultFunc<>());
                HttpRetrofitLoad.getInstance().toSubscriber(observable, baseSubscriber);
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    private void submit() {
       // The checks run in a fixed order and the first one that fails shows a toast and returns,
       // so the user sees one message at a time.
       String IdNumber = register_identnumber.getText().toString();
       String IdName = register_identname.getText().toString();
       String IdSex = register_identsex.getText().toString();
       String compNumber = register_compnumber.getText().toString();
        if (TextUtils.isEmpty(IdNumber)) {
            ToastUtils.showToast("身份证号不能为空");
            return;
        }
        // If validateCard throws ParseException, the number is treated as invalid and submit stops.
        try {
            if (!IdCardUtil.validateCard(IdNumber)) {
                ToastUtils.showToast("身份证号格式不正确");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            ToastUtils.showToast("身份证号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(IdName)) {
            ToastUtils.showToast("姓名不能为空");
            return;
        }
        // Gender is checked by its displayed label, not by the gender field that is actually sent.
        if (TextUtils.isEmpty(IdSex)) {
            ToastUtils.showToast("请选择性别");
            return;
        }
        // The company number is only checked for presence; it is not added to params.
        if (TextUtils.isEmpty(compNumber)) {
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
        // If returnMap gives null, submit returns quietly before the loading view is shown.
        Map<Object, Object> params = RequestUtils.returnMap(getActivity());
        if (params == null) return;
        // Licence fields are copied unchanged from the host's UserCar; only the identity fields
        // come from this form.
        UserCar userCar = ((MyCerDetailActivity)getActivity()).getData();
        showLoadView();
        params.put("chauffeurId",userCar.getChauffeurId());
        params.put("cardGetDate",userCar.getCardGetDate());
        params.put("cardNo",userCar.getCardNo());
        params.put("cardImgUrl",userCar.getCardImgUrl());
        params.put("cardAuxiliaryImgUrl",userCar.getCardAuxiliaryImgUrl());
        params.put("realName",IdName);
        params.put("gender",gender);
        params.put("idNo",IdNumber);
        params.put("idFrontUrl",pathA);
        params.put("idBackUrl",pathB);
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object o) {
                // Posts an empty String on the default bus, notifying any String subscribers, then
                // closes the host activity.
                EventBus.getDefault().post("");
                ((MyCerDetailActivity)getActivity()).finish();
            }
            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().modifyChauffeur(RequestUtils.returnBodys("modifyChauffeur", params)).map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    /**
     * Called by the binding class; tapping either the frame or the image for a side sets type and
     * then opens the chooser for one image.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_a:
                type = "A";
                showCheckImage(1);
                break;
            case R.id.layout_b:
                type = "B";
                showCheckImage(1);
                break;
            case R.id.identity_a:
                type = "A";
                showCheckImage(1);
                break;
            case R.id.identity_b:
                type = "B";
                showCheckImage(1);
                break;
            case R.id.register_identsex://性别
                showSexType();
                break;
        }
    }

    /**
     * Choice 0 (gallery) passes mode 1 and choice 1 (camera) passes mode 2 to customHelper; cancel
     * does nothing. The picked image comes back through takeSuccess.
     */
    private void showCheckImage(final int num) {
        AlertView alertView = new AlertView(null, null, "取消",
                null, new String[]{"从手机相册选择", "拍照"}, getActivity(),
                AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int i) {
                if (i == 0) {
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (i == 1) {
                    customHelper.onClick(num, 2, getTakePhoto());
                }
            }
        });
        alertView.show();
    }

    /**
     * 显示选择性别
     */
    private void showSexType() {
        final String[] types = {"男", "女"};
        AlertView alertView = new AlertView(null, null, "取消",
                null, types, getActivity(),
                AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int i) {
                // Label and code are set together, so the label that submit checks matches the
                // gender value that it sends.
                if (i == 0) {
                    gender = "1";
                    register_identsex.setText(types[i]);
                } else if (i == 1) {
                    gender = "0";
                    register_identsex.setText(types[i]);
                }
            }
        });
        alertView.show();
    }

    private void setData() {
        // TextUtils.isEmpty also treats null as empty, so a null value from UserCar shows as a
        // blank field.
        UserCar userCar = ((MyCerDetailActivity)getActivity()).getData();
        register_identnumber.setText(TextUtils.isEmpty(userCar.getIdNo()) ? "" : userCar.getIdNo());
        register_identname.setText(TextUtils.isEmpty(userCar.getRealName()) ? "" : userCar.getRealName());
        register_identsex.setText(TextUtils.isEmpty(userCar.getGender()) ? "" : getSex(userCar.getGender()));
        // The company number is read-only and is filled only when saved login info exists.
        register_compnumber.setFocusable(false);
        register_compnumber.setFocusableInTouchMode(false);
        UserInfo userInfo = SharedPrefUtil.getLoginInfo(getActivity());
        if (userInfo != null) {
            register_compnumber.setText(TextUtils.isEmpty(userInfo.getEnterpriseNo()) ? "" : userInfo.getEnterpriseNo());
        }
        pathA = TextUtils.isEmpty(userCar.getIdFrontUrl()) ? "" : userCar.getIdFrontUrl();
        pathB = TextUtils.isEmpty(userCar.getIdBackUrl()) ? "" : userCar.getIdBackUrl();

        // A stored image is shown only when its URL is non-empty; otherwise the view keeps its
        // layout default.
        if(!TextUtils.isEmpty(pathA)){
            GlideUtils.loadImage(getActivity(), pathA, identity_a);
            identity_a.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(pathB)){
            GlideUtils.loadImage(getActivity(), pathB, identity_b);
            identity_b.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Side effect: copies the stored code into gender so that an unchanged form resubmits it. "1"
     * gives 男, and any other value, such as "0", gives 女.
     */
    private String getSex(String sex) {
        gender = sex;
        if ("1".equals(sex)) {
            return "男";
        } else {
            return "女";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
