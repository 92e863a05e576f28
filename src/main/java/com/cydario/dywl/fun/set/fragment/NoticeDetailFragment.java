/*
 * Shows one category of messages as a paged list with pull-to-refresh and scroll-to-load-more. The
 * category comes from the hosting SystemNoti_Act. Every fetch goes through getData, which posts
 * page, pageSize and messageLargeType and hands the result to a BaseSubscriber. pageNum and mList
 * are shared by the refresh, load-more and response callbacks: refresh resets pageNum to 1,
 * load-more advances it, and the callbacks either replace or append rows depending on it. init
 * must run before any fetch because it creates the list and adapter that the callbacks use.
 */
package com.cydario.dywl.fun.set.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.main.home.main.bean.AppMessagePage;
import com.cydario.dywl.fun.main.home.main.bean.AppMessagePageVO;
import com.cydario.dywl.fun.set.SystemNoti_Act;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.TimeUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NoticeDetailFragment extends BaseFragment {

    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rcyMain)
    RecyclerView rcyMain;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;

    /**
     * 1-based page index sent as "page"; it holds the page most recently requested, and is rolled
     * back when a load-more fails.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page; also used to decide whether another page can exist.
     */
    private int pageSize = 10;

    BaseQuickAdapter mAdapter;
    /**
     * Backing list the adapter was built on, so adding to or clearing it changes what the
     * RecyclerView shows once the adapter is notified.
     */
    List<AppMessagePage> mList;

    @Override
    public int getContentView() {
        return R.layout.app_notice_layout;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        SwipeUtils.setSwipe(mSwipe);
        // Pull-to-refresh empties the list and redraws it before refetching page 1, so stale rows
        // are gone while the request runs.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                if (mList != null) {
                    mList.clear();
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                getData();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyMain.setLayoutManager(manager);
        mList = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<AppMessagePage, BaseViewHolder>(R.layout.app_notice_item, mList) {
            @Override
            protected void convert(BaseViewHolder helper, AppMessagePage item) {
                TextView item_notice_title = helper.getView(R.id.item_notice_title);
                TextView item_notice_time = helper.getView(R.id.item_notice_time);
                TextView item_notice_content = helper.getView(R.id.item_notice_content);
                item_notice_title.setText(""+item.getAppMessageTitle());
                item_notice_time.setText(""+ TimeUtil.getTimeFormatText(item.getSendTime(),"yyyy-MM-dd HH:mm:ss"));
                item_notice_content.setText(""+item.getAppMessageContent());
            }
        };
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rcyMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        //加载更多监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            // Passing rcyMain as the second argument ties load-more to this RecyclerView's
            // scrolling.
            @Override
            public void onLoadMoreRequested() {
                // The decision is deferred by two seconds on the view's message queue.
                rcyMain.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only a full last page means more may exist: with pageSize 10 and pageNum
                        // 1, 10 rows give 10 > 10 false, so page 2 is fetched; 7 rows give 10 > 7,
                        // so the footer shows that no more data exists.
                        if((pageNum*pageSize)>mList.size()){
                            mAdapter.loadMoreEnd();
                        }else{
                            pageNum++;
                            getData();
                        }
                    }
                }, 2000);
            }
        }, rcyMain);
        //加载数据
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //重新查询消息
    public void refreshData(){
        //刷新数据
        if (mList != null) {
            // Same reset as pull-to-refresh, callable from outside the fragment; the null checks
            // let it run even if init has not yet created the list or adapter.
            mList.clear();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        pageNum = 1;
        getData();
    }


    private void getData() {
        Map<Object, Object> maps = RequestUtils.returnMap(getActivity());
        // returnMap can give null, in which case nothing is requested and no loading view is
        // shown.
        if (maps == null) {
            return;
        }
        // The fragment must be hosted by SystemNoti_Act, since any other activity makes this cast
        // throw ClassCastException; the item it holds supplies the category to query.
        AppMessagePage mData=((SystemNoti_Act)getActivity()).getData();
        maps.put("page", pageNum);
        maps.put("pageSize", pageSize);
        maps.put("messageLargeType", mData.getMessageLargeType());
        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<AppMessagePageVO>(this) {
            @Override
            public void onErrorMessage(String msg) {
                // A failed load-more undoes the increment so the next attempt re-requests the same
                // page; page 1 is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(msg);
            }
            @Override
            public void onSuccessMessage(AppMessagePageVO result) {
                if (result != null) {
                    // Page 1 replaces the rows and later pages append; layEmpty shows only when no
                    // rows remain after the update.
                    if (mList != null & pageNum == 1) {
                        mList.clear();
                        mList.addAll(result.getRecords());
                        mAdapter.setNewData(mList);
                    }else{
                        mList.addAll(result.getRecords());
                    }
                    mAdapter.notifyDataSetChanged();
                    layEmpty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }
            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
                // pageNum tells which gesture started this request: page 1 ends the refresh
                // spinner, and any later page ends the load-more footer.
                if(pageNum==1){
                    mSwipe.setRefreshing(false);
                }else{
                    mAdapter.loadMoreComplete();
                }
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryPageAppMessage(RequestUtils.returnBodys("queryPageAppMessage", maps))
                .map(new HttpRetrofit.HttpResultFunc<AppMessagePageVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

}
