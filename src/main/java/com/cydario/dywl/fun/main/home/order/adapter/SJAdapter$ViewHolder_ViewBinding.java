package com.cydario.dywl.fun.main.home.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

/**
 * Binds the order-number text and the nested RecyclerView of SJAdapter.ViewHolder. Each lookup
 * throws IllegalStateException if the id is absent or has the wrong view type.
 */
public class SJAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SJAdapter.ViewHolder target;

    @UiThread
    public SJAdapter$ViewHolder_ViewBinding(SJAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvToNo = Utils.findRequiredViewAsType(source, R.id.tvToNo, "field 'tvToNo'", TextView.class);
        target.rcyLoading = Utils.findRequiredViewAsType(source, R.id.rcyLoading, "field 'rcyLoading'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SJAdapter.ViewHolder target = this.target;
        // Clearing target first makes a second unbind throw here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToNo = null;
        target.rcyLoading = null;
    }
}
