/*
 * Phone-and-password login screen with a role choice between two checkboxes, driver and carrier,
 * where checking one unchecks the other and stores its client type. init wires the listeners,
 * enables the login button only while both fields are non-empty, throttles login taps, and then
 * restores the stored role and phone. login validates the input and posts a "localLogin" request
 * with device and push details. On success it saves the user and phone and opens HomeNewActivity,
 * but it refuses a carrier whose response has no menus. onViewClicked handles taps routed from the
 * generated binding.
 */
package com.cydario.dywl.fun.main.login_info;

import android.content.Intent;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.vondear.rxtools.RxDeviceTool;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bean.MenuVO;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.main.web.WebViewActivity;
import com.cydario.dywl.fun.set.ForgetPwd_Act;
import com.cydario.dywl.fun.widget.TipDialog;
import com.cydario.dywl.utils.GsonHelper;
import com.cydario.dywl.utils.GsonUtils;
import com.cydario.dywl.utils.MobileUtil;
import com.cydario.dywl.utils.MySharedPreferences;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.VersionUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class Login_Act extends BaseActivity {
    EditText edTel;
    ImageView ivDeTel;
    EditText edPwd;
    CheckBox checkbox;
    TextView tvForgetPwd;
    TextView tvlogin;
    TextView login_welcome;
    TextView tvlogintip;
    TextView tvRegister;
    CheckBox txt_driver;
    CheckBox txt_carrier;
    private UserInfo user;
    /**
     * Client type read from SharedPrefUtil, which is read again before each use because the role
     * listeners save the type on every check.
     */
    int clientType;

    @Override
    public int getContentView() {
        return R.layout.act_login;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        login_welcome.setText("欢迎\n使用" + getString(R.string.app_name));
        checkbox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Shows or masks the password. The cursor is moved to the end afterwards so
                    // that it stays after the text when the input type changes.
                    edPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    edPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                edPwd.setSelection(edPwd.getText().length());
            }
        });
        txt_driver.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The checkbox tag in the layout holds the numeric client type. If the tag is
                    // missing, the text becomes "null" and Integer.parseInt throws.
                    SharedPrefUtil.saveclientType(getActivity(), Integer.parseInt(txt_driver.getTag() + ""));
                    txt_carrier.setChecked(false);
                    // The checked box becomes unclickable so the user cannot uncheck it and leave
                    // no role selected. The other box becomes clickable again.
                    txt_driver.setClickable(false);
                    txt_carrier.setClickable(true);
                }
            }
        });
        txt_carrier.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvRegister.setVisibility(View.VISIBLE);
                    // The register link text follows the role, and both branches keep the link
                    // visible.
                    tvRegister.setText("入驻申请");
                    SharedPrefUtil.saveclientType(getActivity(), Integer.parseInt(txt_carrier.getTag() + ""));
                    txt_driver.setChecked(false);
                    txt_carrier.setClickable(false);
                    txt_driver.setClickable(true);
                } else {
                    tvRegister.setVisibility(View.VISIBLE);
                    tvRegister.setText("注册");
                }
            }
        });
        // combineLatest emits once both fields have emitted, and RxTextView.textChanges emits the
        // current text on subscribe, so the button state is set at start. For example, phone "138"
        // with an empty password gives false, which makes the button grey and disabled.
        Observable.combineLatest(RxTextView.textChanges(edTel), RxTextView.textChanges(edPwd),
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence, CharSequence charSequence2) throws Exception {
                        // The clear-phone icon depends only on the phone field, so it is toggled
                        // here as a side effect of each emission.
                        if (charSequence.length() > 0) {
                            ivDeTel.setVisibility(View.VISIBLE);
                        } else {
                            ivDeTel.setVisibility(View.GONE);
                        }

                        return (charSequence.length() > 0) && (charSequence2.length() > 0);
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            tvlogin.setBackgroundResource(R.drawable.bg_gradient);
                            tvlogin.setTextColor(getResources().getColor(R.color.white));
                            tvlogin.setEnabled(true);
                        } else {
                            tvlogin.setBackgroundResource(R.drawable.shape_bg_gray1);
                            tvlogin.setTextColor(getResources().getColor(R.color.textColorSample));
                            tvlogin.setEnabled(false);
                        }
                    }
                });
        // throttleFirst drops further taps for two seconds after one, so a double tap sends a
        // single request.
        RxView.clicks(tvlogin)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        login();
                    }
                });
        initDialog();
        // A stored type of 3 checks driver, and any other value checks carrier. Checking fires the
        // listeners above, which save the type and set clickability, so they must be registered
        // first.
        clientType = SharedPrefUtil.getclientType(getActivity());
        if (clientType == 3) {
            txt_driver.setChecked(true);
        } else {
            txt_carrier.setChecked(true);
        }

        // Prefills the phone saved by the last successful login.
        String account = SharedPrefUtil.getLoginPhone(this);
        edTel.setText(account);
    }


    /**
     * Click target for the six views wired by Login_Act_ViewBinding. Views not listed in the
     * switch do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDeTel:
                edTel.setText("");
                break;
            case R.id.login_welcome:
                // A second tap within two seconds shows the environment and version
                if ((System.currentTimeMillis() - lastTime) < 2000) {
                    ToastUtils.showToast("正式环境" + VersionUtils.getVersionName(this));
                } else {
                    // The first tap, or a tap more than 2000 ms after the last one, only records
                    // the time. Taps at 0 and 1500 ms show the toast, while taps at 0 and 2500 ms
                    // do not.
                    lastTime = System.currentTimeMillis();
                }
                break;
            case R.id.tvForgetPwd:
                toActivity(ForgetPwd_Act.class);
                break;
            case R.id.tvRegister:
                clientType = SharedPrefUtil.getclientType(getActivity());
                // Register_Act receives type 0 for a stored client type of 3, and type 5
                // otherwise.
                if (clientType == 3) {
                    startActivity(new Intent(this, Register_Act.class).putExtra("type", 0));
                } else {
                    startActivity(new Intent(this, Register_Act.class).putExtra("type", 5));
                }
                break;
            case R.id.tvlogintip:
                // Each legal link opens WebViewActivity with the page address and a title as
                // extras.
                startActivity(new Intent(this, WebViewActivity.class).putExtra("httpUrl", "http://www.provider.example/yszc_wlhy.html")
                        .putExtra("title", "隐私协议"));
                break;
            case R.id.tvlogintip2:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("httpUrl", "http://www.provider.example/sszs_wlhy.html")
                        .putExtra("title", "数字证书使用协议"));
                break;
        }
    }

    private void login() {
        String userName = edTel.getText().toString();
        String passWord = edPwd.getText().toString();
        // Reads the type again so the request carries the role that is checked now.
        clientType = SharedPrefUtil.getclientType(getActivity());
        // The phone is checked before the password. Each failure shows a toast and returns before
        // showLoadView, so nothing needs hiding.
        if (!MobileUtil.isMobile(userName)) {
            ToastUtils.showToast("手机号有误");
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        Map<String, String> mapPara = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        String jpushRegId = JPushInterface.getRegistrationID(this);
        // Built as manufacturer, then brand and model with the SDK level in brackets, for example
        // "Maker(Brand Model 28)".
        String osVersion = RxDeviceTool.getBuildMANUFACTURER() + "(" +
                RxDeviceTool.getBuildBrandModel() + " " + Build.VERSION.SDK_INT + ")";
        map.put("clientVersion", "longluv1");
        map.put("loginName", userName + "");
        map.put("osType", 2);
        map.put("verificationCode", "111");
        map.put("osVersion", osVersion);
        map.put("password", passWord + "");
        map.put("registrationId", jpushRegId);
        // clientType is sent as a string, while osType is sent as an integer.
        map.put("clientType", clientType + "");
        // The loading view shown here is hidden in the subscriber's onComplete.
        showLoadView();
        BaseSubscriber<UserInfo> baseSubscriber = new BaseSubscriber<UserInfo>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(UserInfo respInfo) {
                List<MenuVO> menuVOList = respInfo.getMenuVOList();
                // A carrier login needs a non-empty menu list. Otherwise a toast is shown and the
                // method returns without saving, navigating or finishing.
                if (txt_carrier.isChecked()) {
                    if (menuVOList == null || menuVOList.size() <= 0) {
                        ToastUtils.showToast("您好,你尚未加盟物流商平台");
                        return;
                    }
                }
                ToastUtils.showToast("登录成功");
                toActivity(HomeNewActivity.class);

                // Serializes respInfo to JSON and parses it back into a UserInfo, and that object
                // is what gets saved.
                user = GsonHelper.getGson().fromJson(GsonUtils.toJson(respInfo), UserInfo.class);
                SharedPrefUtil.saveLoginInfo(getActivity(), user);
                SharedPrefUtil.saveLoginPhone(getActivity(), userName);
                // Closes the login screen after HomeNewActivity has been started.
                finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        // RequestUtils wraps the map under "localLogin", and HttpResultFunc turns the wrapped
        // response into a UserInfo before BaseSubscriber sees it.
        Observable mObservable = HttpRetrofit.getInstance().getServiceApi()
                .login(RequestUtils.returnBodys("localLogin", map))
                .map(new HttpRetrofit.HttpResultFunc<UserInfo>());
        HttpRetrofit.getInstance().toSubscriber(mObservable, baseSubscriber);
    }

    /**
     * Time of the last welcome-text tap. It starts at 0, so the first tap only records the time.
     */
    long lastTime = 0;

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initDialog() {
        // The tip dialog appears only when MySharedPreferences reports a first run, and neither
        // back nor an outside touch dismisses it.
        if (MySharedPreferences.getIsFirst(this)) {
            TipDialog tip = new TipDialog(this, R.style.adilog, this);
            tip.show();
            tip.setCancelable(false);
            tip.setCanceledOnTouchOutside(false);
        }
    }
}
