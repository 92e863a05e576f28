/*
 * Declares the MVP layer interfaces; only IView has members, a failure callback and a finish
 * callback.
 */
package com.cydario.dywl.base.mvp;

/**
 * Presenter与View互用的接口，便于统一管理和维护
 */

public interface    BaseContract {
    /*Model层统一接口*/
    interface   IModel
    {

    }
    /* View层统一接口 */
    interface   IView
    {
        void showFailed(String msg);
        void onFinish();
    }

    /*Presenter层统一接口*/
    interface IPresenter<T extends IView>
    {
    }
}
