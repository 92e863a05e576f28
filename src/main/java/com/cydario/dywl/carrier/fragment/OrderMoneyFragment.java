/*
 * Shows a screen where the user builds a list of fee rows, enters two numbers for an extra charge
 * and picks a settlement method, then hands the result back to the calling activity. Fee-item
 * choices come from a server dictionary loaded in getData, and settlement choices come from a
 * local dictionary read through GetJsonDataUtil. Editing rows or the two inputs runs totalCount
 * and totalMoney. These write their results both as display text and as view tags, and submit
 * later reads those tags back. submit packs the inputs into a nine-field comma string plus the row
 * list, and setData restores the same format from the fragment arguments.
 */
package com.cydario.dywl.carrier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.carrier.adapter.EditMoneyAdapter;
import com.cydario.dywl.carrier.model.BizBillDetailBO;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderMoneyFragment extends BaseFragment {


    /**
     * Text shows the labelled fee sum; the tag holds the bare sum string that totalMoney parses
     * and submit returns as the last field.
     */
    TextView txtTotal;
    TextView order_moneytotal;
    /**
     * The tag holds the grand total (fee sum plus extra charge), which submit copies into the
     * result string.
     */
    TextView txtTotalmoney;
    TextView order_txtbaofei;
    /**
     * Text is the chosen settlement label and the tag is its dictionary code; submit requires the
     * text and branches on the tag.
     */
    TextView order_moneyjiesuan;
    MaxRecyclerView rcyCargo;
    EditText order_txtbaomoney;
    EditText order_txtbaofeilv;
    /**
     * Fee dictionary from the server with four field values removed; it stays null until a request
     * succeeds with a non-empty list.
     */
    List<DictVo.DictBean> dictList;
    /**
     * The same list instance is handed to the adapter, so any change here must be followed by
     * notifyDataSetChanged to show on screen.
     */
    private List<BizBillDetailBO> cargoBeanList = new ArrayList<>();
    EditMoneyAdapter editMoneyAdapter;

    @Override
    public int getContentView() {
        return R.layout.app_order_addmoney;
    }

    @Override
    protected void loadData() {


    }

    @Override
    public void init(View view) {
        // Must run first, because every view field used below is null until bound.
        ButterKnife.bind(this, view);
        // Starts an asynchronous request, so dictList may still be null when the user first opens
        // the fee picker.
        getData();
        // Must precede setData, which calls notifyDataSetChanged on the adapter created here.
        setCarGoList();
        order_txtbaomoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String Znum = order_txtbaomoney.getText().toString();
                // A leading dot is wiped because Double.parseDouble in totalMoney would otherwise
                // receive it. The setText re-enters this watcher with empty text, which then skips
                // the calculation.
                if (Znum.startsWith(".", 0)) {
                    Znum = "";
                    order_txtbaomoney.setText("");
                }
                // Empty text does not recompute, so the previous extra charge and grand total
                // remain shown.
                if (!TextUtils.isEmpty(Znum)) {
                    totalMoney();
                }
            }
        });
        order_txtbaofeilv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String Znum = order_txtbaofeilv.getText().toString();
                if (Znum.startsWith(".", 0)) {
                    Znum = "";
                    order_txtbaofeilv.setText("");
                }
                if (!TextUtils.isEmpty(Znum)) {
                    totalMoney();
                }


            }
        });
        // When the caller passes back an earlier result, it restores both the rows and the packed
        // values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            List<BizBillDetailBO> datas = (List<BizBillDetailBO>) bundle.getSerializable("info");
            String values = bundle.getString("values", "");
            setData(datas, values);
        }


    }

    /**
     * 存在  设置初始化值
     *
     * @param datas
     * @param values
     */
    private void setData(List<BizBillDetailBO> datas, String values) {
        // A null or empty row list restores nothing, not even the values string, and the single
        // blank row from setCarGoList stays.
        if (datas == null) return;
        if (datas.size() == 0) return;
        // Expects the nine-field string built by submit; only the first four fields are restored.
        // Totals are recomputed rather than read back.
        String[] strings = values.split(",");
        if (strings.length == 9) {
            order_txtbaomoney.setText(TextUtils.isEmpty(strings[0]) ? "" : strings[0]);
            order_txtbaofeilv.setText(TextUtils.isEmpty(strings[1]) ? "" : strings[1]);
            order_txtbaofei.setText(TextUtils.isEmpty(strings[2]) ? "" : strings[2]);
            if (!TextUtils.isEmpty(strings[3])) {
                List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "clearingWay");
                if (list != null) {
                    order_moneyjiesuan.setText(GetJsonDataUtil.getValueDesc(list, strings[3]));
                    // The code goes into the tag, matching what showChooseclearingWay stores, so
                    // submit sends the same code again.
                    order_moneyjiesuan.setTag(""+strings[3]);
                }
            }
        }
        // Replaces the blank starter row with the restored rows.
        cargoBeanList.clear();
        cargoBeanList.addAll(datas);
        editMoneyAdapter.notifyDataSetChanged();
        // Sets the fee-sum tag and then runs totalMoney, so the extra charge is computed again
        // against the restored rows.
        totalCount();
    }

    private void setCarGoList() {
        LinearLayoutManager Manager = new LinearLayoutManager(this.getActivity());
        Manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCargo.setLayoutManager(Manager);
        // onDel and onClick receive adapter positions that index straight into cargoBeanList.
        editMoneyAdapter = new EditMoneyAdapter(this.getActivity(), cargoBeanList, new EditMoneyAdapter.ListClick() {
            @Override
            public void onDel(int position) {
                // Removing a row changes the sum, so the totals are refreshed at once.
                cargoBeanList.remove(position);
                editMoneyAdapter.notifyDataSetChanged();
                totalCount();

            }

            @Override
            public void onClick(int position) {
                hideKeyboard(getActivity());
                // Opens the fee picker for this row; its choice is written into the row at the
                // same position.
                showChooseFee(position);


            }
        });
        rcyCargo.setAdapter(editMoneyAdapter);
        // The adapter reports amount and description edits here, and each one recomputes the
        // totals.
        editMoneyAdapter.setOnItemClick(new EditMoneyAdapter.onItemClick() {
            @Override
            public void editMoney(int position) {
                totalCount();
            }

            @Override
            public void editDesc(int position) {
                totalCount();
            }
        });
        // Starts the list with one blank row of amount 0.0, which submit rejects until a name and
        // a non-zero amount are set.
        BizBillDetailBO goods = new BizBillDetailBO();
        goods.setDescription("");
        goods.setFeeItemName("");
        goods.setFeeItemAmount(0.0);
        cargoBeanList.add(goods);
        editMoneyAdapter.notifyDataSetChanged();

    }


    /**
     * 计算总费用
     */
    private void totalCount() {
        // Sums every row's amount. For example, rows of 100 and 50.5 give 150.5, which is then
        // formatted by Util.GetDoubleString.
        double count = 0;
        for (BizBillDetailBO
                goods : cargoBeanList) {
            count += goods.getFeeItemAmount();

        }
        String doub = Util.GetDoubleString(count);
        txtTotal.setText("计费合计 ￥" + doub);
        txtTotal.setTag("" + doub);
        order_moneytotal.setText("￥" + doub);
        txtTotalmoney.setText("￥" + doub);
        txtTotalmoney.setTag("" + doub);
        // Chained so the grand total always includes the current extra charge after the fee sum
        // changes.
        totalMoney();
    }

    /**
     * 计算包费
     */
    private void totalMoney() {
        String baoshu = order_txtbaomoney.getText().toString();
        String baofei = order_txtbaofeilv.getText().toString();
        // Needs the fee-sum text and both inputs; if any is empty, the previous extra charge and
        // grand total stay unchanged.
        if (TextUtils.isEmpty(txtTotal.getText().toString()))
            return;
        else if (TextUtils.isEmpty(baoshu))
            return;
        else if (TextUtils.isEmpty(baofei))
            return;
        // With inputs 2000 and 3, the charge is 2000 * 3 / 1000 = 6.
        double smalltotal = Double.parseDouble(baoshu) * Double.parseDouble(baofei) / 1000;
        String doub = Util.GetDoubleString(smalltotal);
        order_txtbaofei.setText("" + doub);
        // Adds the extra charge to the sum stored in txtTotal's tag, for example 6 + 150.5 =
        // 156.5.
        double total = smalltotal + Double.parseDouble((String) txtTotal.getTag());
        String smalltotalString = Util.GetDoubleString(total);
        txtTotalmoney.setText("￥" + smalltotalString);
        txtTotalmoney.setTag("" + smalltotalString);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A new row has amount zero, so the totals do not change and are not recomputed.
            case R.id.addfee:
                BizBillDetailBO goods = new BizBillDetailBO();
                goods.setDescription("");
                goods.setFeeItemName("");
                goods.setFeeItemAmount(0.0);
                cargoBeanList.add(goods);
                editMoneyAdapter.notifyDataSetChanged();
                break;
            case R.id.order_moneyjiesuan:
                hideKeyboard(getActivity());
                showChooseclearingWay();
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


    private void getData() {
        // Without a request map no request is made, dictList stays null, and the fee picker never
        // opens.
        Map bizMap = RequestUtils.returnMap(getActivity());
        if (bizMap == null) {
            return;
        }
        showLoadView();
        BaseSubscriber<List<DictVo.DictBean>> queryBaseSubscriber1 = new BaseSubscriber<List<DictVo.DictBean>>(this) {


            @Override
            public void onErrorMessage(String result) {
                Log.e("onErrorMessage", "请求 onFailure " + result);

            }

            @Override
            public void onSuccessMessage(List<DictVo.DictBean> dictList) {
                Log.e("onErrorMessage", "请求 成功 ");
                // Keeps every dictionary entry except these four field values, which are then
                // never offered in the fee picker.
                if (dictList != null && dictList.size() > 0) {
                    OrderMoneyFragment.this.dictList = new ArrayList<>();
                    for (DictVo.DictBean bean : dictList) {
                        String fileValue = bean.getFieldValue();
                        if (!fileValue.equals("insurance_fee") && !fileValue.equals("cod_charge")
                                && !fileValue.equals("cod_fee") && !fileValue.equals("service_fee")) {
                            OrderMoneyFragment.this.dictList.add(bean);
                        }
                    }

                }
            }

            @Override
            public void onComplete() {
                // Hides the loading view on completion; the error branch only logs.
                hideLoadView();
                super.onComplete();
            }


        };


        // Fetches the fee dictionary and unwraps the response with HttpResultFunc before delivery
        // to the subscriber above.
        Observable<List<DictVo.DictBean>> obartickle = HttpRetrofit.getInstance().getServiceApi()
                .queryAllDict(RequestUtils.returnBodys("queryAllDictFee",
                        bizMap)).map(new HttpRetrofit.HttpResultFunc<List<DictVo.DictBean>>());
        HttpRetrofit.getInstance().toSubscriber(obartickle, queryBaseSubscriber1);


    }


    private void submit() {
        String baoshu = order_txtbaomoney.getText().toString();
        String baofei = order_txtbaofeilv.getText().toString();
        String jiesuan = order_moneyjiesuan.getText().toString();
        String baomoney = order_txtbaofei.getText().toString();
        // A settlement method is required; the two inputs and the extra charge may be left empty.
        if (TextUtils.isEmpty(jiesuan)) {
            ToastUtils.showToast("请选择结算方式");
            return;
        }
        if (TextUtils.isEmpty(baomoney)) {
            baomoney = "";
        }
        if (TextUtils.isEmpty(baofei)) {
            baofei = "";
        }
        if (TextUtils.isEmpty(baoshu)) {
            baoshu = "";
        }
        if (cargoBeanList != null) {
            for (BizBillDetailBO goods : cargoBeanList) {
                if (TextUtils.isEmpty(goods.getFeeItemName())) {
                    ToastUtils.showToast("请选择计费项目");
                    return;
                }
                // The row is rejected when its amount is zero, and the first failing row stops the
                // submit with a toast.
                if (TextUtils.isEmpty("" + goods.getFeeItemAmount()) || goods.getFeeItemAmount() == 0) {
                    ToastUtils.showToast("请输入金额或者金额不能为0");
                    return;
                }

            }
        }
        String jiesuancode = (String) order_moneyjiesuan.getTag();
        String totalcount = "" + txtTotal.getTag();
        String totalnoreceivemoney = "";
        String totalreceivemoney = "";
        String totalmoney = "";
        // Code "1" puts the grand total in the fifth field and leaves the sixth empty; any other
        // code does the reverse.
        if ("1".equals(jiesuancode))
            totalreceivemoney = "" + txtTotalmoney.getTag();
        else
            totalnoreceivemoney = "" + txtTotalmoney.getTag();
        totalmoney = "" + txtTotalmoney.getTag();

        // The field order must match the indexes read in setData: inputs, extra charge, code, the
        // two split totals, grand total, label, fee sum.
        String values = baoshu + "," + baofei + "," + baomoney + ","
                + jiesuancode + "," + totalreceivemoney + "," + totalnoreceivemoney + "," + totalmoney + "," + jiesuan+","+totalcount;
        Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
        intent.putExtra("values", values);
        intent.putExtra("bizBillDetailBOList", (Serializable) cargoBeanList);
        // Returns the result to the activity that started this screen and then closes it.
        getActivity().setResult(getActivity().RESULT_OK, intent);
        getActivity().finish();
    }


    private void showChooseclearingWay() {
        List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "clearingWay");
        if (list != null) {
            // Only the first two dictionary entries are offered; with fewer than two entries, the
            // labels stay null.
            String[] types = new String[2];
            if (list.size() >= 2)
                for (int i = 0; i < 2; i++) {
                    DictVo.DictBean bean = list.get(i);
                    types[i] = bean.getValueDesc();
                }
            AlertView mAlertViewExt = new AlertView(null, null, "取消", null,
                    types,
                    getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                @Override
                public void onItemClick(Object o, int position) {
                    // A position of -1 leaves the current choice unchanged.
                    if (position != -1) {
                        order_moneyjiesuan.setText(types[position]);
                        order_moneyjiesuan.setTag("" + list.get(position).getFieldValue());
                    }
                }
            });
            mAlertViewExt.show();
        }

    }

    private void showChooseFee(int position) {
        List<DictVo.DictBean> list = new ArrayList<DictVo.DictBean>();
        // Nothing is shown until getData has stored dictList.
        if (dictList != null) {
            for (int i = 0; i < dictList.size(); i++) {
                DictVo.DictBean bean = dictList.get(i);
                boolean hasExist = false;
                // Leaves out any code already used by a row, including the row being edited, so
                // each fee item appears at most once.
                for (BizBillDetailBO Detailbean : cargoBeanList) {
                    if (bean.getFieldValue().equals(Detailbean.getFeeItemCode())) {
                        hasExist = true;
                    }
                }
                if (!hasExist) {
                    list.add(bean);
                }
            }

            String[] types = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                DictVo.DictBean bean = list.get(i);
                types[i] = bean.getValueDesc();
            }
            AlertView mAlertViewExt = new AlertView(null, null, "取消", null,
                    types,
                    getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                @Override
                public void onItemClick(Object o, int i) {
                    if (i != -1) {
                        // Writes both name and code into the row that was clicked; the amount is
                        // left unchanged.
                        cargoBeanList.get(position).setFeeItemName(types[i]);
                        cargoBeanList.get(position).setFeeItemCode("" + list.get(i).getFieldValue());
                        editMoneyAdapter.notifyDataSetChanged();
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
}
