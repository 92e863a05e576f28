package com.cydario.dywl.fun.main.home.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

/**
 * Binds the four cargo TextViews of SJCargoAdapter.ViewHolder and clears them on unbind.
 */
public class SJCargoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SJCargoAdapter.ViewHolder target;

    @UiThread
    public SJCargoAdapter$ViewHolder_ViewBinding(SJCargoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is absent or is not a TextView. The
        // quoted field name appears in that message.
        target.tvCargo = Utils.findRequiredViewAsType(source, R.id.tvCargo, "field 'tvCargo'", TextView.class);
        target.tvCargoPnt = Utils.findRequiredViewAsType(source, R.id.tvCargoPnt, "field 'tvCargoPnt'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
        target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tvVolume, "field 'tvVolume'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SJCargoAdapter.ViewHolder target = this.target;
        // Target is cleared before the fields, so a second unbind throws instead of clearing the
        // holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCargo = null;
        target.tvCargoPnt = null;
        target.tvWeight = null;
        target.tvVolume = null;
    }
}
