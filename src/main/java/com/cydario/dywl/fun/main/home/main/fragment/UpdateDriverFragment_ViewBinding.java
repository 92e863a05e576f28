/*
 * Connects UpdateDriverFragment's annotated fields and click handler to the inflated views. The
 * constructor looks up each required view by id and casts it into the target's field, and for the
 * eight clickable ids it installs a DebouncingOnClickListener that forwards to onViewClicked.
 * unbind reverses this, nulling the fragment's view fields and removing every listener it
 * installed. driver_next gets no listener here because the fragment attaches its own click stream
 * in init.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class UpdateDriverFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws instead of running twice.
   */
  private UpdateDriverFragment target;

  /**
   * Clickable views are kept here as well as in the target so unbind can remove their listeners
   * after the target's fields are nulled.
   */
  private View layoutAClickView;
  private View layoutBClickView;
  private View driverAClickView;
  private View driverBClickView;
  private View registerDrivertimeClickView;
  private View registerDriverdateClickView;
  private View registerDrivertimesttartClickView;
  private View registerDriveridenClickView;

  public UpdateDriverFragment_ViewBinding(final UpdateDriverFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is absent from
    // source; castView fails in the same way if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_a, "field 'layout_a' and method 'onViewClicked'");
    target.layout_a = Utils.castView(view, R.id.layout_a, "field 'layout_a'", LinearLayout.class);
    layoutAClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled on the main thread, so a double tap within one frame reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_b, "field 'layout_b' and method 'onViewClicked'");
    target.layout_b = Utils.castView(view, R.id.layout_b, "field 'layout_b'", LinearLayout.class);
    layoutBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, with no listener attached.
    target.driver_layout = Utils.findRequiredViewAsType(source, R.id.driver_layout, "field 'driver_layout'", LinearLayout.class);
    target.driver_layout2 = Utils.findRequiredViewAsType(source, R.id.driver_layout2, "field 'driver_layout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.driver_a, "field 'driver_a' and method 'onViewClicked'");
    target.driver_a = Utils.castView(view, R.id.driver_a, "field 'driver_a'", ImageView.class);
    driverAClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_b, "field 'driver_b' and method 'onViewClicked'");
    target.driver_b = Utils.castView(view, R.id.driver_b, "field 'driver_b'", ImageView.class);
    driverBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.register_drivernumber = Utils.findRequiredViewAsType(source, R.id.register_drivernumber, "field 'register_drivernumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_drivertime, "field 'register_drivertime' and method 'onViewClicked'");
    target.register_drivertime = Utils.castView(view, R.id.register_drivertime, "field 'register_drivertime'", TextView.class);
    registerDrivertimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_driverdate, "field 'register_driverdate' and method 'onViewClicked'");
    target.register_driverdate = Utils.castView(view, R.id.register_driverdate, "field 'register_driverdate'", TextView.class);
    registerDriverdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_drivertimesttart, "field 'register_drivertimesttart' and method 'onViewClicked'");
    target.register_drivertimesttart = Utils.castView(view, R.id.register_drivertimesttart, "field 'register_drivertimesttart'", TextView.class);
    registerDrivertimesttartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_driveriden, "field 'register_driveriden' and method 'onViewClicked'");
    target.register_driveriden = Utils.castView(view, R.id.register_driveriden, "field 'register_driveriden'", TextView.class);
    registerDriveridenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.register_caridno2 = Utils.findRequiredViewAsType(source, R.id.register_caridno2, "field 'register_caridno2'", EditText.class);
    // driver_next is bound without a listener; the fragment attaches its own throttled click
    // stream after binding.
    target.driver_next = Utils.findRequiredViewAsType(source, R.id.driver_next, "field 'driver_next'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateDriverFragment target = this.target;
    // Guards against double unbinding, which would otherwise hit the null fields cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its layout is released.
    target.layout_a = null;
    target.layout_b = null;
    target.driver_layout = null;
    target.driver_layout2 = null;
    target.driver_a = null;
    target.driver_b = null;
    target.register_drivernumber = null;
    target.register_drivertime = null;
    target.register_driverdate = null;
    target.register_drivertimesttart = null;
    target.register_driveriden = null;
    target.register_caridno2 = null;
    target.driver_next = null;

    // Each anonymous listener holds the fragment, so clearing it stops the views from keeping the
    // fragment reachable.
    layoutAClickView.setOnClickListener(null);
    layoutAClickView = null;
    layoutBClickView.setOnClickListener(null);
    layoutBClickView = null;
    driverAClickView.setOnClickListener(null);
    driverAClickView = null;
    driverBClickView.setOnClickListener(null);
    driverBClickView = null;
    registerDrivertimeClickView.setOnClickListener(null);
    registerDrivertimeClickView = null;
    registerDriverdateClickView.setOnClickListener(null);
    registerDriverdateClickView = null;
    registerDrivertimesttartClickView.setOnClickListener(null);
    registerDrivertimesttartClickView = null;
    registerDriveridenClickView.setOnClickListener(null);
    registerDriveridenClickView = null;
  }
}
