/*
 * Connects CarrierSourceFragment's annotated fields and click handler to its layout. The
 * constructor finds each required view in source, casts it and stores it into the target's field,
 * and attaches click listeners to search_time and search_status that forward to onViewClicked.
 * unbind() clears those fields and listeners, and may run only once.
 */
package com.cydario.dywl.carrier.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class CarrierSourceFragment_ViewBinding implements Unbinder {
  private CarrierSourceFragment target;

  /**
   * Kept so unbind() can remove the listeners from the two clickable views.
   */
  private View view2131297173;
  private View view2131297172;

  @UiThread
  public CarrierSourceFragment_ViewBinding(final CarrierSourceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing from the layout or has a different type.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyMain, "field 'rcyMain'", RecyclerView.class);
    target.search_layout2 = Utils.findRequiredViewAsType(source, R.id.search_layout2, "field 'search_layout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_time, "field 'search_time' and method 'onViewClicked'");
    target.search_time = Utils.castView(view, R.id.search_time, "field 'search_time'", TextView.class);
    view2131297173 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_status, "field 'search_status' and method 'onViewClicked'");
    target.search_status = Utils.castView(view, R.id.search_status, "field 'search_status'", TextView.class);
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarrierSourceFragment target = this.target;
    // target is cleared first, so a second unbind() call throws instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipe = null;
    target.layEmpty = null;
    target.rcyMain = null;
    target.search_layout2 = null;
    target.search_time = null;
    target.search_status = null;

    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
  }
}
