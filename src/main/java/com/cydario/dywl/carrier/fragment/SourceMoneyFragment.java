/*
 * Lets the user enter a freight price, pick a billing unit, a settlement method and an invoice
 * type, shows the computed total, and returns these choices to the calling activity. init restores
 * earlier choices from a comma-joined "money" argument. After that, the price field's watcher and
 * the unit picker both call total(), which multiplies the price by the weight, volume or count
 * that matches the unit tag. The unit, settlement and invoice views carry their codes in view
 * tags, which total() and submit() read back, so each label and its tag have to be set together.
 */
package com.cydario.dywl.carrier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import java.util.List;

public class SourceMoneyFragment extends BaseFragment {
    @BindView(R.id.order_txtmoney)
    EditText order_txtmoney;
    @BindView(R.id.order_moneyunit)
    TextView order_moneyunit;
    @BindView(R.id.order_moneyjiesuan)
    TextView order_moneyjiesuan;
    @BindView(R.id.order_moneytotal)
    TextView order_moneytotal;
    @BindView(R.id.order_fapiao)
    TextView order_fapiao;
    /**
     * Weight, volume and piece count for the order, replaced from the "money" argument; they
     * default to "1" so the matching total equals the price when none are passed.
     */
    private String txtweight = "1";
    private String txtvol = "1";
    private String txtcount = "1";
    private String clearingWay = "";
    private String unitType = "";
    private String invoiceType = "";
    private String txtmoney = "";
    /**
     * Unit suffixes for the picker; a unit tag of n selects types[n - 1], so the order here must
     * match the "1" to "4" branches in total().
     */
    String[] types = {"/t","/m3","/件","/车"};
    List<DictVo.DictBean> list;

    @Override
    public void init(View parentView) {
        ButterKnife.bind(this, parentView);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The argument is read as seven comma-separated fields: unit code, settlement code,
            // invoice code, price, weight, volume and count; any other number of fields leaves
            // every default in place.
            String money = arguments.getString("money", "");
            String[] moneys = money.split(",");
            if (moneys.length == 7) {
                unitType = moneys[0];
                clearingWay = moneys[1];
                invoiceType = moneys[2];
                txtmoney = moneys[3];
                txtweight = moneys[4];
                txtvol = moneys[5];
                txtcount = moneys[6];
            }
        }
        list = GetJsonDataUtil.getListData(getActivity(), "unitType");
        if (list != null) {
            // types has four entries, so this test passes and the unit starts as types[3] with tag
            // "4", the branch in total() that uses the price unchanged, until a passed-in unitType
            // replaces it below.
            if (types.length > 1) {
                order_moneyunit.setText(types[3]);
                order_moneyunit.setTag("" + 4);
            }
        }

