package com.cydario.dywl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cydario.dywl.base.mode.HttpResult;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.base.request.ServiceApi;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.main.home.main.fragment.MyFragment;
import com.cydario.dywl.fun.main.login_info.Login_Act;
import com.cydario.dywl.fun.main.login_info.Lunch_Act;
import com.cydario.dywl.fun.main.view.checkClick;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;
import server.StandInServer;

/**
 * What the job tests share: the stand-in server (started once, emptied before each test), the host's
 * steps (launch the splash Lunch_Act as a launcher does, start each screen the app asks for), the
 * device (its place, the buttons' clock) and a user's steps (type, tap, wait for answers, register
 * and log in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestBase.Places.class)
public abstract class AppTestBase {

    static {
        StandInServer.start();
        // The map service (AMap search) cannot be had: its calls go to a proxy on this machine where
        // nothing answers, and fail as they do offline. The stand-in on 127.0.0.1 is reached directly.
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "1");
        }
    }

    @Before
    public void freshServer() {
        StandInServer.reset();
    }

    /**
     * Each test is a new process: the screens of earlier tests (never destroyed) hear none of its
     * events, the shared double-tap guard has seen no tap yet and the device stands nowhere.
     */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field lastTap = checkClick.class.getDeclaredField("mOldClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        Places.here = null;
    }

    /** The clock of the buttons that let one tap through in 2 seconds (RxJava's computation scheduler). */
    private static final TestScheduler CLOCK = new TestScheduler();

    /** Puts the buttons' double-tap guards on {@link #CLOCK}, which moves only with {@link #later}. */
    public static void buttonClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> CLOCK);
    }

    @After
    public void realClock() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** The user takes a few seconds before the next tap. */
    public static void later() {
        CLOCK.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Launches Lunch_Act and starts the screen it opens after its delay. */
    public static Activity launch() {
        Lunch_Act splash = Robolectric.buildActivity(Lunch_Act.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return next();
    }

    /** Starts the activity the app asked for last, as the system would, or fails if it asked none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            T activity = (T) Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            services();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the services the app asked to start, as the system would. */
    public static void services() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> service = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(service, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs what is due on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drains the main thread until the condition holds (answers arrive from the server's threads). */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for the toast with this text. */
    public static void toast(String text) {
        until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void click(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        idle();
    }

    /** Taps what the user touches at this view: the view or the row or tab that holds it. */
    public static void tap(View view) {
        while (!view.hasOnClickListeners() && !view.isClickable()) view = (View) view.getParent();
        click(view);
    }

    /** Taps the control that shows this text (a grid tile, a row, a tab). */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        assertNotNull("not shown: " + text, view);
        tap(view);
    }

    public static void tap(Activity activity, String text) {
        tap(screen(activity), text);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Types into the field of the dialog on top. */
    public static void typeIn(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    /** Hands the caller the result the screen it started finished with, as the system does. */
    public static void back(Activity caller, Activity started) {
        assertTrue("still open: " + started, started.isFinishing());
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
    }

    /** Answers the gallery that TakePhoto opened for the activity with a new photo file of this name. */
    public static void album(Activity activity, String name) throws IOException {
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File file = new File(activity.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The shown view whose text is exactly this, under root. */
    public static TextView withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the view shows this text. */
    public static void shows(View root, String text) {
        until(text, () -> withText(root, text) != null);
    }

    public static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts shown on screen under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        // Pages a ViewPager keeps beside the current one are laid out off the screen.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The app's own request code, for what a test sets up or reads back from the stand-in. */
    public static ServiceApi api() {
        return HttpRetrofit.getInstance().getServiceApi();
    }

    /** The result of a request that must succeed. */
    public static <T> T ok(Observable<HttpResult<T>> call) {
        HttpResult<T> result = call.blockingFirst();
        assertEquals(result.getMsg(), 0, result.getCode());
        return result.getResult();
    }

    /** A driver account on the stand-in server, registered through the app's own request code. */
    public static void driver(String mobile, String password) {
        ServiceApi api = api();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        api.sendVerifCodeForUserReg(RequestUtils.returnBodys("sendVerifCodeForUserReg", map)).blockingFirst();
        map.put("password", password);
        map.put("verificationCode", Accounts.smsCode(mobile));
        assertEquals(0, api.userRegister(RequestUtils.returnBodys("userRegister", map)).blockingFirst().getCode());
    }

    /** A carrier enterprise whose contact logs in with this phone, applied for as EnterpriseRegFragment does. */
    public static void carrier(String mobile, String password) {
        ServiceApi api = api();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        api.sendVerifCodeForUserReg(RequestUtils.returnBodys("sendVerifCodeForUserReg", map)).blockingFirst();
        map.clear();
        map.put("registerName", "运达物流有限公司");
        map.put("businessLicense", "91330100MA2B000000");
        map.put("registeredAddress", "浙江省杭州市西湖区文三路1号");
        map.put("unifiedSocialCreditId", "91330100MA2B000000");
        map.put("partnerRole", "2");
        map.put("contactName", "王经理");
        map.put("contactMobile", mobile);
        map.put("contactIdNo", "11010519491231002X");
        map.put("smsCode", Accounts.smsCode(mobile));
        map.put("password", password);
        assertEquals(0, api.invitePartner(RequestUtils.returnBodys("invitePartner", map)).blockingFirst().getCode());
    }

    /** The answer to a login as Login_Act sends it (role 3 driver, 6 carrier). */
    public static UserInfo loginAnswer(String mobile, String password, int role) {
        Map<String, Object> login = new HashMap<>();
        login.put("loginName", mobile);
        login.put("password", password);
        login.put("clientType", String.valueOf(role));
        return ok(api().login(RequestUtils.returnBodys("localLogin", login)));
    }

    /** The fields every request of this user carries, as RequestUtils.returnMap builds them after a login. */
    public static Map<Object, Object> session(String mobile, String password, int role) {
        UserInfo user = loginAnswer(mobile, password, role);
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put("authId", user.getAuthId());
        map.put("userId", user.getUserId());
        map.put("enterpriseId", user.getEnterpriseId() == null ? "0" : user.getEnterpriseId());
        map.put("token", user.getToken());
        map.put("chauffeurId", user.getChauffeurId());
        return map;
    }

    /**
     * The driver joins the carrier's fleet, certified as DriverInfoFragment sends it (idNo may be
     * null: none is sent); returns his chauffeurId.
     */
    public static String certify(String mobile, String password, String carrierMobile, String realName, String idNo) {
        Map<Object, Object> map = session(mobile, password, 3);
        map.put("realName", realName);
        map.put("mobile", mobile);
        map.put("enterpriseNo", Accounts.enterpriseNo(carrierMobile));
        map.put("gender", "1");
        map.put("idNo", idNo);
        map.put("idType", "1");
        map.put("clientType", 3);
        return ok(api().chauffeurRegister(RequestUtils.returnBodys("chauffeurRegister", map))).getChauffeurId();
    }

    /** Logs in on Login_Act as a user does (role 3 driver box, 6 carrier box) and returns the home screen. */
    public static HomeNewActivity login(int role, String mobile, String password) {
        Login_Act login = (Login_Act) launch();
        type(login, R.id.edTel, mobile);
        type(login, R.id.edPwd, password);
        CheckBox box = login.findViewById(role == 3 ? R.id.txt_driver : R.id.txt_carrier);
        if (!box.isChecked()) click(box);
        click(login.findViewById(R.id.tvlogin));
        until("the home screen", login::isFinishing);
        return next();
    }

    /** The home screen's own tab bar; the 货源 page holds a second TabLayout under the same id. */
    public static TabLayout tabBar(HomeNewActivity home) {
        try {
            Field bar = HomeNewActivity.class.getDeclaredField("mTabLayout");
            bar.setAccessible(true);
            return (TabLayout) bar.get(home);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the home screen's 我的 tab and returns the page it shows (MyFragment's view). */
    public static View mine(HomeNewActivity home) {
        tabBar(home).getTabAt(3).select();
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        throw new AssertionError("no 我的 page");
    }

    /** The dialog on top (not the loading spinner), or null while none shows. */
    private static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && !(d instanceof ProgressDialog)) return d;
        }
        return null;
    }

    /** The dialog on top (not the loading spinner). */
    public static Dialog dialog() {
        Dialog d = topDialog();
        if (d == null) throw new AssertionError("no dialog");
        return d;
    }

    /** The view with this text on the dialog on top, or null while no dialog shows it (it may come with an answer). */
    public static TextView onDialog(String text) {
        Dialog d = topDialog();
        return d == null ? null : withText(d.getWindow().getDecorView(), text);
    }

    /** Taps the row or button with this text on the dialog on top, once it shows. */
    public static void pick(String text) {
        until(text + " on the dialog", () -> onDialog(text) != null);
        click(onDialog(text));
    }

    /**
     * Picks 从手机相册选择 on the sheet on top; the album hands the TakePhoto stand-in a photo, which the
     * screen then uploads ("图片上传成功").
     */
    public static void photo(Activity activity) throws Exception {
        ShadowToast.reset();
        pick("从手机相册选择");
        album(activity, "photo" + System.nanoTime());
        toast("图片上传成功");
    }

    /**
     * Through the app's request code: a carrier logs in (stored as Login_Act stores it; the caller
     * removes it again) and takes the driver with this phone into its fleet. Returns the carrier's
     * request map with the driver's chauffeurId.
     */
    public static Map<Object, Object> carrierWith(String driverMobile) {
        carrier("13900000099", "abc123");
        ServiceApi api = api();
        SharedPrefUtil.saveLoginInfo(RuntimeEnvironment.getApplication(), loginAnswer("13900000099", "abc123", 6));
        Map<Object, Object> m = RequestUtils.returnMap(RuntimeEnvironment.getApplication());
        m.put("mobile", driverMobile);
        m.put("realName", "张师傅");
        String chauffeurId = api.chauffeurRegister2(RequestUtils.returnBodys("chauffeurRegister2", m)).blockingFirst()
                .getResult().getChauffeurId();
        m = RequestUtils.returnMap(RuntimeEnvironment.getApplication());
        m.put("chauffeurId", chauffeurId);
        return m;
    }

    /**
     * Through the app's request code: the carrier of {@link #carrierWith} takes an order of one
     * sub-order (2 pieces from 王五 to 李四 of 远达商贸) and dispatches it to the driver with this phone.
     * Returns the sub-order's waybill number.
     */
    @SuppressWarnings("unchecked")
    public static String dispatch(String driverMobile) {
        ServiceApi api = api();
        Map<Object, Object> m = carrierWith(driverMobile);
        String chauffeurId = (String) m.remove("chauffeurId");
        Map<String, Object> sub = new HashMap<>();
        String[] kv = {"consigner", "王五", "consignerMobile", "13700000001", "consignerAddress", "杭州市西湖区文三路1号",
                "consignerOrg", "西湖工贸", "consignee", "李四", "consigneeMobile", "13912345678",
                "consigneeAddress", "宁波市海曙区中山路8号", "consigneeOrg", "远达商贸", "piece", "2", "weight", "30",
                "vol", "0.5", "collectWay", "0"};
        for (int i = 0; i < kv.length; i += 2) sub.put(kv[i], kv[i + 1]);
        m.put("subIndentBOList", Arrays.asList(sub));
        m.put("clearingWay", "1");
        m.put("amount", "500");
        m.put("shipperNo", "E77");
        sub = ((List<Map<String, Object>>) api.addAppTruckLoadIndent(RequestUtils.returnBodys("addAppTruckLoadIndent", m))
                .blockingFirst().getResult()).get(0);
        Map<String, Object> task = new HashMap<>();
        kv = new String[]{"orderNo", "subIndentNo", "waybillNo", "waybillNo", "startAddress", "consignerAddress",
                "startContactName", "consigner", "startContactMobile", "consignerMobile", "endAddress", "consigneeAddress",
                "endContactName", "consignee", "endContactMobile", "consigneeMobile", "piece", "piece", "weight", "weight",
                "vol", "vol"};
        for (int i = 0; i < kv.length; i += 2) task.put(kv[i], sub.get(kv[i + 1]));
        m = RequestUtils.returnMap(RuntimeEnvironment.getApplication());
        m.put("chauffeurId", chauffeurId);
        m.put("clearingWay", "1");
        m.put("dispatchTaskBOList", Arrays.asList(task));
        m.put("plateNo", "浙A12345");
        m.put("totalAmount", "500");
        assertEquals(0, api.addDispatchOrder(RequestUtils.returnBodys("addDispatchOrder", m)).blockingFirst().getCode());
        SharedPrefUtil.removeLoginInfo(RuntimeEnvironment.getApplication());
        return (String) sub.get("waybillNo");
    }

    /** The device's geocoder: it names the place where the device stands (see {@link #standAt}), or none. */
    @Implements(Geocoder.class)
    public static class Places {
        static String[] here;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // A real geocoder waits on the network, which the main thread must not do.
            if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("geocoder on the main thread");
            if (here == null) return Collections.emptyList();
            Address address = new Address(Locale.CHINA);
            address.setAdminArea(here[0]);
            address.setLocality(here[1]);
            address.setSubLocality(here[2]);
            address.setAddressLine(0, here[3]);
            return Collections.singletonList(address);
        }
    }

    /**
     * The device's position (its last fix, location allowed) and the place its geocoder names there
     * (province, city, district, street), if one is given.
     */
    public static void standAt(double latitude, double longitude, String... place) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Places.here = place.length == 0 ? null : place;
    }
}
