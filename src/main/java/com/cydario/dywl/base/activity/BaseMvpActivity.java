/*
 * Base for MVP activities: onCreate calls the subclass's initPresenter before
 * BaseActivity.onCreate, so mPresenter is already set while that runs; onClick is an empty default
 * that subclasses override.
 */
package com.cydario.dywl.base.activity;

import android.os.Bundle;
import android.view.View;

import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.mvp.BaseContract;
import com.cydario.dywl.base.mvp.BasePresenter;

public abstract class BaseMvpActivity<P extends BasePresenter>
        extends BaseActivity
        implements BaseContract.IView,
        View.OnClickListener {

    public P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = initPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P initPresenter();

    @Override
    public void onClick(View v) {

    }

}
