/*
 * Hosts two tabs inside a ViewPager linked to a TabLayout, each tab backed by its own
 * MySourceFragment. init builds the tab labels and the page fragments as two parallel lists in the
 * same order. It hands both lists to ContentPagerAdapter with the child fragment manager and
 * connects the pager to the tab bar. The two pages differ only in the "type" string placed in
 * their arguments.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.fun.main.home.main.adapter.ContentPagerAdapter;
import com.cydario.dywl.fun.main.home.order.mode.TabItemModel;
import com.cydario.dywl.utils.MySharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class SourceFragment extends BaseFragment {

    @BindView(R.id.home_viewpage)
    ViewPager mTabViewPager;
    @BindView(R.id.home_tab)
    TabLayout mTabLayout;
    private ContentPagerAdapter contentAdapter;
    private List<TabItemModel> tabIndicators;
    private List<Fragment> tabFragments;


    @Override
    protected void loadData() {

    }

    @Override
    public int getContentView() {
        return R.layout.app_source_main;
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        // Fixed mode spreads the tabs across the full width instead of letting them scroll.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // 顶部 tab
        tabIndicators = new ArrayList<>();
        tabIndicators.add(new TabItemModel("  货源市场  ", R.drawable.home_tab_selector));
        tabIndicators.add(new TabItemModel("  我的货源  ", R.drawable.home_search_selector));

        // 每个 tab 对应的 fragment
        tabFragments = new ArrayList<>();

        Fragment shoppingFragment = new MySourceFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "-1");
        shoppingFragment.setArguments(bundle1);
        tabFragments.add(shoppingFragment);

        Fragment myTaskFragment = new MySourceFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "2");
        myTaskFragment.setArguments(bundle3);
        tabFragments.add(myTaskFragment);

        // The child fragment manager is used because the pages are nested inside this fragment and
        // must follow its lifecycle.
        contentAdapter = new ContentPagerAdapter(getChildFragmentManager(), tabIndicators, tabFragments);
        mTabViewPager.setAdapter(contentAdapter);
        // This must come after setAdapter, since the tab bar builds its tabs from the pager's
        // adapter at this point.
        mTabLayout.setupWithViewPager(mTabViewPager);
        mTabViewPager.setCurrentItem(0);
        // With a limit of 2 (the tab count), both pages stay alive while switching, so neither
        // child fragment is destroyed and rebuilt.
        mTabViewPager.setOffscreenPageLimit(tabIndicators.size());
        initEvents();
    }

    private void initEvents() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onResume() {
        String state = MySharedPreferences.getAuditState(getActivity());
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
