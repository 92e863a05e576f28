/*
 * Hosts the main screen: a bottom TabLayout bound to a ViewPager whose four pages and tab labels
 * depend on the stored client type. Type 3 gets a driver set (home, task, source, my) and any
 * other value gets a carrier set (home, source, order, my). init builds the tabs once. On each
 * resume, type 3 queries the licence audit state and the task count. The audit result is cached in
 * preferences and turns into a certification prompt when it is not pending, rejected or approved.
 * An integer event of 10086 refreshes the task badge on tab 1, and the activity also handles
 * double-back exit, keyboard hiding and result forwarding to the visible page.
 */
package com.cydario.dywl.fun.main.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.bugly.beta.Beta;
import com.vondear.rxtools.RxDeviceTool;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.MyApplicationLike;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.IBase;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.fragment.CarrierHomeFragment;
import com.cydario.dywl.carrier.fragment.CarrierOrderFragment;
import com.cydario.dywl.carrier.fragment.CarrierSourceFragment;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.main.home.main.MyCertificateActivity;
import com.cydario.dywl.fun.main.home.main.adapter.ContentPagerAdapter;
import com.cydario.dywl.fun.main.home.main.fragment.HomeFragment;
import com.cydario.dywl.fun.main.home.main.fragment.MyFragment;
import com.cydario.dywl.fun.main.home.main.fragment.MyTaskFragment;
import com.cydario.dywl.fun.main.home.main.fragment.SourceFragment;
import com.cydario.dywl.fun.main.home.order.mode.TabItemModel;
import com.cydario.dywl.fun.widget.CheckNewUpdata;
import com.cydario.dywl.fun.widget.CustomDialog;
import com.cydario.dywl.utils.MySharedPreferences;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.StatusBarUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNewActivity extends BaseActivity implements IBase {

    @BindView(R.id.home_viewpage)
    ViewPager mTabViewPager;
    @BindView(R.id.home_tab)
    TabLayout mTabLayout;

    /**
     * tabFragments and tabIndicators are parallel lists: entry i of each belongs to page and tab
     * i, and both always hold four entries.
     */
    private List<Fragment> tabFragments;
    private ContentPagerAdapter contentAdapter;
    private List<TabItemModel> tabIndicators;

    private HomeFragment homeFragment;
    private MyFragment contactFragment;
    private CarrierSourceFragment carrierFragment;//承运商货源
    private CarrierHomeFragment carrierHomeFragment;//承运商首页
    private SourceFragment sourceFragment;
    private CarrierOrderFragment mCarrierOrderFragment;
    private MyTaskFragment myTaskFragment;//我的任务

    /**
     * Indexed by tab position in the selection listener, so it must stay in the same order as the
     * tabs built in initview.
     */
    private List<CheckedTextView> bottomTab_checkeds = new ArrayList<>();
    /**
     * Badge views per tab; only index 1 is ever written, which is the task tab in driver mode.
     */
    private List<TextView> bottomTab_numbers = new ArrayList<>();
    /**
     * getData does nothing while this is false; getStatusValue sets it false for any recognised
     * state and leaves it true otherwise, so unknown states are queried again on the next resume.
     */
    private boolean isAuditState = true; //判断是否查询实名认证状态 true ，默认查询，false 不查询

    /**
     * Read once in init and never refreshed, so a type change takes effect only when the activity
     * is recreated.
     */
    int clientType; //clientType =3 司机，否则承运商
    /**
     * Kept so initDialog can refuse to open a second prompt while one is still showing.
     */
    CustomDialog dialog = null;//未认证的弹框提示
    /**
     * Time in milliseconds of the last back press that only showed the exit hint; starts at 0 so
     * the first press always shows the hint.
     */
    long lastTime = 0;
    private CheckNewUpdata checkUpdata;

    @Override
    public void init() {
        // Paired with unregister in onDestroy; getEventBus is the subscriber method this
        // registration enables.
        EventBus.getDefault().register(this);
        MyApplicationLike.addActivity(this);
        // Must be read before initview, which picks the tab titles and fragments from it.
        clientType = SharedPrefUtil.getclientType(getActivity());
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置 6.0 白底黑字
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initview();
    }

    public void initview() {
        // Fills mTabViewPager and mTabLayout through HomeNewActivity_ViewBinding; both are null
        // until this call.
        ButterKnife.bind(this);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabIndicators = new ArrayList<>();
        if (clientType == 3) {
            tabIndicators.add(new TabItemModel("首页", R.drawable.home_tab_selector));
            tabIndicators.add(new TabItemModel("任务", R.drawable.home_task_selector));
            tabIndicators.add(new TabItemModel("货源", R.drawable.home_source_selector));
            tabIndicators.add(new TabItemModel("我的", R.drawable.home_my_selector));
        } else {
            tabIndicators.add(new TabItemModel("首页", R.drawable.home_tab_selector));
            tabIndicators.add(new TabItemModel("货源", R.drawable.home_source_selector));
            tabIndicators.add(new TabItemModel("订单", R.drawable.home_task_selector));
            tabIndicators.add(new TabItemModel("我的", R.drawable.home_my_selector));
        }

        // All seven fragments are created in both modes, but only four are added to the pager; the
        // rest are unused for this client type.
        tabFragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        sourceFragment = new SourceFragment();
        carrierFragment = new CarrierSourceFragment();
        mCarrierOrderFragment = new CarrierOrderFragment();//承运商订单
        contactFragment = new MyFragment();
        carrierHomeFragment = new CarrierHomeFragment();
        myTaskFragment = new MyTaskFragment();
        Bundle bundle = new Bundle();
        // MyTaskFragment reads "type" from its arguments; here it is fixed to "2".
        bundle.putString("type", "2");
        myTaskFragment.setArguments(bundle);
        if (clientType == 3) {
            tabFragments.add(homeFragment);
            tabFragments.add(myTaskFragment);
            tabFragments.add(sourceFragment);
        } else {
            tabFragments.add(carrierHomeFragment);
            tabFragments.add(carrierFragment);
            tabFragments.add(mCarrierOrderFragment);
        }
        // MyFragment is appended last in both branches, which keeps the fragment count at four to
        // match the four indicators.
        tabFragments.add(contactFragment);
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager(), tabIndicators, tabFragments);
        mTabViewPager.setAdapter(contentAdapter);
        // Creates one tab per adapter page, which is why getTabAt(i) below finds a tab for each
        // indicator.
        mTabLayout.setupWithViewPager(mTabViewPager);
        //设置自定义view
        for (int i = 0; i < tabIndicators.size(); i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.app_home_item);
                View view = tabAt.getCustomView();
                CheckedTextView bottomtab_checked = view.findViewById(R.id.bottomtab_checkedTextView);
                TextView bottomta_number = view.findViewById(R.id.bottomta_number);
                Drawable drawable = ContextCompat.getDrawable(this, tabIndicators.get(i).getTabImgResd());
                // setCompoundDrawables draws a drawable at its current bounds, so without this
                // line the icon would have empty bounds and not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                bottomtab_checked.setCompoundDrawables(null, drawable, null, null);
                bottomtab_checked.setText(tabIndicators.get(i).getTabTitle());
                bottomTab_checkeds.add(bottomtab_checked);
                bottomTab_numbers.add(bottomta_number);
            }
        }
        // The listener is attached after the tabs exist, so the first selection already made by
        // setupWithViewPager never reaches it.
        initEvents();
        // Tab 0 is styled by hand because its initial selection produced no onTabSelected callback
        // to colour it.
        mTabLayout.getTabAt(0).getCustomView().setSelected(true);
        bottomTab_checkeds.get(0).setTextColor(getResources().getColor(R.color.bgGradient2));

        //设置预加载
        mTabViewPager.setOffscreenPageLimit(tabIndicators.size());
    }

    private void initEvents() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("onTabSelected", tab.getPosition() + "");
                // Selected title turns bgGradient2 and onTabUnselected turns the old one black;
                // position indexes bottomTab_checkeds directly.
                bottomTab_checkeds.get(tab.getPosition()).setTextColor(getResources().getColor(R.color.bgGradient2));
                if (tab.getPosition() == 2) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                bottomTab_checkeds.get(tab.getPosition()).setTextColor(getResources().getColor(R.color.colorBlack));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void initDialog() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        UserInfo userdata = SharedPrefUtil.getLoginInfo(this);

        // The prompt appears only for a stored login whose chauffeur id is empty; with no login
        // info or any non-empty id it returns.
        if (userdata == null || !TextUtils.isEmpty(userdata.getChauffeurId())) {
            return;
        }
        // Arguments are title, message, first button listener, second button listener, then the
        // two button labels in the same order and a colour.
        dialog = new CustomDialog(this, " 提示", "您尚未认证，若要使用此功能，请进行司机认证。", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MyCertificateActivity for certification and then closes the prompt; the
                // other button only closes it.
                Intent intent = new Intent(HomeNewActivity.this, MyCertificateActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        }, "暂不认证", "前往认证", Color.WHITE);
        dialog.show();
    }

    private void getData() {
        if (!isAuditState) {
            return;
        }
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        // A null map stops the request silently, leaving isAuditState and the cached state
        // unchanged.
        if (map == null) return;
        BaseSubscriber<UserCar> subscriber = new BaseSubscriber<UserCar>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(UserCar userCar) {
                if (userCar != null) {
                    String auditState = userCar.getAuditState();
                    // Only a non-empty state is cached and evaluated; an empty one leaves
                    // isAuditState true, so the next resume queries again.
                    if (!TextUtils.isEmpty(auditState)) {
                        MySharedPreferences.setAuditState(auditState, HomeNewActivity.this);
                        getStatusValue();
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        };

        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryLicenceAuditState(RequestUtils.returnBodys("queryLicenceAuditState", map)).map(new HttpRetrofit.HttpResultFunc<UserCar>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Maps the cached state to a message: "-1" pending, "0" rejected, "1" approved with empty
     * text. Any other value, including an uncached one, means incomplete documents, keeps polling
     * on and opens the certification prompt. getData ignores the returned text.
     */
    private String getStatusValue() {
        // Cleared first so that only the fallback branch turns polling back on.
        isAuditState = false;
        String auditState = MySharedPreferences.getAuditState(this);
        String auditStateMsg = "";
        if ("-1".equals(auditState)) {
            auditStateMsg = "审核中";
        } else if ("0".equals(auditState)) {
            auditStateMsg = "审核未通过";
        } else if ("1".equals(auditState)) {
            auditStateMsg = "";
        } else {
            auditStateMsg = "证件不全";
            isAuditState = true;
            //如果司机没有认证 ，司机认证的时候有一个弹框提示
            initDialog();
        }
        return auditStateMsg;
    }


    @Override
    protected void onResume() {
        // Carrier mode skips both the audit check and the task badge.
        if (clientType == 3) {
            getData();
            queryMyTaskCount();
        }
        super.onResume();

        // A new checker replaces the old reference on every resume, so each return to this screen
        // runs the version check again.
        checkUpdata = new CheckNewUpdata(this) {
            @Override
            public void hasUpdata(boolean haveUpdata) {
                super.hasUpdata(haveUpdata);
            }
        };
        checkUpdata.CheckVersion(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(Integer eventType) {
        // Any other integer is ignored, and so is 10086 in carrier mode.
        if (eventType == 10086) {
            if (clientType == 3) {
                queryMyTaskCount();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: the first press at time t shows the hint and sets lastTime to t; a press at
            // t+1500 exits, while a press at t+2500 only shows the hint again.
            if (System.currentTimeMillis() - lastTime < 2000) {
                finish();
                // After finishing, the whole process is ended, not just this activity.
                android.os.Process.killProcess(android.os.Process.myPid());
                return true;
            } else {
                ToastUtils.showToast("双击退出应用");
                lastTime = System.currentTimeMillis();
                // Both branches return true, so the back key never reaches the default handling
                // here.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int getContentView() {
        return R.layout.act_fragrament_main;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.e("MainActivity", "onBackPressed");
        // Shuts down the Bugly upgrade module after the default back handling.
        Beta.unInit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result only to the visible page, so a result arriving while tab 2 is shown
        // reaches tabFragments.get(2) alone.
        tabFragments.get(mTabViewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down is checked, so the keyboard is hidden once per gesture before normal
        // dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true when a focused EditText exists and the touch falls outside its window
     * rectangle. Example: an EditText at (100,200) sized 300x80 spans x 100..400 and y 200..280,
     * so a touch at (50,250) returns true. The comparisons are strict, so a touch on an edge
     * counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        // With no focus or a non-EditText focus, the keyboard is left alone.
        return false;
    }

    @Override
    protected void setStatusBar() {
        // Builds "manufacturer(model sdk)" for the log and for the check below; a transparent
        // status bar is applied unless the string contains that manufacturer name.
        String phoneInfo = RxDeviceTool.getBuildMANUFACTURER() + "(" + RxDeviceTool.getBuildBrandModel() + " " + Build.VERSION.SDK_INT + ")";//生产厂商+手机型号+系统版本
        Log.e("setStatusBar", phoneInfo);
        if (!phoneInfo.contains("Hisense"))
            StatusBarUtil.setTransparentForImageViewInFragment(this, null);

    }

    /**
     * 查询登录用户的任务总数量
     */
    private void queryMyTaskCount() {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        // Same guard as getData: no map, no request.
        if (map == null) {
            return;
        }
        BaseSubscriber<String> subscriber = new BaseSubscriber<String>(this) {
            @Override
            public void onErrorMessage(String msg) {
            }

            @Override
            public void onSuccessMessage(String count) {
                if (!TextUtils.isEmpty(count)) {
                    // Examples: "7" gives "   7   ", "42" gives "  42  ", and "150" or any longer
                    // count gives "  99+  ". "0" or empty clears the badge. Index 1 is the task
                    // tab, and this method runs only in driver mode.
                    if (count.length() == 1 && !"0".equals(count)) { //个位
                        bottomTab_numbers.get(1).setText("   " + count + "   ");
                    } else if (count.length() == 2) { //十位
                        bottomTab_numbers.get(1).setText("  " + count + "  ");
                    } else if (count.length() >= 3) {
                        bottomTab_numbers.get(1).setText("  99+  ");
                    } else {
                        bottomTab_numbers.get(1).setText("");
                    }
                } else {
                    bottomTab_numbers.get(1).setText("");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryMyTaskCount(RequestUtils.returnBodys("queryMyTaskCount", map)).map(new HttpRetrofit.HttpResultFunc<String>());//任务总数量
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must balance the register call in init, or the bus would keep this destroyed activity as
        // a subscriber.
        EventBus.getDefault().unregister(this);
    }
}
