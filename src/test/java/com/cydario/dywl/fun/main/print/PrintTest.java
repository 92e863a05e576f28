/*
 * Checks what the app prints on the Bluetooth label printer by reading the calls recorded in
 * HPRTPrinterHelper.SENT and rebuilding label text from them. pairPrinter resets that record and
 * registers one bonded device, connect walks the device picker to it, and labels() splits the
 * record into one string per Print() call. These static helpers are shared with
 * DriverOperationsTest, which pairs before each test and connects and reads labels inside its own
 * flows.
 */
package com.cydario.dywl.fun.main.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.cydario.dywl.AppTestBase;
import com.cydario.dywl.R;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.base.request.ServiceApi;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.fun.main.home.order.TaskDetialActivity;
import com.cydario.dywl.fun.map.PrintBluetooth_Act;
import com.cydario.dywl.fun.map.PrintInput_Act;
import com.cydario.dywl.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowBluetoothDevice;

import HPRTAndroidSDKA300.HPRTPrinterHelper;

/** Labels printed on the Bluetooth printer: the calls the printer received are read back from its stand-in. */
public class PrintTest extends AppTestBase {

    @Before
    public void printerPaired() {
        pairPrinter();
    }

    /** A printer paired with the phone and switched off; the print buttons' guard on the test clock. */
    public static void pairPrinter() {
        // Closing the port leaves each test disconnected, so the first print tap opens the device
        // list; SENT is cleared afterwards so nothing earlier is left in it.
        HPRTPrinterHelper.PortClose();
        HPRTPrinterHelper.SENT.clear();
        // This single bonded device is the only one the picker can list.
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("HM-A300");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        // Coarse location is granted because Android ties Bluetooth device scanning to that
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        buttonClock();
    }

    /** 打印 with no printer connected opens the paired devices; the user picks the printer. */
    public static void connect(Activity printing) {
        // Tapping print while disconnected opens Activity_DeviceList, which next() returns.
        click(printing.findViewById(R.id.tvPrint));
        Activity_DeviceList devices = next();
        // Item 0 is the paired printer, the only bonded device.
        shadowOf((ListView) devices.findViewById(R.id.device_list)).performItemClick(0);
        // The picker closes back to the printing screen, and the connected toast is expected
        // before later() runs.
        back(printing, devices);
        toast("连接成功");
        later();
    }

    /** The texts of the labels printed, one line per label. */
    public static List<String> labels() {
        List<String> labels = new ArrayList<>();
        StringBuilder label = new StringBuilder();
        // Walks the recorded calls in order: Text and Barcode calls add to the current label,
        // Print() closes it, and every other call is ignored.
        for (String call : HPRTPrinterHelper.SENT) {
            if (call.startsWith("Text(") || call.startsWith("Barcode(")) {
                // Keeps what follows the last comma minus the closing parenthesis, so a call
                // recorded as Text(x,y,hello) adds "hello|".
                label.append(call.substring(call.lastIndexOf(',') + 1, call.length() - 1)).append('|');
            } else if (call.equals("Print()")) {
                // Text recorded after the last Print() is dropped, so the list holds only finished
                // labels.
                labels.add(label.toString());
                label.setLength(0);
            }
        }
        return labels;
    }

    /** The driver has taken the task and reached the loading place (the task flow, through the app's request code). */
    static void atLoadingPlace() {
        ServiceApi api = api();
        Map<Object, Object> map = RequestUtils.returnMap(RuntimeEnvironment.getApplication());
        map.put("page", 1);
        map.put("pageSize", 10);
        // One map carries the page, size and the first dispatch order's id into both requests;
        // either reply code other than 0 fails the test.
        map.put("id", api.queryPageDispatchOrder(RequestUtils.returnBodys("queryPageDispatchOrder", map)).blockingFirst()
                .getResult().getRecords().get(0).getId());
        assertEquals(0, api.operation(RequestUtils.returnBodys("acceptDispatchOrder", map)).blockingFirst().getCode());
        // Acceptance comes before the arrival, which is the order the task flow runs in.
        assertEquals(0, api.operation(RequestUtils.returnBodys("startArrivedDispatchOrder", map)).blockingFirst().getCode());
    }

