package com.cydario.dywl.fun.main.home.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.ml.scan.HmsScan;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.jpush.Logger;
import com.cydario.dywl.fun.main.home.main.bean.ScanCodeBean;
import com.cydario.dywl.fun.main.home.main.bean.SignContractBean;
import com.cydario.dywl.fun.main.home.order.TaskDetialActivity;
import com.cydario.dywl.fun.main.web.WebViewActivity;
import com.cydario.dywl.fun.mvp.adapter.TaskItemAdapter;
import com.cydario.dywl.fun.mvp.model.DispatchOrderPageVO;
import com.cydario.dywl.fun.mvp.model.DispatchTaskPageVO;
import com.cydario.dywl.fun.mvp.model.TaskPageVO;
import com.cydario.dywl.fun.widget.CustomDialog;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTaskFragment extends BaseFragment {
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rcy_main)
    RecyclerView rcyMain;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.floatbutton)
    FloatingActionButton floatbutton;

    /**
     * Pages start at 1; pageNum is the last page asked for.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    List<DispatchOrderPageVO> mList;
    BaseQuickAdapter mAdapter;
    /**
     * Row in mList used to refresh one order after a signing event.
     */
    private int mPosition = 1;
    DispatchOrderPageVO dataVo;
    CustomDialog dialog, tipDialog;
    /**
     * Request code for the contract page opened from tipDialog.
     */
    private final static int SOURCE_HETONG = 0X003;//签署合同回调code

    @Override
    public int getContentView() {
        return R.layout.app_fragment_task;
    }

    @Override
    public void init(View view) {

    }

    @Override
    public void init(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        // Paired with unregister in onDestroy; notifyData receives string events.
        EventBus.getDefault().register(this);
        titleText.setText("我的任务");
        ivBack.setVisibility(View.GONE);
        getArguments();
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, so onSuccessMessage replaces the list.
                pageNum = 1;
                getData(false, 1);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcyMain.setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<DispatchOrderPageVO, BaseViewHolder>(R.layout.loading_item, mList) {
            @Override
            protected void convert(final BaseViewHolder helper, DispatchOrderPageVO item) {
                TextView todNo = helper.getView(R.id.tvToNo);
                ImageView imgdzht = helper.getView(R.id.tv_imgdzht);
                TextView sign = helper.getView(R.id.tvsign);
                TextView desc = helper.getView(R.id.tvdesc);
                TextView totalAmount = helper.getView(R.id.txttotalAmount);
                RecyclerView rcyLoading = helper.getView(R.id.rcyLoading);
                // Inner lists do not scroll on their own; the outer list scrolls for them.
                rcyLoading.setNestedScrollingEnabled(false);
                todNo.setText("调度单号：" + (TextUtils.isEmpty(item.getDoNo()) ? "" : item.getDoNo()));
                desc.setText(TextUtils.isEmpty(item.getDescription()) ? "备注：无" : "备注：" + item.getDescription());
                totalAmount.setText("总金额：￥" + (TextUtils.isEmpty(item.getTotalAmount()) ? "" : Util.GetDoubleString(item.getTotalAmount())));
                if (item.isAddInfo()) {
                    helper.getView(R.id.submitMsg).setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the button's space, so rows keep the same layout whether or
                    // not extra info is needed.
                    helper.getView(R.id.submitMsg).setVisibility(View.INVISIBLE);
                }
                if (item.isSignContract()) {
                    imgdzht.setVisibility(View.VISIBLE);
                } else {
                    imgdzht.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(item.getFsNo())) {
                    if (item.isSignContract()) {
                        // The sign link is shown only for an order with no fsNo that needs a
                        // contract and has signState 1.
                        if (item.getSignState() == 1) {
                            sign.setVisibility(View.VISIBLE);
                        } else {
                            sign.setVisibility(View.GONE);
                        }
                    } else {
                        sign.setVisibility(View.GONE);
                    }
                } else {
                    sign.setVisibility(View.GONE);
                }
                // A new inner adapter is made on every bind, so rows reused by the RecyclerView
                // never show another order's tasks.
                if (item.getDispatchTaskPageVOList() != null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(OrientationHelper.VERTICAL);
                    rcyLoading.setLayoutManager(layoutManager);
                    TaskItemAdapter mTaskItemAdapter = new TaskItemAdapter(item.getDispatchTaskPageVOList());
                    rcyLoading.setAdapter(mTaskItemAdapter);
                    mTaskItemAdapter.notifyDataSetChanged();
                    mTaskItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            DispatchTaskPageVO vo = (DispatchTaskPageVO) adapter.getItem(position);
                            // The detail page opens if any one of these holds; a task with
                            // dispatch state other than -1 or 0, start reached, waybill state 0
                            // and order type 99 does not open.
                            if (vo.getDispatchState() == -1 || vo.getDispatchState() == 0 || !vo.getStartIsArrived() || vo.getWaybillState() != 0 || vo.getOrderType() != 99) {
                                // Stores the outer row, not the inner task index, because
                                // queryDetailDispatchOrder reloads a whole dispatch order from
                                // mList.
                                mPosition = helper.getLayoutPosition();
                                Intent intent = new Intent(getActivity(), TaskDetialActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", vo);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    });
                }
                // Child clicks on these ids go to the listener set with
                // setOnItemChildClickListener.
                helper.addOnClickListener(R.id.tvpl);
                helper.addOnClickListener(R.id.submitMsg);
                helper.addOnClickListener(R.id.tvsign);
            }
        };
        rcyMain.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // mPosition must still index mList when the "signsuccess" event arrives, since
                // queryDetailDispatchOrder reads and replaces that row.
                mPosition = position;
                final DispatchOrderPageVO vo = (DispatchOrderPageVO) adapter.getItem(position);
                List<DispatchTaskPageVO> voList = vo.getDispatchTaskPageVOList();
                StringBuffer buffer = new StringBuffer("");
                switch (view.getId()) {
                    case R.id.tvpl:
                        if (voList == null) {
                            return;
                        }
                        // Gives each task one code from its state: 0 or 1 awaiting a reply
                        // (orderType 10 gives 0), 2 dispatch state 0, 3 start not reached, 4
                        // waybill state 0, 5 or 6 end not reached (6 when a transfer), 7
                        // otherwise. A task whose start is reached and whose waybill number is
                        // empty adds no code.
                        for (int i = 0; i < voList.size(); i++) {
                            DispatchTaskPageVO dispatchTaskPageVO = voList.get(i);
                            if (dispatchTaskPageVO.getDispatchState() == -1) {
                                if (dispatchTaskPageVO.getOrderType() == 10) {
                                    buffer.append("0");
                                } else {
                                    buffer.append("1");
                                }
                            } else if (dispatchTaskPageVO.getDispatchState() == 0) {
                                buffer.append("2");
                            } else if (!dispatchTaskPageVO.getStartIsArrived()) {
                                buffer.append("3");
                            } else if (!TextUtils.isEmpty(dispatchTaskPageVO.getWaybillNo())) {
                                if (dispatchTaskPageVO.getWaybillState() == 0) {
                                    buffer.append("4");
                                } else if (!dispatchTaskPageVO.getEndIsArrived()) {
                                    if (dispatchTaskPageVO.getTransfer()) {
                                        buffer.append("6");
                                    } else {
                                        buffer.append("5");
                                    }
                                } else if (dispatchTaskPageVO.getWaybillState() == 4) {
                                    buffer.append("7");
                                } else {
                                    buffer.append("7");
                                }

                            }
                        }
                        // Actions come from which codes appear anywhere in the buffer, not from
                        // how many tasks carry them, and follow this fixed order. Codes 2, 4 and 7
                        // add no action.
                        List<String> stringList = new ArrayList<>();
                        if (buffer.toString().contains("0")) {
                            stringList.add("拒接");
                        }
                        if (buffer.toString().contains("1")) {
                            stringList.add("接单");
                            stringList.add("拒接");
                        }
                        if (buffer.toString().contains("3")) {
                            stringList.add("到达发货地");
                        }
                        if (buffer.toString().contains("5")) {
                            stringList.add("到达收货地");
                        }
                        if (buffer.toString().contains("6")) {
                            stringList.add("到达卸货地");
                        }
                        final String[] stringItems;
                        if (stringList.size() > 0) {
                            stringItems = new String[stringList.size()];
                            for (int i = 0; i < stringList.size(); i++) {
                                stringItems[i] = stringList.get(i);
                            }
                        } else {
                            // A null array makes chooseOrder show the "no task to act on" toast
                            // instead of an empty sheet.
                            stringItems = null;
                        }
                        chooseOrder(vo, vo.getId(), stringItems);
                        break;
                    case R.id.submitMsg:
                        Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
                        intent.putExtra("type", 17);
                        intent.putExtra("id", vo.getDoNo());
                        intent.putExtra("carrierEnterpriseId", !TextUtils.isEmpty(vo.getCarrierEnterpriseId()) ? vo.getCarrierEnterpriseId() : "");
                        intent.putExtra("title", "补录信息");
                        startActivity(intent);
                        break;
                    case R.id.tvsign:
                        if (!TextUtils.isEmpty(vo.getUrl())) {
                            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("httpUrl", vo.getUrl()).putExtra("title", "货物运输合同"));
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 2 s before deciding whether another page exists.
                rcyMain.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Fewer rows than pages times page size means the last page came back
                        // short, so paging stops. With pageNum 2, pageSize 10 and 17 rows, 20 > 17
                        // ends loading; with exactly 20 rows, page 3 is requested.
                        if (pageNum * pageSize > mList.size()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            // Moves to the next page before the request; onErrorMessage rolls this
                            // back.
                            pageNum++;
                            getData(false, 1);
                        }
                    }
                }, 2000);
            }
        }, rcyMain);
        rcyMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                // Hidden while the user drags, shown again when the list settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mList.size() == 0) {
                        floatbutton.hide();
                    } else {
                        floatbutton.show();
                        // The button is shown only once scrolling stops on a non-empty list; it
                        // jumps to the top and reloads page 1.
                        floatbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recyclerView.scrollToPosition(0);//回到顶部
                                pageNum = 1;
                                getData(false, 1);
                            }
                        });
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 正在被外部拖拽,一般为用户正在用手指滚动
                    floatbutton.hide();
                }
            }
        });
    }

    /**
     * 选择任务
     */

    private void chooseOrder(DispatchOrderPageVO vo, final String id, final String[] stringItems) {
        if (stringItems == null) {
            ToastUtils.showToast("暂无可操作任务");
            return;
        }
        // Kept so queryPersonSignContractMessage knows which order to check when the contract page
        // returns.
        dataVo = vo;
        new AlertView(null, null, "取消", null,
                stringItems,
                getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                // -1 is not an index into stringItems, so it is ignored before the array is read.
                if (position == -1) {
                    return;
                }
                String me = stringItems[position];
                if ("接单".equals(me)) {
                    // An order with no fsNo that needs a contract cannot be accepted until
                    // signState is 1; the contract prompt is shown instead.
                    if (TextUtils.isEmpty(vo.getFsNo()) && vo.isSignContract()) {
                        if (vo.getSignState() != 1) {
                            tipDialog(vo);
                            return;
                        }
                    }
                    acceptDispatchOrder(id);
                } else if ("拒接".equals(me)) {
                    // The refuse-reason sheet opens 500 ms after this selection rather than from
                    // inside this callback.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            showChooseRefuseType(id);
                        }
                    }, 500);
                } else if ("到达发货地".equals(me)) {
                    startArrivedDispatchOrder(id);
                } else if ("到达收货地".equals(me)
                        || "到达卸货地".equals(me)) {
                    endArrivedDispatchOrder(id);
                }
            }
        }).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void loadData() {
        // Loads the first page when the fragment's data is requested.
        getData(false, 1);
    }

    /**
     * 接单
     *
     * @param id
     */
    private void acceptDispatchOrder(String id) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        // With no request map, nothing is sent and no loading view is shown.
        if (map == null) {
            return;
        }
        map.put("id", id);
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object o) {
                ToastUtils.showToast("操作成功");
                // Every successful action reloads from page 1 so states and buttons match the
                // server.
                pageNum = 1;
                getData(false, 1);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable
                observable = HttpRetrofit.getInstance().getServiceApi().acceptDispatchOrder(RequestUtils.returnBodys("acceptDispatchOrder", map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void refuseDispatchOrder(String id, String desc) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        map.put("id", id);
        // An empty reason is sent as an empty string.
        map.put("refuseReason", TextUtils.isEmpty(desc) ? "" : desc);
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object o) {
                ToastUtils.showToast("操作成功");
                pageNum = 1;
                getData(false, 1);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().refuseDispatchOrder(RequestUtils.returnBodys("refuseDispatchOrder", map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * @param id 到达发货地
     */
    private void startArrivedDispatchOrder(String id) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        map.put("id", id);
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object o) {
                ToastUtils.showToast("操作成功");
                pageNum = 1;
                getData(false, 1);
            }


            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().startArrivedDispatchOrder(RequestUtils.returnBodys("startArrivedDispatchOrder", map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 到达收货地
     *
     * @param id
     */
    private void endArrivedDispatchOrder(String id) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        map.put("id", id);
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object o) {
                ToastUtils.showToast("操作成功");
                pageNum = 1;
                getData(false, 1);
            }


            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().endArrivedDispatchOrder(RequestUtils.returnBodys("endArrivedDispatchOrder", map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void showChooseRefuseType(final String id) {
        final List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "dispatchRefuseReason");
        // With no reasons available, no sheet is shown and nothing is sent.
        if (list != null) {
            final String[] items = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                items[i] = list.get(i).getValueDesc();
            }
            new AlertView(null, null, "取消", null,
                    items,
                    getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position == -1) {
                        return;
                    }
                    // The reason's text, not a code, is sent as refuseReason.
                    String name = items[position];
                    refuseDispatchOrder(id, name);
                }
            }).show();
        }
    }

    /**
     * 获取任务列表
     */
    private void getData(final boolean isCilck, int i) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        // When isCilck is true, the page comes from i and pageNum is left alone; all calls shown
        // pass false, so pageNum is used.
        map.put("page", isCilck ? i : pageNum);
        map.put("pageSize", pageSize);
        BaseSubscriber<TaskPageVO> subscriber = new BaseSubscriber<TaskPageVO>(this) {


            @Override
            public void onErrorMessage(String msg) {
                if (pageNum > 1) {
                    // Undoes the increment made before a load-more request, so the failed page is
                    // asked for again next time. Page 1 is never decremented.
                    pageNum--;
                }
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(TaskPageVO taskPageVO) {
                if (taskPageVO != null) {
                    // Page 1 replaces the whole list, as after a refresh or an action; any later
                    // page is appended to the rows already shown.
                    if (mList != null & pageNum == 1) {
                        mList.clear();
                        mList.addAll(taskPageVO.getRecords());
                        mAdapter.setNewData(mList);
                    } else {
                        mList.addAll(taskPageVO.getRecords());
                    }
                    mAdapter.notifyDataSetChanged();
                    layEmpty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
                // Page 1 is loaded by pull-to-refresh, so its spinner is stopped; later pages were
                // started by load-more, whose footer must be released.
                if (pageNum == 1) {
                    mSwipe.setRefreshing(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

        };
        // bindToLifecycle ties this request to the fragment's lifecycle; results are handled on
        // the main thread.
        HttpRetrofit.getInstance().getServiceApi().queryPageDispatchOrder(RequestUtils.returnBodys("queryPageDispatchOrder", map)).map(new HttpRetrofit.HttpResultFunc<>())
                .subscribeOn(Schedulers.io())/* 被观察者运行在IO线程 */
                .unsubscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())/* 观察者在主线程处理结果 */
                .subscribe(subscriber);
    }

    /**
     * Request code handled as a scan result in onActivityResult.
     */
    private final static int REQUEST_CODE_SCAN_ONE2 = 0X002;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyData(String data) {
        // Only the "signsuccess" string triggers a refresh of the row at mPosition.
        if ("signsuccess".equals(data)) {
            queryDetailDispatchOrder();
        }

    }

    /**
     * 生命周期函数
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops this fragment from receiving events once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SCAN_ONE2:
                // 解析成功，回调
                if (resultCode == Activity.RESULT_OK) {
                    // The scanner returns its parsed code under "SCAN_RESULT"; only its original
                    // value is sent on.
                    HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                    if (obj != null) {
                        Logger.e("onActivityResult", obj.originalValue);
                        queryScanCodeCollect(obj.originalValue);
                    }
                }
                break;
            case SOURCE_HETONG:
                if (resultCode == Activity.RESULT_OK) {
                    queryPersonSignContractMessage();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 扫码接口
     *
     * @param originalValue
     */
    private void queryScanCodeCollect(String originalValue) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        // A scanned code is looked up as a sub-indent number.
        map.put("type", "0");
        map.put("subIndentNo", originalValue);
        showLoadView();
        BaseSubscriber<ScanCodeBean> subscriber = new BaseSubscriber<ScanCodeBean>(this) {

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(ScanCodeBean js) {
                if (js != null) {
                    dialog(js);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryScanCodeCollect(RequestUtils.returnBodys("queryScanCodeCollect", map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void dialog(final ScanCodeBean data) {
        String str = "";
        String confirmText = "";
        int confirm = 2;
        // Types 1 and 2 only inform, type 4 asks to collect, and type 3 or any unknown type goes
        // straight to the task detail.
        int scanResultType = data.getScanResultType();
        if (scanResultType == 1) {
            confirm = 1;
            confirmText = "确认";
            str = "您没有待执行的调度任务!";
        } else if (scanResultType == 2) {
            confirm = 1;
            confirmText = "确认";
            str = "该件不属于您，不能揽收。";
        } else if (scanResultType == 3) {
            getIntents(data.getDispatchTaskId());
            return;
        } else if (scanResultType == 4) {
            confirm = 2;
            confirmText = "揽收";
            str = "该件未分配给您,是否揽收?";
        } else {
            getIntents(data.getDispatchTaskId());
            return;
        }
        dialog = new CustomDialog(getActivity(), " 提示", str,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only type 4 does anything on confirm; for types 1 and 2 the confirm button just
                // closes the dialog.
                if (scanResultType == 4) {
                    bindingNotSingleTask(data);
                }
            }
        }, "取消", confirmText, confirm);
        dialog.show();
    }

    //跳转任务详情
    private void getIntents(String id) {
        // The detail page receives a bean with only its id set.
        DispatchTaskPageVO dispatchTaskPageVO = new DispatchTaskPageVO();
        dispatchTaskPageVO.setId(id);
        Intent intent = new Intent(getActivity(), TaskDetialActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", dispatchTaskPageVO);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //绑定散件
    private void bindingNotSingleTask(final ScanCodeBean data) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        map.put("subIndentNo", data.getSubIndentNo());
        map.put("waybillNo", data.getWaybillNo());
        showLoadView();
        BaseSubscriber<DispatchTaskPageVO> subscriber = new BaseSubscriber<DispatchTaskPageVO>(this) {

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(DispatchTaskPageVO dispatchTaskPageVO) {
                ToastUtils.showToast("操作成功");
                // On success the user is taken to the task the server returned for the collected
                // item.
                getIntents(dispatchTaskPageVO.getId());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().bindingNotSingleTask(RequestUtils.returnBodys("bindingNotSingleTask", map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void tipDialog(final DispatchOrderPageVO vo) {
        // The text tells the user that signing the contract counts as accepting the orders in
        // bulk; acceptance follows in queryPersonSignContractMessage.
        tipDialog = new CustomDialog(getActivity(), " 提示", "是否签订货物运输合同?一旦签署货物运输合同,默认已批量接单.",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.dismiss();
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                if (!TextUtils.isEmpty(vo.getUrl())) {
                    // Started for a result so SOURCE_HETONG can re-check the sign state when the
                    // page closes.
                    startActivityForResult(new Intent(getActivity(), WebViewActivity.class).putExtra("httpUrl", vo.getUrl()).putExtra("title", "货物运输合同"), SOURCE_HETONG);
                } else {
                    ToastUtils.showToast("货物运输合同地址无效");
                }
            }
        }, "取消", "去签署", -1);
        tipDialog.show();
    }

    /**
     * Runs after the contract page returns RESULT_OK; the order is accepted only if the server now
     * reports signState 1. Does nothing if no order was chosen.
     */
    private void queryPersonSignContractMessage() {
        if (dataVo == null) {
            return;
        }
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        map.put("doNo", dataVo.getDoNo());
        showLoadView();
        BaseSubscriber<SignContractBean> subscriber = new BaseSubscriber<SignContractBean>(this) {

            @Override
            public void onErrorMessage(String msg) {
                // The loading view is hidden here and in the success path, not in onComplete.
                hideLoadView();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(SignContractBean js) {
                hideLoadView();
                // Any other sign state leaves the order unaccepted, with no message.
                if (js.getSignState() == 1) { //已签署
                    acceptDispatchOrder(dataVo.getId());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryPersonSignContractMessage(RequestUtils.returnBodys("queryPersonSignContractMessage", map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void queryDetailDispatchOrder() {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        // Throws if mPosition is outside mList, for example after a refresh shortened the list.
        map.put("doNo", mList.get(mPosition).getDoNo());
        showLoadView();
        BaseSubscriber<DispatchOrderPageVO> subscriber = new BaseSubscriber<DispatchOrderPageVO>(this) {

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(DispatchOrderPageVO js) {
                Log.e("DispatchOrderPageVO", "" + mPosition);
                if (js != null) {
                    // A null reply keeps the old row but still redraws the list.
                    mList.set(mPosition, js);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryDetailDispatchOrder(RequestUtils.returnBodys("queryDetailDispatchOrder", map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }
}
