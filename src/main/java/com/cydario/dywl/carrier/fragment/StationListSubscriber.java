/*
 * Queries stations for one of two fragments and stores the flattened result in that fragment's
 * stationVOList. Which constructor is used decides the host: one of fragment and timeFragment is
 * set and the other is null. request, onSuccessMessage and onComplete each check fragment first
 * and otherwise use timeFragment. A caller builds the subscriber and then calls request, which
 * shows the host's loading view; onComplete hides it.
 */
package com.cydario.dywl.carrier.fragment;

import android.util.Log;

import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.IBase;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.model.EnterpriseStationApiVO;
import com.cydario.dywl.carrier.model.StationApiVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Flattens the station lists of every enterprise in the response into the stationVOList of the
 * fragment it was made for (AddSendAndReceFragment or DispatchTimeFragment).
 */
class StationListSubscriber extends BaseSubscriber<List<EnterpriseStationApiVO>> {

    /**
     * Only one of these two fields is non-null, as set by the constructor that was used.
     */
    final AddSendAndReceFragment fragment;
    final DispatchTimeFragment timeFragment;

    StationListSubscriber(AddSendAndReceFragment fragment, IBase iBase) {
        super(iBase);
        this.fragment = fragment;
        this.timeFragment = null;
    }

    StationListSubscriber(DispatchTimeFragment fragment, IBase base) {
        super(base);
        this.fragment = null;
        this.timeFragment = fragment;
    }

    /** Asks for the stations of the logged-in user's enterprise (partnerRole 1) for its fragment. */
    void request() {
        // The host serves as the Context source and as the owner of the loading view.
        BaseFragment host = fragment != null ? fragment : timeFragment;
        Map<Object, Object> map = RequestUtils.returnMap(host.getActivity());
        // If returnMap gives null, nothing is requested and the loading view is never shown.
        if (map == null) {
            return;
        }
        map.put("partnerRole", "1");
        host.showLoadView();
        // This subscriber itself receives the mapped list of EnterpriseStationApiVO.
        HttpRetrofit.getInstance().toSubscriber(HttpRetrofit.getInstance().getServiceApi()
                .queryStationByEnterpriseProcessor(RequestUtils.returnBodys("queryStationByEnterprise", map))
                .map(new HttpRetrofit.HttpResultFunc<List<EnterpriseStationApiVO>>()), this);
    }

    @Override
    public void onErrorMessage(String msg) {
        // Errors are only logged, and the host's stationVOList keeps its earlier value.
        Log.e("onErrorMessage", "请求 onFailure " + msg);
    }

    @Override
    public void onSuccessMessage(List<EnterpriseStationApiVO> enterpriseStationApiVOS) {
        Log.e("onErrorMessage", "请求 成功 ");
        // A null or empty response leaves the host's stationVOList untouched; it is not replaced
        // with an empty list.
        if (enterpriseStationApiVOS != null && enterpriseStationApiVOS.size() > 0) {
            List<StationApiVO> stationVOList = new ArrayList<>();
            for (EnterpriseStationApiVO vo : enterpriseStationApiVOS) {
                // Enterprises with a null station list add nothing. For example, enterprises with
                // 2 stations, null and 3 stations give a 5-element list in response order.
                if (vo.getStationVOList() != null) {
                    for (StationApiVO svo : vo.getStationVOList()) {
                        stationVOList.add(svo);
                    }
                }
            }
            if (fragment != null) {
                fragment.stationVOList = stationVOList;
            } else {
                timeFragment.stationVOList = stationVOList;
            }
        }
    }

    @Override
    public void onComplete() {
        (fragment != null ? fragment : timeFragment).hideLoadView();
        super.onComplete();
    }
}
