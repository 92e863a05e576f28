package com.cydario.dywl.base.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.main.login_info.Login_Act;
import com.cydario.dywl.utils.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The server's rules the app rests on, through the app's own request code: a lost token logs the user out. */
public class ServerRulesTest extends AppTestBase {

    @Test
    public void aLostTokenLogsTheUserOutToLogin() {
        driver("13800000009", "abc123");
        login(3, "13800000009", "abc123").finish();
        StandInServer.expireSessions();
        // The home screen's first requests carry the stored token, which the server no longer knows (code -3).
        HomeNewActivity home = (HomeNewActivity) launch();
        until("the log-in screen", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Login_Act.class.getName().equals(next.getComponent().getClassName());
        });
        assertNull(SharedPrefUtil.getLoginInfo(home));
        assertEquals(Login_Act.class, next().getClass());
    }
}
