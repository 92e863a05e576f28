/*
 * Shows a paged, searchable list of trucking orders split into two tabs, "进行中" and "已完成". init
 * binds the views, builds the tab bar and the list, then makes the first request. Every reload
 * goes through getOrderList, which sends the shared pageNum, pageSize, isArrived and search text;
 * reloads come from a tab click, pull-to-refresh, load-more, search, clearing the box, or a
 * "success" EventBus message. Its success callback replaces the rows when pageNum is 1 and appends
 * them otherwise. The activity registers with EventBus in init and unregisters in onDestroy.
 */
package com.cydario.dywl.fun.main.home.order;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.cydario.dywl.fun.main.home.order.adapter.TruckingAdapter;
import com.cydario.dywl.fun.main.home.order.mode.TruckingBean;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Trucking_Act extends BaseActivity {

    /**
     * These view fields are filled by Trucking_Act_ViewBinding when ButterKnife.bind runs, and
     * cleared on unbind; that class assigns them directly, so they cannot be private.
     */
    TextView titleText;
    RelativeLayout layEmpty;
    EditText edBllNo;
    ImageButton ibClose;
    MagicIndicator magicIndicator;
    RecyclerView rcyTrucking;
    SmartRefreshLayout smTrucking;

    private CommonNavigator commonNavigator;
    /**
     * Tab labels; a tab's index in this list is also the isArrived value it sends.
     */
    private List<String> listTitle;

    @Override
    public int getContentView() {
        return R.layout.act_query_trucking;
    }

    /**
     * Rows shown by the adapter; page 1 replaces them and later pages append to them.
     */
    private List<TruckingBean.TrunkingOrderListBean> list = new ArrayList<>();
    /**
     * Page numbers start at 1; pageNum * pageSize is compared with list.size() to detect the last
     * page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Selected tab index, 0 or 1, sent to the server as the isArrived filter.
     */
    private Integer isArrived = 0;
    private TruckingAdapter adapter;

    @Override
    public void init() {
        // The view fields are null until this bind, so setNavigator and getReceipt must come after
        // it.
        ButterKnife.bind(this);
        titleText.setText("派车单查询");
        listTitle = new ArrayList<>();
        // Registration lets getEventBus receive String events until onDestroy unregisters.
        EventBus.getDefault().register(this);
        setNavigator();
        getReceipt();
    }

    /**
     * 设置导航条
     */
    private void setNavigator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        listTitle.add("进行中");
        listTitle.add("已完成");
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.colorblack));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.bgGradient2));
                colorTransitionPagerTitleView.setText(listTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking the first tab sends isArrived 0 and the second sends 1.
                        // Resetting pageNum to 1 makes the response replace the list rather than
                        // append to it.
                        isArrived = index;
                        pageNum = 1;
                        getOrderList();
                        // Nothing pages this indicator, so the tab click moves the highlight
                        // itself and then redraws the titles.
                        magicIndicator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(context.getResources().getColor(R.color.bgGradient2));
                //设置指示器的模式
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * 初始化派车单列表并加载数据
     */
    private void getReceipt() {
        //设置RecyclerView 样式
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyTrucking.setLayoutManager(manager);
        adapter = new TruckingAdapter(this, list);
        rcyTrucking.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new TruckingAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // The detail screen is opened with the clicked row's toNo under the extra key
                // "toNo".
                startActivity(new Intent(getActivity(), ReceieptDetial_Act.class).putExtra("toNo", list.get(position).getToNo()));

            }
        });
        //刷新监听事件
        smTrucking.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more may have been turned off when the last page was reached, so a refresh
                // turns it back on.
                smTrucking.setEnableLoadmore(true);
                if (list!=null){
                    // Old rows disappear at once, before the page 1 response arrives.
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                pageNum = 1;
                getOrderList();
            }
        });
        //加载监听事件
        smTrucking.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // A short page means no more data. For example, with pageNum 2, pageSize 10 and 17
                // rows, 20 > 17, so load-more is closed and disabled. With 20 rows, 20 > 20 is
                // false, so page 3 is requested.
                if (pageNum * pageSize > list.size()) {
                    smTrucking.finishLoadmore();
                    smTrucking.setEnableLoadmore(false);
                    return;
                }
                pageNum++;
                getOrderList();
            }
        });
        // The first load uses tab 0 and an empty search text.
        getOrderList();
        edBllNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the box holds text.
                ibClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

    }

    private void getOrderList() {
        Map<Object, Object> map = RequestUtils.returnMap(this);
        // A null map skips the request before showLoadView, so no loading view is left to hide.
        if (map == null) {
            return;
        }
        map.put("page", pageNum);
        map.put("pageSize", pageSize);
        map.put("isArrived", isArrived);
        map.put("toNoOrWaybillNo", edBllNo.getText().toString());
        showLoadView();
        BaseSubscriber observer = new BaseSubscriber<TruckingBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                // Undoes the increment from load-more, so the next attempt asks for the same page.
                // For example, a failed load of page 3 sets pageNum back to 2.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(TruckingBean obj) {
                if (obj != null) {
                    // A page 1 result replaces the old rows and re-enables load-more.
                    if (list != null & pageNum == 1) {
                        list.clear();
                        smTrucking.setEnableLoadmore(true);
                    }
                    list.addAll(obj.getTrunkingOrderList());
                    adapter.notifyDataSetChanged();
                    // The empty placeholder is shown only when the whole list has no rows.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onComplete() {
                // The loading view and the refresh or load-more spinner are stopped when the
                // request stream completes.
                super.onComplete();
                hideLoadView();
                hideRefreshView(smTrucking);
            }
        };
        // returnBodys wraps the parameters under the name "queryPageTruckingOrder", and
        // HttpResultFunc maps the response to a TruckingBean for the subscriber.
        Observable<TruckingBean> observable = HttpRetrofit.getInstance().getServiceApi().queryPageTruckingOrder(RequestUtils.returnBodys("queryPageTruckingOrder", map))
                .map(new HttpRetrofit.HttpResultFunc<TruckingBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, observer);
    }

    /**
     * Called by the binding class for the back arrow, the clear button and the search text.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ibClose:
                // Clearing the box reloads page 1 with an empty filter.
                edBllNo.setText("");
                pageNum = 1;
                getOrderList();
                break;
            case R.id.tvSearch:
                // A search needs a number; empty text shows a toast and sends no request.
                if (TextUtils.isEmpty(edBllNo.getText().toString())) {
                    ToastUtils.showToast("单号不能为空");
                    return;
                }
                pageNum = 1;
                getOrderList();
                break;
        }
    }

    /**
     * POSTING runs this on the thread that posted the event, so getOrderList starts there.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(String event) {
        // Only the exact string "success" reloads page 1; any other String event is ignored.
        if (event.equals("success")) {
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
