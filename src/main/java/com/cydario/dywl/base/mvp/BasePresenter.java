/*
 * Presenter base that keeps the view given at construction in mView.
 */
package com.cydario.dywl.base.mvp;

public class BasePresenter<T extends BaseContract.IView> implements BaseContract.IPresenter<T> {

    protected T mView;

    public BasePresenter(T mView) {
        this.mView = mView;
    }
}
