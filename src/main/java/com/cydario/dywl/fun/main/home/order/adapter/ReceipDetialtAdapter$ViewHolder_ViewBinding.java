/*
 * Attaches a ReceipDetialtAdapter row holder to its views. The constructor fetches five text views
 * and the cargo list by id from the row view and assigns them to the holder, and unbind releases
 * them. The target field serves both as the holder reference and as the marker of whether unbind
 * has already run.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class ReceipDetialtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceipDetialtAdapter.ViewHolder target;

  @UiThread
  public ReceipDetialtAdapter$ViewHolder_ViewBinding(ReceipDetialtAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order. The first missing or wrongly typed view throws, and the fields
    // after it stay unassigned.
    target.tvDetialBillNo = Utils.findRequiredViewAsType(source, R.id.tvDetialBillNo, "field 'tvDetialBillNo'", TextView.class);
    target.tvDetialDate = Utils.findRequiredViewAsType(source, R.id.tvDetialDate, "field 'tvDetialDate'", TextView.class);
    target.tvDetialContent = Utils.findRequiredViewAsType(source, R.id.tvDetialContent, "field 'tvDetialContent'", TextView.class);
    target.tvDetialSend = Utils.findRequiredViewAsType(source, R.id.tvDetialSend, "field 'tvDetialSend'", TextView.class);
    target.tvDetialDest = Utils.findRequiredViewAsType(source, R.id.tvDetialDest, "field 'tvDetialDest'", TextView.class);
    target.rcyCargo = Utils.findRequiredViewAsType(source, R.id.rcyCargo, "field 'rcyCargo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceipDetialtAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetialBillNo = null;
    target.tvDetialDate = null;
    target.tvDetialContent = null;
    target.tvDetialSend = null;
    target.tvDetialDest = null;
    target.rcyCargo = null;
  }
}
