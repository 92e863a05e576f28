/*
 * Lets a user look up a parcel by sub-order number and act on whether they may collect it. Typing,
 * or a search action in input_edittext, runs a fuzzy number search whose results replace mList,
 * the list behind mAdapter, and pull-to-refresh repeats that search. Tapping a result sends
 * queryScanCodeCollect with type "1", and scanning a code sends it with type "0". The scan result
 * type returned by the server then decides, in dialog, between showing a notice, opening the task
 * detail screen, or asking to bind the parcel before opening its task. Every request starts from a
 * listener set up in init, so init has to run first.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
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
import com.cydario.dywl.fun.main.home.main.bean.ScanCodeBean;
import com.cydario.dywl.fun.main.home.order.TaskDetialActivity;
import com.cydario.dywl.fun.main.view.SimpleCaptureActivity;
import com.cydario.dywl.fun.mvp.model.DispatchTaskPageVO;
import com.cydario.dywl.fun.widget.CustomDialog;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 揽收
 */
public class CollectListFragment extends BaseFragment {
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
     * Request code passed to startActivityForResult for the scanner; onActivityResult acts only on
     * results that carry this code.
     */
    private static final int SCANNIN_GREQUEST_CODE = 4;  //扫码处理
    /**
     * Held as a field so the button listeners created in dialog can dismiss the same instance they
     * belong to.
     */
    CustomDialog dialog;
    BaseQuickAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; the search callback clears and refills it in place, so
     * the adapter must be notified after each change.
     */
    List<String> mList;

