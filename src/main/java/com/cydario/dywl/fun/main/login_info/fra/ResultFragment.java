/*
 * Shows the app_result layout and binds views to it. loadData and getData have empty bodies, so
 * init loads nothing. setView and showMenu each build a list of MenuItemEntity icons and labels
 * and a three-column vertical GridLayoutManager, all as local values.
 */
package com.cydario.dywl.fun.main.login_info.fra;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.mode.ConstantMenu;
import com.cydario.dywl.fun.bean.MenuVO;
import com.cydario.dywl.fun.dotview.bean.MenuItemEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResultFragment extends BaseFragment {


    @Override
    protected void loadData() {

    }

    @Override
    public void init(View viewRoot) {
        // Binds the views, then calls getData, which currently does nothing.
        ButterKnife.bind(this, viewRoot);
        getData();
    }

    private void setView() {
        // Labels and icons are paired by index, and both hold nine entries, so i runs from 0 to 8;
        // a label added without an icon would index past the array.
        List<String> str = Arrays.asList("接单", "到达发货地", "揽件", "到达收货地", "签收", "交接发运", "新建交接单", "到件", "问题件");
        int mImageIds[] = {R.mipmap.app_home_jiedan, R.mipmap.app_home_fahuodi, R.mipmap.app_home_lanjian, R.mipmap.app_home_shouhuo
                , R.mipmap.app_home_qianshou, R.mipmap.app_home_fayun, R.mipmap.app_home_jiaojiedan, R.mipmap.app_home_daojian
                , R.mipmap.app_home_wentijian};
        List<MenuItemEntity> list = new ArrayList<>();
        for (int i = 0; i < str.size(); i++) {
            list.add(new MenuItemEntity(mImageIds[i], str.get(i)));
        }
        // Three spans per row, so nine items fill three rows.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void showMenu(List<MenuVO> menuList) {
        List<MenuItemEntity> list = new ArrayList<>();
        for (int i = 0; i < menuList.size(); i++) {
            // Each icon is looked up from the menu's key through ConstantMenu.getMenuKey, and each
            // label comes from getMenuName; an empty menuList gives an empty list.
            list.add(new MenuItemEntity(ConstantMenu.getMenuKey(menuList.get(i).getMenuKey()), menuList.get(i).getMenuName()));
        }
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void getData() {

    }

    @Override
    public int getContentView() {
        return R.layout.app_result;
    }
}
