/*
 * Drives a password-reset screen. Four text fields feed a combined Rx stream that shows each
 * field's clear icon and enables the submit button only when all four have text. Each edit that
 * leaves a valid mobile number looks the number up and stores the account id in userId. The code
 * request and the final reset both stop until userId is set. Requesting a code starts a 60-second
 * countdown on the code button, and a successful reset clears stored login data, opens the login
 * screen and finishes the tracked activities.
 */
package com.cydario.dywl.fun.set;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.MyApplicationLike;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.main.login_info.Login_Act;
import com.cydario.dywl.fun.mine.bean.UserBean;
import com.cydario.dywl.utils.MobileUtil;
import com.cydario.dywl.utils.NumUtils;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwd_Act extends BaseActivity {

    @BindView(R.id.edTel)
    EditText edTel;
    @BindView(R.id.ivNewPwd)
    ImageView ivNewPwd;
    @BindView(R.id.edNewPwd)
    EditText edNewPwd;
    @BindView(R.id.ivSurePwd)
    ImageView ivSurePwd;
    @BindView(R.id.tvGetLogin)
    TextView tvGetLogin;
    @BindView(R.id.edCode)
    EditText edCode;
    @BindView(R.id.tvGetGode)
    TextView tvGetGode;
    @BindView(R.id.edNewPwd2)
    EditText edNewPwd2;
    @BindView(R.id.ivSurePwd2)
    ImageView ivSurePwd2;


    @Override
    public int getContentView() {
        return R.layout.act_forget_pwd;
    }

    /**
     * Counts from 60 down to 0 over 60 seconds. It is replaced on every code request and ended on
     * request failure and in onDestroy, which pushes its final value of 0 through the listener.
     */
    ValueAnimator animator;//60秒倒计时动画

    /**
     * Account id from the last successful checkUser lookup. It is cleared on every edit of the
     * phone field and set again when a lookup for a valid number returns a user.
     */
    private String userId;

    @Override
    public void init() {
        // Binding must come first, because it fills the @BindView fields used below and attaches
        // the click handlers through ForgetPwd_Act_ViewBinding.
        ButterKnife.bind(this);
        InitialValueObservable<CharSequence> ob1 = RxTextView.textChanges(edTel);
        InitialValueObservable<CharSequence> ob2 = RxTextView.textChanges(edNewPwd);
        InitialValueObservable<CharSequence> ob3 = RxTextView.textChanges(edNewPwd2);
        InitialValueObservable<CharSequence> ob4 = RxTextView.textChanges(edCode);
        // textChanges emits each field's current text on subscription, so combineLatest fires once
        // right away and the button starts in the matching state. The argument order puts edCode
        // third, so s is the code and s3 is the repeated password.
        Observable.combineLatest(ob1, ob2, ob4, ob3, new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence s1, CharSequence s2, CharSequence s, CharSequence s3) throws Exception {
                // Each clear icon shows only while its field has text. For example, typing one
                // digit into edTel shows ivNewPwd and deleting it hides it again. The code field
                // has no icon.
                if (s1.length() > 0) {
                    ivNewPwd.setVisibility(View.VISIBLE);
                } else {
                    ivNewPwd.setVisibility(View.GONE);
                }
                if (s2.length() > 0) {
                    ivSurePwd.setVisibility(View.VISIBLE);
                } else {
                    ivSurePwd.setVisibility(View.GONE);
                }
                if (s3.length() > 0) {
                    ivSurePwd2.setVisibility(View.VISIBLE);
                } else {
                    ivSurePwd2.setVisibility(View.GONE);
                }
                // True only when all four fields are non-empty; the content rules are checked
                // later in setPwd.
                return s1.length() > 0 && s2.length() > 0 && s.length() > 0 && s3.length() > 0;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isnext) throws Exception {
                //四个输入框都有值时，按钮变色并可点击
                if (isnext) {
                    tvGetLogin.setBackgroundResource(R.drawable.bg_gradient);
                    tvGetLogin.setTextColor(getResources().getColor(R.color.white));
                    tvGetLogin.setEnabled(true);

                } else {
                    tvGetLogin.setBackgroundResource(R.drawable.shape_bg_gray1);
                    tvGetLogin.setTextColor(getResources().getColor(R.color.textColorSample));
                    tvGetLogin.setEnabled(false);
                }
            }
        });
        edTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Drops the previous number's id first, so sendSmS and setPwd treat the number as
                // unregistered until a new lookup succeeds. A lookup runs on each edit that leaves
                // a valid mobile number.
                userId = null;
                if (MobileUtil.isMobile(edTel.getText().toString())) {
                    checkUser();
                }
            }
        });
    }


    @OnClick({R.id.ivNewPwd, R.id.ivSurePwd, R.id.tvGetGode, R.id.tvGetLogin, R.id.iv_back, R.id.ivSurePwd2})
    public void onViewClicked(View view) {
        // The icons ivNewPwd, ivSurePwd and ivSurePwd2 clear edTel, edNewPwd and edNewPwd2 in that
        // order. The other ids send the code, submit the reset or close the screen.
        switch (view.getId()) {
            case R.id.ivNewPwd:
                edTel.setText("");
                break;
            case R.id.ivSurePwd:
                edNewPwd.setText("");
                break;

            case R.id.ivSurePwd2:
                edNewPwd2.setText("");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvGetGode:
                sendSmS();
                break;
            case R.id.tvGetLogin:
                setPwd();
                break;
        }

    }

    /**
     * 发送验证码
     */
    protected void sendSmS() {
        Map<Object, Object> map = new HashMap<>();
        String tel = edTel.getText().toString();
        if (!MobileUtil.isMobile(tel)) {
            ToastUtils.showToast("手机号有误");
            return;

        }
        // Only checkUser sets userId, so a valid but unknown number, or one whose lookup has not
        // returned yet, is reported as unregistered.
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.showToast("该手机号还未注册");
            return;

        }
        map.put("mobile", tel);
        map.put("userId",userId);
        showLoadView();
        // The countdown starts before the response arrives, which makes the code button
        // unclickable at once and blocks repeat sends.
        startAnimator();
        Observable observablelign = HttpRetrofit.getInstance().getServiceApi()
                .sendVerificationCode(RequestUtils.returnBodys("sendVerificationCode", map)).map(new HttpRetrofit.HttpResultFunc<>());
        BaseSubscriber<Object> subscriberlign = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.showToast(errorMessage);
                // end() jumps the animator to 0, so the update listener makes the button clickable
                // again and resets its label immediately.
                animator.end();
            }

            @Override
            public void onSuccessMessage(Object response) {
                ToastUtils.showToast("发送成功,请注意查收");

            }
            @Override
            public void onComplete() {
                hideLoadView();
            }
        };
        HttpRetrofit.getInstance().toSubscriber(observablelign, subscriberlign);
    }

    /**
     * 检查用户是否存在
     */
    protected void checkUser() {
        Map<Object, Object> map = new HashMap<>();
        String tel = edTel.getText().toString();
        if (!MobileUtil.isMobile(tel)) {
            ToastUtils.showToast("手机号有误");
            return;

        }

        map.put("mobile", tel);
        // Runs without a loading view. Failures are toasted, and the result is only written to
        // userId.
        Observable observablelign = HttpRetrofit.getInstance().getServiceApi()
                .queryExistedUser(RequestUtils.returnBodys("queryExistedUser", map)).map(new HttpRetrofit.HttpResultFunc<>());
        BaseSubscriber<UserBean> subscriberlign = new BaseSubscriber<UserBean>(this) {


            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccessMessage(UserBean response) {
                // A null body leaves userId empty, so the number stays treated as unregistered.
                if (response != null) {
                    userId = response.getUserId();
                }

            }

            @Override
            public void onComplete() {

            }
        };
        HttpRetrofit.getInstance().toSubscriber(observablelign, subscriberlign);
    }

    /**
     * 设置60秒倒计时
     */
    private void startAnimator() {
        // A linear run from 60 to 0 over 60000 ms drops one unit per second. For example, 15 s in
        // the value is 45 and the label ends in (45s). The button stays unclickable until the
        // value reaches 0.
        animator = ValueAnimator.ofInt(60, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(60000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (value > 0) {
                    // Guards against the view fields having been nulled by the binding's unbind
                    // while the animation is still running.
                    if (tvGetGode != null) {
                        tvGetGode.setClickable(false);
                        tvGetGode.setText("重新发送(" + value + "s)");
                    }
                } else {
                    if (tvGetGode != null) {
                        tvGetGode.setClickable(true);
                        tvGetGode.setText("重新获取");
                    }

                }

            }
        });

        animator.start();
    }

    @Override
    protected void onDestroy() {
        // Ending rather than cancelling pushes a last update at 0 and stops further callbacks once
        // the activity is gone.
        if (animator != null) {
            animator.end();
        }
        super.onDestroy();
    }

    /**
     * 设置新密码
     */
    private void setPwd() {
        String tel = edTel.getText().toString();
        String pwd = edNewPwd.getText().toString();
        String pwd2 = edNewPwd2.getText().toString();
        String code = edCode.getText().toString();
        // Checks run in a fixed order and stop at the first failure, each with its own toast:
        // number format, registered account, non-empty code, each password accepted by
        // NumUtils.isPwd, then both passwords equal.
        if (!MobileUtil.isMobile(tel)) {
            ToastUtils.showToast("手机号有误");
            return;

        }
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.showToast("该手机号还未注册");
            return;

        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("验证码不能为空");
            return;
        }
        if (!NumUtils.isPwd(pwd)) {
            ToastUtils.showToast("请输入6-20位密码");
            return;
        }
        if (!NumUtils.isPwd(pwd2)) {
            ToastUtils.showToast("请再次输入密码");
            return;
        }

        if (!pwd.equals(pwd2)) {
            ToastUtils.showToast("两次密码输入不一致");
            return;
        }


        Map<Object, Object> map = new HashMap<>();
        map.put("newPassword", pwd);
        map.put("userId", userId);
        // The confirmation value reuses pwd, which is known to equal pwd2 at this point.
        map.put("confirmNewPassword", pwd);
        map.put("verificationCode", code);
        showLoadView();
        Observable observablelign = HttpRetrofit.getInstance().getServiceApi()
                .modifyPassWord(RequestUtils.returnBodys("modifyPassWord", map)).map(new HttpRetrofit.HttpResultFunc<>());
        BaseSubscriber<Object> subscriberlign = new BaseSubscriber<Object>(this) {


            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccessMessage(Object response) {

                ToastUtils.showToast("修改成功");


                // The login screen is started first, then stored login data is removed, and then
                // the tracked activities are finished, so the user must sign in again.
                Intent intent = new Intent(ForgetPwd_Act.this, Login_Act.class);
                startActivity(intent);
                SharedPrefUtil.removeLoginInfo(ForgetPwd_Act.this);
                MyApplicationLike.finishAllActivity();

            }
            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        HttpRetrofit.getInstance().toSubscriber(observablelign, subscriberlign);
    }
}
