/*
 * Connects the fragment's view fields to views in the inflated layout by id. It sends clicks on
 * the settlement, submit and add-fee views to onViewClicked through debounced listeners. The three
 * clickable views are kept so that unbind can detach their listeners and clear every field.
 */
package com.cydario.dywl.carrier.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;

public class OrderMoneyFragment_ViewBinding implements Unbinder {
  private OrderMoneyFragment target;

  private View viewMoneyjiesuan;

  private View viewSubmit;

  private View viewAddfee;

  public OrderMoneyFragment_ViewBinding(final OrderMoneyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type, so a
    // layout change must keep these ids and classes.
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.order_moneytotal = Utils.findRequiredViewAsType(source, R.id.order_moneytotal, "field 'order_moneytotal'", TextView.class);
    target.txtTotalmoney = Utils.findRequiredViewAsType(source, R.id.txtTotalmoney, "field 'txtTotalmoney'", TextView.class);
    target.order_txtbaofei = Utils.findRequiredViewAsType(source, R.id.order_txtbaofei, "field 'order_txtbaofei'", TextView.class);
    // This view is both stored as a field and given a listener, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.order_moneyjiesuan, "field 'order_moneyjiesuan' and method 'onViewClicked'");
    target.order_moneyjiesuan = Utils.castView(view, R.id.order_moneyjiesuan, "field 'order_moneyjiesuan'", TextView.class);
    viewMoneyjiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcyCargo = Utils.findRequiredViewAsType(source, R.id.rcyCargo, "field 'rcyCargo'", MaxRecyclerView.class);
    target.order_txtbaomoney = Utils.findRequiredViewAsType(source, R.id.order_txtbaomoney, "field 'order_txtbaomoney'", EditText.class);
    target.order_txtbaofeilv = Utils.findRequiredViewAsType(source, R.id.order_txtbaofeilv, "field 'order_txtbaofeilv'", EditText.class);
    // Submit and add-fee are only given listeners and are never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addfee, "method 'onViewClicked'");
    viewAddfee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderMoneyFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotal = null;
    target.order_moneytotal = null;
    target.txtTotalmoney = null;
    target.order_txtbaofei = null;
    target.order_moneyjiesuan = null;
    target.rcyCargo = null;
    target.order_txtbaomoney = null;
    target.order_txtbaofeilv = null;

    // Detaches the listeners so that the released views no longer call the fragment.
    viewMoneyjiesuan.setOnClickListener(null);
    viewMoneyjiesuan = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewAddfee.setOnClickListener(null);
    viewAddfee = null;
  }
}
