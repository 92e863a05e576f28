/*
 * Hosts five merchant screens in one frame container and shows at most one at a time. The screen
 * is chosen first by the integer "type" intent extra and later by MerchRegisterBO events posted on
 * EventBus. init binds views, registers for events, sets the title, recovers any fragments the
 * fragment manager restored under their tags, then calls setClick. setClick hides every known
 * fragment and then either adds the requested one under its tag or shows the existing instance, so
 * each fragment is created at most once per activity instance. The latest event payload is kept in
 * data and exposed through getData.
 */
package com.cydario.dywl.fun.mine;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.fun.mine.bean.MerchRegisterBO;
import com.cydario.dywl.fun.mine.fragment.MerchCertFragment;
import com.cydario.dywl.fun.mine.fragment.MerchHistoryFragment;
import com.cydario.dywl.fun.mine.fragment.MerchMoneyFragment;
import com.cydario.dywl.fun.mine.fragment.MerchRegisterFragment;
import com.cydario.dywl.fun.mine.fragment.MerchResultFragment;
import com.cydario.dywl.utils.SharedPrefUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:申请入驻
 */

public class MyBankRegisterActivity extends BaseActivity {
    FrameLayout main_frame_layout;
    TextView titleText;
    ImageView ivBack;
    /**
     * Index most recently passed to setClick, including values that match no case.
     */
    int mType = 0;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private MerchRegisterFragment mRegisterFragment;
    private MerchCertFragment mCertFragment;
    private MerchResultFragment mResultFragment;
    private MerchHistoryFragment mHistoryFragment;
    private MerchMoneyFragment mMoneyFragment;
    /**
     * Last MerchRegisterBO received by switchFragment; null until the first event arrives.
     */
    MerchRegisterBO data;

    @Override
    public int getContentView() {
        return R.layout.app_act_register;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; between the two calls, switchFragment receives
        // each posted MerchRegisterBO.
        EventBus.getDefault().register(this);
        int type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to 申请入驻. Types 3 and 4 then overwrite whatever
        // was set, so type 3 with title "X" still shows 提现记录.
        titleText.setText(TextUtils.isEmpty(title) ? "申请入驻" : title);
        if (type == 3) {
            titleText.setText("提现记录");
        } else if (type == 4) {
            titleText.setText("提现");
        }
        mFragmentManager = getSupportFragmentManager();
        // After recreation the manager has already restored the added fragments; pick them up by tag.
        mRegisterFragment = (MerchRegisterFragment) mFragmentManager.findFragmentByTag("register");
        mCertFragment = (MerchCertFragment) mFragmentManager.findFragmentByTag("cert");
        mResultFragment = (MerchResultFragment) mFragmentManager.findFragmentByTag("result");
        mHistoryFragment = (MerchHistoryFragment) mFragmentManager.findFragmentByTag("history");
        mMoneyFragment = (MerchMoneyFragment) mFragmentManager.findFragmentByTag("money");
        // Runs after the tag lookups, so a restored fragment is shown instead of a second copy
        // being added on top of it.
        setClick(type);
    }

    //判断要显示的是哪一个Fragment
    private void setClick(int id) {
        mType = id;
        //开始事务
        mFragmentTransaction = mFragmentManager.beginTransaction();
        //先隐藏所有的Fragment
        hideFragment(mFragmentTransaction);
        // Ids 0 to 4 select register, cert, result, history and money. Any other id leaves
        // everything hidden, so the container shows nothing.
        switch (id) {
            case 0:
                // The null check decides between add and show. The first request creates the
                // fragment and adds it under a tag that init can find later; later requests only
                // unhide it.
                if (mRegisterFragment == null) {
                    mRegisterFragment = new MerchRegisterFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mRegisterFragment, "register");
                } else {
                    mFragmentTransaction.show(mRegisterFragment);
                }
                break;
            case 1:
                if (mCertFragment == null) {
                    mCertFragment = new MerchCertFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mCertFragment, "cert");
                } else {
                    mFragmentTransaction.show(mCertFragment);
                }
                break;
            case 2:
                if (mResultFragment == null) {
                    mResultFragment = new MerchResultFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mResultFragment, "result");
                } else {
                    mFragmentTransaction.show(mResultFragment);
                }
                break;
            case 3:
                if (mHistoryFragment == null) {
                    mHistoryFragment = new MerchHistoryFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mHistoryFragment, "history");
                } else {
                    mFragmentTransaction.show(mHistoryFragment);
                }
                break;
            case 4:
                if (mMoneyFragment == null) {
                    mMoneyFragment = new MerchMoneyFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mMoneyFragment, "money");
                } else {
                    mFragmentTransaction.show(mMoneyFragment);
                }
                break;
            default:
                break;
        }
        //事务: 开始--提交
        mFragmentTransaction.commit();
    }

    //隐藏所有的Fragment
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // Every fragment created so far is hidden, visible or not, so the caller only has to show
        // one afterwards.
        if (mRegisterFragment != null) {
            fragmentTransaction.hide(mRegisterFragment);
        }
        if (mCertFragment != null) {
            fragmentTransaction.hide(mCertFragment);
        }
        if (mResultFragment != null) {
            fragmentTransaction.hide(mResultFragment);
        }
        if (mHistoryFragment != null) {
            fragmentTransaction.hide(mHistoryFragment);
        }
        if (mMoneyFragment != null) {
            fragmentTransaction.hide(mMoneyFragment);
        }

    }

    /**
     * Reached through the click listeners set in MyBankRegisterActivity_ViewBinding. Only the back
     * arrow id is acted on; other ids fall through.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Delivered on the main thread, so the fragment transaction in setClick runs there. The
     * payload is stored before switching, so the newly shown screen can already read it through
     * getData. Type "1" selects cert and "2" selects result; any other type, including null (the
     * literal comes first in equals), only updates data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchFragment(MerchRegisterBO cbo) {
        setData(cbo);
        if ("1".equals(cbo.getType())) {
            setClick(1);
        }
        if ("2".equals(cbo.getType())) {
            setClick(2);
        }
    }

    public MerchRegisterBO getData() {
        return data;
    }

    public void setData(MerchRegisterBO data) {
        this.data = data;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPrefUtil.getLoginPhone(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from init; without it EventBus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and consumes the key, so it closes the whole flow instead of
        // returning to a previously shown fragment.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
