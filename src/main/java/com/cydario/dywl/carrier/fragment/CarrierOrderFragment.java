/*
 * Shows the carrier's paged order list. init(View, Bundle) sets up the screen, starts location,
 * builds an adapter that turns each SubIndentMergeVO into a card, and fetches page one.
 * Pull-to-refresh resets pageNum to 1 and fetches again; the adapter's load-more callback either
 * ends paging or increments pageNum and fetches the next page. getData sends the page, the page
 * size and two filter strings to queryPage4Merge on an io thread, then on the main thread replaces
 * the list for page one or appends to it otherwise. pageNum is shared by all these callbacks and
 * also decides which loading indicator is stopped when a request ends.
 */
package com.cydario.dywl.carrier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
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
import com.cydario.dywl.carrier.activity.CarrierSourceDetialActivity;
import com.cydario.dywl.carrier.model.ShipperOrderVO;
import com.cydario.dywl.carrier.model.SubIndentMergeVO;
import com.cydario.dywl.utils.GetJsonDataUtil;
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

//承运人首页订单列表
public class CarrierOrderFragment extends BaseFragment {

    TextView titleText;
    ImageView ivBack;

    SwipeRefreshLayout mSwipe;
    RelativeLayout layEmpty;
    RecyclerView rcyMain;

    List<SubIndentMergeVO> mList;
    BaseQuickAdapter mAdapter;
    LocationUtil local;

    /**
     * One-based page index: load-more raises it, refresh resets it, and a failed later page steps
     * it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Sent as-is with every request; nothing here changes it from the empty string.
     */
    private String startExpectTimeType = "";
    private String waybillState = "";//运单状态

    @Override
    public int getContentView() {
        return R.layout.app_fragment_task;
    }

