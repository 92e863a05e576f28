/*
 * Connects MerchRegisterFragment to its layout: the constructor looks up each view by id into the
 * fragment's fields and routes clicks on identity_next to the fragment's onViewClicked, and unbind
 * undoes both. ButterKnife.bind in the fragment's init creates this object.
 */
package com.cydario.dywl.fun.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class MerchRegisterFragment_ViewBinding implements Unbinder {
  private MerchRegisterFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View identityNextView;

  public MerchRegisterFragment_ViewBinding(final MerchRegisterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type, so the
    // layout must contain every one of these ids.
    target.register_identname = Utils.findRequiredViewAsType(source, R.id.register_identname, "field 'register_identname'", EditText.class);
    target.register_identphone = Utils.findRequiredViewAsType(source, R.id.register_identphone, "field 'register_identphone'", EditText.class);
    target.register_identnumber = Utils.findRequiredViewAsType(source, R.id.register_identnumber, "field 'register_identnumber'", EditText.class);
    target.register_bankname = Utils.findRequiredViewAsType(source, R.id.register_bankname, "field 'register_bankname'", EditText.class);
    target.register_banknumber = Utils.findRequiredViewAsType(source, R.id.register_banknumber, "field 'register_banknumber'", EditText.class);
    target.register_identtype = Utils.findRequiredViewAsType(source, R.id.register_identtype, "field 'register_identtype'", TextView.class);
    target.register_number = Utils.findRequiredViewAsType(source, R.id.register_number, "field 'register_number'", EditText.class);
    target.layout_person = Utils.findRequiredViewAsType(source, R.id.layout_person, "field 'layout_person'", LinearLayout.class);
    target.layout_bank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'layout_bank'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.identity_next, "method 'onViewClicked'");
    identityNextView = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap does not run submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MerchRegisterFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.register_identname = null;
    target.register_identphone = null;
    target.register_identnumber = null;
    target.register_bankname = null;
    target.register_banknumber = null;
    target.register_identtype = null;
    target.register_number = null;
    target.layout_person = null;
    target.layout_bank = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    identityNextView.setOnClickListener(null);
    identityNextView = null;
  }
}
