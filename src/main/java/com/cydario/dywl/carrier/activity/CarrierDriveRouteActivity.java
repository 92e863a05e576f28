/*
 * Extends the map route screen with a track list. After DriveRouteActivity.init has set up the
 * screen, a real waybill number triggers queryTrackByWaybillNo. The reply adds the consigner and
 * consignee addresses under the route_start and route_end texts, and it fills route_track with one
 * entry per track point.
 */
package com.cydario.dywl.carrier.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cydario.dywl.R;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.model.TrackByWaybillNoVO;
import com.cydario.dywl.carrier.model.WaybillTrackVO;
import com.cydario.dywl.fun.map.DriveRouteActivity;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 承运商看货源/订单的路线：DriveRouteActivity 的两端与距离，加上运单轨迹（queryTrackByWaybillNo）。
 * 没有运单时调用方传 "123"，不查轨迹。
 */
public class CarrierDriveRouteActivity extends DriveRouteActivity {

    @Override
    public void init() {
        super.init();
        // getExtras() is assumed non-null; an intent with no extras at all throws here.
        String waybillNo = getIntent().getExtras().getString("waybillNo");
        // With a missing number or "123", no query is made and the track list is never made
        // visible here.
        if (waybillNo != null && !"123".equals(waybillNo)) {
            queryTrack(waybillNo);
        }
    }

    private void queryTrack(String waybillNo) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        map.put("waybillNo", waybillNo);
        showLoadView();
        BaseSubscriber<TrackByWaybillNoVO> subscriber = new BaseSubscriber<TrackByWaybillNoVO>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(TrackByWaybillNoVO track) {
                ((TextView) findViewById(R.id.route_start)).append("\n" + track.getConsignerAddress());
                ((TextView) findViewById(R.id.route_end)).append("\n" + track.getConsigneeAddress());
                // Each point becomes two lines: time, two spaces and description, then the
                // address, so "08:30", "arrived" and "Hangzhou" give "08:30  arrived\nHangzhou".
                List<String> points = new ArrayList<>();
                // A null list leaves points empty, and the empty list view is still made visible.
                if (track.getWaybillTrackVOList() != null) {
                    for (WaybillTrackVO point : track.getWaybillTrackVOList()) {
                        points.add(point.getTrackTime() + "  " + point.getTrackDescription() + "\n" + point.getAddress());
                    }
                }
                ListView list = findViewById(R.id.route_track);
                // simple_list_item_1 is a single TextView, which shows the embedded newline as a
                // second line.
                list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, points));
                list.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Runs after super.onComplete and hides the dialog shown before the request.
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryTrackByWaybillNo(RequestUtils.returnBodys("queryTrackByWaybillNo", map))
                .map(new HttpRetrofit.HttpResultFunc<TrackByWaybillNoVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }
}
