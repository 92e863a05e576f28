/*
 * Binds the four EditText fields and the delete ImageButton of an OrderCargoAdapter row to its
 * ViewHolder, failing with the quoted field name if any id is missing from the row layout. unbind
 * nulls the holder's fields and the stored holder, so it can run only once.
 */
package com.cydario.dywl.carrier.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class OrderCargoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderCargoAdapter.ViewHolder target;

  public OrderCargoAdapter$ViewHolder_ViewBinding(OrderCargoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.edCargo = Utils.findRequiredViewAsType(source, R.id.edCargo, "field 'edCargo'", EditText.class);
    target.edCargoPnt = Utils.findRequiredViewAsType(source, R.id.edCargoPnt, "field 'edCargoPnt'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.edWeight, "field 'edWeight'", EditText.class);
    target.edVolume = Utils.findRequiredViewAsType(source, R.id.edVolume, "field 'edVolume'", EditText.class);
    target.ibDeled = Utils.findRequiredViewAsType(source, R.id.ibDeled, "field 'ibDeled'", ImageButton.class);
  }

  @Override
  public void unbind() {
    OrderCargoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored holder before clearing fields makes a repeat unbind fail at the check
    // above.
    this.target = null;

    target.edCargo = null;
    target.edCargoPnt = null;
    target.edWeight = null;
    target.edVolume = null;
    target.ibDeled = null;
  }
}
