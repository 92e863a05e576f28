/*
 * Drives a login screen that uses an SMS code. The screen fills the phone field from saved
 * preferences and enables the login button only while both the phone and code fields are
 * non-empty. It requests a code behind a 60-second resend countdown, then posts the phone and code
 * as JSON. On success it saves the user and mobile, opens HomeNewActivity and finishes the host
 * activity. init must bind the views before any view field is used, and onDestroyView ends the
 * countdown before unbinding.
 */
package com.cydario.dywl.fun.main.login_info.fra;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.widget.ClearEditText;
import com.cydario.dywl.utils.GsonHelper;
import com.cydario.dywl.utils.GsonUtils;
import com.cydario.dywl.utils.MobileUtil;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/***********************************
 * 类 描 述：登录
 ***********************************/
public class LoginSmsFragment extends BaseFragment {
    /**
     * These view fields are filled by ButterKnife.bind in init and set back to null by unbind in
     * onDestroyView.
     */
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yzm)
    ClearEditText etYzm;
    @BindView(R.id.tv_sms_login)
    TextView tvLogin;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    /**
     * Copy of the user returned by the last successful login.
     */
    private UserInfo user;
    /**
     * Countdown for the resend label; sendSmS creates a new one each time, and onDestroyView ends
     * and clears it.
     */
    ValueAnimator animator;
    Unbinder unbinder;

    /**
     * Empty: this screen needs no data loaded up front.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void init(View viewRoot) {
        // Binding has to come first, since every line below reads the bound views.
        unbinder = ButterKnife.bind(this, viewRoot);

        String loginPhone = SharedPrefUtil.getLoginPhone(getContext());
        if (!TextUtils.isEmpty(loginPhone)) {
            etPhone.setText(loginPhone);
            // Moves the cursor to the end of the text; for an 11-digit phone the selection is 11.
            etPhone.setSelection(loginPhone.length());
        }
        // combineLatest emits only once both text streams have emitted, then again on every change
        // to either field; RxTextView emits the current text on subscribe, so the button state is
        // set right away.
        Observable.combineLatest(RxTextView.textChanges(etPhone), RxTextView.textChanges(etYzm), new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence user, CharSequence psd) throws Exception {
                // Side effect inside the combiner: the clear icon is shown only while the phone
                // field has text.
                if (user.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                }
                // True only when both fields have text; for example "138" with an empty code gives
                // false.
                return user.length() > 0 && psd.length() > 0;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    tvLogin.setBackgroundResource(R.drawable.bg_gradient);
                    tvLogin.setTextColor(getResources().getColor(R.color.white));
                    tvLogin.setEnabled(true);
                } else {
                    tvLogin.setBackgroundResource(R.drawable.shape_bg_gray1);
                    tvLogin.setTextColor(getResources().getColor(R.color.textColorSample));
                    tvLogin.setEnabled(false);
                }
            }
        });
    }

    /**
     * Whenever a phone is stored, it overwrites the phone field on every resume, replacing any
     * text typed earlier.
     */
    @Override
    public void onResume() {
        super.onResume();
        String loginPhone = SharedPrefUtil.getLoginPhone(getContext());
        if (!TextUtils.isEmpty(loginPhone)) {
            etPhone.setText(loginPhone);
            etPhone.setSelection(loginPhone.length());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // end() jumps the animator to its final value 0 and fires the update listener, so tvYzm is
        // reset before the listeners are removed.
        if (animator != null) {
            animator.end();
            animator.removeAllUpdateListeners();
            animator = null;
        }
        // Unbinding comes after ending the animator, because the update listener still needs the
        // bound tvYzm.
        unbinder.unbind();
    }

    @Override
    public int getContentView() {
        return R.layout.frg_login_sms;
    }

    /**
     * One handler serves four ids and branches on the id of the clicked view.
     */
    @OnClick({R.id.iv_delete, R.id.tv_sms_login, R.id.tv_yzm, R.id.txtRegistered})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                if (etPhone != null) {
                    etPhone.setText("");
                }
                break;
            case R.id.tv_sms_login:
                // Both texts are passed as they stand; login rejects either one if it is empty.
                login(etPhone.getText().toString(), etYzm.getText().toString());
                break;
            case R.id.tv_yzm:
                sendSmS();
                break;
            case R.id.txtRegistered:
                ToastUtils.showToast("注册");
                break;
        }
    }

    protected void sendSmS() {
        String phone = etPhone.getText().toString();
        // When CheckoutPhone returns false, nothing is sent and no countdown starts.
        if (!MobileUtil.CheckoutPhone(getContext(), phone)) {
            return;
        }
        showLoadView();
        // The countdown starts before the request returns, so resending is locked at once; the
        // error path below ends it early.
        startAnimator();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String errorMsg) {
                ToastUtils.showToast(errorMsg);
                // Ending the animator sets the label back to the clickable "retry" text right away
                // instead of after 60 seconds.
                animator.end();
            }

            @Override
            public void onSuccessMessage(Object data) {

                ToastUtils.showToast("发送成功,请注意查收");
            }

            @Override
            public void onComplete() {
                hideLoadView();
            }
        };
        // Requests a code for this phone; the response passes through HttpResultFunc before it
        // reaches the subscriber.
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .getCaptcha(phone, 0).map(new HttpRetrofit.HttpResultFunc<>());

        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void startAnimator() {
        // Counts from 60 down to 0 in a straight line over 60000 ms, so about one unit per second;
        // 15 seconds in, the label reads 重新发送(45s).
        animator = ValueAnimator.ofInt(60, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(60000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentPlayTime = (int) animation.getAnimatedValue();
                if (currentPlayTime > 0) {
                    // The view may already be unbound when a frame update arrives, hence the null
                    // check.
                    if (tvYzm != null) {
                        tvYzm.setClickable(false);
                        tvYzm.setText("重新发送(" + currentPlayTime + "s)");
                    }


                } else {
                    // At 0 the label becomes clickable again so a new code can be requested.
                    if (tvYzm != null) {
                        tvYzm.setClickable(true);
                        tvYzm.setText("重新获取");
                    }

                }
            }
        });
        animator.start();
    }


    /**
     * An empty account or code shows a toast and returns without sending a request.
     */
    protected void login(String userno, String captcha) {
        if (TextUtils.isEmpty(userno)) {
            ToastUtils.showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        showLoadView();
        BaseSubscriber<UserInfo> subscriber = new BaseSubscriber<UserInfo>(this) {
            @Override
            public void onErrorMessage(String errorMsg) {
                hideLoadView();
                ToastUtils.showToast(errorMsg);
            }

            @Override
            public void onSuccessMessage(UserInfo data) {
                hideLoadView();
                if (data != null) {
                    ToastUtils.showToast("登录成功");
                    // Rebuilds a UserInfo through a JSON round trip with GsonHelper's Gson before
                    // it is stored.
                    user = GsonHelper.getGson().fromJson(GsonUtils.toJson(data), UserInfo.class);
                    SharedPrefUtil.saveLoginInfo(getActivity(), user);
                    // The saved mobile is what init and onResume use later to fill the phone
                    // field.
                    SharedPrefUtil.saveLoginPhone(getActivity(), user.getMobile());
                    toActivity(HomeNewActivity.class);
                    // Finishing the host activity takes the login screen off the back stack.
                    getActivity().finish();
                }
            }

            @Override
            public void onComplete() {
                hideLoadView();
            }
        };
        // The body becomes a JSON object with the keys userNo and captcha.
        Map<String, String> params = new HashMap<>();
        params.put("userNo", userno);
        params.put("captcha", captcha);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .captchaLogin(body).map(new HttpRetrofit.HttpResultFunc<>());

        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

}
