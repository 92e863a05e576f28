/*
 * Runs a two-step withdrawal screen: the user enters an amount, requests an SMS code, then
 * confirms with that code. `init` binds the views, reads the stored balance and loads the
 * merchant's name, phone and bank card number. The get-code button runs `withdrawApply`, which
 * checks the amount against the balance, sends it, and on success keeps the returned `serialNo`.
 * The next button runs `withdrawApplyConfirm`, which refuses to send until `serialNo` is set and a
 * code is typed. On success it closes the activity and posts an event.
 */
package com.cydario.dywl.fun.mine.fragment;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.mine.bean.QueryDetailVO;
import com.cydario.dywl.fun.mine.bean.UserBean;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MerchMoneyFragment extends BaseFragment {
    EditText register_money;
    EditText register_code;
    TextView tvname;
    TextView tvno;
    TextView tvall;
    TextView tvphone;
    TextView register_getGode;
    TextView info_next;

    /**
     * Balance string read from `SharedPrefUtil` in `init`. It fills the amount field on a `tvall`
     * click and is the upper bound in `withinBalance`.
     */
    private String totalMoney = "";
    /**
     * Empty until a `withdrawApply` request succeeds. `withdrawApplyConfirm` stops while it is
     * empty, and later sends it together with the SMS code.
     */
    String serialNo = "";

    @Override
    public int getContentView() {
        return R.layout.app_mybank_money;
    }


    /**
     * Countdown for the get-code button. It is replaced on each `startAnimator` call and ended in
     * `onDestroy`.
     */
    ValueAnimator animator;
    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        SharedPrefUtil.getLoginPhone(getActivity());
        totalMoney = SharedPrefUtil.getMoney(getActivity());
        // `throttleFirst` lets the first tap through and drops any tap in the next 2 seconds, so a
        // quick double tap sends one confirm request.
        RxView.clicks(info_next)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        withdrawApplyConfirm();
                    }
                });
        queryMerchDetail();
    }

    /**
     * Reached only through the listeners the binding class sets on `register_getGode` and `tvall`;
     * `info_next` is handled by the Rx subscription in `init` instead.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_getGode:
                withdrawApply();
                break;
            case R.id.tvall:
                // Copies the stored balance as is; for example "120.50" becomes the amount, which
                // passes `withinBalance` because an amount equal to the balance is allowed.
                register_money.setText(""+totalMoney);
                break;
        }
    }


    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void getData() {

    }

    /**
     * 发送验证码
     */
    protected void sendSmS() {
        Map<Object, Object> body = RequestUtils.returnMap(getActivity());
        if (body == null) return;
        body.put("mobile","");
        body.put("bizType", "05");

        showLoadView();
        startAnimator();
        BaseSubscriber baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String s) {
                ToastUtils.showToast(s);
            }

            @Override
            public void onSuccessMessage(Object o) {
                ToastUtils.showToast("发送成功,请注意查收");
            }

            @Override
            public void onComplete() {
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .sendSms(RequestUtils.returnBodys("sendSms", body))
                .map(new HttpRetrofit.HttpResultFunc());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 提现发送验证码
     */
    private void withdrawApply() {
        String money = register_money.getText().toString();
        if(TextUtils.isEmpty((money))){
            ToastUtils.showToast("金额不能为空");
            return;
        }
        // `withinBalance` shows its own toast, so a refusal just returns here.
        if (!withinBalance(money)) return;
        Map<Object, Object> body = RequestUtils.returnMap(getActivity());
        if (body == null) return;
        // Only the amount is sent; the serial number in the reply ties the later confirm call to
        // this request.
        body.put("amount", money);

        showLoadView();
        // The countdown starts when the request is sent, not when it succeeds, so the button stays
        // disabled for 60 seconds even if the request fails.
        startAnimator();
        BaseSubscriber baseSubscriber = new BaseSubscriber<UserBean>(this) {
            @Override
            public void onErrorMessage(String s) {
                ToastUtils.showToast(s);
            }

            @Override
            public void onSuccessMessage(UserBean o) {
                ToastUtils.showToast("发送成功,请注意查收");
                // Setting this is what lets `withdrawApplyConfirm` get past its `serialNo` check.
                serialNo = o.getSerialNo();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .withdrawApply(RequestUtils.returnBodys("withdrawApply", body))
                .map(new HttpRetrofit.HttpResultFunc());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
    /**
     * Both strings are parsed as doubles. Equal to the balance is allowed; a larger amount, or one
     * that is not a number, is refused with a toast.
     */
    private boolean withinBalance(String money) {
        // An empty stored balance also lands in the catch, so in that case every amount is refused
        // with the format toast.
        try {
            if(Double.parseDouble(money)>Double.parseDouble(totalMoney)){
                ToastUtils.showToast("提现金额不能大于余额");
                return false;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showToast("金额格式不正确");
            return false;
        }
        return true;
    }
    /**
     * 提现
     */
    private void withdrawApplyConfirm() {
        String money = register_money.getText().toString();
        String smsCode = register_code.getText().toString();

        if(TextUtils.isEmpty((money))){
            ToastUtils.showToast("金额不能为空");
            return;
        }
        // The amount is re-checked against the balance here, but the confirm body carries only
        // `serialNo` and `smsCode`; the amount reaches the server only through `withdrawApply`.
        if (!withinBalance(money)) return;
        if(TextUtils.isEmpty((serialNo))){
            ToastUtils.showToast("请先获取验证码");
            return;
        }
        if(TextUtils.isEmpty((smsCode))){
            ToastUtils.showToast("验证码不能为空");
            return;
        }
        Map<Object, Object> body = RequestUtils.returnMap(getActivity());
        if (body == null) return;
        body.put("serialNo", serialNo);
        body.put("smsCode", smsCode);

        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String s) {
                ToastUtils.showToast(s);
            }

            @Override
            public void onSuccessMessage(Object o) {
                // Success closes the hosting activity, then posts the string "banksuccess" on the
                // default EventBus for subscribers that take String events.
                getActivity().finish();
                EventBus.getDefault().post("banksuccess");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .withdrawApplyConfirm(RequestUtils.returnBodys("withdrawApplyConfirm", body))
                .map(new HttpRetrofit.HttpResultFunc());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    private void startAnimator() {
        // Counts from 60 down to 0 over 60000 ms with a linear interpolator, so the value drops
        // about once per second; after 15 seconds the label shows 45s.
        animator = ValueAnimator.ofInt(60, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(60 * 1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                // While the value is above 0 the button is unclickable and shows the seconds left;
                // at 0 it is re-enabled with the retry label. The null checks keep updates
                // harmless once `unbind` has cleared the view fields.
                if (value > 0){
                    if (register_getGode != null) {
                        register_getGode.setClickable(false);
                        register_getGode.setText("重新发送(" + value + "s)");
                    }
                } else {
                    if (register_getGode != null) {
                        register_getGode.setClickable(true);
                        register_getGode.setText("重新获取");
                    }
                }
            }
        });
        animator.start();
    }


    /**
     * 查询商户信息
     */
    private void queryMerchDetail() {
        Map<Object, Object> body = RequestUtils.returnMap(getActivity());
        if (body == null) return;
        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<QueryDetailVO>(this) {
            @Override
            public void onErrorMessage(String s) {
                ToastUtils.showToast(s);
            }

            @Override
            public void onSuccessMessage(QueryDetailVO queryDetailVO) {
                // Null or empty values are shown as empty text. The card number is set only when
                // the bank card object is present; otherwise `tvno` keeps its layout text.
                if (queryDetailVO != null) {
                    tvname.setText(TextUtils.isEmpty(queryDetailVO.getContactName()) ? "" : queryDetailVO.getContactName());
                    tvphone.setText(TextUtils.isEmpty(queryDetailVO.getContactMobile()) ? "" : queryDetailVO.getContactMobile());
                    if (queryDetailVO.getMerchBankcardVO() != null) {
                        tvno.setText(TextUtils.isEmpty(queryDetailVO.getMerchBankcardVO().getBankCardNo()) ? "" : queryDetailVO.getMerchBankcardVO().getBankCardNo());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .queryMerchDetail(RequestUtils.returnBodys("queryMerchDetail", body))
                .map(new HttpRetrofit.HttpResultFunc());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @Override
    public void onDestroy() {
        // `end()` jumps the animator to its final value 0, so the last update re-enables the
        // button, and no further updates arrive after the fragment is gone.
        if (animator != null){
            animator.end();
        }
        super.onDestroy();
    }
}
