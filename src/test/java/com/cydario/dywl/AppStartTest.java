/*
 * Checks where the app lands after the splash screen. With no saved login it opens Login_Act.
 * After a driver or carrier has logged in once, a relaunch opens HomeNewActivity with that role's
 * bottom tabs. The accounts are created on the test server, the login goes through the real login
 * screen, and that first home screen is finished before the app is launched again.
 */
package com.cydario.dywl;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.main.login_info.Login_Act;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The start: Lunch_Act leads to login, or with a stored login to the home screen of that role. */
public class AppStartTest extends AppTestBase {

    private static List<String> tabs(HomeNewActivity home) throws Exception {
        TabLayout bar = tabBar(home);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bar.getTabCount(); i++) {
            // Reads each tab's title from its custom view; if that view lacks
            // bottomtab_checkedTextView, this throws.
            titles.add(((TextView) bar.getTabAt(i).getCustomView().findViewById(R.id.bottomtab_checkedTextView)).getText().toString());
        }
        return titles;
    }

    @Test
    public void withoutStoredLoginTheAppStartsAtLogin() {
        assertEquals(Login_Act.class, launch().getClass());
    }

    @Test
    public void storedDriverLoginStartsAtHomeWithTheDriverTabs() throws Exception {
        driver("13800000001", "abc123");
        login(3, "13800000001", "abc123").finish();
        HomeNewActivity home = (HomeNewActivity) launch();
        assertEquals("[首页, 任务, 货源, 我的]", tabs(home).toString());
    }

    @Test
    public void storedCarrierLoginStartsAtHomeWithTheCarrierTabs() throws Exception {
        carrier("13800000002", "abc123");
        login(6, "13800000002", "abc123").finish();
        HomeNewActivity home = (HomeNewActivity) launch();
        assertEquals("[首页, 货源, 订单, 我的]", tabs(home).toString());
    }
}
