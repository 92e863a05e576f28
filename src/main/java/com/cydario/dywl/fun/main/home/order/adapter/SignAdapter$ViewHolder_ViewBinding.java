/*
 * Wires the six TextViews of a SignAdapter row holder to views in the inflated item layout, and
 * releases those references again on unbind. The constructor looks up each view by resource ID and
 * stores it in the matching holder field, while unbind clears the fields and the stored target, so
 * each binding can be unbound only once.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class SignAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SignAdapter.ViewHolder target;

    public SignAdapter$ViewHolder_ViewBinding(SignAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the ID is missing from source or the view is
        // not a TextView. The message names the field, so a layout mismatch fails when the row is
        // created rather than later at setText.
        target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tvBillNo, "field 'tvBillNo'", TextView.class);
        target.tvSendAddr = Utils.findRequiredViewAsType(source, R.id.tvSendAddr, "field 'tvSendAddr'", TextView.class);
        target.tvdDestAddr = Utils.findRequiredViewAsType(source, R.id.tvdDestAddr, "field 'tvdDestAddr'", TextView.class);
        target.tvArriveDate = Utils.findRequiredViewAsType(source, R.id.tvArriveDate, "field 'tvArriveDate'", TextView.class);
        target.tvCustName = Utils.findRequiredViewAsType(source, R.id.tvCustName, "field 'tvCustName'", TextView.class);
        target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tvReceipt, "field 'tvReceipt'", TextView.class);

    }

    @Override
    public void unbind() {
        SignAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBillNo = null;
        target.tvSendAddr = null;
        target.tvdDestAddr = null;
        target.tvArriveDate = null;
        target.tvCustName = null;
        target.tvReceipt = null;

    }
}
