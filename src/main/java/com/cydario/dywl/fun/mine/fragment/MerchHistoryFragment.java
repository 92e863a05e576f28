/*
 * Shows the user's withdrawal orders in a list, fetched ten at a time. init wires a
 * pull-to-refresh that resets pageNum to 1 and a load-more that advances it, and both then call
 * getData; loadData, the base fragment's hook, does the same for the first load. getData sends the
 * current pageNum. Its subscriber replaces the list on page 1, appends on later pages and steps
 * pageNum back when a later page fails.
 */
package com.cydario.dywl.fun.mine.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.mine.bean.MybankWithdrawOrder;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 提现记录：withdrawQueryPage 分页查询，下拉刷新，滑到底加载下一页。
 */
public class MerchHistoryFragment extends BaseFragment {

    /**
     * Number of the page that the next or running request asks for. Refresh, load-more and the
     * response callbacks all share it, so it must stay in step with the rows already in mList.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    private final List<MybankWithdrawOrder.RecordsBean> mList = new ArrayList<>();
    private BaseQuickAdapter<MybankWithdrawOrder.RecordsBean, BaseViewHolder> mAdapter;
    private SwipeRefreshLayout mSwipe;
    private TextView empty;

    @Override
    public int getContentView() {
        return R.layout.frg_merch_history;
    }

    @Override
    public void init(View view) {
        mSwipe = view.findViewById(R.id.history_swipe);
        empty = view.findViewById(R.id.history_empty);
        RecyclerView list = view.findViewById(R.id.history_list);
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getData();
            }
        });
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<MybankWithdrawOrder.RecordsBean, BaseViewHolder>(R.layout.item_merch_history, mList) {
            @Override
            protected void convert(BaseViewHolder helper, MybankWithdrawOrder.RecordsBean item) {
                ((TextView) helper.getView(R.id.history_amount)).setText("￥" + item.getAmount() + "  " + item.getStateName());
                ((TextView) helper.getView(R.id.history_info)).setText(item.getCreateTime() + "  流水号 " + item.getSerialNo());
            }
        };
        list.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A short page means there is no next one.
                if (pageNum * pageSize > mList.size()) {
                    mAdapter.loadMoreEnd();
                } else {
                    // Example with pageSize 10: after page 1 brings 10 rows, 1*10 > 10 is false,
                    // so page 2 is requested. If page 2 brings 4 rows, 2*10 > 14 is true on the
                    // next request and loading ends.
                    pageNum++;
                    getData();
                }
            }
        }, list);
    }

    @Override
    protected void loadData() {
        getData();
    }

    private void getData() {
        // A null map ends the call before any request is made.
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        map.put("page", pageNum);
        map.put("pageSize", pageSize);
        BaseSubscriber<MybankWithdrawOrder> subscriber = new BaseSubscriber<MybankWithdrawOrder>(this) {
            @Override
            public void onErrorMessage(String msg) {
                // Undoing the increment means the next load-more asks for the failed page again; a
                // failed page 1 leaves pageNum at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(MybankWithdrawOrder page) {
                // Page 1 replaces the rows, so a refresh does not duplicate them, while later
                // pages append; a missing records list adds nothing.
                if (pageNum == 1) {
                    mList.clear();
                }
                if (page.getRecords() != null) {
                    mList.addAll(page.getRecords());
                }
                mAdapter.setNewData(mList);
                empty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops both the refresh spinner and the load-more footer once the request
                // completes.
                mSwipe.setRefreshing(false);
                mAdapter.loadMoreComplete();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().withdrawQueryPage(RequestUtils.returnBodys("withdrawQueryPage", map))
                .map(new HttpRetrofit.HttpResultFunc<MybankWithdrawOrder>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }
}
