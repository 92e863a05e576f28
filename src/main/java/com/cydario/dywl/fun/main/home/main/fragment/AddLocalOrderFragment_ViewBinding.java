/*
 * Connects AddLocalOrderFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and sends clicks on the two address labels, the
 * shipper and cargo labels and the exit view to onViewClicked. unbind reverses this by nulling the
 * fragment's view fields and removing the listeners, and it may run only once.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class AddLocalOrderFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private AddLocalOrderFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View faTxtaddrClick;

  private View shouTxtaddrClick;

  private View driverInfoClick;

  private View cargoInfoClick;

  private View exitClick;

  public AddLocalOrderFragment_ViewBinding(final AddLocalOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.faname = Utils.findRequiredViewAsType(source, R.id.faname, "field 'faname'", EditText.class);
    target.faphone = Utils.findRequiredViewAsType(source, R.id.faphone, "field 'faphone'", EditText.class);
    target.fa_txtaddress = Utils.findRequiredViewAsType(source, R.id.fa_txtaddress, "field 'fa_txtaddress'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fa_txtaddr, "field 'fa_txtaddr' and method 'onViewClicked'");
    target.fa_txtaddr = Utils.castView(view, R.id.fa_txtaddr, "field 'fa_txtaddr'", TextView.class);
    faTxtaddrClick = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has handled the current one, so one tap cannot open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouname = Utils.findRequiredViewAsType(source, R.id.shouname, "field 'shouname'", EditText.class);
    target.shouphone = Utils.findRequiredViewAsType(source, R.id.shouphone, "field 'shouphone'", EditText.class);
    target.shou_txtaddress = Utils.findRequiredViewAsType(source, R.id.shou_txtaddress, "field 'shou_txtaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shou_txtaddr, "field 'shou_txtaddr' and method 'onViewClicked'");
    target.shou_txtaddr = Utils.castView(view, R.id.shou_txtaddr, "field 'shou_txtaddr'", TextView.class);
    shouTxtaddrClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_info, "field 'driver_info' and method 'onViewClicked'");
    target.driver_info = Utils.castView(view, R.id.driver_info, "field 'driver_info'", TextView.class);
    driverInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_info, "field 'cargo_info' and method 'onViewClicked'");
    target.cargo_info = Utils.castView(view, R.id.cargo_info, "field 'cargo_info'", TextView.class);
    cargoInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    // The exit view gets only a listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.exit, "method 'onViewClicked'");
    exitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddLocalOrderFragment target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views once they are released.
    target.mSwipe = null;
    target.faname = null;
    target.faphone = null;
    target.fa_txtaddress = null;
    target.fa_txtaddr = null;
    target.shouname = null;
    target.shouphone = null;
    target.shou_txtaddress = null;
    target.shou_txtaddr = null;
    target.driver_info = null;
    target.cargo_info = null;
    target.submit = null;

    faTxtaddrClick.setOnClickListener(null);
    faTxtaddrClick = null;
    shouTxtaddrClick.setOnClickListener(null);
    shouTxtaddrClick = null;
    driverInfoClick.setOnClickListener(null);
    driverInfoClick = null;
    cargoInfoClick.setOnClickListener(null);
    cargoInfoClick = null;
    exitClick.setOnClickListener(null);
    exitClick = null;
  }
}
