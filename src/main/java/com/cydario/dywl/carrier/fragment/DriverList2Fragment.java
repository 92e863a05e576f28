/*
 * Shows a paged, searchable list of drivers and hands the one the user picks back to the calling
 * activity as its result. init wires the views and sends the first request. Pull-to-refresh, the
 * keyboard search action and the search button each reset pageNum to 1 and call queryChauffeur,
 * while the adapter's load-more callback raises pageNum first. queryChauffeur's subscriber
 * replaces the rows for page 1 and appends them for later pages, editing mList, which the adapter
 * also holds. A driver whose audit state isn't 1 is returned only after the user confirms a
 * warning dialog.
 */
package com.cydario.dywl.carrier.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.AddDataActivity;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.carrier.model.ChauffeurVO;
import com.cydario.dywl.carrier.model.DriveringVO;
import com.cydario.dywl.fun.widget.DangerDialog;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DriverList2Fragment extends BaseFragment {
    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.rcyMain)
    RecyclerView rcyMain;
    @BindView(R.id.search_name)
    TextView search_name;
    @BindView(R.id.input_edittext)
    AutoCompleteTextView input_edittext;
    /**
     * Backing list given to the adapter when it is built; queryChauffeur clears or appends to this
     * same instance and then notifies the adapter, so the changes show on screen.
     */
    List<ChauffeurVO> mList;
    BaseQuickAdapter mAdapter;
    /**
     * 1-based page index sent as "page". A fresh query (refresh, keyboard search, search button)
     * resets it to 1, and load-more raises it by one before fetching.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public int getContentView() {
        return R.layout.app_driver_layout;
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                queryChauffeur();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyMain.setLayoutManager(manager);
        mList = new ArrayList<>();
        input_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_NULL:
                        System.out.println("null for default_content: " + textView.getText());
                        break;
                    case EditorInfo.IME_ACTION_SEARCH:
                        System.out.println("action done for number_content: " + textView.getText());
                        pageNum = 1;
                        queryChauffeur();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        mAdapter = new BaseQuickAdapter<ChauffeurVO, BaseViewHolder>(R.layout.chauffeur_item, mList) {
            @Override
            protected void convert(BaseViewHolder helper, ChauffeurVO item) {
                TextView tvName = helper.getView(R.id.tvName);
                TextView tvphone = helper.getView(R.id.tvphone);
                TextView tvState = helper.getView(R.id.tvState);
                TextView gongxiang_name = helper.getView(R.id.gongxiang_name);
                TextView xinzeng_name = helper.getView(R.id.xinzeng_name);

                tvName.setText(item.getRealName() + "");
                tvphone.setText(item.getMobile() + "");

                gongxiang_name.setText(item.isShare() ? "共享" : "不共享");
                xinzeng_name.setText(item.getChauffeurSourceName() + "");

                if (item.getSubAuditState() == 1) {
                    tvState.setText("通过");
                } else if (item.getSubAuditState() == 0) {
                    tvState.setText("不通过");
                } else {
                    tvState.setText("审核中");
                }
            }
        };

        rcyMain.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Audit state 1 returns the driver at once under the "driverbean" extra and
                // finishes the host. Any other state goes through the warning dialog first.
                // setResult only passes the intent back to the caller; it starts no activity.
                ChauffeurVO bean = (ChauffeurVO) adapter.getItem(position);
                if (bean.getSubAuditState() == 1) {
                    Intent intent = new Intent(getActivity(), AddDataActivity.class);
                    intent.putExtra("driverbean", bean);
                    getActivity().setResult(getActivity().RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    dialog("您选择的司机未通过审核，由此带来的业务风险请自行承担，与平台无关。是否确定选择该司机？", bean);
                }

            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 2000 ms, then compares the rows a full set of pages would hold with the
                // rows loaded. For example, on page 1 with 10 rows, 1*10 > 10 is false, so page 2
                // is requested; if page 2 brings 5 rows, 2*10 > 15 ends loading.
                rcyMain.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pageNum * pageSize > mList.size()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            pageNum++;
                            queryChauffeur();
                        }
                    }
                }, 2000);

            }
        }, rcyMain);
        // First load, for page 1 with an empty search text.
        queryChauffeur();
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.search_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_name:
                pageNum = 1;
                queryChauffeur();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adds the page, page size and typed name to the base parameters, shows the loading view and
     * subscribes. The callbacks read pageNum to tell a refresh from a load-more.
     */
    private void queryChauffeur() {
        Map<Object, Object> params = RequestUtils.returnMap(getActivity());
        // Returns before showLoadView(), so there is no loading view to hide. Any refresh or
        // load-more indicator already showing is ended here.
        if (params == null) {
            // On a later page this undoes the load-more step. For example, pageNum raised from 2
            // to 3 drops back to 2, and the next scroll asks for page 3 again.
            if (pageNum == 1) {
                mSwipe.setRefreshing(false);
            } else {
                pageNum--;
                mAdapter.loadMoreComplete();
            }
            return;
        }
        String sName = input_edittext.getText().toString();
        if (TextUtils.isEmpty(sName)) {
            sName = "";
        }
        params.put("page", pageNum);
        params.put("pageSize", pageSize);
        // realName carries the search box text, or an empty string when nothing is typed.
        params.put("realName", sName);
        params.put("choiceChauffeur", true);
        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<DriveringVO>(this) {
            @Override
            public void onErrorMessage(String msg) {
                // Rolls back the page that failed, so the next load-more asks for it again; page 1
                // is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(DriveringVO datad) {
                if (datad != null) {
                    // Page 1 replaces the contents, so a refresh or a new search drops old rows;
                    // later pages append. The empty view shows only when no rows remain. A null
                    // response leaves the list and views unchanged.
                    if (mList != null & pageNum == 1) {
                        mList.clear();
                        mList.addAll(datad.getRecords());
                        mAdapter.setNewData(mList);
                    } else {
                        mList.addAll(datad.getRecords());
                    }
                    mAdapter.notifyDataSetChanged();
                    layEmpty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
                // Ends the indicator that started this request: the refresh spinner on page 1, the
                // load-more footer otherwise.
                if (pageNum == 1) {
                    mSwipe.setRefreshing(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        };

        // Posts the parameters under the "queryPageChauffeur" method name; HttpResultFunc maps the
        // reply to a DriveringVO whose records become rows.
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .queryPageChauffeur(RequestUtils.returnBodys("queryPageChauffeur", params))
                .map(new HttpRetrofit.HttpResultFunc<DriveringVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }

    /**
     * Warning dialog, kept between clicks and reused while it is not on screen.
     */
    DangerDialog dangerdialog;

    private void dialog(String message, final ChauffeurVO bean) {
        // Builds a new dialog when none exists or the current one is showing. In both branches
        // Util.setWithDialogSet is applied before the text and buttons are set.
        if (dangerdialog != null && !dangerdialog.isShowing()) {
            Util.setWithDialogSet(getActivity(), dangerdialog);
        } else {
            dangerdialog = new DangerDialog(getActivity(), R.style.adilog, -1);
            Util.setWithDialogSet(getActivity(), dangerdialog);
        }
        if (!TextUtils.isEmpty(message)) {
            dangerdialog.getTvMessage().setText(message);
        }


        // Both listeners are set again on every call, so confirm returns the bean of the row
        // clicked last.
        dangerdialog.getDialog_cancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dangerdialog.cancel();

            }
        });
        dangerdialog.getDialog_confirm().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming returns the unapproved driver under the same "driverbean" extra with
                // RESULT_OK, then finishes the host.
                dangerdialog.cancel();
                Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("driverbean", bean);
                getActivity().setResult(getActivity().RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

}
