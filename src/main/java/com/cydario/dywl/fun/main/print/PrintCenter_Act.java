/*
 * Shows a list of waybill records passed in through the launching Intent and prints each one as a
 * label on a Bluetooth printer through the HPRT helper. init binds the views, fills the list
 * adapter, tries to switch Bluetooth on, then wires the print button. A press either prints the
 * whole list or, if no printer port is open, opens a device-picker screen whose result reports
 * whether the connection worked. The list is shared: rows deleted in the adapter are gone from
 * what Print later sends, and the label counter uses the list's current size.
 */
package com.cydario.dywl.fun.main.print;

import HPRTAndroidSDKA300.HPRTPrinterHelper;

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
import com.cydario.dywl.fun.main.view.checkClick;
import com.cydario.dywl.fun.widget.SwipeMenuLayout;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrintCenter_Act extends BaseActivity {
    /**
     * Static, so every instance of this screen shares one helper; layout and print calls go
     * through it, while open-port checks use the static IsOpened.
     */
    private static HPRTPrinterHelper HPRTPrinter = new HPRTPrinterHelper();
    TextView titleText;
    TextView tvPrint;
    ListView lvPrint;
    private String ConnectType = "";
    private CommonAdapter commonAdapter;
    /**
     * "1" is the only value assigned here, and it makes Print send Form() before each page is
     * printed.
     */
    private String paper = "1";
    private BluetoothAdapter mBluetoothAdapter = null;
    /**
     * Set from the device-picker result: true when it reports is_connected 0.
     */
    private boolean isConnect = false;
    /**
     * Becomes true only when EnableBluetooth itself switched the adapter on.
     */
    private boolean blueToothState = false;
    private List<PrintBean> list = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.act_print;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("打印列表");
        // Replaces the empty default list; setAdata and the click handler both work on this same
        // list object, so the caller must pass it under "listPrint".
        list = (List<PrintBean>) getIntent().getSerializableExtra("listPrint");
        setAdata();
        // Runs on the UI thread and may block it for 500 ms while the adapter is switched on.
        EnableBluetooth();
        //事件消息监听
        RxView.clicks(tvPrint)
                .throttleFirst(2, TimeUnit.SECONDS)//设置所有（点击）事件的间隔为2s
                .subscribe(new Consumer<Object>() {//这里就只考虑点击间隔,其他的不考虑
                    @Override
                    public void accept(Object o) throws Exception {
                        // throttleFirst drops clicks within 2 s of an accepted one; an empty list,
                        // e.g. after every row was deleted, only shows a toast.
                        if (list.size() == 0) {
                            ToastUtils.showToast("暂无打印");
                            return;
                        }
                        // With an open port every label is printed in one go; otherwise checkLink
                        // starts the connect flow and nothing is printed on this press.
                        if (HPRTPrinterHelper.IsOpened()) {
                            Print(list);
                        } else {
                            checkLink();
                        }
                    }
                });

    }

    /**
     * Builds the row adapter over the shared list; each row reuses a two-waybill layout but hides
     * the peer number, its delete button and the relation label, showing only the bill number.
     */
    private void setAdata() {
        commonAdapter = new CommonAdapter<PrintBean>(this, list, R.layout.waybillno_item) {
            @Override
            public void convert(final ViewHolder viewHolder, PrintBean item, final int position) {
                View v = viewHolder.getConvertView();
                final TextView tvWayBillNo = (TextView) v.findViewById(R.id.tvWayBillNo);
                TextView tvPeerWaybillNo = (TextView) v.findViewById(R.id.tvPeerWaybillNo);
                TextView tvRelation = (TextView) v.findViewById(R.id.tvRelation);
                Button willNoDelete = (Button) v.findViewById(R.id.willNoDelete);
                Button peerWaybillDelete = (Button) v.findViewById(R.id.peerWaybillDelete);
                
                peerWaybillDelete.setVisibility(View.GONE);
                tvPeerWaybillNo.setVisibility(View.GONE);
                tvRelation.setVisibility(View.INVISIBLE);
                tvWayBillNo.setText("运单号:" + item.getBillNo());

                willNoDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SwipeMenuLayout sm = (SwipeMenuLayout) viewHolder.getConvertView();
                        sm.quickClose();
                        // position is the one captured when the row was bound; removing it changes
                        // the list that Print will use, and notifyDataSetChanged rebinds the rows
                        // so later clicks see current positions.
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
     * Wired to iv_back by PrintCenter_Act_ViewBinding; any other id does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            PrintCenter_Act.this.finish();
        }
    }

    /**
     * BTO_Enable Bluetooth
     *
     * @return True if bluetooth is enabled and false if bluetooth is
     * not enabled
     */
    private boolean EnableBluetooth() {
        // get mbtAdapter
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // A null adapter means the device has no Bluetooth; the method logs and returns false.
        if (null != mBluetoothAdapter) {
            if (!mBluetoothAdapter.isEnabled()) {
                // enable() switches the radio on asynchronously, so the code waits 500 ms and
                // checks again; if it is still off by then the method returns false even though it
                // may finish later.
                mBluetoothAdapter.enable();
                blueToothState = true;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (!mBluetoothAdapter.isEnabled())
                    return false;
                else {
                    Log.d("PRTLIB", "BTO_EnableBluetooth --> Open OK");
                    return true;
                }
            } else {
                return true;
            }
        } else {
            Log.d("HPRTSDKSample",
                    new StringBuilder("PrintCenter_Act --> EnableBluetooth ").append("Bluetooth Adapter is null.")
                            .toString());
        }

        return false;
    }

    /**
     * Closes any previous port, then opens Activity_DeviceList with request code 3 once coarse
     * location permission is granted, which Bluetooth scanning needs from Android 6.0; without it,
     * it only asks for the permission with code 100.
     */
    private void checkLink() {
        //防止双击
        if (!checkClick.isClickEvent()) return;
        if (HPRTPrinter != null) {
            try {
                HPRTPrinter.PortClose();
                //Android 6.0申请定位权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断安卓版本，如果大于等于6
                    int hasStoragePer = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION);
                    if (hasStoragePer == PackageManager.PERMISSION_GRANTED) {//判断是否有权限
                        ConnectType = "Bluetooth";
                        startActivityForResult(new Intent(this, Activity_DeviceList.class), 3);
                    } else {//申请权限
                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
                    }
                } else {
                    ConnectType = "Bluetooth";
                    startActivityForResult(new Intent(this, Activity_DeviceList.class), 3);
                }
            } catch (Exception e) {
                // Any failure, e.g. from PortClose, is only printed and no device list is opened.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branch keys on resultCode 3, so the device list must finish with result code 3 for
        // the connection status to be read; other results go straight to super.
        switch (resultCode) {
            case 3:
                try {
                    Bundle bundle = data.getExtras();
                    int id = bundle.getInt("is_connected");
                    System.out.println(id);
                    // is_connected 0 means the port opened; any other value is shown as a failure.
                    // A null data or bundle lands in the catch and is only logged.
                    if (id == 0) {
                        isConnect = true;
                        ToastUtils.showToast("连接成功");
                    } else {
                        isConnect = false;
                        ToastUtils.showToast("连接失败");
                    }

                } catch (Exception ex) {
                    Log.e("HPRTSDKSample",
                            new StringBuilder("Activity_Main --> onActivityResult ").append(ex.getMessage())
                                    .toString());
                }

                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void Print(List<PrintBean> list) {
        if (!HPRTPrinterHelper.IsOpened()) {
            ToastUtils.showToast("请连接打印机！");
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            PrintBean printBean = list.get(i);
            try {

                HPRTPrinterHelper.papertype_CPCL(1);//设置纸张类型
                HPRTPrinter.printAreaSize("0", "200", "200", "840", "1");//设置画布大小

                String WayBillNo = printBean.getBillNo();
                String waybillNo = WayBillNo;
                // Only the part before the first hyphen goes into the barcode, e.g. "A123-2"
                // becomes "A123"; numbers without a hyphen are used whole.
                if (waybillNo.contains("-")) {
                    int waybillIndex = waybillNo.indexOf("-");
                    waybillNo = waybillNo.substring(0, waybillIndex).replaceAll("-", "");
                }
                HPRTPrinter.Align(HPRTPrinterHelper.CENTER);//设置居中
                HPRTPrinter.Barcode(HPRTPrinterHelper.BARCODE, "128", "2", "1",
                        "80", "5", "100", true, "7", "0", "4", waybillNo);//设置条形码
                HPRTPrinter.Line("0", "90", "570", "90", "1");//上第一条线
                HPRTPrinter.Align(HPRTPrinterHelper.LEFT);//左对齐
                // Page counter at the top right, e.g. the third of five labels prints "3/5".
                HPRTPrinter.Text(HPRTPrinterHelper.TEXT, "2", "0", "480", "180", (i + 1) + "/" + list.size());//第几条
                HPRTPrinter.Align(HPRTPrinterHelper.LEFT);//左对齐
                //打印寄件方模块
                HPRTPrinter.Line("0", "210", "570", "210", "1");//第二条线
                HPRTPrinter.SetBold("1");//选择粗腔
                HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "0", "20", "240", "寄件方");//寄件方
                HPRTPrinter.SetBold("0");//取消粗腔
                HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "140", "240", "客户代码：" + printBean.getCustNo());//客户代码
                HPRTPrinter.Align(HPRTPrinterHelper.LEFT);//左对齐
                HPRTPrinter.Line("0", "300", "570", "300", "1");//第三条线
                HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "120", "340", "姓名");//姓名
                String phone = printBean.getDestTel();
                // Only an 11-character number is masked: characters 3 to 6 become asterisks, so
                // "12345678901" prints as "123****8901"; other lengths print unchanged.
                if (phone.length() == 11) {
                    phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                }
                HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "230", "330", printBean.getDestName());//收件人
                HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "230", "360", phone);//收件人电话
                HPRTPrinter.Line("110", "400", "570", "400", "1");//第四条线
                HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "120", "430", "单位");//单位

                // Names of 15 or more characters are split over two lines at y 420 and 450, the
                // first 14 characters then the rest; shorter names sit on one line at 430.
                if (printBean.getCompany().length() >= 15) {
                    HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "230", "420", printBean.getCompany().substring(0, 14));//单位名称
                    HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "230", "450", printBean.getCompany().substring(14, printBean.getCompany().length()));//单位名称
                } else
                    HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "230", "430", printBean.getCompany());//单位名称
                HPRTPrinter.Line("110", "480", "570", "480", "1");//第五条线
                HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "120", "520", "收件地址");//收件地址
                String destAddr=printBean.getDestAddr();
                // Addresses wrap in 14-character pieces: 30 or more characters give three lines at
                // y 510, 540 and 570, the third holding everything from index 28, so a
                // 35-character address prints as 14, 14 and 7; 15 to 29 give two lines; shorter
                // ones one line at 520.
                if(destAddr.length()>=30){
                    HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "230", "510", destAddr.substring(0, 14));
                    HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "230", "540",  destAddr.substring(14, 28));
                    HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "230", "570",  destAddr.substring(28, destAddr.length()));
                }else if(destAddr.length()>=15){
                    HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "230", "510", destAddr.substring(0, 14));
                    HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "230", "540", destAddr.substring(14, destAddr.length()));
                }else {
                    HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "2", "230", "520",destAddr);
                }

                HPRTPrinter.Line("0", "600", "570", "600", "1");//第六条线
                //打印收货人模块
                HPRTPrinter.SetBold("1");//选择粗腔
                HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "0", "20", "400", "收货人");//收货人
                HPRTPrinter.SetBold("0");//取消粗腔
                HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "0", "20", "620", "付款方式：");//付款方式
                HPRTPrinter.Text(HPRTPrinter.TEXT, "2", "0", "130", "620", printBean.getPaySide());//付款方式内容
                HPRTPrinter.Line("0", "660", "570", "660", "1");//第七条线
                //此处生成竖线
                HPRTPrinter.Line("110", "210", "110", "600", "1");//第一条竖线
                HPRTPrinter.Line("220", "300", "220", "600", "1");//第二条竖线
                //生成边框
                HPRTPrinter.Line("0", "90", "0", "810", "1"); //左边竖线
                HPRTPrinter.Line("570", "90", "570", "810", "1");//右边竖线
                // Form() goes out before Print() only for paper "1".
                if ("1".equals(paper)) {//类型为标签定位
                    HPRTPrinter.Form();

                }
                HPRTPrinter.Print();
                ToastUtils.showToast("第" + (i + 1) + "张打印成功");
            } catch (Exception ex) {
                Log.e("HPRTSDKSample", new StringBuilder("Activity_Main --> onClickWIFI ").append(ex.getMessage()).toString());
            }
        }
    }
}
