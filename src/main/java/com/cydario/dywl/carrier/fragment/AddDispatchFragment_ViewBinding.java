/*
 * Looks up the fragment's views by resource id inside a source view, stores them in the fragment's
 * fields, and sends clicks on seven of them to the fragment's one onViewClicked handler. The
 * constructor does every lookup at once, so the layout passed as source must contain every id used
 * here. unbind later undoes that work. The seven View fields exist only so unbind can detach those
 * click listeners. The target reference shows whether bindings are still live, and unbind may run
 * only once per constructor call.
 */
package com.cydario.dywl.carrier.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;

public class AddDispatchFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released,
     * which unbind checks before doing anything.
     */
    private AddDispatchFragment target;

    /**
     * Each of these seven holds a view that got a click listener, kept only so unbind can remove
     * that listener.
     */
    private View view2131296531;
    private View view2131296540;
    private View view2131296401;
    private View view2131296920;
    private View view2131296395;
    private View view2131296341;
    private View view2131296617;

    public AddDispatchFragment_ViewBinding(final AddDispatchFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is absent from
        // source or the view has another type, so a layout change that drops or retypes a view
        // fails here instead of leaving a null field.
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyorder, "field 'rcyMain'", MaxRecyclerView.class);
        target.layout_cargo1 = Utils.findRequiredViewAsType(source, R.id.layout_cargo1, "field 'layout_cargo1'", LinearLayout.class);
        target.cbstation = Utils.findRequiredViewAsType(source, R.id.cbstation, "field 'cbstation'", CheckBox.class);
        target.cbsaddr = Utils.findRequiredViewAsType(source, R.id.cbsaddr, "field 'cbsaddr'", CheckBox.class);
        target.dispatch_name = Utils.findRequiredViewAsType(source, R.id.dispatch_name, "field 'dispatch_name'", EditText.class);
        target.dispatch_tel = Utils.findRequiredViewAsType(source, R.id.dispatch_tel, "field 'dispatch_tel'", EditText.class);
        // A view that is both a field and a click target is found once as a plain View, cast for
        // the field, then given a listener; the description names both uses so a failed lookup
        // reports each.
        view = Utils.findRequiredView(source, R.id.dispatch_zhandian, "field 'dispatch_zhandian' and method 'onViewClicked'");
        target.dispatch_zhandian = Utils.castView(view, R.id.dispatch_zhandian, "field 'dispatch_zhandian'", TextView.class);
        view2131296531 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap gives one onViewClicked call; the clicked view is passed
        // on, so the fragment tells the seven sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_info, "field 'driver_info' and method 'onViewClicked'");
        target.driver_info = Utils.castView(view, R.id.driver_info, "field 'driver_info'", TextView.class);
        view2131296540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cargo_info, "field 'cargo_info' and method 'onViewClicked'");
        target.cargo_info = Utils.castView(view, R.id.cargo_info, "field 'cargo_info'", TextView.class);
        view2131296401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.money_info, "field 'money_info' and method 'onViewClicked'");
        target.money_info = Utils.castView(view, R.id.money_info, "field 'money_info'", TextView.class);
        view2131296920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.car_info, "field 'car_info' and method 'onViewClicked'");
        target.car_info = Utils.castView(view, R.id.car_info, "field 'car_info'", TextView.class);
        view2131296395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ordertotal = Utils.findRequiredViewAsType(source, R.id.ordertotal, "field 'ordertotal'", TextView.class);
        target.cbx_sign = Utils.findRequiredViewAsType(source, R.id.cbx_sign, "field 'cbx_sign'", CheckBox.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);

        target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);

        // addorder and exit are click targets only, with no fragment field, so their sole
        // reference is the View field used later to detach the listener.
        view = Utils.findRequiredView(source, R.id.addorder, "method 'onViewClicked'");
        view2131296341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit, "method 'onViewClicked'");
        view2131296617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddDispatchFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be paired
        // with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these stops the fragment from holding views of a discarded layout; fragment code
        // that reads them after unbind sees null.
        target.mSwipe = null;
        target.rcyMain = null;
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
        target.ordertotal = null;
        target.cbx_sign = null;
        target.submit = null;
        target.layEmpty = null;

        // Each anonymous listener captures the fragment to call onViewClicked, so clearing the
        // listeners stops these views from keeping the fragment reachable.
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
        view2131296341.setOnClickListener(null);
        view2131296341 = null;
        view2131296617.setOnClickListener(null);
        view2131296617 = null;
    }
}
