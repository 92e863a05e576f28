/*
 * Robolectric tests of three flows on one seeded driver account: resetting a password from
 * Login_Act, changing it from settings, and logging out. settings() logs in and opens the settings
 * screen for the last two tests. Each flow ends by checking the screen it returns to and, where
 * the password changed, logging in with the new one.
 */
package com.cydario.dywl.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.main.login_info.Login_Act;
import com.cydario.dywl.fun.set.ForgetPwd_Act;
import com.cydario.dywl.utils.SharedPrefUtil;

import java.lang.reflect.Field;

import org.junit.Test;

import server.Accounts;

/** Forgotten password, changing it while logged in, logging out. */
public class PasswordTest extends AppTestBase {

    private static final String PHONE = "13800000031";

    /** Logs in as a driver and opens 我的 → 设置. */
    private static Activity settings() {
        driver(PHONE, "abc123");
        HomeNewActivity home = login(3, PHONE, "abc123");
        // The 我的 tab holds the laySet entry that opens settings.
        tap(screen(home), "我的");
        click(home.findViewById(R.id.laySet));
        return next();
    }

    /**
     * Turns the checked IllegalAccessException into an AssertionError, so the reflective read can
     * sit inside the until condition.
     */
    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        driver(PHONE, "abc123");
        Login_Act login = (Login_Act) launch();
        click(login.findViewById(R.id.tvForgetPwd));
        Activity forget = next();
        type(forget, R.id.edTel, PHONE);
        // Typing the phone looks its account up; the code is sent for the account found.
        Field userId = ForgetPwd_Act.class.getDeclaredField("userId");
        userId.setAccessible(true);
        // The code is requested only once the private userId field is set, that is, once the
        // account lookup has answered.
        until("the account lookup", () -> get(userId, forget) != null);
        click(forget.findViewById(R.id.tvGetGode));
        toast("发送成功,请注意查收");
        type(forget, R.id.edCode, Accounts.smsCode(PHONE));
        type(forget, R.id.edNewPwd, "new456");
        type(forget, R.id.edNewPwd2, "new456");
        click(forget.findViewById(R.id.tvGetLogin));
        toast("修改成功");
        assertTrue(forget.isFinishing());
        assertEquals(Login_Act.class, next().getClass());
        // Logging in with the new password and reaching HomeNewActivity shows that the reset took
        // effect.
        assertEquals(HomeNewActivity.class, login(3, PHONE, "new456").getClass());
    }

    @Test
    public void passwordChangedWhileLoggedInLogsOutAndTheNewOneWorks() {
        Activity set = settings();
        click(set.findViewById(R.id.tvChangePwd));
        Activity change = next();
        click(change.findViewById(R.id.tvGetGode));
        toast("发送成功,请注意查收");
        type(change, R.id.edNewPwd, "new456");
        type(change, R.id.edSureNewPwd, "new456");
        type(change, R.id.edCode, Accounts.smsCode(PHONE));
        click(change.findViewById(R.id.tvGetLogin));
        toast("修改成功");
        // The change screen and the settings screen under it both finish.
        assertTrue(change.isFinishing() && set.isFinishing());
        assertEquals(Login_Act.class, next().getClass());
        // The stored login is cleared, so changing the password also ends the session.
        assertNull(SharedPrefUtil.getLoginInfo(set));
        assertEquals(HomeNewActivity.class, login(3, PHONE, "new456").getClass());
    }

    @Test
    public void logOutReturnsToLoginWithTheStoredLoginGone() {
        Activity set = settings();
        click(set.findViewById(R.id.tvLoutLogin));
        assertTrue(set.isFinishing());
        assertEquals(Login_Act.class, next().getClass());
        assertNull(SharedPrefUtil.getLoginInfo(set));
        // A fresh launch lands on Login_Act again, so the logout outlasts the screens that were
        // open.
        assertEquals(Login_Act.class, launch().getClass());
    }
}
