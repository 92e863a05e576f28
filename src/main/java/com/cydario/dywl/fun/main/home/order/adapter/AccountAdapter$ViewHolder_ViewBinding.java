/*
 * Binds the four text views of an account row to the fields of AccountAdapter.ViewHolder by
 * looking each one up by id in the row view, and clears them again on unbind. The constructor does
 * all the binding, and unbind can run once per binding.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class AccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountAdapter.ViewHolder target;

  public AccountAdapter$ViewHolder_ViewBinding(AccountAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks this id or holds another view type there, so
    // account_item must contain all four views.
    target.tvToNo = Utils.findRequiredViewAsType(source, R.id.tvToNo, "field 'tvToNo'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountAdapter.ViewHolder target = this.target;
    // The holder reference is dropped before its fields are nulled, so a second unbind call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToNo = null;
    target.tvState = null;
    target.tvDate = null;
    target.tvFee = null;
  }
}
