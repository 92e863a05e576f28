/*
 * Drives the driver's express screens end to end. Each test seeds accounts and a dispatched order
 * through the base-class helpers, then moves the order forward with request bodies built by
 * RequestUtils. It then starts a screen with Robolectric and checks its rows, toasts and printed
 * labels. The private helpers chain together: driverWithOrder or driverWithSource creates and logs
 * in the driver, taken takes the first open trucking order, and start and rows open a screen and
 * wait on its list. The printer is paired again before every test, so the labels read back through
 * PrintTest are that test's alone.
 */
package com.cydario.dywl.fun.main.home.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.R;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.main.print.PrintCenter_Act;
import com.cydario.dywl.fun.main.print.PrintTest;
import com.cydario.dywl.utils.SharedPrefUtil;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Accounts;
import server.StandInServer;

/**
 * The driver's express screens, which no menu opens: each is started as the host
 * would, with the extras its code reads, for a logged-in driver, against the stand-in server.
 */
public class DriverOperationsTest extends AppTestBase {

    /**
     * Phone number used as the driver's account by every test here; driverWithOrder and
     * driverWithSource both register it and log in with it.
     */
    private static final String DRIVER = "13800000031";

    @Before
    public void printer() {
        // Pairing clears the printer's recorded calls, so PrintTest.labels() inside a test holds
        // only the labels that test printed.
        PrintTest.pairPrinter();
    }

    /** The driver, with an order of one waybill dispatched to him, logged in on the app; returns the waybill number. */
    private static String driverWithOrder() {
        // The account and its dispatched order exist on the server before the login, so the
        // driver's lists are read with the order already assigned.
        driver(DRIVER, "abc123");
        String waybill = dispatch(DRIVER);
        login(3, DRIVER, "abc123");
        return waybill;
    }

    private static Map<Object, Object> map(Object... kv) {
        // Starts from the map RequestUtils.returnMap builds for the application, so each request
        // goes out as the app's own code would build it, then lays the given pairs on top.
        Map<Object, Object> map = RequestUtils.returnMap(RuntimeEnvironment.getApplication());
        // Pairs are read two at a time, key then value, and a later key overwrites an earlier one;
        // map("page", 1, "pageSize", 10) puts two entries, and an odd count makes kv[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    /** The driver takes his open trucking order through the app's request code; returns its number. */
    private static String taken() {
        // Lists the first ten orders with truckingState 0 and keeps the first one's number; with
        // no open order get(0) throws, so a dispatch must come first.
        String toNo = api().queryPageTakeTruckingOrder(RequestUtils.returnBodys("queryPageTakeTruckingOrder",
                map("page", 1, "pageSize", 10, "truckingState", 0))).blockingFirst().getResult().getTrunkingOrderList().get(0).getToNo();
        // The order is taken with a one-element list of {toNo}; operation fails the test unless
        // the reply code is 0.
        operation("takeTruckingOrder", "truckingOrderList", Collections.singletonList(Collections.singletonMap("toNo", toNo)));
        return toNo;
    }

    private static void operation(String service, Object... kv) {
        // Any non-zero reply code fails the calling test at once, so a failed setup step stops the
        // test before it reaches the screens.
        assertEquals(0, api().operation(RequestUtils.returnBodys(service, map(kv))).blockingFirst().getCode());
    }

    private static <T extends Activity> T start(Class<T> screen, Intent extras) {
        // setClass points the caller's Intent at the screen, so one Intent carries both the extras
        // and the target; setup runs create, start and resume, and idle() runs before the activity
        // is returned.
        T activity = Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        idle();
        return activity;
    }

    /** Waits for the list to hold this many rows. */
    private static RecyclerView rows(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        // Each poll measures and lays the list out on a 1080 by 1920 box so the RecyclerView binds
        // child views, which the tests' getChildAt calls need.
        until(count + " rows", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // Counts the adapter's items rather than laid-out children, so rows(..., 0) also waits
            // for a list to empty after an action.
            return list.getAdapter().getItemCount() == count;
        });
        return list;
    }

    @Test
    public void takingATruckingOrderTakesItOffTheOpenList() {
        String waybill = driverWithOrder();
        Receipt_Act list = start(Receipt_Act.class, new Intent());
        click(rows(list, R.id.rcyReceipt, 1).getChildAt(0));
        ReceieptDetial_Act detail = next();
        shows(screen(detail), waybill);
        // The detail counts the waybills in the order; driverWithOrder dispatches exactly one.
        shows(screen(detail), "派车内容，共 1单");
        click(detail.findViewById(R.id.tvReceipt));
        toast("接单成功");
        // Taking the order closes the detail, and the list behind it reloads to zero rows with its
        // empty layout shown.
        assertTrue(detail.isFinishing());
        rows(list, R.id.rcyReceipt, 0);
        assertTrue(list.findViewById(R.id.lay_empty).isShown());
    }

