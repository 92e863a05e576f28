/*
 * Runs an enterprise sign-up form in which the user uploads three photos and submits the filled-in
 * fields together with the image paths and an SMS code. Tapping a photo area sets type to A, B or
 * C and opens a source picker. The result comes back through takeSuccess, and upLoadImage stores
 * the returned server path in pathA, pathB or pathC. submit checks the fields in a fixed order and
 * stops at the first failure with a toast; it sends its request only when all three paths are set.
 * sendSmS requests a verification code and starts a 60-second countdown on the resend button.
 */
package com.cydario.dywl.fun.main.login_info.fra;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.utils.GlideUtils;
import com.cydario.dywl.utils.IdCardUtil;
import com.cydario.dywl.utils.MobileUtil;
import com.cydario.dywl.utils.NumUtils;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @类名 企业入驻
 */
public class EnterpriseRegFragment extends BaseUploadFragment {

    /**
     * Preview images for the three uploads; each is loaded with the returned image and made
     * visible once the upload for its slot succeeds.
     */
    ImageView driver_a;
    ImageView driver_b;
    ImageView driver_c;

    EditText ent_name;
    EditText ent_no;
    EditText ent_cardno;
    EditText ent_content;
    EditText ent_addr;

    EditText ent_userids;
    EditText ent_username;
    EditText ent_userphone;

    /**
     * Despite its name, txt_username holds the contact mobile number: both sendSmS and submit read
     * it as the phone.
     */
    EditText txt_username;
    EditText register_code;

    EditText txt_password;
    EditText txt_password2;

    /**
     * Resend button whose label and clickability are driven by the countdown animator.
     */
    TextView register_getGode;

    /**
     * Submit button; its clicks are wired in init with a throttle rather than through
     * onViewClicked.
     */
    TextView submit;

    /**
     * Which upload slot (A, B or C) the next photo result belongs to; onViewClicked sets it just
     * before the picker opens.
     */
    private String type = "";
    /**
     * Server paths returned by the uploads; each stays empty until the matching upload succeeds,
     * and submit stops while any of them is empty.
     */
    private String pathA = "";
    private String pathB = "";
    private String pathC = "";
    private CustomHelper customHelper;

    /**
     * Lets the upload thread show and hide the loading view: message 1 shows it, message 0 hides
     * it, and any other code is ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    hideLoadView();
                    break;
                case 1:
                    showLoadView();
                    break;
            }
        }
    };

    @Override
    public int getContentView() {
        return R.layout.app_enterprise_reg;
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        getArguments();

        customHelper = new CustomHelper();

        // throttleFirst passes the first tap and drops further taps for two seconds, so a quick
        // double tap calls submit once and sends one request.
        RxView.clicks(submit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submit();
            }
        });
    }

    @Override
    protected void loadData() {
    }


    /**
     * Click target for the views bound in the binding class; the image and the layout for a given
     * side both select the same slot before the picker opens.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_getGode:
                hideKeyboard(getActivity());
                sendSmS();
                break;

            case R.id.driver_a:
            case R.id.layout_a:
                type = "A";
                showCheckImage(1);
                break;

            case R.id.driver_b:
            case R.id.layout_b:
                type = "B";
                showCheckImage(1);
                break;

            case R.id.driver_c:
            case R.id.layout_c:
                type = "C";
                showCheckImage(1);
                break;

        }
    }

    /**
     * Receives the picked or captured photos and forwards them straight to the upload, so each
     * pick sends its own request.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        upLoadImage(result.getImages());
    }

    /**
     * Builds a multipart form from the compressed image files and posts it on a new thread. The
     * slot is copied into side before the thread starts, so a later tap that changes type cannot
     * redirect this result: if the user picks A and taps B while A is still uploading, the
     * returned path still goes to pathA.
     */
    private void upLoadImage(final ArrayList<TImage> images) {
        final String side = type;

        mHandler.sendEmptyMessage(1);  //显示loading页面

        new Thread(new Runnable() {

            @Override

            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();

                builder.setType(MultipartBody.FORM);

                // Every image becomes its own part under the same form name, file; a null or empty
                // list builds a form with no parts, which is still posted.
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String imagUrl = images.get(i).getCompressPath();

                        File mFile = new File(imagUrl);

                        Log.i("imagUrl", mFile.length() + "new");

                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);

                        builder.addFormDataPart("file", mFile.getName(), body);
                    }
                }

