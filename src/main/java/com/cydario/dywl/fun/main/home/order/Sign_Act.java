/*
 * Shows a paged list of waybill sign-for records fetched by queryPageSignforWaybill, and opens a
 * detail screen for a tapped row. init binds the views, registers for EventBus messages and calls
 * getReceipt, which wires the RecyclerView, the refresh listener and the load-more listener before
 * the first getOrderList request. The list field is shared by the adapter and every request
 * callback: a page 1 response replaces its contents, and later pages are appended. pageNum must
 * therefore be set before each getOrderList call. A "signsuccess" event reloads from page 1, and
 * the subscription is dropped in onDestroy.
 */
package com.cydario.dywl.fun.main.home.order;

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
import com.cydario.dywl.fun.main.home.order.adapter.SignAdapter;
import com.cydario.dywl.fun.main.home.order.mode.SignBean;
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

public class Sign_Act extends BaseActivity {

    RelativeLayout layEmpty;
    RecyclerView rcyReceipt;
    SmartRefreshLayout smResh;
    TextView titleText;

    /**
     * The same list instance is handed to SignAdapter, so it is changed in place with clear and
     * addAll; reassigning it would leave the adapter holding the old list.
     */
    private List<SignBean.WaybillListBean> list = new ArrayList<>();
    /**
     * One-based page index sent as "page"; load-more advances it, and a failed later page steps it
     * back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private SignAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.act_sign;
    }

    @Override
    public void init() {
        // Must run before titleText is used, since the view fields are filled in only by this
        // binding.
        ButterKnife.bind(this);
        titleText.setText("签收列表");
        EventBus.getDefault().register(this);
        getReceipt();
    }

    public void onViewClicked() {
        finish();
    }


    private void getReceipt() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyReceipt.setLayoutManager(linearLayoutManager);
        adapter = new SignAdapter(this, list, new SignAdapter.ListClick() {
            @Override
            public void onClick(String id) {

            }
        });
        adapter.setOnItemClick(new SignAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Opens SignDetial_Act for the tapped row, passing its waybillNo under the
                // "waybillNo" extra.
                startActivity(new Intent(getActivity(), SignDetial_Act.class).putExtra("waybillNo", list.get(position).getWaybillNo()));
            }
        });
        rcyReceipt.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so load-more is turned back on in case it was
                // switched off when the end of the data was reached.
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
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Having fewer items than full pages means the last response was short, so there
                // is nothing more to load. For example, page 2 with size 10 and 17 items gives 20
                // > 17 and stops, while 20 items would request page 3.
                if (pageNum * pageSize > list.size()) {
                    smResh.finishLoadmore();
                    smResh.setEnableLoadmore(false);
                } else {
                    pageNum += 1;
                    getOrderList();
                }
            }
        });
        getOrderList();
    }

    /**
     * 请求运单签收列表数据
     */
    private void getOrderList() {
        Map<Object, Object> map = new HashMap<>();//请求参数Map
        UserInfo userInfo = SharedPrefUtil.getLoginInfo(this);//获取本地保存的用户对象，里面有userId,enterpriseId,authId
        // Without a saved login, no request is sent.
        if (userInfo == null) {
            return;
        }
        map.put("authId", userInfo.getAuthId());//登录信息的authId
        map.put("userId", userInfo.getUserId());//登录用户的userId
        map.put("enterpriseId", userInfo.getEnterpriseId());//登录用户所在企业的enterpriseId
        map.put("page", pageNum);//第几页
        map.put("pageSize", pageSize);//每页多少条数据
        map.put("token", userInfo.getToken());//登录成功后的返回值token
        showLoadView();//显示网络请求时的加载loading
        BaseSubscriber subscriber = new BaseSubscriber<SignBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                // Rolls back the page that load-more advanced, so the next attempt asks for the
                // same page again; page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(SignBean bean) {
                if (bean != null) {
                    // A page 1 response replaces the list, which covers both the first load and a
                    // reload triggered by the sign event.
                    if (list != null & pageNum == 1) {
                        list.clear();
                        smResh.setEnableLoadmore(true);//可上拉加载
                    }
                    list.addAll(bean.getWaybillList());
                    adapter.notifyDataSetChanged();//通知适配器更新
                    // The empty-state layout is shown only when no items remain after this
                    // response.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onComplete() {
                // When the request completes, hides the loading view and the refresh control's
                // indicator.
                super.onComplete();
                hideLoadView();//隐藏网络请求时的加载loading
                hideRefreshView(smResh);//隐藏刷新控件
            }
        };
        Observable<SignBean> observable = HttpRetrofit.getInstance().getServiceApi().queryPageSignforWaybill
                (RequestUtils.returnBodys("queryPageSignforWaybill", map))
                .map(new HttpRetrofit.HttpResultFunc<SignBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }

    //eventbus 接收消息

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(String type) {
        // Resetting pageNum to 1 makes the success callback clear the list before adding the fresh
        // first page; with POSTING, this runs on the thread that posted the event.
        if (type.equals("signsuccess")){
            pageNum=1;
            getOrderList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