    @Test
    public void collectingCreatesSubWaybillsThatPrintAsLabels() {
        String waybill = driverWithOrder();
        // The returned number is not needed here; the waybill alone is what the collect list is
        // tapped by.
        taken();
        SJ_Act list = start(SJ_Act.class, new Intent());
        rows(list, R.id.rcySJ, 1);
        tap(list, waybill);
        SJDetial_Act detail = next();
        // The first sub-waybill is numbered waybill-1; tvAdd adds a second, which is why two
        // labels print below.
        shows(screen(detail), "子运单号:" + waybill + "-1");
        click(detail.findViewById(R.id.tvAdd));
        click(detail.findViewById(R.id.tvPrint));
        PrintCenter_Act printing = next();
        // connect links the printing screen to the paired printer before its print button is
        // tapped for real.
        PrintTest.connect(printing);
        click(printing.findViewById(R.id.tvPrint));
        toast("第2张打印成功");
        assertEquals(2, PrintTest.labels().size());
        // A label is its Text and Barcode values joined by | as PrintTest.labels builds them; 1/2
        // is this label's place among the two printed.
        assertEquals(waybill + "|1/2|寄件方|客户代码：E77|姓名|李四|139****5678|单位|远达商贸|收件地址|宁波市海曙区中山路8号"
                + "|收货人|付款方式：|现金|", PrintTest.labels().get(0));
        // Collecting after printing takes the order off the collect list.
        click(detail.findViewById(R.id.tvSJ));
        toast("揽件成功");
        rows(list, R.id.rcySJ, 0);
    }

    /** A freight source the carrier assigned to the driver, accepted by him: an order whose waybill has no sub-order. */
    private static void driverWithSource() {
        driver(DRIVER, "abc123");
        // The map carrierWith returns becomes the addSimpleFreightSource body once the source's
        // fields are added to it.
        Map<Object, Object> m = carrierWith(DRIVER);
        String[] kv = {"consigner", "王五", "consignerMobile", "13700000001", "consignerAddress", "杭州市西湖区文三路1号",
                "consignee", "李四", "consigneeMobile", "13912345678", "consigneeAddress", "宁波市海曙区中山路8号",
                "cargoName", "纸箱", "piece", "3", "amount", "800"};
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        assertEquals(0, api().operation(RequestUtils.returnBodys("addSimpleFreightSource", m)).blockingFirst().getCode());
        // Clears the login the carrier's request went out under, then logs the driver in, so
        // acceptAppointRecord below is sent as the driver.
        SharedPrefUtil.removeLoginInfo(RuntimeEnvironment.getApplication());
        login(3, DRIVER, "abc123");
        // Accepts the first record of the driver's freight-source list queried with appointState
        // -1, sending its appointRecordId as the id.
        operation("acceptAppointRecord", "id", api().queryPageAppointRecord(RequestUtils.returnBodys("queryPageMyFreightSource",
                map("page", 1, "pageSize", 10, "appointState", "-1"))).blockingFirst().getResult().getRecords().get(0).getAppointRecordId());
    }

    @Test
    public void collectAndLoadByTheScannedWaybillNumber() {
        driverWithSource();
        taken();
        SJ_Act list = start(SJ_Act.class, new Intent());
        // Rows nest here: each order row holds its own RecyclerView of waybills, and the test
        // takes the first waybill of the first order.
        View item = ((RecyclerView) rows(list, R.id.rcySJ, 1).getChildAt(0).findViewById(R.id.rcyLoading)).getChildAt(0);
        String waybill = ((TextView) item.findViewById(R.id.tvToNoNum)).getText().toString();
        click(item);
        SJZCDetial_Act detail = next();
        shows(screen(detail), "王五 13700000001");
        click(detail.findViewById(R.id.tvSJ));
        // Collecting with nothing added is refused with a prompt, because this source's waybill
        // has no sub-order yet.
        toast("请添加子运单或者交接单");
        // The waybill number is typed into the field, and tvAdd adds it as a sub-waybill.
        type(detail, R.id.edWayllNo, waybill);
        click(detail.findViewById(R.id.tvAdd));
        shows(screen(detail), "子运单号:" + waybill);
        click(detail.findViewById(R.id.tvPrint));
        PrintCenter_Act printing = next();
        PrintTest.connect(printing);
        click(printing.findViewById(R.id.tvPrint));
        toast("第2张打印成功");
        // Second of two labels; the customer code is Accounts.enterpriseNo for account
        // 13900000099, and the unit and payment fields differ from a dispatched order's label.
        assertEquals(waybill + "|2/2|寄件方|客户代码：" + Accounts.enterpriseNo("13900000099") + "|姓名|王五|137****0001|单位||"
                + "收件地址|宁波市海曙区中山路8号|收货人|付款方式：|无|", PrintTest.labels().get(1));
        click(detail.findViewById(R.id.tvSJ));
        toast("装车发运成功");
        rows(list, R.id.rcySJ, 0);
    }

