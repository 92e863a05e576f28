/*
 * Connects DispatchTimeFragment to its layout. The constructor finds each required view by id in
 * the given root and stores it in the fragment's field. It gives the two time fields, the station
 * field and the submit button a debouncing click listener that forwards to onViewClicked. unbind
 * reverses this by nulling the fragment's fields and detaching the listeners, and it may run once
 * per binding.
 */
package com.cydario.dywl.carrier.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class DispatchTimeFragment_ViewBinding implements Unbinder {
  private DispatchTimeFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View lhtimeView;
  private View sdtimeView;
  private View zhandianView;
  private View submitView;

  /**
   * Each lookup throws if a required id is missing from source or has the wrong type, and the
   * quoted description names the field or method involved.
   */
  public DispatchTimeFragment_ViewBinding(final DispatchTimeFragment target, View source) {
    this.target = target;

    View view;
    target.dispatch_des = Utils.findRequiredViewAsType(source, R.id.dispatch_des, "field 'dispatch_des'", EditText.class);
    target.dispatch_name = Utils.findRequiredViewAsType(source, R.id.dispatch_name, "field 'dispatch_name'", EditText.class);
    target.dispatch_tel = Utils.findRequiredViewAsType(source, R.id.dispatch_tel, "field 'dispatch_tel'", EditText.class);
    target.layout_cargo1 = Utils.findRequiredViewAsType(source, R.id.layout_cargo1, "field 'layout_cargo1'", LinearLayout.class);
    target.cbstation = Utils.findRequiredViewAsType(source, R.id.cbstation, "field 'cbstation'", CheckBox.class);
    // For clickable fields the view is found once, cast into the field, and reused to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.dispatch_lhtime, "field 'dispatch_lhtime' and method 'onViewClicked'");
    target.dispatch_lhtime = Utils.castView(view, R.id.dispatch_lhtime, "field 'dispatch_lhtime'", TextView.class);
    lhtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dispatch_sdtime, "field 'dispatch_sdtime' and method 'onViewClicked'");
    target.dispatch_sdtime = Utils.castView(view, R.id.dispatch_sdtime, "field 'dispatch_sdtime'", TextView.class);
    sdtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dispatch_zhandian, "field 'dispatch_zhandian' and method 'onViewClicked'");
    target.dispatch_zhandian = Utils.castView(view, R.id.dispatch_zhandian, "field 'dispatch_zhandian'", TextView.class);
    zhandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button gets a listener but has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DispatchTimeFragment target = this.target;
    // A second unbind fails here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.dispatch_des = null;
    target.dispatch_name = null;
    target.dispatch_tel = null;
    target.layout_cargo1 = null;
    target.cbstation = null;
    target.dispatch_lhtime = null;
    target.dispatch_sdtime = null;
    target.dispatch_zhandian = null;

    // The listeners are removed so these views no longer reach onViewClicked on the fragment after
    // unbinding.
    lhtimeView.setOnClickListener(null);
    lhtimeView = null;
    sdtimeView.setOnClickListener(null);
    sdtimeView = null;
    zhandianView.setOnClickListener(null);
    zhandianView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