    @Override
    public void init(View view) {
        // The view fields used in init(View, Bundle) stay null until this binding has run.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy; getEventBus is the subscriber method EventBus
        // requires.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        titleText.setText("我的订单");
        ivBack.setVisibility(View.GONE);
        local = new LocationUtil(getActivity());
        local.startLocation();

        getArguments();
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loading();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyMain.setLayoutManager(manager);

        // Backing list shared with the adapter; getData clears or appends to this same instance.
        mList = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<SubIndentMergeVO, BaseViewHolder>(R.layout.carrier_source_item, mList) {
            @Override
            protected void convert(BaseViewHolder helper, SubIndentMergeVO item) {

                TextView fsNo = helper.getView(R.id.fsNo);
                TextView fsstatus = helper.getView(R.id.fsstatus);
                TextView tvSendAddr = helper.getView(R.id.tvSendAddr);
                TextView tvdDestAddr = helper.getView(R.id.tvdDestAddr);
                TextView source_cargo_name = helper.getView(R.id.source_cargo_name);
                TextView source_cargo_other = helper.getView(R.id.source_cargo_other);
                TextView source_cargo_time = helper.getView(R.id.source_cargo_time);
                TextView order_moneytotal = helper.getView(R.id.order_moneytotal);
                TextView tvSendAddrdis = helper.getView(R.id.tvSendAddrdis);//距离

                fsNo.setText(TextUtils.isEmpty(item.getIndentNo()) ? "" : "订单号 " + item.getIndentNo());

                String status = "";
                // Appending an empty string turns even a null state into non-empty text, so every
                // item goes to the lookup; the description matched in the waybillState table
                // becomes the status label.
                if (!TextUtils.isEmpty(item.getWaybillState() + "")) {
                    List listData = GetJsonDataUtil.getListData(getActivity(), "waybillState");
                    if (listData != null) {
                        status = GetJsonDataUtil.getValueDesc(listData, item.getWaybillState() + "");
                    }
                }
                fsstatus.setText(status);

                String senderProvince = "";
                if (!TextUtils.isEmpty(item.getConsignerAddress())) {
                    senderProvince = item.getConsignerAddress();
                    // The address is split on "/"; with three or more parts the second and third
                    // are joined by a middle dot, so "A/B/C/D" shows "B·C", while fewer parts show
                    // the raw address.
                    String[] procityarea = item.getConsignerAddress().split("/");

                    if (procityarea.length >= 3) {
                        senderProvince = procityarea[1] + "·" + procityarea[2];
                    }
                }
                tvSendAddr.setText(senderProvince);


                String reciverProvince = "";
                if (!TextUtils.isEmpty(item.getConsigneeAddress())) {
                    reciverProvince = item.getConsigneeAddress();

                    String[] procityarea = item.getConsigneeAddress().split("/");
                    if (procityarea.length >= 3) {
                        reciverProvince = procityarea[1] + "·" + procityarea[2];
                    }
                }
                tvdDestAddr.setText(reciverProvince);

                source_cargo_name.setText(TextUtils.isEmpty(item.getProductName()) ? "" : item.getProductName());
                // Builds weight, volume and piece count joined by "/", skipping empty ones: weight
                // 5, volume 2 and pieces 3 give "5kg/2m³/3件"; volume alone gives "2m³".
                String other = "";
                if (!TextUtils.isEmpty(item.getWeight())) {
                    other = item.getWeight() + "kg";
                }
                if (!TextUtils.isEmpty(item.getVol())) {
                    other = TextUtils.isEmpty(other) ? "" : other + "/";
                    other = other + item.getVol() + "m\u00b3";
                }
                if (!TextUtils.isEmpty(item.getPiece())) {
                    other = TextUtils.isEmpty(other) ? "" : other + "/";
                    other = other + item.getPiece() + "件";
                }
                source_cargo_other.setText(other);
                source_cargo_time.setVisibility(View.GONE);
                order_moneytotal.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                // Two decimals are always shown, so 12.5 becomes "￥12.50"; a null amount shows "￥
                // 0".
                if (item.getAmount() != null)
                    order_moneytotal.setText("￥" + new DecimalFormat("0.00").format(item.getAmount()));
                else order_moneytotal.setText("￥ " + 0);
            }
        };
        rcyMain.setAdapter(mAdapter);

        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final SubIndentMergeVO item = (SubIndentMergeVO) adapter.getItem(position);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SubIndentMergeVO bean = (SubIndentMergeVO) adapter.getItem(position);
                // The detail screen gets the whole item, its id, and the type "order" in the
                // extras.
                Intent intent = new Intent(getActivity(), CarrierSourceDetialActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                bundle.putString("id", bean.getId());
                bundle.putString("type", "order");

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Decides 2000 ms later whether another page exists. If pageNum times pageSize
                // exceeds the loaded count, the last page came back short: on page 2 with 17
                // items, 20 > 17 ends loading; with 20 items, page 3 is requested.
                rcyMain.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pageNum * pageSize > mList.size()) {
                            //数据全部加载完毕
                            mAdapter.loadMoreEnd();
                        } else {
                            //加载下一页
                            pageNum++;
                            getData();
                        }
                    }
                }, 2000);
            }
        }, rcyMain);

        // First load, with pageNum still 1.
        getData();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getData() {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        // When no base map is available, the method returns without sending a request or showing
        // the loading view.
        if (map == null) {
            return;
        }
        map.put("page", pageNum);
        map.put("pageSize", pageSize);

        map.put("startExpectTimeType", startExpectTimeType);

        map.put("waybillState", waybillState);

        showLoadView();
        BaseSubscriber<ShipperOrderVO> sub = new BaseSubscriber<ShipperOrderVO>(this) {
            @Override
            public void onSuccessMessage(ShipperOrderVO data) {
                if (data != null) {
                    // Page 1 clears the list, refills it and gives the same list to setNewData;
                    // later pages only append. The empty-state layout is visible only when the
                    // list ends up with no items.
                    if (mList != null & pageNum == 1) {
                        mList.clear();
                        mList.addAll(data.getRecords());
                        mAdapter.setNewData(mList);
                    } else mList.addAll(data.getRecords());

                    mAdapter.notifyDataSetChanged();
                    layEmpty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onErrorMessage(String exception) {
                // Stepping back makes the next load-more ask for the same page again; page 1 never
                // drops below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(exception);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
                // Page 1 came from the initial load or a refresh, so the swipe spinner stops; any
                // other page stops the load-more footer.
                if (pageNum == 1) {
                    mSwipe.setRefreshing(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        };

        // The body is built from the method name and the parameter map, and HttpResultFunc turns
        // the result into ShipperOrderVO. Work runs on io, results arrive on the main thread, and
        // bindToLifecycle ties the stream to this fragment's lifecycle.
        HttpRetrofit.getInstance().getServiceApi().queryPage4Merge(RequestUtils.returnBodys("queryPage4Merge", map))
                .map(new HttpRetrofit.HttpResultFunc<ShipperOrderVO>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sub);
    }

    /**
     * Receives clicks from the back icon through the view binding; the icon is hidden in init.
     */
    public void onViewClicked(View view) {
        view.getId();
    }

    private void loading() {
        // A refresh always restarts at page 1; the old items stay until the response replaces
        // them.
        pageNum = 1;
        getData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on the main thread for each LocalBean posted while this fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(LocalBean message) {

    }
}
