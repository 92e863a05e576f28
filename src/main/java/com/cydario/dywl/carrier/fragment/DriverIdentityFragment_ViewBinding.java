/*
 * Wires DriverIdentityFragment to its layout with ButterKnife. The constructor looks up each view
 * by id in source and stores it in the fragment's fields. It also gives six views a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by clearing the
 * fragment's view fields and removing every listener, and it may be called only once.
 */
package com.cydario.dywl.carrier.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class DriverIdentityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private DriverIdentityFragment target;

  /**
   * Each of these six fields holds one view that got a click listener, kept so unbind can remove
   * that listener.
   */
  private View view2131296814;

  private View view2131296815;

  private View view2131296537;

  private View view2131296538;

  private View view2131296696;

  private View view2131296697;

  public DriverIdentityFragment_ViewBinding(final DriverIdentityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source; the string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.layout_a, "field 'layout_a' and method 'onViewClicked'");
    target.layout_a = Utils.castView(view, R.id.layout_a, "field 'layout_a'", LinearLayout.class);
    view2131296814 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked,
    // which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_b, "field 'layout_b' and method 'onViewClicked'");
    target.layout_b = Utils.castView(view, R.id.layout_b, "field 'layout_b'", LinearLayout.class);
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_a, "field 'driver_a' and method 'onViewClicked'");
    target.driver_a = Utils.castView(view, R.id.driver_a, "field 'driver_a'", ImageView.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_b, "field 'driver_b' and method 'onViewClicked'");
    target.driver_b = Utils.castView(view, R.id.driver_b, "field 'driver_b'", ImageView.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only need a field, so each is found and cast in one step with no listener.
    target.ids_layout = Utils.findRequiredViewAsType(source, R.id.ids_layout, "field 'ids_layout'", LinearLayout.class);
    target.ids_layout2 = Utils.findRequiredViewAsType(source, R.id.ids_layout2, "field 'ids_layout2'", LinearLayout.class);
    target.ids_layout3 = Utils.findRequiredViewAsType(source, R.id.ids_layout3, "field 'ids_layout3'", LinearLayout.class);
    target.ids_layout4 = Utils.findRequiredViewAsType(source, R.id.ids_layout4, "field 'ids_layout4'", LinearLayout.class);
    target.register_identname = Utils.findRequiredViewAsType(source, R.id.register_identname, "field 'register_identname'", TextView.class);
    target.register_identsex = Utils.findRequiredViewAsType(source, R.id.register_identsex, "field 'register_identsex'", TextView.class);
    target.register_identmingzu = Utils.findRequiredViewAsType(source, R.id.register_identmingzu, "field 'register_identmingzu'", TextView.class);
    target.register_identaddr = Utils.findRequiredViewAsType(source, R.id.register_identaddr, "field 'register_identaddr'", TextView.class);
    target.register_identbrithday = Utils.findRequiredViewAsType(source, R.id.register_identbrithday, "field 'register_identbrithday'", TextView.class);
    target.register_identnumber = Utils.findRequiredViewAsType(source, R.id.register_identnumber, "field 'register_identnumber'", TextView.class);
    target.register_jiguan = Utils.findRequiredViewAsType(source, R.id.register_jiguan, "field 'register_jiguan'", TextView.class);
    target.register_dates = Utils.findRequiredViewAsType(source, R.id.register_dates, "field 'register_dates'", TextView.class);
    // identity_next and identity_padt have no field in the fragment; only the listener and the
    // stored view are kept.
    view = Utils.findRequiredView(source, R.id.identity_next, "method 'onViewClicked'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_padt, "method 'onViewClicked'");
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverIdentityFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the layout's views.
    target.layout_a = null;
    target.layout_b = null;
    target.driver_a = null;
    target.driver_b = null;
    target.ids_layout = null;
    target.ids_layout2 = null;
    target.ids_layout3 = null;
    target.ids_layout4 = null;
    target.register_identname = null;
    target.register_identsex = null;
    target.register_identmingzu = null;
    target.register_identaddr = null;
    target.register_identbrithday = null;
    target.register_identnumber = null;
    target.register_jiguan = null;
    target.register_dates = null;

    // Each listener is removed before its stored view is dropped, so the views no longer call back
    // into the fragment.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
  }
}
