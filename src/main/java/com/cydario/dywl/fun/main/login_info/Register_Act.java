/*
 * Hosts a multi-step registration flow as fragments in one container, showing one step at a time.
 * The intent's "type" extra picks the first step and the title. Later steps are reached when a
 * UserCar is posted on the default EventBus, and its type string selects step 1 to 4. Each switch
 * hides every cached fragment, then adds or shows the chosen one in a single transaction, and
 * mType records the step. The latest UserCar is kept in data for getData callers, and a touch
 * outside a focused EditText closes the keyboard.
 */
package com.cydario.dywl.fun.main.login_info;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.main.login_info.fra.BaseInfoFragment;
import com.cydario.dywl.fun.main.login_info.fra.CarInfoFragment;
import com.cydario.dywl.fun.main.login_info.fra.DriverInfoFragment;
import com.cydario.dywl.fun.main.login_info.fra.EnterpriseRegFragment;
import com.cydario.dywl.fun.main.login_info.fra.IdentityFragment;
import com.cydario.dywl.fun.main.login_info.fra.ResultFragment;
import com.cydario.dywl.utils.SharedPrefUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Register_Act extends BaseActivity {

    FrameLayout main_frame_layout;
    TextView titleText;
    ImageView ivBack;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Cached step fragments, one per type 0–5. Each is null until first added or found by tag, and
     * hideFragment skips the nulls.
     */
    private BaseInfoFragment mBaseFragment;
    private IdentityFragment mIdentityFragment;
    private DriverInfoFragment mDriverFragment;
    private CarInfoFragment mCarFragment;
    private ResultFragment mResultFragment;
    private EnterpriseRegFragment mEnterpriseRegFragment;
    int mType = 0;
    UserCar data;

    @Override
    public void init() {
        // Fills main_frame_layout, titleText and ivBack and wires the click handler, so it must
        // run before titleText is set below.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; switchFragment receives events only between the two
        // calls.
        EventBus.getDefault().register(this);
        int type = getIntent().getIntExtra("type", 0);
        titleText.setText("注册");
        // Type 0 keeps the registration title, and 5 opens the enterprise step with its own title.
        // Any other value, such as 1 to 4, also reads the UserCar from "mData" and uses the driver
        // title.
        if (type == 5) {
            titleText.setText("入驻申请");
        } else if (type != 0) {
            setData((UserCar) getIntent().getSerializableExtra("mData"));
            titleText.setText("司机认证");
        }
        mFragmentManager = getSupportFragmentManager();
        // After recreation the manager has already restored the added fragments; pick them up by tag.
        mBaseFragment = (BaseInfoFragment) mFragmentManager.findFragmentByTag("base");
        mIdentityFragment = (IdentityFragment) mFragmentManager.findFragmentByTag("identity");
        mDriverFragment = (DriverInfoFragment) mFragmentManager.findFragmentByTag("driver");
        mCarFragment = (CarInfoFragment) mFragmentManager.findFragmentByTag("car");
        mResultFragment = (ResultFragment) mFragmentManager.findFragmentByTag("result");
        mEnterpriseRegFragment = (EnterpriseRegFragment) mFragmentManager.findFragmentByTag("enterprise");
        setClick(type);
    }

    private void setClick(int type) {
        mType = type;
        // One transaction per switch: hide all cached fragments, then add or show the chosen one.
        // Operations apply in order, so the later show overrides the hide for that fragment.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        hideFragment(mFragmentTransaction);
        switch (type) {
            // A first visit adds a new fragment under its tag so a recreated activity can find it
            // again in init. Later visits only show the existing instance, which keeps its state.
            case 0:
                if (mBaseFragment == null) {
                    mBaseFragment = new BaseInfoFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mBaseFragment, "base");
                } else {
                    mFragmentTransaction.show(mBaseFragment);
                }
                break;
            case 1:
                if (mIdentityFragment == null) {
                    mIdentityFragment = new IdentityFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mIdentityFragment, "identity");
                } else {
                    mFragmentTransaction.show(mIdentityFragment);
                }
                break;
            case 2:
                if (mDriverFragment == null) {
                    mDriverFragment = new DriverInfoFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mDriverFragment, "driver");
                } else {
                    mFragmentTransaction.show(mDriverFragment);
                }
                break;
            case 3:
                if (mCarFragment == null) {
                    mCarFragment = new CarInfoFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mCarFragment, "car");
                } else {
                    mFragmentTransaction.show(mCarFragment);
                }
                break;
            case 4:
                if (mResultFragment == null) {
                    mResultFragment = new ResultFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mResultFragment, "result");
                } else {
                    mFragmentTransaction.show(mResultFragment);
                }
                break;
            case 5:
                if (mEnterpriseRegFragment == null) {
                    mEnterpriseRegFragment = new EnterpriseRegFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mEnterpriseRegFragment, "enterprise");
                } else {
                    mFragmentTransaction.show(mEnterpriseRegFragment);
                }
                break;
        }
        // A type outside 0–5 reaches here with every fragment hidden and nothing shown.
        mFragmentTransaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (mBaseFragment != null) {
            transaction.hide(mBaseFragment);
        }
        if (mIdentityFragment != null) {
            transaction.hide(mIdentityFragment);
        }
        if (mDriverFragment != null) {
            transaction.hide(mDriverFragment);
        }
        if (mCarFragment != null) {
            transaction.hide(mCarFragment);
        }
        if (mResultFragment != null) {
            transaction.hide(mResultFragment);
        }
        if (mEnterpriseRegFragment != null) {
            transaction.hide(mEnterpriseRegFragment);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaving from the result step (4) posts an empty String on the default bus before
                // finishing.
                if (mType == 4) {
                    EventBus.getDefault().post("");
                }
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchFragment(UserCar str) {
        setData(str);
        if ("1".equals(str.getType())) {
            setClick(1);
        }
        if ("2".equals(str.getType())) {
            setClick(2);
        }
        if ("3".equals(str.getType())) {
            setClick(3);
        }
        if ("4".equals(str.getType())) {
            setClick(4);
        }
    }


    public UserCar getData() {
        return data;
    }

    public void setData(UserCar data) {
        this.data = data;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPrefUtil.getLoginPhone(this);
    }

    @Override
    public int getContentView() {
        return R.layout.app_act_register;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back mirrors the iv_back click: an empty String is posted from step 4, and the
                // activity finishes instead of popping anything.
                if (mType == 4) {
                    EventBus.getDefault().post("");
                }
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN only, the keyboard is hidden when the touch falls outside the focused
        // EditText, and the event is then dispatched normally.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent when no view consumed
        // them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its window bounds.
     * Example: left 20, top 100, width 200 and height 50 give right 220 and bottom 150, so a touch
     * at (250, 120) returns true while (100, 120) returns false. Edges count as outside because
     * the comparisons are strict.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

}
