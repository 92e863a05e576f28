/*
 * Binds DispatchMoneyFragment's four view fields to views in the given layout and routes clicks on
 * the settlement view, the submit button and the add-fee button to its onViewClicked. The
 * constructor fills the fields and keeps each clicked view so unbind can detach its listener
 * later. unbind nulls the fields and the kept views, and a second call throws
 * IllegalStateException.
 */
package com.cydario.dywl.carrier.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;

public class DispatchMoneyFragment_ViewBinding implements Unbinder {
  private DispatchMoneyFragment target;

  /**
   * Views that hold click listeners, kept only so unbind can clear them.
   */
  private View view2131296955;

  private View view2131297311;

  private View view2131296340;

  @UiThread
  public DispatchMoneyFragment_ViewBinding(final DispatchMoneyFragment target, View source) {
    this.target = target;

    View view;
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.order_moneytotal = Utils.findRequiredViewAsType(source, R.id.order_moneytotal, "field 'order_moneytotal'", TextView.class);
    // order_moneyjiesuan is both a field and a click target, so the view is fetched once, then
    // cast, and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.order_moneyjiesuan, "field 'order_moneyjiesuan' and method 'onViewClicked'");
    target.order_moneyjiesuan = Utils.castView(view, R.id.order_moneyjiesuan, "field 'order_moneyjiesuan'", TextView.class);
    view2131296955 = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread has finished with the
    // previous one, which keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcyCargo = Utils.findRequiredViewAsType(source, R.id.rcyCargo, "field 'rcyCargo'", MaxRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131297311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addfee, "method 'onViewClicked'");
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchMoneyFragment target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotal = null;
    target.order_moneytotal = null;
    target.order_moneyjiesuan = null;
    target.rcyCargo = null;

    // Removing the listeners stops later clicks from calling into the fragment after unbinding.
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131297311.setOnClickListener(null);
    view2131297311 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
