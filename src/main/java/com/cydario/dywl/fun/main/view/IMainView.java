/*
 * Adds web-page host callbacks to the base screen: URL loading, title, back button, load result
 * and sharing.
 */
package com.cydario.dywl.fun.main.view;

public interface IMainView extends BaseView {

    void shouldOverrideUrlLoading(String url);

    void setTitle(String title);

    void isShowBack(String isBack);

    void loadFailure();

    void loadCompletion();

    void shareUrl(String url);

    void canshare(boolean canshare);
}
