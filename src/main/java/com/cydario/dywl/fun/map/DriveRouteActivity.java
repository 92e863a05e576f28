/*
 * Reads start and end coordinates from intent extras and shows both as latitude, longitude text.
 * It also shows the straight-line distance between them in kilometres, and hands navigation to the
 * end point over to an installed map app. AMapUtil computes the distance after each LatLonPoint is
 * converted into a LngLat, whose constructor takes longitude first.
 */
package com.cydario.dywl.fun.map;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 驾车路线：Bundle 中 slat/slon（起点）与 dlat/dlon（终点）。没有地图渲染（此处为简单替代）：
 * 显示两端坐标与直线距离，"导航"交给手机上已装的地图应用。
 */
public class DriveRouteActivity extends BaseActivity {

    protected LatLonPoint start;
    protected LatLonPoint end;

    @Override
    public int getContentView() {
        return R.layout.act_drive_route;
    }

    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getDouble returns 0.0 for a missing key, so an absent coordinate becomes 0.
        start = new LatLonPoint(bundle.getDouble("slat"), bundle.getDouble("slon"));
        end = new LatLonPoint(bundle.getDouble("dlat"), bundle.getDouble("dlon"));
        ((TextView) findViewById(R.id.route_start)).setText("起点  " + start.getLatitude() + ", " + start.getLongitude());
        ((TextView) findViewById(R.id.route_end)).setText("终点  " + end.getLatitude() + ", " + end.getLongitude());
        // LngLat takes longitude before latitude, the reverse of LatLonPoint; swapping them would
        // distort the distance. The result is in metres and is shown with the "0.0" pattern, so
        // 12,345 m shows as "12.3km".
        double distance = AMapUtil.calculateLineDistance(new LngLat(start.getLongitude(), start.getLatitude()),
                new LngLat(end.getLongitude(), end.getLatitude()));
        ((TextView) findViewById(R.id.route_distance)).setText("直线距离  " + new DecimalFormat("0.0").format(distance / 1000) + "km");
        findViewById(R.id.route_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.route_navi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigate();
            }
        });
    }

    /**
     * 用已安装的地图应用导航到终点
     */
    private void navigate() {
        // Installed packages are checked in a fixed order, so when several map apps are present
        // the first match wins; with none, only a toast is shown.
        List<String> maps = Util.hasMap(this);
        if (maps.contains("com.autonavi.minimap")) {
            Util.toGaodeNavi(this, end);
        } else if (maps.contains("com.baidu.BaiduMap")) {
            Util.toBaidu(this, end);
        } else if (maps.contains("com.tencent.map")) {
            Util.toTencent(this, end);
        } else {
            ToastUtils.showToast("请先安装地图应用");
        }
    }
}
