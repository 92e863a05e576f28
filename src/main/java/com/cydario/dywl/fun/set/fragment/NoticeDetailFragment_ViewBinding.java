/*
 * Binds the three views of NoticeDetailFragment by id from the inflated layout into its fields,
 * and clears those fields again on unbind.
 */
package com.cydario.dywl.fun.set.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class NoticeDetailFragment_ViewBinding implements Unbinder {

    private com.cydario.dywl.fun.set.fragment.NoticeDetailFragment target;

    @UiThread
    public NoticeDetailFragment_ViewBinding(com.cydario.dywl.fun.set.fragment.NoticeDetailFragment target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing from the layout or the view has another type,
        // so the layout must contain all three.
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
        target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyMain, "field 'rcyMain'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        com.cydario.dywl.fun.set.fragment.NoticeDetailFragment target = this.target;
        // Nulling target on the first call makes a second unbind throw; clearing the view fields
        // then drops the fragment's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipe = null;
        target.layEmpty = null;
        target.rcyMain = null;
    }
}
