/*
 * Drives a driver's dispatch tasks through the app's screens, with the carrier side created by
 * calling ServiceApi directly. accounts creates both accounts and certifies the driver, order
 * makes a carrier order with one sub-order per cargo name, and dispatch hands those sub-orders to
 * the driver. Each test then logs the driver in and steps a task through its states from the 任务
 * tab or the home grid, using opened for screens the app starts only after a server answer. raw
 * reads the server's JSON directly so the tests can check what was stored, such as linked numbers,
 * photos and track points.
 */
package com.cydario.dywl.fun.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.R;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.carrier.model.AddDispatchTaskBO;
import com.cydario.dywl.carrier.model.AddSubIndentBO;
import com.cydario.dywl.fun.main.home.main.fragment.MyTaskFragment;
import com.cydario.dywl.fun.main.home.order.TaskDetialActivity;
import com.cydario.dywl.fun.main.view.SimpleCaptureActivity;
import com.cydario.dywl.fun.main.web.WebViewActivity;
import com.cydario.dywl.fun.map.MapLocalActivity;
import com.cydario.dywl.fun.mvp.model.CargoVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.StandInServer;

/**
 * The driver's dispatch tasks, from the logged-in driver's screens against the
 * stand-in, with dispatches a carrier made through the app's own request code.
 */
@Config(qualifiers = "h1200dp")
public class DriverTasksTest extends AppTestBase {

    private static final String DRIVER = "13900000001";
    private static final String CARRIER = "13800000002";
    /**
     * One password serves both accounts.
     */
    private static final String PWD = "abc123";

    /** The task screen's buttons let one tap through in 2 seconds. */
    @Before
    public void clock() {
        buttonClock();
    }

    /** The carrier, and the driver certified in its fleet; the carrier's session. */
    private static Map<Object, Object> accounts() {
        driver(DRIVER, PWD);
        carrier(CARRIER, PWD);
        certify(DRIVER, PWD, CARRIER, "李师傅", "11010519491231002X");
        // The carrier session (client type 6) is the map that every carrier request below starts
        // from; driver sessions use type 3.
        return session(CARRIER, PWD, 6);
    }

