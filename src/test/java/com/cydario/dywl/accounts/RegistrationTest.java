/*
 * Robolectric tests of the two sign-up paths reached from Login_Act: a driver's account through
 * the SMS-code form, and a carrier's application with company details, three photos and an SMS
 * code. register() picks the path by ticking the carrier box and tapping the matching button text.
 * Each success is proven by logging in with the new credentials under role 3 or 6. Two more tests
 * cover recreating Register_Act and typing a phone that is already registered.
 */
package com.cydario.dywl.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.main.login_info.Login_Act;
import com.cydario.dywl.fun.main.login_info.Register_Act;
import com.cydario.dywl.fun.widget.CustomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Accounts;

/** Registering a driver and applying as a carrier, from Login_Act. */
public class RegistrationTest extends AppTestBase {

    private static final String PHONE = "13800000021";

    /** Login_Act → 注册 (driver box) or 入驻申请 (carrier box) → Register_Act. */
    private static Activity register(boolean carrier) {
        Login_Act login = (Login_Act) launch();
        // With the carrier box ticked the button reads 入驻申请, otherwise 注册, and the tap finds it by
        // that text.
        if (carrier) click(login.findViewById(R.id.txt_carrier));
        click(withText(login.getWindow().getDecorView(), carrier ? "入驻申请" : "注册"));
        return next();
    }

    @Test
    public void driverRegistersThenLogsIn() {
        Activity register = register(false);
        type(register, R.id.register_phone, PHONE);
        click(register.findViewById(R.id.register_getGode));
        toast("发送成功,请注意查收");
        type(register, R.id.register_code, Accounts.smsCode(PHONE));
        type(register, R.id.register_pwd, "abc123");
        type(register, R.id.register_pwd2, "abc123");
        click(register.findViewById(R.id.cbx_register));
        click(register.findViewById(R.id.info_next));
        toast("您已注册成功,请登录");
        assertTrue(register.isFinishing());
        // The new account is checked by logging in as role 3 and reaching the home screen.
        assertEquals(HomeNewActivity.class, login(3, PHONE, "abc123").getClass());
    }

    @Test
    public void aRecreatedRegistrationKeepsOneStep() {
        Login_Act login = (Login_Act) launch();
        click(withText(login.getWindow().getDecorView(), "注册"));
        // The started intent is taken and the activity built by hand, so it can be recreated once
        // after setup.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Register_Act register = Robolectric.buildActivity(Register_Act.class, intent).setup().recreate().get();
        // After one recreate, the fragment manager holds a single fragment, not a restored one
        // plus a new one.
        assertEquals(1, register.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void anAlreadyRegisteredPhoneIsOfferedLogin() {
        driver(PHONE, "abc123");
        Activity register = register(false);
        type(register, R.id.register_phone, PHONE);
        // Typing the phone alone brings the offer; the test waits for the CustomDialog without
        // tapping anything else.
        until("the offer to log in", () -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // All texts of the dialog serve as the assertion message, so a failure shows what the
        // dialog did say.
        assertTrue(texts(offer).toString(), texts(offer).toString().contains("手机号" + PHONE + "已注册"));
        click(withText(offer, "登录"));
        assertTrue(register.isFinishing());
    }

    /** Picks a photo as the user does: the slot, then 从手机相册选择 in the gallery the TakePhoto stand-in opens. */
    private static void photo(Activity screen, int slot, int shown) throws Exception {
        click(screen.findViewById(slot));
        photo(screen);
        // The test waits until the preview view passed as shown turns VISIBLE.
        until("the uploaded photo", () -> screen.findViewById(shown).getVisibility() == View.VISIBLE);
    }

    @Test
    public void carrierAppliesThenLogsIn() throws Exception {
        Activity register = register(true);
        type(register, R.id.ent_name, "运达物流有限公司");
        type(register, R.id.ent_no, "91330100MA2B000000");
        type(register, R.id.ent_addr, "浙江省杭州市西湖区文三路1号");
        type(register, R.id.ent_username, "王经理");
        type(register, R.id.ent_userids, "11010519491231002X");
        // Each slot has its own preview: layout_a shows in driver_a, layout_b in driver_b,
        // layout_c in driver_c.
        photo(register, R.id.layout_a, R.id.driver_a);
        photo(register, R.id.layout_b, R.id.driver_b);
        photo(register, R.id.layout_c, R.id.driver_c);
        type(register, R.id.txt_username, PHONE);
        click(register.findViewById(R.id.register_getGode));
        toast("发送成功,请注意查收");
        type(register, R.id.register_code, Accounts.smsCode(PHONE));
        type(register, R.id.txt_password, "abc123");
        type(register, R.id.txt_password2, "abc123");
        click(register.findViewById(R.id.submit));
        toast("企业入驻申请成功，请等待平台审核!");
        assertTrue(register.isFinishing());
        // Role 6 logs in as a carrier, showing the application created a usable carrier account.
        assertEquals(HomeNewActivity.class, login(6, PHONE, "abc123").getClass());
    }
}
