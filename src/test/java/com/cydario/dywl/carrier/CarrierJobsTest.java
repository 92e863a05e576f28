/*
 * Robolectric tests of a carrier's work, starting from carrierHome() and using the same screens a
 * user would. fleet(), order() and source() seed the server through the app's own API, building
 * request bodies with RequestUtils.returnBodys and asserting code 0. forResult handles each screen
 * opened for a result: wait for its loading dialogs, act, wait for it to finish, then hand back.
 * dispatch() and driversTask() tie both sides together, checking a carrier's dispatch from the
 * driver's session. The last test also moves the driver's task forward through the API, so the
 * order's track has a step to show.
 */
package com.cydario.dywl.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import com.cydario.dywl.R;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.mvp.model.DispatchTaskPageVO;
import com.cydario.dywl.fun.mvp.model.TaskPageVO;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.DriverProfiles;

/** The carrier's jobs: create an order, dispatch, quick dispatch, dispatch records, sources and orders. */
public class CarrierJobsTest extends CarrierSteps {

    /**
     * The driver the fleet is built around; session(DRIVER, PASSWORD, 3) uses it to read the
     * driver's side.
     */
    private static final String DRIVER = "13900000003", PASSWORD = "abc123";

    /** Waits until no loading dialog shows: the screen's requests are answered. */
    private static void loaded() {
        // Only dialogs still showing count, so a ProgressDialog that was dismissed no longer
        // blocks.
        until("the answers", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing()));
    }

    /** Opens the screen the caller asked a result of, lets the user act on it and hands its result back. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> void forResult(Activity caller, Consumer<T> steps) {
        T screen = next();
        loaded();
        steps.accept(screen);
        // Waiting for isFinishing before back(...) means the screen has acted on the user's steps
        // before its result goes to the caller. A screen that never finishes fails with its class
        // name in the wait message.
        until(screen.getClass().getSimpleName() + " to finish", screen::isFinishing);
        back(caller, screen);
    }

    /**
     * The carrier's fleet as the platform keeps it: a registered driver the carrier enters (as the
     * new-driver screen sends him) and a vehicle it enters from its licence (as the vehicle screen
     * sends it), both approved by the platform's reviewers.
     */
    private static void fleet() {
        driver(DRIVER, PASSWORD);
        // The plate and driver name entered here are the texts the dispatch pickers are later
        // tapped by.
        fleet("浙A12345", DRIVER, "赵师傅");
        DriverProfiles.reviewChauffeur(DRIVER, true);
        DriverProfiles.reviewVehicle("浙A12345", true);
    }

    /** An order with one sub-order, created as 创建订单 sends it. */
    private static void order() {
        // One sub-order as a map: consigner and consignee with coordinates, then weight, volume,
        // piece count and a single cargo entry, all as strings.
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
        // The top-level map comes from loggedIn(), and the sub-order goes in as a one-element
        // list.
        Map<Object, Object> map = loggedIn();
        map.put("subIndentBOList", Collections.singletonList(sub));
        map.put("clearingWay", "1");
        map.put("amount", "500");
        assertEquals(0, api().addAppTruckLoadIndent(RequestUtils.returnBodys("addAppTruckLoadIndent", map)).blockingFirst().getCode());
    }

    /** On a fee screen: one 运费 row of this amount, paid 现付. */
    private static void fees(Activity money, String amount) {
        // Fee type, then amount, then payment way, then submit; createOrder later reads this back
        // as ￥500.00 followed by 现付.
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
            // The sub-order is taken by ticking its cborder box in the order list.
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
            // Once the station is picked, the contact name is already filled, which this assertion
            // checks before submitting.
            assertEquals("王经理", text(times, R.id.dispatch_name));
            click(times.findViewById(R.id.submit));
        });
        return dispatch;
    }

    /** On a dispatch screen: the fleet's vehicle and driver, and the driver's fee. */
    private static void vehicleDriverAndFee(Activity screen, String fee) {
        click(screen.findViewById(R.id.car_info));
        // Vehicle, driver and fee each open their own screen for a result; vehicle and driver are
        // tapped by the plate and name fleet() entered.
        forResult(screen, cars -> tap(cars, "浙A12345"));
        click(screen.findViewById(R.id.driver_info));
        forResult(screen, drivers -> tap(drivers, "赵师傅"));
        click(screen.findViewById(R.id.money_info));
        forResult(screen, money -> fees(money, fee));
    }

    /** 调度 with the station as the end, to the fleet's vehicle and driver. */
    private static void dispatch(HomeNewActivity home) {
        Activity dispatch = dispatchWithOrderAndTimes(home);
        // The station is chosen again on the dispatch screen itself, besides on the times screen.
        click(dispatch.findViewById(R.id.cbstation));
        click(dispatch.findViewById(R.id.dispatch_zhandian));
        pick("运达物流有限公司");
        vehicleDriverAndFee(dispatch, "300");
        click(dispatch.findViewById(R.id.submit));
        toast("调度成功");
        dispatch.finish();
    }

    /** The driver's tasks, as his 任务 tab asks for them. */
    private static DispatchTaskPageVO driversTask(Map<Object, Object> session) {
        TaskPageVO page = api().queryPageDispatchOrder(RequestUtils.returnBodys("queryPageDispatchOrder", session)).blockingFirst().getResult();
        // Exactly one dispatch record must exist for the driver; the first task of that record is
        // returned.
        assertEquals(1, page.getRecords().size());
        return page.getRecords().get(0).getDispatchTaskPageVOList().get(0);
    }

    /** A freight source loading today, published as 财税建单 sends it. */
    private static void source() {
        Map<Object, Object> map = loggedIn();
        // The start time is now, to the minute, which puts the source under the 今天 filter later.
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
        // Weight and clearing way go in as numbers here, unlike the strings order() sends.
        map.put("weight", 10000);
        map.put("amount", "800");
        map.put("clearingWay", 1);
        assertEquals(0, api().addFreightSourceTax(RequestUtils.returnBodys("addFreightSourceTax", map)).blockingFirst().getCode());
    }

    /** Picks an entry of the filter that drops down from this control. */
    private static void filter(Activity screen, int control, String entry) {
        click(screen.findViewById(control));
        // The drop-down is the latest PopupWindow Robolectric recorded, and the entry is tapped by
        // its text in its content view.
        click(withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry));
    }

    @Test
    public void createOrder() {
        HomeNewActivity home = carrierHome();
        // The location is set before each address pick, and input_current on the map screen takes
        // it; the second pick yields 黄浦区.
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
        // The fee reads back as the amount with two decimals, two spaces, then the payment way.
        assertEquals("￥500.00  现付", text(order, R.id.money_info));
        click(order.findViewById(R.id.submit));
        toast("创建订单成功");
        order.finish();
        home.finish();
        // A fresh home screen is launched, so the 订单 tab loads the new order.
        HomeNewActivity again = (HomeNewActivity) launch();
        tap(again.findViewById(R.id.home_tab), "订单");
        shows(screen(again), "家电");
    }

    @Test
    public void dispatchBecomesTheDriversTask() {
        HomeNewActivity home = carrierHome();
        fleet();
        order();
        dispatch(home);
        DispatchTaskPageVO task = driversTask(session(DRIVER, PASSWORD, 3));
        // The start address is the consigner address order() sent; the end address is the
        // station's full address, because the dispatch ends at the station.
        assertEquals("西湖区文三路1号", task.getStartAddress());
        assertEquals("浙江省杭州市西湖区文三路1号", task.getEndAddress());
        assertEquals("运达物流有限公司", task.getEndStationName());
    }

    @Test
    public void dispatchWithoutVehicleOrDriverIsRefused() {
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
    public void driverPickedBeforeAVehicleWithoutOneStays() {
        HomeNewActivity home = carrierHome();
        fleet();
        order();
        Activity dispatch = dispatchWithOrderAndTimes(home);
        // Here the driver is picked first and the vehicle after, and the dispatch still succeeds.
        click(dispatch.findViewById(R.id.driver_info));
        forResult(dispatch, drivers -> tap(drivers, "赵师傅"));
        click(dispatch.findViewById(R.id.car_info));
        forResult(dispatch, cars -> tap(cars, "浙A12345"));
        click(dispatch.findViewById(R.id.money_info));
        forResult(dispatch, money -> fees(money, "300"));
        click(dispatch.findViewById(R.id.submit));
        toast("调度成功");
    }

    @Test
    public void quickDispatch() {
        HomeNewActivity home = carrierHome();
        fleet();
        // Quick dispatch needs no order(): the sender comes from the current location, and the
        // times screen takes only the two times.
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
        // The task's start address is the current-location address entered on the quick dispatch
        // screen.
        assertEquals("西湖区文三路1号", driversTask(session(DRIVER, PASSWORD, 3)).getStartAddress());
    }

    @Test
    public void dispatchRecords() {
        HomeNewActivity home = carrierHome();
        fleet();
        order();
        dispatch(home);
        tap(home.findViewById(R.id.home_tab), "我的");
        // Dispatch records open from 我的 through layOrder, and a record is opened by tapping its
        // cargo name.
        click(home.findViewById(R.id.layOrder));
        Activity records = next();
        shows(screen(records), "家电");
        tap(records, "家电");
        Activity detail = next();
        shows(screen(detail), "赵师傅");
        assertNotNull(withText(screen(detail), "运费"));
        // tv_right on the records screen opens a screen that has the addorder button of the
        // dispatch form.
        click(records.findViewById(R.id.tv_right));
        assertNotNull(((Activity) next()).findViewById(R.id.addorder));
    }

    @Test
    public void sourcesAndOrdersWithTheWaybillsTrack() {
        HomeNewActivity before = carrierHome();
        fleet();
        source();
        order();
        dispatch(before);
        Map<Object, Object> driver = session(DRIVER, PASSWORD, 3);
        // The driver's session gets the task id, then accepts the task and starts arriving through
        // the API, so the track gains an arrival step.
        driver.put("id", driversTask(driver).getId());
        api().acceptDispatchTask(RequestUtils.returnBodys("acceptDispatchTask", driver)).blockingFirst();
        api().startArrivedDispatchTask(RequestUtils.returnBodys("startArrivedDispatchTask", driver)).blockingFirst();
        // The first home is finished and a fresh one launched, so the lists load the new data.
        before.finish();
        HomeNewActivity home = (HomeNewActivity) launch();

        View screen = screen(home);
        tap(home.findViewById(R.id.home_tab), "货源");
        shows(screen, "钢材");
        // 已签收 hides the source, which nobody has taken; 全部 together with 今天 brings it back,
        // because it loads today.
        filter(home, R.id.search_status, "已签收");
        until("no signed source", () -> withText(screen, "钢材") == null);
        filter(home, R.id.search_status, "全部");
        filter(home, R.id.search_time, "今天");
        shows(screen, "钢材");
        tap(screen, "钢材");
        Activity source = next();
        shows(screen(source), "杭州市西湖区文三路1号");
        // No driver has taken the source, so its status stays 未接单.
        assertEquals("未接单", text(source, R.id.fsstatus));

        tap(home.findViewById(R.id.home_tab), "订单");
        shows(screen, "家电");
        tap(screen, "家电");
        Activity order = next();
        assertEquals("订单详情", text(order, R.id.title_text));
        // ivSearch on the order detail opens the route screen, whose texts must come to include
        // 到达发货地.
        click(order.findViewById(R.id.ivSearch));
        Activity route = next();
        until("the waybill's track", () -> texts(screen(route)).stream().anyMatch(t -> t.contains("到达发货地")));
    }
}
