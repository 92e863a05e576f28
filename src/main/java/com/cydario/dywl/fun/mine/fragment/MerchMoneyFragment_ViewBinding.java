/*
 * Binds `MerchMoneyFragment`'s view fields with ButterKnife. The constructor looks up each view by
 * id in `source` and assigns it to the fragment. It attaches listeners to `tvall` and
 * `register_getGode` that forward clicks to `onViewClicked`. A required view missing from the
 * layout makes the lookup throw. `unbind` reverses all of this.
 */
package com.cydario.dywl.fun.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class MerchMoneyFragment_ViewBinding implements Unbinder {
  private MerchMoneyFragment target;

  /**
   * Kept so that `unbind` can detach the click listeners it set.
   */
  private View tvallClickView;
  private View registerGetGodeClickView;

  public MerchMoneyFragment_ViewBinding(final MerchMoneyFragment target, View source) {
    this.target = target;

    View view;
    target.register_money = Utils.findRequiredViewAsType(source, R.id.register_money, "field 'register_money'", EditText.class);
    target.register_code = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'register_code'", EditText.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tvno = Utils.findRequiredViewAsType(source, R.id.tvno, "field 'tvno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvall, "field 'tvall' and method 'onViewClicked'");
    target.tvall = Utils.castView(view, R.id.tvall, "field 'tvall'", TextView.class);
    tvallClickView = view;
    // ButterKnife's debouncing listener forwards the clicked view, so `onViewClicked` tells the
    // two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_getGode, "field 'register_getGode' and method 'onViewClicked'");
    target.register_getGode = Utils.castView(view, R.id.register_getGode, "field 'register_getGode'", TextView.class);
    registerGetGodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.info_next = Utils.findRequiredViewAsType(source, R.id.info_next, "field 'info_next'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchMoneyFragment target = this.target;
    // Bindings can be cleared only once; a second call finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.register_money = null;
    target.register_code = null;
    target.tvname = null;
    target.tvno = null;
    target.tvall = null;
    target.tvphone = null;
    target.register_getGode = null;
    target.info_next = null;

    // Detaching the listeners drops their captured reference to the fragment, so the views no
    // longer keep it reachable.
    tvallClickView.setOnClickListener(null);
    tvallClickView = null;
    registerGetGodeClickView.setOnClickListener(null);
    registerGetGodeClickView = null;
  }
}
