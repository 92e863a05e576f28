/*
 * Connects UpdateCarInfoFragment's annotated fields and click handler to the views of an inflated
 * layout, and later disconnects them. The constructor looks up each id under source, casts the
 * view to the field's type and assigns it to the target. Five of the views also get a listener
 * that forwards the clicked view to onViewClicked, and those views are kept so their listeners can
 * be removed later. unbind clears every field and listener and nulls target, so a second call
 * throws IllegalStateException.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.winterpei.LicensePlateView;
import com.cydario.dywl.R;

public class UpdateCarInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private UpdateCarInfoFragment target;

  /**
   * Views that carry click listeners. They are kept so unbind can detach the listeners after the
   * target's fields are nulled.
   */
  private View layoutAClickTarget;
  private View layoutBClickTarget;
  private View carAClickTarget;
  private View carBClickTarget;
  private View registerCartypeClickTarget;

  public UpdateCarInfoFragment_ViewBinding(final UpdateCarInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent from source. A
    // layout missing one of these views therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.layout_a, "field 'layout_a' and method 'onViewClicked'");
    // castView checks the found view against the field's type, so a layout element of a different
    // class fails here as well.
    target.layout_a = Utils.castView(view, R.id.layout_a, "field 'layout_a'", LinearLayout.class);
    layoutAClickTarget = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeat clicks,
    // before reaching onViewClicked. onViewClicked then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_b, "field 'layout_b' and method 'onViewClicked'");
    target.layout_b = Utils.castView(view, R.id.layout_b, "field 'layout_b'", LinearLayout.class);
    layoutBClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_a, "field 'car_a' and method 'onViewClicked'");
    target.car_a = Utils.castView(view, R.id.car_a, "field 'car_a'", ImageView.class);
    carAClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_b, "field 'car_b' and method 'onViewClicked'");
    target.car_b = Utils.castView(view, R.id.car_b, "field 'car_b'", ImageView.class);
    carBClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in a single findRequiredViewAsType call.
    target.register_carnumber = Utils.findRequiredViewAsType(source, R.id.register_carnumber, "field 'register_carnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_cartype, "field 'register_cartype' and method 'onViewClicked'");
    target.register_cartype = Utils.castView(view, R.id.register_cartype, "field 'register_cartype'", TextView.class);
    registerCartypeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.register_cartotal = Utils.findRequiredViewAsType(source, R.id.register_cartotal, "field 'register_cartotal'", EditText.class);
    target.register_approvedLoadQuality = Utils.findRequiredViewAsType(source, R.id.register_approvedLoadQuality, "field 'register_approvedLoadQuality'", EditText.class);
    target.register_vehicleCardNo = Utils.findRequiredViewAsType(source, R.id.register_vehicleCardNo, "field 'register_vehicleCardNo'", EditText.class);
    target.register_carlength = Utils.findRequiredViewAsType(source, R.id.register_carlength, "field 'register_carlength'", EditText.class);
    target.register_carwidth = Utils.findRequiredViewAsType(source, R.id.register_carwidth, "field 'register_carwidth'", EditText.class);
    target.register_carheight = Utils.findRequiredViewAsType(source, R.id.register_carheight, "field 'register_carheight'", EditText.class);
    target.car_layout = Utils.findRequiredViewAsType(source, R.id.car_layout, "field 'car_layout'", LinearLayout.class);
    target.car_layout2 = Utils.findRequiredViewAsType(source, R.id.car_layout2, "field 'car_layout2'", LinearLayout.class);
    // Only the plate view, its keyboard container and the checkbox are bound here. Their listeners
    // are set by the fragment's init.
    target.mPlateView = Utils.findRequiredViewAsType(source, R.id.activity_lpv, "field 'mPlateView'", LicensePlateView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_rl_container, "field 'mContainer'", RelativeLayout.class);
    target.cbx_txt = Utils.findRequiredViewAsType(source, R.id.cbx_txt, "field 'cbx_txt'", CheckBox.class);
    target.car_next = Utils.findRequiredViewAsType(source, R.id.car_next, "field 'car_next'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateCarInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_a = null;
    target.layout_b = null;
    target.car_a = null;
    target.car_b = null;
    target.register_carnumber = null;
    target.register_cartype = null;
    target.register_cartotal = null;
    target.register_approvedLoadQuality = null;
    target.register_vehicleCardNo = null;
    target.register_carlength = null;
    target.register_carwidth = null;
    target.register_carheight = null;
    target.car_layout = null;
    target.car_layout2 = null;
    target.mPlateView = null;
    target.mContainer = null;
    target.cbx_txt = null;
    target.car_next = null;

    // Each anonymous listener holds the fragment through the captured target parameter. Removing
    // the listeners drops those references from views that may outlive the bindings.
    layoutAClickTarget.setOnClickListener(null);
    layoutAClickTarget = null;
    layoutBClickTarget.setOnClickListener(null);
    layoutBClickTarget = null;
    carAClickTarget.setOnClickListener(null);
    carAClickTarget = null;
    carBClickTarget.setOnClickListener(null);
    carBClickTarget = null;
    registerCartypeClickTarget.setOnClickListener(null);
    registerCartypeClickTarget = null;
  }
}
