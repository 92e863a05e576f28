/*
 * Collects dispatch details for an order and returns them to the calling activity as one
 * comma-joined string under the "values" extra. The details are a note, two required times for
 * pickup and delivery, and, when the station checkbox is ticked, a station with a contact name and
 * phone. init restores earlier values from the fragment argument of the same name, wires the
 * checkbox to show or hide the station block, and starts the station list request. Clicks reach
 * onViewClicked through the binding class, which routes them to the time pickers, the station
 * sheet or submit. submit validates, joins six fields in a fixed order and finishes the activity
 * with RESULT_OK.
 */
package com.cydario.dywl.carrier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.carrier.model.StationApiVO;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.view.TimePickerViewUtil;
import com.cydario.dywl.utils.DateUtils;
import com.cydario.dywl.utils.TimeUtil;
import com.cydario.dywl.utils.ToastUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DispatchTimeFragment extends BaseFragment {


    /**
     * DispatchTimeFragment_ViewBinding assigns these view fields and sets them back to null on
     * unbind, so they hold views only between bind and unbind.
     */
    EditText dispatch_des;
    EditText dispatch_name;
    EditText dispatch_tel;
    LinearLayout layout_cargo1;
    CheckBox cbstation;
    TextView dispatch_lhtime;
    TextView dispatch_sdtime;
    TextView dispatch_zhandian;


    private String cargotime = "", cargoname = "", txtweight = "", txtvol = "", txtcount = "";

    @Override
    public int getContentView() {
        return R.layout.app_dispatch_time;
    }

    @Override
    public void init(View view) {
        // Binding must run first, because every view field used below is null until then.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString("values", "");
            //0备注，1联系人，2联系电话，3选择装货时间，4选择送货时间，5,要调度
            String[] values = data.split(",");
            // Restores only when there are exactly six comma fields. A comma typed into the note
            // or contact text is stored as a full-width comma, so the fields stay aligned. Only
            // the note and the two times are read back; the contact fields and the checkbox start
            // empty and unchecked.
            if (values.length == 6) {
                dispatch_lhtime.setText(TextUtils.isEmpty(values[3]) ? "" : values[3]);
                dispatch_sdtime.setText(TextUtils.isEmpty(values[4]) ? "" : values[4]);
                dispatch_des.setText(TextUtils.isEmpty(values[0]) ? "" : values[0]);

            }
        }
        cbstation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("onCheckedChanged", isChecked + "  new");
                layout_cargo1.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        getData();
        // The listener is attached before this call, but setChecked only notifies on a real change
        // of state, so the next line sets the visibility directly in case the box was already
        // unchecked.
        cbstation.setChecked(false);
        layout_cargo1.setVisibility(cbstation.isChecked() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void loadData() {

    }

    /**
     * The binding class calls this for the submit button and the three clickable text views; any
     * other id falls through without action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                submit();
                break;
            case R.id.dispatch_zhandian:
                showChooseStation();
                break;
            case R.id.dispatch_lhtime:
                // Hides the soft keyboard opened by the edit fields before the picker appears.
                hideKeyboard(getActivity());
                showDate(2, dispatch_lhtime);
                break;
            case R.id.dispatch_sdtime:
                hideKeyboard(getActivity());
                showDate(2, dispatch_sdtime);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The checks run in a fixed order; the first failure shows a toast and returns, leaving the
     * screen open.
     */
    private void submit() {
        String des = dispatch_des.getText().toString();
        String name = dispatch_name.getText().toString();
        String tel = dispatch_tel.getText().toString();
        String station = dispatch_zhandian.getText().toString();


        String lhtime = dispatch_lhtime.getText().toString();
        String sdtime = dispatch_sdtime.getText().toString();
        if (TextUtils.isEmpty(lhtime)) {
            ToastUtils.showToast("请选择揽货时间");
            return;
        }
        if (TextUtils.isEmpty(sdtime)) {
            ToastUtils.showToast("请选择送达时间");
            return;
        }
        // Replacing commas with full-width commas keeps user text from adding separators; for
        // example the note "a,b" becomes "a，b", so the joined string still splits into six parts.
        des = TextUtils.isEmpty(des) ? "" : des.replace(",", "，");
        name = TextUtils.isEmpty(name) ? "" : name.replace(",", "，");
        tel = TextUtils.isEmpty(tel) ? "" : tel.replace(",", "，");

        // Station, name and phone are required only when the checkbox is ticked; otherwise they
        // are passed on, possibly empty.
        if (cbstation.isChecked()) {
            if (TextUtils.isEmpty(station)) {
                ToastUtils.showToast("请选择站点");
                return;
            } else {
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(tel)) {
                    ToastUtils.showToast("请输入联系号码");
                    return;
                }
            }
        }
        //0备注，1联系人，2联系电话，3选择装货时间，4选择送货时间，5,要调度
        String values = des + "," + name + "," + tel + "," + lhtime + "," + sdtime + "," + (cbstation.isChecked() ? "1" : "0");
        Intent intent = new Intent(getActivity(), TakeOrderActivity.class);

        // With an unticked box and empty contact fields the string is "note,,,lhtime,sdtime,0".
        // The last field is always 1 or 0, so String.split keeps the empty middle fields and
        // yields the six parts that init checks for.
        intent.putExtra("values", values);
        getActivity().setResult(getActivity().RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Only type 2 sets an end date, 80 years after now; any other type leaves it null. The start
     * is today's date, fetched as a yyyy-MM-dd string and parsed back into a Date.
     */
    private void showDate(int type, TextView tv) {
        // 格式化时间格式
        //获取时间
        try {
            String date = DateUtils.getStringToday(TimeUtil.dateFormatYMD);
            // An empty date string returns without showing the picker.
            if (date.isEmpty()) {
                return;
            }
            Date nowDate = null, endSetDate = null;
            if (type == 2) {
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, c.get(Calendar.YEAR) + 80);
                endSetDate = c.getTime();
            }
            nowDate = TimeUtil.stringToDate(date, TimeUtil.dateFormatYMD);
            TimePickerViewUtil.showRangDateNow(getActivity(), nowDate, endSetDate, true);
            // The listener is registered after the picker is shown. It reformats the chosen value
            // to yyyy-MM-dd HH:mm and writes it into the TextView that was clicked.
            TimePickerViewUtil.setListenr(new TimePickerViewUtil.SleteListenr() {
                @Override
                public void slete(String date) {
                    //在这里更新UI
                    tv.setText(DateUtils.dateToStrLongFormat(date, "yyyy-MM-dd HH:mm"));
                }
            });
        } catch (ParseException e1) {
            // A parse failure only prints the stack trace; in that case the picker is never shown.
            e1.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stays null until assigned elsewhere; while it is null, tapping the station field does
     * nothing.
     */
    List<StationApiVO> stationVOList;

    private void showChooseStation() {
        if (stationVOList != null) {
            // Names are copied in list order, so a sheet position indexes both types and
            // stationVOList.
            final String[] types = new String[stationVOList.size()];
            for (int i = 0; i < stationVOList.size(); i++) {
                types[i] = stationVOList.get(i).getStationName();
            }
            AlertView mAlertView = new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Position -1 is ignored and keeps the current station.
                    if (position != -1) {
                        dispatch_zhandian.setText(types[position]);
                        // The chosen StationApiVO is kept as the view tag. Picking a station also
                        // overwrites any name and phone typed by hand.
                        dispatch_zhandian.setTag(stationVOList.get(position));
                        // A null leader value leaves the field empty.
                        StationApiVO vo = stationVOList.get(position);
                        dispatch_name.setText(vo.getLeaderName() == null ? "" : vo.getLeaderName() + "");
                        dispatch_tel.setText(vo.getLeaderMobile() == null ? "" : vo.getLeaderMobile() + "");
                    }
                }


            });
            mAlertView.show();
        }
    }

    private void getData() {
        // Passes this fragment as both constructor arguments of StationListSubscriber and starts
        // its request.
        new StationListSubscriber(this, this).request();
    }
}
