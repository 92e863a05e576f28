/*
 * Shows a paged, filterable list of freight sources and lets the user open one in a detail screen.
 * init(View) binds the views and registers with EventBus, then init(View, Bundle) starts location
 * tracking and wires pull-to-refresh, the row adapter, item clicks and load-more. Every fetch goes
 * through getData(), which sends pageNum, pageSize and the two filter strings and then either
 * replaces or appends to mList. The time and status popups store the tag of the chosen entry as a
 * filter and reload from page 1. pageNum, mList and the filters are shared by the fetch callbacks,
 * the refresh path and the load-more path.
 */
package com.cydario.dywl.carrier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.location.LocalBean;
import com.cydario.dywl.base.location.LocationUtil;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.CarrierSourceDetialActivity;
import com.cydario.dywl.carrier.model.ShipperFreightSourcePageVO;
import com.cydario.dywl.carrier.model.ShipperSourceVO;
import com.cydario.dywl.fun.map.AMapUtil;
import com.cydario.dywl.fun.map.LngLat;
import com.cydario.dywl.utils.CustomPopWindow;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.LogUtils;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarrierSourceFragment extends BaseFragment {
    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.rcyMain)
    RecyclerView rcyMain;
    @BindView(R.id.search_time)
    TextView search_time;
    @BindView(R.id.search_status)
    TextView search_status;
    @BindView(R.id.search_layout2)
    LinearLayout search_layout2;

    /**
     * One-based page number sent as "page". loading() resets it to 1, load-more increments it, and
     * a failed request rolls it back when it is above 1. onComplete also reads it to decide which
     * spinner to stop.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per request. Load-more treats the last page as reached when pageNum *
     * pageSize exceeds the rows held. For example, page 2 needs at least 20 rows before page 3 is
     * fetched.
     */
    private int pageSize = 10;
    BaseQuickAdapter mAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled on page 1 and appended to
     * on later pages.
     */
    List<ShipperFreightSourcePageVO> mList;
    /**
     * Created and started in init(View, Bundle). convert() reads its latest fix for each row's
     * distance, so it must exist before rows are bound.
     */
    LocationUtil local;

    /**
     * Filter values sent with every request. They are empty until a popup entry is chosen, and
     * then hold that entry's tag as a string.
     */
    private String startExpectTimeType = "";
    private String waybillState = "";

    @Override
    public int getContentView() {
        return R.layout.app_fragment_source;
    }

    @Override
    public void init(View view) {
        // Binding must happen before any @BindView field is used. The EventBus registration is
        // paired with the unregister call in onDestroy().
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void init(View view, Bundle bundle) {
        // Location starts here so a fix can be ready by the time rows are drawn. Before that, the
        // start point in convert() stays null.
        local = new LocationUtil(getActivity());
        local.startLocation();
        search_layout2.setVisibility(View.VISIBLE);
        Bundle extras = getArguments();
        SwipeUtils.setSwipe(mSwipe);
        // Pull-to-refresh goes through loading(), so it always restarts from page 1 with the
        // current filters.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loading();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyMain.setLayoutManager(manager);
        mList = new ArrayList<>();
        // Each row is bound from one ShipperFreightSourcePageVO. Every label is set on each bind,
        // because view holders are reused between rows.
        mAdapter = new BaseQuickAdapter<ShipperFreightSourcePageVO, BaseViewHolder>(R.layout.carrier_source_item, mList) {
            @Override
            protected void convert(BaseViewHolder holder, ShipperFreightSourcePageVO item) {
                TextView fsNo = (TextView) holder.getView(R.id.fsNo);
                TextView fsstatus = (TextView) holder.getView(R.id.fsstatus);
                TextView tvSendAddr = (TextView) holder.getView(R.id.tvSendAddr);
                TextView tvdDestAddr = (TextView) holder.getView(R.id.tvdDestAddr);
                TextView source_cargo_name = (TextView) holder.getView(R.id.source_cargo_name);
                TextView source_cargo_other = (TextView) holder.getView(R.id.source_cargo_other);
                TextView source_cargo_time = (TextView) holder.getView(R.id.source_cargo_time);
                TextView order_moneytotal = (TextView) holder.getView(R.id.order_moneytotal);
                TextView tvSendAddrdis = (TextView) holder.getView(R.id.tvSendAddrdis);
                // The number label stays blank when fsNo is empty; otherwise it is the fixed
                // prefix followed by the number.
                fsNo.setText(TextUtils.isEmpty(item.getFsNo()) ? "" : "编号 " + item.getFsNo());
                String statusValue = "";
                // A dispatchState of -1 shows a fixed label. Any other value looks up the
                // waybillState number, as a string, in the "waybillState" list from
                // GetJsonDataUtil. If that list is null, the label stays empty.
                if (item.getDispatchState() == -1) {
                    statusValue = "未接单";
                } else {
                    if (!TextUtils.isEmpty("" + item.getWaybillState())) {
                        List list = GetJsonDataUtil.getListData(getActivity(), "waybillState");
                        if (list != null)
                            statusValue = GetJsonDataUtil.getValueDesc(list, "" + item.getWaybillState());
                    }
                }
                fsstatus.setText(statusValue);
                String sendAddr = "";
                if (!TextUtils.isEmpty(item.getConsignerAddress())) {
                    sendAddr = item.getConsignerAddress();
                    // An address with three or more "/"-separated parts shows only its second and
                    // third parts joined by "·"; for example "A/B/C/D" becomes "B·C". With fewer
                    // parts the whole string is shown.
                    String[] splcArr = item.getConsignerAddress().split("/");
                    if (splcArr.length >= 3) {
                        sendAddr = splcArr[1] + "·" + splcArr[2];
                    }
                }
                tvSendAddr.setText(sendAddr);
                String destAddr = "";
                if (!TextUtils.isEmpty(item.getConsigneeAddress())) {
                    destAddr = item.getConsigneeAddress();
                    String[] splcArr = item.getConsigneeAddress().split("/");
                    if (splcArr.length >= 3) {
                        destAddr = splcArr[1] + "·" + splcArr[2];
                    }
                }
                tvdDestAddr.setText(destAddr);
                source_cargo_name.setText(TextUtils.isEmpty(item.getCargoName()) ? "" : item.getCargoName());
                // The present values are joined with "/" only between them. For example, weight 5,
                // an empty volume and 3 pieces give "5kg/3件".
                String cargoOther = "";
                if (!TextUtils.isEmpty(item.getWeight())) {
                    cargoOther = item.getWeight() + "kg";
                }
                if (!TextUtils.isEmpty(item.getVol())) {
                    cargoOther = (TextUtils.isEmpty(cargoOther) ? "" : (cargoOther + "/")) + item.getVol()+ "m³";
                }
                if (!TextUtils.isEmpty(item.getPiece())) {
                    cargoOther = (TextUtils.isEmpty(cargoOther) ? "" : (cargoOther + "/")) + item.getPiece()+ "件";
                }
                source_cargo_other.setText(cargoOther);
                source_cargo_time.setText(TextUtils.isEmpty(item.getExpectStartTime()) ? "" : item.getExpectStartTime() + "前起运");
                //计算距离
                tvSendAddrdis.setText("");
                if(!TextUtils.isEmpty(item.getConsignerLatitude()) && !TextUtils.isEmpty(item.getConsignerLongitude())){
                    LngLat start = null;
                    // start is left null when the device fix has no longitude or latitude text.
                    if(!TextUtils.isEmpty(local.getData().getAddressLongitude()) && !TextUtils.isEmpty(local.getData().getAddressLatitude())){
                        start = new LngLat(Double.parseDouble(local.getData().getAddressLongitude()),
                                Double.parseDouble(local.getData().getAddressLatitude()));
                    }
                    //from lng lat,to lng lat
                    LngLat end = new LngLat(Double.parseDouble(item.getConsignerLongitude()), Double.parseDouble(item.getConsignerLatitude()));
                    double distance = AMapUtil.calculateLineDistance(start, end);
                    LogUtils.e("distance"+distance);
                    // A distance of 0 leaves the label empty.
                    if(distance!=0){
                        DecimalFormat df=new DecimalFormat("#.0");
                        if(distance>=1000){
                            tvSendAddrdis.setText(df.format(distance/1000)+"km");
                        }else {
                            tvSendAddrdis.setText("小于1km");
                        }
                    }
                }
                // The amount always shows two decimals; for example 12.5 shows "￥12.50".
                DecimalFormat df=new DecimalFormat("0.00");
                order_moneytotal.setText("￥"+df.format(item.getAmount()));
            }
        };
        rcyMain.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(2);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShipperFreightSourcePageVO freightSourcePageVO = (ShipperFreightSourcePageVO) adapter.getItem(position);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the whole row serialized under "bean", plus its id
                // and the type "source".
                ShipperFreightSourcePageVO pageVO = (ShipperFreightSourcePageVO) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CarrierSourceDetialActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",pageVO);
                bundle.putString("id", pageVO.getId());
                bundle.putString("type", "source");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Runs the check 2000 ms after the footer appears. With 10 rows per page, page 1
                // holding 7 rows ends load-more, while 10 rows advances to page 2 and fetches it.
                rcyMain.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
    }

    @Override
    protected void loadData() {
        // Called by BaseFragment to trigger the first fetch, which uses the current pageNum (1 at
        // start).
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //货源池
    private void getData() {
        Map<Object, Object> body = RequestUtils.returnMap(getActivity());
        // A null body sends nothing, so no loading view is shown and no callback runs.
        if(body==null) return;
        body.put("page", pageNum);
        // Captures the page this request is for. If pageNum changes before the response arrives (a
        // refresh resets it to 1, for example), onSuccessMessage ignores the stale response.
        final int requestPage = pageNum;
        body.put("pageSize", pageSize);
        body.put("startExpectTimeType", startExpectTimeType);
        body.put("waybillState", waybillState);
        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<ShipperSourceVO>(this) {
            @Override
            public void onErrorMessage(String errorMessage) {
                // Undoes the load-more increment so the next load-more asks for the same page
                // again.
                if (pageNum > 1) --pageNum;
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccessMessage(ShipperSourceVO bean) {
                if (bean != null && requestPage == pageNum) {
                    // Page 1 replaces the list contents and hands it to the adapter again; later
                    // pages only append.
                    if (mList != null & pageNum == 1) {
                        mList.clear();
                        mList.addAll(bean.getRecords());
                        mAdapter.setNewData(mList);
                    } else {
                        mList.addAll(bean.getRecords());
                    }
                    mAdapter.notifyDataSetChanged();
                    // The empty view shows only when a successful response leaves no rows at all.
                    layEmpty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
                // Uses the current pageNum, not requestPage. Page 1 stops the pull-to-refresh
                // spinner; any later page finishes the load-more footer.
                if (pageNum == 1) {
                    mSwipe.setRefreshing(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        };
        // The call runs on the io scheduler and HttpResultFunc unwraps the result. bindToLifecycle
        // stops delivery once the fragment's lifecycle ends, and results arrive on the main thread
        // because the callbacks touch views.
        HttpRetrofit.getInstance().getServiceApi().queryPageShipperFreightSource(RequestUtils.returnBodys("queryPageShipperFreightSource", body))
                .map(new HttpRetrofit.HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<ShipperSourceVO>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseSubscriber);
    }

    @OnClick({R.id.search_status, R.id.search_time})
    public void onViewClicked(View view) {
        // Called through the ButterKnife binding for the two search labels; each opens its own
        // popup anchored to the clicked label.
        switch (view.getId()) {
            case R.id.search_status:
                statusDialog(view);
                break;
            case R.id.search_time:
                timeDialog(view);
                break;
        }
    }

    //时间筛选
    private void timeDialog(View view) {
        // Inflates the time-filter popup and shows it full-width below the anchor. Each of the
        // four entries applies its own text and tag, then closes the popup.
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_carrier_time, null);
        TextView time_all = (TextView) contentView.findViewById(R.id.time_all);
        TextView time_now = (TextView) contentView.findViewById(R.id.time_now);
        TextView time_to = (TextView) contentView.findViewById(R.id.time_to);
        TextView time_week = (TextView) contentView.findViewById(R.id.time_week);
        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .create();
        popWindow.getPopupWindow().setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.showAsDropDown(view);
        time_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStartExpectTimeType(time_all);
                popWindow.dissmiss();
            }
        });
        time_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStartExpectTimeType(time_now);
                popWindow.dissmiss();
            }
        });
        time_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStartExpectTimeType(time_to);
                popWindow.dissmiss();
            }
        });
        time_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStartExpectTimeType(time_week);
                popWindow.dissmiss();
            }
        });
    }

    //状态筛选
    private void statusDialog(View view) {
        // Works like the time filter, but with seven status entries; each one applies its own text
        // and tag to the status filter, then closes the popup.
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_carrier_status, null);
        TextView status_all = (TextView) contentView.findViewById(R.id.status_all);
        TextView status_yijiedan = (TextView) contentView.findViewById(R.id.status_yijiedan);
        TextView status_yilanjian = (TextView) contentView.findViewById(R.id.status_yilanjian);
        TextView status_yunshuing = (TextView) contentView.findViewById(R.id.status_yunshuing);
        TextView status_paisong = (TextView) contentView.findViewById(R.id.status_paisong);
        TextView status_daiqujian = (TextView) contentView.findViewById(R.id.status_daiqujian);
        TextView status_sign = (TextView) contentView.findViewById(R.id.status_sign);
        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .create();
        popWindow.getPopupWindow().setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.showAsDropDown(view);
        status_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWaybillState(status_all);
                popWindow.dissmiss();
            }
        });
        status_yijiedan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWaybillState(status_yijiedan);
                popWindow.dissmiss();
            }
        });
        status_yilanjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWaybillState(status_yilanjian);
                popWindow.dissmiss();
            }
        });
        status_yunshuing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWaybillState(status_yunshuing);
                popWindow.dissmiss();
            }
        });
        status_paisong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWaybillState(status_paisong);
                popWindow.dissmiss();
            }
        });
        status_daiqujian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWaybillState(status_daiqujian);
                popWindow.dissmiss();
            }
        });
        status_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWaybillState(status_sign);
                popWindow.dissmiss();
            }
        });
    }

    /**
     * Copies the entry's text into the status label and stores its tag as a string; a null tag
     * becomes "null". It then reloads from page 1.
     */
    private void setWaybillState(TextView status_yijiedan) {
        search_status.setText(status_yijiedan.getText());
        waybillState = status_yijiedan.getTag() + "";
        loading();
    }

    /**
     * Copies the entry's text into the time label and stores its tag as a string, then reloads
     * from page 1.
     */
    private void setStartExpectTimeType(TextView time_all) {
        search_time.setText(time_all.getText());
        startExpectTimeType = time_all.getTag() + "";
        loading();
    }

    private void loading() {
        // Setting pageNum to 1 before the fetch makes onSuccessMessage take the replace path and
        // onComplete stop the refresh spinner.
        pageNum = 1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in init(View), so the fragment stops receiving LocalBean
        // events once destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(LocalBean user) {
    }
}