        order_txtmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Returning on empty text also ends the second run of this watcher that the
                // setText("") below triggers.
                if (TextUtils.isEmpty(order_txtmoney.getText())) {
                    return;
                }
                // A price starting with a dot is cleared instead of totalled; the cleared field
                // makes the following total() call return at once.
                if (order_txtmoney.getText().toString().startsWith(".", 0)) {
                    order_txtmoney.setText("");
                }
                total();
            }
        });

        if (!TextUtils.isEmpty(unitType)) {
            List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "unitType");
            if (list != null) {
                // unitType is a 1-based code, so "2" shows types[1]; parseInt and the array index
                // need a code from "1" to "4".
                order_moneyunit.setText(types[Integer.parseInt(unitType) - 1]);
                order_moneyunit.setTag("" + unitType);
            }
        }
        if (!TextUtils.isEmpty(clearingWay)) {
            List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "clearingWay");
            if (list != null) {
                // The label comes from the dictionary description of the saved code, while the tag
                // keeps the code itself for submit().
                order_moneyjiesuan.setText(GetJsonDataUtil.getValueDesc(list, clearingWay));
                order_moneyjiesuan.setTag("" + clearingWay);
            }
        }
        if (!TextUtils.isEmpty(invoiceType)) {
            List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "invoiceType");
            if (list != null) {
                order_fapiao.setText(GetJsonDataUtil.getValueDesc(list, invoiceType));
                order_fapiao.setTag("" + invoiceType);
            }
        }
        // Runs after the unit is restored because setting the text fires the watcher, and total()
        // then reads that restored tag; done earlier, it would use the default tag "4".
        order_txtmoney.setText(TextUtils.isEmpty(txtmoney) ? "" : txtmoney);
    }

    /**
     * Recomputes the freight total from the price field and the unit tag and stores it twice:
     * formatted with a ￥ sign as the text, and as the raw double in the tag that submit() checks.
     * Example: price 200, tag "1" and txtweight "3" give 600.0. A tag other than "1" to "4" leaves
     * the total at 0.
     */
    private void total() {
        if (TextUtils.isEmpty(order_txtmoney.getText())) {
            return;
        }
        if (order_txtmoney.getText().equals("")) {
            return;
        }
        double txtamount = Double.parseDouble(order_txtmoney.getText().toString());
        String asString = "" + order_moneyunit.getTag().toString();
        double total = 0;

        if ("1".equals(asString)) {
            total = (txtamount) * Double.parseDouble(txtweight);
        } else if ("2".equals(asString)) {
            total = (txtamount) * Double.parseDouble(txtvol);
        } else if ("3".equals(asString)) {
            total = (txtamount) * Double.parseDouble(txtcount);
        } else if ("4".equals(asString)) {
            total = (txtamount) * 1;
        }
        String totals = Util.GetDoubleString(total);
        order_moneytotal.setText("￥" + totals);
        order_moneytotal.setTag("" + total);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public int getContentView() {
        return R.layout.app_order_money;
    }

    @OnClick({R.id.submit, R.id.order_moneyunit, R.id.order_moneyjiesuan, R.id.order_fapiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                submit();
                break;
            case R.id.order_moneyunit:
                hideKeyboard(getActivity());
                showChooseunitType();
                break;
            case R.id.order_moneyjiesuan:
                hideKeyboard(getActivity());
                showChooseclearingWay();
                break;
            case R.id.order_fapiao:
                hideKeyboard(getActivity());
                showChooseinvoiceType();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getData() {
    }

    /**
     * Validates the four labels in order and stops at the first empty one with a toast, then
     * rejects a stored total of 0, which total() yields for an unmatched unit or a zero quantity.
     */
    private void submit() {
        String txtmoney = order_txtmoney.getText().toString();
        String txtunit = order_moneyunit.getText().toString();
        String txtjiesuan = order_moneyjiesuan.getText().toString();
        String fapiao = order_fapiao.getText().toString();
        if (TextUtils.isEmpty(txtmoney)) {
            ToastUtils.showToast("请输入价格");
            return;
        }
        if (TextUtils.isEmpty(txtunit)) {
            ToastUtils.showToast("请选择计费单位");
            return;
        }
        if (TextUtils.isEmpty(txtjiesuan)) {
            ToastUtils.showToast("请选择结算方式");
            return;
        }
        if (TextUtils.isEmpty(fapiao)) {
            ToastUtils.showToast("请选择发票方式");
            return;
        }
        String total = "" + order_moneytotal.getTag();
        if (Double.parseDouble(total) == 0) {
            ToastUtils.showToast("运费为0，请重新选择计费单位");
            return;
        }
        // The result goes back to the caller through setResult before the host activity finishes;
        // the invoice travels only as its code tag, while price, unit and settlement also travel
        // as labels.
        Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
        intent.putExtra("txtmoney", txtmoney);
        intent.putExtra("moneyunit", txtunit);
        intent.putExtra("moneyjiesuan", txtjiesuan);

        intent.putExtra("clearingWay", "" + order_moneyjiesuan.getTag());
        intent.putExtra("unitType", "" + order_moneyunit.getTag());
        intent.putExtra("invoiceType", "" + order_fapiao.getTag());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();

    }

    /**
     * Offers only the first two settlement entries of the dictionary; with fewer than two entries
     * the array keeps null items. The picked position indexes the same list, so the tag gets that
     * entry's field value.
     */
    private void showChooseclearingWay() {
        final List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "clearingWay");
        if (list != null) {

            // This local array shadows the unit field types within this method.
            final String[] types = new String[2];
            if (list.size() >= 2) {
                for (int i = 0; i < types.length; i++) {
                    types[i] = list.get(i).getValueDesc();
                }
            }
            AlertView alertView = new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                @Override
                public void onItemClick(Object o, int position) {
                    // -1 is the cancel button
                    if (position != -1) {
                        order_moneyjiesuan.setText(types[position]);
                        order_moneyjiesuan.setTag("" + list.get(position).getFieldValue());

                    }
                }
            });
            alertView.show();
        }

    }

    /**
     * Shows the fixed types array, not the dictionary, which only decides whether the sheet opens.
     * The chosen row's position plus one becomes the tag that total() switches on; for example,
     * row 2 gives "3", the count. The total is recomputed at once.
     */
    private void showChooseunitType() {
        List<DictVo.DictBean> list3 = GetJsonDataUtil.getListData(getActivity(), "unitType");
        if (list3 != null) {
            AlertView alertView = new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position != -1) {
                        order_moneyunit.setText(types[position]);
                        order_moneyunit.setTag("" + (position + 1));
                        total();
                    }
                }
            });
            alertView.show();
        }

    }

    /**
     * Lists every invoice entry of the dictionary in order, so a picked position maps straight
     * back to list2 for its field value.
     */
    private void showChooseinvoiceType() {
        final List<DictVo.DictBean> list2 = GetJsonDataUtil.getListData(getActivity(), "invoiceType");
        if (list2 != null) {
            final String[] types2 = new String[list2.size()];
            for (int i = 0; i < types2.length; i++) {
                types2[i] = list2.get(i).getValueDesc();
            }
            AlertView alertView = new AlertView(null, null, "取消", null, types2, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position != -1) {
                        order_fapiao.setText(types2[position]);
                        order_fapiao.setTag("" + list2.get(position).getFieldValue());
                    }
                }
            });
            alertView.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
