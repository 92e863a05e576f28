/*
 * Shows a paged, checkable list of sub-orders that the server returns for the sub-order numbers
 * passed in the fragment's "list" argument, and hands the newly checked ones back to the calling
 * activity. init(View, Bundle) reads that argument, wires up the list, pull-to-refresh and
 * load-more, then calls getData for page 1. getData posts the page request, and its subscriber
 * either replaces mList (page 1) or appends to it. pageNum is shared state: refresh resets it to
 * 1, load-more increments it, and a failed later page steps it back. Items whose indent number
 * appears in the argument list start checked; on submit, the checked items not already in that
 * list go into the result intent and the host activity finishes.
 */
package com.cydario.dywl.carrier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.carrier.model.ShipperOrderVO;
import com.cydario.dywl.carrier.model.SubIndentMergeVO;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 调度订单
 */
public class DispatchOrderFragment extends BaseFragment {
    /**
     * mSwipe, layEmpty and rcyMain are assigned by DispatchOrderFragment_ViewBinding when
     * ButterKnife.bind runs in init(View); init(View, Bundle) dereferences them, so binding must
     * already have happened.
     */
    SwipeRefreshLayout mSwipe;
    RelativeLayout layEmpty;
    RecyclerView rcyMain;
    BaseQuickAdapter mAdapter;
    /**
     * Backing list shared with the adapter; each item's checkStatus (1 checked, 0 not) is the
     * selection state that onViewClicked later reads.
     */
    List<SubIndentMergeVO> mList;
    LocationUtil local;
    /**
     * Items passed in through the "list" argument: their sub-indent numbers form the request
     * filter, and their indent numbers decide which rows start checked and which are left out of
     * the result.
     */
    List<SubIndentMergeVO> dispatchTaskBOList;
    /**
     * 1-based page index of the last requested page; the load-more check and onComplete both
     * depend on it.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void loadData() {

    }

    @Override
    public int getContentView() {
        return R.layout.app_fragment_disorder;
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        local = new LocationUtil(getActivity());
        local.startLocation();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // 从Bundle中拿到数据
            dispatchTaskBOList = (List<SubIndentMergeVO>) bundle.getSerializable("list");
        }
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1, so the success handler clears and refills
                // mList.
                loading();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyMain.setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<SubIndentMergeVO, BaseViewHolder>(R.layout.carrier_dispatch_item, mList) {
            @Override
            protected void convert(BaseViewHolder helper, final SubIndentMergeVO item) {
                TextView fsNos = helper.getView(R.id.fsNos);
                CheckBox cborder = helper.getView(R.id.cborder);
                TextView fsstatus = helper.getView(R.id.fsstatus);
                TextView tvSendAddr = helper.getView(R.id.tvSendAddr);
                TextView tvdDestAddr = helper.getView(R.id.tvdDestAddr);
                TextView source_cargo_name = helper.getView(R.id.source_cargo_name);
                TextView source_cargo_other = helper.getView(R.id.source_cargo_other);
                TextView source_cargo_time = helper.getView(R.id.source_cargo_time);
                TextView order_moneytotal = helper.getView(R.id.order_moneytotal);
                TextView tvSendAddrdis = helper.getView(R.id.tvSendAddrdis);
                //  interface 'android.widget.Checkable' 重置 需要设置 listener 为null
                cborder.setOnCheckedChangeListener(null);
                // The check state comes from the item, not the recycled view; clearing the
                // listener first keeps this setChecked from writing into the item the view showed
                // before.
                cborder.setChecked(item.getCheckStatus() == 1);
                // Null or empty values render as blank text instead of "null" or a bare label.
                fsNos.setText(TextUtils.isEmpty(item.getIndentNo()) ? "" : "订单号 " + item.getIndentNo());
                fsstatus.setText(TextUtils.isEmpty(item.getWaybillStateValue()) ? "" : item.getWaybillStateValue());
                String addr = "";
                if (!TextUtils.isEmpty(item.getConsignerAddress())) {
                    addr = item.getConsignerAddress();
                    // Only the second and third "/"-separated parts are shown, e.g. "A/B/C/D"
                    // becomes "B·C"; with fewer than three parts the whole string is kept.
                    String[] split = item.getConsignerAddress().split("/");
                    if (split.length >= 3) {
                        addr = split[1] + "·" + split[2];
                    }
                }
                tvSendAddr.setText(addr);
                addr = "";
                if (!TextUtils.isEmpty(item.getConsigneeAddress())) {
                    addr = item.getConsigneeAddress();
                    String[] split = item.getConsigneeAddress().split("/");
                    if (split.length >= 3) {
                        addr = split[1] + "·" + split[2];
                    }
                }
                tvdDestAddr.setText(addr);
                source_cargo_name.setText(TextUtils.isEmpty(item.getProductName()) ? "" : item.getProductName());
                // Joins the non-empty weight, volume and piece count with "/", e.g. weight "5",
                // empty volume, piece "2" gives "5kg/2件".
                String other = "";
                if(!TextUtils.isEmpty(item.getWeight())){
                    other += item.getWeight()+"kg";
                }
                if(!TextUtils.isEmpty(item.getVol())){
                    other += TextUtils.isEmpty(other)?"":"/";
                    other += item.getVol()+"m³";
                }
                if(!TextUtils.isEmpty(item.getPiece())){
                    other += TextUtils.isEmpty(other)?"":"/";
                    other += item.getPiece()+"件";
                }
                source_cargo_other.setText(other);
                source_cargo_time.setText(!TextUtils.isEmpty(item.getSignforTime()) ? item.getSignforTime() : "");
                // Pattern "0.00" always shows two decimals, e.g. 12.5 gives "￥12.50".
                DecimalFormat df = new DecimalFormat("0.00");
                order_moneytotal.setText("￥" + df.format(item.getAmount()));
                // Writes every toggle back to the item, so the selection survives scrolling and is
                // visible to onViewClicked through mList.
                helper.setOnCheckedChangeListener(R.id.cborder, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.setCheckStatus(isChecked ? 1 : 0);
                    }
                });
            }
        };
        rcyMain.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList, which is the adapter's data list.
                SubIndentMergeVO vos = mList.get(position);
                switch (view.getId()) {

                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rcyMain.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A page that came back short means nothing more is left: with pageNum 2
                        // and pageSize 10, a list of 17 gives 20 > 17 and ends loading, while a
                        // list of 20 fetches page 3.
                        if (pageNum * pageSize > mList.size()) {
                            //数据全部加载完毕
                            mAdapter.loadMoreEnd();
                        } else {
                            pageNum++;
                            getData();
                        }
                    }
                }, 2000);
            }
        }, rcyMain);
        // Initial load of page 1.
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 分页查询调度中的订单
     */
    private void getData() {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        // With no base map, no request is sent and no loading view is shown.
        if (map == null) {
            return;
        }
        // Every page sends the same filter: the sub-indent numbers of all passed items, in list
        // order, under "subIndentNoList".
        String[] strings = new String[dispatchTaskBOList.size()];
        map.put("page", pageNum);
        map.put("pageSize", pageSize);
        int i = 0;
        for (SubIndentMergeVO subIndentMergeVO : dispatchTaskBOList) {
            strings[i] = subIndentMergeVO.getSubIndentNo();
            i++;
        }
        map.put("subIndentNoList", strings);
        showLoadView();
        BaseSubscriber<ShipperOrderVO> baseSubscriber = new BaseSubscriber<ShipperOrderVO>(this) {
            @Override
            public void onErrorMessage(String message) {
                // Stepping back a failed later page lets the next load-more ask for the same page
                // again; page 1 is never decremented.
                if(pageNum>1){
                    pageNum--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(ShipperOrderVO data) {
                if (data != null) {
                    // Page 1 replaces the contents of mList; any later page appends to it.
                    if (mList != null & pageNum == 1) {
                        mList.clear();
                        for (SubIndentMergeVO bo : data.getRecords()) {
                            String waybillSta = "";
                            if (!TextUtils.isEmpty("" + bo.getWaybillState())) {
                                // The state code is turned into display text through the
                                // "waybillState" list from GetJsonDataUtil; if that list is null
                                // the text stays empty.
                                List list = GetJsonDataUtil.getListData(getActivity(), "waybillState");
                                if (list != null) {
                                    waybillSta = GetJsonDataUtil.getValueDesc(list, bo.getWaybillState() + "");
                                }
                            }
                            boolean isDispatch = false;
                            // A row starts checked when its indent number matches that of any
                            // passed item, so earlier selections show as checked.
                            for (SubIndentMergeVO subIndentMergeVO : dispatchTaskBOList) {
                                if (bo.getIndentNo().equals(subIndentMergeVO.getIndentNo())) {
                                    isDispatch = true;
                                    break;
                                }
                            }
                            if (isDispatch) {
                                bo.setCheckStatus(1);
                            } else {
                                bo.setCheckStatus(0);
                            }
                            bo.setWaybillStateValue(waybillSta);
                            mList.add(bo);
                        }
                        mAdapter.setNewData(mList);
                    } else {
                        for (SubIndentMergeVO bo : data.getRecords()) {
                            String waybillSta = "";
                            if (!TextUtils.isEmpty("" + bo.getWaybillState())) {
                                List list = GetJsonDataUtil.getListData(getActivity(), "waybillState");
                                if (list != null) {
                                    waybillSta = GetJsonDataUtil.getValueDesc(list, bo.getWaybillState() + "");
                                }
                            }
                            boolean isDispatch = false;
                            for (SubIndentMergeVO subIndentMergeVO : dispatchTaskBOList) {
                                if (bo.getIndentNo().equals(subIndentMergeVO.getIndentNo())) {
                                    isDispatch = true;
                                    break;
                                }
                            }
                            if (isDispatch) {
                                bo.setCheckStatus(1);
                            } else {
                                bo.setCheckStatus(0);
                            }
                            bo.setWaybillStateValue(waybillSta);
                            mList.add(bo);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // The empty view is shown only when mList has no rows after this update.
                    layEmpty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
                // Page 1 was started by refresh or the initial load, so its spinner is stopped;
                // any later page came from load-more and is marked complete.
                if (pageNum==1) {
                    mSwipe.setRefreshing(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        };
        // Posts the map as a "queryPageIndentInDispatchOrder" body, runs the call on the io
        // scheduler, delivers results on the main thread, and ties the subscription to the
        // fragment's lifecycle.
        HttpRetrofit.getInstance().getServiceApi().queryPage4Merge(RequestUtils.returnBodys("queryPageIndentInDispatchOrder", map))
                .map(new HttpRetrofit.HttpResultFunc<ShipperOrderVO>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<ShipperOrderVO>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseSubscriber);
    }

    /**
     * Called from the submit view's click listener set in DispatchOrderFragment_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // With an empty list, submit does nothing.
                if (mList != null && mList.size() > 0) {
                    List<SubIndentMergeVO> intoList = new ArrayList<>();
                    List<SubIndentMergeVO> checkList = new ArrayList<>();
                    for (SubIndentMergeVO vo : mList) {
                        if (vo.getCheckStatus() == 1) {
                            checkList.add(vo);
                        }
                    }
                    if (checkList.size() <= 0) {
                        ToastUtils.showToast("请先选择子订单");
                        return;
                    }
                    // Only checked items missing from the passed list are returned, e.g. passed A
                    // with A and B checked gives [B].
                    for (SubIndentMergeVO dispatchTaskBO : checkList) {
                        boolean isDispatch = false;
                        for (SubIndentMergeVO subIndentMergeVO : dispatchTaskBOList) {
                            if (dispatchTaskBO.getIndentNo().equals(subIndentMergeVO.getIndentNo())) {
                                isDispatch = true;
                                break;
                            }
                        }
                        if (!isDispatch) {
                            intoList.add(dispatchTaskBO);
                        }
                    }
                    Intent orderList = new Intent(getActivity(), TakeOrderActivity.class);
                    orderList.putExtra("dispatchTaskBOList", (Serializable) intoList);
                    // RESULT_OK with the "dispatchTaskBOList" extra goes back to the activity that
                    // started the host activity; finish closes this screen.
                    getActivity().setResult(Activity.RESULT_OK, orderList);
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * Receives LocalBean events on the main thread; the body does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(LocalBean locationAddr) {

    }

    private void loading() {
        // Resetting to page 1 first makes getData take the clear-and-refill path.
        pageNum = 1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering to this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
