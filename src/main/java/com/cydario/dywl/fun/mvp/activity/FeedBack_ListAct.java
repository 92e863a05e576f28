/*
 * Shows the signed-in user's feedback records in a paged, pull-to-refresh list, and opens screens
 * to add an entry or view one. init binds the views, registers with EventBus and calls getReceipt,
 * which wires the RecyclerView, the adapter and the refresh listeners and then fetches page 1.
 * getOrderList sends each page request through the presenter, and setDate, showFailed and onFinish
 * are the view-contract methods that report back. The activity and the adapter share one list, and
 * pageNum and pageSize drive both the request and the decision to stop loading more.
 */
package com.cydario.dywl.fun.mvp.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydario.dywl.R;
import com.cydario.dywl.base.activity.BaseMvpActivity;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.mvp.adapter.FbListAdapter;
import com.cydario.dywl.fun.mvp.model.Feedback;
import com.cydario.dywl.fun.mvp.presenter.FeedBackPresenter;
import com.cydario.dywl.fun.mvp.view.FeedBackContract;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述： 我的反馈
 */
public class FeedBack_ListAct extends BaseMvpActivity<FeedBackPresenter> implements FeedBackContract.View {

    /**
     * FeedBack_ListAct_ViewBinding fills these when ButterKnife.bind runs in init; they are
     * package-visible so that class can assign them.
     */
    TextView titleText;
    RelativeLayout layEmpty;
    RecyclerView rcyFeedBack;
    SmartRefreshLayout smResh;
    LinearLayout layout_jianyi;
    LinearLayout layout_jiantousu;
    /**
     * Handed to FbListAdapter by reference, so changes made here show in the list after
     * notifyDataSetChanged.
     */
    private List<Feedback.FeedbackBean> list = new ArrayList<>();
    private FbListAdapter adapter;
    /**
     * The 1-based page to request next; pageSize is both the row count asked for and the step used
     * by the has-more check.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public int getContentView() {
        return R.layout.app_act_feedback;
    }

    @Override
    public void init() {
        // Must run before any view field is used below, because this call is what assigns them.
        ButterKnife.bind(this);
        titleText.setText("我的客服");
        EventBus.getDefault().register(this);
        getReceipt();
    }

    /**
     * The binding class wires this for the back button and the two entry layouts; each entry opens
     * FeedBack_AddAct with a display label and a type code.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_jiantousu://投诉（5）
                startActivity( new Intent( getActivity(), FeedBack_AddAct.class ).putExtra( "feedbackTypeValue", "投诉举报" ).putExtra( "feedbackType", "5" ) );
                break;
            case R.id.layout_jianyi://建议（7）
                startActivity( new Intent( getActivity(), FeedBack_AddAct.class ).putExtra( "feedbackTypeValue", "产品建议" ).putExtra( "feedbackType", "7" ) );
                break;
        }
    }
    private void getReceipt() {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyFeedBack.setLayoutManager(layoutManager);
        adapter = new FbListAdapter(list);
        adapter.openLoadAnimation(2);
        //列表点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Feedback.FeedbackBean bean = (Feedback.FeedbackBean) adapter.getItem(position);
                startActivity(new Intent(getActivity(), FeedBack_DetailAct.class).putExtra("bean", bean));
            }
        });
        rcyFeedBack.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //下拉刷新
        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smResh.setEnableLoadmore(true);
                // Rows are cleared at once, so old entries disappear while page 1 is being
                // fetched.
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
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Loading stops when the last page came back short. With pageSize 10: if page 1
                // returns 7 rows, 1*10 > 7 and loading ends; if it returns 10 rows, 10 > 10 is
                // false and page 2 is requested.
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

    private void getOrderList() {
        Map<Object, Object> map = new HashMap<>();
        UserInfo bean = SharedPrefUtil.getLoginInfo(this);
        // With no stored login no request is sent, and both indicators are ended so neither
        // spinner stays open.
        if (bean==null){//登录信息失效，请重新登录
            smResh.finishRefresh();
            smResh.finishLoadmore();
            return;
        }
        map.put("authId", bean.getAuthId());
        map.put("userId", bean.getUserId());
        map.put("enterpriseId", bean.getEnterpriseId());
        map.put("page", pageNum);
        map.put("pageSize", pageSize);
        map.put("token", bean.getToken());
        showLoadView();
        mPresenter.complaintsListFeedback(map, this);
    }

    /**
     * 收到 "success" 事件后从第一页重新加载
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(String addSuccess) {
        // Any other string posted on the bus is ignored; setDate clears the old rows once page 1
        // arrives.
        if (addSuccess.equals("success")) {
            pageNum = 1;
            getOrderList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter(this, this);
    }

    @Override
    public void setDate(Feedback feedback) {
        if (feedback!=null){
            // On page 1 the rows are replaced instead of appended, and load-more is turned back on
            // after onLoadmore may have turned it off.
            if (list!=null&(pageNum==1)) {
                list.clear();
                smResh.setEnableLoadmore(true);
            }
            list.addAll(feedback.getRecords());
            adapter.notifyDataSetChanged();
            layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);

        }
    }

    @Override
    public void showFailed(String msg) {
        // Undoes the increment made in onLoadmore so the next load-more asks for the same page
        // again: a failed page 3 leaves pageNum at 2. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum -= 1;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void onFinish() {
        // Ends the loading view shown in getOrderList and the refresh or load-more indicator of
        // smResh.
        hideLoadView();
        hideRefreshView(smResh);
    }
}
