/*
 * Shows the full searchable driver list from a single request, without paging, and returns the
 * chosen driver to the calling activity. init wires the views and loads once. After that,
 * pull-to-refresh, the keyboard search action and the search button each call queryChauffeur,
 * which sends the typed name and replaces mList with the reply. mList is shared with the adapter
 * and edited in place. A driver whose audit state isn't 1 is returned only after the user confirms
 * a warning dialog.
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
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.carrier.model.ChauffeurVO;
import com.cydario.dywl.fun.widget.DangerDialog;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DriverListFragment extends BaseFragment {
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
     * Backing list held by the adapter; each reply clears and refills this instance before the
     * adapter is notified.
     */
    List<ChauffeurVO> mList;
    BaseQuickAdapter mAdapter;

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
                switch (actionId){
                    case EditorInfo.IME_NULL:
                        System.out.println("null for default_content: " + textView.getText());
                        break;
                    case EditorInfo.IME_ACTION_SEARCH:
                        System.out.println("action done for number_content: " + textView.getText());
                        queryChauffeur();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        mAdapter = new BaseQuickAdapter<ChauffeurVO, BaseViewHolder>(R.layout.driverorcar_item, mList) {
            @Override
            protected void convert(BaseViewHolder helper, ChauffeurVO item) {
                TextView tvName = helper.getView(R.id.tvName);
                TextView tvphone = helper.getView(R.id.tvphone);
                TextView tvState = helper.getView(R.id.tvState);
                tvName.setText(item.getRealName() + "");
                tvphone.setText(item.getMobile() + "");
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
                // Audit state 1 returns the driver under "driverbean" with RESULT_OK and finishes
                // the host. Other states wait for the dialog's confirm button.
                ChauffeurVO bean = (ChauffeurVO) adapter.getItem(position);
                if (bean.getSubAuditState() == 1) {
                    Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
                    intent.putExtra("driverbean", bean);
                    getActivity().setResult(getActivity().RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    dialog("您选择的司机未通过审核，由此带来的业务风险请自行承担，与平台无关。是否确定选择该司机？",bean);
                }

            }
        });
        // First load with an empty search text.
        queryChauffeur();
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.search_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_name:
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
     * Sends only realName on top of the base parameters; the reply is the whole matching list, so
     * there is no page state to reset.
     */
    private void queryChauffeur() {
        Map<Object, Object> params = RequestUtils.returnMap(getActivity());
        // No request is sent without base parameters. Only the refresh spinner is stopped, because
        // the loading view has not been shown yet.
        if (params == null) {
            mSwipe.setRefreshing(false);
            return;
        }
        String sName = input_edittext.getText().toString();
        if (TextUtils.isEmpty(sName)) {
            sName = "";
        }
        params.put("realName", sName);
        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<List<ChauffeurVO>>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(List<ChauffeurVO> datad) {
                // Each reply replaces the whole list. A null reply is handled like an empty one,
                // clearing the rows and showing the empty view.
                if (datad != null) {
                    mList.clear();
                    mList.addAll(datad);
                    mAdapter.notifyDataSetChanged();
                    layEmpty.setVisibility(datad.size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    layEmpty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
                // Stops the refresh spinner whether the query came from a pull, a search or init.
                mSwipe.setRefreshing(false);
            }
        };

        // Posts under the "queryChauffeur" method name; HttpResultFunc maps the reply to a list of
        // ChauffeurVO.
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .queryChauffeur(RequestUtils.returnBodys("queryChauffeur", params))
                .map(new HttpRetrofit.HttpResultFunc<List<ChauffeurVO>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }

    DangerDialog dangerdialog;

    private void dialog(String message, final ChauffeurVO bean) {
        // Reuses the dialog when it exists and is hidden; otherwise builds a new one.
        // Util.setWithDialogSet is applied in both cases.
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
                // Confirming returns the unapproved driver the same way as the approved path, then
                // finishes the host.
                dangerdialog.cancel();
                Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("driverbean", bean);
                getActivity().setResult(getActivity().RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

}
