/*
 * Connects SourceMoneyFragment to its layout. The constructor looks up each required view by id,
 * assigns the fragment's fields, and routes clicks on the unit, settlement, invoice and submit
 * views to onViewClicked through debounced listeners. unbind undoes all of it.
 */
package com.cydario.dywl.carrier.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class SourceMoneyFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; null here marks the bindings as already released.
   */
  private SourceMoneyFragment target;

  private View viewMoneyunit;

  private View viewMoneyjiesuan;

  private View viewFapiao;

  /**
   * The clickable views are kept so unbind can remove their listeners; the submit view has no
   * field on the fragment, so this is its only reference.
   */
  private View viewSubmit;

  @UiThread
  public SourceMoneyFragment_ViewBinding(final SourceMoneyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout lacks the id, so a missing
    // view shows up at binding time rather than later as a null field.
    target.order_txtmoney = Utils.findRequiredViewAsType(source, R.id.order_txtmoney, "field 'order_txtmoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_moneyunit, "field 'order_moneyunit' and method 'onViewClicked'");
    target.order_moneyunit = Utils.castView(view, R.id.order_moneyunit, "field 'order_moneyunit'", TextView.class);
    viewMoneyunit = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself after the current
    // one, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_moneyjiesuan, "field 'order_moneyjiesuan' and method 'onViewClicked'");
    target.order_moneyjiesuan = Utils.castView(view, R.id.order_moneyjiesuan, "field 'order_moneyjiesuan'", TextView.class);
    viewMoneyjiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.order_moneytotal = Utils.findRequiredViewAsType(source, R.id.order_moneytotal, "field 'order_moneytotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_fapiao, "field 'order_fapiao' and method 'onViewClicked'");
    target.order_fapiao = Utils.castView(view, R.id.order_fapiao, "field 'order_fapiao'", TextView.class);
    viewFapiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    viewSubmit = view;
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
    SourceMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_txtmoney = null;
    target.order_moneyunit = null;
    target.order_moneyjiesuan = null;
    target.order_moneytotal = null;
    target.order_fapiao = null;

    viewMoneyunit.setOnClickListener(null);
    viewMoneyunit = null;
    viewMoneyjiesuan.setOnClickListener(null);
    viewMoneyjiesuan = null;
    viewFapiao.setOnClickListener(null);
    viewFapiao = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
