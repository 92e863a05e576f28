package com.cydario.dywl.fun.mvp.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cydario.dywl.base.mvp.BasePresenter;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.IBase;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.mvp.model.Feedback;
import com.cydario.dywl.fun.mvp.view.FeedBackContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Sends the complaints query and hands the single Feedback result to the view on the main thread.
 */
public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {
    LifecycleProvider<ActivityEvent> lifecycleProvider;

    public FeedBackPresenter(FeedBackContract.View view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(view);
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public void complaintsListFeedback(Map<Object, Object> maps, IBase iBase) {
        // A null body is skipped, so the view keeps whatever it showed before; onFinish still runs
        // when the stream completes.
        BaseSubscriber subscriber = new BaseSubscriber<Feedback>(iBase) {
            @Override
            public void onErrorMessage(String msg) {
                mView.showFailed(msg);
            }

            @Override
            public void onSuccessMessage(Feedback responseBodys) {
                if (responseBodys != null)
                    mView.setDate(responseBodys);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.onFinish();
            }
        };
        // The operation name complaintsQuery goes into the request body along with maps. The
        // request runs on io, and the lifecycle binding is applied before observeOn, so it ends
        // with the activity while callbacks still reach the main thread.
        HttpRetrofit.getInstance().getServiceApi().complaintsListFeedback(RequestUtils.returnBodys("complaintsQuery", maps))
                .map(new HttpRetrofit.HttpResultFunc())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
