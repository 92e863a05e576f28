package com.cydario.dywl.fun.mvp.view;

import com.cydario.dywl.base.mvp.BaseContract;
import com.cydario.dywl.base.request.IBase;
import com.cydario.dywl.fun.mvp.model.SourcePageVO;

import java.util.Map;

public interface SourceContract {
    /**
     * setErrorMessage and setFinishMsg serve the two page queries; the actions report through
     * showFailed, onFinish and showSuccess.
     */
    interface View extends BaseContract.IView {
        void setDate(SourcePageVO data);

        void setErrorMessage(String msg);

        void setFinishMsg();

        /**
         * The actions always call this with an empty string.
         */
        void showSuccess(String msg);
    }

    /**
     * Every call takes the request parameters and an IBase that is passed to the subscriber.
     */
    interface Presenter extends BaseContract.IPresenter<SourceContract.View> {
        //我的预约
        void queryPageAppointRecord(Map<Object, Object> maps, IBase iBase);

        //平台预约
        void queryPagePlatformAppoint(Map<Object, Object> maps, IBase iBase);

        //接受预约
        void acceptAppointRecord(Map<Object, Object> maps, IBase iBase);

        //拒绝预约
        void refuseAppointRecord(Map<Object, Object> maps, IBase iBase);

        //抢单
        void grapFreightSource(Map<Object, Object> maps, IBase iBase);

        //竞价
        void addBiddingRecord(Map<Object, Object> maps, IBase iBase);
    }
}
