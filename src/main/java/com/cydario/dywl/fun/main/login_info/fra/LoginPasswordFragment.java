/*
 * Phone-and-password login screen. The phone field is filled from the stored login phone in init
 * and again on every resume. A checkbox switches the password between hidden and visible. A
 * combined stream of both fields' text shows the clear icon and enables the login button only when
 * both are non-empty. Tapping login sends a JSON request; on success it saves the user and phone,
 * opens HomeNewActivity and finishes the host activity.
 */
package com.cydario.dywl.fun.main.login_info.fra;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.utils.GsonHelper;
import com.cydario.dywl.utils.GsonUtils;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPasswordFragment extends BaseFragment {

    EditText etPhone, etPsd;
    TextView tvPwdLogin, txtRegistered;
    CheckBox checkbox;
    ImageView iv_delete;

    public static Activity istants = null;

    /**
     * Holds the UserInfo built from the login reply; it is the object that gets saved.
     */
    private UserInfo user;
    Unbinder unbinder;
    @Override
    public int getContentView() {
        return R.layout.frg_login_password;
    }

    @Override
    public void init(View parentView) {
        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, parentView);
        String phone = SharedPrefUtil.getLoginPhone(getContext());
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            // Puts the cursor after the last digit.
            etPhone.setSelection(phone.length());
        }

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is set back to the end of the
                // text.
                etPsd.setSelection(etPsd.getText().length());
            }
        });

        // combineLatest emits only after both fields have emitted once; textChanges emits the
        // current text on subscribe, so the button state is set right away. Example: phone "138",
        // password "" → false, so the button is grey and disabled.
        Observable.combineLatest(
                RxTextView.textChanges(etPhone),
                RxTextView.textChanges(etPsd),
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence, CharSequence charSequence2) throws Exception {
                        // The clear icon depends only on the phone field, so it shows even while
                        // the password is empty.
                        if (charSequence.length() > 0) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        // Neither value is trimmed here, so a password of "   " enables the
                        // button.
                        return charSequence.length() > 0 && charSequence2.length() > 0;
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    //可以点击登录按钮
                    tvPwdLogin.setBackgroundResource(R.drawable.bg_gradient);
                    tvPwdLogin.setTextColor(getResources().getColor(R.color.white));
                    tvPwdLogin.setEnabled(true);

                } else {
                    //不可点击登录按钮
                    tvPwdLogin.setBackgroundResource(R.drawable.shape_bg_gray1);
                    tvPwdLogin.setTextColor(getResources().getColor(R.color.textColorSample));
                    tvPwdLogin.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void loadData() {


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and replaces whatever the user had typed with the stored phone, if
        // one is stored.
        String phone = SharedPrefUtil.getLoginPhone(getContext());
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            etPhone.setSelection(phone.length());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the base class has handled view destruction.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtRegistered://注册
                ToastUtils.showToast("注册");
                break;
            case R.id.iv_delete://清除
                if(etPhone!=null){etPhone.setText("");}
                break;
            case R.id.tvBtnFogWord://忘记密码
                ToastUtils.showToast("忘记密码敬请期待");
                break;
            case R.id.tv_pwd_login://登录
                // The phone is trimmed and the password is not, so spaces in the password are sent
                // as typed.
                login(etPhone.getText().toString().trim(), etPsd.getText().toString());
                break;
        }
    }

    protected void login(String userCode, String pwd) {
        if (TextUtils.isEmpty(userCode)) {
            ToastUtils.showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        // Every callback hides the loader; on success it may be hidden twice, once in
        // onSuccessMessage and again in onComplete.
        showLoadView();
        BaseSubscriber<UserInfo> requestSubscriber = new BaseSubscriber<UserInfo>(this) {
            @Override
            public void onErrorMessage(String msg) {
                hideLoadView();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(UserInfo userInfo) {
                hideLoadView();
                // A null user hides the loader but shows no message and leaves the screen as it
                // is.
                if (userInfo != null) {
                    ToastUtils.showToast("登录成功");
                    // Building the user from the reply's own JSON gives a new UserInfo instance
                    // that is then saved.
                    user = GsonHelper.getGson().fromJson(GsonUtils.toJson(userInfo), UserInfo.class);
                    SharedPrefUtil.saveLoginInfo(getActivity(), user);
                    // The phone saved is the mobile number from the server, not the typed account;
                    // this is what init and onResume fill in next time.
                    SharedPrefUtil.saveLoginPhone(getActivity(), user.getMobile());

                    toActivity(HomeNewActivity.class);
                    // Finishing the host activity removes the login screen from the back stack.
                    getActivity().finish();
                }
            }

            @Override
            public void onComplete() {
                hideLoadView();
            }
        };
        // The body is a JSON object of the form {"userNo": account, "pwd": password}.
        Map<String, String> map = new HashMap<>();
        map.put("userNo", userCode);
        map.put("pwd", pwd);
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable observable = HttpRetrofit.getInstance().getServiceApi().dologin(body)
                .map(new HttpRetrofit.HttpResultFunc());
        HttpRetrofit.getInstance().toSubscriber(observable, requestSubscriber);
    }
}
