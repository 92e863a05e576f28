/*
 * Connects a MoneyDetailFragment to its layout. The constructor looks up six required TextViews in
 * source and stores them in the fragment. Only the invoiceAgentProfit view also gets a debounced
 * listener, which forwards its clicks to onViewClicked. unbind nulls those fields and removes that
 * listener, and it may be called only once.
 */
package com.cydario.dywl.carrier.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class MoneyDetailFragment_ViewBinding implements Unbinder {
  private MoneyDetailFragment target;

  private View view2131296736;

  public MoneyDetailFragment_ViewBinding(final MoneyDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing from
    // source or the view is not a TextView.
    target.txt_drive_money = Utils.findRequiredViewAsType(source, R.id.txt_drivemoney, "field 'txt_drive_money'", TextView.class);
    target.txt_service_money = Utils.findRequiredViewAsType(source, R.id.txt_servicemoney, "field 'txt_service_money'", TextView.class);
    target.txt_baomoney = Utils.findRequiredViewAsType(source, R.id.txt_baomoneys, "field 'txt_baomoney'", TextView.class);
    target.txt_daijiaobaomoney = Utils.findRequiredViewAsType(source, R.id.txt_daijiaobaomoneys, "field 'txt_daijiaobaomoney'", TextView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    View view;
    // The field invoiceAgentProfitRule is filled from the view whose id is invoiceAgentProfit;
    // this is the one place where that field name and that id are paired.
    view = Utils.findRequiredView(source, R.id.invoiceAgentProfit, "field 'invoiceAgentProfitRule' and method 'onViewClicked'");
    target.invoiceAgentProfitRule = Utils.castView(view, R.id.invoiceAgentProfit, "field 'invoiceAgentProfitRule'", TextView.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyDetailFragment target = this.target;
    // target is nulled next, and that null is how a second call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_drive_money = null;
    target.txt_service_money = null;
    target.txt_baomoney = null;
    target.txt_daijiaobaomoney = null;
    target.txt_total = null;
    target.invoiceAgentProfitRule = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // callback into the fragment.
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
  }
}
