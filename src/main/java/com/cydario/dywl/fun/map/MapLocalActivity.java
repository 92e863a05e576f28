/*
 * Extends the address search with a current-location row. It reuses the parent's layout, tip
 * search and back() result. It registers for EventBus LocalBean updates to show the located
 * address, then starts LocationUtil. Tapping the row returns the latest location data through the
 * same back(), so the result extras match those of a searched address.
 */
package com.cydario.dywl.fun.map;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.cydario.dywl.R;
import com.cydario.dywl.base.location.LocalBean;
import com.cydario.dywl.base.location.LocationUtil;
import com.cydario.dywl.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地图选点。没有地图渲染（此处为简单替代）：地图中心即当前位置（LocationUtil 定位），
 * 也可以像 InputtipsActivity 一样搜索地址；返回的 extras 相同。
 */
public class MapLocalActivity extends InputtipsActivity {

    private LocationUtil location;
    private TextView current;

    @Override
    public void init() {
        super.init();
        ((TextView) findViewById(R.id.input_title)).setText("选择地址");
        current = findViewById(R.id.input_current);
        current.setVisibility(View.VISIBLE);
        current.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useLocation(location.getData());
            }
        });
        // Registered before startLocation, so updates posted after it reach getEventBus; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        location = new LocationUtil(this);
        location.startLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(LocalBean bean) {
        current.setText("当前位置：" + nonNull(bean.getProvinceName()) + nonNull(bean.getCityName()) + nonNull(bean.getDistrict()) + nonNull(bean.getAddress()));
    }

    private void useLocation(LocalBean bean) {
        // Until a fix arrives the latitude or longitude is empty, so a tap only shows a wait
        // toast.
        if (bean == null || TextUtils.isEmpty(bean.getAddressLatitude()) || TextUtils.isEmpty(bean.getAddressLongitude())) {
            ToastUtils.showToast("正在定位，请稍候");
            return;
        }
        // Coordinates arrive as strings and are parsed to doubles; LatLonPoint takes latitude
        // first.
        back(bean.getProvinceName(), bean.getCityName(), bean.getDistrict(), bean.getAddress(),
                new LatLonPoint(Double.parseDouble(bean.getAddressLatitude()), Double.parseDouble(bean.getAddressLongitude())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
