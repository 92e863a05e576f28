/*
 * Shows one loading order's details and lets the user confirm it. init reads toNo, arriveType and
 * title from the launching intent, binds the views and sets up the list, then calls
 * getOrderListInfo. On success that query fills the header text, stores the response in
 * receiptDetialBean and appends its waybills to the adapter's list. Tapping tvReceipt runs
 * Receipt, which proceeds only once that response is stored, sends one entry per waybill, then on
 * success posts loading to the default EventBus and closes the screen.
 */
package com.cydario.dywl.fun.main.home.order;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.main.home.order.adapter.ReceipDetialtAdapter;
import com.cydario.dywl.fun.main.home.order.mode.ReceiptDetialBean;
import com.cydario.dywl.fun.main.home.order.mode.ToNoBean;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//装车详情
public class LoadingDetial_Act extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in init through LoadingDetial_Act_ViewBinding. They are null
     * before that call and after unbind.
     */
    TextView titleText;
    TextView tvBillNo;
    TextView tvDriver;
    TextView tvCarNo;
    TextView tvDate;
    TextView tvPaySide;
    TextView tvTotalFee;
    TextView tvBillNum;
    TextView tvReceipt;
    MaxRecyclerView rcyReceiptDetial;

    /**
     * Order number from the intent. It is shown in tvBillNo and sent with the query and with every
     * ToNoBean in Receipt.
     */
    private String toNo;
    private String arriveType;
    private String title;
    /**
     * This same instance is handed to the adapter in init, so rows are added to it in place and
     * followed by notifyDataSetChanged.
     */
    private List<ReceiptDetialBean.WaybillListBean> list = new ArrayList<>();
    private ReceipDetialtAdapter adapter;
    /**
     * Null until the detail query succeeds. Receipt uses it as a guard and reads the waybill ids
     * from it.
     */
    private ReceiptDetialBean receiptDetialBean;

    @Override
    public void init() {
        // Must run first, because every view field used below is null until binding fills it.
        ButterKnife.bind(this);
        toNo = getIntent().getStringExtra("toNo");
        arriveType = getIntent().getStringExtra("arriveType");
        title = getIntent().getStringExtra("title");
        // The one title string becomes the heading (with a suffix) and also the action button's
        // text.
        titleText.setText(title + "详情");
        tvReceipt.setText(title);
        tvBillNo.setText(toNo);
        rcyReceiptDetial.setHasFixedSize(true);
        rcyReceiptDetial.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyReceiptDetial.setLayoutManager(layoutManager);
        adapter = new ReceipDetialtAdapter(this, list);
        rcyReceiptDetial.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Runs after the adapter is attached, so the success callback can append rows straight to
        // the shared list.
        getOrderListInfo();
    }

    @Override
    public int getContentView() {
        return R.layout.act_receiptdetial;
    }

    public void onViewClicked(View view) {
        // Only the back button and tvReceipt are handled; any other id routed here does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvReceipt:
                Receipt();
                break;
        }
    }


    //详情
    private void getOrderListInfo() {
        Map<Object, Object> map = new HashMap<>();
        final UserInfo userInfo = SharedPrefUtil.getLoginInfo(this);
        // With no saved login, no request is made and no loading view is shown.
        if (userInfo == null) {
            return;
        }
        map.put("authId", userInfo.getAuthId());
        map.put("userId", userInfo.getUserId());
        map.put("enterpriseId", userInfo.getEnterpriseId());
        map.put("toNo", toNo);
        map.put("arriveType", arriveType);
        map.put("token", userInfo.getToken());
        // Shown only once the request map is complete, and hidden again in onComplete.
        showLoadView();
        BaseSubscriber<ReceiptDetialBean> baseSubscriber = new BaseSubscriber<ReceiptDetialBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(ReceiptDetialBean data) {
                if (data != null) {
                    receiptDetialBean = data;
                    tvDriver.setText("主驾 " + data.getChauffeurName() + "|副驾驶" + data.getCopilotName());
                    tvCarNo.setText(data.getPlateNo());
                    tvDate.setText(data.getOriginateTime());
                    // The count is the size of the response's waybill list; three waybills put 3
                    // in this line.
                    tvBillNum.setText("派车内容，共 " + data.getWaybillList().size() + "单");
                    tvTotalFee.setText(data.getFreightFee() + "");
                    // Each pay type adds a segment only when its amount is above zero, and every
                    // segment after the monthly one starts with a space. Example: monthPay 0,
                    // receiptPay 20, spotPay 0 and arrivalPay 30 give " 回单付:20 到付:30", leading
                    // space included.
                    String cash = "", receipt = "", now = "", after = "";
                    if (data.getMonthPay() > 0) {
                        cash = "月付:" + data.getMonthPay();
                    }
                    if (data.getReceiptPay() > 0) {
                        receipt = " 回单付:" + data.getReceiptPay();
                    }
                    if (data.getSpotPay() > 0) {
                        now = " 现付:" + data.getSpotPay();
                    }
                    if (data.getArrivalPay() > 0) {
                        after = " 到付:" + data.getArrivalPay();
                    }
                    tvPaySide.setText(cash + receipt + now + after);
                    // Appends rather than replaces. init makes a single call, so the list holds
                    // one response's waybills.
                    list.addAll(data.getWaybillList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        // The body is built from the operation name plus the map. HttpResultFunc turns the service
        // result into the ReceiptDetialBean passed to onSuccessMessage.
        Observable<ReceiptDetialBean> observable = HttpRetrofit.getInstance().getServiceApi().queryTruckingOrderInfo(RequestUtils.returnBodys("queryArriveTruckingWaybill", map)).map(new HttpRetrofit.HttpResultFunc<ReceiptDetialBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    //回单操作
    private void Receipt() {
        // details not loaded yet (or loading failed)
        if (receiptDetialBean == null) {
            return;
        }
        // Builds one ToNoBean per waybill, each holding this screen's toNo and that waybill's
        // truckingOrderDetailId; two waybills give a two-entry list.
        List<ToNoBean> listA = new ArrayList<>();
        for (int i = 0; i < receiptDetialBean.getWaybillList().size(); i++) {
            ToNoBean toNoBean = new ToNoBean();
            toNoBean.setToNo(toNo);
            toNoBean.setTruckingOrderDetailId(receiptDetialBean.getWaybillList().get(i).getTruckingOrderDetailId());
            listA.add(toNoBean);
        }
        Map<Object, Object> map = new HashMap<>();
        // The login check comes after the list is built, so with no login the list is dropped and
        // nothing is sent.
        final UserInfo userInfo = SharedPrefUtil.getLoginInfo(this);
        if (userInfo == null) {
            return;
        }
        map.put("arriveType", arriveType);
        map.put("authId", userInfo.getAuthId());
        map.put("userId", userInfo.getUserId());
        map.put("enterpriseId", userInfo.getEnterpriseId());
        map.put("truckingWaybillList", listA);
        map.put("token", userInfo.getToken());
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object msg) {
                ToastUtils.showToast("操作成功");
                // Posted before finish, so subscribers receive the loading event even though this
                // screen then closes.
                EventBus.getDefault().post("loading");
                finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        // Same request pattern as the query, but under the arriveTruckingWaybill operation with an
        // untyped result, since only success is acted on.
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().operation(RequestUtils.returnBodys("arriveTruckingWaybill", map)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


}
