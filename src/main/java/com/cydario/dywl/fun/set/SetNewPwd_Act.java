/*
 * Lets a signed-in user set a new password after confirming it and entering an SMS code. init
 * feeds the three inputs through an RxJava combineLatest, so the clear icons and the submit
 * button's look follow the typed text. onViewClicked is wired by the generated ViewBinding and
 * sends each tap to clearing a field, requesting a code or submitting. sendSmS and setPwd both
 * read the stored UserInfo, build a parameter map and send it through HttpRetrofit, with a
 * BaseSubscriber showing toasts and hiding the loading view. The shared animator field drives the
 * 60-second resend countdown and is ended in onDestroy.
 */
package com.cydario.dywl.fun.set;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.MyApplicationLike;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.main.login_info.Login_Act;
import com.cydario.dywl.utils.NumUtils;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.HashMap;
import java.util.Map;

public class SetNewPwd_Act extends BaseActivity {
    EditText edNewPwd;
    ImageView ivNewPwd;
    EditText edSureNewPwd;
    ImageView ivSureNewPwd;
    TextView tvGetLogin;
    EditText edCode;
    TextView tvGetGode;
    /**
     * Countdown animator, replaced by startAnimator on each send and null until the first one,
     * which is why onDestroy checks it.
     */
    ValueAnimator animator;

    @Override
    public void init() {
        // ButterKnife.bind builds SetNewPwd_Act_ViewBinding, so the view fields and click
        // listeners are unset until this line runs and everything below depends on it.
        ButterKnife.bind(this);
        // combineLatest emits only after all three sources have emitted, and textChanges emits the
        // current text on subscription, so this runs at once with empty text and the button starts
        // disabled.
        Observable.combineLatest(RxTextView.textChanges(edNewPwd),
                RxTextView.textChanges(edSureNewPwd), RxTextView.textChanges(edCode),
                new io.reactivex.functions.Function3<CharSequence, CharSequence,
                        CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence s1, CharSequence s2,
                                         CharSequence s3) throws Exception {
                        if(s1.length()>0){
                            ivNewPwd.setVisibility(View.VISIBLE);
                        }else {
                            ivNewPwd.setVisibility(View.GONE);
                        }
                        if(s2.length()>0){
                            ivSureNewPwd.setVisibility(View.VISIBLE);
                        }else {
                            ivSureNewPwd.setVisibility(View.GONE);
                        }
                        // True only when all three fields are non-empty; this gates the button,
                        // while the content itself is checked later in setPwd.
                        return s1.length() > 0 && s2.length() > 0 && s3.length() > 0;
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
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
    }


    @Override
    public int getContentView() {
        return R.layout.act_set_newpwd;
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so it no longer drives the views after destruction; end() sets
        // the final value 0, which passes through the update listener once more.
        if (animator != null) {
            animator.end();
        }
        super.onDestroy();
    }

    /**
     * Receives taps from the five views bound in SetNewPwd_Act_ViewBinding, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivNewPwd:
                edNewPwd.setText("");
                break;
            case R.id.ivSureNewPwd:
                edSureNewPwd.setText("");
                break;
            case R.id.tvGetLogin:
                setPwd();
                break;
            case R.id.tvGetGode:
                sendSmS();
                break;
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * Without stored login info this returns before any request or countdown; otherwise the
     * countdown starts before the server answers.
     */
    protected void sendSmS() {
        Map<Object, Object> params = new HashMap<>();
        UserInfo userInfo = SharedPrefUtil.getLoginInfo(this);
        if (userInfo == null) return;
        params.put("mobile", userInfo.getMobile());
        params.put("userId", userInfo.getUserId());
        showLoadView();
        startAnimator();
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
                // Ending the animator jumps it to 0, so the listener makes the code button
                // clickable again with the retry text right after a failed send.
                animator.end();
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
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .sendVerificationCode(RequestUtils.returnBodys("sendVerificationCode", params))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void startAnimator() {
        // Counts from 60 to 0 over 60 000 ms with a linear interpolator, dropping one per second:
        // 15 s in, the fraction is 0.25 and the value is 60 − 0.25 × 60 = 45, shown as 重新发送(45s).
        animator = ValueAnimator.ofInt(60, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(60 * 1000);
        animator.addUpdateListener(new ValueAnimator
                .AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                Integer animatedValue = (Integer) animation.getAnimatedValue();
                // While the value is above 0 the button stays unclickable; only the final 0 makes
                // it clickable with the retry text. The null checks cover updates after unbind has
                // cleared tvGetGode.
                if (animatedValue > 0) {
                    if (tvGetGode != null) {
                        tvGetGode.setClickable(false);
                        tvGetGode.setText("重新发送(" + animatedValue + "s)");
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

    private void setPwd() {
        String newPwd = edNewPwd.getText().toString();
        String surePwd = edSureNewPwd.getText().toString();
        String msgCode = edCode.getText().toString();
        // Checks run in order (format by NumUtils.isPwd, then match, then a non-empty code), and
        // the first failure toasts and returns with no request; matching valid passwords with an
        // empty code stop at the third check.
        if (!NumUtils.isPwd(newPwd)) {
            ToastUtils.showToast(getString(R.string.pwdInfo));
            return;
        }
        if (!newPwd.equals(surePwd)) {
            ToastUtils.showToast("两次密码不一致");
            return;
        }
        if(TextUtils.isEmpty(msgCode)){
            ToastUtils.showToast("验证码不能为空");
            return;
        }
        Map<Object, Object> params = new HashMap<>();
        UserInfo userInfo = SharedPrefUtil.getLoginInfo(this);
        if (userInfo == null) return;
        params.put("newPassword", newPwd);
        params.put("userId", userInfo.getUserId());
        params.put("confirmNewPassword", surePwd);
        params.put("verificationCode", msgCode);
        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object object) {
                ToastUtils.showToast("修改成功");
                // On success the login screen is started, the stored login info removed, and all
                // activities finished through MyApplicationLike, so the user must sign in again.
                Intent intent = new Intent(SetNewPwd_Act.this, Login_Act.class);
                startActivity(intent);
                SharedPrefUtil.removeLoginInfo(SetNewPwd_Act.this);
                MyApplicationLike.finishAllActivity();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .modifyPassWord(RequestUtils.returnBodys("modifyPassWord", params))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }


}
