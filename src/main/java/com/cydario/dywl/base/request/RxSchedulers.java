/*
 * Supplies a transformer for compose(): the upstream subscribes on the RxJava IO pool and emits on
 * the Android main thread, so subscribers can update views.
 */
package com.cydario.dywl.base.request;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求在 IO 线程执行，结果回到主线程
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
