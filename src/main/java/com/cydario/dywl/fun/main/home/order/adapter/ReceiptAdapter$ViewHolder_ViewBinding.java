package com.cydario.dywl.fun.main.home.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

/**
 * Binds the six TextViews of ReceiptAdapter.ViewHolder from the item view and clears them again on
 * unbind.
 */
public class ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReceiptAdapter.ViewHolder target;

    @UiThread
    public ReceiptAdapter$ViewHolder_ViewBinding(ReceiptAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent from the layout or is not a
        // TextView. The quoted field name goes into that message.
        target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tvBillNo, "field 'tvBillNo'", TextView.class);
        target.tvSendAddr = Utils.findRequiredViewAsType(source, R.id.tvSendAddr, "field 'tvSendAddr'", TextView.class);
        target.tvdDestAddr = Utils.findRequiredViewAsType(source, R.id.tvdDestAddr, "field 'tvdDestAddr'", TextView.class);
        target.tvArriveDate = Utils.findRequiredViewAsType(source, R.id.tvArriveDate, "field 'tvArriveDate'", TextView.class);
        target.tvCustName = Utils.findRequiredViewAsType(source, R.id.tvCustName, "field 'tvCustName'", TextView.class);
        target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tvReceipt, "field 'tvReceipt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiptAdapter.ViewHolder target = this.target;
        // Target is cleared before the fields, so a second unbind fails here instead of running
        // again.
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
