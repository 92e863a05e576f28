/*
 * Connects IdentityFragment to its layout: each view is looked up in the source view and written
 * into the matching fragment field. The six clickable views get debounced listeners that all
 * forward to onViewClicked, and those views are kept so unbind can detach the listeners. unbind
 * clears the fragment fields and listeners and can run only once.
 */
package com.cydario.dywl.fun.main.login_info.fra;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class IdentityFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that null is what makes a second unbind throw.
     */
    private IdentityFragment target;

    /**
     * Each view that received a click listener is kept here so unbind can remove that listener.
     */
    private View view2131296814;
    private View view2131296815;
    private View view2131296694;
    private View view2131296695;
    private View view2131297100;
    private View view2131296696;

    public IdentityFragment_ViewBinding(final IdentityFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description in its message if the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.layout_a, "field 'layout_a' and method 'onViewClicked'");
        target.layout_a = Utils.castView(view, R.id.layout_a, "field 'layout_a'", LinearLayout.class);
        view2131296814 = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a double tap does not open two sheets or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_b, "field 'layout_b' and method 'onViewClicked'");
        target.layout_b = Utils.castView(view, R.id.layout_b, "field 'layout_b'", LinearLayout.class);
        view2131296815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.identity_a, "field 'identity_a' and method 'onViewClicked'");
        target.identity_a = Utils.castView(view, R.id.identity_a, "field 'identity_a'", ImageView.class);
        view2131296694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.identity_b, "field 'identity_b' and method 'onViewClicked'");
        target.identity_b = Utils.castView(view, R.id.identity_b, "field 'identity_b'", ImageView.class);
        view2131296695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three inputs get no listener, so no view field is kept for them.
        target.register_identnumber = Utils.findRequiredViewAsType(source, R.id.register_identnumber, "field 'register_identnumber'", EditText.class);
        target.register_identname = Utils.findRequiredViewAsType(source, R.id.register_identname, "field 'register_identname'", EditText.class);
        target.register_compnumber = Utils.findRequiredViewAsType(source, R.id.register_compnumber, "field 'register_compnumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.register_identsex, "field 'register_identsex' and method 'onViewClicked'");
        target.register_identsex = Utils.castView(view, R.id.register_identsex, "field 'register_identsex'", TextView.class);
        view2131297100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // identity_next has no field on the fragment; only its click listener is set, and it leads
        // to submit.
        view = Utils.findRequiredView(source, R.id.identity_next, "method 'onViewClicked'");
        view2131296696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IdentityFragment target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding views after they are released.
        target.layout_a = null;
        target.layout_b = null;
        target.identity_a = null;
        target.identity_b = null;
        target.register_identnumber = null;
        target.register_identname = null;
        target.register_compnumber = null;
        target.register_identsex = null;

        // Removing each listener drops the anonymous listener that refers to target.
        view2131296814.setOnClickListener(null);
        view2131296814 = null;
        view2131296815.setOnClickListener(null);
        view2131296815 = null;
        view2131296694.setOnClickListener(null);
        view2131296694 = null;
        view2131296695.setOnClickListener(null);
        view2131296695 = null;
        view2131297100.setOnClickListener(null);
        view2131297100 = null;
        view2131296696.setOnClickListener(null);
        view2131296696 = null;
    }
}
