/*
 * Binds the cargo name and cargo detail text views of a cargo row to CargoAdapter.ViewHolder by
 * id, and nulls them on unbind. unbind clears its holder reference first, so calling it twice
 * throws IllegalStateException.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class CargoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CargoAdapter.ViewHolder target;

  public CargoAdapter$ViewHolder_ViewBinding(CargoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCargoName = Utils.findRequiredViewAsType(source, R.id.tvCargoName, "field 'tvCargoName'", TextView.class);
    target.tvDetialCargo = Utils.findRequiredViewAsType(source, R.id.tvDetialCargo, "field 'tvDetialCargo'", TextView.class);
  }

  @Override
  public void unbind() {
    CargoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCargoName = null;
    target.tvDetialCargo = null;
  }
}
