/*
 * Connects each @BindView field of OrderCargoFragment to its view inside the inflated layout and
 * sends taps on cargoAdd and submit to onViewClicked. unbind undoes this: it clears the fields and
 * the listeners, and a second call throws.
 */
package com.cydario.dywl.carrier.fragment;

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
import com.cydario.dywl.fun.main.view.MaxRecyclerView;

public class OrderCargoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private OrderCargoFragment target;

  private View cargoAddView;
  private View submitView;

  public OrderCargoFragment_ViewBinding(final OrderCargoFragment target, View source) {
    this.target = target;

    // A "required" lookup fails with an exception that names the field when the id is missing or
    // the view has a different type.
    target.cbCargo = Utils.findRequiredViewAsType(source, R.id.cbCargo, "field 'cbCargo'", CheckBox.class);
    target.cbdanger = Utils.findRequiredViewAsType(source, R.id.cbdanger, "field 'cbdanger'", CheckBox.class);
    target.cbcold = Utils.findRequiredViewAsType(source, R.id.cbcold, "field 'cbcold'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cargoAdd, "field 'cargoAdd' and method 'onViewClicked'");
    target.cargoAdd = Utils.castView(view, R.id.cargoAdd, "field 'cargoAdd'", ImageView.class);
    cargoAddView = view;
    // A debouncing listener drops rapid repeat taps, so a double tap does not add two rows or
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.rcyCargo = Utils.findRequiredViewAsType(source, R.id.rcyCargo, "field 'rcyCargo'", MaxRecyclerView.class);
    target.layout_cargo2 = Utils.findRequiredViewAsType(source, R.id.layout_cargo2, "field 'layout_cargo2'", LinearLayout.class);
    target.layout_cargo3 = Utils.findRequiredViewAsType(source, R.id.layout_cargo3, "field 'layout_cargo3'", LinearLayout.class);
    target.txtcargoname = Utils.findRequiredViewAsType(source, R.id.txtcargoname, "field 'txtcargoname'", EditText.class);
    target.txtTotalCargoPnt = Utils.findRequiredViewAsType(source, R.id.txtTotalCargoPnt, "field 'txtTotalCargoPnt'", EditText.class);
    target.txtTotalWeight = Utils.findRequiredViewAsType(source, R.id.txtTotalWeight, "field 'txtTotalWeight'", EditText.class);
    target.txtTotalVolume = Utils.findRequiredViewAsType(source, R.id.txtTotalVolume, "field 'txtTotalVolume'", EditText.class);
    target.txtbeizhu = Utils.findRequiredViewAsType(source, R.id.txtbeizhu, "field 'txtbeizhu'", EditText.class);
    // Submit is found only for its click listener; the view is kept in submitView so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCargoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after unbind.
    target.cbCargo = null;
    target.cbdanger = null;
    target.cbcold = null;
    target.cargoAdd = null;
    target.txtTotal = null;
    target.rcyCargo = null;
    target.layout_cargo2 = null;
    target.layout_cargo3 = null;
    target.txtcargoname = null;
    target.txtTotalCargoPnt = null;
    target.txtTotalWeight = null;
    target.txtTotalVolume = null;
    target.txtbeizhu = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners.
    cargoAddView.setOnClickListener(null);
    cargoAddView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
