/*
 * Connects SJ_Act to its layout. It finds the title, the empty placeholder, the list and the
 * refresh layout under the given root and assigns them to the activity's fields. It also makes the
 * back arrow call the activity's no-argument onViewClicked(), which finishes it. unbind() nulls
 * those fields, removes the listener, and throws if called twice.
 */
package com.cydario.dywl.fun.main.home.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydario.dywl.R;

public class SJ_Act_ViewBinding implements Unbinder {
    private SJ_Act target;
    private View ivBackView;

    public SJ_Act_ViewBinding(SJ_Act target) {
        this(target, target.getWindow().getDecorView());
    }

    public SJ_Act_ViewBinding(final SJ_Act target, View source) {
        this.target = target;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
        // The layout ids rcySJ and smSJ differ from the field names they fill; this binding is
        // what ties each pair together.
        target.rcyReceipt = Utils.findRequiredViewAsType(source, R.id.rcySJ, "field 'rcyReceipt'", RecyclerView.class);
        target.smResh = Utils.findRequiredViewAsType(source, R.id.smSJ, "field 'smResh'", SmartRefreshLayout.class);

        // The back arrow has no activity field. It is kept here only so unbind() can detach its
        // listener.
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SJ_Act target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.layEmpty = null;
        target.rcyReceipt = null;
        target.smResh = null;


        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
