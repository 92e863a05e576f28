/*
 * Shows three certificate sections fetched from the server and routes each section's action to
 * viewing photos, editing or adding. init binds views, registers on the default EventBus and
 * starts getData; pull-to-refresh and any String event on the bus also call getData. A successful
 * response goes to setData, which fills the texts, stores each audit state as the text and tag of
 * the action views, and joins photo URLs. onViewClicked later reads those tags and URL strings to
 * decide what to open.
 */
package com.cydario.dywl.fun.main.home.main;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.main.login_info.Register_Act;
import com.cydario.dywl.fun.widget.BannerDialog;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCertificateActivity extends BaseActivity {
    @BindView(R.id.mSwipe) SwipeRefreshLayout mSwipe;
    @BindView(R.id.layout_a) LinearLayout layout_a;
    @BindView(R.id.layout_b) LinearLayout layout_b;
    @BindView(R.id.layout_c) LinearLayout layout_c;
    @BindView(R.id.lay_empty) RelativeLayout lay_empty;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.idname) TextView idname;
    @BindView(R.id.idnumber) TextView idnumber;
    @BindView(R.id.carname) TextView carname;
    @BindView(R.id.carnumber) TextView carnumber;
    @BindView(R.id.drivername) TextView drivername;
    @BindView(R.id.drivernumber) TextView drivernumber;
    @BindView(R.id.idsshowphoto) TextView idsshowphoto;
    @BindView(R.id.drivershowphoto) TextView drivershowphoto;
    @BindView(R.id.carshowphoto) TextView carshowphoto;

    /**
     * Last UserCar received; it stays null until a non-null response arrives and is passed as
     * "mData" to every screen opened from here.
     */
    UserCar mData  = null;
    BannerDialog mDialog;
    /**
     * Comma-joined photo URL pairs built in setData; each stays null until both URLs of its pair
     * are non-empty.
     */
    String carImages , idsImages , driverImages ;

    @Override
    public int getContentView() {
        return R.layout.app_cer_layout;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; loadData receives the events.
        EventBus.getDefault().register(this);
        titleText.setText("我的证照");
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        getData();
    }

    @OnClick({R.id.iv_back, R.id.identity_next,R.id.carshowphoto,R.id.drivershowphoto,R.id.idsshowphoto})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.identity_next:
                // Without server data, a UserCar is built from the stored login info, copying
                // userId and mobile when that info exists. If no UserCar is cached under that
                // mobile, the current one is saved before Register_Act opens with type 1.
                if (mData == null) {
                    mData = new UserCar();
                    UserInfo userInfo = SharedPrefUtil.getLoginInfo(getActivity());
                    if (userInfo != null) {
                        mData.setUserId(userInfo.getUserId());
                        mData.setMobile(userInfo.getMobile());
                    }
                }
                if (SharedPrefUtil.getUserCar(MyCertificateActivity.this, mData.getMobile()) == null) {
                    SharedPrefUtil.saveUserCar(MyCertificateActivity.this, mData.getMobile(), mData);
                }
                startActivity(new Intent(getActivity(), Register_Act.class).putExtra("mData", mData).putExtra("type", 1));
                break;
            case R.id.carshowphoto:
                // The tag holds the audit state set in setData. A null tag, or the text "null",
                // opens the add flow; "1" shows photos; any other state, such as "-1" or "0",
                // opens the edit screen. For this section, adding goes to Register_Act with type 3
                // and editing to MyCerDetailActivity with type 2.
                if (view.getTag() == null || "null".equals(view.getTag())) {
                    //立即添加
                    startActivity(new Intent(getActivity(), Register_Act.class).putExtra("mData", mData).putExtra("type", 3));
                } else {
                    if ("1".equals(view.getTag().toString())) {
                        //查看照片
                        showImage(carImages,null);
                    } else {
                        //修改信息
                        startActivity(new Intent(getActivity(), MyCerDetailActivity.class).putExtra("mData", mData).putExtra("type", 2));
                    }
                }
                break;
            case R.id.drivershowphoto:
                // Same tag rules; both the add and the edit branch open MyCerDetailActivity with
                // type 1.
                if (view.getTag() == null || "null".equals(view.getTag())) {
                    //立即添加
                    startActivity(new Intent(getActivity(), MyCerDetailActivity.class).putExtra("mData", mData).putExtra("type", 1));
                } else {
                    if ("1".equals(view.getTag().toString())) {
                        //查看照片
                        showImage(driverImages,null);
                    } else {
                        //修改信息
                        startActivity(new Intent(getActivity(), MyCerDetailActivity.class).putExtra("mData", mData).putExtra("type", 1));
                    }
                }
                break;
            case R.id.idsshowphoto:
                // Same tag rules with type 0, the value MyCerDetailActivity maps to its first
                // fragment and title.
                if (view.getTag() == null || "null".equals(view.getTag())) {
                    //立即添加
                    startActivity(new Intent(getActivity(), MyCerDetailActivity.class).putExtra("mData", mData).putExtra("type", 0));
                } else {
                    if ("1".equals(view.getTag().toString())) {
                        //查看照片
                        showImage(idsImages,null);
                    } else {
                        //修改信息
                        startActivity(new Intent(getActivity(), MyCerDetailActivity.class).putExtra("mData", mData).putExtra("type", 0));
                    }
                }
                break;
        }
    }

    /**
     * Returns without any request when RequestUtils.returnMap gives null. Otherwise it shows the
     * loading view, posts queryChauffeurByUserId with that map, unwraps the reply through
     * HttpResultFunc and hands the result to the subscriber.
     */
    protected void getData() {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) return;
        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<UserCar>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
                lay_empty.setVisibility(View.VISIBLE);
                layout_a.setVisibility(View.GONE);
                layout_b.setVisibility(View.GONE);
                layout_c.setVisibility(View.GONE);
            }

            @Override
            public void onSuccessMessage(UserCar data) {
                setData(data);
            }

            @Override
            public void onComplete() {
                mSwipe.setRefreshing(false);
                hideLoadView();
            }
        };
        Observable<UserCar> operation = HttpRetrofit.getInstance().getServiceApi()
                .queryChauffeurByUserId(RequestUtils.returnBodys("queryChauffeurByUserId", map))
                .map(new HttpRetrofit.HttpResultFunc<UserCar>());
        HttpRetrofit.getInstance().toSubscriber(operation, subscriber);
    }

    /**
     * A null response shows the empty placeholder and keeps the previous mData. Otherwise empty
     * fields fall back to "", and all three name views show realName.
     */
    private void setData(UserCar data) {
        if(data==null){
            lay_empty.setVisibility(View.VISIBLE);
            layout_a.setVisibility(View.GONE);
            layout_b.setVisibility(View.GONE);
            layout_c.setVisibility(View.GONE);
            return;
        }
        mData = data;
        lay_empty.setVisibility(View.GONE);
        layout_a.setVisibility(View.VISIBLE);
        layout_b.setVisibility(View.VISIBLE);
        layout_c.setVisibility(View.VISIBLE);
        idname.setText(TextUtils.isEmpty(data.getRealName()) ? "" : data.getRealName());
        idnumber.setText(TextUtils.isEmpty(data.getIdNo())?"":data.getIdNo());
        drivername.setText(TextUtils.isEmpty(data.getRealName()) ? "" : data.getRealName());
        drivernumber.setText(TextUtils.isEmpty(data.getCardNo()) ? "" : data.getCardNo());
        carname.setText(TextUtils.isEmpty(data.getRealName()) ? "" : data.getRealName());
        carnumber.setText(TextUtils.isEmpty(data.getLicenseNo()) ? "" : data.getLicenseNo());
        // The identity and driver actions share auditState, while the car action uses
        // licenseAuditState. The same string becomes both the label, through getStatusValue, and
        // the tag that onViewClicked checks.
        idsshowphoto.setText(getStatusValue(data.getAuditState()));
        idsshowphoto.setTag(data.getAuditState());
        drivershowphoto.setText(getStatusValue(data.getAuditState()));
        drivershowphoto.setTag(data.getAuditState());
        carshowphoto.setText(getStatusValue(data.getLicenseAuditState()));
        carshowphoto.setTag(data.getLicenseAuditState());
        // A pair is joined only when both parts are non-empty, e.g. "a.jpg" and "b.jpg" give
        // "a.jpg,b.jpg"; if either is empty the field keeps its earlier value.
        if (!TextUtils.isEmpty(data.getIdFrontUrl()) && !TextUtils.isEmpty(data.getIdBackUrl())) {
            idsImages = data.getIdFrontUrl()+","+data.getIdBackUrl();
        }
        if (!TextUtils.isEmpty(data.getCardImgUrl()) && !TextUtils.isEmpty(data.getCardAuxiliaryImgUrl())) {
            driverImages = data.getCardImgUrl()+","+data.getCardAuxiliaryImgUrl();
        }
        if (!TextUtils.isEmpty(data.getLicensePhotoUrl()) && !TextUtils.isEmpty(data.getCardPhotoUrl())) {
            carImages = data.getLicensePhotoUrl()+","+data.getCardPhotoUrl();
        }
    }

    /**
     * Maps "-1", "0" and "1" to three fixed labels; null or any other value gets the fourth label.
     * In onViewClicked "1" leads to viewing photos, null leads to adding, and other states lead to
     * editing.
     */
    private String getStatusValue(String state) {
        return "-1".equals(state) ? "修改信息（审核中）" : "0".equals(state) ? "修改信息（审核未通过）" : "1".equals(state) ? "查看照片" : "立即添加";
    }

    /**
     * Empty or null paths only show a toast. Any open dialog is dismissed before a new
     * BannerDialog is built, so mDialog holds a single dialog. Its click listener cancels it, and
     * touching outside also closes it. Every caller here passes null for json.
     */
    public void showImage(String paths, String json){
        if(TextUtils.isEmpty(paths)){
            ToastUtils.showToast("图片缺失，暂时无法查看");
            return;
        }
        if(mDialog!=null){
            mDialog.dismiss();
        }

        mDialog = new BannerDialog(this, json, paths, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mDialog.cancel();
            }
        });
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * Any String posted to the default EventBus triggers a refetch on the main thread; the payload
     * itself is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadData(String data) {
        getData();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the activity is torn down so no window stays attached to
        // it.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
