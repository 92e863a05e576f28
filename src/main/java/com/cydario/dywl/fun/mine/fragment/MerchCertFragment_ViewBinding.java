/*
 * Connects a MerchCertFragment to its inflated views. The constructor looks each view up in source
 * by id, writes it into the fragment's fields and attaches one debouncing click listener per
 * clickable view, and unbind undoes both. The constructor must run after the view exists and
 * before the fragment touches these fields, and unbind may run only once per binding.
 */
package com.cydario.dywl.fun.mine.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

/**
 * Binds MerchCertFragment fields to the views of app_mybank_cert and routes clicks on the three
 * photo slots (placeholder and preview), the contract link and the SMS button to onViewClicked.
 */
public class MerchCertFragment_ViewBinding implements Unbinder {
  private MerchCertFragment target;

  private View[] clickViews;

  /**
   * findRequiredViewAsType fails with an exception when an id is missing from source or its view
   * has another type; the quoted text names the field, and also the method when the view is
   * clickable, for that error message.
   */
  public MerchCertFragment_ViewBinding(final MerchCertFragment target, View source) {
    this.target = target;

    // No click listener on bank_next; init subscribes to its clicks itself.
    target.bank_next = Utils.findRequiredViewAsType(source, R.id.bank_next, "field 'bank_next'", TextView.class);
    target.register_code_phone = Utils.findRequiredViewAsType(source, R.id.register_code_phone, "field 'register_code_phone'", TextView.class);
    target.driver_a = Utils.findRequiredViewAsType(source, R.id.driver_a, "field 'driver_a' and method 'onViewClicked'", ImageView.class);
    target.driver_b = Utils.findRequiredViewAsType(source, R.id.driver_b, "field 'driver_b' and method 'onViewClicked'", ImageView.class);
    target.driver_c = Utils.findRequiredViewAsType(source, R.id.driver_c, "field 'driver_c' and method 'onViewClicked'", ImageView.class);
    target.layout_a = Utils.findRequiredViewAsType(source, R.id.layout_a, "field 'layout_a' and method 'onViewClicked'", LinearLayout.class);
    target.layout_b = Utils.findRequiredViewAsType(source, R.id.layout_b, "field 'layout_b' and method 'onViewClicked'", LinearLayout.class);
    target.layout_c = Utils.findRequiredViewAsType(source, R.id.layout_c, "field 'layout_c' and method 'onViewClicked'", LinearLayout.class);
    target.registerbank_tip = Utils.findRequiredViewAsType(source, R.id.registerbank_tip, "field 'registerbank_tip' and method 'onViewClicked'", TextView.class);
    target.registerbank_getGode = Utils.findRequiredViewAsType(source, R.id.registerbank_getGode, "field 'registerbank_getGode' and method 'onViewClicked'", TextView.class);
    target.register_bankcode = Utils.findRequiredViewAsType(source, R.id.register_bankcode, "field 'register_bankcode'", EditText.class);
    target.cbx_registerbank = Utils.findRequiredViewAsType(source, R.id.cbx_registerbank, "field 'cbx_registerbank'", CheckBox.class);
    // The eight clickable views are kept in one array so unbind can remove exactly the listeners
    // set here; each photo slot contributes both its layout and its image view.
    clickViews = new View[]{target.layout_a, target.driver_a, target.layout_b, target.driver_b, target.layout_c,
        target.driver_c, target.registerbank_tip, target.registerbank_getGode};
    // Debouncing drops repeated clicks that arrive before the first one has been handled.
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // Every listener sends the clicked view to the same onViewClicked, which therefore has
          // to tell the eight views apart itself.
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MerchCertFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bank_next = null;
    target.register_code_phone = null;
    target.driver_a = null;
    target.driver_b = null;
    target.driver_c = null;
    target.layout_a = null;
    target.layout_b = null;
    target.layout_c = null;
    target.registerbank_tip = null;
    target.registerbank_getGode = null;
    target.register_bankcode = null;
    target.cbx_registerbank = null;

    // Removing the listeners drops the views' references to these anonymous listeners, which hold
    // the fragment.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
