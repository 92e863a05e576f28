/*
 * Shows one dispatch order, whose number arrives in the launching Intent, and lets the driver
 * accept it. init binds the views, attaches an adapter to the shared list field, then calls
 * getOrderListInfo. Its success callback fills the header views, enables or disables the accept
 * button from the first waybill's state, and appends the waybills to list. Clicking tvReceipt runs
 * Receipt, which sends the order number to takeTruckingOrder; on success it posts the string
 * "success" on the default EventBus and closes the screen. Both requests need a stored login and
 * return silently without one.
 */
package com.cydario.dywl.fun.main.home.order;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

/**
 * 派车单详情
 */
public class ReceieptDetial_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvBillNo)
    TextView tvBillNo;
    @BindView(R.id.tvDriver)
    TextView tvDriver;
    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvPaySide)
    TextView tvPaySide;
    @BindView(R.id.tvTotalFee)
    TextView tvTotalFee;
    @BindView(R.id.tvBillNum)
    TextView tvBillNum;
    @BindView(R.id.tvReceipt)
    TextView tvReceipt;
    @BindView(R.id.rcyReceiptDetial)
    MaxRecyclerView rcyReceiptDetial;
    /**
     * The adapter holds this same list instance, so rows added here appear once
     * notifyDataSetChanged is called; the list is only appended to, never replaced.
     */
    private List<ReceiptDetialBean.WaybillListBean> list=new ArrayList<>();

    private ReceipDetialtAdapter adapter;
    /**
     * Read from the "toNo" extra in init and sent unchanged in both requests; it is null if the
     * extra is absent.
     */
    private String toNo;

    @Override
    public int getContentView() {
        return R.layout.act_receiptdetial;
    }

    @Override
    public void init() {
        // Must run before any bound view field is used, since the fields stay null until binding.
        ButterKnife.bind(this);
        titleText.setText("派车单详情");

        // The order number is shown right away, before the detail request returns.
        toNo = getIntent().getStringExtra("toNo");
        tvBillNo.setText(toNo);
        rcyReceiptDetial.setHasFixedSize(true);
        // With nested scrolling off, an enclosing scrolling container handles the gestures and
        // this list scrolls along with the rest of the page.
        rcyReceiptDetial.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ReceieptDetial_Act.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyReceiptDetial.setLayoutManager(linearLayoutManager);
        adapter = new ReceipDetialtAdapter(ReceieptDetial_Act.this, list);
        rcyReceiptDetial.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Issued after the adapter is attached so the success callback can notify it.
        getOrderListInfo();

    }

    /**
     * Serves both the back arrow and the accept button; any other id does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tvReceipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvReceipt:
                Receipt();
                break;
        }
    }

    /**
     * 派车单详情
     */
    private void getOrderListInfo() {

        // returnBodys wraps these fields under the method name "queryTruckingOrderInfo"; all
        // values come from the stored login except toNo.
        Map<Object, Object> bodys = new HashMap<>();
        UserInfo userInfo = SharedPrefUtil.getLoginInfo(ReceieptDetial_Act.this);
        // Returning before showLoadView means no loader is shown when there is no login.
        if (userInfo == null)
            return;
        bodys.put("authId", userInfo.getAuthId());
        bodys.put("userId", userInfo.getUserId());
        bodys.put("enterpriseId", userInfo.getEnterpriseId());
        bodys.put("toNo", toNo);
        bodys.put("token", userInfo.getToken());
        showLoadView();
        BaseSubscriber<ReceiptDetialBean> stringBaseSubscriber = new BaseSubscriber<ReceiptDetialBean>(ReceieptDetial_Act.this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(ReceiptDetialBean data) {
                if (data != null) {
                    // Concatenates both names, e.g. "主驾 Li|副驾驶Wang"; a null name prints as "null".
                    tvDriver.setText("主驾 "+data.getChauffeurName()+"|副驾驶"+data.getCopilotName());
                    tvCarNo.setText(data.getPlateNo());
                    tvDate.setText(data.getOriginateTime());

                    // Only the first waybill decides the button; an empty list gives null, and the
                    // button then keeps its layout defaults.
                    Integer waybillState = data.getWaybillList().isEmpty() ? null
                            : data.getWaybillList().get(0).getWaybillState();
                    //0=新单  0>已接单
                    if(waybillState!=null) {
                        // State 0 is a new order that can be accepted; any other value shows "已接单"
                        // and disables the button.
                        if (waybillState==0) {
                            tvReceipt.setEnabled(true);
                            tvReceipt.setText("接单");
                            tvReceipt.setBackground(getResources().getDrawable(R.drawable.bg_gradient));
                        } else {
                            tvReceipt.setEnabled(false);
                            tvReceipt.setText("已接单");
                            tvReceipt.setBackground(getResources().getDrawable(R.drawable.bg_unclick));
                        }
                    }
                    // With 3 waybills this reads "派车内容，共 3单".
                    tvBillNum.setText("派车内容，共 " + data.getWaybillList().size() + "单");
                    tvTotalFee.setText(data.getFreightFee() + "");

                    // Each payment part is included only when its amount is above zero. For
                    // example, monthPay 100 and arrivalPay 50 with the rest 0 gives "月付:100
                    // 到付:50".
                    String monthPay=data.getMonthPay() >0? "月付:" + data.getMonthPay() :"";
                    String receiptPay=data.getReceiptPay()>0?" 回单付:" + data.getReceiptPay():"";
                    String spotPay=data.getSpotPay()>0?" 现付:" + data.getSpotPay():"";
                    String arrivalPay=data.getArrivalPay()>0?" 到付:" + data.getArrivalPay():"";
                    tvPaySide.setText(
                            monthPay+receiptPay
                                    +spotPay
                                    +arrivalPay);
                    // Appends rather than replaces, which is correct only because this request
                    // runs once per screen.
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
        // HttpResultFunc is applied to the raw response before toSubscriber delivers it to the
        // callbacks above.
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .queryTruckingOrderInfo(RequestUtils.returnBodys("queryTruckingOrderInfo", bodys))
                .map(new HttpRetrofit.HttpResultFunc());
        HttpRetrofit.getInstance().toSubscriber(observable, stringBaseSubscriber);
    }

    /**
     * 接单
     */
    private void Receipt() {

        // The accept call takes a list of order numbers; here it carries just this one.
        List<ToNoBean> toNoList=new ArrayList<>();
        ToNoBean toNoBean=new ToNoBean();
        toNoBean.setToNo(toNo);
        toNoList.add(toNoBean);
        Map<Object, Object> bodys = new HashMap<>();
        UserInfo userInfo = SharedPrefUtil.getLoginInfo(ReceieptDetial_Act.this);
        if (userInfo == null)
            return;
        bodys.put("authId", userInfo.getAuthId());
        bodys.put("userId", userInfo.getUserId());
        bodys.put("enterpriseId", userInfo.getEnterpriseId());
        // Unlike the list screen's accept, no location data is added to this body.
        bodys.put("truckingOrderList", toNoList);
        bodys.put("token", userInfo.getToken());
        showLoadView();
        BaseSubscriber<Object> stringBaseSubscriber = new BaseSubscriber<Object>(ReceieptDetial_Act.this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object data) {
                   ToastUtils.showToast("接单成功");
                   // Receipt_Act listens for exactly this string and reloads its first page when
                   // it arrives.
                   EventBus.getDefault().post("success");
                    // Posting happens before finish, so the list screen is already refreshing by
                    // the time it becomes visible again.
                    finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .operation(RequestUtils.returnBodys("takeTruckingOrder", bodys))
                .map(new HttpRetrofit.HttpResultFunc());
        HttpRetrofit.getInstance().toSubscriber(observable, stringBaseSubscriber);
    }
}
