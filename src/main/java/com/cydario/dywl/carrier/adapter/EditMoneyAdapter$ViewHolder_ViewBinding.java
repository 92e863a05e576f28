/*
 * Binds the five row views of an EditMoneyAdapter item to the fields of its ViewHolder. Each view
 * is looked up under the row view, and the lookup fails with the quoted field name if an id is
 * absent. unbind clears those fields and the stored holder, and a second call throws.
 */
package com.cydario.dywl.carrier.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class EditMoneyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditMoneyAdapter.ViewHolder target;

  public EditMoneyAdapter$ViewHolder_ViewBinding(EditMoneyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.edCargo = Utils.findRequiredViewAsType(source, R.id.edCargo, "field 'edCargo'", TextView.class);
    target.order_jifei = Utils.findRequiredViewAsType(source, R.id.order_jifei, "field 'order_jifei'", TextView.class);
    target.order_txtmoney = Utils.findRequiredViewAsType(source, R.id.order_txtmoney, "field 'order_txtmoney'", EditText.class);
    target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", EditText.class);
    target.ibDeled = Utils.findRequiredViewAsType(source, R.id.ibDeled, "field 'ibDeled'", ImageButton.class);
  }

  @Override
  public void unbind() {
    EditMoneyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first marks the binding as released, so any later unbind hits the
    // check above.
    this.target = null;

    target.edCargo = null;
    target.order_jifei = null;
    target.order_txtmoney = null;
    target.order_desc = null;
    target.ibDeled = null;
  }
}
