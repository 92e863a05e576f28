package com.cydario.dywl.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.R;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.base.request.ServiceApi;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.mvp.model.DispatchTaskPageVO;
import com.cydario.dywl.fun.mvp.model.TaskPageVO;
import com.cydario.dywl.utils.GetJsonDataUtil;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import server.DriverProfiles;

/** The carrier's jobs: create an order, dispatch, quick dispatch, dispatch records, sources and orders. */
@Config(shadows = CarrierJobsTest.Places.class)
public class CarrierJobsTest extends AppTestBase {

    /** The device's geocoder: the place where the device stands (see {@link #standAt}). */
    @Implements(Geocoder.class)
    public static class Places {
        static String[] here;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            if (here == null) return Collections.emptyList();
            Address address = new Address(Locale.CHINA);
            address.setAdminArea(here[0]);
            address.setLocality(here[1]);
            address.setSubLocality(here[2]);
            address.setAddressLine(0, here[3]);
            return Collections.singletonList(address);
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The device's position (its last fix) and the place its geocoder names there. */
    private static void standAt(double latitude, double longitude, String... place) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Places.here = place;
    }

    private static final String CARRIER = "13900000006", DRIVER = "13900000003", PASSWORD = "abc123";

    private static ServiceApi api() {
        return HttpRetrofit.getInstance().getServiceApi();
    }

    /** A logged-in carrier on its home screen, the dictionary loaded. */
    private static HomeNewActivity carrierHome() {
        carrier(CARRIER, PASSWORD);
        HomeNewActivity home = login(6, CARRIER, PASSWORD);
        until("the dictionary", () -> GetJsonDataUtil.getListData(app(), "clearingWay") != null);
        return home;
    }

