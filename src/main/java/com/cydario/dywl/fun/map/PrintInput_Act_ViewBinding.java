/*
 * Connects PrintInput_Act to its layout: looks up its eight view fields in the given root view and
 * gives the address, back and submit views debounced click listeners that all forward to
 * onViewClicked. unbind undoes this by nulling the fields and detaching the three listeners, and
 * may run only once.
 */
package com.cydario.dywl.fun.map;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class PrintInput_Act_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private PrintInput_Act target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View view2131297017;
    private View view2131296773;
    private View view2131297311;

    public PrintInput_Act_ViewBinding(PrintInput_Act target) {
        // Searches the whole window, so the activity's content view must be set before this runs;
        // a missing or wrongly typed view makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public PrintInput_Act_ViewBinding(final PrintInput_Act target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.print_txtnumnber = Utils.findRequiredViewAsType(source, R.id.print_txtnumnber, "field 'print_txtnumnber'", TextView.class);
        target.print_txtcity = Utils.findRequiredViewAsType(source, R.id.print_txtcity, "field 'print_txtcity'", TextView.class);
        // The address view is fetched once as a plain View so the same reference can be cast into
        // the field, stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.print_txtaddr, "field 'print_txtaddr' and method 'onViewClicked'");
        target.print_txtaddr = Utils.castView(view, R.id.print_txtaddr, "field 'print_txtaddr'", TextView.class);
        view2131297017 = view;
        // The debouncing listener guards against rapid repeated taps, so a quick double tap does
        // not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.print_txtname = Utils.findRequiredViewAsType(source, R.id.print_txtname, "field 'print_txtname'", EditText.class);
        target.print_txtcount = Utils.findRequiredViewAsType(source, R.id.print_txtcount, "field 'print_txtcount'", EditText.class);
        target.print_txtdes = Utils.findRequiredViewAsType(source, R.id.print_txtdes, "field 'print_txtdes'", EditText.class);
        target.print_txtaddress = Utils.findRequiredViewAsType(source, R.id.print_txtaddress, "field 'print_txtaddress'", EditText.class);
        // Back and submit need only a click handler, so no field is assigned for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        view2131297311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PrintInput_Act target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleText = null;
        target.print_txtnumnber = null;
        target.print_txtcity = null;
        target.print_txtaddr = null;
        target.print_txtname = null;
        target.print_txtcount = null;
        target.print_txtdes = null;
        target.print_txtaddress = null;

        // Detaching the listeners drops the views' references to the anonymous classes that hold
        // the activity.
        view2131297017.setOnClickListener(null);
        view2131297017 = null;
        view2131296773.setOnClickListener(null);
        view2131296773 = null;
        view2131297311.setOnClickListener(null);
        view2131297311 = null;
    }
}
