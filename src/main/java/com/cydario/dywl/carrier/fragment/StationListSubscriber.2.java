package com.cydario.dywl.carrier.fragment;

import android.util.Log;

import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.IBase;
import com.cydario.dywl.carrier.model.EnterpriseStationApiVO;
import com.cydario.dywl.carrier.model.StationApiVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens the stations of every enterprise in the response into one list on the fragment.
 */
class StationListSubscriber extends BaseSubscriber<List<EnterpriseStationApiVO>> {
    final DispatchTimeFragment fragment;

    StationListSubscriber(DispatchTimeFragment fragment, IBase base) {
        super(base);
        this.fragment = fragment;
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        Log.e("onErrorMessage", "请求 onFailure " + errorMessage);
    }

    @Override
    public void onSuccessMessage(List<EnterpriseStationApiVO> orderItemApiVOList) {
        Log.e("onErrorMessage", "请求 成功 ");
        // On a null or empty response the previous list is kept as it was, including null.
        if (orderItemApiVOList != null && orderItemApiVOList.size() > 0) {
            // Replaces the list as a whole rather than adding to it.
            fragment.stationVOList = new ArrayList<>();
            for (EnterpriseStationApiVO model : orderItemApiVOList) {
                if (model.getStationVOList() != null) {
                    for (StationApiVO s : model.getStationVOList()) {
                        fragment.stationVOList.add(s);
                    }
                }
            }
        }
    }

    @Override
    public void onComplete() {
        // The loading view is hidden before the base class completes.
        fragment.hideLoadView();
        super.onComplete();
    }
}
