/*
 * Connects DispatchOrderFragment to its layout: the constructor looks up three required views by
 * id, assigns them to the fragment's fields, and gives the submit view a debouncing click listener
 * that forwards to onViewClicked. unbind reverses this by nulling the fields and removing the
 * listener, and it works only once.
 */
package com.cydario.dywl.carrier.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class DispatchOrderFragment_ViewBinding implements Unbinder {
  private DispatchOrderFragment target;

  /**
   * Kept so that unbind can detach the click listener from the submit view.
   */
  private View view2131297311;

  public DispatchOrderFragment_ViewBinding(final DispatchOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyMain, "field 'rcyMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131297311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DispatchOrderFragment target = this.target;
    // Because target is cleared below, a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipe = null;
    target.layEmpty = null;
    target.rcyMain = null;

    view2131297311.setOnClickListener(null);
    view2131297311 = null;
  }
}
