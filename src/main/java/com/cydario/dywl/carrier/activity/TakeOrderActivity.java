/*
 * Hosts one of many screens in a single container, chosen by the integer "type" extra of the
 * launching Intent, with the title text taken from its "title" extra. On start it picks up any
 * fragments the FragmentManager restored, looking them up by tag. setClick then hides every known
 * fragment and adds or shows the one for the requested type, copying selected Intent extras into
 * the new fragment's arguments. An EventBus subscription lets MerchRegisterBO events switch
 * between types 1 and 2 inside the same activity. Touches that land outside a focused EditText
 * close the soft keyboard, and the back key or back icon finishes the activity.
 */
package com.cydario.dywl.carrier.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.carrier.fragment.AddDispatchFragment;
import com.cydario.dywl.carrier.fragment.AddQuickDispatchFragment;
import com.cydario.dywl.carrier.fragment.AddSendAndReceFragment;
import com.cydario.dywl.carrier.fragment.CarListFragment;
import com.cydario.dywl.carrier.fragment.CarrierDispatchFragment;
import com.cydario.dywl.carrier.fragment.CarrierOrderFragment;
import com.cydario.dywl.carrier.fragment.DispatchMoneyFragment;
import com.cydario.dywl.carrier.fragment.DispatchOrderFragment;
import com.cydario.dywl.carrier.fragment.DispatchTimeFragment;
import com.cydario.dywl.carrier.fragment.DriverListFragment;
import com.cydario.dywl.carrier.fragment.EditUserFragment;
import com.cydario.dywl.carrier.fragment.FinanceOrderFragment;
import com.cydario.dywl.carrier.fragment.OrderCargoFragment;
import com.cydario.dywl.carrier.fragment.OrderMoneyFragment;
import com.cydario.dywl.carrier.fragment.OrderPersonFragment;
import com.cydario.dywl.carrier.fragment.SourceCargoFragment;
import com.cydario.dywl.carrier.fragment.SourceMoneyFragment;
import com.cydario.dywl.carrier.fragment.TakeOrderFragment;
import com.cydario.dywl.carrier.fragment.TakeSourceFragment;
import com.cydario.dywl.fun.main.home.main.fragment.AddLocalOrderFragment;
import com.cydario.dywl.fun.main.home.main.fragment.CollectListFragment;
import com.cydario.dywl.fun.main.home.main.fragment.ShoppingFragment;
import com.cydario.dywl.fun.mine.bean.MerchRegisterBO;
import com.cydario.dywl.utils.SharedPrefUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeOrderActivity extends BaseActivity {
    /**
     * Records the type most recently passed to setClick; its initial 0 matches the default used
     * when the Intent carries no "type" extra.
     */
    int mType = 0;
    /**
     * Title bar container; init sets it to GONE for types 4, 5, 11, 16, 17 and 20 and leaves it as
     * laid out for every other type.
     */
    RelativeLayout title_layout;
    ImageView ivBack;
    TextView titleText;
    TextView tv_right;
    /**
     * Shared container for every fragment this activity adds; setClick leaves only the selected
     * fragment visible in it among those tracked by the fields below.
     */
    FrameLayout main_frame_layout;

    private FragmentManager mFragmentManager;
    /**
     * Holds the transaction of the latest setClick call; each call begins a fresh one and commits
     * it before returning, so it is never reused.
     */
    private FragmentTransaction mFragmentTransaction;

    /**
     * Each fragment field is null until its type is first shown or until init finds a restored
     * instance by tag; hideFragment and setClick both treat null as "not added yet".
     */
    private TakeOrderFragment mTakeOrderFragment;                 //接单大厅
    private TakeSourceFragment mTakeSourceFragment;               //接货源
    private ShoppingFragment mShoppingFragment;                   //商城
    private FinanceOrderFragment mFinanceOrderFragment;           //金融

    private CarrierOrderFragment mCarrierOrderFragment;           //承运商订单
    private CarrierDispatchFragment mCarrierDispatchFragment;     //承运商调度使用
    private AddDispatchFragment mAddDispatchFragment;             //添加调度计划
    private AddQuickDispatchFragment mAddQuickDispatchFragment;   //添加快速调度计划
    private DispatchOrderFragment mDispatchOrderFragment;         //选择指定调度货源
    private DispatchMoneyFragment mDispatchMoneyFragment;         //指定承运人价格
    private DispatchTimeFragment mDispatchTimeFragment;           //指定交货时间
    private AddLocalOrderFragment mAddLocalOrderFragment;         //添加本地订单
    private DriverListFragment mDriverListFragment;               //司机列表
    private CarListFragment mCarListFragment;                     //车辆列表
    private CollectListFragment mCollectListFragment;             //我的收藏

    private SourceCargoFragment mSourceCargoFragment;             //货源详情
    private SourceMoneyFragment mSourceMoneyFragment;             //接货源财务信息
    private OrderCargoFragment mOrderCargoFragment;
    private OrderPersonFragment mOrderPersonFragment;             //接订单人员信息
    private OrderMoneyFragment mOrderMoneyFragment;               //接订单财务信息

    private EditUserFragment mEditUserFragment;                   //添加个人中心信息
    private AddSendAndReceFragment mAddSendAndReceFragment;

    @Override
    public void init() {
        // Binding runs first so the click handlers in onViewClicked are wired before any other
        // setup touches the views.
        ButterKnife.bind(this);
        // Registration here is paired with the unregister in onDestroy, so switchFragment receives
        // MerchRegisterBO events for the whole life of the activity.
        EventBus.getDefault().register(this);
        // A missing extra yields 0, which setClick maps to the driver list.
        int type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        titleText.setText(title);
        if (type == 4 || type == 5 || type == 11 || type == 16 || type == 17 || type == 20) {
            title_layout.setVisibility(View.GONE); //隐藏标题栏
        }
        // Only type 10 gets the right-hand action text; tapping it opens another instance of this
        // activity with type 11, see onViewClicked.
        if (type == 10) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText("新增调度");
            tv_right.setTextColor(getResources().getColor(R.color.bgGradient1));
        }
        mFragmentManager = getSupportFragmentManager();
        // After recreation the manager has already restored the added fragments; pick them up by tag.
        mDriverListFragment = (DriverListFragment) mFragmentManager.findFragmentByTag("driverList");
        mSourceCargoFragment = (SourceCargoFragment) mFragmentManager.findFragmentByTag("sourceCargo");
        mSourceMoneyFragment = (SourceMoneyFragment) mFragmentManager.findFragmentByTag("sourceMoney");
        mCollectListFragment = (CollectListFragment) mFragmentManager.findFragmentByTag("collectList");
        mTakeSourceFragment = (TakeSourceFragment) mFragmentManager.findFragmentByTag("takeSource");
        mTakeOrderFragment = (TakeOrderFragment) mFragmentManager.findFragmentByTag("takeOrder");
        mOrderCargoFragment = (OrderCargoFragment) mFragmentManager.findFragmentByTag("orderCargo");
        mOrderPersonFragment = (OrderPersonFragment) mFragmentManager.findFragmentByTag("orderPerson");
        mOrderMoneyFragment = (OrderMoneyFragment) mFragmentManager.findFragmentByTag("orderMoney");
        mCarrierOrderFragment = (CarrierOrderFragment) mFragmentManager.findFragmentByTag("carrierOrder");
        mCarrierDispatchFragment = (CarrierDispatchFragment) mFragmentManager.findFragmentByTag("carrierDispatch");
        mAddDispatchFragment = (AddDispatchFragment) mFragmentManager.findFragmentByTag("addDispatch");
        mDispatchMoneyFragment = (DispatchMoneyFragment) mFragmentManager.findFragmentByTag("dispatchMoney");
        mDispatchTimeFragment = (DispatchTimeFragment) mFragmentManager.findFragmentByTag("dispatchTime");
        mDispatchOrderFragment = (DispatchOrderFragment) mFragmentManager.findFragmentByTag("dispatchOrder");
        mCarListFragment = (CarListFragment) mFragmentManager.findFragmentByTag("carList");
        mAddQuickDispatchFragment = (AddQuickDispatchFragment) mFragmentManager.findFragmentByTag("addQuickDispatch");
        mAddLocalOrderFragment = (AddLocalOrderFragment) mFragmentManager.findFragmentByTag("addLocalOrder");
        mShoppingFragment = (ShoppingFragment) mFragmentManager.findFragmentByTag("shopping");
        mEditUserFragment = (EditUserFragment) mFragmentManager.findFragmentByTag("editUser");
        mFinanceOrderFragment = (FinanceOrderFragment) mFragmentManager.findFragmentByTag("financeOrder");
        // After these lookups each field holds either the restored instance or null; on a first
        // launch every one of them is null, so setClick will create and add.
        mAddSendAndReceFragment = (AddSendAndReceFragment) mFragmentManager.findFragmentByTag("addSendAndRece");
        setClick(type);
    }

    /**
     * Switches the container to the fragment for the given type in one committed transaction. For
     * example, type 8 on a first launch hides nothing, creates OrderMoneyFragment with the "info"
     * and "values" extras, adds it under tag "orderMoney" and commits; a later call with the same
     * type only hides the others and shows that same instance.
     */
    private void setClick(int type) {
        mType = type;
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Hiding all existing fragments first is what keeps only the selected one visible; without
        // it a previously shown fragment would stay drawn in the same container alongside the new
        // one.
        hideFragment(mFragmentTransaction);
        // A type outside 0 to 21 matches no case, so the transaction only hides fragments and the
        // container is left showing nothing.
        switch (type) {
            case 0:
                if (mDriverListFragment == null) {
                    mDriverListFragment = new DriverListFragment();
                    // This tag must equal the one looked up in init; if they differ, a restored
                    // copy is not found after recreation and a second instance gets added on top
                    // of it.
                    mFragmentTransaction.add(R.id.main_frame_layout, mDriverListFragment, "driverList");
                } else {
                    mFragmentTransaction.show(mDriverListFragment);
                }
                break;
            case 1:
                if (mSourceCargoFragment == null) {
                    mSourceCargoFragment = new SourceCargoFragment();
                    Bundle bundle1 = new Bundle();
                    // Arguments are built only when the fragment is first created; showing an
                    // existing instance later does not pass the current Intent's extras again.
                    bundle1.putString("money", getIntent().getStringExtra("money"));
                    mSourceCargoFragment.setArguments(bundle1);
                    mFragmentTransaction.add(R.id.main_frame_layout, mSourceCargoFragment, "sourceCargo");
                } else {
                    mFragmentTransaction.show(mSourceCargoFragment);
                }
                break;
            case 2:
                if (mSourceMoneyFragment == null) {
                    mSourceMoneyFragment = new SourceMoneyFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("money", getIntent().getStringExtra("money"));
                    mSourceMoneyFragment.setArguments(bundle1);
                    mFragmentTransaction.add(R.id.main_frame_layout, mSourceMoneyFragment, "sourceMoney");
                } else {
                    mFragmentTransaction.show(mSourceMoneyFragment);
                }
                break;
            case 3:
                if (mCollectListFragment == null) {
                    mCollectListFragment = new CollectListFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mCollectListFragment, "collectList");
                } else {
                    mFragmentTransaction.show(mCollectListFragment);
                }
                break;
            case 4:
                if (mTakeSourceFragment == null) {
                    mTakeSourceFragment = new TakeSourceFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mTakeSourceFragment, "takeSource");
                } else {
                    mFragmentTransaction.show(mTakeSourceFragment);
                }
                break;
            case 5:
                if (mTakeOrderFragment == null) {
                    mTakeOrderFragment = new TakeOrderFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mTakeOrderFragment, "takeOrder");
                } else {
                    mFragmentTransaction.show(mTakeOrderFragment);
                }
                break;
            case 6:
                if (mOrderCargoFragment == null) {
                    mOrderCargoFragment = new OrderCargoFragment();
                    Bundle bundle = new Bundle();
                    // The serializable "info" extra is copied across as-is; if the Intent lacks
                    // it, the argument is null and the fragment must cope with that.
                    bundle.putSerializable("info", getIntent().getSerializableExtra("info"));
                    mOrderCargoFragment.setArguments(bundle);
                    mFragmentTransaction.add(R.id.main_frame_layout, mOrderCargoFragment, "orderCargo");
                } else {
                    mFragmentTransaction.show(mOrderCargoFragment);
                }
                break;
            case 7:
                if (mOrderPersonFragment == null) {
                    mOrderPersonFragment = new OrderPersonFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("carrierEnterpriseId", getIntent().getStringExtra("carrierEnterpriseId"));
                    mOrderPersonFragment.setArguments(bundle);
                    mFragmentTransaction.add(R.id.main_frame_layout, mOrderPersonFragment, "orderPerson");
                } else {
                    mFragmentTransaction.show(mOrderPersonFragment);
                }
                break;
            case 8:
                if (mOrderMoneyFragment == null) {
                    mOrderMoneyFragment = new OrderMoneyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", getIntent().getSerializableExtra("info"));
                    // Case 12 passes the same "info" and "values" pair to DispatchMoneyFragment.
                    bundle.putString("values", getIntent().getStringExtra("values"));
                    mOrderMoneyFragment.setArguments(bundle);
                    mFragmentTransaction.add(R.id.main_frame_layout, mOrderMoneyFragment, "orderMoney");
                } else {
                    mFragmentTransaction.show(mOrderMoneyFragment);
                }
                break;
            case 9:
                if (mCarrierOrderFragment == null) {
                    mCarrierOrderFragment = new CarrierOrderFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mCarrierOrderFragment, "carrierOrder");
                } else {
                    mFragmentTransaction.show(mCarrierOrderFragment);
                }
                break;
            case 10:
                if (mCarrierDispatchFragment == null) {
                    mCarrierDispatchFragment = new CarrierDispatchFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mCarrierDispatchFragment, "carrierDispatch");
                } else {
                    mFragmentTransaction.show(mCarrierDispatchFragment);
                }
                break;
            case 11:
                if (mAddDispatchFragment == null) {
                    mAddDispatchFragment = new AddDispatchFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mAddDispatchFragment, "addDispatch");
                } else {
                    mFragmentTransaction.show(mAddDispatchFragment);
                }
                break;
            case 12:
                if (mDispatchMoneyFragment == null) {
                    mDispatchMoneyFragment = new DispatchMoneyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", getIntent().getSerializableExtra("info"));
                    bundle.putString("values", getIntent().getStringExtra("values"));
                    mDispatchMoneyFragment.setArguments(bundle);
                    mFragmentTransaction.add(R.id.main_frame_layout, mDispatchMoneyFragment, "dispatchMoney");
                } else {
                    mFragmentTransaction.show(mDispatchMoneyFragment);
                }
                break;
            case 13:
                if (mDispatchTimeFragment == null) {
                    mDispatchTimeFragment = new DispatchTimeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("values", getIntent().getStringExtra("values"));
                    mDispatchTimeFragment.setArguments(bundle);
                    mFragmentTransaction.add(R.id.main_frame_layout, mDispatchTimeFragment, "dispatchTime");
                } else {
                    mFragmentTransaction.show(mDispatchTimeFragment);
                }
                break;
            case 14:
                if (mDispatchOrderFragment == null) {
                    mDispatchOrderFragment = new DispatchOrderFragment();
                    Bundle bundle = new Bundle();
                    // The "list" extra is copied as a Serializable, so whatever collection the
                    // caller put in arrives as that serialized value.
                    bundle.putSerializable("list", getIntent().getSerializableExtra("list"));
                    mDispatchOrderFragment.setArguments(bundle);
                    mFragmentTransaction.add(R.id.main_frame_layout, mDispatchOrderFragment, "dispatchOrder");
                } else {
                    mFragmentTransaction.show(mDispatchOrderFragment);
                }
                break;
            case 15:
                if (mCarListFragment == null) {
                    mCarListFragment = new CarListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("affiliationType", getIntent().getStringExtra("affiliationType"));
                    mCarListFragment.setArguments(bundle);
                    mFragmentTransaction.add(R.id.main_frame_layout, mCarListFragment, "carList");
                } else {
                    mFragmentTransaction.show(mCarListFragment);
                }
                break;
            case 16:
                if (mAddQuickDispatchFragment == null) {
                    mAddQuickDispatchFragment = new AddQuickDispatchFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mAddQuickDispatchFragment, "addQuickDispatch");
                } else {
                    mFragmentTransaction.show(mAddQuickDispatchFragment);
                }
                break;
            case 17:
                if (mAddLocalOrderFragment == null) {
                    mAddLocalOrderFragment = new AddLocalOrderFragment();
                    Bundle bundle = new Bundle();
                    // Both "id" and "carrierEnterpriseId" are copied; a missing extra is stored as
                    // a null string.
                    bundle.putString("id", getIntent().getStringExtra("id"));
                    bundle.putString("carrierEnterpriseId", getIntent().getStringExtra("carrierEnterpriseId"));
                    mAddLocalOrderFragment.setArguments(bundle);
                    mFragmentTransaction.add(R.id.main_frame_layout, mAddLocalOrderFragment, "addLocalOrder");
                } else {
                    mFragmentTransaction.show(mAddLocalOrderFragment);
                }
                break;
            case 18:
                if (mShoppingFragment == null) {
                    mShoppingFragment = new ShoppingFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mShoppingFragment, "shopping");
                } else {
                    mFragmentTransaction.show(mShoppingFragment);
                }
                break;
            case 19:
                if (mEditUserFragment == null) {
                    mEditUserFragment = new EditUserFragment();
                    Bundle bundle1 = new Bundle();
                    // Case 21 passes the same "editType" extra to AddSendAndReceFragment.
                    bundle1.putString("editType", getIntent().getStringExtra("editType"));
                    mEditUserFragment.setArguments(bundle1);
                    mFragmentTransaction.add(R.id.main_frame_layout, mEditUserFragment, "editUser");
                } else {
                    mFragmentTransaction.show(mEditUserFragment);
                }
                break;
            case 20:
                if (mFinanceOrderFragment == null) {
                    mFinanceOrderFragment = new FinanceOrderFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mFinanceOrderFragment, "financeOrder");
                } else {
                    mFragmentTransaction.show(mFinanceOrderFragment);
                }
                break;
            case 21:
                if (mAddSendAndReceFragment == null) {
                    mAddSendAndReceFragment = new AddSendAndReceFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("editType", getIntent().getStringExtra("editType"));
                    mAddSendAndReceFragment.setArguments(bundle1);
                    mFragmentTransaction.add(R.id.main_frame_layout, mAddSendAndReceFragment, "addSendAndRece");
                } else {
                    mFragmentTransaction.show(mEditUserFragment);
                }
                break;
        }
        // commit only schedules the transaction on the main thread, so the added fragment's view
        // does not exist yet when this method returns.
        mFragmentTransaction.commit();
    }

    /**
     * Every fragment field must be listed here; one left out would stay visible when another type
     * is shown. The null checks skip fragments that were never created or restored.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mDriverListFragment != null) {
            transaction.hide(mDriverListFragment);
        }
        if (mSourceCargoFragment != null) {
            transaction.hide(mSourceCargoFragment);
        }
        if (mSourceMoneyFragment != null) {
            transaction.hide(mSourceMoneyFragment);
        }
        if (mCollectListFragment != null) {
            transaction.hide(mCollectListFragment);
        }
        if (mTakeSourceFragment != null) {
            transaction.hide(mTakeSourceFragment);
        }
        if (mTakeOrderFragment != null) {
            transaction.hide(mTakeOrderFragment);
        }
        if (mOrderCargoFragment != null) {
            transaction.hide(mOrderCargoFragment);
        }
        if (mOrderPersonFragment != null) {
            transaction.hide(mOrderPersonFragment);
        }
        if (mOrderMoneyFragment != null) {
            transaction.hide(mOrderMoneyFragment);
        }
        if (mCarrierOrderFragment != null) {
            transaction.hide(mCarrierOrderFragment);
        }
        if (mCarrierDispatchFragment != null) {
            transaction.hide(mCarrierDispatchFragment);
        }
        if (mAddDispatchFragment != null) {
            transaction.hide(mAddDispatchFragment);
        }
        if (mDispatchMoneyFragment != null) {
            transaction.hide(mDispatchMoneyFragment);
        }
        if (mDispatchTimeFragment != null) {
            transaction.hide(mDispatchTimeFragment);
        }
        if (mDispatchOrderFragment != null) {
            transaction.hide(mDispatchOrderFragment);
        }
        if (mCarListFragment != null) {
            transaction.hide(mCarListFragment);
        }
        if (mAddQuickDispatchFragment != null) {
            transaction.hide(mAddQuickDispatchFragment);
        }
        if (mAddLocalOrderFragment != null) {
            transaction.hide(mAddLocalOrderFragment);
        }
        if (mShoppingFragment != null) {
            transaction.hide(mShoppingFragment);
        }
        if (mEditUserFragment != null) {
            transaction.hide(mEditUserFragment);
        }
        if (mFinanceOrderFragment != null) {
            transaction.hide(mFinanceOrderFragment);
        }
        if (mAddSendAndReceFragment != null) {
            transaction.hide(mAddSendAndReceFragment);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.app_act_register;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                hideKeyboard(this);
                //新增调度计划
                Intent intent2 = new Intent(this, TakeOrderActivity.class);
                // In the new instance, type 11 hides the title bar in init and shows
                // AddDispatchFragment; this activity stays beneath it and is seen again when that
                // one finishes.
                intent2.putExtra("type", 11);
                intent2.putExtra("title", "调度");
                startActivity(intent2);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchFragment(MerchRegisterBO event) {
        // Comparing from the literal side means a null type is ignored instead of throwing; values
        // other than "1" and "2" change nothing.
        if ("1".equals(event.getType())) {
            // For example, a "1" event while type 2 is shown hides SourceMoneyFragment and shows
            // SourceCargoFragment, creating it with this activity's "money" extra if it did not
            // exist yet.
            setClick(1);
        }
        if ("2".equals(event.getType())) {
            setClick(2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPrefUtil.getLoginPhone(this);
    }

    @Override
    public void onDestroy() {
        // The unregister balances the register in init, so EventBus no longer delivers events to
        // this finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // setClick never adds to a back stack, so the back key always leaves the activity
        // whichever fragment is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // getCurrentFocus can return null; isShouldHideInput returns false for null or for any
            // non-EditText, so view.getWindowToken is reached only with a focused EditText.
            if (isShouldHideInput(view, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            // The press still goes through normal dispatch after the keyboard is hidden, so the
            // touched view receives it as well.
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        // Reached when no view in the window consumed the event, giving the activity's own
        // onTouchEvent the last chance to handle it.
        return onTouchEvent(event);
    }

    /**
     * Returns true when the view is an EditText and the touch falls outside its rectangle in
     * window coordinates. For example, an EditText at (100, 200) sized 300x80 spans left 100, top
     * 200, right 400, bottom 280; a touch at (150, 250) is inside and gives false, while one at
     * (100, 250) or (450, 250) gives true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside and
            // closes the keyboard.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }
}
