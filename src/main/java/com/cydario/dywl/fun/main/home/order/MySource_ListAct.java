/*
 * Hosts two fragments in one frame layout, a source-record list and a source search, and switches
 * between them by hiding every added fragment and then showing or adding the chosen one. The
 * "type" intent extra picks the first one shown. An AppMessagePage event stores its message in
 * `data`, which is readable through getData, and then switches to the search fragment. The
 * activity registers with EventBus in init and unregisters in onDestroy.
 */
package com.cydario.dywl.fun.main.home.order;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.fun.main.home.main.bean.AppMessagePage;
import com.cydario.dywl.fun.main.home.main.fragment.MySourceFragment;
import com.cydario.dywl.fun.main.home.main.fragment.SourceSearchFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * app  货源记录
 */
public class MySource_ListAct extends BaseActivity {
    ImageView ivBack;
    FrameLayout main_frame_layout;
    TextView titleText;
    ImageView ivSearch;
    private MySourceFragment mSourceFragment;
    private SourceSearchFragment mSearchFragment;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Set from the last AppMessagePage event and exposed through getData.
     */
    AppMessagePage data;
    /**
     * 0 selects the record fragment and 1 the search fragment.
     */
    int mType = 0;

    @Override
    public int getContentView() {
        return R.layout.app_act_register;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // INVISIBLE hides the icon but keeps its space in the title bar.
        ivSearch.setVisibility(View.INVISIBLE);

        mType = getIntent().getIntExtra("type", 0);
        if (mType == 0) {
            titleText.setText("货源记录");
        } else {
            titleText.setText("搜索货源");
        }

        mFragmentManager = getSupportFragmentManager();
        // After recreation the manager has already restored the added fragments; pick them up by tag.
        mSourceFragment = (MySourceFragment) mFragmentManager.findFragmentByTag("source");
        mSearchFragment = (SourceSearchFragment) mFragmentManager.findFragmentByTag("search");
        setClick(mType);
    }

    /**
     * For example, starting with type 0 adds the "source" fragment; a later setClick(1) hides it
     * and adds "search", and after that both are only shown or hidden, so their state is kept.
     */
    private void setClick(int position) {
        mType = position;
        mFragmentTransaction = mFragmentManager.beginTransaction();
        hideFragment(mFragmentTransaction);
        // Any other position hides everything and commits with no fragment visible.
        switch (position) {
            case 0:     //货源记录
                if (mSourceFragment == null) {
                    mSourceFragment = new MySourceFragment();
                    Bundle bundle = new Bundle();
                    // Passes "type" = "1" to the record fragment as an argument.
                    bundle.putString("type", "1");
                    mSourceFragment.setArguments(bundle);
                    mFragmentTransaction.add(R.id.main_frame_layout, mSourceFragment, "source");
                } else
                    mFragmentTransaction.show(mSourceFragment);
                break;
            case 1:       //搜索货源
                if (mSearchFragment == null) {
                    mSearchFragment = new SourceSearchFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mSearchFragment, "search");
                } else
                    mFragmentTransaction.show(mSearchFragment);
                break;
        }
        // commit schedules the transaction rather than running it immediately.
        mFragmentTransaction.commit();
    }

    //隐藏所有Fragment
    private void hideFragment(FragmentTransaction ft) {

        if (mSourceFragment != null) {
            ft.hide(mSourceFragment);
        }
        if (mSearchFragment != null) {
            ft.hide(mSearchFragment);
        }

    }

    /**
     * Both the back view and the search icon route here, and the view id decides the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:        //返回
                finish();
                break;
            case R.id.ivSearch:
                setClick(1);

                break;
        }
    }


    /**
     * MAIN delivery keeps the fragment transaction and setText on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchFragment(AppMessagePage message) {
        
        // The message is stored before the switch, so it is already available through getData when
        // the search fragment is shown.
        setData(message);
        setClick(1);
        titleText.setText(message.getValueDesc() + "");
    }

    public AppMessagePage getData() {
        return data;
    }

    public void setData(AppMessagePage data) {
        this.data = data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled after finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);//由系统来具体处理。
        }
    }
}
