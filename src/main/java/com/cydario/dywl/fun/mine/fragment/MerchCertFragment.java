/*
 * Collects the three photos a merchant registration needs (ID front, ID back and driver photo) and
 * an SMS code, then sends a register or update request. Tapping a slot sets type and opens a
 * picker. The picked result goes to upLoadImage, which uploads it on a worker thread and writes
 * the returned URLs into pathA, pathB or pathC and into that slot's image tag. setData refills the
 * same fields from a record cached in shared preferences under the login phone. submit writes them
 * back into that cache before the request. The agreement checkbox only stays checked after the
 * contract link has been opened, which sets click.
 */
package com.cydario.dywl.fun.mine.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.web.WebViewActivity;
import com.cydario.dywl.fun.mine.bean.MerchRegisterBO;
import com.cydario.dywl.fun.mine.bean.MybankPhotoRecord;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.utils.DateUtils;
import com.cydario.dywl.utils.GlideUtils;
import com.cydario.dywl.utils.GsonUtils;
import com.cydario.dywl.utils.GuidUtils;
import com.cydario.dywl.utils.MobileUtil;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MerchCertFragment extends BaseUploadFragment {


    TextView  bank_next;

    TextView register_code_phone;

    /**
     * Preview for the ID-front slot. Its tag holds the view URL that submit copies into the cached
     * record. The tag is set together with pathA both in upload success and in setData.
     */
    ImageView driver_a;

    ImageView driver_b;

    ImageView driver_c;

    LinearLayout layout_a;

    LinearLayout layout_b;

    LinearLayout layout_c;

    TextView registerbank_tip;
    TextView registerbank_getGode;
    EditText register_bankcode;
    CheckBox cbx_registerbank;


    private CustomHelper customHelper;

    private String type = ""; //01 身份证正面 ,02 身份证反面  ,06 司机相片
    /**
     * Server photo paths (getPhotoUrl) for the three slots. They stay empty until an upload
     * succeeds or setData finds them cached, and submit refuses to proceed while any is empty.
     */
    private String pathA = "", pathB = "", pathC = "";
    /**
     * Login phone, read once in init. It is the key for reading and saving the cached
     * MerchRegisterBO.
     */
    private String tel = "";
    /**
     * Becomes true once the contract link is tapped, and nothing here resets it. Until then the
     * checkbox listener unchecks every attempt to check the box.
     */
    private boolean click = false;
    /**
     * SMS resend countdown. A new one is created on each send, and it is ended in onDestroy.
     */
    ValueAnimator animator;


    /**
     * Stored flag that sendSmS maps to bizType. It stays -1 until init reads the stored value.
     */
    private int updateState = -1;


    @Override
    public int getContentView() {
        return R.layout.app_mybank_cert;
    }


    @Override
    protected void loadData() {

    }

    @Override
    public void init(View bindView) {
        // Views must be bound before setData and the listeners below touch them.
        ButterKnife.bind(this, bindView);
        customHelper = new CustomHelper();
        // tel has to be loaded before setData, which uses it as the cache key.
        tel = SharedPrefUtil.getLoginPhone(getActivity());
        updateState = SharedPrefUtil.getUpdateMsg(getActivity());
        setData();
        //设置下一步
        RxView.clicks(bank_next).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submit();
            }
        });

        cbx_registerbank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the box again re-enters this listener with isChecked false; that
                // call is ignored.
                if (isChecked && !click) {
                    ToastUtils.showToast("请先阅读合同");
                    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_x);
                    // A repeat count of 0 makes the shake play a single time on the contract link.
                    shake.setRepeatCount(0);
                    registerbank_tip.startAnimation(shake);
                    cbx_registerbank.setChecked(false);
                }
            }
        });
    }


    @Override
    public void takeSuccess(TResult takeResult) {
        super.takeSuccess(takeResult);
        ArrayList<TImage> images = takeResult.getImages();
        // Every image in the result is passed on, and each one becomes a separate file part of a
        // single upload.
        upLoadImage(images);
    }

    private void upLoadImage(ArrayList<TImage> images) {
        // Captures the slot code now, so the success handler later fills the slot that was active
        // when this upload began.
        final String photoType = type;
        // Message 1 shows the loading view through mHandler, and message 0 hides it.
        mHandler.sendEmptyMessage(1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);

                UserInfo loginInfo = SharedPrefUtil.getLoginInfo(getActivity());
                // Each early return posts 0 so the loading view shown above is hidden again.
                if (loginInfo == null) {
                    mHandler.sendEmptyMessage(0);
                    return;
                }
                Map<Object, Object> map = RequestUtils.returnMap(getActivity());

                if (map == null) {
                    mHandler.sendEmptyMessage(0);
                    return;
                }

                // Request time as 14 digits in yyyyMMddHHmmss form.
                map.put("reqTime", DateUtils.getStringToday("yyyyMMddHHmmss"));
                map.put("photoType", type);
                builder.addFormDataPart("service", "uploadPicture");
                builder.addFormDataPart("sign", "111");
                builder.addFormDataPart("timestamp", System.currentTimeMillis() + "");
                builder.addFormDataPart("version", "longlu");
                // The JSON of the common request map travels as the single data form field beside
                // the fixed fields.
                builder.addFormDataPart("data", GsonUtils.toJson(map));
                builder.addFormDataPart("id", GuidUtils.getUUID());
                // Uses each image's compressed path. With a null or empty list, the request
                // carries only the form fields.
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) { //多张图片添加到表单中
                        TImage tImage = images.get(i);
                        String compressPath = tImage.getCompressPath(); //上传压缩图
                        File file = new File(compressPath);
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("file", file.getName(), body);
                    }
                }
                MultipartBody multipartBody = builder.build();
                // Success fills one slot, and onComplete posts 0 to hide the loading view.
                BaseSubscriber<MybankPhotoRecord> mybankPhotoRecordBaseSubscriber = new BaseSubscriber<MybankPhotoRecord>(MerchCertFragment.this) {
                    @Override
                    public void onErrorMessage(String errorMessage) {
                        ToastUtils.showToast(errorMessage);
                    }

                    @Override
                    public void onSuccessMessage(MybankPhotoRecord mybankPhotoRecord) {
                        ToastUtils.showToast("图片上传成功");
                        if (mybankPhotoRecord != null) {
                            // The slot is picked by the value of type when the upload started, so
                            // a slot tapped in the meantime does not receive this photo.
                            if("01".equals(photoType)){
                                pathA = mybankPhotoRecord.getPhotoUrl();
                                GlideUtils.loadImage(getActivity(),mybankPhotoRecord.getViewUrl(),driver_a);
                                driver_a.setTag(mybankPhotoRecord.getViewUrl());
                                driver_a.setVisibility(View.VISIBLE);
                            }else if("02".equals(photoType)){
                                pathB = mybankPhotoRecord.getPhotoUrl();
                                GlideUtils.loadImage(getActivity(),mybankPhotoRecord.getViewUrl(),driver_b);
                                driver_b.setTag(mybankPhotoRecord.getViewUrl());
                                driver_b.setVisibility(View.VISIBLE);
                            }else{
                                pathC = mybankPhotoRecord.getPhotoUrl();
                                GlideUtils.loadImage(getActivity(),mybankPhotoRecord.getViewUrl(),driver_c);
                                driver_c.setTag(mybankPhotoRecord.getViewUrl());
                                driver_c.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    @Override
                    public void onComplete() {
                        mHandler.sendEmptyMessage(0);
                    }
                };

                // The upload goes through HttpRetrofitLoad, while submit and sendSmS subscribe
                // through HttpRetrofit.
                Observable<MybankPhotoRecord> uploadPicture = HttpRetrofit.getInstance().getServiceApi().uploadPicture(multipartBody).map(new HttpRetrofitLoad.HttpResultFunc<MybankPhotoRecord>());
                HttpRetrofitLoad.getInstance().toSubscriber(uploadPicture, mybankPhotoRecordBaseSubscriber);
            }
        }).start();
    }


    /**
     * Message 0 hides the loading view and 1 shows it, so the upload thread can toggle it. The
     * no-argument Handler binds to the looper of the thread that constructs the fragment.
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
    public void onResume() {
        super.onResume();
    }

    /**
     * The container and the preview of each slot set the same type code, so either tap replaces
     * that slot's photo.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_a:
            case R.id.driver_a:
                type = "01";
                showCheckImage(1);
                break;
            case R.id.layout_b:
            case R.id.driver_b:
                type = "02";
                showCheckImage(1);
                break;
            case R.id.layout_c:
            case R.id.driver_c:
                type = "06";
                showCheckImage(1);
                break;
            case R.id.registerbank_tip:
                //阅读合同
                click = true;
                String httpUrl = "http://www.freight-portal.example/wsxy_00001.html";
                UserInfo loginInfo = SharedPrefUtil.getLoginInfo(getActivity());
                // With a non-empty sub-platform number, the page name ends in that number instead
                // of the default suffix.
                if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getSubPlatformNo())) {
                    httpUrl = "http://www.freight-portal.example/wsxy_" + loginInfo.getSubPlatformNo() + ".html";
                }
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("httpUrl", httpUrl).putExtra("title", "网商银行订单账款合同"));
                break;
            case R.id.registerbank_getGode:
                //获取验证码
                sendSmS();
                break;
        }
    }

    //完善商户信息 
    private void submit() {
        // Sent below as authCode, the SMS code requested through sendSmS.
        String bankCode = register_bankcode.getText().toString();
        // The checks run in order, and the first failure shows its toast and stops. So photos are
        // reported before the code, and the code before the agreement box.
        if (TextUtils.isEmpty(pathA)) {
            ToastUtils.showToast("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(pathB)) {
            ToastUtils.showToast("请上传身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(pathC)) {
            ToastUtils.showToast("请上传司机相片");
            return;
        }
        if(TextUtils.isEmpty(bankCode)){
            ToastUtils.showToast("请填写验证码");
            return;
        }
        if (!cbx_registerbank.isChecked()) {
            ToastUtils.showToast("请勾选我已阅读并同意");
            return;
        }
        // Reuses the cached record so earlier steps' fields survive, or starts a fresh one. The
        // photo fields are saved to the cache before the request, so they persist even if it
        // fails.
        MerchRegisterBO merchRegisterBO = SharedPrefUtil.getMerchData(getActivity(),tel);
        if(merchRegisterBO ==null){
            merchRegisterBO = new MerchRegisterBO();
        }
        merchRegisterBO.setCertPhotoA(pathA);
        // The tags are non-null here because each non-empty path was set together with its tag.
        merchRegisterBO.setCertPhotoAshow(driver_a.getTag().toString());
        merchRegisterBO.setCertPhotoB(pathB);
        merchRegisterBO.setCertPhotoBshow(driver_b.getTag().toString());
        merchRegisterBO.setShopPhoto(pathC);
        merchRegisterBO.setShopPhotoshow(driver_c.getTag().toString());
        merchRegisterBO.setType("2");
        SharedPrefUtil.saveMerchData(getActivity(),tel,merchRegisterBO);

        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        // Returns before showLoadView, so there is no loading view to hide.
        if(map ==null){
            return;
        }
        String service = "merchantRegister";
        // A cached merchantId makes this an updateMerchant call carrying the existing ids;
        // otherwise it is a merchantRegister call.
        if(!TextUtils.isEmpty(merchRegisterBO.getMerchantId())){
            map.put("outMerchantId",merchRegisterBO.getOutMerchantId());
            map.put("merchantType",merchRegisterBO.getMerchantType());
            map.put("merchantId",merchRegisterBO.getMerchantId());
            service = "updateMerchant";
        }
        map.put("certPhotoA",pathA);
        map.put("certPhotoB",pathB);
        map.put("shopPhoto",pathC);
        map.put("authCode",bankCode);
        map.put("contactMobile",merchRegisterBO.getContactMobile());
        map.put("contactName",merchRegisterBO.getContactName());
        map.put("merchantName",merchRegisterBO.getMerchantName());
        map.put("principalCertNo",merchRegisterBO.getPrincipalCertNo());
        map.put("principalMobile",merchRegisterBO.getPrincipalMobile());
        map.put("principalPerson",merchRegisterBO.getPrincipalPerson());
        map.put("servicePhoneNo",merchRegisterBO.getServicePhoneNo());
        // The bank card object is placed in the map as is, alongside the plain string fields.
        map.put("merchBankcardBO",merchRegisterBO.getMerchBankcardBO());
        showLoadView();
        BaseSubscriber<Object> requestSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccessMessage(Object object) {
                // Clears the stored register state to -1 and the result to empty, then posts the
                // freshly cached record on the EventBus default bus for any subscriber.
                SharedPrefUtil.saveRegisterState(getActivity(), -1);
                SharedPrefUtil.saveRegisterResult(getActivity(), "");
                MerchRegisterBO merchRegisterBO = SharedPrefUtil.getMerchData(getActivity(),tel);
                EventBus.getDefault().post(merchRegisterBO);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable<Object> merchantRegister = HttpRetrofit.getInstance().getServiceApi().merchantRegister(RequestUtils.returnBodys(service,map)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(merchantRegister, requestSubscriber);
    }




    /**
     * Position 0 (album) passes mode 1 and position 1 (camera) passes mode 2 to CustomHelper with
     * the given key. Cancel does nothing, so type keeps the tapped slot's code.
     */
    private void showCheckImage(int key) {
        new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照"},
                getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    customHelper.onClick(key, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(key, 2, getTakePhoto());
                }
            }
        }).show();
    }


    @Override
    public void onDestroy() {
        // ValueAnimator.end jumps to the final value 0 and fires the update listener, which runs
        // the re-enable branch; its null checks cover views that are already gone.
        if (animator != null) {
            animator.end();
        }
        super.onDestroy();

    }

    /**
     * Restores whatever the cache holds; with no record nothing changes. Each photo slot is filled
     * only if its stored path is non-empty, leaving the others empty for submit to reject.
     */
    private void setData() {
        MerchRegisterBO merchRegisterBO= SharedPrefUtil.getMerchData(getActivity(),tel);
        if(merchRegisterBO ==null){
            return;
        }
        if (!TextUtils.isEmpty(merchRegisterBO.getContactMobile())) {
            register_code_phone.setText("手机号码："+merchRegisterBO.getContactMobile());
            // sendSmS reads the number from this tag, so the send is rejected until a cached
            // contact mobile exists.
            register_code_phone.setTag(merchRegisterBO.getContactMobile());
        }
        if (!TextUtils.isEmpty(merchRegisterBO.getCertPhotoA())) {
            pathA = merchRegisterBO.getCertPhotoA();
            GlideUtils.loadImage(getActivity(),merchRegisterBO.getCertPhotoAshow(),driver_a);
            driver_a.setTag(merchRegisterBO.getCertPhotoAshow());
            driver_a.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(merchRegisterBO.getCertPhotoB())) {
            pathB = merchRegisterBO.getCertPhotoB();
            GlideUtils.loadImage(getActivity(),merchRegisterBO.getCertPhotoBshow(),driver_b);
            driver_b.setTag(merchRegisterBO.getCertPhotoBshow());
            driver_b.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(merchRegisterBO.getShopPhoto())) {
            pathC = merchRegisterBO.getShopPhoto();
            GlideUtils.loadImage(getActivity(),merchRegisterBO.getShopPhotoshow(),driver_c);
            driver_c.setTag(merchRegisterBO.getShopPhotoshow());
            driver_c.setVisibility(View.VISIBLE);
        }
    }


    protected void sendSmS() {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if(map==null){
            return;
        }
        Object object = register_code_phone.getTag();
        // no stored contact number yet: treat as empty so validation rejects it
        String mobile = object == null ? "" : object.toString();

        //获取短信验证码
        if (!MobileUtil.isMobile(mobile)) {
            ToastUtils.showToast("手机号有误");
            return;
        }
        map.put("mobile", mobile);
        // updateState 0 sends bizType 03, 1 sends 02, and anything else, including the default -1,
        // sends 04.
        if (updateState == 0) {
            map.put("bizType", "03");
        } else if (updateState == 1) {
            map.put("bizType", "02");
        } else {
            map.put("bizType", "04");
        }
        showLoadView();
        // The countdown starts before the request returns, so the button stays disabled for the
        // full minute even if sending fails.
        startAnimator();
        BaseSubscriber<Object> requestSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccessMessage(Object object) {
                ToastUtils.showToast("发送成功,请注意查收");
            }

            @Override
            public void onComplete() {
                hideLoadView();
            }
        };

        Observable<Object> merchantRegister = HttpRetrofit.getInstance().getServiceApi().sendSms(RequestUtils.returnBodys("sendSms", map)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(merchantRegister, requestSubscriber);


    }

    private void startAnimator() {
        // Counts 60 down to 0 linearly over 60000 ms, about one step per second. For example, 15
        // seconds in shows 45 with the button unclickable, and reaching 0 re-enables it.
        animator = ValueAnimator.ofInt(60, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(60 * 1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer second = (Integer) animation.getAnimatedValue();
                if (second > 0) {
                    if (registerbank_getGode != null) {
                        registerbank_getGode.setClickable(false);
                        registerbank_getGode.setText("重新发送(" + second + "s)");
                    }
                } else {
                    if (registerbank_getGode != null) {
                        registerbank_getGode.setClickable(true);
                        registerbank_getGode.setText("重新获取");
                    }
                }
            }
        });
        animator.start();
    }


}
