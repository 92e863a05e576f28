package com.cydario.dywl.fun.main.home.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

/**
 * Binds the seven views of SJItemAdapter.ViewHolder and clears them on unbind.
 */
public class SJItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SJItemAdapter.ViewHolder target;

    @UiThread
    public SJItemAdapter$ViewHolder_ViewBinding(SJItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvToNoNum = Utils.findRequiredViewAsType(source, R.id.tvToNoNum, "field 'tvToNoNum'", TextView.class);
        // layBillNo is looked up as a LinearLayout, so the layout must declare it as one.
        // Otherwise the lookup throws IllegalStateException naming the field.
        target.layBillNo = Utils.findRequiredViewAsType(source, R.id.layBillNo, "field 'layBillNo'", LinearLayout.class);
        target.tvLoadingSendAddr = Utils.findRequiredViewAsType(source, R.id.tvLoadingSendAddr, "field 'tvLoadingSendAddr'", TextView.class);
        target.tvLoadingDestAddr = Utils.findRequiredViewAsType(source, R.id.tvLoadingDestAddr, "field 'tvLoadingDestAddr'", TextView.class);
        target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tvCarInfo, "field 'tvCarInfo'", TextView.class);
        target.tvArriveDate = Utils.findRequiredViewAsType(source, R.id.tvArriveDate, "field 'tvArriveDate'", TextView.class);
        target.tvArriveSendAddr = Utils.findRequiredViewAsType(source, R.id.tvArriveSendAddr, "field 'tvArriveSendAddr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SJItemAdapter.ViewHolder target = this.target;
        // Target is cleared before the fields, so a second unbind throws here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToNoNum = null;
        target.layBillNo = null;
        target.tvLoadingSendAddr = null;
        target.tvLoadingDestAddr = null;
        target.tvCarInfo = null;
        target.tvArriveDate = null;
        target.tvArriveSendAddr = null;
    }
}
