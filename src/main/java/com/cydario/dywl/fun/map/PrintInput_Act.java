/*
 * Collects a consignee name, a piece count, an optional description and an address chosen on
 * InputtipsActivity, then builds one PrintBean per piece and starts PrintBluetooth_Act with that
 * list. The view fields are filled by PrintInput_Act_ViewBinding, which also routes taps to
 * onViewClicked. onActivityResult writes the district, detail address and city that submit later
 * reads, so the district text that submit requires comes from that result.
 */
package com.cydario.dywl.fun.map;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.fun.main.print.PrintBean;
import com.cydario.dywl.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrintInput_Act extends BaseActivity {
    /**
     * Request code for the address search; onActivityResult ignores results carrying any other
     * code.
     */
    public static final int ADDRESS_CODE = 1;
    TextView titleText;
    TextView print_txtnumnber;
    TextView print_txtcity;
    TextView print_txtaddr;
    EditText print_txtname;
    EditText print_txtcount;
    EditText print_txtdes;
    EditText print_txtaddress;

    @Override
    public int getContentView() {
        return R.layout.app_act_print;
    }

    @Override
    public void init() {
        // Must run before any view field is touched; until then every bound field is null.
        ButterKnife.bind(this);
        titleText.setText("打印分拣标签");
        //件数监听
        print_txtcount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Mirrors the count as "1/N" while typing: "3" shows "1/3", and clearing the field
                // shows "1/0"; the text is not checked to be a number here.
                if (TextUtils.isEmpty(charSequence)) {
                    print_txtnumnber.setText("1/0");
                } else {
                    print_txtnumnber.setText("1/" + charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void submit() {
        String txtname = print_txtname.getText().toString();
        String txtcount = print_txtcount.getText().toString();
        String txtdes = print_txtdes.getText().toString();
        String txtaddr = print_txtaddr.getText().toString();
        String txtaddress = print_txtaddress.getText().toString();
        // Checks run in this order and stop at the first empty field; the description and the city
        // text are not checked.
        if (TextUtils.isEmpty(txtname)) {
            ToastUtils.showToast("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(txtcount)) {
            ToastUtils.showToast("请输入件数");
            return;
        }
        if (TextUtils.isEmpty(txtaddr)) {
            ToastUtils.showToast("请选择地址");
            return;
        }
        if (TextUtils.isEmpty(txtaddress)) {
            ToastUtils.showToast("请输入详细地址");
            return;
        }
        List<PrintBean> listPrint = new ArrayList<>();
        // The count string is parsed on every loop test; "3" gives three identical beans, each
        // also carrying "3" as its custNo, while "0" gives an empty list that is still passed on.
        for (int i = 0; i < Integer.parseInt(txtcount); i++) {
            PrintBean bean = new PrintBean();
            bean.setCompany(txtname);
            bean.setCustNo(txtcount);
            // District and detail text are joined with no separator, so "X" and "12 Road" become
            // "X12 Road".
            bean.setDestAddr(txtaddr + txtaddress);
            bean.setDestName(TextUtils.isEmpty(txtdes) ? "" : txtdes);
            // Appending "" turns the city CharSequence set in onActivityResult into a String.
            bean.setDestTel(print_txtcity.getText() + "");
            listPrint.add(bean);
        }
        // The ArrayList is cast to Serializable to match the putExtra overload and is stored under
        // the key "listPrint".
        startActivity(new Intent(this, com.cydario.dywl.fun.map.PrintBluetooth_Act.class).putExtra("listPrint", (Serializable) listPrint));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.print_txtaddr://输入地址
                hideKeyboard(this);
                // Opened for a result so the chosen address comes back through onActivityResult
                // under ADDRESS_CODE.
                startActivityForResult(new Intent(PrintInput_Act.this, com.cydario.dywl.fun.map.InputtipsActivity.class), ADDRESS_CODE);
                break;
            case R.id.submit://打印
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("requestCode", requestCode + "--" + resultCode);
        // A cancelled or foreign result leaves all three fields as they were; the district goes
        // into print_txtaddr, which submit both requires and puts in front of the detail address.
        if (requestCode == ADDRESS_CODE && resultCode == RESULT_OK) {
            String city = data.getExtras().getString("city").trim();
            String district = data.getExtras().getString("district").trim();
            String address = data.getExtras().getString("address").trim();
            print_txtaddr.setText("" + district);
            print_txtaddress.setText("" + address);
            print_txtcity.setText("" + city);
        }

    }


}
