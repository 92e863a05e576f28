/*
 * Connects CarInfoFragment's view fields to the views found under a given root and sends clicks on
 * five of those views to the fragment's onViewClicked. The constructor looks up each view by id,
 * casts it to the field's class and stores it on the fragment. It keeps the five clickable views
 * in its own fields so unbind can remove their listeners. unbind then clears every field it set
 * and the reference to the fragment.
 */
package com.cydario.dywl.fun.main.login_info.fra;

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

public class CarInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null in unbind, which marks this binding as
   * already cleared.
   */
  private CarInfoFragment target;

  /**
   * View found for R.id.layout_a, kept so unbind can remove its click listener. The four fields
   * below do the same for layout_b, car_a, car_b and register_cartype.
   */
  private View view7f0900b7;

  private View view7f09056b;

  private View view7f0900b5;

  private View view7f090569;

  private View view7f090199;

  /**
   * source must contain every id used below. The description string passed to each lookup names
   * the field in the error Utils raises when a view is missing or has the wrong class.
   */
  public CarInfoFragment_ViewBinding(final CarInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_a, "field 'layout_a' and method 'onViewClicked'");
    target.layout_a = Utils.castView(view, R.id.layout_a, "field 'layout_a'", LinearLayout.class);
    view7f0900b7 = view;
    // Clicks pass through DebouncingOnClickListener before reaching onViewClicked, with the
    // clicked view passed unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_b, "field 'layout_b' and method 'onViewClicked'");
    target.layout_b = Utils.castView(view, R.id.layout_b, "field 'layout_b'", LinearLayout.class);
    view7f09056b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_a, "field 'car_a' and method 'onViewClicked'");
    target.car_a = Utils.castView(view, R.id.car_a, "field 'car_a'", ImageView.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_b, "field 'car_b' and method 'onViewClicked'");
    target.car_b = Utils.castView(view, R.id.car_b, "field 'car_b'", ImageView.class);
    view7f090569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.register_carnumber = Utils.findRequiredViewAsType(source, R.id.register_carnumber, "field 'register_carnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_cartype, "field 'register_cartype' and method 'onViewClicked'");
    target.register_cartype = Utils.castView(view, R.id.register_cartype, "field 'register_cartype'", TextView.class);
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.register_cartotal = Utils.findRequiredViewAsType(source, R.id.register_cartotal, "field 'register_cartotal'", EditText.class);
    target.register_approvedLoadQuality = Utils.findRequiredViewAsType(source, R.id.register_approvedLoadQuality, "field 'register_approvedLoadQuality'", EditText.class);
    target.register_vehicleCardNo = Utils.findRequiredViewAsType(source, R.id.register_vehicleCardNo, "field 'register_vehicleCardNo'", EditText.class);
    target.register_carlength = Utils.findRequiredViewAsType(source, R.id.register_carlength, "field 'register_carlength'", EditText.class);
    target.register_carwidth = Utils.findRequiredViewAsType(source, R.id.register_carwidth, "field 'register_carwidth'", EditText.class);
    target.register_carheight = Utils.findRequiredViewAsType(source, R.id.register_carheight, "field 'register_carheight'", EditText.class);
    // The ids here differ from the field names: mPlateView comes from R.id.activity_lpv and
    // mContainer from R.id.main_rl_container. A layout change must keep these ids.
    target.mPlateView = Utils.findRequiredViewAsType(source, R.id.activity_lpv, "field 'mPlateView'", LicensePlateView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_rl_container, "field 'mContainer'", RelativeLayout.class);
    target.cbx_txt = Utils.findRequiredViewAsType(source, R.id.cbx_txt, "field 'cbx_txt'", CheckBox.class);
    target.car_next = Utils.findRequiredViewAsType(source, R.id.car_next, "field 'car_next'", TextView.class);
  }

  /**
   * The fragment reference is cleared before its fields, so a second call finds null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    CarInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on these views. Its methods must not touch them
    // after this.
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
    target.mPlateView = null;
    target.mContainer = null;
    target.cbx_txt = null;
    target.car_next = null;

    // Removing the listeners stops later clicks on these views from reaching the fragment.
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f09056b.setOnClickListener(null);
    view7f09056b = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f090569.setOnClickListener(null);
    view7f090569 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
  }
}
