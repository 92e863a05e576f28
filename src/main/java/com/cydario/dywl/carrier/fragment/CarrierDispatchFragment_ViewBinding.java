/*
 * ButterKnife binding for CarrierDispatchFragment: the constructor finds each required view in
 * source, casts it and stores it in the fragment's fields. It also attaches debounced click
 * listeners to search_time and search_status that forward to onViewClicked. unbind nulls those
 * fields, detaches the listeners and throws when called a second time.
 */
package com.cydario.dywl.carrier.fragment;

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

public class CarrierDispatchFragment_ViewBinding implements Unbinder {
  private CarrierDispatchFragment target;

  private View viewSearchTime;

  private View viewSearchStatus;

  public CarrierDispatchFragment_ViewBinding(final CarrierDispatchFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted name appears in that
    // error.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyMain, "field 'rcyMain'", RecyclerView.class);
    target.search_layout2 = Utils.findRequiredViewAsType(source, R.id.search_layout2, "field 'search_layout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_time, "field 'search_time' and method 'onViewClicked'");
    target.search_time = Utils.castView(view, R.id.search_time, "field 'search_time'", TextView.class);
    // Kept so unbind can detach the listener later.
    viewSearchTime = view;
    // Debounces rapid repeated clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_status, "field 'search_status' and method 'onViewClicked'");
    target.search_status = Utils.castView(view, R.id.search_status, "field 'search_status'", TextView.class);
    viewSearchStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CarrierDispatchFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipe = null;
    target.layEmpty = null;
    target.rcyMain = null;
    target.search_layout2 = null;
    target.search_time = null;
    target.search_status = null;

    // Detaching the listener stops the view from keeping a reference to the fragment.
    viewSearchTime.setOnClickListener(null);
    viewSearchTime = null;
    viewSearchStatus.setOnClickListener(null);
    viewSearchStatus = null;
  }
}
