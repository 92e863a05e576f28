/*
 * Shows a paged list of trucking waybills for the `arriveType` passed in the intent, and lets the
 * user confirm an operation on one waybill's detail lines. `init` binds the views, reads the
 * extras, registers with EventBus and then calls `getReceipt`, which sets up the list, the click
 * handlers and the refresh/load-more listeners before the first `getOrderList` request. The
 * listeners, the request callbacks and the EventBus handler all share the `list` and `pageNum`
 * fields. A successful `Receipt` call or a "loading" event reloads from page 1.
 */
package com.cydario.dywl.fun.main.home.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.main.home.order.adapter.LoadingAdapter;
import com.cydario.dywl.fun.main.home.order.mode.LoadingBean;
import com.cydario.dywl.fun.main.home.order.mode.ToNoBean;
import com.cydario.dywl.fun.main.home.order.mode.TruckingOrderDetailIdBean;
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
 * 装车
 */
public class Loading_Act extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in init from layout ids, so they are null before that call and
     * after unbind.
     */
    TextView titleText;
    RelativeLayout layEmpty;
    RecyclerView rcyReceipt;
    SmartRefreshLayout smResh;
    private LoadingAdapter adapter;
    /**
     * The adapter holds this same instance, so the list is always changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<LoadingBean.TrunkingOrderListBean> list = new ArrayList<>();  //运单列表
    /**
     * One-based page last requested; load-more raises it before fetching and a failed fetch lowers
     * it again.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String title;
    /**
     * Sent with both requests and forwarded to the detail screen.
     */
    private String arriveType;

    @Override
    public int getContentView() {
        return R.layout.act_arive_loading;
    }

    @Override
    public void init() {
        // Must run before titleText is touched, since the view fields are empty until bound.
        ButterKnife.bind(this);
        arriveType = getIntent().getStringExtra("arriveType");
        title = getIntent().getStringExtra("title");
        titleText.setText(title);
        // Pairs with the unregister in onDestroy; events arrive in getEventBus.
        EventBus.getDefault().register(this);
        getReceipt();
    }

    /**
     * Wired to the back view by the binding class.
     */
    public void onViewClicked() {
        finish();
    }

    private void getReceipt() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyReceipt.setLayoutManager(linearLayoutManager);
        // The adapter reports a waybill number and its detail ids; only the positive dialog button
        // goes on to call Receipt.
        adapter = new LoadingAdapter(this, title, list, new LoadingAdapter.ListClick() {
            @Override
            public void onClick(String toNo, final List<TruckingOrderDetailIdBean> list) {
                //操作确认
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.mipmap.log72);
                builder.setTitle("温馨提示");
                builder.setMessage("确定此操作吗？");

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Receipt(toNo, list);
                    }
                });
                // The negative button does nothing beyond AlertDialog's own dismissal.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        rcyReceipt.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new LoadingAdapter.onItemClick() {
            @Override
            public void setPosition(int i) {
                // The position indexes the shared list, so it must match what the adapter is
                // showing.
                startActivity(new Intent(getActivity(), LoadingDetial_Act.class)
                        .putExtra("toNo", list.get(i).getToNo())
                        .putExtra("arriveType", arriveType)
                        .putExtra("title", title));
            }
        });
        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh turns load-more back on, because onLoadmore switches it off once the
                // last page is reached.
                smResh.setEnableLoadmore(true);
                if (list != null) list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getOrderList();
            }
        });
        smResh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // For example, with pageSize 10, after page 3 returns 5 rows the list holds 25 and
                // 3*10=30 > 25, so loading stops; with 20 rows after page 2, 20 > 20 is false and
                // page 3 is requested.
                if (pageNum * pageSize > list.size()) {//已全部加载，关闭上拉加载
                    smResh.finishLoadmore();
                    smResh.setEnableLoadmore(false);

                } else {
                    pageNum++;
                    getOrderList();
                }
            }
        });
        getOrderList();
    }

    /**
     * 列表请求
     */
    private void getOrderList() {
        Map<Object, Object> params = new HashMap<>();
        UserInfo userInfo = SharedPrefUtil.getLoginInfo(this);
        // Without stored login info the method returns before any spinner is shown.
        if (userInfo == null) {
            return;
        }
        params.put("authId", userInfo.getAuthId());
        params.put("userId", userInfo.getUserId());
        params.put("enterpriseId", userInfo.getEnterpriseId());
        params.put("page", pageNum);                           //页码
        params.put("pageSize", pageSize);                      //每页数量
        params.put("token", userInfo.getToken());
        params.put("arriveType", arriveType);
        params.put("arriveValue", 0);

        showLoadView();
        BaseSubscriber<LoadingBean> subscriber = new BaseSubscriber<LoadingBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                // Restoring the page number means the next load-more asks for the same page again;
                // page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(LoadingBean t) {
                if (t != null) {
                    // Page 1 replaces the list, which matters on the event and post-operation
                    // reload paths because they do not clear it beforehand.
                    if (list != null & pageNum == 1) {
                        list.clear();
                        smResh.setEnableLoadmore(true);
                    }
                    list.addAll(t.getTrunkingOrderList());
                    adapter.notifyDataSetChanged();
                    // The empty view follows the list size after each successful page.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onComplete() {
                // Ends both the loading overlay and any running refresh or load-more animation.
                super.onComplete();
                hideLoadView();
                hideRefreshView(smResh);
            }
        };

        // The request body is built from the method name and params, and HttpResultFunc maps the
        // response to LoadingBean.
        Observable<LoadingBean> fetch = HttpRetrofit.getInstance().getServiceApi()
                .queryPageArriveTruckingWaybill(RequestUtils.returnBodys("queryPageArriveTruckingWaybill", params))
                .map(new HttpRetrofit.HttpResultFunc<LoadingBean>());
        HttpRetrofit.getInstance().toSubscriber(fetch, subscriber);
    }

    /**
     * 运输单据操作
     *
     * @param toNo
     */
    private void Receipt(String toNo, List<TruckingOrderDetailIdBean> truckingOrderDetailId) {

        // Each detail id becomes one entry carrying the same toNo; an empty id list produces an
        // empty request list.
        List<ToNoBean> list = new ArrayList<>();
        for (int i = 0; i < truckingOrderDetailId.size(); i++) {
            ToNoBean toNoBean = new ToNoBean();
            toNoBean.setToNo(toNo);
            toNoBean.setTruckingOrderDetailId(truckingOrderDetailId.get(i).getTruckingOrderDetailId());
            list.add(toNoBean);
        }
        Map<Object, Object> params = new HashMap<>();
        UserInfo userInfo = SharedPrefUtil.getLoginInfo(this);
        if (userInfo == null) {
            return;
        }
        params.put("arriveType", arriveType);
        params.put("authId", userInfo.getAuthId());
        params.put("userId", userInfo.getUserId());
        params.put("enterpriseId", userInfo.getEnterpriseId());
        // This is the local list built above, not the field of the same name.
        params.put("truckingWaybillList", list);              //详单list
        params.put("token", userInfo.getToken());
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object t) {
                ToastUtils.showToast("操作成功");
                // Resetting to page 1 reloads from the start, so the list reflects the operation
                // instead of continuing from an older page.
                pageNum = 1;
                getOrderList();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };

        Observable<Object> fetch = HttpRetrofit.getInstance().getServiceApi()
                .operation(RequestUtils.returnBodys("arriveTruckingWaybill", params))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(fetch, subscriber);
    }
 
    /**
     * Eventbus监听
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(String transfer) {
        // Only the exact string "loading" reloads; with POSTING the handler runs on whichever
        // thread posted the event.
        if (transfer.equals("loading")) {
            pageNum = 1;
            getOrderList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }


}
