/*
 * Shows a list of delivery records handed in through the launching intent, and prints one label
 * per record on a Bluetooth printer through static HPRTPrinterHelper calls. init binds the views,
 * reads the list, wires a throttled print button, builds the list adapter and tries to switch
 * Bluetooth on. When a printer port is already open, a press on print sends every record at once,
 * in the large or small layout chosen by the type field. Otherwise the press closes the port and
 * opens the device picker, and onActivityResult reads the picker's outcome into isConnect. Both
 * layouts place every element at startY plus a fixed offset, and each record becomes its own page.
 */
package com.cydario.dywl.fun.map;

import HPRTAndroidSDKA300.HPRTPrinterHelper;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.fun.main.print.Activity_DeviceList;
import com.cydario.dywl.fun.main.print.PrintBean;
import com.cydario.dywl.fun.main.view.checkClick;
import com.cydario.dywl.fun.widget.SwipeMenuLayout;
import com.cydario.dywl.utils.BitmapUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrintBluetooth_Act extends BaseActivity {

    /**
     * 打印机连接
     **/
    private static HPRTPrinterHelper HPRTPrinter = new HPRTPrinterHelper();

    private int startX = 0;
    /**
     * Y of the divider under the logo, and the base for every other y in Print and PrintSmall; for
     * example the number text sits at 95 + 60 = 155.
     */
    private int startY = 95;
    /**
     * Set to "Bluetooth" each time checkLink opens the device picker.
     */
    private String ConnectType = "";

    /**
     * Filled in by the binding class; the views are required, so binding throws if the layout
     * lacks one of them.
     */
    TextView titleText;
    ListView lvPrint;
    TextView tvPrint;
    /**
     * 是否连接标识，状态
     **/
    private boolean isConnect = false;
    /**
     * Set by EnableBluetooth; stays null on a device without a Bluetooth adapter.
     */
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Becomes true only when EnableBluetooth itself called enable(), even if Bluetooth then failed
     * to come on.
     */
    private boolean blueToothState = false;

    /**
     * Replaced in init by the intent extra; the adapter, the row delete listener and the print
     * button all share this one list object.
     */
    private List<PrintBean> list = new ArrayList<>();

    /**
     * 纸张类型，为"1"时打印前执行Form()
     **/
    private String paper = "1";
    /**
     * Nothing in this class changes it from "2", so the print button takes the PrintSmall path.
     */
    private String type = "2";//type 1为大票，其它为小票

    /**
     * Kept in a field so the row delete listener can refresh the list after removing an item.
     */
    private CommonAdapter commonAdapter;
    @Override
    public void init() {
        // Fills titleText, lvPrint and tvPrint before the lines below use them.
        ButterKnife.bind(this);
        titleText.setText("打印列表");
        // The extra must be present, because the click handler calls size() on this list.
        list = (List<PrintBean>) getIntent().getSerializableExtra("listPrint");
        // throttleFirst lets the first click through and drops any further clicks for the next 2
        // seconds, so one burst of taps starts only one print run.
        RxView.clicks(tvPrint).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (list.size() == 0) {
                    ToastUtils.showToast("暂无打印");
                    return;
                }
                // With an open port the records print at once; otherwise the press only starts
                // connecting, and printing needs another press after the picker returns.
                if (HPRTPrinterHelper.IsOpened()) {
                    if ("1".equals(type)) {
                        Print(list);
                    } else {
                        PrintSmall(list);
                    }
                } else {
                    checkLink();
                }
            }
        });
        // Built before EnableBluetooth, so the list shows whether or not Bluetooth comes on.
        setAdata();
        EnableBluetooth();
    }

    /**
     * Binds the list to waybillno_item rows. Each row shows "index/custNo" and the address; both
     * delete buttons are hidden and the relation text is made invisible.
     */
    private void setAdata() {
        commonAdapter = new CommonAdapter<PrintBean>(this, list, R.layout.waybillno_item) {
            @Override
            public void convert(final ViewHolder viewHolder, PrintBean item, int position) {
                View view = viewHolder.getConvertView();
                TextView tvWayBillNo = (TextView) view.findViewById(R.id.tvWayBillNo);
                TextView tvPeerWaybillNo = (TextView) view.findViewById(R.id.tvPeerWaybillNo);
                TextView tvRealation = (TextView) view.findViewById(R.id.tvRelation);
                Button willNoDelete = (Button) view.findViewById(R.id.willNoDelete);
                Button peerWaybillDelete = (Button) view.findViewById(R.id.peerWaybillDelete);
                peerWaybillDelete.setVisibility(View.GONE);
                willNoDelete.setVisibility(View.GONE);
                tvPeerWaybillNo.setVisibility(View.VISIBLE);
                tvRealation.setVisibility(View.INVISIBLE);
                // The numeric addition happens before the string concatenation, because evaluation
                // runs left to right: position 0 with custNo "5" shows "1/5".
                tvPeerWaybillNo.setText(position+1+"/"+item.getCustNo());
                tvWayBillNo.setText("地址:" + item.getDestAddr());

                willNoDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SwipeMenuLayout) viewHolder.getConvertView()).quickClose();
                        // The removal uses the position this row was bound with;
                        // notifyDataSetChanged then rebinds the rows, so later items shift down by
                        // one. The print button reads this same shortened list.
                        list.remove(position);
                        commonAdapter.notifyDataSetChanged();


                    }
                });
            }
        };
        lvPrint.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();

    }


    /**
     * Wired to iv_back by the binding class; the back button closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Returns false when there is no adapter, or when Bluetooth is still off 500 ms after
     * enable(). Returns true when Bluetooth was already on or came on within that wait.
     */
    private boolean EnableBluetooth() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                // enable() only starts switching the radio on, so the code waits and then checks
                // isEnabled() again.
                mBluetoothAdapter.enable();
                blueToothState = true;
                // 等待蓝牙开启
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (!mBluetoothAdapter.isEnabled()) {
                    return false;
                } else {
                    Log.d("PRTLIB", "BTO_EnableBluetooth --> Open OK");
                }
            }
        } else {
            Log.d("HPRTSDKSample", new StringBuilder("PrintCenter_Act --> EnableBluetooth ").append("Bluetooth Adapter is null.").toString());
            return false;
        }

        return true;
    }

    /**
     * Returns at once when checkClick.isClickEvent() is false. Otherwise it closes the port and
     * opens Activity_DeviceList with request code 3. On API 23 and above, coarse location must be
     * granted first; if it is not, the code only requests it with code 100, and the picker opens
     * on a later press.
     */
    private void checkLink() {
        if (!checkClick.isClickEvent()) {
            return;
        }
        try {
            if (HPRTPrinter != null) {
                //调用断开连接
                HPRTPrinterHelper.PortClose();

                // API 23 is where runtime permissions begin, so older versions skip the permission
                // check.
                if (Build.VERSION.SDK_INT >= 23) {
                    // 动态授权
                    if (ContextCompat.checkSelfPermission(PrintBluetooth_Act.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        ConnectType = "Bluetooth";
                        Intent serverIntent = new Intent(PrintBluetooth_Act.this, Activity_DeviceList.class);
                        startActivityForResult(serverIntent, 3);
                    } else {
                        ActivityCompat.requestPermissions(PrintBluetooth_Act.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
                    }
                } else {
                    ConnectType = "Bluetooth";
                    Intent serverIntent = new Intent(PrintBluetooth_Act.this, Activity_DeviceList.class);
                    startActivityForResult(serverIntent, 3);
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Tests resultCode, not requestCode, against 3. An is_connected value of 0 means success
        // and any other value means failure. A null data or extras throws, the exception is
        // caught, and isConnect keeps its old value.
        if (resultCode == 3) {
            try {
                int isConnectTemp = data.getExtras().getInt("is_connected");
                System.out.println(isConnectTemp);

                if (isConnectTemp == 0) {
                    isConnect = true;
                    ToastUtils.showToast("连接成功");
                } else {
                    isConnect = false;
                    ToastUtils.showToast("连接失败");
                }
            } catch (Exception e) {
                Log.e("HPRTSDKSample", "Activity_Main --> onActivityResult " + e.getMessage());
            }
        }
        // super is called for every result, including those not handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 大票的连接打印
     **/
    private void Print(List<PrintBean> listData) {
        // Large layout: a print area of height 840 and the img_printlogo logo at (20,30).
        // Full-width dividers sit at startY plus 0, 120, 210, 310, 410 and 540, which is y 95 to
        // 635.
        if (!HPRTPrinterHelper.IsOpened()) {
            ToastUtils.showToast("请连接打印机！");
            return;
        }
        // An exception on one record is logged and the loop moves on to the next record; the
        // failed record gets no success toast.
        for (int i = 0; i < listData.size(); i++) {
            PrintBean printBean = listData.get(i);
            try {
                HPRTPrinterHelper.papertype_CPCL(1);
                // The fourth argument is 840 here and 520 in PrintSmall; the other arguments are
                // the same in both.
                HPRTPrinterHelper.printAreaSize("0", "200", "200", "840", "1");
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.Expanded("20","30", BitmapUtil.returnBitmap(this,R.mipmap.img_printlogo), 0);
                HPRTPrinterHelper.Line("0", startY + "", "570", startY + "", "1");
                //编号
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.SetBold("1");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "20", startY + 60 + "", "编号");
                HPRTPrinterHelper.SetBold("0");
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                // Each SetMag or SetBold change is undone right after its Text call, so every
                // field starts from the "1" and "0" settings.
                HPRTPrinterHelper.SetMag("2", "2");
                // Prints the record's place in the batch, for example "2/5" for the second of
                // five.
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "100", startY + 45 + "",( i+1)+"/"+listData.size());
                HPRTPrinterHelper.SetMag("1", "1");
                //地址
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.SetBold("1");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "240", startY + 60 + "", "地址");
                HPRTPrinterHelper.SetBold("0");
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.SetMag("2", "2");
                // This text is drawn at x 320, right after the label at x 240, on the same row as
                // the number.
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "320", startY + 45 + "", printBean.getDestTel());
                HPRTPrinterHelper.SetMag("1", "1");
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.Line("0", startY + 120 + "", "570", startY + 120 + "", "1");
                //收货人
                HPRTPrinterHelper.SetBold("1");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "20", startY + 150 + "", "收货人");
                HPRTPrinterHelper.SetBold("0");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 150 + "", printBean.getCompany());
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.Line("0", startY + 210 + "", "570", startY + 210 + "", "1");
                //件数
                HPRTPrinterHelper.SetBold("1");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "20", startY + 250 + "", "件数");
                HPRTPrinterHelper.SetBold("0");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 250 + "", printBean.getCustNo());
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.Line("0", startY + 310 + "", "570", startY + 310 + "", "1");
                //收货地址
                HPRTPrinterHelper.SetBold("1");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "20", startY + 350 + "", "收货地址");
                HPRTPrinterHelper.SetBold("0");
                String destAddr = printBean.getDestAddr();
                // An address of 36 or more characters is split into lines of 17: a 40-character
                // address prints characters 0–16, 17–33 and 34–39 at y 425, 455 and 485. Lengths
                // 18 to 35 split as 18 plus the rest at y 435 and 465. Anything shorter prints on
                // one line at 445. A null address throws, and that record is skipped.
                if (destAddr.length() >= 36) {//三个字串结
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 330 + "", destAddr.substring(0, 17));
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 360 + "", destAddr.substring(17, 34));
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 390 + "", destAddr.substring(34,destAddr.length()));
                } else if (destAddr.length() >= 18) {//两个字串结
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 340 + "", destAddr.substring(0, 18));
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 370 + "", destAddr.substring(18,destAddr.length()));
                } else {
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 350 + "", destAddr);
                }
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.Line("0", startY + 410 + "", "570", startY + 410 + "", "1");
                //备注
                HPRTPrinterHelper.SetBold("1");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "20", startY + 465 + "", "备注");
                HPRTPrinterHelper.SetBold("0");
                String destName = printBean.getDestName();
                // The remarks use the same idea with a split of 17. With 36 or more characters the
                // lines go at y 540, 570 and 600; with 17 to 35 they go at 540 and 570; a shorter
                // text prints on one line at 560.
                if (destName .length() >= 36) {//三个字串结
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 445 + "", destName.substring(0, 17));
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 475 + "", destName.substring(17, 34));
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 505 + "", destName.substring(34,destName.length()));
                } else if (destName .length() >= 17) {//两个字串结
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 445 + "", destName.substring(0, 17));
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 475 + "", destName.substring(17, destName.length()));
                } else {
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 465 + "", destName);
                }
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.Line("0", startY + 540 + "", "570", startY + 540 + "", "1");
                if ("1".equals(paper)) {
                    HPRTPrinterHelper.Form();
                }
                // Called once per record, after all of that record's elements are laid out.
                HPRTPrinterHelper.Print();
                // Shown only when every call above returned without an exception.
                ToastUtils.showToast("第" + (i+1) + "张打印成功");
            } catch (Exception e) {
                Log.e("HPRTSDKSample", "Activity_Main --> onClickWIFI " + e.getMessage());
            }
        }
    }

    /**
     * 小票的连接打印
     **/
    private void PrintSmall(List<PrintBean> listData) {
        // Small layout: the same header as Print, but with a print area of height 520, the
        // img_printlogo2 logo at (30,20) and no piece-count row. The address row moves up by 100
        // and the remarks row by 115, and the last divider sits at startY + 410 = 505.
        if (!HPRTPrinterHelper.IsOpened()) {
            ToastUtils.showToast("请连接打印机！");
            return;
        }
        for (int i = 0; i < listData.size(); i++) {
            PrintBean printBean = listData.get(i);
            // m copies i and is used only in the log line after printing.
            int m = i;
            try {
                HPRTPrinterHelper.papertype_CPCL(1);
                HPRTPrinterHelper.printAreaSize("0", "200", "200", "520", "1");
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.Expanded("30","20", BitmapUtil.returnBitmap(this,R.mipmap.img_printlogo2), 0);
                HPRTPrinterHelper.Line("0", startY + "", "570", startY + "", "1");
                //编号
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.SetBold("1");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "20", startY + 60 + "", "编号");
                HPRTPrinterHelper.SetBold("0");
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.SetMag("2", "2");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "100", startY + 45 + "",( i+1)+"/"+listData.size());
                HPRTPrinterHelper.SetMag("1", "1");
                //地址
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.SetBold("1");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "240", startY + 60 + "", "地址");
                HPRTPrinterHelper.SetBold("0");
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.SetMag("2", "2");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "320", startY + 45 + "", printBean.getDestTel());
                HPRTPrinterHelper.SetMag("1", "1");
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.Line("0", startY + 120 + "", "570", startY + 120 + "", "1");
                //收货人
                HPRTPrinterHelper.SetBold("1");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "20", startY + 150 + "", "收货人");
                HPRTPrinterHelper.SetBold("0");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 150 + "", printBean.getCompany());
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.Line("0", startY + 210 + "", "570", startY + 210 + "", "1");
                //收货地址
                HPRTPrinterHelper.SetBold("1");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "20", startY + 250 + "", "收货地址");
                HPRTPrinterHelper.SetBold("0");
                String destAddr = printBean.getDestAddr();
                // An address of 32 or more characters is split into lines of 15: a 35-character
                // address prints characters 0–14, 15–29 and 30–34 at y 325, 355 and 385. Lengths
                // 16 to 31 split as 16 plus the rest at y 335 and 365. Anything shorter prints on
                // one line at 345.
                if (destAddr.length() >= 32) {//三个字串结
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 230 + "", destAddr.substring(0, 15));
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 260 + "", destAddr.substring(15, 30));
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 290 + "", destAddr.substring(30, destAddr.length()));
                } else if (destAddr.length() >= 16) {//两个字串结
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 240 + "", destAddr.substring(0, 16));
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 270 + "", destAddr.substring(16, destAddr.length()));
                } else {
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 250 + "", destAddr);
                }
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.Line("0", startY + 310 + "", "570", startY + 310 + "", "1");
                //备注
                HPRTPrinterHelper.SetBold("1");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "20", startY + 350 + "", "备注");
                HPRTPrinterHelper.SetBold("0");
                String destName = printBean.getDestName();
                // The remarks are split at 17 as in Print, but placed higher. With 36 or more
                // characters the lines go at y 425, 455 and 485; with 17 to 35 they go at 435 and
                // 465; a shorter text prints on one line at 445.
                if (destName.length() >= 36) {//三个字串结
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 330 + "", destName.substring(0, 17));
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 360 + "", destName.substring(17, 34));
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 390 + "", destName.substring(34, destName.length()));
                } else if (destName.length() >= 17) {//两个字串结
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 340 + "", destName.substring(0, 17));
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 370 + "", destName.substring(17, destName.length()));
                } else {
                    HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "2", "140", startY + 350 + "", destName);
                }
                HPRTPrinterHelper.Align(HPRTPrinterHelper.LEFT);
                HPRTPrinterHelper.Line("0", startY + 410 + "", "570", startY + 410 + "", "1");
                if ("1".equals(paper)) {
                    HPRTPrinterHelper.Form();
                }
                HPRTPrinterHelper.Print();
                // The log line uses m + 1, so the first page logs "1---Open OK".
                Log.e("HPRTPrinterHelper", (m+1)+"---Open OK");
                ToastUtils.showToast("第" + (i+1) + "张打印成功");
            } catch (Exception e) {
                Log.e("HPRTSDKSample", "Activity_Main --> onClickWIFI " + e.getMessage());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init also calls ButterKnife.bind, and each call assigns the view fields again.
        ButterKnife.bind(this);
    }

    /**
     * Supplies act_print, the layout where the binding looks up title_text, lvPrint, tvPrint and
     * iv_back.
     */
    @Override
    public int getContentView() {
        return R.layout.act_print;
    }
}
