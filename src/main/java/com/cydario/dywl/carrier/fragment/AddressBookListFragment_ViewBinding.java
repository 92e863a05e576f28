/*
 * Binds four views and the search_name text view of an inflated layout to an
 * AddressBookListFragment's fields, and routes clicks on search_name to its onViewClicked.
 * search_name is fetched once, cast for its field, and kept untyped in a private field so unbind
 * can remove its listener. unbind nulls the five fragment fields, detaches that listener, and
 * throws if called a second time.
 */
package com.cydario.dywl.carrier.fragment;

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

public class AddressBookListFragment_ViewBinding implements Unbinder {
    private AddressBookListFragment target;

    /**
     * Holds the search_name view so unbind can detach its listener after the fragment field is
     * nulled.
     */
    private View view2131297169;

    public AddressBookListFragment_ViewBinding(final AddressBookListFragment target, View source) {
        this.target = target;

        View view;
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        // The field layEmpty is bound to the view with id lay_empty; the names differ, so a
        // renamed id must be changed here too.
        target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
        target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyMain, "field 'rcyMain'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.search_name, "field 'search_name' and method 'onViewClicked'");
        target.search_name = Utils.castView(view, R.id.search_name, "field 'search_name'", TextView.class);
        view2131297169 = view;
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
        AddressBookListFragment target = this.target;
        // A second unbind fails here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipe = null;
        target.layEmpty = null;
        target.rcyMain = null;
        target.search_name = null;
        target.input_edittext = null;

        // Removing the listener releases the anonymous listener that captures target.
        view2131297169.setOnClickListener(null);
        view2131297169 = null;
    }
}
