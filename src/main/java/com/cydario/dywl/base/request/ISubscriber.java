/*
 * Callback contract: a result, an integer error code, or completion.
 */
package com.cydario.dywl.base.request;

/**
 * 处理网络异常的基类
 */
public interface ISubscriber<T> {
    void onNext(T result);

    void onError(int errorCode);

    void onComplete();

}
