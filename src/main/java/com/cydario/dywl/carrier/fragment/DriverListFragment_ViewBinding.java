/*
 * ButterKnife view binding that fills DriverListFragment's view fields from the inflated layout
 * and sends clicks on the search button to onViewClicked.
 */
package com.cydario.dywl.carrier.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class DriverListFragment_ViewBinding implements Unbinder {
  private DriverListFragment target;

  private View searchNameView;

  @UiThread
  public DriverListFragment_ViewBinding(final DriverListFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyMain, "field 'rcyMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_name, "field 'search_name' and method 'onViewClicked'");
    target.search_name = Utils.castView(view, R.id.search_name, "field 'search_name'", TextView.class);
    searchNameView = view;
    // The debouncing listener ignores clicks that come in while one is still being handled, so a
    // quick double tap runs one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.input_edittext = Utils.findRequiredViewAsType(source, R.id.input_edittext, "field 'input_edittext'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipe = null;
    target.layEmpty = null;
    target.rcyMain = null;
    target.search_name = null;
    target.input_edittext = null;

    searchNameView.setOnClickListener(null);
    searchNameView = null;
  }
}
