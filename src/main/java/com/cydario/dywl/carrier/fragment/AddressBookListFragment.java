/*
 * Lists address-book entries fetched from the server, filtered by the text in input_edittext, and
 * returns the tapped entry to the calling activity. Pull-to-refresh, the keyboard search action
 * and a click on search_name each run queryAddressBook again. That method replaces the contents of
 * mList in place, because mAdapter was built over that same list instance. Tapping a row finishes
 * the activity with an OK result that carries the entry's first detail record, or null, and its
 * name. The loading view that the query shows is hidden in the subscriber's onComplete, together
 * with the swipe spinner.
 */
package com.cydario.dywl.carrier.fragment;

import android.app.Activity;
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

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.AddDataActivity;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.carrier.model.AddressBookDetailVO;
import com.cydario.dywl.carrier.model.AddressBookVO;
import com.cydario.dywl.carrier.model.ChauffeurVO;
import com.cydario.dywl.fun.widget.DangerDialog;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddressBookListFragment extends BaseFragment {


    SwipeRefreshLayout mSwipe;
    RelativeLayout layEmpty;
    BaseQuickAdapter mAdapter;
    RecyclerView rcyMain;
    /**
     * This list instance is shared with mAdapter, so it must be cleared and refilled, not
     * reassigned, or the adapter would keep showing the old list.
     */
    List<AddressBookVO> mList;
    DangerDialog dangerdialog;

    TextView search_name;

    AutoCompleteTextView input_edittext;

    @Override
    public int getContentView() {
        return R.layout.app_driver_layout;
    }

    @Override
    public void init(View contentView) {
        // Binding must come first; AddressBookListFragment_ViewBinding assigns the view fields
        // used below.
        ButterKnife.bind(this, contentView);
        input_edittext.setHint("请输入关键词搜索");
        SwipeUtils.setSwipe(mSwipe);
        // The refresh spinner started by this gesture is stopped in the query's onComplete.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryAddressBook();
            }
        });
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rcyMain.setLayoutManager(lm);
        // The list has to exist before the adapter is created below, because the adapter is given
        // this instance.
        mList = new ArrayList<>();




        input_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener(){

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch(actionId){ //判断actionId的各种情况
                    case EditorInfo.IME_ACTION_SEARCH:
                        System.out.println("action done for number_content: " + v.getText());
                        queryAddressBook();
                        break;

                    case EditorInfo.IME_ACTION_UNSPECIFIED:
                        System.out.println("null for default_content: " + v.getText());
                        break;
                }

                // Returning true for every actionId marks each editor action as handled, including
                // actions that the switch does not list.
                return true;
            }
        });



        mAdapter = new BaseQuickAdapter<AddressBookVO, BaseViewHolder>(R.layout.driverorcar_item, mList) {
            @Override
            protected void convert(BaseViewHolder helper, AddressBookVO item) {
                TextView tvName = helper.getView(R.id.tvName);
                TextView tvphone = helper.getView(R.id.tvphone);
                TextView tvState = helper.getView(R.id.tvState);

                // The empty-string concatenation shows a null name as the text "null" instead of
                // failing.
                tvName.setText("" + item.getName());
                // Phone and state are set to "" on every bind, so a reused holder never shows text
                // from an earlier row.
                tvphone.setText("");
                tvState.setText("");
            }
        };
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rcyMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList, the list the adapter was built with.
                AddressBookVO object =  (AddressBookVO)adapter.getItem(position);
                AddressBookDetailVO addressBookDetailVO=null;
                    // If the entry has no detail list or an empty one, the addressbean extra is
                    // null; otherwise only the first detail record is returned.
                    if (object.getAddressBookDetailVOList()!=null && !object.getAddressBookDetailVOList().isEmpty()) {
                        addressBookDetailVO = object.getAddressBookDetailVOList().get(0);
                    }

                // The intent serves only as result data for the activity that started this one.
                Intent intent = new Intent(getActivity(), AddDataActivity.class);
                intent.putExtra("addressbean", addressBookDetailVO);
                intent.putExtra("addressName", object.getName());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });


        // The first load runs after the listeners and the adapter are in place, so its result has
        // a list to fill.
        queryAddressBook();

    }





    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_name:

            queryAddressBook();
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

    private void queryAddressBook() {
        Map<Object, Object> o1 = RequestUtils.returnMap(getActivity());
        // When returnMap gives null, the method returns before showLoadView, so no loading view is
        // left showing.
        if (o1 == null) {
            return;
        }

        // The raw, untrimmed text is sent, so spaces alone make a non-empty filter.
        String addressName = input_edittext.getText().toString();

        o1.put("addressName", TextUtils.isEmpty(addressName)?"":addressName);

        // This is paired with hideLoadView in onComplete below.
        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<List<AddressBookVO>>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(List<AddressBookVO> driverBeans) {
                // A null response is treated as an empty one: the list is cleared and, since its
                // size is then 0, layEmpty becomes visible.
                if (driverBeans != null) {
                    mList.clear();
                    mList.addAll(driverBeans);
                    mAdapter.notifyDataSetChanged();
                    // For example, 3 entries hide layEmpty, and 0 entries show it.
                    layEmpty.setVisibility(driverBeans.size() > 0 ? View.GONE : View.VISIBLE);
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
                // The spinner is stopped here whichever control started the query.
                mSwipe.setRefreshing(false);

            }
        };

        // returnBodys wraps the parameters with the method name "queryAddressBook", and
        // HttpResultFunc maps the response to its list payload before the subscriber sees it.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryAddressBook(RequestUtils.returnBodys("queryAddressBook", o1))
                .map(new HttpRetrofit.HttpResultFunc<List<AddressBookVO>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }

    /**
     * Shows a confirmation dialog that returns driverBean to the calling activity when confirmed.
     */
    private void dialog(String msg, final ChauffeurVO driverBean) {

        // An existing dialog is reused only if it is not showing; otherwise a new DangerDialog
        // replaces the reference.
        if (dangerdialog != null && !dangerdialog.isShowing()) {
            Util.setWithDialogSet(getActivity(), dangerdialog);
        } else {
            dangerdialog = new DangerDialog(getActivity(), R.style.adilog, -1);
            Util.setWithDialogSet(getActivity(), dangerdialog);
        }

        // With an empty msg the dialog keeps whatever message text it already had.
        if (!TextUtils.isEmpty(msg)) {
            dangerdialog.getTvMessage().setText(msg);
        }
        // Listeners are set again on each call, so confirm returns the driverBean from the latest
        // call.
        dangerdialog.getDialog_cancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dangerdialog.cancel();
            }
        });
        dangerdialog.getDialog_confirm().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the dialog, then finishes the activity with an OK result that
                // carries driverBean.
                dangerdialog.cancel();
                Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("driverbean", driverBean);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    @Override
    protected void loadData() {

    }
}
