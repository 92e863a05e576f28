/*
 * Drives a phone-number registration form: it checks whether a typed mobile number is already
 * registered, sends an SMS verification code with a 60-second resend countdown, validates the form
 * and posts it as a user registration. Every request builds a map, wraps it with
 * RequestUtils.returnBodys under the service method name, maps the response through HttpResultFunc
 * and subscribes via HttpRetrofit. The isUser flag links the existence check to registration: once
 * a lookup finds the number, a successful submit shows the already-registered dialog instead of
 * finishing the activity. Clicks on the next, get-code and two agreement views all route to
 * onViewClicked.
 */
package com.cydario.dywl.fun.main.login_info.fra;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.main.web.WebViewActivity;
import com.cydario.dywl.fun.mine.bean.UserBean;
import com.cydario.dywl.fun.widget.CustomDialog;
import com.cydario.dywl.utils.MobileUtil;
import com.cydario.dywl.utils.NumUtils;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class BaseInfoFragment extends BaseFragment {

    @BindView(R.id.register_phone)
    EditText register_phone;
    @BindView(R.id.register_code)
    EditText register_code;
    @BindView(R.id.register_pwd)
    EditText register_pwd;
    @BindView(R.id.register_pwd2)
    EditText register_pwd2;


    @BindView(R.id.register_getGode)
    TextView register_getGode;
    @BindView(R.id.register_tip)
    TextView register_tip;
    @BindView(R.id.cbx_register)
    CheckBox cbx_register;


    /**
     * Holds the account returned by the last successful registration, with its type overwritten to
     * "1".
     */
    UserCar userInfo;

    /**
     * Countdown for the resend button, kept in a field so onDestroy can end it.
     */
    ValueAnimator animator;
    /**
     * Stored in a field so the dialog's own button listeners, built inside its constructor call,
     * can reach it later to dismiss it.
     */
    CustomDialog dialog;


    @Override
    public int getContentView() {
        return R.layout.app_register_baseinfo;
    }

    private void getData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        // Each view setup starts as not registered; only a successful checkUser sets it true.
        isUser = false;

        register_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each change that leaves a valid number, such as retyping
                // the last digit, sends another existence query.
                if (MobileUtil.isMobile(register_phone.getText().toString())) {
                    checkUser();
                }
            }
        });
    }

    /**
     * The two tip views open the same web view activity with a page address and a title extra;
     * info_next submits and register_getGode requests a code.
     */
    @OnClick({R.id.info_next, R.id.register_getGode, R.id.register_tip,R.id.register_tip2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.info_next:
                submit();
                break;
            case R.id.register_getGode:
                sendSmS();
                break;
            case R.id.register_tip:
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("httpUrl",
                        "http://www.provider.example/yszc_wlhy.html").putExtra("title", "隐私协议"));
                break;
            case R.id.register_tip2:
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("httpUrl",
                        "http://www.provider.example/sszs_wlhy.html").putExtra("title", "数字证书使用协议"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //获取验证码
    protected void sendSmS() {
        // Validation happens before the loading view and countdown start, so an invalid number
        // leaves the button clickable and untouched.
        Map<Object, Object> map = new HashMap<>();
        String mobile = register_phone.getText().toString();
        if (!MobileUtil.isMobile(mobile)) {
            ToastUtils.showToast("手机号有误");
            return;
        }
        map.put("mobile", mobile);
        showLoadView();
        // The countdown starts when the request is sent, not on success, so the button stays
        // locked for 60 seconds even if the server returns an error.
        startAnimator();

        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }


            @Override
            public void onSuccessMessage(Object bean) {
                ToastUtils.showToast("发送成功,请注意查收");
            }

            @Override
            public void onComplete() {
                hideLoadView();

            }
        };
        // The first argument names the server method and the map becomes its body; the response
        // passes through HttpResultFunc before reaching the subscriber.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().sendVerifCodeForUserReg(RequestUtils.returnBodys("sendVerifCodeForUserReg", map)).
                map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }


    private void submit() {
        String mobile = register_phone.getText().toString();
        String pwd = register_pwd.getText().toString();
        String pwd2 = register_pwd2.getText().toString();
        String code = register_code.getText().toString();

        // Checks run in form order and stop at the first failure with one toast: mobile, non-empty
        // code, NumUtils.isPwd on both fields, equality, then the agreement checkbox.
        if (!MobileUtil.isMobile(mobile)) {
            ToastUtils.showToast("手机号有误");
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
        // Reached only when both fields pass isPwd, so two well-formed but different passwords,
        // e.g. "abc123" and "abc124", land on this toast.
        if (!pwd.equals(pwd2)) {
            ToastUtils.showToast("两次密码输入不一致");
            return;
        }
        if (!cbx_register.isChecked()) {
            ToastUtils.showToast("请勾选下面登录注册即同意协议");
            return;
        }
        Map<Object, Object> map = new HashMap<>();
        map.put("password", pwd);
        map.put("mobile", mobile);
        map.put("verificationCode", code);
        showLoadView();


        BaseSubscriber subscriber = new BaseSubscriber<UserCar>(this) {

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }


            @Override
            public void onSuccessMessage(UserCar bean) {
                userInfo = bean;
                // The type is forced to "1" on the returned object before either branch runs.
                userInfo.setType("1");
                // isUser reflects the last existence check: if it found the number, the dialog
                // offers to go to login; otherwise a toast shows and the activity closes.
                if (isUser) {
                    dialog();
                } else {
                    ToastUtils.showToast("您已注册成功,请登录");
                    getActivity().finish();
                }
            }

            @Override
            public void onComplete() {
                // Unlike the SMS subscriber, this one runs the parent onComplete before hiding the
                // loading view.
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().userRegister(RequestUtils.returnBodys("userRegister", map)).
                map(new HttpRetrofit.HttpResultFunc<UserCar>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void startAnimator() {
        // Counts from 60 to 0 linearly over 60000 ms, so the value falls by one about each second;
        // e.g. after 15 s the button reads 重新发送(45s).
        animator = ValueAnimator.ofInt(60, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(60000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer currentPlayTime = (Integer) animation.getAnimatedValue();
                // The null checks cover updates that arrive after the binding's unbind has cleared
                // the view fields.
                if (currentPlayTime > 0) {
                    if (register_getGode != null) {
                        register_getGode.setClickable(false);
                        register_getGode.setText("重新发送(" + currentPlayTime + "s)");
                    }
                } else {
                    //倒计时结束时
                    if (register_getGode != null) {
                        // Only at value 0 does the button become clickable again and get its retry
                        // label.
                        register_getGode.setClickable(true);
                        register_getGode.setText("重新获取");
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * Set by checkUser: true once a lookup returns a non-null user, false on a lookup error; a
     * lookup that returns null leaves it unchanged.
     */
    private boolean isUser = false;

    //判断用户是否存在
    protected void checkUser() {
        // Lookup errors are silent: onErrorMessage only clears isUser and shows nothing to the
        // user.
        Map<Object, Object> map = new HashMap<>();
        String mobile = register_phone.getText().toString();
        if (!MobileUtil.isMobile(mobile)) {
            ToastUtils.showToast("手机号有误");
            return;
        }
        map.put("mobile", mobile);
        BaseSubscriber subscriber = new BaseSubscriber<UserBean>(this) {

            @Override
            public void onErrorMessage(String msg) {
                isUser = false;
            }

            @Override
            public void onSuccessMessage(UserBean vo) {
                // A non-null user means the number is taken, so the dialog appears at once, even
                // while the user is still typing.
                if (vo != null) {
                    isUser = true;
                    dialog();
                }

            }

            @Override
            public void onComplete() {

            }
        };

        Observable observable = HttpRetrofit.getInstance().getServiceApi().
                queryExistedUser(RequestUtils.returnBodys("queryExistedUser", map)).map(new HttpRetrofit.HttpResultFunc<UserBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void dialog() {
        // The first listener (取消) clears the phone field and stays on the form; the second (登录)
        // dismisses and closes the activity so the user can log in.
        dialog = new CustomDialog(getActivity(), " 提示", "手机号" + register_phone.getText().toString() + "已注册，" +
                " 是否前往登录?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register_phone.setText("");
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().finish();
            }
        }, "取消", "登录", -1);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // end jumps the animator to its final value 0, so the update listener runs once more; its
        // null checks cover views that may already be unbound.
        if (animator!=null){
            animator.end();
        }
        super.onDestroy();

    }
}
