/*
 * Shows system notices as a list fragment and a detail fragment that share main_frame_layout, one
 * visible at a time. setClick hides both, then adds or shows the one for the requested mode and
 * records it in mType. An AppMessagePage posted on EventBus switches to the detail view and sets
 * the title from it. The back icon and the hardware back key follow one rule: from detail return
 * to the list, from the list finish; EventBus registration in init is paired with unregistration
 * in onDestroy.
 */
package com.cydario.dywl.fun.set;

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
import com.cydario.dywl.fun.set.fragment.NoticeDetailFragment;
import com.cydario.dywl.fun.set.fragment.NoticeFragment;
import com.cydario.dywl.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemNoti_Act extends BaseActivity {
    private NoticeFragment mNoticeFragment;
    private NoticeDetailFragment mNoticeDetailFragment;
    private FragmentTransaction mFragmentTransaction;
    FrameLayout main_frame_layout;
    private FragmentManager mFragmentManager;
    TextView titleText;
    ImageView ivSearch;
    ImageView ivBack;
    int mType = 0;//0系统通知 1通知详情
    AppMessagePage data;
    @Override
    public void init() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        titleText.setText("系统通知");
        ivSearch.setImageResource(R.drawable.clear);
        ivSearch.setVisibility(View.INVISIBLE);
        mFragmentManager = getSupportFragmentManager();
        // Looking fragments up by tag reuses instances the FragmentManager restored, so setClick
        // shows them instead of adding duplicates.
        mNoticeFragment = (NoticeFragment) mFragmentManager.findFragmentByTag("notice");
        mNoticeDetailFragment = (NoticeDetailFragment) mFragmentManager.findFragmentByTag("notice_detail");
        setClick(0);


    }

    @Override
    public int getContentView() {
        return R.layout.app_act_register;
    }

    /**
     * Each call commits one transaction: both fragments hidden, then the requested one added on
     * first use under the tag init searches for, or shown.
     */
    private void setClick(int position) {
        mType = position;
        mFragmentTransaction = mFragmentManager.beginTransaction();
        hideFragment(mFragmentTransaction);
        switch (position) {
            case 0:
                if (mNoticeFragment == null) {
                    mNoticeFragment = new NoticeFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mNoticeFragment, "notice");
                } else {
                    mFragmentTransaction.show(mNoticeFragment);
                }
                break;
            case 1:
                if (mNoticeDetailFragment == null) {
                    mNoticeDetailFragment = new NoticeDetailFragment();
                    mFragmentTransaction.add(R.id.main_frame_layout, mNoticeDetailFragment, "notice_detail");
                } else {
                    mFragmentTransaction.show(mNoticeDetailFragment);
                    // Only a detail fragment that already exists is refreshed here; a newly added
                    // one is not.
                    mNoticeDetailFragment.refreshData();
                }
                break;

        }
        mFragmentTransaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (mNoticeFragment != null) {
            transaction.hide(mNoticeFragment);
        }
        if (mNoticeDetailFragment != null) {
            transaction.hide(mNoticeDetailFragment);
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if(mType==1){
                    titleText.setText("系统通知");
                    setClick(0);
                }else {
                    finish();
                }
                break;
            case R.id.ivSearch:
                ToastUtils.showToast("清理");
                break;
        }
    }

    /**
     * Runs on the main thread for each AppMessagePage posted while registered. The page is stored
     * before switching, so getData already returns it when the detail fragment is shown or
     * refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchFragment(AppMessagePage data) {
        setData(data);
        setClick(1);
        titleText.setText(data.getValueDesc() + "");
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
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(mType==1){
                titleText.setText("系统通知");
                setClick(0);
            }else {
                finish();
            }
            // Returning true consumes the key, so from detail the activity stays open and shows
            // the list.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
