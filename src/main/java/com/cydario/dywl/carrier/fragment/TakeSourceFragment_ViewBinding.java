/*
 * Connects a TakeSourceFragment to its inflated layout. The constructor finds each required view
 * under source and stores it in the matching target field. It gives the fa_txtaddr and
 * shou_txtaddr views, the driver, cargo, money and car info views, and the exit view a debouncing
 * click listener that forwards to target.onViewClicked. Those clickable views are also kept in
 * this object's own fields so that unbind can later detach their listeners. Bindings must exist
 * before the fragment reads any bound field, and unbind may run only once.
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

public class TakeSourceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here marks the bindings as cleared.
   */
  private TakeSourceFragment target;

  /**
   * These fields hold the views that received listeners so unbind can remove them. The exit view
   * is held only here, because the fragment has no field for it.
   */
  private View view7f0a0210;

  private View view7f0a0196;

  private View view7f0a00b2;

  private View view7f0a00e2;

  private View view7f0a0132;

  private View view7f0a00ae;

  private View view7f0a0120;

  public TakeSourceFragment_ViewBinding(final TakeSourceFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that names the quoted field when the view is missing or has another
    // type, so a layout change surfaces at bind time.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.faname = Utils.findRequiredViewAsType(source, R.id.faname, "field 'faname'", EditText.class);
    target.faphone = Utils.findRequiredViewAsType(source, R.id.faphone, "field 'faphone'", EditText.class);
    target.fa_txtaddress = Utils.findRequiredViewAsType(source, R.id.fa_txtaddress, "field 'fa_txtaddress'", EditText.class);
    // The lookup and the cast are split so the same View can be stored in the fragment field and
    // also be given a listener.
    view = Utils.findRequiredView(source, R.id.fa_txtaddr, "field 'fa_txtaddr' and method 'onViewClicked'");
    target.fa_txtaddr = Utils.castView(view, R.id.fa_txtaddr, "field 'fa_txtaddr'", TextView.class);
    view7f0a0210 = view;
    // The debounce state is shared by all these listeners, so a quick double tap on one or two of
    // these views calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this one handler, which must tell them apart by the
        // view it is passed.
        target.onViewClicked(p0);
      }
    });
    target.shouname = Utils.findRequiredViewAsType(source, R.id.shouname, "field 'shouname'", EditText.class);
    target.shouphone = Utils.findRequiredViewAsType(source, R.id.shouphone, "field 'shouphone'", EditText.class);
    target.shou_txtaddress = Utils.findRequiredViewAsType(source, R.id.shou_txtaddress, "field 'shou_txtaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shou_txtaddr, "field 'shou_txtaddr' and method 'onViewClicked'");
    target.shou_txtaddr = Utils.castView(view, R.id.shou_txtaddr, "field 'shou_txtaddr'", TextView.class);
    view7f0a0196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_info, "field 'driver_info' and method 'onViewClicked'");
    target.driver_info = Utils.castView(view, R.id.driver_info, "field 'driver_info'", TextView.class);
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_info, "field 'cargo_info' and method 'onViewClicked'");
    target.cargo_info = Utils.castView(view, R.id.cargo_info, "field 'cargo_info'", TextView.class);
    view7f0a00b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_info, "field 'money_info' and method 'onViewClicked'");
    target.money_info = Utils.castView(view, R.id.money_info, "field 'money_info'", TextView.class);
    view7f0a0132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_info, "field 'car_info' and method 'onViewClicked'");
    target.car_info = Utils.castView(view, R.id.car_info, "field 'car_info'", TextView.class);
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // submit is bound without a listener, so this class wires no click handling for it.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    // exit is looked up only to receive a listener; no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.exit, "method 'onViewClicked'");
    view7f0a0120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakeSourceFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call hits the guard above.
    this.target = null;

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
    target.car_info = null;
    target.submit = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // fragment after unbinding.
    view7f0a0210.setOnClickListener(null);
    view7f0a0210 = null;
    view7f0a0196.setOnClickListener(null);
    view7f0a0196 = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
    view7f0a0132.setOnClickListener(null);
    view7f0a0132 = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a0120.setOnClickListener(null);
    view7f0a0120 = null;
  }
}
