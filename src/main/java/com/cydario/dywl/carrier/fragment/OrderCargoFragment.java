/*
 * Collects the cargo details for an order in one of two modes and hands them back to the calling
 * activity. When cbCargo is checked, the user types one name plus total count, weight and volume.
 * When it is unchecked, the user edits a list of CargoVO rows shown by OrderCargoAdapter.
 * cargoBeanList is the single list shared by the adapter, the row callbacks, setData and submit,
 * so it is only changed in place. On submit, the active mode's input becomes one AddSubIndentBO
 * plus a short summary string, and both are returned with RESULT_OK before the host activity
 * finishes.
 */
package com.cydario.dywl.carrier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.carrier.adapter.OrderCargoAdapter;
import com.cydario.dywl.carrier.model.AddSubIndentBO;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;
import com.cydario.dywl.fun.main.view.TimePickerViewUtil;
import com.cydario.dywl.fun.mvp.model.CargoVO;
import com.cydario.dywl.utils.DateUtils;
import com.cydario.dywl.utils.TimeUtil;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderCargoFragment extends BaseFragment {

    @BindView(R.id.cbCargo)
    CheckBox cbCargo;
    @BindView(R.id.cbdanger)
    CheckBox cbdanger;
    @BindView(R.id.cbcold)
    CheckBox cbcold;
    @BindView(R.id.cargoAdd)
    ImageView cargoAdd;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.rcyCargo)
    MaxRecyclerView rcyCargo;
    @BindView(R.id.layout_cargo2)
    LinearLayout layout_cargo2;
    @BindView(R.id.layout_cargo3)
    LinearLayout layout_cargo3;
    @BindView(R.id.txtcargoname)
    EditText txtcargoname;
    @BindView(R.id.txtTotalCargoPnt)
    EditText txtTotalCargoPnt;
    @BindView(R.id.txtTotalWeight)
    EditText txtTotalWeight;
    @BindView(R.id.txtTotalVolume)
    EditText txtTotalVolume;
    @BindView(R.id.txtbeizhu)
    EditText txtbeizhu;
    /**
     * Created in setCarGoList; it must exist before setData or the add button runs, since both
     * call notifyDataSetChanged on it.
     */
    OrderCargoAdapter editCargoAdapter;

    List<AddSubIndentBO> list;

    private String cargotime = "";
    private String cargoname = "";
    private String txtweight = "";
    private String txtvol = "";
    private String txtcount ="";
    /**
     * Backs the adapter directly; clear/add/addAll keep the adapter's reference valid, so no other
     * list should be assigned to this field while the adapter is in use.
     */
    private List<CargoVO> cargoBeanList = new ArrayList<>();

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();   //从activity传过来的Bundle
        // Checked means gross mode: it shows layout_cargo2 and hides both the add button and the
        // itemized layout_cargo3; unchecked reverses all three.
        cbCargo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("onCheckedChanged",isChecked+"  new");
                cargoAdd.setVisibility(isChecked? View.INVISIBLE:View.VISIBLE);
                layout_cargo2.setVisibility(isChecked? View.VISIBLE: View.GONE);
                layout_cargo3.setVisibility(isChecked? View.GONE: View.VISIBLE);
            }
        });
        // Runs before setChecked and setData so the adapter exists when setData refills the list,
        // and so the list starts with one blank row.
        setCarGoList();
        // Starts in gross mode; the listener above applies the matching visibility when this
        // changes the checked state.
        cbCargo.setChecked(true);
        if (bundle != null) {
            // setData returns early on a null or empty list, so a missing "info" entry leaves the
            // blank defaults.
            setData((List) bundle.getSerializable("info"));
        }
    }

    private void setCarGoList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCargo.setLayoutManager(layoutManager);

      editCargoAdapter = new OrderCargoAdapter(getActivity(), cargoBeanList, new OrderCargoAdapter.ListClick() {
            @Override
            public void onClick(int position) {
                // Removes the tapped row from the shared list, redraws, then recomputes the totals
                // over the rows that remain.
                cargoBeanList.remove(position);
                editCargoAdapter.notifyDataSetChanged();
                totalCount(position,1);
            }
        });
        rcyCargo.setAdapter(editCargoAdapter);
        // Any edit of count, weight or volume in a row recomputes the summary; totalCount reads
        // only the list, so the position and type passed in do not change the result.
        editCargoAdapter.setOnItemClick(new OrderCargoAdapter.onItemClick() {
            @Override
            public void editPnt(int position) {
                totalCount(position,1);
            }

            @Override
            public void editWeight(int position) {
                totalCount(position,2);
            }

            @Override
            public void editVolume(int position) {
                totalCount(position,3);
            }
        });
        // Seed row so itemized mode opens with one editable entry; every number is zero, so the
        // initial totals are zero.
        CargoVO cargo = new CargoVO();
        cargo.setCargoName("");
        cargo.setCargoId("");
        cargo.setHeight(0d);
        cargo.setWidth(0d);
        cargo.setLength(0d);
        cargo.setPiece(0);
        cargo.setWeight(0d);
        cargo.setVol(0d);
        cargo.setPackageType(1);
        cargo.setCargoType(1);
        cargoBeanList.add(cargo);
        editCargoAdapter.notifyDataSetChanged();
    }

    /**
     * Sums piece, weight and vol over every row. Example: rows (2 pieces, 10.5, 1.0) and (3, 4.5,
     * 0.5) give "15.0kg,1.5m³,5件".
     */
    private void totalCount(int position, int type) {
        int count = 0;
        for (CargoVO cargoVO : cargoBeanList) {
            count = count + cargoVO.getPiece();
        }
        double weight = 0d;
        for (CargoVO cargoVO : cargoBeanList) {
            weight = weight + cargoVO.getWeight();
        }
        double vol = 0d;
        for (CargoVO cargoVO : cargoBeanList) {
            vol = vol + cargoVO.getVol();
        }
        txtTotal.setText(weight + "kg," + vol + "m³," + count + "件");
    }

    /**
     * Receives taps from the bound views; the view id selects the date picker, a new blank row, or
     * submission.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_cargotime:
                hideKeyboard(getActivity());
                showDate(2);
                break;
            case R.id.cargoAdd:
                // Appends another blank row to the shared list, and the adapter is notified so the
                // new row is drawn.
                CargoVO cargo = new CargoVO();

                cargo.setCargoId("");
                cargo.setHeight(0d);
                cargo.setWidth(0d);
                cargo.setLength(0d);
                cargo.setPiece(0);
                cargo.setWeight(0d);
                cargo.setVol(0d);
                cargo.setPackageType(1);
                cargo.setCargoType(1);
                cargoBeanList.add(cargo);
                editCargoAdapter.notifyDataSetChanged();
                break;
            case R.id.submit:
                submit();
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 提交
     */
    private void submit()
    {
        // Raw text of the gross-mode fields; they are read in both modes but only checked and used
        // when cbCargo is checked.
        String cargo_name = txtcargoname.getText().toString();
        String allweight = txtTotalWeight.getText().toString();
        String allvol = txtTotalVolume.getText().toString();
        String allcount = txtTotalCargoPnt.getText().toString();
        String remk = txtbeizhu.getText().toString();
        if(TextUtils.isEmpty(remk))
        {
            remk ="";
        }
        List<AddSubIndentBO> list = new ArrayList<>();
        AddSubIndentBO bo = new  AddSubIndentBO();
        if( cbCargo.isChecked()){
            // Gross mode needs at least one of count, volume or weight, and a name; otherwise a
            // toast is shown and nothing is returned.
            if(TextUtils.isEmpty(allcount) && TextUtils.isEmpty(allvol) && TextUtils.isEmpty(allweight))
            {
                ToastUtils.showToast("货物信息至少填一个");
                return;
            }
            if (TextUtils.isEmpty(cargo_name)) {
                ToastUtils.showToast("请填写货物名称");
                return;
            }
            if (TextUtils.isEmpty(cargo_name)) {
                cargo_name = "";
            }
            // Blank numbers become "0" so the parse check passes and the BO carries "0" rather
            // than an empty string.
            if(TextUtils.isEmpty(allcount))
               allcount = "0";
            if(TextUtils.isEmpty(allvol))
                allvol = "0";
            if(TextUtils.isEmpty(allweight))
                allweight = "0";
            // Parses only to validate. Example: a weight of "12a" throws, the format toast is
            // shown, and the activity stays open.
            try {
                Integer.parseInt(allcount);
                Double.parseDouble(allweight);
                Double.parseDouble(allvol);
            } catch (NumberFormatException e) {
                ToastUtils.showToast("货物信息格式不正确");
                return;
            }
            if (cargoBeanList == null) {
                cargoBeanList = new ArrayList<>();
            }
            // Gross mode replaces every itemized row with a single CargoVO built from the totals;
            // the adapter sees this change because it shares the list.
            cargoBeanList.clear();
            CargoVO cargo = new CargoVO();
            cargo.setCargoName(cargo_name);
            cargo.setCargoId("");
            cargo.setHeight(0d);
            cargo.setWidth(0d);
            cargo.setLength(0d);

            cargo.setPackageType(1);
            cargo.setCargoType(1);

                if(!TextUtils.isEmpty(allcount))
                {
                    // allcount has been defaulted to "0" above, so it is never empty here, and the
                    // check above has already refused a count that is not a whole number.
                    cargo.setPiece(Integer.parseInt(allcount));
                }
                else
                {
                    cargo.setPiece(0);
                }
                if(!TextUtils.isEmpty(allweight))
                {
                    cargo.setWeight(Double.parseDouble(allweight));
                }
                else
                {
                    cargo.setWeight(0d);
                }
                if(!TextUtils.isEmpty(allvol))
                {
                    cargo.setVol(Double.parseDouble(allvol));
                }
                else
                {
                    cargo.setVol(0d);
                }

            cargoBeanList.add(cargo);

            // The BO keeps the strings as typed, after the "0" default; for example "5" stays "5".
            bo.setWeight(allweight);
            bo.setVol(allvol);
            bo.setPiece(allcount);
        } else {
            // Itemized mode needs at least one row, and every row needs a name; the loop returns
            // at the first unnamed row.
            if (cargoBeanList.isEmpty()) {
                ToastUtils.showToast("请填写货物名称");
                return;
            }
            int count1 = 0;
            for (CargoVO cargoVO : cargoBeanList) {
                count1 = count1 + cargoVO.getPiece();
                if (TextUtils.isEmpty(cargoVO.getCargoName())) {
                    ToastUtils.showToast("请填写货物名称");
                    return;
                }
            }

            // Weight and volume totals are summed the same way as in totalCount, then formatted by
            // Util.GetDoubleString for the BO.
            double weight1 = 0d;
            for (CargoVO cargoVO : cargoBeanList) {
                weight1 = weight1 + cargoVO.getWeight();
            }
            double vol1 = 0d;
            for (CargoVO cargoVO : cargoBeanList) {
                vol1 = vol1 + cargoVO.getVol();
            }

            bo.setWeight("" + Util.GetDoubleString(weight1));
            bo.setVol(Util.GetDoubleString(vol1));
            bo.setPiece(count1 + "");
        }

        // Both modes attach the shared list itself, not a copy.
        bo.setCargoBOList(cargoBeanList);
        // Flags travel as "1" or "0" strings, the same encoding setData reads back.
        bo.setIsGross(cbCargo.isChecked()? "1" :"0");
        bo.setRefrigerate(cbcold.isChecked()? "1" :"0");
        bo.setHazardous( !cbdanger.isChecked()? "0":"1");
        bo.setRemark(remk);
        list.add(bo);

        // Both branches above guarantee at least one entry, so get(0) has an element.
        String values = bo.getCargoBOList().get(0).getCargoName();
        // Shows at most two names and adds "..." for more. Example: names A, B, C with weight
        // "12", vol "3", piece "5" give "A,B...  12t/3m³/5件".
        if(bo.getCargoBOList().size() ==1)
        {
            values =bo.getCargoBOList().get(0).getCargoName();
        }
        else if(bo.getCargoBOList().size() ==2)
        {
            values =bo.getCargoBOList().get(0).getCargoName()+","+
                    bo.getCargoBOList().get(1).getCargoName();
        }
        else if(bo.getCargoBOList().size() >2)
        {
            values =bo.getCargoBOList().get(0).getCargoName()+","+
                    bo.getCargoBOList().get(1).getCargoName()+"...";
        }

      values =values+"  "+bo.getWeight() +"t/"+bo.getVol() +"m³/"+bo.getPiece()+"件";

        Intent intent = new Intent(getActivity(), TakeOrderActivity.class);

        // The caller receives a one-element list under "subIndentBOList" and the summary under
        // "values".
        intent.putExtra("subIndentBOList", (Serializable) list);
        intent.putExtra("values",values);

        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Opens a picker that starts today; for opt 2 the latest date is 80 years ahead, and other
     * values pass null as the limit. The chosen date is ignored by the empty listener.
     */
    private void showDate(int opt)
    {
        try {
            // If today's string cannot be parsed back, the ParseException is printed and no picker
            // is shown.
            String date = DateUtils.getStringToday(TimeUtil.dateFormatYMD);
            if (!date.isEmpty()) {
                Date date1 = null;
                if (opt == 2) {
                    // 最大可选日期：今天起 80 年后
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 80);
                    date1 = calendar.getTime();
                }
                Date myDate = TimeUtil.stringToDate(date, TimeUtil.dateFormatYMD);
                TimePickerViewUtil.showRangDateNow(getActivity(), myDate, date1, false);
                TimePickerViewUtil.setListenr(new TimePickerViewUtil.SleteListenr() {
                    @Override
                    public void slete(String data) {

                    }
                });
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 数据回显
     */
    private void setData(List<AddSubIndentBO> list) {
        if(list ==null) return;
        if(list.size()==0) return;

        // Only the first BO is restored; isGross "1" fills the gross fields, and any other value
        // switches to itemized mode and loads that BO's rows.
        AddSubIndentBO bo = list.get(0);
        if("1".equals(bo.getIsGross()))
        {
            cbCargo.setChecked(true);
            // Reads the name from the first cargo entry, which gross-mode submit always stores as
            // the only entry.
            txtcargoname.setText(TextUtils.isEmpty(bo.getCargoBOList().get(0).getCargoName())? "":bo.getCargoBOList().get(0).getCargoName());
            txtTotalWeight.setText(TextUtils.isEmpty(bo.getWeight())?"" : bo.getWeight()+"");
            txtTotalVolume.setText(TextUtils.isEmpty(bo.getVol())?"":bo.getVol()+"");
            txtTotalCargoPnt.setText(TextUtils.isEmpty(bo.getPiece())?"":bo.getPiece());
        }
        else
        {
            cbCargo.setChecked(false);
            cargoBeanList.clear();
            // Copied into the existing list rather than assigned, so the adapter shows the
            // restored rows; the summary is then recomputed from them.
            cargoBeanList.addAll(bo.getCargoBOList());

            editCargoAdapter.notifyDataSetChanged();
            totalCount(1,1);
        }
        // Any value other than "1", including null, leaves the box unchecked.
        if("1".equals(bo.getRefrigerate()))
        {
            cbcold.setChecked(true);
        }
        else
        {
            cbcold.setChecked(false);
        }
        if("1".equals(bo.getHazardous()))
        {
            cbdanger.setChecked(true);
        }
        else
        {
            cbdanger.setChecked(false);
        }
        txtbeizhu.setText(TextUtils.isEmpty(bo.getRemark())? "":bo.getRemark());

    }
    /**
     * 获取资源文件注入布局
     */
    @Override
    public int getContentView() {
        return R.layout.app_order_addcargo;
    }
}