    @Test
    public void taskLabelsPrintOnePerSubWaybillLeftInTheList() {
        driver("13800000022", "abc123");
        String waybill = dispatch("13800000022");
        HomeNewActivity home = login(3, "13800000022", "abc123");
        // Waits until the clearingWay dictionary is saved before the task flow starts.
        until("the dictionary", () -> GetJsonDataUtil.getListData(RuntimeEnvironment.getApplication(), "clearingWay") != null);
        atLoadingPlace();
        tap(home, "任务");
        shows(screen(home), "运单号：" + waybill);
        tap(home, "运单号：" + waybill);
        TaskDetialActivity task = next();
        // tvAdd asks for a count in a dialog; confirming 2 gives the task two sub-waybills,
        // matching the two print rows checked below.
        click(task.findViewById(R.id.tvAdd));
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.dialog_input)).setText("2");
        click(count.findViewById(R.id.dialog_confirm));
        click(task.findViewById(R.id.tvPrint));
        PrintCenter_Act printing = next();
        ListView rows = printing.findViewById(R.id.lvPrint);
        assertEquals(2, rows.getCount());
        // The first row is swiped away.
        rows.getChildAt(0).findViewById(R.id.willNoDelete).performClick();
        // idle() lets the list drop the row before printing, leaving a single label.
        idle();
        connect(printing);
        click(printing.findViewById(R.id.tvPrint));
        toast("第1张打印成功");
        // The one remaining label is numbered 1/1, counted from what is left in the list rather
        // than from the two created.
        assertEquals("[" + waybill + "|1/1|寄件方|客户代码：E77|姓名|李四|139****5678|单位|远达商贸|收件地址|宁波市海曙区中山路8号"
                + "|收货人|付款方式：|现付|]", labels().toString());
    }

    @Test
    public void sortingLabelsTypedInPrintOnePerPiece() {
        driver("13800000021", "abc123");
        // The print-label screen is reached from the driver's home menu.
        tap(login(3, "13800000021", "abc123"), "打印标签");
        PrintInput_Act input = next();
        type(input, R.id.print_txtname, "李四");
        type(input, R.id.print_txtcount, "2");
        type(input, R.id.print_txtdes, "易碎");
        click(input.findViewById(R.id.print_txtaddr));
        // The map search (an outside service) answers with the place the user picked.
        Intent search = shadowOf(input).getNextStartedActivityForResult().intent;
        // The reply's city, district and address extras are what the label shows: the city on the
        // address line, and the district with the street on the delivery line.
        shadowOf(input).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("city", "杭州市")
                .putExtra("district", "西湖区").putExtra("address", "文三路90号"));
        idle();
        click(input.findViewById(R.id.submit));
        PrintBluetooth_Act printing = next();
        connect(printing);
        click(printing.findViewById(R.id.tvPrint));
        toast("第2张打印成功");
        // A count of 2 prints two labels, 1/2 and 2/2, with the same fields.
        assertEquals("[编号|1/2|地址|杭州市|收货人|李四|收货地址|西湖区文三路90号|备注|易碎|, "
                + "编号|2/2|地址|杭州市|收货人|李四|收货地址|西湖区文三路90号|备注|易碎|]", labels().toString());
    }

    @Test
    public void withNoPrinterPairedPrintPrintsNothing() {
        // Overrides the pairing from @Before, so the device list is empty.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.<BluetoothDevice>emptySet());
        // A single label passed in the listPrint extra is all PrintCenter_Act is started with.
        PrintBean label = new PrintBean();
        label.setBillNo("YD1-1");
        PrintCenter_Act printing = Robolectric.buildActivity(PrintCenter_Act.class, new Intent(RuntimeEnvironment.getApplication(),
                PrintCenter_Act.class).putExtra("listPrint", new ArrayList<>(Collections.singletonList(label)))).setup().get();
        click(printing.findViewById(R.id.tvPrint));
        Activity_DeviceList devices = next();
        assertTrue(devices.findViewById(R.id.device_empty).isShown());
        // Backing out of the empty picker returns no device: no toast is shown and the printer
        // receives no call.
        devices.onBackPressed();
        back(printing, devices);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertTrue(HPRTPrinterHelper.SENT.isEmpty());
    }
}
