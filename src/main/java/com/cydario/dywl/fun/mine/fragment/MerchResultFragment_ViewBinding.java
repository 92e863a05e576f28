/*
 * Connects MerchResultFragment to its layout: the constructor looks up four views by id into the
 * fragment's fields and routes clicks on layout_a to the fragment's onViewClicked through a
 * debouncing listener. unbind clears those fields and removes the listener, and may run only once.
 */
package com.cydario.dywl.fun.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class MerchResultFragment_ViewBinding implements Unbinder {
  private MerchResultFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View layoutAView;

  public MerchResultFragment_ViewBinding(final MerchResultFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.registerState_value = Utils.findRequiredViewAsType(source, R.id.registerState_value, "field 'registerState_value'", TextView.class);
    target.registerState_des = Utils.findRequiredViewAsType(source, R.id.registerState_des, "field 'registerState_des'", TextView.class);
    target.driver_next = Utils.findRequiredViewAsType(source, R.id.driver_next, "field 'driver_next'", TextView.class);
    target.registerState_img = Utils.findRequiredViewAsType(source, R.id.registerState_img, "field 'registerState_img'", ImageView.class);
    // Only layout_a is routed to onViewClicked; the driver_next listener is set by the fragment
    // itself.
    view = Utils.findRequiredView(source, R.id.layout_a, "method 'onViewClicked'");
    layoutAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MerchResultFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerState_value = null;
    target.registerState_des = null;
    target.driver_next = null;
    target.registerState_img = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    layoutAView.setOnClickListener(null);
    layoutAView = null;
  }
}
