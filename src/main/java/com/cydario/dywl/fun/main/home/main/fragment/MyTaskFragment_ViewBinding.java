/*
 * Binds a MyTaskFragment to six views in its layout: a title, a back icon, a refresh layout, an
 * empty-state layout, a list and a floating button. Each view is looked up by id and type-checked,
 * so a missing or mistyped view throws during binding. No click listeners are attached, so unbind
 * only has to null the fragment's fields, and it throws if run a second time.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class MyTaskFragment_ViewBinding implements Unbinder {
  private MyTaskFragment target;

  public MyTaskFragment_ViewBinding(MyTaskFragment target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyMain, "field 'rcyMain'", RecyclerView.class);
    target.floatbutton = Utils.findRequiredViewAsType(source, R.id.floatbutton, "field 'floatbutton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MyTaskFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind is caught here rather
    // than silently run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivBack = null;
    target.mSwipe = null;
    target.layEmpty = null;
    target.rcyMain = null;
    target.floatbutton = null;
  }
}