    @Override
    public int getContentView() {
        return R.layout.app_collect_layout;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void init(View currentLayout) {
        ButterKnife.bind(this, currentLayout);
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-runs the fuzzy search with whatever text is in the field, and that
                // request's onComplete stops the spinner.
                selectInfoLikeSubIndentNo();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcyMain.setLayoutManager(linearLayoutManager);

        // Created before the adapter below, because the adapter is built over this same list
        // instance.
        mList = new ArrayList<>();
        input_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String trim = input_edittext.getText().toString().trim();
                        // Searching from the keyboard needs at least 3 non-blank characters, e.g.
                        // "123" searches but "12" does not.
                        if (!TextUtils.isEmpty(trim) && trim.length() >= 3) {
                            selectInfoLikeSubIndentNo();
                        }
                        System.out.println("action done for number_content: " + v.getText());
                        break;
                    case EditorInfo.IME_NULL://回车键 中文输入法下的回车键
                        System.out.println("null for default_content: " + v.getText());
                        break;
                }
                // Returning true consumes every editor action, including ones not matched by the
                // cases above.
                return true;
            }
        });
        input_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String trim = charSequence.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    return;
                }
                // Typing triggers a search only past 3 characters, one more than the keyboard
                // action needs: "123" is ignored here but "1234" searches. Each further keystroke
                // sends another request.
                if (trim.length() <= 3) {
                    return;
                }
                selectInfoLikeSubIndentNo();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.driver_item, mList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                final TextView tvName = helper.getView(R.id.tvName);
                final TextView tvphone = helper.getView(R.id.tvphone);
                tvName.setText("单号: " + item);
                // Every row shows the same fixed label; only the number text differs between rows.
                tvphone.setText("揽件");
                tvphone.setTextColor(getResources().getColor(R.color.bgGradient1));
            }
        };
        rcyMain.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(2);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = (String) adapter.getItem(position);
                // Type "1" marks a lookup started from the list, while a scanned code is sent with
                // type "0".
                queryScanCodeCollect(item,"1");
            }
        });

    }

    /**
     * Set as the click handler of search_name by the view binding; it hides the keyboard, then
     * opens the scanner and waits for its result under SCANNIN_GREQUEST_CODE.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_name://扫码
                hideKeyboard(getActivity());
                Intent nextIntent = new Intent();
                nextIntent.setClass(getActivity(), SimpleCaptureActivity.class);
                startActivityForResult(nextIntent, SCANNIN_GREQUEST_CODE);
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
     * 获取模糊查询单号
     */
    private void selectInfoLikeSubIndentNo() {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        // A null map stops the request before any network call is made.
        if (map == null) return;
        String command = "queryInfoLikeSubIndentNo";
        // The trimmed text is sent, the same value the callers checked.
        String subIndentNo = input_edittext.getText().toString().trim();
        // An empty field sends "" rather than skipping the request, e.g. on pull-to-refresh with
        // no text typed.
        map.put("subIndentNo", TextUtils.isEmpty(subIndentNo) ? "" : subIndentNo);

        BaseSubscriber<List<String>> subscriber = new BaseSubscriber<List<String>>(this) {
            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccessMessage(List<String> messageBoxSelectPage) {
                // A null list leaves the current rows and empty view as they were; otherwise the
                // rows are replaced, not appended.
                if (null == messageBoxSelectPage) return;
                if (null != messageBoxSelectPage) {
                    mList.clear();
                    for (String bean : messageBoxSelectPage) {
                        mList.add(bean);
                    }
                }
                mAdapter.notifyDataSetChanged();
                int size = messageBoxSelectPage.size();
                // The empty layout shows only when the server returns zero numbers.
                layEmpty.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
                // Stops the refresh spinner whether the search came from a swipe, typing or the
                // keyboard.
                mSwipe.setRefreshing(false);
            }
        };
        Observable<List<String>> observable = HttpRetrofit.getInstance().getServiceApi().selectInfoLikeSubIndentNo(RequestUtils.returnBodys(command, map))
                .map(new HttpRetrofit.HttpResultFunc<List<String>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    //扫码查询 是否揽件
    private void queryScanCodeCollect(final String subIndentNo,String type) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) return;
        String command = "queryScanCodeCollect";
        map.put("type", type);
        map.put("subIndentNo", subIndentNo);
        // The loading view shown here is hidden again in onComplete.
        showLoadView();
        BaseSubscriber<ScanCodeBean> subscriber = new BaseSubscriber<ScanCodeBean>(this) {
            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccessMessage(ScanCodeBean scanCodeBean) {
                if (null != scanCodeBean) {
                    dialog(scanCodeBean);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable<ScanCodeBean> observable = HttpRetrofit.getInstance().getServiceApi().queryScanCodeCollect(RequestUtils.returnBodys(command, map))
                .map(new HttpRetrofit.HttpResultFunc<ScanCodeBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Maps the scan result type to an action. Types 1 and 2 show a notice with dialogType 1, and
     * type 4 asks whether to collect with dialogType 2. Type 3, or any unlisted value, opens the
     * task detail directly and builds no dialog. For example, type 4 builds a dialog whose confirm
     * button reads "揽收" and calls bindingNotSingleTask.
     */
    private void dialog(final ScanCodeBean scanCodeBean) {
        String desc = "";
        String btnText = "确认";
        final int scanResultType = scanCodeBean.getScanResultType();
        int dialogType = 1;
        switch (scanResultType) {
            case 1:
                desc = "您没有待执行的调度任务!";
                btnText = "确认";
                dialogType = 1;
                break;
            case 2://不属于我
                desc = "该件不属于您，不能揽收。";
                btnText = "确认";
                dialogType = 1;
                break;
            case 3://属于我的 ,可以去揽收
                getIntents(scanCodeBean.getDispatchTaskId());
                return;
            case 4://未分配给我，可以揽收
                desc = "该件未分配给您,是否揽收?";
                btnText = "揽收";
                dialogType = 2;
                break;
            default://默认执行
                getIntents(scanCodeBean.getDispatchTaskId());
                return;
        }
        dialog = new CustomDialog(getActivity(), " 提示", desc, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only type 4 does work on confirm; for the notices the button just closes the
                // dialog.
                if (scanResultType == 4) {
                    bindingNotSingleTask(scanCodeBean);
                }
            }
        }, "取消", btnText, dialogType);
        dialog.show();
    }

    /**
     * Builds a DispatchTaskPageVO holding only the id and passes it to TaskDetialActivity under
     * the "bean" key.
     */
    private void getIntents(String id) {
        DispatchTaskPageVO pageVO = new DispatchTaskPageVO();
        pageVO.setId(id);
        Intent intent = new Intent(getActivity(), TaskDetialActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", pageVO);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //运单装卸车揽收提交
    private void bindingNotSingleTask(ScanCodeBean scanCodeBean) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) return;
        String command = "bindingNotSingleTask";
        map.put("subIndentNo", scanCodeBean.getSubIndentNo());
        map.put("waybillNo", scanCodeBean.getWaybillNo());
        showLoadView();
        BaseSubscriber<DispatchTaskPageVO> subscriber = new BaseSubscriber<DispatchTaskPageVO>(this) {
            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccessMessage(DispatchTaskPageVO scanCodeBean) {
                ToastUtils.showToast("操作成功");
                // The task id comes from the server's reply, not from the scan result.
                getIntents(scanCodeBean.getId());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable<DispatchTaskPageVO> observable = HttpRetrofit.getInstance().getServiceApi().bindingNotSingleTask(RequestUtils.returnBodys(command, map))
                .map(new HttpRetrofit.HttpResultFunc<DispatchTaskPageVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The scanned text is trimmed, shown in the field and looked up with type "0".
                    // Setting the text also fires onTextChanged, so a code longer than 3
                    // characters starts a fuzzy search alongside this lookup.
                    String qrcode = data.getStringExtra("qrCodeString").trim();
                    input_edittext.setText(qrcode);
                    queryScanCodeCollect(qrcode,"0");
                }
                break;
        }
    }


}
