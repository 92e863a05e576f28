/*
 * Binds five views of an inflated layout to an AddSendAndReceFragment's fields and routes clicks
 * on the submit view to its onViewClicked. The submit view is bound for its click only and gets no
 * field. It is kept in a private field so that unbind can remove its listener. unbind nulls the
 * fragment fields, detaches that listener, and throws if called a second time.
 */
package com.cydario.dywl.carrier.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class AddSendAndReceFragment_ViewBinding implements Unbinder {
    private AddSendAndReceFragment target;

    /**
     * Holds the submit view so its listener can be removed in unbind.
     */
    private View view2131297311;

    public AddSendAndReceFragment_ViewBinding(final AddSendAndReceFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has another type.
        target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", EditText.class);
        target.layout_fa = Utils.findRequiredViewAsType(source, R.id.layout_fa, "field 'layout_fa'", LinearLayout.class);
        target.layout_shou = Utils.findRequiredViewAsType(source, R.id.layout_shou, "field 'layout_shou'", LinearLayout.class);
        target.layout_shouname = Utils.findRequiredViewAsType(source, R.id.layout_shouname, "field 'layout_shouname'", RelativeLayout.class);
        // Submit is looked up only to take a click, so no fragment field receives it.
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
        AddSendAndReceFragment target = this.target;
        // A second unbind fails here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text6 = null;
        target.txt_name = null;
        target.layout_fa = null;
        target.layout_shou = null;
        target.layout_shouname = null;

        // Detaching the listener releases the anonymous listener that captures target.
        view2131297311.setOnClickListener(null);
        view2131297311 = null;
    }
}
