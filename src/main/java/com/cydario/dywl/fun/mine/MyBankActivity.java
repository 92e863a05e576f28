/*
 * Shows a wallet screen for the logged-in phone: getData fetches the balance when the screen opens
 * and on each pull-to-refresh, fills the merchant number and balance, and caches the balance in
 * shared preferences. Taps open MyBankRegisterActivity with a "type" extra that differs per
 * button. EventBus string events received on the main thread either refresh the balance or close
 * the screen, which relies on the registration in init staying paired with the unregister in
 * onDestroy. queryMerchDetail merges the server's merchant details into the preferences record
 * kept under the login phone before opening the register screen.
 */
package com.cydario.dywl.fun.mine;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.mine.bean.MerchRegisterBO;
import com.cydario.dywl.fun.mine.bean.PhotoRecordVO;
import com.cydario.dywl.fun.mine.bean.QueryBalanceVO;
import com.cydario.dywl.fun.mine.bean.QueryDetailVO;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBankActivity extends BaseActivity {
    /**
     * When a result arrives with this request code and RESULT_OK, the screen closes itself.
     */
    public static final int ADDRESS_CODE = 1;

    TextView titleText;
    SwipeRefreshLayout mSwipe;
    TextView bank_txtnumnber;
    TextView bankmoney;
    /**
     * Login phone read once in init; it keys the cached merchant record read and written in
     * queryMerchDetail.
     */
    private String tel;

    @Override
    public int getContentView() {
        return R.layout.app_mybank;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Registered before the first request so refresh and close events can arrive from here on.
        EventBus.getDefault().register(this);
        tel = SharedPrefUtil.getLoginPhone(getActivity());
        titleText.setText("56链钱包");
        //下拉刷新
        SwipeUtils.setSwipe(mSwipe);
        // A pull runs the same getData; its onComplete turns the spinner off.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        getData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The balance text and the withdraw button share this branch; only an empty balance
            // text or exactly "0" blocks withdrawal, and any other text, such as "12.5", opens the
            // register screen with type 4.
            case R.id.bankmoney:
            case R.id.banktx://提现
                if (TextUtils.isEmpty(bankmoney.getText()) || "0".equals(bankmoney.getText())) {
                    ToastUtils.showToast("暂无余额，不能提现");
                } else {
                    startActivity(new Intent(this, MyBankRegisterActivity.class).putExtra("type", 4));
                }
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.bankupdate://信息修改
                // Both edit buttons start the same screen with identical extras; the only
                // difference is the 0 or 1 saved here first, so it must be written before
                // startActivity.
                SharedPrefUtil.saveUpdateMsg(this, 0);
                startActivity(new Intent(this, MyBankRegisterActivity.class).putExtra("type", 0).putExtra("title", "信息修改"));
                break;
            case R.id.bankcardupdate://银行卡修改
                SharedPrefUtil.saveUpdateMsg(this, 1);
                startActivity(new Intent(this, MyBankRegisterActivity.class).putExtra("type", 0).putExtra("title", "信息修改"));
                break;
            case R.id.bankhistory://历史
                // History uses type 3 on the same screen.
                startActivity(new Intent(this, MyBankRegisterActivity.class).putExtra("type", 3));
                break;
        }
    }


    /**
     * 获取数据
     */
    private void getData() {
        // A null parameter map ends the request silently, before the loader is shown, so nothing
        // is left spinning.
        Map<Object, Object> params = RequestUtils.returnMap(getActivity());
        if (null == params)
            return;
        showLoadView();

        BaseSubscriber subscriber = new BaseSubscriber<QueryBalanceVO>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(QueryBalanceVO d) {
                // A null body leaves the screen and the cached balance unchanged.
                if (d != null) {
                    bank_txtnumnber.setText(TextUtils.isEmpty(d.getMerchantId()) ? "" : "商户号 " + d.getMerchantId());
                    // The balance is turned into text with + "" and that same text is both shown
                    // and saved with saveMoney.
                    bankmoney.setText(TextUtils.isEmpty(d.getBalanceAmount() + "") ? "" : d.getBalanceAmount() + "");
                    SharedPrefUtil.saveMoney(MyBankActivity.this, !TextUtils.isEmpty(d.getBalanceAmount() + "") ? d.getBalanceAmount() + "" : "");
                }
            }

            @Override
            public void onComplete() {
                // Clears both the pull spinner and the loading view, whichever of them started
                // this request.
                super.onComplete();
                mSwipe.setRefreshing(false);
                hideLoadView();
            }
        };
        // The body is built with the method name "queryBalance"; HttpResultFunc maps the reply to
        // QueryBalanceVO before toSubscriber hands it to the subscriber above.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryBalance(
                RequestUtils.returnBodys("queryBalance", params)).map(new HttpRetrofit.HttpResultFunc<QueryBalanceVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 获取数据
     */
    private void queryMerchDetail() {
        // Same request pattern as getData, but against "queryMerchDetail" and without touching the
        // refresh spinner.
        Map<Object, Object> params = RequestUtils.returnMap(getActivity());
        if (null == params)
            return;
        showLoadView();

        BaseSubscriber subscriber = new BaseSubscriber<QueryDetailVO>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(QueryDetailVO d) {
                if (d != null) {
                    // Merges into the cached record for this phone, or into a fresh one if none
                    // exists; every text field is copied with empty values turned into "".
                    MerchRegisterBO bo = SharedPrefUtil.getMerchData(MyBankActivity.this, tel);
                    if (bo == null) {
                        bo = new MerchRegisterBO();
                    }
                    bo.setOutMerchantId(TextUtils.isEmpty(d.getOutMerchantId()) ? "" : d.getOutMerchantId());
                    bo.setMerchantType(TextUtils.isEmpty(d.getMerchantType()) ? "" : d.getMerchantType());
                    bo.setMerchantId(TextUtils.isEmpty(d.getMerchantId()) ? "" : d.getMerchantId());
                    bo.setContactMobile(TextUtils.isEmpty(d.getContactMobile()) ? "" : d.getContactMobile());
                    bo.setContactName(TextUtils.isEmpty(d.getContactName()) ? "" : d.getContactName());
                    bo.setMerchantName(TextUtils.isEmpty(d.getMerchantName()) ? "" : d.getMerchantName());
                    bo.setPrincipalCertNo(TextUtils.isEmpty(d.getPrincipalCertNo()) ? "" : d.getPrincipalCertNo());
                    bo.setPrincipalMobile(TextUtils.isEmpty(d.getPrincipalMobile()) ? "" : d.getPrincipalMobile());
                    bo.setPrincipalPerson(TextUtils.isEmpty(d.getPrincipalPerson()) ? "" : d.getPrincipalPerson());
                    bo.setServicePhoneNo(TextUtils.isEmpty(d.getServicePhoneNo()) ? "" : d.getServicePhoneNo());

                    // Each photo record fills the pair of photo and view URLs for its bizType;
                    // records with other codes are skipped, and a later record with the same code
                    // overwrites an earlier one.
                    if (d.getPhotoRecordVOList() != null) {
                        for (PhotoRecordVO photoRecordVO :
                                d.getPhotoRecordVOList()) {
                            if ("01".equals(photoRecordVO.getBizType())) {
                                bo.setCertPhotoA(TextUtils.isEmpty(photoRecordVO.getPhotoUrl()) ? "" : photoRecordVO.getPhotoUrl());
                                bo.setCertPhotoAshow(TextUtils.isEmpty(photoRecordVO.getViewUrl()) ? "" : photoRecordVO.getViewUrl());
                            }
                            if ("02".equals(photoRecordVO.getBizType())) {
                                bo.setCertPhotoB(TextUtils.isEmpty(photoRecordVO.getPhotoUrl()) ? "" : photoRecordVO.getPhotoUrl());
                                bo.setCertPhotoBshow(TextUtils.isEmpty(photoRecordVO.getViewUrl()) ? "" : photoRecordVO.getViewUrl());
                            }
                            if ("06".equals(photoRecordVO.getBizType())) {
                                bo.setShopPhoto(TextUtils.isEmpty(photoRecordVO.getPhotoUrl()) ? "" : photoRecordVO.getPhotoUrl());
                                bo.setShopPhotoshow(TextUtils.isEmpty(photoRecordVO.getViewUrl()) ? "" : photoRecordVO.getViewUrl());
                            }
                        }
                    }

                    // The bank card object is stored as returned, then type "1" is set and the
                    // record saved before the register screen opens with type 0.
                    bo.setMerchBankcardBO(d.getMerchBankcardVO());
                    bo.setType("1");
                    SharedPrefUtil.saveMerchData(MyBankActivity.this, tel, bo);
                    startActivity(new Intent(MyBankActivity.this, MyBankRegisterActivity.class).putExtra("type", 0));

                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryMerchDetail(
                RequestUtils.returnBodys("queryMerchDetail", params)).map(new HttpRetrofit.HttpResultFunc<QueryDetailVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyData(String notify) {
        // Only these two strings are acted on; any other posted String is ignored.
        if ("banksuccess".equals(notify)) {//提现到我的钱包界面刷新
            getData();
        } else if ("bankupdate".equals(notify)) {//修改注册信息提交后关闭当前界面
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in init; without it EventBus would keep a reference to the
        // destroyed activity and keep calling notifyData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("requestCode", requestCode + "--" + resultCode);
        // The returned data is not read; a matching OK result just closes this screen.
        if (requestCode == ADDRESS_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }
}