                MultipartBody body = builder.build();


                BaseSubscriber submitSubscriber = new BaseSubscriber<String>(EnterpriseRegFragment.this) {
                    @Override
                    public void onErrorMessage(String errorMessage) {
                        ToastUtils.showToast(errorMessage);
                    }

                    @Override
                    public void onSuccessMessage(String path) {
                        Log.e("imagUrl", path);
                        ToastUtils.showToast("图片上传成功");

                        // A null path leaves every slot unchanged; any side other than A or B is
                        // stored as C.
                        if (path != null) {
                            if ("A".equals(side)) {
                                pathA = path;
                                GlideUtils.loadImage(getActivity(), path, driver_a);
                                driver_a.setVisibility(View.VISIBLE);
                            } else if ("B".equals(side)) {
                                pathB = path;
                                GlideUtils.loadImage(getActivity(), path, driver_b);
                                driver_b.setVisibility(View.VISIBLE);
                            } else {
                                pathC = path;
                                GlideUtils.loadImage(getActivity(), path, driver_c);
                                driver_c.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Hides the loading view that was shown at the start of the upload, by
                        // posting message 0 through the handler.
                        mHandler.sendEmptyMessage(0);
                    }
                };

                Observable submitObservable = HttpRetrofitLoad.getInstance().getServiceApi()
                        .upload(body)
                        .map(new HttpRetrofitLoad.HttpResultFunc<String>());
                HttpRetrofitLoad.getInstance().toSubscriber(submitObservable, submitSubscriber);
            }

        }).start();

    }

    /**
     * Shows an action sheet with two choices. Position 0 (album) calls the helper with mode 1 and
     * position 1 (camera) with mode 2, passing num through unchanged; any other position does
     * nothing. The chosen photo comes back later through takeSuccess.
     */
    private void showCheckImage(final int num) {
        AlertView mAlertViewExt = new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"}, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {

            @Override

            public void onItemClick(Object o, int position) {
                //从手机相册选择
                if (position == 0) {
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(num, 2, getTakePhoto());
                }
            }

        });

        mAlertViewExt.show();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Reads every field, then checks them in a fixed order and returns after a toast on the first
     * failure, so the user sees one message at a time. The loading view is shown and the request
     * sent only after every check passes; on success the hosting activity is finished.
     */
    private void submit() {
        String address = ent_addr.getText().toString();
        String name = ent_name.getText().toString();
        String socialCreditId = ent_no.getText().toString();
        String identityCard = ent_cardno.getText().toString();
        String businessscope = ent_content.getText().toString();
        String contactName = ent_username.getText().toString();
        String contactIdNo = ent_userids.getText().toString();
        String contactMobile = txt_username.getText().toString();
        String smsCode = register_code.getText().toString();
        String password = txt_password.getText().toString();
        String password2 = txt_password2.getText().toString();

        // Business scope is optional; when it is blank it is sent as an empty string.
        if (TextUtils.isEmpty(businessscope)) {
            businessscope = "";
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("企业名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(socialCreditId)) {
            ToastUtils.showToast("社会信用码不能为空");
            return;
        }

        // The second number field is optional: when it is left blank, the social credit code is
        // sent in its place as businessLicense.
        if (TextUtils.isEmpty(identityCard)) {
            identityCard = socialCreditId;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast("工商注册地址不能为空");
            return;
        }

        if (TextUtils.isEmpty(contactName)) {
            ToastUtils.showToast("联系人姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(contactIdNo)) {
            ToastUtils.showToast("联系人身份证号不能为空");
            return;
        }

        // A ParseException from the ID validator is handled the same way as a failed check.
        try {
            if (!IdCardUtil.validateCard(contactIdNo)) {
                ToastUtils.showToast("身份证号格式不正确");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            ToastUtils.showToast("身份证号格式不正确");
            return;
        }

        // These checks look at the stored server paths, not local files, so each image must
        // already have finished uploading.
        if (TextUtils.isEmpty(pathA)) {
            ToastUtils.showToast("请上传身份证正面照");
            return;
        }

        if (TextUtils.isEmpty(pathB)) {
            ToastUtils.showToast("请上传身份证反面照");
            return;
        }

        if (TextUtils.isEmpty(pathC)) {
            ToastUtils.showToast("请上传营业执照");
            return;
        }

        if (!MobileUtil.isMobile(contactMobile)) {
            ToastUtils.showToast("手机号有误");
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast("验证码不能为空");
            return;
        }

        // Both entries must pass the same format check before they are compared, so the mismatch
        // toast appears only when both passwords are well formed.
        if (!NumUtils.isPwd(password)) {
            ToastUtils.showToast("请输入6-20位密码");
            return;
        }

        if (!NumUtils.isPwd(password2)) {
            ToastUtils.showToast("请再次输入密码");
            return;
        }

        if (!password.equals(password2)) {
            ToastUtils.showToast("两次密码输入不一致");
            return;
        }

        // partnerRole is always sent as 2. pathA goes out as the front of the ID card, pathB as
        // the reverse and pathC as the business licence, matching the order of the upload checks
        // above.
        Map<Object, Object> map = new HashMap<>();
        map.put("registerName", name);
        map.put("businessLicense", identityCard);
        map.put("registeredAddress", address);
        map.put("unifiedSocialCreditId", socialCreditId);
        map.put("partnerRole", "2");
        map.put("contactName", contactName);
        map.put("contactMobile", contactMobile);
        map.put("contactIdNo", contactIdNo);
        map.put("businessLicenseUrl", pathC);
        map.put("identityCardFrontUrl", pathA);
        map.put("identityCardReverseUrl", pathB);
        map.put("smsCode", smsCode);
        map.put("password", password);
        map.put("businessScope", businessscope);

        showLoadView();

        BaseSubscriber submitSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccessMessage(Object o) {
                ToastUtils.showToast("企业入驻申请成功，请等待平台审核!");
                getActivity().finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };

        // The request body is built from the map and tagged with the method name invitePartner.
        Observable submitObservable = HttpRetrofit.getInstance().getServiceApi()
                .invitePartner(RequestUtils.returnBodys("invitePartner", map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(submitObservable, submitSubscriber);
    }


    @Override

    public void onDestroy() {

        // Ending the countdown stops its updates once the fragment is destroyed; animator is null
        // if no code was ever requested.
        if (animator != null) {

            animator.end();

        }

        super.onDestroy();

    }


    /**
     * 获取验证码
     */
    protected void sendSmS() {
        // The number in txt_username is checked before anything else; an invalid number only shows
        // a toast and starts no countdown.
        Map<Object, Object> map = new HashMap<>();
        String phone = txt_username.getText().toString();

        if (MobileUtil.isMobile(phone)) {
            map.put("mobile", phone);
        } else {
            ToastUtils.showToast("手机号有误");
            return;
        }

        showLoadView();

        // The countdown starts when the request is sent, not when it succeeds, so the button stays
        // disabled for 60 seconds even if sending fails.
        startAnimator();

        BaseSubscriber submitSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccessMessage(Object o) {
                ToastUtils.showToast("发送成功,请注意查收");
            }

            @Override
            public void onComplete() {
                hideLoadView();
            }
        };

        Observable submitObservable = HttpRetrofit.getInstance().getServiceApi()
                .sendVerifCodeForUserReg(RequestUtils.returnBodys("sendVerifCodeForUserReg", map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(submitObservable, submitSubscriber);
    }

    ValueAnimator animator;

    /**
     * Counts from 60 down to 0 over 60 seconds with a linear interpolator, so the value drops by
     * about one per second; ten seconds in, the label reads 50s.
     */
    private void startAnimator() {
        animator = ValueAnimator.ofInt(60, 0);

        animator.setInterpolator(new LinearInterpolator());

        animator.setDuration(60000);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer animatedValue = (Integer) animation.getAnimatedValue();

                // The null checks cover updates that arrive after the binding has set the view
                // fields to null.
                if (animatedValue > 0) {  //获取验证码后的倒计时显示，倒计时60秒
                    if (register_getGode != null) {
                        register_getGode.setClickable(false);

                        register_getGode.setText("重新发送(" + animatedValue + "s)");
                    }
                } else {       //可再次点击发送验证码按钮
                    // When the value reaches 0, the button becomes clickable again and shows the
                    // resend label.
                    if (register_getGode != null) {
                        register_getGode.setClickable(true);

                        register_getGode.setText("重新获取");
                    }
                }
            }
        });

        animator.start();
    }

}
