/*
 * Connects SJZCDetial_Act to its layout. The constructor looks up each view under a root view,
 * stores it in the activity's fields, and attaches debounced click listeners. Every listener
 * forwards the clicked View to the activity's single onViewClicked(View) method. The binding keeps
 * its own reference to each clickable view so unbind() can detach those listeners later. Binding
 * must happen after the activity's layout is set, because lookups start from the given root.
 * unbind() may be called only once; a second call throws.
 */
package com.cydario.dywl.fun.main.home.order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.imgeview.SwipeRecyclerView;
import com.cydario.dywl.fun.main.view.MyGridView;

public class SJZCDetial_Act_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields get filled. It is set to null by unbind(), which is how a
     * repeated unbind is detected.
     */
    private SJZCDetial_Act target;

    /**
     * These views are kept only so unbind() can remove their listeners. ivBack and tvScanCK have
     * no matching field on the activity.
     */
    private View tvAddCK;
    private View tvPrintCK;
    private View ibClose;
    private View tvSJCK;
    private View tvDeledCK;
    private View ivBack;
    private View tvScanCK;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public SJZCDetial_Act_ViewBinding(SJZCDetial_Act target) {
        this(target, target.getWindow().getDecorView());
    }

    public SJZCDetial_Act_ViewBinding(final SJZCDetial_Act target, View source) {
        this.target = target;
        // Each findRequired call throws IllegalStateException naming the quoted description if the
        // id is absent or has the wrong type. A layout missing any of these ids therefore fails
        // here, not later with a null field.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);

        target.tvToNo = Utils.findRequiredViewAsType(source, R.id.tvToNo, "field 'tvToNo'", TextView.class);
        target.tvindentSourceNo = Utils.findRequiredViewAsType(source, R.id.tvindentSourceNo, "field 'tvindentSourceNo'", TextView.class);
        target.tvDestNameInfo = Utils.findRequiredViewAsType(source, R.id.tvDestNameInfo, "field 'tvDestNameInfo'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
        // For controls that are both a field and a click target, the view is found once, cast for
        // the field, and then reused for the listener.
        View view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        tvAddCK = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap does not
        // run the handler twice. Each listener passes the tapped View, which lets one method serve
        // all seven controls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrint, "field 'tvPrint' and method 'onViewClicked'");
        target.tvPrint = Utils.castView(view, R.id.tvPrint, "field 'tvPrint'", TextView.class);
        tvPrintCK = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edWayllNo = Utils.findRequiredViewAsType(source, R.id.edWayllNo, "field 'edWayllNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ibClose, "field 'ibClose' and method 'onViewClicked'");
        target.ibClose = Utils.castView(view, R.id.ibClose, "field 'ibClose'", ImageButton.class);
        ibClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lvOrder, "field 'lvOrder'", MyGridView.class);
        target.srImage = Utils.findRequiredViewAsType(source, R.id.srImage, "field 'srImage'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvSJ, "field 'tvSJ' and method 'onViewClicked'");
        target.tvSJ = Utils.castView(view, R.id.tvSJ, "field 'tvSJ'", TextView.class);
        tvSJCK = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDeled, "field 'tvDeled' and method 'onViewClicked'");
        target.tvDeled = Utils.castView(view, R.id.tvDeled, "field 'tvDeled'", TextView.class);
        tvDeledCK = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The back arrow and the scan button are bound only for clicks; the activity holds no
        // field for them.
        ivBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        tvScanCK = Utils.findRequiredView(source, R.id.tvScan, "method 'onViewClicked'");
        tvScanCK.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read and nulled first, so a second unbind() throws instead of clearing
        // already-cleared state.
        SJZCDetial_Act target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.tvToNo = null;
        target.tvindentSourceNo = null;
        target.tvDestNameInfo = null;

        target.tvNext = null;
        target.tvAdd = null;
        target.tvPrint = null;
        target.edWayllNo = null;
        target.ibClose = null;
        target.lvOrder = null;
        target.srImage = null;
        target.tvSJ = null;
        target.tvDeled = null;
        // Each anonymous listener holds the activity, so the listeners are removed to keep the
        // views from referencing it after unbinding.
        tvAddCK.setOnClickListener(null);
        tvAddCK = null;
        tvPrintCK.setOnClickListener(null);
        tvPrintCK = null;
        ibClose.setOnClickListener(null);
        ibClose = null;
        tvSJCK.setOnClickListener(null);
        tvSJCK = null;
        tvDeledCK.setOnClickListener(null);
        tvDeledCK = null;
        ivBack.setOnClickListener(null);
        ivBack = null;
        tvScanCK.setOnClickListener(null);
        tvScanCK = null;
    }
}
