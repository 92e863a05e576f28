/*
 * Collects the shipper details for a new order and hands them back to the calling activity. init
 * reads the carrier enterprise id from the arguments, wires the invoice checkbox to show or hide
 * the invoice row, and starts getData, which fetches the partner list into listShipper. Clicks
 * pass through onViewClicked to two action-sheet pickers. The pickers store the chosen
 * EnterpriseShipperVO and the invoice value as view tags. submit reads those tags back, joins
 * everything into one comma-separated string and returns it as the activity result.
 */
package com.cydario.dywl.carrier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.carrier.model.EnterpriseShipperVO;
import com.cydario.dywl.carrier.model.QueryPartnerVO;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 创建订单填写托运人信息
 */

public class OrderPersonFragment extends BaseFragment {

    /**
     * Bound by OrderPersonFragment_ViewBinding; its tag holds the EnterpriseShipperVO picked in
     * showChooseShipper, and submit casts that tag back.
     */
    TextView order_txtname;
    EditText order_txtno;
    CheckBox cbhuidan;
    CheckBox cbfapiao;
    RelativeLayout layout_fapiao;
    /**
     * Shows the chosen invoice description, while its tag holds the matching field value as a
     * String for submit to read.
     */
    TextView order_fapiao;

    /**
     * Stays empty when there are no arguments or no such key, in which case getData sends no
     * enterpriseId.
     */
    private String carrierEnterpriseId="";
    String[] types = {"/t", "/m\u00b3", "/\u4ef6"};

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            carrierEnterpriseId = bundle.getString("carrierEnterpriseId", "");
        }
        // Keeps the invoice row visible only while the invoice box is ticked, so unticking it also
        // hides the invoice picker.
        cbfapiao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.e("onCheckedChanged",b+"  new");
                layout_fapiao.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        // CompoundButton calls its listener only when the state changes, so if the box is already
        // unchecked this fires nothing; the explicit visibility call below covers that case and
        // the row always starts hidden.
        cbfapiao.setChecked(false);
        layout_fapiao.setVisibility(cbfapiao.isChecked() ? View.VISIBLE : View.GONE);
        // Fetches the shipper list once per init; until it arrives, tapping the shipper field does
        // nothing.
        getData();
    }

    /**
     * Receives the clicks registered in OrderPersonFragment_ViewBinding; the keyboard is hidden
     * before each picker opens.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_txtname://选择托运人
                hideKeyboard(getActivity());
                showChooseShipper();
                break;
            case R.id.order_fapiao://发票方式
                hideKeyboard(getActivity());
                showChooseinvoiceType();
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

    /**
     * Validates the inputs, then returns one comma-separated string. A shipper is required, the
     * tracking number is optional, and an invoice method is required only while the invoice box is
     * ticked.
     */
    private void submit() {
        String txtname = order_txtname.getText().toString();
        String txtno = order_txtno.getText().toString();
        String order_fapiao_ = order_fapiao.getText().toString();
        if (TextUtils.isEmpty(txtname)) {
            ToastUtils.showToast("请选择托运人");
            return;
        }
        if (TextUtils.isEmpty(txtno)) {
            txtno = "";
        }
        String values = "";
        if (cbfapiao.isChecked()) {
            if (TextUtils.isEmpty(order_fapiao_)) {
                ToastUtils.showToast("请选择发票方式");
                return;
            }
            // Here values holds just the invoice tag; it is folded into the full string below, so
            // an unticked box leaves that field empty.
            values = values + (String) order_fapiao.getTag();
        }

        // Both flags are sent as "1" or "0".
        String fapiao = cbfapiao.isChecked() ? "1" : "0";//发票返单
        String huidan = cbhuidan.isChecked() ? "1" : "0";


        EnterpriseShipperVO busShipper = (EnterpriseShipperVO) order_txtname.getTag();
        // Twelve fields in this order: the literal 1, account number, enterprise id, shipper id,
        // shipper name, enterprise number, enterprise id again, shipper type, tracking number,
        // invoice value, huidan flag and fapiao flag. With no number, no invoice and neither box
        // ticked, the string ends in "type,,,0,0".
        values = "1," + busShipper.getShipperAccountNo() + "," + busShipper.getEnterpriseId() + "," + busShipper.getId() + "," + busShipper.getShipperName() + "," + busShipper.getEnterpriseNo() + "," + busShipper.getEnterpriseId() + "," + busShipper.getShipperType() + "," + txtno + "," + values + "," + huidan + "," + fapiao;
        Intent dataIntent = new Intent(getActivity(), TakeOrderActivity.class);
        dataIntent.putExtra("values", values);
        // Hands the string to the activity that started this screen under the extra "values", then
        // closes that activity.
        getActivity().setResult(Activity.RESULT_OK, dataIntent);
        getActivity().finish();
    }

    /**
     * Options come from local JSON data under the key "invoiceType", and a null list means no
     * sheet is shown. Labels use getValueDesc, but the tag keeps getFieldValue, so the displayed
     * text and the submitted value can differ.
     */
    private void showChooseinvoiceType() {
        final List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "invoiceType");
        if (list != null) {

            final String[] types = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                types[i] = list.get(i).getValueDesc();
            }
            AlertView mAlertViewExt = new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                @Override
                public void onItemClick(Object o, int position) {
                    // A position of -1 is skipped, leaving any earlier choice in place.
                    if (position != -1) {
                        order_fapiao.setText(types[position]);
                        order_fapiao.setTag("" + list.get(position).getFieldValue());
                    }
                }
            });
            mAlertViewExt.show();
        }
    }

    /**
     * 选择托运人
     */
    List<EnterpriseShipperVO> listShipper;

    /**
     * Does nothing while listShipper is null, which is the case before getData succeeds or when it
     * returned an empty list. Sheet indexes match listShipper, so the picked position maps
     * straight to the VO stored as the tag.
     */
    private void showChooseShipper() {
        if (listShipper != null) {
            final String[] types = new String[listShipper.size()];
            for (int i = 0; i < listShipper.size(); i++) {
                types[i] = listShipper.get(i).getShipperName();
            }
            AlertView mAlertViewExt = new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position != -1) {
                        order_txtname.setText(types[position]);
                        order_txtname.setTag(listShipper.get(position));
                    }
                }
            });
            mAlertViewExt.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.app_order_addperson;
    }

    /**
     * 查询 托运人
     */
    private void getData() {
        // A null map ends the call before the loading view is shown, so nothing is left waiting on
        // it.
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        if (!TextUtils.isEmpty(carrierEnterpriseId))
            map.put("enterpriseId", carrierEnterpriseId);
        map.put("partnerRole", "1");
        // Shown here and hidden again in onComplete.
        showLoadView();
        BaseSubscriber<QueryPartnerVO> observer = new BaseSubscriber<QueryPartnerVO>(this) {

            @Override
            public void onErrorMessage(String message) {
                Log.e("onErrorMessage", "请求 onFailure " + message);

            }

            @Override
            public void onSuccessMessage(QueryPartnerVO queryPartner) {
                Log.e("onErrorMessage", "请求 成功 ");
                if (queryPartner != null) {
                    // listShipper is replaced only by a non-empty list; an empty result leaves the
                    // earlier list, or null, untouched.
                    if (queryPartner.getEnterpriseShipperVOList().size() > 0) {
                        listShipper = new ArrayList<EnterpriseShipperVO>();
                        listShipper.addAll(queryPartner.getEnterpriseShipperVOList());
                    }
                }
            }

            @Override
            public void onComplete() {
                hideLoadView();
                super.onComplete();
            }
        };
        // The body is built from the map under the name "queryPartner", and each response is
        // passed through HttpResultFunc before the subscriber receives a QueryPartnerVO.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryPartner(RequestUtils.returnBodys("queryPartner", map))
                .map(new HttpRetrofit.HttpResultFunc<QueryPartnerVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, observer);
    }
}
