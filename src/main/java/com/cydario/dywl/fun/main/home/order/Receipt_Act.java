/*
 * Shows a paged list of orders in truckingState 0; each row can be accepted in place or opened in
 * the detail screen. init registers for EventBus, sets up the list, refresh and load-more
 * handlers, requests the first page, and starts location. getOrderList sends pageNum and pageSize:
 * page 1 replaces the list, later pages append, and a failed request rolls pageNum back. An accept
 * from a row attaches location data when available and then reloads page 1, as does a "success"
 * event from the detail screen.
 */
package com.cydario.dywl.fun.main.home.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.location.LocationUtil;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.main.home.order.adapter.ReceiptAdapter;
import com.cydario.dywl.fun.main.home.order.mode.ReceiptBean;
import com.cydario.dywl.fun.main.home.order.mode.ToNoBean;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 接单列表
 */
public class Receipt_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.rcyReceipt)
    RecyclerView rcyReceipt;
    @BindView(R.id.smReceipt)
    SmartRefreshLayout smResh;
    /**
     * The adapter and the item-click handler both read this instance, so indices in the adapter
     * match positions here.
     */
    private List<ReceiptBean.TrunkingOrderListBean> list = new ArrayList<>();
    private ReceiptAdapter adapter;
    /**
     * A 1-based number for the last page requested; reset to 1 on refresh, after an accept, and on
     * a "success" event.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    LocationUtil local;

    @Override
    public int getContentView() {
        return R.layout.act_receipt;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("接单");
        // This registration is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);

        getReceipt();
        local = new LocationUtil(this);
        // Location starts after the first request is sent; Receipt later reads whatever local has
        // gathered.
        local.startLocation();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 接单列表
     */
    private void getReceipt() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyReceipt.setLayoutManager(manager);
        adapter = new ReceiptAdapter(this, list, new ReceiptAdapter.ListClick() {
            @Override
            public void onClick(String toNo) {
                Receipt(toNo);
            }
        });
        rcyReceipt.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new ReceiptAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Uses the adapter position to pick the order number to pass to the detail screen.
                startActivity(new Intent(getActivity(), ReceieptDetial_Act.class).putExtra("toNo", list.get(position).getToNo()));
            }
        });

        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more may have been switched off after reaching the end, so a
                // pull-to-refresh turns it back on.
                smResh.setEnableLoadmore(true);
                if (list != null)
                    list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getOrderList();
            }
        });
        smResh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Stops when the list holds fewer rows than full pages. For example, at pageNum 2
                // with 15 rows, 20 > 15 so load-more ends; with 20 rows, page 3 is requested.
                if (pageNum * pageSize > list.size()) {
                    smResh.finishLoadmore();
                    smResh.setEnableLoadmore(false);
                    return;
                }
                // Incremented before the request; onErrorMessage undoes this so a retry asks for
                // the same page.
                pageNum++;
                getOrderList();
            }
        });

        getOrderList();
    }

    private void getOrderList() {
        Map<Object, Object> bodys = new HashMap<>();

        UserInfo userInfo = SharedPrefUtil.getLoginInfo(Receipt_Act.this);
        if (userInfo == null)
            return;
        //分页需要的字段
        bodys.put("authId", userInfo.getAuthId());
        bodys.put("userId", userInfo.getUserId());
        bodys.put("enterpriseId", userInfo.getEnterpriseId());
        bodys.put("page", pageNum);
        bodys.put("pageSize", pageSize);
        // Only orders in state 0 are requested, so an accepted order drops out on the next reload.
        bodys.put("truckingState", 0);
        bodys.put("token", userInfo.getToken());
        showLoadView();
        BaseSubscriber<ReceiptBean> stringBaseSubscriber = new BaseSubscriber<ReceiptBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                // Page 1 is never decremented, so pageNum stays at least 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(ReceiptBean data) {
                if (data != null) {
                    // list is never reassigned, so only pageNum == 1 decides whether to replace
                    // the contents instead of appending.
                    boolean b = (list != null) & (pageNum == 1);
                    if (b) {
                        list.clear();
                        smResh.setEnableLoadmore(true);
                    }

                    list.addAll(data.getTrunkingOrderList());
                    adapter.notifyDataSetChanged();
                    // The empty placeholder shows only when no rows remain after the merge.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
                // Ends both the pull-to-refresh and load-more animations.
                hideRefreshView(smResh);
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .queryPageTakeTruckingOrder(RequestUtils.returnBodys("queryPageTakeTruckingOrder", bodys))
                .map(new HttpRetrofit.HttpResultFunc());
        HttpRetrofit.getInstance().toSubscriber(observable, stringBaseSubscriber);
    }

    /**
     * 接单
     */
    private void Receipt(String toNo) {

        List<ToNoBean> toNoList = new ArrayList<>();
        ToNoBean toNoBean = new ToNoBean();
        toNoBean.setToNo(toNo);
        toNoList.add(toNoBean);
        Map<Object, Object> bodys = new HashMap<>();
        UserInfo userInfo = SharedPrefUtil.getLoginInfo(this);
        if (userInfo == null)
            return;
        // The location key is sent only when location data exists; otherwise the body omits it.
        if (local.getData() != null) {
            bodys.put("apiAddressTrack", local.getData());
        }
        bodys.put("authId", userInfo.getAuthId());
        bodys.put("userId", userInfo.getUserId());
        bodys.put("enterpriseId", userInfo.getEnterpriseId());
        bodys.put("truckingOrderList", toNoList);
        bodys.put("token", userInfo.getToken());
        showLoadView();
        BaseSubscriber<Object> stringBaseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("接单成功");
                // Reloading from page 1 clears earlier pages, so the list matches the server
                // again.
                pageNum = 1;
                getOrderList();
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

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(String success) {
        // Other strings posted on the bus are ignored.
        if (success.equals("success")) {
            pageNum = 1;
            getOrderList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching the activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
