/*
 * Base for screens: onCreate registers the activity with MyApplicationLike, sets the subclass
 * layout, then calls setStatusBar, init and initData in that order. Each activity keeps one
 * ProgressDialog, created on the first showLoadView and reused after that. hideLoadView and
 * onDestroy dismiss it. The package-private static helpers showLoading, hideLoading, toLogin and
 * hideKeyboard are shared with BaseFragment, so screens and fragments behave alike. logout toasts
 * the message, clears the saved login, opens Login_Act and finishes the registered screens.
 */
package com.cydario.dywl.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.cydario.dywl.base.request.IBase;
import com.cydario.dywl.fun.main.login_info.Login_Act;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

/**
 * 界面基类：onCreate 中设置 getContentView() 的布局，再调用 init() 与 initData(Bundle)；
 * 提供加载框、刷新控件收起、跳转、收起键盘，以及登录失效后回到登录页。
 */
public abstract class BaseActivity extends RxAppCompatActivity implements IBase {

    /**
     * Created lazily by showLoading and kept for reuse; null until the first showLoadView.
     */
    private ProgressDialog loadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered until onDestroy, so that logout and finishAllActivity close this screen too.
        MyApplicationLike.addActivity(this);
        // The layout is set before init and initData, so findViewById works inside them.
        setContentView(getContentView());
        setStatusBar();
        init();
        initData(savedInstanceState);
    }

    public abstract int getContentView();

    public abstract void init();

    public void initData(Bundle savedInstanceState) {
    }

    /**
     * 状态栏样式，默认不改
     */
    protected void setStatusBar() {
    }

    public Activity getActivity() {
        return this;
    }

    public void showLoadView() {
        // Stores the returned dialog, so a second call shows the same dialog instead of creating
        // another.
        loadView = showLoading(this, loadView);
    }

    public void hideLoadView() {
        hideLoading(loadView);
    }

    /**
     * 结束下拉刷新与上拉加载
     */
    public void hideRefreshView(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    public void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view's window token still identifies this window to the
        // input method manager.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; then nothing is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 登录失效：提示，清除保存的登录信息，回到登录页并关闭其余界面
     */
    @Override
    public void logout(String msg) {
        toLogin(this, msg);
    }

    /**
     * A fragment passes getActivity(), which is null once detached, so the null check turns logout
     * into a no-op then.
     */
    static void toLogin(Activity activity, String msg) {
        if (activity == null) return;
        ToastUtils.showToast(msg);
        SharedPrefUtil.removeLoginInfo(activity);
        // startActivity only queues the launch, so the new screen is not yet registered when
        // finishAllActivity runs and is not closed by it.
        activity.startActivity(new Intent(activity, Login_Act.class));
        MyApplicationLike.finishAllActivity();
    }

    /**
     * Returns the given dialog, or a new one if it was null; a touch outside does not dismiss it,
     * and calling this while it is shown changes nothing.
     */
    static ProgressDialog showLoading(Context context, ProgressDialog dialog) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    static void hideLoading(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so no dialog window stays attached to a
        // destroyed activity.
        hideLoadView();
        MyApplicationLike.removeActivity(this);
        super.onDestroy();
    }
}
