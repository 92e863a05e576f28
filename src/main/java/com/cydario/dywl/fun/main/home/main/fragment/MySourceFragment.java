package com.cydario.dywl.fun.main.home.main.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.base.activity.BaseMvpFragment;
import com.cydario.dywl.base.location.LocationUtil;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.main.home.order.SourceDetialActivity;
import com.cydario.dywl.fun.main.home.order.mode.SearchBean;
import com.cydario.dywl.fun.main.view.AddressView;
import com.cydario.dywl.fun.main.view.OrderView;
import com.cydario.dywl.fun.map.AMapUtil;
import com.cydario.dywl.fun.map.LngLat;
import com.cydario.dywl.fun.mvp.model.FreightSource;
import com.cydario.dywl.fun.mvp.model.SourcePageVO;
import com.cydario.dywl.fun.mvp.presenter.SourcePresenter;
import com.cydario.dywl.fun.mvp.view.SourceContract;
import com.cydario.dywl.fun.widget.CustomSourceDialog;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.LogUtils;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.TimeUtil;
import com.cydario.dywl.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List of freight sources for one appoint state, taken from the "type" argument. It supports
 * refresh, paging, search and per-item actions.
 */
public class MySourceFragment extends BaseMvpFragment<SourcePresenter> implements SourceContract.View {

    /**
     * Values used here are "-1" (search list with grab and quote), "1" (finish only) and "2"
     * (queried as "-1" on the appoint-record endpoint).
     */
    private String      appointState;

    private int         pageNum  = 1;

    private int         pageSize = 10;

    @BindView(R.id.mSwipe)
    SwipeRefreshLayout  mSwipe;

    @BindView(R.id.rcyMain)
    RecyclerView        rcyMain;

    BaseQuickAdapter    mAdapter;

    List<FreightSource> mList;

    @BindView(R.id.layEmpty)
    RelativeLayout      layEmpty;

    LocationUtil        local;

    @BindView(R.id.consignerAddress)
    TextView            consignerAddress;

    @BindView(R.id.consigneeAddress)
    TextView            consigneeAddress;

    /**
     * Both division numbers are sent as empty strings until a search event sets them.
     */
    private String      consignerAddressDivisionNo = "";

    private String      consigneeAddressDivisionNo = "";

    private String      sortType                   = "1";

    @BindView(R.id.txtfind)
    TextView            txtfind;

    @BindView(R.id.txtorderby)
    TextView            txtorderby;

    @BindView(R.id.search_layout)
    LinearLayout        search_layout;

    CustomSourceDialog  dialog                     = null;

    SearchBean          searchData                 = null;

    @Override
    public void init(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this);
        local = new LocationUtil(getActivity());
        local.startLocation();

        Bundle bundle = getArguments();
        if (bundle != null) {
            this.appointState = bundle.getString("type", "");
            // Only the "-1" list shows the search bar, matching the search event handling below.
            if ("-1".equals(appointState)) {
                search_layout.setVisibility(View.VISIBLE);
            }
            LogUtils.e(appointState);
        }

        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 so the response replaces the list.
                pageNum = 1;
                getData();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyMain.setLayoutManager(linearLayoutManager);

