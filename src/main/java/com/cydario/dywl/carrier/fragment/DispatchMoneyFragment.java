/*
 * Lets the user build a list of fee rows, each with a chosen fee type and an amount, pick a
 * settlement method, and return the result to the calling activity. init binds the views, starts
 * the fee-type request, builds the list with one blank row, then restores any list and
 * comma-separated values passed in the arguments. Each change to the list or to an amount reruns
 * totalCount, which writes the sum into two text views and keeps it as the tag of txtTotal. submit
 * validates the rows, packs the settlement code, prepaid and collect amounts, total and label into
 * one comma string, and returns it with the list.
 */
package com.cydario.dywl.carrier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.mode.DictVo.DictBean;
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

public class DispatchMoneyFragment extends BaseFragment {
    @BindView(R.id.rcyCargo)
    MaxRecyclerView rcyCargo;
    //值
    private String cargotime = "";
    private String cargoname = "";
    private String txtweight = "";
    private String txtvol = "";
    private String txtcount = "";
    /**
     * Fee types from the server, minus four excluded codes; null until the request in getData
     * succeeds, and showChooseFee shows no picker while it is null.
     */
    List<DictVo.DictBean> dictList;
    /**
     * Backing list shared with EditMoneyAdapter; rows are added, removed and edited in place and
     * the adapter is notified after each change, so replacing this reference would leave the
     * adapter on the old list.
     */
    private List<BizBillDetailBO> cargoBeanList = new ArrayList<>();
    EditMoneyAdapter editMoneyAdapter;
    @Override
    public int getContentView() {
        return R.layout.app_dispatch_addmoney;
    }
    //合计
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.order_moneytotal)
    TextView order_moneytotal;
    //结算方式
    @BindView(R.id.order_moneyjiesuan)
    TextView order_moneyjiesuan;
    @Override
    public void init(View rootView) {
        // Views must be bound before setCarGoList and setData touch rcyCargo and the text views.
        ButterKnife.bind(this, rootView);
        getData();
        // Creates the adapter before setData runs, because setData notifies it.
        setCarGoList();
        Bundle bundle = getArguments();
        if (bundle != null) {
            List<BizBillDetailBO> list = (List<BizBillDetailBO>) bundle.getSerializable("info");
            // values uses the same five-part comma layout that submit builds.
            String values  =  bundle.getString("values","");
            setData(list,values);
        }
    }

    /**
     * 设置数据
     * @param list
     */
    private void setData(List<BizBillDetailBO> list,String values) {
        if(list==null){
            return;
        }
        if(list.size()==0){
            return;
        }
        // A string from submit such as "1,120.00,,120.00,label" splits into five parts, and only
        // the first, the settlement code, is read here; an empty values string gives one part and
        // leaves the settlement view unchanged.
        String[] arrays = values.split(",");
        if(arrays.length==5){
            String ways = arrays[0];
            if(!TextUtils.isEmpty(ways)){
                List<DictVo.DictBean> listData = GetJsonDataUtil.getListData(getActivity(),"clearingWay");
                if(listData!=null){
                    // The label comes from the local clearingWay dictionary and the code is kept
                    // as the tag, which submit reads back.
                    order_moneyjiesuan.setText(GetJsonDataUtil.getValueDesc(listData,ways));
                    order_moneyjiesuan.setTag(""+ways);
                }
            }
        }
        // Replaces the blank starter row from setCarGoList with the passed items, clearing in
        // place so the adapter keeps the same list.
        cargoBeanList.clear();
        cargoBeanList.addAll(list);
        editMoneyAdapter.notifyDataSetChanged();
        totalCount();
    }

    @Override
    protected void loadData() {

    }

    /**
     * 设置费用列表
     */
    private void setCarGoList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCargo.setLayoutManager(layoutManager);
        // Deleting a row removes it by its adapter position and recomputes the total; tapping a
        // row opens the fee-type picker for that position.
        editMoneyAdapter = new EditMoneyAdapter(getActivity(), cargoBeanList, new EditMoneyAdapter.ListClick() {
            @Override
            public void onDel(int position) {
                cargoBeanList.remove(position);
                editMoneyAdapter.notifyDataSetChanged();
                totalCount();
            }

            @Override
            public void onClick(int position) {
                BaseFragment.hideKeyboard(getActivity());
                showChooseFee(position);
            }
        });
        rcyCargo.setAdapter(editMoneyAdapter);
        // totalCount reads amounts straight from the rows, so it reflects whatever the adapter has
        // stored in them by the time of each callback.
        editMoneyAdapter.setOnItemClick(new EditMoneyAdapter.onItemClick() {
            @Override
            public void editMoney(int pos) {
                totalCount();
            }

            @Override
            public void editDesc(int pos) {
                totalCount();
            }
        });
        // Starts with one empty row so there is always a row to fill in; its zero amount adds
        // nothing to the total.
        BizBillDetailBO bo = new BizBillDetailBO();
        bo.setDescription("");
        bo.setFeeItemName("");
        bo.setFeeItemAmount(0.0);
        cargoBeanList.add(bo);
        editMoneyAdapter.notifyDataSetChanged();
    }
    //合计计算
    private void totalCount(){
        // Sums the amount of every row, e.g. 100.0 and 20.5 give 120.5, formatted by
        // Util.GetDoubleString; the formatted string is also kept as the tag of txtTotal so submit
        // reuses exactly what is shown.
        double count = 0.0;
        for(BizBillDetailBO bo:cargoBeanList){
            count = count + bo.getFeeItemAmount();
        }
        String total = Util.GetDoubleString(count);
        txtTotal.setText("计费合计 ￥"+total);
        txtTotal.setTag(""+total);
        order_moneytotal.setText("￥"+total);
    }
    /**
     * Shared click handler that DispatchMoneyFragment_ViewBinding wires to the settlement view,
     * the add-fee button and the submit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //结算方式
            case R.id.order_moneyjiesuan:
                hideKeyboard(getActivity());
                showChooseclearingWay();
                break;
            // A new blank row has no fee code yet, so it hides no fee type in showChooseFee.
            case R.id.addfee:
                //添加费用项
                BizBillDetailBO bo = new BizBillDetailBO();
                bo.setDescription("");
                bo.setFeeItemName("");
                bo.setFeeItemAmount(0.0);
                cargoBeanList.add(bo);
                editMoneyAdapter.notifyDataSetChanged();
                break;
            case R.id.submit:
                //提交
                submit();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Requests the fee-type dictionary and keeps in dictList every entry whose code is not one of
     * four excluded ones.
     */
    private void getData() {
        //获取计费项目
        //请求
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        // Without a request map nothing is sent and the loading view is never shown.
        if (map == null) {
            return;
        }
        showLoadView();
        BaseSubscriber<List<DictBean>> baseSubscriber = new BaseSubscriber<List<DictBean>>(this) {
            @Override
            public void onErrorMessage(String msg) {
                Log.e("onErrorMessage", "请求 onFailure " + msg);
            }

            @Override
            public void onSuccessMessage(List<DictBean> userEntity) {
                Log.e("onErrorMessage", "请求 成功 ");
                if(userEntity!=null){
                    if(userEntity.size()>0){
                        // dictList is rebuilt only for a non-empty response; a null or empty
                        // result leaves any earlier list in place.
                        dictList = new ArrayList<>();
                        for(DictBean bean:userEntity){
                            String type = bean.getFieldValue();
                            // Entries are matched by their field value code, and these four codes
                            // are never offered as fee items.
                            if(!type.equals("insurance_fee")
                                    &&!type.equals("cod_charge")
                                    &&!type.equals("cod_fee")
                                    &&!type.equals("service_fee")){
                                dictList.add(bean);
                            }
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                // Hides the loading view shown before the request was sent.
                hideLoadView();
                super.onComplete();
            }
        };
        Observable<List<DictBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryAllDict(RequestUtils.returnBodys("queryAllDictFee", map))
                .map(new HttpRetrofit.HttpResultFunc<List<DictBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
    //确定提交
    private void submit() {
        //结算方式
        String way= order_moneyjiesuan.getText().toString();
        // Checks the shown label, while the code used below is the tag set with it by setData or
        // showChooseclearingWay.
        if(TextUtils.isEmpty(way)){
            ToastUtils.showToast("请选择结算方式");
            return;
        }
        if(cargoBeanList!=null){
            // Stops at the first row with no fee name or a zero amount, so every returned row has
            // a name and a non-zero amount.
            for(BizBillDetailBO bo:cargoBeanList){
                if(TextUtils.isEmpty(bo.getFeeItemName())){
                    ToastUtils.showToast("请选择计费项目");
                    return;
                }
                if(TextUtils.isEmpty(""+bo.getFeeItemAmount())||bo.getFeeItemAmount()==0){
                    ToastUtils.showToast("请输入金额或者金额不能为0");
                    return;
                }
            }
        }
        //回传结果到详情
        String way1  = ""+order_moneyjiesuan.getTag();
        String prepaidValue = "";
        String collectValue = "";
        // Code "1" puts the total in the prepaid slot and any other code puts it in the collect
        // slot, e.g. total 120.00 gives "1,120.00,,120.00,label" for code 1 and
        // "2,,120.00,120.00,label" for code 2.
        if("1".equals(way1)){
            prepaidValue = ""+txtTotal.getTag();
        }else{
            collectValue = ""+txtTotal.getTag();
        }
        String totalValue = ""+txtTotal.getTag();
        // Five parts: code, prepaid, collect, total, label; setData reads the same layout back.
        String value = way1+","+prepaidValue+","+collectValue+","+totalValue+","+way;
        Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
        intent.putExtra("values",value);
        intent.putExtra("bizBillDetailBOList", (Serializable) cargoBeanList);
        // The intent carries the values string and the row list back to whichever activity started
        // this one for a result.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
    /**
     * 选择结算方式
     */
    private void showChooseclearingWay() {
        // Offers the first two entries of the local clearingWay dictionary; the picked position
        // indexes both types and data, so label and code stay paired.
        final List<DictBean> data = GetJsonDataUtil.getListData(getActivity(),"clearingWay");
        if (data != null) {
            final String[] types = new String[2];
            if (data.size() >= 2) {
                for (int i = 0; i < 2; i++) {
                    DictBean bean = data.get(i);
                    String msg = bean.getValueDesc();
                    types[i] = msg;
                }
            }
            AlertView mAlertView = new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                public void onItemClick(Object o, int position) {
                    // -1 表示取消
                    if (position != -1) {
                        order_moneyjiesuan.setText(types[position]);
                        order_moneyjiesuan.setTag("" + data.get(position).getFieldValue());
                    }
                }
            });
            mAlertView.show();
        }
    }
    /**
     * 选择费用项目
     */
    private void showChooseFee(int mPosition) {
        //过滤掉已选过的费用项目
        final List<DictBean> redata = new ArrayList<>();
        // Drops every fee type whose code is already used by any row, including the row being
        // edited, so each type can sit on at most one row.
        if(dictList!=null){
            for(int i=0;i<dictList.size();i++){
                DictBean bean = dictList.get(i);
                boolean isHave = false;
                for(BizBillDetailBO bo:cargoBeanList){
                    if(bean.getFieldValue().equals(bo.getFeeItemCode())){
                        isHave = true;
                    }
                }
                if(!isHave){
                    redata.add(bean);
                }
            }
        }
        final List<DictBean> data = redata;
        if (dictList != null) {
            // types and data share indexes, so the chosen position yields both the label and the
            // code for row mPosition.
            final String[] types = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                DictBean bean = data.get(i);
                String msg = bean.getValueDesc();
                types[i] = msg;
            }
            AlertView mAlertView = new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                public void onItemClick(Object o, int position) {
                    // -1 表示取消
                    if (position != -1) {
                        // Only name and code change and the amount stays as typed, so the total
                        // needs no recount here.
                        cargoBeanList.get(mPosition).setFeeItemName(types[position]);
                        cargoBeanList.get(mPosition).setFeeItemCode(""+data.get(position).getFieldValue());
                        editMoneyAdapter.notifyDataSetChanged();
                    }
                }
            });
            mAlertView.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
