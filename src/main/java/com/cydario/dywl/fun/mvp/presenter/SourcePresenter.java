package com.cydario.dywl.fun.mvp.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cydario.dywl.base.mvp.BasePresenter;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.IBase;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.mvp.model.SourcePageVO;
import com.cydario.dywl.fun.mvp.view.SourceContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Each instance holds exactly one lifecycle provider, chosen by its constructor; the other field
 * stays null.
 */
public class SourcePresenter extends BasePresenter<SourceContract.View> implements SourceContract.Presenter {
    LifecycleProvider<FragmentEvent> lifecycleProvider;
    LifecycleProvider<ActivityEvent> lifecycleProviderA;

    /**
     * Sets only lifecycleProviderA. The two page queries dereference lifecycleProvider, so they
     * need an instance built with the fragment constructor. The type argument is not stored.
     */
    public SourcePresenter(SourceContract.View view, LifecycleProvider<ActivityEvent> lifecycleProviderA, String type) {
        super(view);
        this.lifecycleProviderA = lifecycleProviderA;
    }

    /**
     * This is the only constructor that sets lifecycleProvider, which both page queries require.
     */
    public SourcePresenter(SourceContract.View view, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        super(view);
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public void queryPageAppointRecord(Map<Object, Object> maps, IBase iBase) {
        // Page queries report errors through setErrorMessage and completion through setFinishMsg.
        // The four actions below use showFailed and onFinish instead.
        BaseSubscriber subscriber = new BaseSubscriber<SourcePageVO>(iBase) {
            @Override
            public void onErrorMessage(String msg) {
                mView.setErrorMessage(msg);
            }

            @Override
            public void onSuccessMessage(SourcePageVO responseBodys) {
                // A null page is not forwarded, so the list keeps its current data; setFinishMsg
                // still follows on completion.
                if (responseBodys != null) {
                    mView.setDate(responseBodys);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.setFinishMsg();
            }
        };
        // The operation string sent is queryPageMyFreightSource, not the method name; renaming the
        // method must leave it unchanged.
        HttpRetrofit.getInstance().getServiceApi().queryPageAppointRecord(RequestUtils.returnBodys("queryPageMyFreightSource", maps))
                .map(new HttpRetrofit.HttpResultFunc())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void queryPagePlatformAppoint(Map<Object, Object> maps, IBase iBase) {
        BaseSubscriber subscriber = new BaseSubscriber<SourcePageVO>(iBase) {
            @Override
            public void onErrorMessage(String msg) {
                mView.setErrorMessage(msg);
            }

            @Override
            public void onSuccessMessage(SourcePageVO responseBodys) {
                if (responseBodys != null) {
                    mView.setDate(responseBodys);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.setFinishMsg();
            }
        };
        // The operation string sent is queryPagePlatformFreightSource, which differs from the
        // method name.
        HttpRetrofit.getInstance().getServiceApi().queryPagePlatformAppoint(RequestUtils.returnBodys("queryPagePlatformFreightSource", maps))
                .map(new HttpRetrofit.HttpResultFunc())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void acceptAppointRecord(Map<Object, Object> maps, IBase iBase) {
        // The response body is ignored; any successful reply shows an empty success message.
        BaseSubscriber subscriber = new BaseSubscriber<Object>(iBase) {
            @Override
            public void onErrorMessage(String msg) {
                mView.showFailed(msg);
            }

            @Override
            public void onSuccessMessage(Object responseBodys) {
                mView.showSuccess("");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.onFinish();
            }
        };
        // Works with either constructor: the fragment provider is used when set, otherwise the
        // activity one. Binding comes after subscribeOn and before observeOn, so delivery to the
        // view stays on the main thread.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().acceptAppointRecord(RequestUtils.returnBodys("acceptAppointRecord", maps))
                .map(new HttpRetrofit.HttpResultFunc())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
        (lifecycleProvider == null ? observable.compose(lifecycleProviderA.bindToLifecycle()) : observable.compose(lifecycleProvider.bindToLifecycle())).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void refuseAppointRecord(Map<Object, Object> maps, IBase iBase) {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(iBase) {
            @Override
            public void onErrorMessage(String msg) {
                mView.showFailed(msg);
            }

            @Override
            public void onSuccessMessage(Object responseBodys) {
                mView.showSuccess("");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.onFinish();
            }
        };
        // Same pattern as acceptAppointRecord, but with the refuseAppointRecord operation.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().refuseAppointRecord(RequestUtils.returnBodys("refuseAppointRecord", maps))
                .map(new HttpRetrofit.HttpResultFunc())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
        (lifecycleProvider == null ? observable.compose(lifecycleProviderA.bindToLifecycle()) : observable.compose(lifecycleProvider.bindToLifecycle())).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void grapFreightSource(Map<Object, Object> maps, IBase iBase) {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(iBase) {
            @Override
            public void onErrorMessage(String msg) {
                mView.showFailed(msg);
            }

            @Override
            public void onSuccessMessage(Object responseBodys) {
                mView.showSuccess("");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.onFinish();
            }
        };
        // The endpoint and operation name are grapAppointRecord, not the method name
        // grapFreightSource.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().grapAppointRecord(RequestUtils.returnBodys("grapAppointRecord", maps))
                .map(new HttpRetrofit.HttpResultFunc())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
        (lifecycleProvider == null ? observable.compose(lifecycleProviderA.bindToLifecycle()) : observable.compose(lifecycleProvider.bindToLifecycle())).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void addBiddingRecord(Map<Object, Object> maps, IBase iBase) {
        BaseSubscriber subscriber = new BaseSubscriber<Object>(iBase) {
            @Override
            public void onErrorMessage(String msg) {
                mView.showFailed(msg);
            }

            @Override
            public void onSuccessMessage(Object responseBodys) {
                mView.showSuccess("");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.onFinish();
            }
        };
        // Same pattern as acceptAppointRecord, but with the addBiddingRecord operation.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().addBiddingRecord(RequestUtils.returnBodys("addBiddingRecord", maps))
                .map(new HttpRetrofit.HttpResultFunc())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
        (lifecycleProvider == null ? observable.compose(lifecycleProviderA.bindToLifecycle()) : observable.compose(lifecycleProvider.bindToLifecycle())).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