        mList = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<FreightSource, BaseViewHolder>(R.layout.source_item, mList) {
            @Override
            protected void convert(BaseViewHolder helper, FreightSource item) {
                TextView tvSendAddr = (TextView) helper.getView(R.id.tvSendAddr);
                TextView tvdDestAddr = (TextView) helper.getView(R.id.tvdDestAddr);
                TextView source_unit = (TextView) helper.getView(R.id.source_unit);// 发货人名称
                TextView tvArrivestartDate = (TextView) helper.getView(R.id.tvArrivestartDate);
                TextView tvArriveendDate = (TextView) helper.getView(R.id.tvArriveendDate);
                TextView source_cargo_name = (TextView) helper.getView(R.id.source_cargo_name);
                TextView source_cargo_other = (TextView) helper.getView(R.id.source_cargo_other);// 重量/体积/件数
                TextView tvprice = (TextView) helper.getView(R.id.tvprice);// 价格
                TextView tvSendAddrdis = (TextView) helper.getView(R.id.tvSendAddrdis);
                TextView tvcancel = (TextView) helper.getView(R.id.tvcancel);// 拒绝指派
                TextView tvReceipt = (TextView) helper.getView(R.id.tvReceipt);// 接受
                TextView tvsubmit = (TextView) helper.getView(R.id.tvsubmit);// 提交报价
                TextView tvqiang = (TextView) helper.getView(R.id.tvqiang);// 立即抢单
                TextView tvfinish = (TextView) helper.getView(R.id.tvfinish);// 完成
                TextView bidded = (TextView) helper.getView(R.id.bidded);// 已报价

                // Weight, volume and pieces are joined with "/" only between present values.
                // Example: weight 5 and pieces 3 give "5kg/3件".
                String strOther = "";
                if (!TextUtils.isEmpty(item.getWeight())) {
                    strOther += item.getWeight() + "kg";
                }
                if (!TextUtils.isEmpty(item.getVol())) {
                    strOther += (TextUtils.isEmpty(strOther) ? "" : "/") + item.getVol() + "m³";
                }
                if (!TextUtils.isEmpty(item.getPiece())) {
                    strOther += (TextUtils.isEmpty(strOther) ? "" : "/") + item.getPiece() + "件";
                }
                source_cargo_other.setText(strOther);

                String consignerAddress = "";
                if (!TextUtils.isEmpty(item.getConsignerAddress())) {
                    consignerAddress = item.getConsignerAddress();
                    // A "/"-separated address shows its second and third parts, for example
                    // "a/b/c/d" becomes "b·c". With fewer than three parts, the raw string is
                    // shown.
                    String[] array = item.getConsignerAddress().split("/");
                    if (array.length >= 3) {
                        consignerAddress = array[1] + "·" + array[2];
                    }
                }
                tvSendAddr.setText(consignerAddress);
                String consigneeAddress = "";
                if (!TextUtils.isEmpty(item.getConsigneeAddress())) {
                    consigneeAddress = item.getConsigneeAddress();
                    String[] array = item.getConsigneeAddress().split("/");
                    if (array.length >= 3) {
                        consigneeAddress = array[1] + "·" + array[2];
                    }
                }
                tvdDestAddr.setText(consigneeAddress);
                source_unit.setText(TextUtils.isEmpty(item.getShipperName()) ? "" : item.getShipperName());
                source_cargo_name.setText(TextUtils.isEmpty(item.getCargoName()) ? "" : item.getCargoName());

                String expectStartTime = item.getExpectStartTime();
                String expectEndTime = item.getExpectEndTime();
                if (!TextUtils.isEmpty(expectStartTime)) {
                    tvArrivestartDate.setText(TimeUtil.dateToString(TimeUtil.getDateByFormat(expectStartTime, TimeUtil.dateFormatYMDHMS), TimeUtil.dateFormatMDHM));
                } else {
                    tvArrivestartDate.setText("");
                }
                if (!TextUtils.isEmpty(expectEndTime)) {
                    tvArriveendDate.setText(TimeUtil.dateToString(TimeUtil.getDateByFormat(expectEndTime, TimeUtil.dateFormatYMDHMS), TimeUtil.dateFormatMDHM));
                } else {
                    tvArriveendDate.setText("");
                }

                tvSendAddrdis.setText("");
                if (!TextUtils.isEmpty(item.getConsignerLatitude()) && !TextUtils.isEmpty(item.getConsignerLongitude())) {
                    LngLat lngLat = null;
                    // Without a location fix, lngLat stays null and is passed on as is.
                    if (!TextUtils.isEmpty(local.getData().getAddressLongitude()) && !TextUtils.isEmpty(local.getData().getAddressLatitude())) {
                        lngLat = new LngLat(Double.parseDouble(local.getData().getAddressLongitude()), Double.parseDouble(local.getData().getAddressLatitude()));
                    }
                    double distance = AMapUtil.calculateLineDistance(lngLat, new LngLat(Double.parseDouble(item.getConsignerLongitude()), Double.parseDouble(item.getConsignerLatitude())));
                    LogUtils.e("distance" + distance);
                    // A zero distance leaves the distance text empty.
                    if (distance != 0) {
                        DecimalFormat df = new DecimalFormat("#.0");
                        // 1000 m and over is shown in km with one decimal, for example 2500
                        // becomes "2.5km". Anything shorter is shown as under 1 km.
                        if (distance >= 1000) {
                            tvSendAddrdis.setText(df.format(distance / 1000) + "km");
                        } else {
                            tvSendAddrdis.setText("小于1km");
                        }
                    }
                }

                // Button rules. In state "-1", a fixed price (pricingType 1) offers grab, and any
                // other type offers a quote. In other states, an item already quoted shows only
                // the badge. Otherwise a fixed price offers reject and accept, and bidding offers
                // a quote.
                if ("-1".equals(appointState)) {
                    if (item.getPricingType() == 1) { // 固定价
                        tvcancel.setVisibility(View.GONE);
                        tvReceipt.setVisibility(View.GONE);
                        tvsubmit.setVisibility(View.GONE);
                        tvqiang.setVisibility(View.VISIBLE);
                        bidded.setVisibility(View.GONE);
                    } else { // 竞价
                        bidded.setVisibility(View.GONE);
                        tvcancel.setVisibility(View.GONE);
                        tvReceipt.setVisibility(View.GONE);
                        tvsubmit.setVisibility(View.VISIBLE);
                        tvqiang.setVisibility(View.GONE);
                    }
                } else {
                    // 已报价
                    if (item.isBidded()) {
                        bidded.setVisibility(View.VISIBLE);

                        tvcancel.setVisibility(View.GONE);
                        tvReceipt.setVisibility(View.GONE);
                        tvsubmit.setVisibility(View.GONE);
                        tvqiang.setVisibility(View.GONE);
                    } else {
                        if (item.getPricingType() == 1) {
                            bidded.setVisibility(View.GONE);
                            tvcancel.setVisibility(View.VISIBLE);
                            tvReceipt.setVisibility(View.VISIBLE);
                            tvsubmit.setVisibility(View.GONE);
                            tvqiang.setVisibility(View.GONE);
                        } else {
                            bidded.setVisibility(View.GONE);
                            tvcancel.setVisibility(View.GONE);
                            tvReceipt.setVisibility(View.GONE);
                            tvsubmit.setVisibility(View.VISIBLE);
                            tvqiang.setVisibility(View.GONE);
                        }
                    }

                }

                StringBuilder stringBuilder = new StringBuilder();
                int colorId = R.color.colorBlack;

                List<DictVo.DictBean> unit = null;
                String unitText = "";
                // The unit label is looked up in the "unitType" dictionary on every bind. It stays
                // empty when the item has no unit type or the dictionary is missing.
                if (!TextUtils.isEmpty(item.getUnitType())) {
                    unit = GetJsonDataUtil.getListData(getActivity(), "unitType");
                    if (unit != null) {
                        unitText = GetJsonDataUtil.getValueDesc(unit, item.getUnitType());
                    }
                }

                // billingType 1 shows price, any other type shows amount. A fixed price always
                // shows its black label, even with an empty value. A bid is shown in yellow, and
                // only when a value exists.
                if (item.getBillingType() == 1) {
                    String price = TextUtils.isEmpty(item.getPrice()) ? "" : item.getPrice();
                    if (item.getPricingType() == 1) {
                        colorId = R.color.colorBlack;
                        stringBuilder.append("固定价：￥" + price + unitText);
                    } else {
                        colorId = R.color.color_yellow;
                        if (!TextUtils.isEmpty(price))
                            stringBuilder.append("我的报价：" + price + "" + unitText);
                    }
                } else {
                    String amount = TextUtils.isEmpty(item.getAmount()) ? "" : item.getAmount();
                    if (item.getPricingType() == 1) {
                        colorId = R.color.colorBlack;
                        stringBuilder.append("固定价：￥" + amount + unitText);
                    } else {
                        colorId = R.color.color_yellow;
                        if (!TextUtils.isEmpty(amount))
                            stringBuilder.append("我的报价：" + amount + "" + unitText);
                    }
                }
                tvprice.setText(stringBuilder.toString());
                tvprice.setTextColor(getResources().getColor(colorId));

                // This must run after the button block above. In state "1" it overrides every
                // action button and shows only the finish label.
                if ("1".equals(appointState)) { // 不需要任何操作
                    tvcancel.setVisibility(View.GONE);
                    tvReceipt.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.GONE);
                    tvqiang.setVisibility(View.GONE);

                    tvfinish.setVisibility(View.VISIBLE);// 完成
                    bidded.setVisibility(View.GONE);
                }

                // Only these four buttons reach onItemChildClick. The finish label has no click
                // handling.
                helper.addOnClickListener(R.id.tvcancel);
                helper.addOnClickListener(R.id.tvReceipt);
                helper.addOnClickListener(R.id.tvsubmit);
                helper.addOnClickListener(R.id.tvqiang);
            }
        };
        rcyMain.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FreightSource item = (FreightSource) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tvcancel: // 拒绝
                        refuseAppointRecord(item.getAppointRecordId());

                        break;
                    case R.id.tvReceipt: // 接受

                        acceptAppointRecord(item.getAppointRecordId());
                        break;
                    case R.id.tvsubmit: // 报价
                        // The dialog is kept in a field so both of its listeners can dismiss it.
                        // Each quote click replaces it.
                        dialog = new CustomSourceDialog(getActivity(), " 货源报价", "请输入金额", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, new CustomSourceDialog.onItemClick() {
                            @Override
                            public void setValue(String value, boolean isFree, boolean isFreight) {
                                addBiddingRecord(item, value, isFree, isFreight);
                                LogUtils.e(value);
                                dialog.dismiss();
                            }
                        }, "取消", "确认");
                        dialog.show();

                        break;
                    case R.id.tvqiang: // 抢单
                        grapFreightSource(item.getFsNo());

                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FreightSource item = (FreightSource) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), SourceDetialActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                bundle.putString("appointState", appointState);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Wait 2000 ms before deciding whether to fetch the next page.
                rcyMain.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The last fetched page was short, so there is nothing more to load.
                        // Example: pageNum 2, pageSize 10 and 17 items gives 20 > 17, so load-more
                        // ends; with 20 items, page 3 is requested.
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
        // Only state "1" loads data here. Every state also loads through loadData.
        if ("1".equals(appointState)) {
            getData();
        }

    }

    @Override
    protected void loadData() {
        LogUtils.e("loadData" + appointState);
        getData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Clear the rows at once, then load page 1 again.
     */
    public void refreshData() {
        if (mList != null) mList.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        pageNum = 1;
        getData();
    }

    private void getData() {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        // Without a request map, nothing is sent and no loading view is shown.
        if (map == null) return;
        map.put("page", pageNum);
        map.put("pageSize", pageSize);
        map.put("appointState", appointState);
        map.put("consignerAddressDivisionNo", consignerAddressDivisionNo);
        map.put("consigneeAddressDivisionNo", consigneeAddressDivisionNo);
        map.put("sortType", sortType);
        // State "2" is sent to the server as appointState "-1" but uses the appoint-record query.
        // "1" uses the same query with its own value. Every other state, including "-1", uses the
        // platform query.
        if ("2".equals(appointState)) {
            map.put("appointState", "-1");
            showLoadView();
            mPresenter.queryPageAppointRecord(map, this);
        } else if ("1".equals(appointState)) {
            showLoadView();
            mPresenter.queryPageAppointRecord(map, this);
        } else {
            showLoadView();
            mPresenter.queryPagePlatformAppoint(map, this);
        }
    }

    /**
     * 接受指派
     */
    private void acceptAppointRecord(String id) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) return;
        map.put("id", id);
        showLoadView();
        mPresenter.acceptAppointRecord(map, this);
    }

    /**
     * 抢单
     */
    private void grapFreightSource(String fsNo) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) return;
        map.put("fsNo", fsNo);
        showLoadView();
        mPresenter.grapFreightSource(map, this);
    }


    /**
     * 拒绝指派
     */
    private void refuseAppointRecord(String id) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) return;
        map.put("id", id);
        showLoadView();
        mPresenter.refuseAppointRecord(map, this);
    }

    /**
     * The quote is sent with the item's billing, pricing and unit types, so the server receives
     * them alongside the entered money.
     */
    private void addBiddingRecord(FreightSource item, String value, boolean isFree, boolean isFreight) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) return;
        map.put("fsNo", item.getFsNo());
        map.put("billingType", item.getBillingType());
        map.put("money", value);
        map.put("pricingType", item.getPricingType());
        map.put("unitType", item.getUnitType());
        showLoadView();
        mPresenter.addBiddingRecord(map, this);
    }

    @Override
    protected SourcePresenter initPresenter() {
        return new SourcePresenter(this, this);
    }

    @OnClick({ R.id.txtfind, R.id.txtorderby, R.id.consignerAddress, R.id.consigneeAddress })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.consignerAddress:
                new AddressView(this, view, 1);
                break;
            case R.id.consigneeAddress:
                new AddressView(this, view, 2);
                break;
            case R.id.txtorderby:
                new OrderView(this, view);
                break;
            default:
                break;
        }
    }

    @Override
    public void showFailed(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onFinish() {
        hideLoadView();
    }

    @Override
    public void setDate(SourcePageVO rs) {
        if (rs != null) {
            // Page 1 replaces the list, so refresh and search results never mix with old rows.
            // Later pages are appended.
            if (mList != null & pageNum == 1) {
                mList.clear();
                mList.addAll(rs.getRecords());
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(rs.getRecords());
            }
            mAdapter.notifyDataSetChanged();
            // The empty view shows only after a response leaves the list empty.
            layEmpty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setErrorMessage(String message) {
        // Undo the page increment made before a failed load-more, so the next attempt asks for the
        // same page again. Example: page 3 fails, pageNum goes back to 2. Page 1 is never
        // decremented.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showToast(message);
    }

    @Override
    public void setFinishMsg() {
        hideLoadView();
        // Page 1 was started by pull-to-refresh, so stop its spinner. Any other page came from
        // load-more, so close the load-more footer instead.
        if (pageNum == 1) {
            mSwipe.setRefreshing(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showSuccess(String message) {
        // The server message is replaced by a fixed text. After any action succeeds, the list is
        // reloaded from page 1 with the current filters.
        ToastUtils.showToast("操作成功");
        pageNum = 1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }

    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchData(SearchBean search) {
        // Every instance is registered on EventBus. Only the "-1" list reacts to a search.
        if (!"-1".equals(appointState)) return;
        // Reset to page 1 so the search results replace the current list.
        pageNum = 1;
        setSearchData(search);
        if (!TextUtils.isEmpty(search.getConsignerAddress())) {
            consignerAddress.setText(search.getConsignerAddress());
        }
        if (!TextUtils.isEmpty(search.getConsigneeAddress())) {
            consigneeAddress.setText(search.getConsigneeAddress());
        }
        // An empty division number keeps the previous filter. A filter set once stays until a
        // non-empty value replaces it.
        if (!TextUtils.isEmpty(search.getConsignerAddressDivisionNo())) consignerAddressDivisionNo = search.getConsignerAddressDivisionNo();
        if (!TextUtils.isEmpty(search.getConsigneeAddressDivisionNo())) consigneeAddressDivisionNo = search.getConsigneeAddressDivisionNo();

        // The sort label changes only together with a new sort type.
        if (!TextUtils.isEmpty(search.getSortType())) {
            sortType = search.getSortType();
            txtorderby.setText(search.getSortValue());
        }

        getData();
    }
    
    /**
     * Create the search data on first use so callers never get null.
     */
    public SearchBean getSearchData() {
        if (searchData == null) {
            searchData = new SearchBean();
        }
        return searchData;
    }

    public void setSearchData(SearchBean searchData) {
        this.searchData = searchData;
    }

    @Override
    public int getContentView() {
        return R.layout.app_fragment_source;
    }

    @Override
    public void init(View view) {

    }

}
