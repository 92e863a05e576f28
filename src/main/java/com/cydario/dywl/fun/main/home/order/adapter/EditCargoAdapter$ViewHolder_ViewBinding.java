/*
 * Binds the name, piece count, weight and volume inputs and the delete button of an editable cargo
 * row to EditCargoAdapter.ViewHolder by id, and releases them on unbind. Each lookup throws if the
 * row lacks that id or holds another view type. unbind drops the holder reference before clearing
 * its fields, so calling it twice throws IllegalStateException.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class EditCargoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditCargoAdapter.ViewHolder target;

  public EditCargoAdapter$ViewHolder_ViewBinding(EditCargoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.edCargo = Utils.findRequiredViewAsType(source, R.id.edCargo, "field 'edCargo'", EditText.class);
    target.edCargoPnt = Utils.findRequiredViewAsType(source, R.id.edCargoPnt, "field 'edCargoPnt'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.edWeight, "field 'edWeight'", EditText.class);
    target.edVolume = Utils.findRequiredViewAsType(source, R.id.edVolume, "field 'edVolume'", EditText.class);
    target.ibDeled = Utils.findRequiredViewAsType(source, R.id.ibDeled, "field 'ibDeled'", ImageButton.class);
  }

  @Override
  public void unbind() {
    EditCargoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCargo = null;
    target.edCargoPnt = null;
    target.edWeight = null;
    target.edVolume = null;
    target.ibDeled = null;
  }
}
