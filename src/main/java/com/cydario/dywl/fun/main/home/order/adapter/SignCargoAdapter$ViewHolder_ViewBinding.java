/*
 * Binds the four TextViews of a SignCargoAdapter row holder to views in its inflated layout and
 * clears them again on unbind. The source view must contain all four IDs, since every lookup is
 * required.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class SignCargoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SignCargoAdapter.ViewHolder target;

    public SignCargoAdapter$ViewHolder_ViewBinding(SignCargoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws when the holder is created if an ID is absent or its view is not a TextView,
        // naming the field in the message.
        target.tvCargo = Utils.findRequiredViewAsType(source, R.id.tvCargo, "field 'tvCargo'", TextView.class);
        target.tvCargoPnt = Utils.findRequiredViewAsType(source, R.id.tvCargoPnt, "field 'tvCargoPnt'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
        target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tvVolume, "field 'tvVolume'", TextView.class);

    }

    @Override
    public void unbind() {
        SignCargoAdapter.ViewHolder target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCargo = null;
        target.tvCargoPnt = null;
        target.tvWeight = null;
        target.tvVolume = null;

    }
}
