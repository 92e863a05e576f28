/*
 * Feeds a tabbed pager from two position-aligned lists: getItem and getCount use the fragment
 * list, and getPageTitle reads the tab model at the same index.
 */
package com.cydario.dywl.fun.main.home.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cydario.dywl.fun.main.home.order.mode.TabItemModel;

import java.util.List;

public class ContentPagerAdapter extends FragmentPagerAdapter {

    private List<TabItemModel> tabIndicators;
    private List<Fragment> tabItemList;

    /**
     * Both lists are kept by reference, so later changes to them show through here; tabIndicators
     * needs at least as many entries as tabItemList.
     */
    public ContentPagerAdapter(FragmentManager fm,
                               List<TabItemModel> tabIndicators, List<Fragment> tabItemList) {
        super(fm);
        this.tabIndicators = tabIndicators;
        this.tabItemList = tabItemList;
    }

    @Override
    public Fragment getItem(int position) {
        return tabItemList.get(position);
    }

    @Override
    public int getCount() {
        return tabItemList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return tabIndicators.get(position).getTabTitle();
    }
}
