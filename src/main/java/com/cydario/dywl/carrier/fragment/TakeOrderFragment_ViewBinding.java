/*
 * Connects views in a fragment layout to fields of TakeOrderFragment and sends clicks on six of
 * those views to its onViewClicked method. The constructor looks up each view by resource id under
 * source and casts it to the expected type. For each clickable view it also keeps the View in a
 * private field so that unbind can detach the listener. unbind undoes every binding and may run
 * only once per instance.
 */
package com.cydario.dywl.carrier.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class TakeOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already cleared.
   */
  private TakeOrderFragment target;

  /**
   * This field and the five View fields below exist only so unbind can remove their click
   * listeners.
   */
  private View faTxtAddrView;

  private View shouTxtAddrView;

  private View driverInfoView;

  private View cargoInfoView;

  private View moneyInfoView;

  private View exitView;

  public TakeOrderFragment_ViewBinding(final TakeOrderFragment target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener.
    View view;
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.faname = Utils.findRequiredViewAsType(source, R.id.faname, "field 'faname'", EditText.class);
    target.faphone = Utils.findRequiredViewAsType(source, R.id.faphone, "field 'faphone'", EditText.class);
    target.fa_txtaddress = Utils.findRequiredViewAsType(source, R.id.fa_txtaddress, "field 'fa_txtaddress'", EditText.class);
    // The view is fetched untyped first, so the same View can be cast into the target field and
    // also receive a listener.
    view = Utils.findRequiredView(source, R.id.fa_txtaddr, "field 'fa_txtaddr' and method 'onViewClicked'");
    target.fa_txtaddr = Utils.castView(view, R.id.fa_txtaddr, "field 'fa_txtaddr'", TextView.class);
    faTxtAddrView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls this same method, so onViewClicked must tell the views apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    target.shouname = Utils.findRequiredViewAsType(source, R.id.shouname, "field 'shouname'", EditText.class);
    target.shouphone = Utils.findRequiredViewAsType(source, R.id.shouphone, "field 'shouphone'", EditText.class);
    target.shou_txtaddress = Utils.findRequiredViewAsType(source, R.id.shou_txtaddress, "field 'shou_txtaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shou_txtaddr, "field 'shou_txtaddr' and method 'onViewClicked'");
    target.shou_txtaddr = Utils.castView(view, R.id.shou_txtaddr, "field 'shou_txtaddr'", TextView.class);
    shouTxtAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_info, "field 'driver_info' and method 'onViewClicked'");
    target.driver_info = Utils.castView(view, R.id.driver_info, "field 'driver_info'", TextView.class);
    driverInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_info, "field 'cargo_info' and method 'onViewClicked'");
    target.cargo_info = Utils.castView(view, R.id.cargo_info, "field 'cargo_info'", TextView.class);
    cargoInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_info, "field 'money_info' and method 'onViewClicked'");
    target.money_info = Utils.castView(view, R.id.money_info, "field 'money_info'", TextView.class);
    moneyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // submit is bound as a field only and gets no click listener here.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    // exit has no field on target, and only its listener is bound, so exitView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and then clearing the field makes a second unbind call fail with
    // the exception.
    TakeOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views that belong to a destroyed
    // layout.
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
    target.money_info = null;
    target.submit = null;

    // Removing each listener drops the anonymous class, which still references target, from the
    // view.
    faTxtAddrView.setOnClickListener(null);
    faTxtAddrView = null;
    shouTxtAddrView.setOnClickListener(null);
    shouTxtAddrView = null;
    driverInfoView.setOnClickListener(null);
    driverInfoView = null;
    cargoInfoView.setOnClickListener(null);
    cargoInfoView = null;
    moneyInfoView.setOnClickListener(null);
    moneyInfoView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
