/*
 * Binds the five TextViews of a TruckingAdapter row holder to views in its inflated layout and
 * clears them on unbind. The constructor runs every lookup in turn, and unbind may be called only
 * once per binding.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class TruckingAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TruckingAdapter.ViewHolder target;

    public TruckingAdapter$ViewHolder_ViewBinding(TruckingAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its ID is missing or the view is not a TextView. A layout without
        // tvSate, for instance, fails when the holder is built.
        target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tvBillNo, "field 'tvBillNo'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tvSate = Utils.findRequiredViewAsType(source, R.id.tvSate, "field 'tvSate'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);


    }

    @Override
    public void unbind() {
        TruckingAdapter.ViewHolder target = this.target;
        // A repeated unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBillNo = null;
        target.tvDate = null;
        target.tvTotal = null;
        target.tvSate = null;
        target.tvFee = null;
    }
}
