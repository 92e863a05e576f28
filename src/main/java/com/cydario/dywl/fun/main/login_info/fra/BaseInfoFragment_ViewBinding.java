/*
 * Binds the form's views into BaseInfoFragment fields by resource id and sends clicks on four
 * views to its onViewClicked. Each clickable view is kept in its own field so unbind can remove
 * its listener; unbind clears every field once and throws if called again.
 */
package com.cydario.dywl.fun.main.login_info.fra;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class BaseInfoFragment_ViewBinding implements Unbinder {
  private BaseInfoFragment target;

  /**
   * These four fields hold the click targets (register_tip, register_getGode, info_next,
   * register_tip2) and are used only by unbind.
   */
  private View view7f090355;

  private View view7f090345;

  private View view7f0901dd;

  private View view7f090356;

  public BaseInfoFragment_ViewBinding(final BaseInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.register_phone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'register_phone'", EditText.class);
    target.register_code = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'register_code'", EditText.class);
    target.register_pwd = Utils.findRequiredViewAsType(source, R.id.register_pwd, "field 'register_pwd'", EditText.class);
    target.register_pwd2 = Utils.findRequiredViewAsType(source, R.id.register_pwd2, "field 'register_pwd2'", EditText.class);
    // Views that are both fields and click targets are looked up once, cast separately, and given
    // a debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.register_getGode, "field 'register_getGode' and method 'onViewClicked'");
    target.register_getGode = Utils.castView(view, R.id.register_getGode, "field 'register_getGode'", TextView.class);
    view7f090345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tip, "field 'register_tip' and method 'onViewClicked'");
    target.register_tip = Utils.castView(view, R.id.register_tip, "field 'register_tip'", TextView.class);
    view7f090355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbx_register = Utils.findRequiredViewAsType(source, R.id.cbx_register, "field 'cbx_register'", CheckBox.class);
    // info_next and register_tip2 have no field on the fragment; they are bound only for their
    // clicks.
    view = Utils.findRequiredView(source, R.id.info_next, "method 'onViewClicked'");
    view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tip2, "method 'onViewClicked'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseInfoFragment target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.register_phone = null;
    target.register_code = null;
    target.register_pwd = null;
    target.register_pwd2 = null;
    target.register_getGode = null;
    target.register_tip = null;
    target.cbx_register = null;

    // Clearing each listener drops the reference to target that the anonymous click listener
    // holds.
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
    view7f090355.setOnClickListener(null);
    view7f090355 = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
