package com.cydario.dywl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.main.login_info.Login_Act;
import com.cydario.dywl.fun.main.login_info.Lunch_Act;
import com.cydario.dywl.utils.SharedPrefUtil;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's host under Robolectric: launches the splash Lunch_Act as a launcher does, starts the
 * screen the app asks for next, and prints that screen and the texts it shows.
 * Run: mvn -o -q test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    static Activity start() throws Exception {
        Lunch_Act splash = Robolectric.buildActivity(Lunch_Act.class).setup().get();
        // The splash waits 800 ms before it picks the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        System.out.println("screen: " + screen.getName());
        System.out.println("texts: " + texts);
        return activity;
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown()) return;
        // Pages the ViewPager keeps beside the current one are laid out off the screen.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** What Login_Act stores after a successful login of the given role. */
    private static void storeLogin(int clientType) {
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefUtil.saveclientType(app, clientType);
        SharedPrefUtil.saveLoginInfo(app, new Gson().fromJson(
                "{\"userId\":\"1\",\"authId\":\"1\",\"token\":\"t1\",\"mobile\":\"13800000000\",\"chauffeurId\":\"1\"}", UserInfo.class));
    }

    private static List<String> tabs(Activity home) throws Exception {
        // The home screen's own bar; the 货源 page holds a second TabLayout under the same id.
        Field bar = HomeNewActivity.class.getDeclaredField("mTabLayout");
        bar.setAccessible(true);
        TabLayout tabLayout = (TabLayout) bar.get(home);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.bottomtab_checkedTextView)).getText().toString());
        }
        return titles;
    }

    @Test
    public void withoutStoredLoginTheAppStartsAtLogin() throws Exception {
        Activity screen = start();
        assertEquals(Login_Act.class, screen.getClass());
    }

    @Test
    public void storedDriverLoginStartsAtHomeWithTheDriverTabs() throws Exception {
        storeLogin(3);
        Activity screen = start();
        assertEquals(HomeNewActivity.class, screen.getClass());
        assertEquals("[首页, 任务, 货源, 我的]", tabs(screen).toString());
    }

    @Test
    public void storedCarrierLoginStartsAtHomeWithTheCarrierTabs() throws Exception {
        storeLogin(6);
        Activity screen = start();
        assertEquals(HomeNewActivity.class, screen.getClass());
        assertEquals("[首页, 货源, 订单, 我的]", tabs(screen).toString());
    }
}
