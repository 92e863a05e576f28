/*
 * Connects a LoadingAdapter row holder to its views. The constructor looks up the dispatch number
 * text and the nested list inside the inflated row and stores them on the holder. unbind clears
 * both fields, and it is valid only once per binding.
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

public class LoadingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoadingAdapter.ViewHolder target;

  @UiThread
  public LoadingAdapter$ViewHolder_ViewBinding(LoadingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in the message.
    target.tvToNo = Utils.findRequiredViewAsType(source, R.id.tvToNo, "field 'tvToNo'", TextView.class);
    target.rcyLoading = Utils.findRequiredViewAsType(source, R.id.rcyLoading, "field 'rcyLoading'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToNo = null;
    target.rcyLoading = null;
  }
}
