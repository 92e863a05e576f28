/*
 * Base for fragments that defers loadData until two conditions hold: the host activity has been
 * created, tracked in viewCreated, and the fragment is visible to the user. Each of those events
 * calls lazyLoad, so whichever comes last triggers the load. The loaded flag keeps the load to
 * once per view. onDestroyView resets both flags, so a recreated view loads again. The loading
 * dialog, keyboard, navigation and logout reuse BaseActivity's static helpers.
 */
package com.cydario.dywl.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.cydario.dywl.base.request.IBase;

/**
 * Fragment 基类：onCreateView 中加载 getContentView() 的布局，调用 init(View) 与 init(View, Bundle)；
 * 界面建好且对用户可见时调用一次 loadData()（懒加载）。
 */
public abstract class BaseFragment extends RxFragment implements IBase {

    protected Context mContext;
    private ProgressDialog loadView;
    private boolean viewCreated;
    private boolean loaded;

    public abstract int getContentView();

    public abstract void init(View view);

    public void init(View view, Bundle savedInstanceState) {
    }

    protected abstract void loadData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set before onCreateView, so it is available inside init.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        init(view);
        init(view, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; lazyLoad ignores it then, and
        // onActivityCreated tries again.
        lazyLoad();
    }

    private void lazyLoad() {
        if (viewCreated && getUserVisibleHint() && !loaded) {
            // Set before loadData, so a visibility change raised during loading cannot start a
            // second load.
            loaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoadView();
        viewCreated = false;
        loaded = false;
        super.onDestroyView();
    }

    public void showLoadView() {
        // getActivity() is null once detached; then no dialog is shown.
        if (getActivity() != null) {
            loadView = BaseActivity.showLoading(getActivity(), loadView);
        }
    }

    public void hideLoadView() {
        BaseActivity.hideLoading(loadView);
    }

    public static void hideKeyboard(Activity activity) {
        BaseActivity.hideKeyboard(activity);
    }

    public void toActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void logout(String msg) {
        BaseActivity.toLogin(getActivity(), msg);
    }
}
