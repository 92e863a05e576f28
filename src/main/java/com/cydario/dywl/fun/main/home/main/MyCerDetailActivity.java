/*
 * Shows one certificate-editing screen chosen by the int "type" extra: 0, 1 or 2 selects one of
 * three update fragments placed in main_frame_layout, and the same value picks the title text.
 * init binds views, stores the UserCar passed as "mData" and recovers any fragments the manager
 * already holds by tag. It then calls setClick, which hides every known fragment and adds or shows
 * the chosen one in a single transaction.
 */
package com.cydario.dywl.fun.main.home.main;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.main.home.main.fragment.UpdateCarInfoFragment;
import com.cydario.dywl.fun.main.home.main.fragment.UpdateDriverFragment;
import com.cydario.dywl.fun.main.home.main.fragment.UpdateIdentityFragment;
import com.cydario.dywl.utils.ToastUtils;

public class MyCerDetailActivity extends BaseActivity {

    /**
     * UserCar read from the "mData" extra in init; other code reaches it through the public
     * getData and setData.
     */
    UserCar data;

    @BindView(R.id.main_frame_layout)
    FrameLayout main_frame_layout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private UpdateIdentityFragment mIdentFragment;
    private UpdateDriverFragment mDriverFragment;
    private UpdateCarInfoFragment mCarFragment;

    @Override
    public int getContentView() {
        return R.layout.app_act_register;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // A missing "type" extra falls back to 0, so the screen opens on UpdateIdentityFragment
        // with the first title.
        int type = getIntent().getIntExtra("type", 0);
        setData((UserCar) getIntent().getSerializableExtra("mData"));
        titleText.setText(getTitle(type));
        // The right-hand icon is given a drawable but hidden; INVISIBLE still reserves its space
        // in the layout.
        ivSearch.setImageResource(R.drawable.clear);
        ivSearch.setVisibility(View.INVISIBLE);
        mFragmentManager = getSupportFragmentManager();
        // After recreation the manager has already restored the added fragments; pick them up by tag.
        mIdentFragment = (UpdateIdentityFragment) mFragmentManager.findFragmentByTag("ident");
        mDriverFragment = (UpdateDriverFragment) mFragmentManager.findFragmentByTag("driver");
        mCarFragment = (UpdateCarInfoFragment) mFragmentManager.findFragmentByTag("car");
        setClick(type);
    }

    /**
     * Builds one transaction that hides all fragments created so far. It then adds a new fragment
     * under its tag the first time, or shows the existing one. Any id outside 0 to 2 only hides,
     * so the frame ends up empty. The tags here must match those read in init, or a recreated
     * activity would add a second copy over the restored one.
     */
    private void setClick(int id) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Hiding first leaves only the chosen fragment visible; e.g. with ident and driver both
        // present and id 1, ident is hidden and driver shown in the same commit.
        hideFragment(mFragmentTransaction);
        switch (id) {
            case 0:
                if (mIdentFragment == null) {
                    mIdentFragment = new UpdateIdentityFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mIdentFragment, "ident");
                } else {
                    mFragmentTransaction.show(mIdentFragment);
                }
                break;
            case 1:
                if (mDriverFragment == null) {
                    mDriverFragment = new UpdateDriverFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mDriverFragment, "driver");
                } else {
                    mFragmentTransaction.show(mDriverFragment);
                }
                break;
            case 2:
                if (mCarFragment == null) {
                    mCarFragment = new UpdateCarInfoFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mCarFragment, "car");
                } else {
                    mFragmentTransaction.show(mCarFragment);
                }
                break;
        }
        // commit is asynchronous: the fragment appears when the manager runs its pending
        // transactions, not when this call returns.
        mFragmentTransaction.commit();
    }

    /**
     * Adds a hide only for fragment fields that are non-null; null fields are fragments never
     * created here and not found by tag.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (mIdentFragment != null) {
            fragmentTransaction.hide(mIdentFragment);
        }
        if (mDriverFragment != null) {
            fragmentTransaction.hide(mDriverFragment);
        }
        if (mCarFragment != null) {
            fragmentTransaction.hide(mCarFragment);
        }
    }

    /**
     * Back closes the screen; a click on the right-hand icon only shows a toast.
     */
    @OnClick({R.id.iv_back, R.id.ivSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivSearch:
                ToastUtils.showToast("清理");
                break;
        }
    }

    public UserCar getData() {
        return data;
    }

    public void setData(UserCar data) {
        this.data = data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Types 0 and 1 map to their own titles; every other value, including 2, gets the third title.
     */
    private String getTitle(int type) {
        return type == 0 ? "身份证修改" : type == 1 ? "驾驶证修改" : "车辆修改";
    }
}
