/*
 * Shows a two-column staggered grid of product cards built from a fixed in-memory list of four
 * entries, with pull-to-refresh, a load-more footer and an empty-state view. init(View, Bundle)
 * binds the views, registers with EventBus, builds the list and attaches the adapter. The
 * adapter's convert method fills each card and sizes its image. Refresh, the "signsuccess" event
 * and loadData all go through getData, which only stops the refresh spinner. onActivityResult logs
 * the value of a scan returned for request code 2.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.ml.scan.HmsScan;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.fun.dotview.bean.MenuItemEntity;
import com.cydario.dywl.fun.jpush.Logger;
import com.cydario.dywl.utils.GlideUtils;
import com.cydario.dywl.utils.SwipeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingFragment extends BaseFragment {

    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rcyMain)
    RecyclerView rcyMain;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    BaseQuickAdapter mAdapter;

    List<MenuItemEntity> mList;
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public int getContentView() {
        return R.layout.app_fragment_shopping;
    }

    @Override
    protected void loadData() {
        getData();
    }

    @Override
    public void init(View view, Bundle bundle) {

        ButterKnife.bind(this, view);
        // Registering lets notifyData receive posted String events. It is undone in onDestroy, and
        // EventBus rejects a second registration of the same object before then.
        EventBus.getDefault().register(this);

        getArguments();

        SwipeUtils.setSwipe(mSwipe);
        // A pull resets pageNum to 1 so the reload starts from the first page.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getData();
            }
        });

        // Two vertical columns, with each item placed in the shorter column. Images of differing
        // heights therefore give the staggered look.
        rcyMain.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));

        mList = new ArrayList<>();

        // Each entry stores its price string through setUrl. convert reads it back with getUrl and
        // prefixes the currency sign, so "179.00" becomes "￥179.00".
        MenuItemEntity mMenuItemEntity = new MenuItemEntity();
        mMenuItemEntity.setResId(R.mipmap.img_cp_03);
        mMenuItemEntity.setTitle("米其林轮胎235/35ZR19");
        mMenuItemEntity.setUrl("1289.00");
        mList.add(mMenuItemEntity);

        mMenuItemEntity = new MenuItemEntity();
        mMenuItemEntity.setResId(R.mipmap.img_cp_05);
        mMenuItemEntity.setTitle("香港原装进口 壳牌机油");
        mMenuItemEntity.setUrl("179.00");
        mList.add(mMenuItemEntity);

        mMenuItemEntity = new MenuItemEntity();
        mMenuItemEntity.setResId(R.mipmap.img_cp_09);
        mMenuItemEntity.setTitle("便携式GPS导航仪汽车");
        mMenuItemEntity.setUrl("256.00");
        mList.add(mMenuItemEntity);

        mMenuItemEntity = new MenuItemEntity();
        mMenuItemEntity.setResId(R.mipmap.img_cp_10);
        mMenuItemEntity.setTitle("中国石化油卡2000元");
        mMenuItemEntity.setUrl("2000.00");
        mList.add(mMenuItemEntity);

        // After the four entries above, size is 4, so the empty-state view is hidden. It shows
        // only if the list ends up empty.
        layEmpty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);

        rcyMain.setAdapter(mAdapter = new BaseQuickAdapter<MenuItemEntity, BaseViewHolder>(R.layout.shopping_item, mList) {
            @Override
            protected void convert(BaseViewHolder helper, MenuItemEntity mMenuItemEntity) {

                ImageView ivIcon = helper.getView(R.id.ivIcon);
                TextView tvTitle = helper.getView(R.id.tvTitle);
                TextView tvprice = helper.getView(R.id.tvprice);

                GlideUtils.load(mContext, mMenuItemEntity.getResId(), ivIcon);
                // A null or empty title is shown as an empty string rather than passed to setText
                // as is.
                tvTitle.setText(TextUtils.isEmpty(mMenuItemEntity.getTitle()) ? "" : mMenuItemEntity.getTitle());
                tvprice.setText("￥" + mMenuItemEntity.getUrl());

                //根据屏幕设置宽高
                int mScreenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                ViewGroup.LayoutParams lp = ivIcon.getLayoutParams();
                // Half the screen width fills one of the two grid columns; for example, a 1080 px
                // wide display gives 540 px per image.
                lp.width = mScreenWidth / 2;
                // nextInt(200) gives 0..199, so the height falls between 450 and 649 px, seeded
                // per item so a rebind keeps the same height.
                lp.height = new Random(mMenuItemEntity.hashCode()).nextInt(200) + 450;

                Log.e("height", "" + lp.height);

                ivIcon.setLayoutParams(lp);

            }
        });

        // Picks one of the adapter's built-in item entry animations by its numeric code.
        mAdapter.openLoadAnimation(2);

        //item点击
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                MenuItemEntity menuItem = (MenuItemEntity) baseQuickAdapter.getItem(position);
                switch (v.getId()) {

                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });

        //设置监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // Each load-more request waits 2000 ms and then calls loadMoreEnd. The footer then
                // reports that no further items exist, and the four entries remain the whole list.
                rcyMain.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.loadMoreEnd();
                    }
                }, 2000);

            }
        }, rcyMain);
    }

    @Override
    public void init(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shared by loadData, pull-to-refresh and the event handler. It ends the refresh animation
     * that SwipeRefreshLayout starts on a pull.
     */
    private void getData() {

        mSwipe.setRefreshing(false);
    }


    /**
     * Runs on the main thread because the reload touches views. Only the exact string
     * "signsuccess" triggers it, and every other String event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyData(String event_type) {
        if ("signsuccess".equals(event_type)) {
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private static final int REQUEST_CODE_SCAN_ONE2 = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 2 with RESULT_OK are read. The scan object comes from the
        // "SCAN_RESULT" extra, and its raw value is logged when the object is present.
        if (requestCode == REQUEST_CODE_SCAN_ONE2) {
            if (resultCode == getActivity().RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    Logger.e("onActivityResult", obj.originalValue);
                }
            }
        }
    }
}
