/*
 * Lists bills for one month, page by page, and shows that month's payable and receivable totals.
 * init sets tvDate to the current month and derives billingStartTime and billingEndTime from it.
 * getReceipt then sets up the list, pull-to-refresh and load-more. getOrderList sends the page
 * request and, with the same parameters, the monthly totals request. The refresh, load-more, month
 * picker and settlement-state handlers share pageNum, list and the billing times, and each resets
 * or advances pageNum before calling getOrderList. Tapping a row opens AccountDetial_Act with that
 * bill's number.
 */
package com.cydario.dywl.fun.main.home.order;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.home.order.mode.AccountBean;
import com.cydario.dywl.fun.main.home.order.mode.AccountMonthBean;
import com.cydario.dywl.fun.main.view.TimePickerViewUtil;
import com.cydario.dywl.utils.DateUtils;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.TimeUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

//账单
public class Account_Act extends BaseActivity {
    TextView titleText;
    ImageView ivSearch;
    RelativeLayout layEmpty;
    TextView tvDate;
    TextView spClearingStatew;
    TextView tvPayYF;
    TextView tvPayYS;
    RecyclerView rcyAccount;
    SwipeRefreshLayout mSwipe;


    private BaseQuickAdapter adapter;
    /**
     * Backing list for the adapter: page 1 replaces its contents and later pages append to it.
     */
    private List<AccountBean.BillVOListBean> list = new ArrayList<>();
    /**
     * One-based page index sent as "page". Load-more raises it; refresh, a month change and a
     * state choice set it back to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * End of the billing range, taken from DateUtils.getLastDayOfMonth for the chosen month.
     */
    private String billingEndTime;
    /**
     * Start of the billing range: the chosen year-month text plus "-01 00:00:00", the first second
     * of that month.
     */
    private String billingStartTime;

    @Override
    public int getContentView() {
        return R.layout.act_account;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("账单");
        ivSearch.setVisibility(View.INVISIBLE);
        // tvDate text is handled as a year-month string; elsewhere "-01" is appended to it to form
        // a full date.
        tvDate.setText(DateUtils.getStringToday());
        billingStartTime = DateUtils.getStringToday() + "-01 00:00:00";
        billingEndTime = DateUtils.getLastDayOfMonth(DateUtils.getStringMONTH());
        getReceipt();
    }

