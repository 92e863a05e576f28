/*
 * Shows a paged, pull-to-refresh list of trucking orders for the logged-in user. init() binds the
 * views, registers with EventBus and calls getReceipt(), which wires the RecyclerView, the adapter
 * and the refresh listeners, then requests page 1 through getOrderList(). pageNum and list are
 * shared by the refresh listener, the load-more listener, the network callbacks and the EventBus
 * handler. The callbacks append to list, reset it when pageNum is 1, and step pageNum back when a
 * later page fails. Registering with EventBus in init() is paired with unregistering in
 * onDestroy().
 */
package com.cydario.dywl.fun.main.home.order;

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
import com.cydario.dywl.fun.main.home.order.adapter.SJAdapter;
import com.cydario.dywl.fun.main.home.order.mode.AcquireBean;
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

public class SJ_Act extends BaseActivity {


        /**
         * These fields are filled by the ButterKnife binding during init() and are null before
         * that.
         */
        TextView titleText;
        RelativeLayout layEmpty;
        RecyclerView rcyReceipt;
        SmartRefreshLayout smResh;

        /**
         * The adapter shares this list by reference, so it is changed in place and each change is
         * followed by notifyDataSetChanged().
         */
        private List<AcquireBean.TruckingOrderListBean> list = new ArrayList<>();
        private SJAdapter adapter;
        /**
         * pageNum starts at 1 and is the page number sent in the next request.
         */
        private int pageNum = 1, pageSize = 10;

        @Override
        public int getContentView() {
            return R.layout.act_sj;
        }

        @Override
        public void init() {
            // bind must run before any view field below is used.
            ButterKnife.bind(this);
            titleText.setText("收件列表");
            EventBus.getDefault().register(this);
            getReceipt();
        }

        public void onViewClicked() {
            finish();
        }


        /**
         * 收件（运单）
         */
        private void getReceipt() {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rcyReceipt.setLayoutManager(manager);
            adapter = new SJAdapter(this, list);
            rcyReceipt.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Pull-to-refresh turns load-more back on, since it may have been switched off at the
            // last page. It then empties the list at once and restarts from page 1.
            smResh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    smResh.setEnableLoadmore(true);
                    if (list != null) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    pageNum = 1;
                    getOrderList();
                }
            });
            smResh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    // A short page means there is no more data. For example, pageNum 2 with
                    // pageSize 10 and 17 items gives 20 > 17, so load-more stops. With 20 items it
                    // asks for page 3 instead.
                    if (pageNum * pageSize > list.size()) {
                        smResh.finishLoadmore();
                        smResh.setEnableLoadmore(false);
                        return;
                    }
                    pageNum++;
                    getOrderList();
                }
            });
            getOrderList();
        }

        /**
         * 获取收件列表
         */
        private void getOrderList() {
            Map<Object, Object> map = new HashMap<>();
            UserInfo logininfo = SharedPrefUtil.getLoginInfo(this);
            // Without saved login info no request is sent and the loading view is never shown.
            if (logininfo == null) {
                return;
            }
            map.put("authId", logininfo.getAuthId());
            map.put("userId", logininfo.getUserId());
            map.put("enterpriseId", logininfo.getEnterpriseId());
            map.put("page", pageNum);
            map.put("pageSize", pageSize);
            map.put("token", logininfo.getToken());
            showLoadView();
            BaseSubscriber<AcquireBean> subscriber = new BaseSubscriber<AcquireBean>(this) {
                @Override
                public void onErrorMessage(String str) {
                    // Stepping back keeps pageNum on the last page that loaded, so the next
                    // load-more retries the failed page.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.showToast(str);
                }

                @Override
                public void onSuccessMessage(AcquireBean acquireBean) {
                    if (acquireBean == null) {
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        return;
                    }
                    // Page 1 replaces the list. This covers the first load and event-triggered
                    // reloads, where the list was not cleared beforehand.
                    if (list != null & pageNum == 1) {
                        list.clear();
                        smResh.setEnableLoadmore(true);
                    }
                    list.addAll(acquireBean.getTruckingOrderList());
                    adapter.notifyDataSetChanged();
                    // The empty placeholder shows only when no orders are held.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoadView();
                    hideRefreshView(smResh);
                }
            };

            Observable observable = HttpRetrofit.getInstance().getServiceApi().acquireQueryPage(RequestUtils.returnBodys("acquireQueryPage", map)).map(new HttpRetrofit.HttpResultFunc<AcquireBean>());
            HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
        }

        /**
         * POSTING runs this handler on whatever thread posts the event. Only the exact string
         * sjzcsuccess reloads from page 1, and the current items stay until the response replaces
         * them.
         */
        @Subscribe(threadMode = ThreadMode.POSTING)
        public void getEventBus(String str) {
            if (str.equals("sjzcsuccess")) {
                pageNum = 1;
                getOrderList();
            }
        }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
