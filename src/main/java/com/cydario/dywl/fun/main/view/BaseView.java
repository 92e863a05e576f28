/*
 * Callbacks a screen exposes for a loading indicator and for logging out.
 */
package com.cydario.dywl.fun.main.view;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void logout();

}