    /**
     * Configures the list once and starts the first page load. It must run after binding because
     * it uses rcyAccount and mSwipe.
     */
    private void getReceipt() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyAccount.setLayoutManager(linearLayoutManager);
        rcyAccount.setAdapter(adapter = new BaseQuickAdapter<AccountBean.BillVOListBean, BaseViewHolder>(R.layout.account_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, AccountBean.BillVOListBean item) {
                TextView tvToNo = (TextView) helper.getView(R.id.tvToNo);
                TextView tvState = (TextView) helper.getView(R.id.tvState);
                TextView tvDate = (TextView) helper.getView(R.id.tvDate);
                TextView tvFee = (TextView) helper.getView(R.id.tvFee);

                tvToNo.setText(TextUtils.isEmpty(item.getPayerName()) ? "" : item.getPayerName());
                tvDate.setText(TextUtils.isEmpty(item.getBillingTime()) ? "" : item.getBillingTime());

                tvFee.setText(TextUtils.isEmpty(item.getShouldPay() + "") ? "" : item.getShouldPay() + "");
                // A clearing state of 0 shows as unsettled; any other value shows as settled.
                tvState.setText(item.getClearingState() == 0 ? "未结算" : "已结算");
            }
        });
        adapter.notifyDataSetChanged();
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so onSuccessMessage clears the old rows.
                pageNum = 1;
                getOrderList();
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AccountBean.BillVOListBean item = (AccountBean.BillVOListBean) adapter.getItem(position);

                startActivity(new Intent(Account_Act.this, AccountDetial_Act.class)
                        .putExtra("billNo", item.getBillNo()));
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The check runs 2000 ms later. Only a full last page leads to another request.
                // With pageSize 10, a list of 10 rows after page 1 gives 10 > 10, which is false,
                // so page 2 is requested. A list of 7 rows gives 10 > 7, so loading ends.
                rcyAccount.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pageNum * pageSize > list.size()) {
                            adapter.loadMoreEnd();
                        } else {
                            pageNum++;
                            getOrderList();
                        }
                    }
                }, 2000);
            }
        }, rcyAccount);
        getOrderList();
    }


    private void getOrderList() {
        Map<Object, Object> param = RequestUtils.returnMap(Account_Act.this);
        if (param == null)
            return;
        param.put("page", pageNum);
        param.put("pageSize", pageSize);

        param.put("billingStartTime", billingStartTime);
        param.put("billingEndTime", billingEndTime);

        // The totals are requested with the same map on every page fetch, so they follow the
        // chosen month.
        queryBillMonthInOutList(param);
        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<AccountBean>(Account_Act.this) {
            @Override
            public void onSuccessMessage(AccountBean base) {
                if (base != null) {
                    // Page 1 replaces the rows; any later page is appended to the rows already
                    // shown.
                    if (list != null & pageNum == 1) {
                        list.clear();
                        list.addAll(base.getBillVOList());
                        adapter.setNewData(list);
                    } else {
                        list.addAll(base.getBillVOList());
                    }
                    adapter.notifyDataSetChanged();
                    // The empty placeholder shows only when no rows remain after the update.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onErrorMessage(String message) {
                // Rolls back the page that load-more advanced, so the next attempt asks for the
                // same page again.
                if (pageNum > 1) pageNum--;
                ToastUtils.showToast(message);

            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
                // Page 1 comes from init, refresh or a filter change, so the refresh spinner is
                // stopped; later pages end the load-more footer instead.
                if (pageNum == 1) {
                    mSwipe.setRefreshing(false);
                } else {
                    adapter.loadMoreComplete();
                }
            }
        };

        Observable<AccountBean> map = HttpRetrofit.getInstance()
                .getServiceApi()
                .queryPageBill(RequestUtils.returnBodys("queryPageBill", param))
                .map(new HttpRetrofit.HttpResultFunc<AccountBean>());
        HttpRetrofit.getInstance().toSubscriber(map, subscriber);
    }

    /**
     * Fills the two totals from the first element of the returned list only. A null or empty list
     * leaves the previous text in place.
     */
    private void queryBillMonthInOutList(Map<Object, Object> param) {
        BaseSubscriber subscriber = new BaseSubscriber<List<AccountMonthBean>>(Account_Act.this) {
            @Override
            public void onSuccessMessage(List<AccountMonthBean> base) {
                if (base != null && base.size() > 0) {
                    tvPayYS.setText("应付:" + base.get(0).getShouldTotalExpenditure() + "");
                    tvPayYF.setText("应收:" + base.get(0).getShouldTotalIncome() + "");
                }
            }

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);

            }


            @Override
            public void onComplete() {
                super.onComplete();
                // Both this request and the page request call hideLoadView when they complete.
                hideLoadView();
            }
        };

        Observable<List<AccountMonthBean>> map = HttpRetrofit.getInstance()
                .getServiceApi()
                .queryBillMonthInOutList(RequestUtils.returnBodys("queryBillMonthInOutList", param))
                .map(new HttpRetrofit.HttpResultFunc<List<AccountMonthBean>>());
        HttpRetrofit.getInstance().toSubscriber(map, subscriber);
    }


    /**
     * Handles taps on the back icon, search icon, settlement-state text and month text, all wired
     * to this method and told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivSearch:
                ToastUtils.showToast("敬请期待");
                break;
            case R.id.spClearingStatew:
                showChoose();
                break;
            case R.id.tvDate:
                try {
                    // The month text gets "-01" so it parses with the year-month-day format as the
                    // first day of that month; that date preselects the picker.
                    String s = tvDate.getText().toString() + "-01";
                    if (!s.isEmpty()) {
                        Date date = TimeUtil.stringToDate(s, TimeUtil.dateFormatYMD);
                        TimePickerViewUtil.show(getActivity(), date, null);
                        // The listener is registered after show. Each choice resets to page 1 and
                        // reloads.
                        TimePickerViewUtil.setListenr(new TimePickerViewUtil.SleteListenr() {
                            @Override
                            public void slete(String time) {
                                tvDate.setText(DateUtils.dateToStrLong1(time));
                                pageNum = 1;
                                billingStartTime = DateUtils.dateToStrLong1(time) + "-01 00:00:00";
                                // The chosen value is reformatted to year-month and split on "-".
                                // With two parts, the month number picks the last day, for example
                                // "05" parses to 5. Otherwise the current month is used.
                                String[] split = DateUtils.dateToStrLong1(time).split("-");
                                if (split.length == 2) {
                                    billingEndTime = DateUtils.getLastDayOfMonth(Integer.parseInt(split[1]));
                                } else {
                                    billingEndTime = DateUtils.getLastDayOfMonth(DateUtils.getStringMONTH());
                                }

                                getOrderList();
                            }
                        });
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 选择结算状态
     */
    private void showChoose() {
        // The position in this array is stored as clearingState, so 0 means unsettled and 1 means
        // settled.
        final String[] ids = new String[]{"未结算", "已结算"};
        AlertView dialog = new AlertView(null, null, "取消", null,
                ids,
                this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            public void onItemClick(Object o, int position) {
                // A position of -1 means the sheet closed without a choice, so nothing changes.
                if (position == -1) return;
                spClearingStatew.setText(ids[position]);
                clearingState = position;
                pageNum = 1;
                getOrderList();
            }
        });
        dialog.show();
    }

    /**
     * Holds the index chosen in showChoose; it starts at 0, which matches the unsettled entry.
     */
    private int clearingState = 0;
}
