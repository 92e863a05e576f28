/*
 * Fills the six text fields of a LoadingItemAdapter row holder by id from the inflated row view,
 * and empties them on unbind. The constructor stores the holder as target. unbind uses that
 * reference as a one-time flag: it takes the reference, sets target to null, then clears each
 * field, so the holder no longer refers to those views.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class LoadingItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoadingItemAdapter.ViewHolder target;

  @UiThread
  public LoadingItemAdapter$ViewHolder_ViewBinding(LoadingItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type makes construction throw, and the message names the field.
    target.tvToNoNum = Utils.findRequiredViewAsType(source, R.id.tvToNoNum, "field 'tvToNoNum'", TextView.class);
    target.tvLoadingSendAddr = Utils.findRequiredViewAsType(source, R.id.tvLoadingSendAddr, "field 'tvLoadingSendAddr'", TextView.class);
    target.tvLoadingDestAddr = Utils.findRequiredViewAsType(source, R.id.tvLoadingDestAddr, "field 'tvLoadingDestAddr'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tvCarInfo, "field 'tvCarInfo'", TextView.class);
    target.tvArriveDate = Utils.findRequiredViewAsType(source, R.id.tvArriveDate, "field 'tvArriveDate'", TextView.class);
    target.tvArriveSendAddr = Utils.findRequiredViewAsType(source, R.id.tvArriveSendAddr, "field 'tvArriveSendAddr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingItemAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToNoNum = null;
    target.tvLoadingSendAddr = null;
    target.tvLoadingDestAddr = null;
    target.tvCarInfo = null;
    target.tvArriveDate = null;
    target.tvArriveSendAddr = null;
  }
}
