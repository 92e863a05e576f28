/*
 * Shows a paged, pull-to-refresh list of dispatch orders loaded from the server through
 * queryPageListDispatchOrder. The views bound by ButterKnife in init(View) must be in place before
 * init(View, Bundle) configures mSwipe and rcyMain, requests page 1 and wires refresh, item clicks
 * and load-more. getData sends the current pageNum and pageSize, and its subscriber replaces mList
 * on page 1 or appends to it on later pages. pageNum is the state shared by refresh, load-more and
 * the subscriber callbacks: onComplete reads it to decide which indicator to stop, and a failed
 * later page rolls it back. EventBus registration in init(View) is balanced by unregistering in
 * onDestroy.
 */
package com.cydario.dywl.carrier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.location.LocalBean;
import com.cydario.dywl.base.location.LocationUtil;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.DisPatchDetialActivity;
import com.cydario.dywl.carrier.model.DisPatchVO;
import com.cydario.dywl.carrier.model.DispatchOrderAppPageVO;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarrierDispatchFragment extends BaseFragment {
    SwipeRefreshLayout mSwipe;
    RelativeLayout layEmpty;
    RecyclerView rcyMain;
    LinearLayout search_layout2;
    TextView search_time;
    TextView search_status;

    /**
     * 1-based page index sent as "page": load-more raises it, loading() resets it to 1 and a
     * failed later page lowers it again.
     */
    private int pageNum = 1;
    /**
     * Sent as "pageSize" and also used by the load-more check to tell whether the last page came
     * back full.
     */
    private int pageSize = 10;
    private String startExpectTimeType="";
    private String waybillState = "";
    LocationUtil local;
    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroy; without it the @Subscribe method below receives no
        // LocalBean events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        local = new LocationUtil(getActivity());
        local.startLocation();
        getArguments();
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Reloads from page 1 so the fresh result replaces the list.
                loading();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        rcyMain.setLayoutManager(layoutManager);
        // This one list instance backs the adapter, so getData's clear and addAll calls show up
        // after notifyDataSetChanged.
        mList = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<DispatchOrderAppPageVO, BaseViewHolder>(R.layout.dispatch_order_item, mList) {

            @Override
            protected void convert(BaseViewHolder helper, DispatchOrderAppPageVO item) {

                TextView fsNoT = (TextView) (helper.getView(R.id.fsNo));
                TextView fsStatus = (TextView) (helper.getView(R.id.fsstatus));
                TextView sourcesCargoName = (TextView) (helper.getView(R.id.source_cargo_name));
                TextView sourceCargoOther = (TextView) (helper.getView(R.id.source_cargo_other));
                TextView tvSendAddr = (TextView) (helper.getView(R.id.tvSendAddr));
                TextView tvDestAddr = (TextView) (helper.getView(R.id.tvdDestAddr));

                // A null or empty order number leaves the text blank instead of showing the label
                // alone.
                fsNoT.setText(TextUtils.isEmpty(item.getDoNo()) ? "" : "调度单编号 " + item.getDoNo());
                fsStatus.setText(item.getIsTrucked() ? "已派车" : "未派车");
                //司机 车牌 车辆类型
                StringBuilder sb_driver_carno = new StringBuilder();
                String typetxt = "";
                // The vehicle kind is turned into a string and looked up in the "vehicleKind" list
                // from GetJsonDataUtil; typetxt stays empty when there is no kind or no list.
                if (item.getVehicleKind() != null && !TextUtils.isEmpty(item.getVehicleKind() + ""))

                {
                    List data = GetJsonDataUtil.getListData(getActivity(),"vehicleKind");
                    if (data!=null){
                        typetxt = GetJsonDataUtil.getValueDesc(data, item.getVehicleKind() + "");

                    }
                }
                // Driver name, plate and type text are joined with single spaces, e.g. "A", "B1"
                // and "T" give "A B1 T".
                sb_driver_carno.append(item.getChauffeurName()).append(" ").append(item.getPlateNo()).append(" ").append(typetxt);
                tvSendAddr.setText(sb_driver_carno.toString());
                tvDestAddr.setText("任务量：" + item.getTaskCnt());

                sourcesCargoName.setText(TextUtils.isEmpty(item.getItemName()) ? "" : item.getItemName());
                // Weight, volume and piece count are joined by "/" only between parts that are
                // present, e.g. weight 500 and 3 pieces with no volume give "500kg/3件".
                StringBuilder sb_cargo_info = new StringBuilder();
                if (!TextUtils.isEmpty(item.getWeight()))
                {
                    sb_cargo_info.append(item.getWeight()+"kg");
                }
                if (!TextUtils.isEmpty(item.getVol())) {
                    // A slash is added only when an earlier part was already appended, so the text
                    // never starts with "/".
                    if (!TextUtils.isEmpty(sb_cargo_info.toString())) {
                        sb_cargo_info.append("/");
                    }

                    sb_cargo_info.append(item.getVol()+"m³");

                }
                if (!TextUtils.isEmpty(item.getPiece()))
                {
                    if (!TextUtils.isEmpty(sb_cargo_info.toString())) {
                        sb_cargo_info.append("/");
                    }
                    sb_cargo_info.append(item.getPiece()+"件");
                }

                sourceCargoOther.setText(TextUtils.isEmpty(sb_cargo_info.toString()) ? "" : sb_cargo_info.toString());

            }
        };
        rcyMain.setAdapter(mAdapter);

        mAdapter.openLoadAnimation(2);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DispatchOrderAppPageVO model = (DispatchOrderAppPageVO) adapter.getItem(position);

                Intent intent = new Intent(getActivity(), DisPatchDetialActivity.class);
                Bundle bundle=new Bundle();
                // The detail screen gets the order number under "id" and "order" under "type".
                bundle.putString("id",model.getDoNo());
                bundle.putString("type","order");//详情页标识
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rcyMain.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A short last page means no more data: with pageSize 10 on page 2, 17
                        // items gives 20 > 17 and ends loading, while 20 items moves on to page 3.
                        if (pageNum * pageSize > mList.size()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            pageNum++;
                            getData();
                        }
                    }
                }, 2000);
            }
        }, rcyMain);
        getData();
    }

    List<DispatchOrderAppPageVO> mList;
    BaseQuickAdapter mAdapter;

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getData() {
        // When RequestUtils.returnMap yields null, nothing is requested and no loader is shown.
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) return;
        map.put("page", pageNum);
        map.put("pageSize", pageSize);
        showLoadView();
        BaseSubscriber<DisPatchVO> subscriber = new BaseSubscriber<DisPatchVO>(this) {
            @Override
            public void onErrorMessage(String el) {
                // Rolling back after a failed later page makes the next load-more retry that same
                // page; page 1 never drops below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(el);
            }

            @Override
            public void onSuccessMessage(DisPatchVO entity) {
                if (entity != null) {
                    // Page 1 clears and refills the list; any later page is appended to what is
                    // already shown.
                    if (mList != null & pageNum == 1) {
                        mList.clear();
                        mList.addAll(entity.getRecords());
                        mAdapter.setNewData(mList);
                    } else {
                        mList.addAll(entity.getRecords());
                    }
                    mAdapter.notifyDataSetChanged();
                    // The empty view is shown only when the list holds no records after the
                    // update.
                    layEmpty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
                // pageNum tells which indicator started this request: the swipe spinner for page
                // 1, the load-more footer otherwise.
                if (pageNum == 1) {
                    mSwipe.setRefreshing(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        };

        // The call runs on the io scheduler and its results come back on the main thread so the
        // callbacks can touch views; bindToLifecycle ties the subscription to the fragment's
        // lifecycle.
        HttpRetrofit.getInstance().getServiceApi().queryPageListDispatchOrder(RequestUtils.returnBodys("queryPageListDispatchOrder",map))
                .map(new HttpRetrofit.HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<DisPatchVO>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public int getContentView() {
        return R.layout.app_fragment_source;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_time:
                break;
            case R.id.search_status:

                break;

        }
    }

    private void loading() {
        // The reset must come before getData so the success handler takes the replace branch.
        pageNum = 1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in init(View).
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(LocalBean event) {

    }
}
