/*
 * Shows a two-page login screen: a tab indicator above a ViewPager whose pages are an SMS-code
 * login fragment and a password login fragment. init binds the views, builds both fragments, hands
 * the titles and the pager to the indicator, and then installs an adapter that serves pages from
 * mFragments.
 */
package com.cydario.dywl.fun.main.login_info;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivityRecharge;
import com.cydario.dywl.fun.main.login_info.fra.LoginPasswordFragment;
import com.cydario.dywl.fun.main.login_info.fra.LoginSmsFragment;
import com.cydario.dywl.fun.widget.ViewPagerTriangleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginAct extends BaseActivityRecharge {

    ViewPagerTriangleIndicator vptiMainTab;
    ViewPager vpMainContent;

    private LoginPasswordFragment loginPasswordFragment;
    private LoginSmsFragment loginSmsFragment;
    /**
     * Titles are matched to pages by index, so this order must follow the order in which init adds
     * the fragments: SMS first, password second.
     */
    private List<String> mTitles = Arrays.asList("验证码登录", "密码登录");
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.act_logins;
    }

    @Override
    public void init() {
        // Must run first, because vptiMainTab and vpMainContent stay null until the generated
        // binding fills them.
        ButterKnife.bind(this);

        loginPasswordFragment = new LoginPasswordFragment();
        loginSmsFragment = new LoginSmsFragment();
        mFragments.add(loginSmsFragment);
        mFragments.add(loginPasswordFragment);
        vptiMainTab.setPageTitle(mTitles);
        vptiMainTab.setViewPagerWithIndicator(vpMainContent);

        // getItem hands back the two instances built above by position (0 is SMS, 1 is password),
        // and getCount is 2.
        vpMainContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }


        });
    }


}
