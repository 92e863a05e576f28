/*
 * Binds the views of an inflated layout to the fields of an AddQuickDispatchFragment and routes
 * clicks on seven of those views to its onViewClicked. The constructor looks up each required view
 * by id in source and assigns it to the matching fragment field. Six click targets are also
 * fields; the exit view is only a click target. Each click target is also kept in a private View
 * field so that unbind can detach its listener after the fragment fields are nulled. The
 * constructor must run before unbind, and unbind can succeed once only.
 */
package com.cydario.dywl.carrier.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class AddQuickDispatchFragment_ViewBinding implements Unbinder {
    /**
     * Reference to the bound fragment; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private AddQuickDispatchFragment target;

    /**
     * These seven fields keep every view that got a click listener, so unbind can remove the
     * listeners without reading the fragment's fields.
     */
    private View view2131296625;
    private View view2131296531;
    private View view2131296540;
    private View view2131296401;
    private View view2131296920;
    private View view2131296395;
    private View view2131296617;

    public AddQuickDispatchFragment_ViewBinding(final AddQuickDispatchFragment target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the
        // view has another type, and the description string appears in that error.
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.faname = Utils.findRequiredViewAsType(source, R.id.faname, "field 'faname'", EditText.class);
        target.faphone = Utils.findRequiredViewAsType(source, R.id.faphone, "field 'faphone'", EditText.class);
        target.fa_txtaddress = Utils.findRequiredViewAsType(source, R.id.fa_txtaddress, "field 'fa_txtaddress'", EditText.class);
        // A view that is both a field and a click target is fetched once as a plain View, cast for
        // the field, and kept untyped for the listener.
        view = Utils.findRequiredView(source, R.id.fa_txtaddr, "field 'fa_txtaddr' and method 'onViewClicked'");
        target.fa_txtaddr = Utils.castView(view, R.id.fa_txtaddr, "field 'fa_txtaddr'", TextView.class);
        view2131296625 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven click targets call the same onViewClicked, which has to tell them
                // apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.layout_cargo1 = Utils.findRequiredViewAsType(source, R.id.layout_cargo1, "field 'layout_cargo1'", LinearLayout.class);
        target.cbstation = Utils.findRequiredViewAsType(source, R.id.cbstation, "field 'cbstation'", CheckBox.class);
        target.cbsaddr = Utils.findRequiredViewAsType(source, R.id.cbsaddr, "field 'cbsaddr'", CheckBox.class);
        target.dispatch_name = Utils.findRequiredViewAsType(source, R.id.dispatch_name, "field 'dispatch_name'", EditText.class);
        target.dispatch_tel = Utils.findRequiredViewAsType(source, R.id.dispatch_tel, "field 'dispatch_tel'", EditText.class);
        view = Utils.findRequiredView(source, R.id.dispatch_zhandian, "field 'dispatch_zhandian' and method 'onViewClicked'");
        target.dispatch_zhandian = Utils.castView(view, R.id.dispatch_zhandian, "field 'dispatch_zhandian'", TextView.class);
        view2131296531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_info, "field 'driver_info' and method 'onViewClicked'");
        target.driver_info = Utils.castView(view, R.id.driver_info, "field 'driver_info'", TextView.class);
        view2131296540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cargo_info, "field 'cargo_info' and method 'onViewClicked'");
        target.cargo_info = Utils.castView(view, R.id.cargo_info, "field 'cargo_info'", TextView.class);
        view2131296401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.money_info, "field 'money_info' and method 'onViewClicked'");
        target.money_info = Utils.castView(view, R.id.money_info, "field 'money_info'", TextView.class);
        view2131296920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.car_info, "field 'car_info' and method 'onViewClicked'");
        target.car_info = Utils.castView(view, R.id.car_info, "field 'car_info'", TextView.class);
        view2131296395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbx_sign = Utils.findRequiredViewAsType(source, R.id.cbx_sign, "field 'cbx_sign'", CheckBox.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
        // The exit view gets only a click listener and no fragment field, so unbind has no field
        // to clear for it but still detaches its listener.
        view = Utils.findRequiredView(source, R.id.exit, "method 'onViewClicked'");
        view2131296617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddQuickDispatchFragment target = this.target;
        // Calling unbind twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind call fails at the check above.
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a layout that is being torn
        // down.
        target.mSwipe = null;
        target.faname = null;
        target.faphone = null;
        target.fa_txtaddress = null;
        target.fa_txtaddr = null;
        target.layout_cargo1 = null;
        target.cbstation = null;
        target.cbsaddr = null;
        target.dispatch_name = null;
        target.dispatch_tel = null;
        target.dispatch_zhandian = null;
        target.driver_info = null;
        target.cargo_info = null;
        target.money_info = null;
        target.car_info = null;
        target.cbx_sign = null;
        target.submit = null;

        // Removing each listener drops the anonymous listener, which captures target, from the
        // view it was set on.
        view2131296625.setOnClickListener(null);
        view2131296625 = null;
        view2131296531.setOnClickListener(null);
        view2131296531 = null;
        view2131296540.setOnClickListener(null);
        view2131296540 = null;
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
        view2131296920.setOnClickListener(null);
        view2131296920 = null;
        view2131296395.setOnClickListener(null);
        view2131296395 = null;
        view2131296617.setOnClickListener(null);
        view2131296617 = null;
    }
}