    @Test
    public void arrivalAtTheLoadingPlaceFromTheListAndAtTheUnloadingPlaceFromTheDetail() {
        String waybill = driverWithOrder();
        taken();
        // Loading_Act serves both arrivals; the arriveType and title extras choose which, here the
        // loading place.
        Loading_Act loading = start(Loading_Act.class, new Intent().putExtra("arriveType", "loading").putExtra("title", "到达发货地"));
        RecyclerView row = rows(loading, R.id.rcyLoading, 1).getChildAt(0).findViewById(R.id.rcyLoading);
        shows(screen(loading), waybill);
        click(row.getChildAt(0).findViewById(R.id.tvArriveSendAddr));
        // Arrival from the list waits for a confirmation AlertDialog, and its positive button
        // sends the request.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        toast("操作成功");
        rows(loading, R.id.rcyLoading, 0);
        // The same screen with arriveType unloading; this time arrival is confirmed from the
        // detail's button rather than from the list.
        Loading_Act unloading = start(Loading_Act.class, new Intent().putExtra("arriveType", "unloading").putExtra("title", "到达收货地"));
        click(rows(unloading, R.id.rcyLoading, 1).getChildAt(0));
        LoadingDetial_Act detail = next();
        shows(screen(detail), waybill);
        click(detail.findViewById(R.id.tvReceipt));
        toast("操作成功");
        rows(unloading, R.id.rcyLoading, 0);
    }

    @Test
    public void signingForAWaybillKeepsItsReceiptPhoto() throws Exception {
        String waybill = driverWithOrder();
        String toNo = taken();
        // Reads the order's detail id for the unloading arrival, so the waybill can be marked
        // arrived directly by request without going through the arrival screens.
        String detailId = api().queryTruckingOrderInfo(RequestUtils.returnBodys("queryArriveTruckingWaybill",
                map("toNo", toNo, "arriveType", "unloading"))).blockingFirst().getResult().getWaybillList().get(0).getTruckingOrderDetailId();
        operation("arriveTruckingWaybill", "arriveType", "unloading", "truckingWaybillList",
                Collections.singletonList(map("toNo", toNo, "truckingOrderDetailId", detailId)));
        // After the unloading arrival, the waybill is listed on the sign screen.
        Sign_Act list = start(Sign_Act.class, new Intent());
        // The arrived waybill shows the state the stand-in gave it, SignAdapter's label for 4.
        RecyclerView signList = rows(list, R.id.rcySign, 1);
        shows(signList, "待取件(自提)");
        click(signList.getChildAt(0));
        SignDetial_Act detail = next();
        shows(screen(detail), "李四 13912345678");
        click(detail.findViewById(R.id.tvSign));
        // Signing without a remark is refused first.
        toast("请输入备注");
        type(detail, R.id.edRemark, "货物完好");
        // The first cell of the image grid starts the picture pick, and photo(detail) completes
        // it.
        click(((RecyclerView) detail.findViewById(R.id.srImage)).getChildAt(0));
        photo(detail);
        click(detail.findViewById(R.id.tvSign));
        toast("签收成功");
        rows(list, R.id.rcySign, 0);
        // The receipt image URLs the server stores for the waybill must begin with the server's
        // base URL, which shows the photo went up to it.
        assertTrue(String.valueOf(api().querySignforWaybill(RequestUtils.returnBodys("querySignforWaybill", map("waybillNo", waybill)))
                .blockingFirst().getResult().getReceiptImageUrls()).startsWith(StandInServer.baseUrl()));
    }

    @Test
    public void dispatchNotesAreFoundByWaybillNumberAndShowTaken() {
        String waybill = driverWithOrder();
        taken();
        Trucking_Act notes = start(Trucking_Act.class, new Intent());
        rows(notes, R.id.rcyTrucking, 1);
        // The finished tab is empty because the order has only been taken.
        tap(notes, "已完成");
        rows(notes, R.id.rcyTrucking, 0);
        tap(notes, "进行中");
        // A number that matches no waybill gives no rows; searching the real number then finds the
        // one order.
        type(notes, R.id.edBllNo, "YD0");
        click(notes.findViewById(R.id.tvSearch));
        rows(notes, R.id.rcyTrucking, 0);
        type(notes, R.id.edBllNo, waybill);
        click(notes.findViewById(R.id.tvSearch));
        click(rows(notes, R.id.rcyTrucking, 1).getChildAt(0));
        ReceieptDetial_Act detail = next();
        shows(screen(detail), "已接单");
        // A taken order's detail shows its taken state with the take button disabled.
        assertFalse(detail.findViewById(R.id.tvReceipt).isEnabled());
    }
}
