/*
 * Collects cargo details for a new order, prefilled from an argument, and returns them to the
 * calling activity. init splits the "money" argument into start time, cargo name, weight, volume
 * and count, then shows them. Tapping the time field opens a date picker bounded from today to
 * eighty years ahead. The submit button validates the inputs and returns each one as its own extra
 * before finishing the activity.
 */
package com.cydario.dywl.carrier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.fun.main.view.TimePickerViewUtil;
import com.cydario.dywl.utils.DateUtils;
import com.cydario.dywl.utils.TimeUtil;
import com.cydario.dywl.utils.ToastUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 创建订单 货物信息
 */

public class SourceCargoFragment extends BaseFragment {
    EditText order_cargoname;
    EditText order_txtweight;
    EditText order_txtvol;
    EditText order_txtcount;
    TextView order_cargotime;

    /**
     * Prefill values parsed in init; they stay empty unless the argument splits into exactly five
     * parts.
     */
    private String cargotime = "";
    private String cargoname = "";
    private String txtweight = "";
    private String txtvol = "";
    private String txtcount="";

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String money = bundle.getString("money", "");
            // String.split drops trailing empty strings. So "T,steel,,," yields two parts and
            // nothing is prefilled, while ",steel,12,3,40" yields five parts with an empty time.
            String[] str = money.split(",");
            if (str.length == 5) {
                cargotime = str[0];
                cargoname = str[1];
                txtweight = str[2];
                txtvol = str[3];
                txtcount = str[4];
            }
            // Runs whenever arguments exist, so a malformed argument sets every field to empty
            // text.
            order_cargotime.setText(TextUtils.isEmpty(cargotime) ? "" : cargotime);
            order_cargoname.setText(TextUtils.isEmpty(cargoname) ? "" : cargoname);
            order_txtweight.setText(TextUtils.isEmpty(txtweight) ? "" : txtweight);
            order_txtvol.setText(TextUtils.isEmpty(txtvol) ? "" : txtvol);
            order_txtcount.setText(TextUtils.isEmpty(txtcount) ? "" : txtcount);
        }
    }

    /**
     * Called by the listeners set in SourceCargoFragment_ViewBinding; type 2 gives the picker an
     * upper bound.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_cargotime:
                hideKeyboard(getActivity());
                showDate(2);
                break;

            case R.id.submit://提交
                submit();
                break;
        }
    }

    @Override
    protected void loadData() {
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void submit() {

        String order_cargoname_ = order_cargoname.getText().toString();
        String order_txtweight_ = order_txtweight.getText().toString();
        String order_txtvol_ = order_txtvol.getText().toString();
        String order_txtcount_ = order_txtcount.getText().toString();
        String order_cargotime_ = order_cargotime.getText().toString();

        // Checks run in this order: start time, cargo name, then at least one of weight, volume
        // and count. The first failure shows a toast and returns with no result.
        if (TextUtils.isEmpty(order_cargotime_)) {
            ToastUtils.showToast("请选择起运时间");
            return;
        }

        if (TextUtils.isEmpty(order_cargoname_)) {
            ToastUtils.showToast("请输入货物名称");
            return;
        }

        if (TextUtils.isEmpty(order_txtcount_) && TextUtils.isEmpty(order_txtvol_) && TextUtils.isEmpty(order_txtweight_)) {
            ToastUtils.showToast("货物总重量，总体积，总件数，至少填一个");
            return;
        } else {
            // Blank quantities become "0", so every extra carries a number string. Only weight is
            // parsed: "abc" is rejected, "999.5" passes and "1000" fails the limit, while volume
            // and count are returned as typed.
            if (TextUtils.isEmpty(order_txtweight_)) {
                order_txtweight_ = "0";
            }
            double weight;
            try {
                weight = Double.parseDouble(order_txtweight_);
            } catch (NumberFormatException e) {
                ToastUtils.showToast("请输入正确的货物总重量");
                return;
            }
            if (weight >= 1000) {
                ToastUtils.showToast("货物总重量不能大于1000");
                return;
            }
            if (TextUtils.isEmpty(order_txtvol_)) {
                order_txtvol_ = "0";
            }
            if (TextUtils.isEmpty(order_txtcount_)) {
                order_txtcount_ = "0";
            }
        }

        // Each value travels as a separate extra, unlike the single comma-joined argument that
        // init reads.
        Intent dataIntent = new Intent(getActivity(), TakeOrderActivity.class);

        dataIntent.putExtra("cargotime", order_cargotime_);
        dataIntent.putExtra("cargoname", order_cargoname_);
        dataIntent.putExtra("txtweight", order_txtweight_);
        dataIntent.putExtra("txtvol", order_txtvol_);
        dataIntent.putExtra("txtcount", order_txtcount_);

        getActivity().setResult(Activity.RESULT_OK, dataIntent);
        getActivity().finish();
    }

    /**
     * Today's date is formatted and parsed back with the same pattern to get a start Date; a
     * ParseException is printed and no picker opens.
     */
    private void showDate(int type) {
        try {
            String str = DateUtils.getStringToday(TimeUtil.dateFormatYMD);
            if (!str.isEmpty()) {
                Date monthEnd = null;
                // Only type 2 sets an end date; any other type passes null.
                if (type == 2) {
                    Calendar c = Calendar.getInstance();    //获取当前时间
                    // The upper bound is the current moment plus 80 years.
                    c.set(Calendar.YEAR, (c.get(Calendar.YEAR) + 80)); //当前年+80

                    monthEnd = c.getTime();
                }

                Date date = TimeUtil.stringToDate(str, TimeUtil.dateFormatYMD);
                TimePickerViewUtil.showRangDateNow(getActivity(), date, monthEnd, false);
                // The callback converts the picked time with dateToStrLong before showing it, and
                // submit later reads that displayed text.
                TimePickerViewUtil.setListenr(new TimePickerViewUtil.SleteListenr() {
                    @Override
                    public void slete(String time) {
                        order_cargotime.setText(DateUtils.dateToStrLong(time));
                    }
                });
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.app_order_cargo;
    }

    private void getData() {
    }
}