    /** An order of the carrier with one sub-order per cargo name, as TakeOrderFragment sends it. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> order(Map<Object, Object> carrier, boolean hasReceipt, String... cargo) {
        // Each sub-order has one cargo of 3 pieces, with the same sender and receiver and their
        // coordinates. The sender's 30.27, 120.15 is what the route screen later shows as its end
        // point.
        List<AddSubIndentBO> subs = new ArrayList<>();
        for (String name : cargo) {
            AddSubIndentBO bo = new AddSubIndentBO();
            CargoVO vo = new CargoVO();
            vo.setCargoName(name);
            vo.setPiece(3);
            bo.setCargoBOList(Collections.singletonList(vo));
            bo.setPiece("3");
            bo.setWeight("1200");
            bo.setVol("2");
            bo.setConsigner("张三");
            bo.setConsignerMobile("13700000003");
            bo.setConsignerAddress("浙江省/杭州市/西湖区/文三路1号");
            bo.setConsignerLatitude("30.27");
            bo.setConsignerLongitude("120.15");
            bo.setConsignee("赵四");
            bo.setConsigneeMobile("13700000004");
            bo.setConsigneeAddress("上海市/上海市/浦东新区/世纪大道2号");
            bo.setConsigneeLatitude("31.23");
            bo.setConsigneeLongitude("121.50");
            subs.add(bo);
        }
        // The session map is copied, so the caller's carrier map can be used again for later
        // orders.
        Map<Object, Object> map = new LinkedHashMap<>(carrier);
        map.put("subIndentBOList", subs);
        map.put("hasReceipt", hasReceipt);
        map.put("amount", "600");
        // The result is read as a list of sub-order maps; dispatch and the tests take subIndentNo,
        // waybillNo and the sender and receiver fields from it.
        return (List<Map<String, Object>>) ok(api().addAppTruckLoadIndent(RequestUtils.returnBodys("addAppTruckLoadIndent", map)));
    }

    /** Dispatches the sub-orders to the driver as AddDispatchFragment sends them. */
    private static void dispatch(Map<Object, Object> carrier, List<Map<String, Object>> subs, boolean signContract,
                                 boolean transfer) {
        List<AddDispatchTaskBO> tasks = new ArrayList<>();
        for (Map<String, Object> sub : subs) {
            AddDispatchTaskBO bo = new AddDispatchTaskBO();
            // Each task copies its sub-order's numbers and both ends, so the driver's list shows
            // the order's waybill number and addresses.
            bo.setOrderNo((String) sub.get("subIndentNo"));
            bo.setWaybillNo((String) sub.get("waybillNo"));
            bo.setWaybillState(0);
            bo.setOrderType(2);
            bo.setTaskType(1);
            bo.setPiece("3");
            bo.setStartAddress((String) sub.get("consignerAddress"));
            bo.setStartContactName((String) sub.get("consigner"));
            bo.setStartContactMobile((String) sub.get("consignerMobile"));
            bo.setStartLatitude((String) sub.get("consignerLatitude"));
            bo.setStartLongitude((String) sub.get("consignerLongitude"));
            bo.setEndAddress((String) sub.get("consigneeAddress"));
            bo.setEndContactName((String) sub.get("consignee"));
            bo.setEndContactMobile((String) sub.get("consigneeMobile"));
            bo.setEndLatitude((String) sub.get("consigneeLatitude"));
            bo.setEndLongitude((String) sub.get("consigneeLongitude"));
            // With transfer set, the task ends by arriving at an unloading place and unloading
            // instead of signing, as the route test shows.
            bo.setTransfer(transfer);
            tasks.add(bo);
        }
        Map<Object, Object> map = new LinkedHashMap<>(carrier);
        map.put("dispatchTaskBOList", tasks);
        map.put("bizBillDetailBOList", new ArrayList<>());
        // The carrier session carries no chauffeurId, so it is read from a fresh driver session.
        map.put("chauffeurId", session(DRIVER, PWD, 3).get("chauffeurId"));
        map.put("chauffeurName", "李师傅");
        map.put("plateNo", "浙A12345");
        map.put("clearingWay", "1");
        // The task count is the number of tasks built above.
        map.put("taskCnt", tasks.size());
        map.put("totalAmount", "600");
        map.put("description", "易碎");
        map.put("isPublished", true);
        // With this set, accepting the order first asks for the transport contract to be signed.
        map.put("isSignContract", signContract);
        ok(api().addDispatchOrder(RequestUtils.returnBodys("addDispatchOrder", map)));
    }

    // ---- the driver's screens ----

