/*
 * Connects CollectListFragment to its layout: the constructor finds each view by id, stores it in
 * the fragment's fields and routes clicks on search_name to onViewClicked. unbind reverses this,
 * and a second call throws IllegalStateException.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class CollectListFragment_ViewBinding implements Unbinder {
    private CollectListFragment target;

    /**
     * Kept so unbind can remove the click listener after the fragment's fields are nulled.
     */
    private View view2131297169;

    public CollectListFragment_ViewBinding(final CollectListFragment target, View source) {
        this.target = target;

        View view;
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
        target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyMain, "field 'rcyMain'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.search_name, "field 'search_name' and method 'onViewClicked'");
        target.search_name = Utils.castView(view, R.id.search_name, "field 'search_name'", TextView.class);
        view2131297169 = view;
        // The debouncing listener filters repeated clicks that arrive close together before
        // calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.input_edittext = Utils.findRequiredViewAsType(source, R.id.input_edittext, "field 'input_edittext'", AutoCompleteTextView.class);
    }

    @Override
    public void unbind() {
        CollectListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind call throw.
        this.target = null;

        target.mSwipe = null;
        target.layEmpty = null;
        target.rcyMain = null;
        target.search_name = null;
        target.input_edittext = null;

        view2131297169.setOnClickListener(null);
        view2131297169 = null;
    }
}
