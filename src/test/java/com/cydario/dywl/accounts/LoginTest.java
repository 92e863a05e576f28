/*
 * Robolectric tests of the two login screens. Each test seeds a driver account where it needs one,
 * fills fields through the AppTestBase helpers and taps, then checks the toast, the next started
 * screen and what SharedPrefUtil keeps. attempt drives Login_Act for the refusal cases. The page
 * overloads read either the web page that was opened or the view of one fragment of the tabbed
 * LoginAct.
 */
package com.cydario.dywl.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.main.login_info.LoginAct;
import com.cydario.dywl.fun.main.login_info.Login_Act;
import com.cydario.dywl.fun.main.login_info.fra.LoginPasswordFragment;
import com.cydario.dywl.fun.main.login_info.fra.LoginSmsFragment;
import com.cydario.dywl.fun.main.web.WebViewActivity;
import com.cydario.dywl.fun.widget.TipDialog;
import com.cydario.dywl.utils.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Accounts;

/** Logging in on Login_Act and on the tabbed LoginAct, and what each refuses. */
public class LoginTest extends AppTestBase {

    /**
     * The phone number every test here logs in with; the other account test classes use different
     * numbers.
     */
    private static final String PHONE = "13800000011";

    /** Launches the app, types on Login_Act with the role box checked and taps 登录. */
    private static Login_Act attempt(int role, String mobile, String password) {
        Login_Act login = (Login_Act) launch();
        type(login, R.id.edTel, mobile);
        type(login, R.id.edPwd, password);
        // Role 3 picks the driver box, and any other role, such as 6, picks the carrier box.
        View box = login.findViewById(role == 3 ? R.id.txt_driver : R.id.txt_carrier);
        // The box is tapped only while clickable and the login button only while enabled, so an
        // attempt with an empty password skips the tap and returns with the button still disabled.
        if (box.isClickable()) click(box);
        if (login.findViewById(R.id.tvlogin).isEnabled()) click(login.findViewById(R.id.tvlogin));
        return login;
    }

    @Test
    public void driverLogsInOnLoginActAfterTheFirstRunNotice() {
        driver(PHONE, "abc123");
        Login_Act login = (Login_Act) launch();
        // On the first launch the latest dialog is the first-run notice, which the test agrees to
        // before typing.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        click(withText(tip.getWindow().getDecorView(), "同意"));
        assertFalse(tip.isShowing());
        type(login, R.id.edTel, PHONE);
        type(login, R.id.edPwd, "abc123");
        click(login.findViewById(R.id.tvlogin));
        toast("登录成功");
        assertTrue(login.isFinishing());
        assertEquals(HomeNewActivity.class, next().getClass());
        // After a success, both the stored login and the separately kept login phone hold the
        // number.
        assertEquals(PHONE, SharedPrefUtil.getLoginInfo(login).getMobile());
        assertEquals(PHONE, SharedPrefUtil.getLoginPhone(login));
    }

    @Test
    public void loginActRefusesBadInputWrongPasswordAndCarriersWithoutMenu() {
        driver(PHONE, "abc123");
        // A wrong password only toasts; the screen stays open.
        Login_Act wrong = attempt(3, PHONE, "wrong1");
        toast("用户名或密码错误");
        assertFalse(wrong.isFinishing());
        // A five-digit number gets the phone-number toast instead of a login.
        attempt(3, "12345", "abc123");
        toast("手机号有误");
        // With no password the button stays grey and takes no tap.
        assertFalse(attempt(3, PHONE, "").findViewById(R.id.tvlogin).isEnabled());
        // A driver's account has joined no carrier platform: its answer holds no menu.
        Login_Act carrier = attempt(6, PHONE, "abc123");
        toast("您好,你尚未加盟物流商平台");
        assertFalse(carrier.isFinishing());
        assertNull(SharedPrefUtil.getLoginInfo(carrier));
        // The first-run notice showed once, on the first launch only.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TipDialog).count());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        Login_Act login = (Login_Act) launch();
        click(login.findViewById(R.id.tvlogintip));
        page("http://www.provider.example/yszc_wlhy.html", "隐私协议");
        click(login.findViewById(R.id.tvlogintip2));
        page("http://www.provider.example/sszs_wlhy.html", "数字证书使用协议");
        click(login.findViewById(R.id.tvRegister));
        Activity register = next();
        click(register.findViewById(R.id.register_tip2));
        page("http://www.provider.example/sszs_wlhy.html", "数字证书使用协议");
    }

    /**
     * Checks a WebViewActivity's title text and, through Robolectric's WebView shadow, the URL it
     * last loaded.
     */
    private static void page(String url, String title) {
        WebViewActivity web = next();
        assertEquals(title, text(web, R.id.web_title));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_content)).getLastLoadedUrl());
    }

    /** The tabbed login, started by the host as its manifest entry allows. */
    private static View page(LoginAct login, Class<? extends Fragment> cls) {
        // Searches the fragments the support FragmentManager currently holds. The first instance
        // of cls gives its view; if there is none, the test fails naming the class.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Overload for a fragment's view; the Activity form used elsewhere comes from AppTestBase.
     * idle() runs after each change, before the next step.
     */
    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
        idle();
    }

    @Test
    public void smsCodeLoginOnTheTabbedLogin() {
        driver(PHONE, "abc123");
        // Built directly with Robolectric.buildActivity(...).setup(), which takes it through
        // create, start and resume, instead of reaching it from Login_Act.
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        View sms = page(login, LoginSmsFragment.class);
        type(sms, R.id.et_phone, PHONE);
        click(sms.findViewById(R.id.tv_yzm));
        toast("发送成功,请注意查收");
        // The code typed is the one Accounts.smsCode gives for this phone after the send
        // succeeded.
        type(sms, R.id.et_yzm, Accounts.smsCode(PHONE));
        click(sms.findViewById(R.id.tv_sms_login));
        toast("登录成功");
        assertEquals(HomeNewActivity.class, next().getClass());
        assertTrue(login.isFinishing());
        assertEquals(PHONE, SharedPrefUtil.getLoginInfo(login).getMobile());
        // The certification wizard keeps the user's certificates under this phone.
        assertEquals(PHONE, SharedPrefUtil.getLoginPhone(login));
    }

    @Test
    public void passwordLoginOnTheTabbedLoginOpensHomeOnlyOnSuccess() {
        driver(PHONE, "abc123");
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        // The password fragment is reached by tapping its tab text, and only then is its view
        // looked up.
        click(withText(login.getWindow().getDecorView(), "密码登录"));
        View pwd = page(login, LoginPasswordFragment.class);
        type(pwd, R.id.et_phone, PHONE);
        type(pwd, R.id.et_psd, "wrong1");
        click(pwd.findViewById(R.id.tv_pwd_login));
        toast("用户名或密码错误");
        // After the wrong password, no screen has been started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(pwd, R.id.et_psd, "abc123");
        click(pwd.findViewById(R.id.tv_pwd_login));
        toast("登录成功");
        assertEquals(HomeNewActivity.class, next().getClass());
        // After the home screen, no further started screen remains, so home is the only one
        // opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(login.isFinishing());
        assertEquals(PHONE, SharedPrefUtil.getLoginPhone(login));
    }
}
