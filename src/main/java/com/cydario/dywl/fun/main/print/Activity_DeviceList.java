/*
 * Lists the phone's bonded Bluetooth devices as name-and-address rows. Tapping a row opens an HPRT
 * printer port to that device and finishes the activity with the outcome. The addresses list is
 * filled in the same loop and order as the displayed names, so a row position indexes straight
 * into it.
 */
package com.cydario.dywl.fun.main.print;

import HPRTAndroidSDKA300.HPRTPrinterHelper;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cydario.dywl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙打印机选择：列出已配对的设备，点选后打开 HPRT 打印机端口，
 * 以结果码 3 返回，int extra "is_connected" 为端口打开结果（0 = 已连接）。
 */
public class Activity_DeviceList extends Activity {

    private final List<String> addresses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_device_list);
        List<String> names = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.getBondedDevices() != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                names.add(device.getName() + "\n" + device.getAddress());
                addresses.add(device.getAddress());
            }
        }
        // The empty-state view shows when there is no Bluetooth adapter or nothing is paired.
        findViewById(R.id.device_empty).setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        ListView list = findViewById(R.id.device_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                connect(addresses.get(position));
            }
        });
    }

    private void connect(String mac) {
        // PortOpen gets "Bluetooth," plus the MAC, e.g. "Bluetooth,00:11:22:33:44:55". Its int
        // return goes back unchanged under "is_connected", with result code 3.
        setResult(3, new Intent().putExtra("is_connected", HPRTPrinterHelper.PortOpen("Bluetooth," + mac)));
        finish();
    }
}