    /** Logs the driver in (the home page's TaskService loads the dictionary) and opens the 任务 tab. */
    private static MyTaskFragment tasksTab() {
        // The tab's fragment is found among the home activity's fragments; if none is a
        // MyTaskFragment, the test fails.
        HomeNewActivity home = login(3, DRIVER, PWD);
        tap(screen(home), "任务");
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyTaskFragment) return (MyTaskFragment) f;
        }
        throw new AssertionError("no task tab");
    }

    /** Waits for the app to start this screen (after an answer from the server), then starts it. */
    private static <T extends Activity> T opened(Class<T> screen) {
        // The app starts the screen only after the server answers, so this peeks at the next
        // started intent without taking it until that intent names this class; next() then takes
        // it and builds the screen.
        until(screen.getSimpleName(), () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return intent != null && screen.getName().equals(intent.getComponent().getClassName());
        });
        return next();
    }

    /** Taps this entry of the popup window on top. */
    private static void popup(String text) {
        // The entry is searched in the content view of the most recent popup window.
        click(withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text));
    }

    /** Scans the code with the scanner the caller started (the qrcodelib stand-in), handing its result back. */
    private static void scan(Activity caller, String code) {
        // The scanner was started for a result and is built from that intent. Its content root's
        // first child takes the code, and its second child returns it; back then delivers the
        // result to the caller.
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        Activity scanner = Robolectric.buildActivity(SimpleCaptureActivity.class, request.intent).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) screen.getChildAt(0)).setText(code);
        click(screen.getChildAt(1));
        back(caller, scanner);
    }

    /** What the stand-in answers to this request, as the wire carries it. */
    private static String raw(String service, Map<Object, Object> map) throws Exception {
        // Posts the same body the app would send to api/dealprocess, using a plain OkHttpClient,
        // and returns the answer text as it is.
        Request request = new Request.Builder().url(StandInServer.baseUrl() + "api/dealprocess")
                .post(RequestUtils.returnBodys(service, map)).build();
        // try-with-resources closes the response after its body is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The row view (of an inner list) that holds this view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The loop climbs parents until the direct parent is a RecyclerView, so the view must lie
        // inside one.
        return view;
    }

    /** One task through the task list: accepted, opened, arrived, collected and signed, with the refusals on the way. */
    @Test
    public void aDispatchedTaskIsAcceptedArrivedCollectedAndSignedFromTheTaskList() throws Exception {
        Map<Object, Object> carrier = accounts();
        List<Map<String, Object>> subs = order(carrier, true, "家电");
        String waybillNo = (String) subs.get(0).get("waybillNo");
        dispatch(carrier, subs, false, false);
        View list = tasksTab().getView();
        // 14: the list shows the order and its task
        shows(list, "运单号：" + waybillNo);
        assertNotNull(withText(list, "备注：易碎"));
        assertNotNull(withText(list, "接单"));
        // 15, 16: the batch sheet offers what the tasks' states allow
        click(withText(list, "批量操作"));
        // For a new task the batch sheet offers 接单, 拒接 and 取消, read in the order their texts
        // appear in the dialog.
        assertEquals("[接单, 拒接, 取消]", texts(dialog().getWindow().getDecorView()).toString());
        pick("接单");
        toast("操作成功");
        shows(list, "到达装货地");
        click(withText(list, "批量操作"));
        pick("到达发货地");
        toast("操作成功");
        // After arriving, the task waits to be collected, which the batch sheet does not do, so it
        // reports nothing to operate.
        shows(list, "揽件");
        click(withText(list, "批量操作"));
        toast("暂无可操作任务");
        // 18, 20: the task opens at collecting
        tap(list, "运单号：" + waybillNo);
        // Tapping the row opens the detail screen at collecting.
        TaskDetialActivity detail = opened(TaskDetialActivity.class);
        View screen = screen(detail);
        shows(screen, "提交运单");
        click(withText(screen, "添加"));
        // 添加 with 2 makes two sub-waybills, numbered waybillNo-1 and waybillNo-2.
        typeIn(R.id.dialog_input, "2");
        pick("确认");
        shows(screen, "子运单号:" + waybillNo + "-2");
        // row() finds the sub-waybill's own row, so 关联 links that entry only.
        click(withText(row(withText(screen, "子运单号:" + waybillNo + "-1")), "关联"));
        popup("手动关联");
        typeIn(R.id.edBillNo, "SF1001");
        pick("确定");
        shows(screen, "外部单号:SF1001");
        click(withText(row(withText(screen, "子运单号:" + waybillNo + "-2")), "关联"));
        popup("扫码关联");
        scan(detail, "SF1002");
        shows(screen, "外部单号:SF1002");
        // The cargo entry gets its name, piece count and one photo before the first submit.
        click(detail.findViewById(R.id.cargoAdd));
        View cargo = detail.findViewById(R.id.rcyCargo);
        ((EditText) cargo.findViewById(R.id.edCargo)).setText("冰箱");
        ((EditText) cargo.findViewById(R.id.edCargoPnt)).setText("3");
        tap(detail.findViewById(R.id.cargoImageRec).findViewById(R.id.imgAdd));
        photo(detail);
        // 3 pieces in 2 sub-waybills asks first; cancelling sends nothing
        click(withText(screen, "提交运单"));
        pick("取消");
        assertFalse(detail.isFinishing());
        ((EditText) cargo.findViewById(R.id.edCargoPnt)).setText("2");
        later();
        // The pieces now match the two sub-waybills. The second tap follows later(), since the
        // buttons take one tap per 2 seconds.
        click(withText(screen, "提交运单"));
        toast("揽件成功");
        assertTrue(detail.isFinishing());
        // 16: arrived at the delivery place from the list
        shows(list, "到达收货地");
        click(withText(list, "批量操作"));
        // At delivery the sheet offers only 到达收货地 and 取消.
        assertEquals("[到达收货地, 取消]", texts(dialog().getWindow().getDecorView()).toString());
        pick("到达收货地");
        toast("操作成功");
        shows(list, "签收");
        // 22: signing needs the receipt photo the order asks for
        tap(list, "运单号：" + waybillNo);
        detail = opened(TaskDetialActivity.class);
        screen = screen(detail);
        shows(screen, "签收");
        ((EditText) detail.findViewById(R.id.desc_content)).setText("已当面签收");
        click(detail.findViewById(R.id.tvsign));
        // The order was made with hasReceipt true, so signing without a receipt photo is refused.
        toast("请添加回单照");
        tap(detail.findViewById(R.id.recImagephoto).findViewById(R.id.imgAdd));
        photo(detail);
        later();
        click(detail.findViewById(R.id.tvsign));
        toast("操作成功");
        shows(list, "已签收");
        // what the server holds: the linked numbers, the pieces, one cargo photo and one receipt photo
        String task = raw("queryPageDispatchOrder", session(DRIVER, PWD, 3));
        for (String field : new String[]{"\"peerWaybillNo\":\"SF1001\"", "\"peerWaybillNo\":\"SF1002\"",
                "\"actualPiece\":\"2\"", "\"imageUrls\":\"http[^,\"]+\"", "\"photoUrls\":\"http[^,\"]+\"",
                "\"signforDescription\":\"已当面签收\"", "\"waybillState\":5"}) {
            assertTrue(field + " in " + task, java.util.regex.Pattern.compile(field).matcher(task).find());
        }
    }

    /** The task row with this waybill number opens its detail screen. */
    private static TaskDetialActivity open(View list, String waybillNo, String action) {
        tap(list, "运单号：" + waybillNo);
        TaskDetialActivity detail = opened(TaskDetialActivity.class);
        shows(screen(detail), action);
        return detail;
    }

    /** The task detail screen's steps, with the place the device reports. */
    @Test
    public void theTaskScreenRefusesOrAcceptsArrivesWithThePlaceCallsAndShowsTheRoute() throws Exception {
        Map<Object, Object> carrier = accounts();
        List<Map<String, Object>> subs = order(carrier, false, "家具", "建材");
        String first = (String) subs.get(0).get("waybillNo");
        String second = (String) subs.get(1).get("waybillNo");
        // Two sub-orders go out as transfer tasks, so the second one ends by unloading.
        dispatch(carrier, subs, false, true);
        // The device reports 30.25, 120.21, which becomes the route start and the first track
        // point.
        standAt(30.25, 120.21);
        View list = tasksTab().getView();
        shows(list, "运单号：" + second);
        // 18: refuse the first task with a reason from the dictionary
        TaskDetialActivity detail = open(list, first, "拒绝");
        View screen = screen(detail);
        // 24: the call needs the phone permission; denied, the screen says so, granted, it dials
        click(detail.findViewById(R.id.consignertelsub));
        // Request code 1 answered with -1 (denied) makes the screen ask for the permission instead
        // of dialling.
        detail.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.CALL_PHONE}, new int[]{-1});
        toast("请允许拨号权限后重试");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        // Once the permission is granted, the receiver's call goes straight out as ACTION_CALL to
        // the number from the order.
        click(detail.findViewById(R.id.consigneetelsub));
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000004", call.getDataString());
        // 25: the route from the device's place to the loading place
        click(detail.findViewById(R.id.famap));
        Activity route = next();
        // The start is the device's place and the end is the sender's coordinates from the order.
        assertEquals("起点  30.25, 120.21", text(route, R.id.route_start));
        assertEquals("终点  30.27, 120.15", text(route, R.id.route_end));
        click(withText(screen, "拒绝"));
        // The refusal reason is picked from a list and not typed.
        pick("运价太低");
        toast("拒绝成功");
        assertTrue(detail.isFinishing());
        shows(list, "已拒绝");
        // 18, 19: accept the second, then arrive at the loading place with the device's place
        click(withText(open(list, second, "接单").getWindow().getDecorView(), "接单"));
        toast("接单成功");
        shows(list, "到达装货地");
        click(open(list, second, "到达装货地").findViewById(R.id.tvfa));
        toast("已到达发货地");
        // (collect with the confirmation that 0 pieces go in 1 sub-waybill)
        click(open(list, second, "提交运单").findViewById(R.id.tvsj));
        pick("确认");
        toast("揽件成功");
        // 21: arrive at the unloading place (a transfer task) with the device's place, then unload (22)
        standAt(31.22, 121.49);
        click(open(list, second, "到达卸货地").findViewById(R.id.tvshou));
        toast("操作成功");
        shows(list, "卸货");
        click(open(list, second, "卸货").findViewById(R.id.tvsign));
        toast("操作成功");
        shows(list, "已卸货");
        Map<Object, Object> query = session(CARRIER, PWD, 6);
        query.put("waybillNo", second);
        // The track is queried with the carrier's session. Each arrival records the device's
        // coordinates together with the order's address, e.g. 120.21/30.25 with the Hangzhou
        // address.
        String track = raw("queryTrackByWaybillNo", query);
        assertTrue(track, track.contains("\"longitude\":\"120.21\",\"latitude\":\"30.25\",\"address\":\"浙江省/杭州市/西湖区/文三路1号\",\"trackDescription\":\"到达发货地\""));
        assertTrue(track, track.contains("\"longitude\":\"121.49\",\"latitude\":\"31.22\",\"address\":\"上海市/上海市/浦东新区/世纪大道2号\",\"trackDescription\":\"到达卸货地\""));
    }

    /** Signs the transport contract on the page the app opened, as its 签署合同 link does, and leaves it. */
    private static void signContract(Activity caller) throws Exception {
        // The contract page was started for a result. Its loaded URL, with .html replaced by
        // /sign, is fetched directly so that the server marks the contract signed. Backing out
        // then returns the result to the caller.
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        Activity page = Robolectric.buildActivity(WebViewActivity.class, request.intent).setup().get();
        assertEquals("货物运输合同", text(page, R.id.web_title));
        String url = shadowOf((WebView) page.findViewById(R.id.web_content)).getLastLoadedUrl();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url.replace(".html", "/sign")).build()).execute()) {
            assertTrue(response.body().string().contains("已签署"));
        }
        page.onBackPressed();
        back(caller, page);
    }

    /** The row of the dispatch order that holds the task of this sub-order. */
    private static View orderRow(View list, List<Map<String, Object>> subs) {
        // The inner row() gives the task row inside the order's task list, which is that list's
        // child. Calling row() again from that list climbs to the outer row of the whole dispatch
        // order.
        return row((View) row(withText(list, "运单号：" + subs.get(0).get("waybillNo"))).getParent());
    }

    /** Refusing a whole order with a reason, and accepting one that needs the contract signed first. */
    @Test
    public void aDispatchOrderIsRefusedOrAcceptedAsAWholeOnceItsContractIsSigned() throws Exception {
        Map<Object, Object> carrier = accounts();
        List<Map<String, Object>> signed = order(carrier, false, "钢材");
        dispatch(carrier, signed, true, false);
        List<Map<String, Object>> refused = order(carrier, false, "水泥");
        dispatch(carrier, refused, false, false);
        MyTaskFragment tab = tasksTab();
        View list = tab.getView();
        shows(list, "运单号：" + signed.get(0).get("waybillNo"));
        View refusedRow = orderRow(list, refused);
        click(withText(refusedRow, "批量操作"));
        pick("拒接");
        // Refusing a whole order asks for a reason after 拒接.
        pick("时间冲突");
        toast("操作成功");
        shows(list, "已拒绝");
        View signedRow = orderRow(list, signed);
        // Before signing, the order row has no 签署合同 link.
        assertNull(withText(signedRow, "签署合同"));
        click(withText(signedRow, "批量操作"));
        pick("接单");
        assertEquals("是否签订货物运输合同?一旦签署货物运输合同,默认已批量接单.",
                ((TextView) dialog().findViewById(R.id.dialog_content)).getText().toString());
        pick("去签署");
        // The tab's activity started the contract page, so it receives the result, and the whole
        // order is then accepted.
        signContract(tab.getActivity());
        toast("操作成功");
        shows(list, "到达装货地");
        signedRow = orderRow(list, signed);
        // Once the order is signed, its row links to the contract, and the link opens
        // WebViewActivity.
        click(withText(signedRow, "签署合同"));
        assertEquals(WebViewActivity.class.getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A task taken from a freight source (orderType 10) is accepted only once its contract is signed. */
    @Test
    public void aFreightSourceTaskIsAcceptedOnlyAfterItsTransportContractIsSigned() throws Exception {
        Map<Object, Object> carrier = accounts();
        Map<Object, Object> source = new LinkedHashMap<>(carrier);
        source.put("consigner", "张三");
        source.put("consignerAddress", "浙江省/杭州市/西湖区/文三路1号");
        source.put("consignee", "赵四");
        source.put("consigneeAddress", "上海市/上海市/浦东新区/世纪大道2号");
        source.put("chauffeurId", session(DRIVER, PWD, 3).get("chauffeurId"));
        source.put("cargoName", "纸箱");
        source.put("amount", "800");
        source.put("pricingType", 1);
        source.put("hasReceipt", true);
        // The freight source names the driver, and its appointment is then found through the
        // driver's own query and accepted, which creates the task.
        ok(api().addFreightSourceTax(RequestUtils.returnBodys("addFreightSourceTax", source)));
        Map<Object, Object> driver = session(DRIVER, PWD, 3);
        driver.put("appointState", "-1");
        driver.put("page", 1);
        driver.put("pageSize", 10);
        driver.put("id", ok(api().queryPageAppointRecord(RequestUtils.returnBodys("queryPageMyFreightSource", driver)))
                .getRecords().get(0).getAppointRecordId());
        ok(api().acceptAppointRecord(RequestUtils.returnBodys("acceptAppointRecord", driver)));
        View list = tasksTab().getView();
        shows(list, "接单");
        tap(list, "接单");
        TaskDetialActivity detail = opened(TaskDetialActivity.class);
        View screen = screen(detail);
        // The task shows its contract as 未签署, and 接单 stops at a dialog asking for it to be signed.
        shows(screen, "未签署");
        click(withText(screen, "接单"));
        assertEquals("请先签署《货物运输合同》，方可接单", ((TextView) dialog().findViewById(R.id.dialog_content)).getText().toString());
        pick("去签署");
        signContract(detail);
        shows(screen, "已签署");
        // The second 接单 follows later() because of the 2-second button limit.
        later();
        click(withText(screen, "接单"));
        toast("接单成功");
    }

    /** Starts the screen the caller asked a result of. */
    private static <T extends Activity> T forResult(Activity caller, Class<T> screen) {
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        // The started screen must be of this class before it is built; idle() then lets its
        // start-up work run.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return started;
    }

    /** The driver fills in the order of a quick dispatch (shipper, cargo, both addresses). */
    @Test
    public void theOrderOfAQuickDispatchIsFilledInFromTheTaskList() throws Exception {
        Map<Object, Object> map = accounts();
        // A dispatch without an order carries only the loading end, so the list shows no waybill
        // number and offers 补录信息.
        AddDispatchTaskBO task = new AddDispatchTaskBO();
        task.setOrderType(2);
        task.setTaskType(1);
        task.setStartAddress("浙江省/杭州市/西湖区/文三路1号");
        task.setStartContactName("张三");
        task.setStartContactMobile("13700000003");
        task.setStartLatitude("30.27");
        task.setStartLongitude("120.15");
        task.setTransfer(false);
        map.put("dispatchTaskBOList", Collections.singletonList(task));
        map.put("chauffeurId", session(DRIVER, PWD, 3).get("chauffeurId"));
        map.put("plateNo", "浙A12345");
        map.put("totalAmount", "300");
        ok(api().addDispatchOrderNoIndent(RequestUtils.returnBodys("addDispatchOrderNoIndent", map)));
        // The device's place, with its address parts, is what the map screen's current-location
        // button fills in.
        standAt(31.23, 121.50, "上海市", "上海市", "浦东新区", "世纪大道2号");
        View list = tasksTab().getView();
        shows(list, "运单号：——");
        click(withText(list, "补录信息"));
        TakeOrderActivity form = next();
        until("the loading place", () -> "张三".equals(text(form, R.id.faname)));
        // The loading address keeps its province, city and district parts with the trailing slash
        // and drops the street.
        assertEquals("浙江省/杭州市/西湖区/", text(form, R.id.fa_txtaddr));
        type(form, R.id.shouname, "赵四");
        type(form, R.id.shouphone, "13700000004");
        click(form.findViewById(R.id.shou_txtaddr));
        Activity map2 = forResult(form, MapLocalActivity.class);
        click(map2.findViewById(R.id.input_current));
        back(form, map2);
        // Picking the current place fills the delivery address with its district.
        assertEquals("浦东新区", text(form, R.id.shou_txtaddr));
        click(form.findViewById(R.id.driver_info));
        Activity shipper = forResult(form, TakeOrderActivity.class);
        // The shipper list loads from the server, so the name field is tapped again until the
        // dialog offers the enterprise.
        until("the shippers", () -> {
            shipper.findViewById(R.id.order_txtname).performClick();
            return onDialog("运达物流有限公司") != null;
        });
        pick("运达物流有限公司");
        click(shipper.findViewById(R.id.submit));
        back(form, shipper);
        click(form.findViewById(R.id.cargo_info));
        Activity cargo = forResult(form, TakeOrderActivity.class);
        type(cargo, R.id.txtcargoname, "电器");
        type(cargo, R.id.txtTotalWeight, "1.5");
        type(cargo, R.id.txtTotalCargoPnt, "4");
        click(cargo.findViewById(R.id.submit));
        back(form, cargo);
        click(form.findViewById(R.id.submit));
        toast("补录信息成功");
        assertTrue(form.isFinishing());
        // After the order is filled in, the task gets a waybill number and shows the delivery
        // address from the device's place.
        until("the waybill", () -> withText(list, "运单号：——") == null);
        assertNull(withText(list, "补录信息"));
        assertNotNull(withText(list, "浦东新区世纪大道2号"));
    }

    /** The home page's 扫码揽件: an unknown code, a free sub-order collected, a task of the driver's. */
    @Test
    public void aScannedCodeOpensTheDriversTaskOrCollectsAFreeSubOrder() throws Exception {
        Map<Object, Object> carrier = accounts();
        List<Map<String, Object>> subs = order(carrier, false, "日用品", "文具");
        // Only the second sub-order is dispatched to the driver; the first stays free for
        // scanning.
        dispatch(carrier, subs.subList(1, 2), false, false);
        HomeNewActivity home = login(3, DRIVER, PWD);
        View grid = home.findViewById(R.id.rcyMain);
        tap(grid, "扫码揽件");
        // A code that matches nothing ends in a dialog saying there is no dispatch task to do.
        scan(home, "SI404");
        until("the answer", () -> onDialog("您没有待执行的调度任务!") != null);
        pick("确认");
        tap(grid, "扫码揽件");
        // A free sub-order is collected with 揽收 and opens at its collecting step.
        scan(home, (String) subs.get(0).get("subIndentNo"));
        pick("揽收");
        toast("操作成功");
        TaskDetialActivity collect = opened(TaskDetialActivity.class);
        shows(screen(collect), "提交运单");
        assertEquals(subs.get(0).get("waybillNo"), text(collect, R.id.waybill_no));
        tap(grid, "扫码揽件");
        // A sub-order already dispatched to the driver opens its task at 接单 without the collect
        // dialog.
        scan(home, (String) subs.get(1).get("subIndentNo"));
        TaskDetialActivity mine = opened(TaskDetialActivity.class);
        shows(screen(mine), "接单");
        assertEquals(subs.get(1).get("waybillNo"), text(mine, R.id.waybill_no));
    }

    /** A typed sub-order number found and collected from 手动搜索. */
    @Test
    public void aSearchedSubOrderIsCollected() throws Exception {
        Map<Object, Object> carrier = accounts();
        // The sub-order is never dispatched, so the search finds it free to collect.
        String subIndentNo = (String) order(carrier, false, "茶叶").get(0).get("subIndentNo");
        HomeNewActivity home = login(3, DRIVER, PWD);
        tap(home.findViewById(R.id.rcyMain), "手动搜索");
        TakeOrderActivity search = next();
        EditText input = search.findViewById(R.id.input_edittext);
        input.setText(subIndentNo);
        // The search runs on the keyboard's search action, the same as the IME search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(screen(search), "单号: " + subIndentNo);
        tap(screen(search), "单号: " + subIndentNo);
        pick("揽收");
        toast("操作成功");
        TaskDetialActivity detail = opened(TaskDetialActivity.class);
        shows(screen(detail), "提交运单");
    }
}
