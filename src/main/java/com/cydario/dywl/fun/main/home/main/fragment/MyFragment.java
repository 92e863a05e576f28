/*
 * Shows the signed-in user's profile page. init binds the views, fills the header from cached
 * login info, hides rows by client type and asks the server for the licence audit state; a
 * pull-to-refresh repeats that request. getStatusValue turns an audit code into the label in
 * txt_auditState, and for code "1" it also makes img_yrz visible. getData hides that image first,
 * so each fresh reply decides it again. Row clicks reach onViewClicked, which opens a screen per
 * row or, for the bank row, queries the registration state and picks the screen from the reply.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.main.home.main.MyCertificateActivity;
import com.cydario.dywl.fun.main.home.order.Account_Act;
import com.cydario.dywl.fun.main.home.order.MySource_ListAct;
import com.cydario.dywl.fun.mine.MyBankActivity;
import com.cydario.dywl.fun.mine.MyBankRegisterActivity;
import com.cydario.dywl.fun.mine.Personal_Act;
import com.cydario.dywl.fun.mine.Setting_Act;
import com.cydario.dywl.fun.mine.Version_Act;
import com.cydario.dywl.fun.mine.bean.QueryRegisterStateVO;
import com.cydario.dywl.fun.mvp.activity.FeedBack_ListAct;
import com.cydario.dywl.fun.widget.EaseImageView;
import com.cydario.dywl.utils.GlideUtils;
import com.cydario.dywl.utils.MySharedPreferences;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.Map;

public class MyFragment extends BaseFragment {

    /**
     * These view fields are filled by ButterKnife.bind in init through the matching binding class
     * and set back to null by its unbind; this class never assigns them itself.
     */
    SwipeRefreshLayout mSwipe;
    EaseImageView evHead;
    LinearLayout layBill;
    LinearLayout layUserInfo;
    LinearLayout layCertificates;
    LinearLayout layMyCar;
    LinearLayout layEvaluate;
    LinearLayout layRecord;
    LinearLayout layfeedback;
    LinearLayout laySet;
    LinearLayout laymybank;
    LinearLayout layOrder;
    TextView tvUserName;
    TextView tvUserTel;
    TextView tvCompany;
    TextView txt_auditState;
    ImageView img_yrz;

    /**
     * Login phone read once in init; queryRegisterState uses it as the key when it clears stored
     * merchant data.
     */
    private String tel;

    @Override
    public int getContentView() {
        return R.layout.act_mine;
    }

    @Override
    public void init(View view) {
        // Must run before any view access below, since every view field is null until bound.
        ButterKnife.bind(this, view);

        tel = SharedPrefUtil.getLoginPhone(getActivity());
        // Fills the header from cache before the network call, so the page shows data even if the
        // request fails; with null info only the row visibility is applied.
        setUserInfo(SharedPrefUtil.getLoginInfo(getActivity()));

        SwipeUtils.setSwipe(mSwipe);
        // Pulling down re-runs getData; its onComplete, or its early return on a null map, stops
        // the spinner.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // First audit-state fetch, made without waiting for a pull.
        getData();
    }

    /**
     * Left empty; the fetch starts from init instead.
     */
    @Override
    protected void loadData() {

    }


    /**
     * Routes clicks from all eleven bound rows, including layVersion, which has no field here; an
     * id with no case does nothing. layMyCar opens TakeOrderActivity with type 20 and layOrder
     * opens it with type 10, each with its own title extra.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layVersion:
                toActivity(Version_Act.class);
                break;
            case R.id.layBill:
                toActivity(Account_Act.class);
                break;
            case R.id.layUserInfo:
                toActivity(Personal_Act.class);
                break;
            case R.id.layCertificates:
                toActivity(MyCertificateActivity.class);
                break;
            case R.id.layMyCar:
                hideKeyboard(getActivity());
                Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("type", 20);
                intent.putExtra("title", "财税建单");
                startActivity(intent);
                break;
            case R.id.layEvaluate:
                // This row only shows a toast and opens no screen.
                ToastUtils.showToast("敬请期待");
                break;
            case R.id.layOrder:
                hideKeyboard(getActivity());
                Intent intent1 = new Intent(getActivity(), TakeOrderActivity.class);
                intent1.putExtra("type", 10);
                intent1.putExtra("title", "调度记录");
                startActivity(intent1);
                break;
            case R.id.layRecord:
                startActivity(new Intent(getActivity(), MySource_ListAct.class)
                        .putExtra("type", 0));
                break;
            case R.id.layfeedback:
                toActivity(FeedBack_ListAct.class);
                break;
            case R.id.laySet:
                toActivity(Setting_Act.class);
                break;
            case R.id.laymybank:
                // Opens no screen itself; the target screen is chosen after the server replies.
                queryRegisterState();
                break;

        }
    }

    /**
     * Shows the cached audit state on each resume, then refreshes only the avatar; name, phone and
     * company are set only in init. When info is null, super.onResume still runs before the
     * return.
     */
    @Override
    public void onResume() {
        // Reads the state stored in preferences, not the one getData fetched; null or any unlisted
        // code gets the last label in getStatusValue.
        String auditState = MySharedPreferences.getAuditState(getActivity());
        String statusValue = getStatusValue(auditState);
        txt_auditState.setText(statusValue);
        final UserInfo info = SharedPrefUtil.getLoginInfo(getActivity());
        if (info == null) {
            super.onResume();
            return;
        }
        if (!TextUtils.isEmpty(info.getHeadImage())) {
            GlideUtils.load(getActivity(), info.getHeadImage(), evHead);
        }
        super.onResume();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Null info leaves the text views unchanged, but the row visibility below is still applied.
     * The name falls back to the user name when the real name is empty.
     */
    private void setUserInfo(UserInfo info) {
        if (info != null) {
            tvUserName.setText(TextUtils.isEmpty(info.getRealName()) ? info.getUserName() : info.getRealName());
            tvUserTel.setText(info.getMobile());
            tvCompany.setText(info.getEnterpriseName());
            if (!TextUtils.isEmpty(info.getHeadImage())) {
                GlideUtils.load(getActivity(), info.getHeadImage(), evHead);
            }
        }
        // Client type 3 keeps the bill, certificate, record and bank rows and hides only layOrder.
        // Any other type hides those four rows and shows layOrder. The other rows are not touched
        // here.
        if (SharedPrefUtil.getclientType(getActivity()) == 3) {
            layOrder.setVisibility(View.GONE);
        } else {
            layBill.setVisibility(View.GONE);
            layCertificates.setVisibility(View.GONE);

            layRecord.setVisibility(View.GONE);
            laymybank.setVisibility(View.GONE);
            layOrder.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hides img_yrz first, so only a fresh "1" reply shows it again. If RequestUtils.returnMap
     * gives null, the refresh ends at once and no request is sent.
     */
    private void getData() {
        img_yrz.setVisibility(View.INVISIBLE);
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (null == map) {
            mSwipe.setRefreshing(false);
            return;
        }
        BaseSubscriber<UserCar> subscriber = new BaseSubscriber<UserCar>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(UserCar car) {
                // A null car or an empty state leaves the label as onResume set it, while img_yrz
                // stays hidden from the start of getData.
                if (car != null) {
                    String auditState = car.getAuditState();
                    if (!TextUtils.isEmpty(auditState)) {
                        txt_auditState.setText(getStatusValue(auditState));
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mSwipe.setRefreshing(false);
            }
        };
        // The request body carries the method name queryLicenceAuditState with the map;
        // HttpResultFunc turns the raw result into UserCar before the subscriber sees it.
        Observable<UserCar> observable = HttpRetrofit.getInstance().getServiceApi().queryLicenceAuditState(RequestUtils.returnBodys("queryLicenceAuditState",
                map)).map(new HttpRetrofit.HttpResultFunc<UserCar>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Maps the codes "-1", "0" and "1" to their own labels; anything else, including null, gets
     * the last label. Code "1" returns an empty string and also makes img_yrz visible, so calling
     * this changes the view as well as the text. It never hides the image; only getData does.
     */
    private String getStatusValue(String auditState) {
        String auditStateValue = "";
        if ("-1".equals(auditState)) {
            auditStateValue = "审核中";
        } else if ("0".equals(auditState)) {
            auditStateValue = "审核未通过";
        } else if ("1".equals(auditState)) {
            auditStateValue = "";
            img_yrz.setVisibility(View.VISIBLE);
        } else {
            auditStateValue = "证件不全";
        }
        return auditStateValue;
    }

    /**
     * Returns quietly if returnMap gives null. It does not start the spinner, yet its onComplete
     * still calls setRefreshing(false).
     */
    private void queryRegisterState() {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (null == map) {
            return;
        }
        BaseSubscriber<QueryRegisterStateVO> subscriber = new BaseSubscriber<QueryRegisterStateVO>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(QueryRegisterStateVO vo) {
                // Saves the state and clears the stored result message before branching. State 1
                // opens MyBankActivity. States -1 and 0 store the server's resultMsg and open the
                // register screen with type 2. Any other value clears the merchant data for tel,
                // saves update flag 2 and opens it with type 0. Example: state 0 with a message
                // stores that message in place of the empty one set just before.
                if (vo != null) {
                    // 保存注册状态
                    SharedPrefUtil.saveRegisterState(getActivity(), vo.getRegisterState());
                    SharedPrefUtil.saveRegisterResult(getActivity(), "");
                    if (vo.getRegisterState() == 1) {
                        toActivity(MyBankActivity.class);
                    } else if (vo.getRegisterState() == -1 || vo.getRegisterState() == 0) {
                        SharedPrefUtil.saveRegisterResult(getActivity(), vo.getResultMsg());
                        // 跳转注册页面
                        startActivity(new Intent(getActivity(), MyBankRegisterActivity.class)
                                .putExtra("type", 2));

                    } else {
                        // 清除注册数据
                        SharedPrefUtil.saveMerchData(getActivity(), tel, null);
                        SharedPrefUtil.saveUpdateMsg(getActivity(), 2);
                        startActivity(new Intent(getActivity(), MyBankRegisterActivity.class)
                                .putExtra("type", 0));

                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mSwipe.setRefreshing(false);
            }
        };
        Observable<QueryRegisterStateVO> observable = HttpRetrofit.getInstance().getServiceApi().queryRegisterState(RequestUtils.returnBodys("queryRegisterState",
                map)).map(new HttpRetrofit.HttpResultFunc<QueryRegisterStateVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }
}
