/*
 * Shows one bill's details. init binds the views, reads the bill number passed in the launching
 * Intent under "billNo", sets up a vertical list over billDetailList, then calls getAccountDetial
 * to request the bill. The request's success callback fills the header text views. It also swaps
 * the returned detail rows into the same ArrayList the adapter was built on and refreshes the
 * adapter. Tapping the back icon reaches onViewClicked, which closes the screen.
 */
package com.cydario.dywl.fun.main.home.order;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.main.home.order.mode.AccountDetialBean;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccountDetial_Act extends BaseActivity {
    TextView titleText;

    TextView tvPayName;
    TextView tvFee;
    TextView tvDate;
    TextView tvState;

    TextView tvAccountNo;
    TextView tvAccountState;
    TextView tvOrderNoName;
    TextView tvOrderNo;
    MaxRecyclerView rcyhistory;
    BaseQuickAdapter adapter;

    /**
     * Backing list handed to the adapter in init. It is changed in place rather than replaced so
     * the adapter keeps showing it.
     */
    List<AccountDetialBean.BillDetailListBean> billDetailList;
    private String billNo;

    @Override
    public int getContentView() {
        return R.layout.act_account_detial;
    }

    @Override
    public void init() {
        // Binding must run first: every view field used below stays null until it fills them.
        ButterKnife.bind(this);
        titleText.setText("账单详情");
        // Null if the launching screen put no "billNo" extra; the value is then sent as-is in the
        // request.
        billNo = getIntent().getStringExtra("billNo");
        System.out.println(billNo);
        billDetailList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyhistory.setLayoutManager(linearLayoutManager);
        // Each row shows a detail's business number, billing time, amount and fee item name, with
        // empty text when a value is empty or null.
        rcyhistory.setAdapter(adapter = new BaseQuickAdapter<AccountDetialBean.BillDetailListBean, BaseViewHolder>(R.layout.account_history_item, billDetailList) {
            @Override
            protected void convert(BaseViewHolder helper, AccountDetialBean.BillDetailListBean item) {
                TextView tvToNo = (TextView) helper.getView(R.id.tvToNo);
                TextView tvState = (TextView) helper.getView(R.id.tvState);
                TextView tvDate = (TextView) helper.getView(R.id.tvDate);
                TextView tvFee = (TextView) helper.getView(R.id.tvFee);

                tvToNo.setText(TextUtils.isEmpty(item.getBizNo()) ? "" : item.getBizNo());
                tvDate.setText(TextUtils.isEmpty(item.getBillingTime()) ? "" : item.getBillingTime());

                tvFee.setText(TextUtils.isEmpty(item.getFeeItemAmount() + "") ? "" : item.getFeeItemAmount() + "");
                tvState.setText(item.getFeeItemName() == null ? "" : item.getFeeItemName() + "");
            }
        });
        adapter.notifyDataSetChanged();
        getAccountDetial();
    }

    public void onViewClicked() {
        finish();
    }


    private void getAccountDetial() {
        // When returnMap gives null, no request is made and the loading view is never shown.
        Map<Object, Object> param = RequestUtils.returnMap(AccountDetial_Act.this);
        if (param == null) return;
        param.put("billNo", billNo);
        showLoadView();
        // The callbacks receive the bill after HttpResultFunc maps the raw response. onComplete
        // hides the loading view shown just above.
        BaseSubscriber subscriber = new BaseSubscriber<AccountDetialBean>(AccountDetial_Act.this) {
            @Override
            public void onSuccessMessage(AccountDetialBean base) {
                if (base != null) {
                    tvPayName.setText(base.getPayerName());
                    tvFee.setText(base.getShouldPay() + "");
                    tvDate.setText(base.getCreateTime() + "");
                    int clearingState = base.getClearingState();
                    // A clearing state of 0 reads as unsettled; any other value reads as settled.
                    tvState.setText(clearingState == 0 ? "未结算" : "已结算");
                    base.getBillState();

                    tvAccountState.setText(base.getBillStateName()+"");
                    tvAccountNo.setText(base.getBillNo());
                    base.getBizType();
                    tvOrderNoName.setText(base.getBizTypeName()+"");
                    tvOrderNo.setText(base.getBizNo());


                    // When the returned detail list is null, the earlier rows stay on screen.
                    if (base.getBillDetailList() != null) {
                        if (billDetailList != null) {
                            billDetailList.clear();
                        }
                        billDetailList.addAll(base.getBillDetailList());

                        adapter.notifyDataSetChanged();

                    }

                }
            }

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);

            }


            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };

        // The request body is built from the operation name "queryBill" and the parameter map,
        // which carries billNo.
        Observable<AccountDetialBean> map = HttpRetrofit.getInstance()
                .getServiceApi()
                .queryBill(RequestUtils.returnBodys("queryBill", param))
                .map(new HttpRetrofit.HttpResultFunc<AccountDetialBean>());
        HttpRetrofit.getInstance().toSubscriber(map, subscriber);
    }


}