    /** Taps the control that shows this text (a grid tile, a row, a tab). */
    private static void tap(View root, String text) {
        View view = withText(root, text);
        assertNotNull("not shown: " + text, view);
        while (!view.hasOnClickListeners() && !view.isClickable()) view = (View) view.getParent();
        click(view);
    }

    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Waits until no loading dialog shows: the screen's requests are answered. */
    private static void loaded() {
        until("the answers", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing()));
    }

    /** Opens the screen the caller asked a result of, lets the user act on it and hands its result back. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> void forResult(Activity caller, Consumer<T> steps) {
        Intent request = shadowOf(app()).peekNextStartedActivity();
        T screen = next();
        loaded();
        steps.accept(screen);
        until(screen.getClass().getSimpleName() + " to finish", screen::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The carrier's fleet as the platform keeps it: a registered driver the carrier enters (as the
     * new-driver screen sends him) and a vehicle it enters from its licence (as the vehicle screen
     * sends it), both approved by the platform's reviewers.
     */
    private static void fleet() {
        driver(DRIVER, PASSWORD);
        Map<Object, Object> map = RequestUtils.returnMap(app());
        map.put("mobile", DRIVER);
        map.put("realName", "赵师傅");
        map.put("affiliationType", "2");
        assertEquals(0, api().chauffeurRegister2(RequestUtils.returnBodys("chauffeurRegister2", map)).blockingFirst().getCode());
        map = RequestUtils.returnMap(app());
        map.put("plateNo", "浙A12345");
        map.put("vehicleType", 1);
        map.put("vehicleKind", "1");
        map.put("approvedLoadQuality", "10000");
        map.put("affiliationType", 2);
        assertEquals(0, api().addVehicleApiByB(RequestUtils.returnBodys("addVehicleApiByB", map)).blockingFirst().getCode());
        DriverProfiles.reviewChauffeur(DRIVER, true);
        DriverProfiles.reviewVehicle("浙A12345", true);
    }

    /** An order with one sub-order, created as 创建订单 sends it. */
    private static void order() {
        Map<Object, Object> sub = new HashMap<>();
        sub.put("consigner", "张三");
        sub.put("consignerMobile", "13700000001");
        sub.put("consignerAddress", "西湖区文三路1号");
        sub.put("consignerLatitude", "30.27");
        sub.put("consignerLongitude", "120.15");
        sub.put("consignee", "李四");
        sub.put("consigneeMobile", "13700000002");
        sub.put("consigneeAddress", "黄浦区南京东路100号");
        sub.put("consigneeLatitude", "31.23");
        sub.put("consigneeLongitude", "121.47");
        sub.put("weight", "2000");
        sub.put("vol", "1.5");
        sub.put("piece", "3");
        sub.put("cargoBOList", Collections.singletonList(Collections.singletonMap("cargoName", "家电")));
        Map<Object, Object> map = RequestUtils.returnMap(app());
        map.put("subIndentBOList", Collections.singletonList(sub));
        map.put("clearingWay", "1");
        map.put("amount", "500");
        assertEquals(0, api().addAppTruckLoadIndent(RequestUtils.returnBodys("addAppTruckLoadIndent", map)).blockingFirst().getCode());
    }

    /** Picks a time on the time wheel the field opens. */
    private static void time(Activity screen, int field) {
        click(screen.findViewById(field));
        ViewGroup content = screen.findViewById(android.R.id.content);
        click(withText(content.getChildAt(content.getChildCount() - 1), "确定"));
    }

    /** On a fee screen: one 运费 row of this amount, paid 现付. */
    private static void fees(Activity money, String amount) {
        click(money.findViewById(R.id.order_jifei));
        pick("运费");
        type(money, R.id.order_txtmoney, amount);
        click(money.findViewById(R.id.order_moneyjiesuan));
        pick("现付");
        click(money.findViewById(R.id.submit));
    }

    /** 调度 from the home grid: the order's sub-order and the two times chosen. */
    private static Activity dispatchWithOrderAndTimes(HomeNewActivity home) {
        tap(home, "调度");
        Activity dispatch = next();
        click(dispatch.findViewById(R.id.addorder));
        forResult(dispatch, orders -> {
            click(orders.findViewById(R.id.cborder));
            click(orders.findViewById(R.id.submit));
        });
        click(dispatch.findViewById(R.id.cargo_info));
        forResult(dispatch, times -> {
            time(times, R.id.dispatch_lhtime);
            time(times, R.id.dispatch_sdtime);
            click(times.findViewById(R.id.cbstation));
            click(times.findViewById(R.id.dispatch_zhandian));
            pick("运达物流有限公司");
            assertEquals("王经理", text(times, R.id.dispatch_name));
            click(times.findViewById(R.id.submit));
        });
        return dispatch;
    }

    /** On a dispatch screen: the fleet's vehicle and driver, and the driver's fee. */
    private static void vehicleDriverAndFee(Activity screen, String fee) {
        click(screen.findViewById(R.id.car_info));
        forResult(screen, cars -> tap(cars, "浙A12345"));
        click(screen.findViewById(R.id.driver_info));
        forResult(screen, drivers -> tap(drivers, "赵师傅"));
        click(screen.findViewById(R.id.money_info));
        forResult(screen, money -> fees(money, fee));
    }

    /** 调度 with the station as the end, to the fleet's vehicle and driver. */
    private static void dispatch(HomeNewActivity home) {
        Activity dispatch = dispatchWithOrderAndTimes(home);
        click(dispatch.findViewById(R.id.cbstation));
        click(dispatch.findViewById(R.id.dispatch_zhandian));
        pick("运达物流有限公司");
        vehicleDriverAndFee(dispatch, "300");
        click(dispatch.findViewById(R.id.submit));
        toast("调度成功");
        dispatch.finish();
    }

    /** The driver's own login (the app's request code), for the driver's side of a dispatch. */
    private static Map<Object, Object> driverSession() {
        Map<Object, Object> map = new HashMap<>();
        map.put("loginName", DRIVER);
        map.put("password", PASSWORD);
        map.put("clientType", "3");
        UserInfo user = api().login(RequestUtils.returnBodys("localLogin", map)).blockingFirst().getResult();
        map.clear();
        map.put("authId", user.getAuthId());
        map.put("userId", user.getUserId());
        map.put("token", user.getToken());
        return map;
    }

    /** The driver's tasks, as his 任务 tab asks for them. */
    private static DispatchTaskPageVO driversTask(Map<Object, Object> session) {
        TaskPageVO page = api().queryPageDispatchOrder(RequestUtils.returnBodys("queryPageDispatchOrder", session)).blockingFirst().getResult();
        assertEquals(1, page.getRecords().size());
        return page.getRecords().get(0).getDispatchTaskPageVOList().get(0);
    }

    /** A freight source loading today, published as 财税建单 sends it. */
    private static void source() {
        Map<Object, Object> map = RequestUtils.returnMap(app());
        map.put("expectStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        map.put("consigner", "张三");
        map.put("consignerMobile", "13700000001");
        map.put("consignerAddress", "杭州市西湖区文三路1号");
        map.put("consignerLatitude", "30.27");
        map.put("consignerLongitude", "120.15");
        map.put("consignee", "李四");
        map.put("consigneeMobile", "13700000002");
        map.put("consigneeAddress", "上海市黄浦区南京东路100号");
        map.put("consigneeLatitude", "31.23");
        map.put("consigneeLongitude", "121.47");
        map.put("cargoName", "钢材");
        map.put("weight", 10000);
        map.put("amount", "800");
        map.put("clearingWay", 1);
        assertEquals(0, api().addFreightSourceTax(RequestUtils.returnBodys("addFreightSourceTax", map)).blockingFirst().getCode());
    }

    /** Picks an entry of the filter that drops down from this control. */
    private static void filter(Activity screen, int control, String entry) {
        click(screen.findViewById(control));
        click(withText(shadowOf(app()).getLatestPopupWindow().getContentView(), entry));
    }

    @Test
    public void job57CreateOrder() {
        HomeNewActivity home = carrierHome();
        standAt(30.27, 120.15, "浙江省", "杭州市", "西湖区", "文三路1号");
        tap(home, "创建订单");
        Activity order = next();
        click(order.findViewById(R.id.fa_txtaddr));
        forResult(order, map -> click(map.findViewById(R.id.input_current)));
        standAt(31.23, 121.47, "上海市", "上海市", "黄浦区", "南京东路100号");
        click(order.findViewById(R.id.shou_txtaddr));
        forResult(order, map -> click(map.findViewById(R.id.input_current)));
        assertEquals("黄浦区", text(order, R.id.shou_txtaddr));
        type(order, R.id.faname, "张三");
        type(order, R.id.faphone, "13700000001");
        type(order, R.id.shouname, "李四");
        type(order, R.id.shouphone, "13700000002");
        click(order.findViewById(R.id.cargo_info));
        forResult(order, cargo -> {
            type(cargo, R.id.txtcargoname, "家电");
            type(cargo, R.id.txtTotalWeight, "2");
            type(cargo, R.id.txtTotalVolume, "1.5");
            type(cargo, R.id.txtTotalCargoPnt, "3");
            click(cargo.findViewById(R.id.submit));
        });
        click(order.findViewById(R.id.driver_info));
        forResult(order, person -> {
            click(person.findViewById(R.id.order_txtname));
            pick("运达物流有限公司");
            click(person.findViewById(R.id.submit));
        });
        click(order.findViewById(R.id.money_info));
        forResult(order, money -> fees(money, "500"));
        assertEquals("￥500.00  现付", text(order, R.id.money_info));
        click(order.findViewById(R.id.submit));
        toast("创建订单成功");
        order.finish();
        home.finish();
        HomeNewActivity again = (HomeNewActivity) launch();
        tap(again.findViewById(R.id.home_tab), "订单");
        until("the new order in 订单", () -> withText(again.getWindow().getDecorView(), "家电") != null);
    }

    @Test
    public void job58DispatchBecomesTheDriversTask() {
        HomeNewActivity home = carrierHome();
        fleet();
        order();
        dispatch(home);
        DispatchTaskPageVO task = driversTask(driverSession());
        assertEquals("西湖区文三路1号", task.getStartAddress());
        assertEquals("浙江省杭州市西湖区文三路1号", task.getEndAddress());
        assertEquals("运达物流有限公司", task.getEndStationName());
    }

    @Test
    public void job58DispatchWithoutVehicleOrDriverIsRefused() {
        HomeNewActivity home = carrierHome();
        fleet();
        order();
        Activity withoutVehicle = dispatchWithOrderAndTimes(home);
        click(withoutVehicle.findViewById(R.id.submit));
        toast("请指定载具");
        withoutVehicle.finish();
        // A new screen: the submit button takes one tap in two seconds.
        Activity withoutDriver = dispatchWithOrderAndTimes(home);
        click(withoutDriver.findViewById(R.id.car_info));
        forResult(withoutDriver, cars -> tap(cars, "浙A12345"));
        click(withoutDriver.findViewById(R.id.submit));
        toast("请指定司机");
    }

    @Test
    public void job58QuickDispatch() {
        HomeNewActivity home = carrierHome();
        fleet();
        standAt(30.27, 120.15, "浙江省", "杭州市", "西湖区", "文三路1号");
        tap(home, "快速调度");
        Activity quick = next();
        click(quick.findViewById(R.id.fa_txtaddr));
        forResult(quick, map -> click(map.findViewById(R.id.input_current)));
        type(quick, R.id.faname, "张三");
        type(quick, R.id.faphone, "13700000001");
        click(quick.findViewById(R.id.cargo_info));
        forResult(quick, times -> {
            time(times, R.id.dispatch_lhtime);
            time(times, R.id.dispatch_sdtime);
            click(times.findViewById(R.id.submit));
        });
        vehicleDriverAndFee(quick, "200");
        click(quick.findViewById(R.id.submit));
        toast("快速调度成功");
        assertEquals("西湖区文三路1号", driversTask(driverSession()).getStartAddress());
    }

    @Test
    public void job59DispatchRecords() {
        HomeNewActivity home = carrierHome();
        fleet();
        order();
        dispatch(home);
        tap(home.findViewById(R.id.home_tab), "我的");
        click(home.findViewById(R.id.layOrder));
        Activity records = next();
        until("the dispatch in 调度记录", () -> withText(records.getWindow().getDecorView(), "家电") != null);
        tap(records, "家电");
        Activity detail = next();
        until("the dispatch's detail", () -> withText(detail.getWindow().getDecorView(), "赵师傅") != null);
        assertNotNull(withText(detail.getWindow().getDecorView(), "运费"));
        click(records.findViewById(R.id.tv_right));
        assertNotNull(((Activity) next()).findViewById(R.id.addorder));
    }

    @Test
    public void job60SourcesAndOrdersWithTheWaybillsTrack() {
        HomeNewActivity before = carrierHome();
        fleet();
        source();
        order();
        dispatch(before);
        Map<Object, Object> driver = driverSession();
        driver.put("id", driversTask(driver).getId());
        api().acceptDispatchTask(RequestUtils.returnBodys("acceptDispatchTask", driver)).blockingFirst();
        api().startArrivedDispatchTask(RequestUtils.returnBodys("startArrivedDispatchTask", driver)).blockingFirst();
        before.finish();
        HomeNewActivity home = (HomeNewActivity) launch();

        View screen = home.getWindow().getDecorView();
        tap(home.findViewById(R.id.home_tab), "货源");
        until("the source in 货源", () -> withText(screen, "钢材") != null);
        filter(home, R.id.search_status, "已签收");
        until("no signed source", () -> withText(screen, "钢材") == null);
        filter(home, R.id.search_status, "全部");
        filter(home, R.id.search_time, "今天");
        until("the source loading today", () -> withText(screen, "钢材") != null);
        tap(screen, "钢材");
        Activity source = next();
        until("the source's detail", () -> withText(source.getWindow().getDecorView(), "杭州市西湖区文三路1号") != null);
        assertEquals("未接单", text(source, R.id.fsstatus));

        tap(home.findViewById(R.id.home_tab), "订单");
        until("the order in 订单", () -> withText(screen, "家电") != null);
        tap(screen, "家电");
        Activity order = next();
        assertEquals("订单详情", text(order, R.id.title_text));
        click(order.findViewById(R.id.ivSearch));
        Activity route = next();
        until("the waybill's track", () -> texts(route.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("到达发货地")));
    }
}
