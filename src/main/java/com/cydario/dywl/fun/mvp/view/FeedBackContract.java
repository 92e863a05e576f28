package com.cydario.dywl.fun.mvp.view;

import com.cydario.dywl.base.mvp.BaseContract;
import com.cydario.dywl.base.request.IBase;
import com.cydario.dywl.fun.mvp.model.Feedback;

import java.util.Map;

/**
 * View receives one Feedback result; Presenter issues the complaints query.
 */
public interface FeedBackContract {
    interface View extends BaseContract.IView {
        void setDate(Feedback data);
    }
    interface Presenter extends BaseContract.IPresenter<FeedBackContract.View> {
        void complaintsListFeedback(Map<Object, Object> maps,IBase iBase);
    }
}
