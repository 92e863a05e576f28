/*
 * Connects MyBankActivity to its layout: fills titleText, mSwipe, bank_txtnumnber and bankmoney
 * from the given root view, and gives six views debounced click listeners that forward to
 * onViewClicked. bankmoney is both a field and a click target; the other five clickable views are
 * held only so unbind can detach them. unbind clears the fields and listeners and throws if called
 * a second time.
 */
package com.cydario.dywl.fun.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class MyBankActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; checked there to reject a second call.
     */
    private MyBankActivity target;

    private View view2131296361;
    private View view2131296773;
    private View view2131296363;
    private View view2131296360;
    private View view2131296362;
    private View view2131296359;

    public MyBankActivity_ViewBinding(MyBankActivity target) {
        // Looks views up in the window's decor view, so the activity's layout must already be set;
        // any missing view makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.bank_txtnumnber = Utils.findRequiredViewAsType(source, R.id.bank_txtnumnber, "field 'bank_txtnumnber'", TextView.class);
        // bankmoney is fetched as a plain View, cast into the field and reused as a click target,
        // which is how tapping the balance reaches the withdraw branch of onViewClicked.
        view = Utils.findRequiredView(source, R.id.bankmoney, "field 'bankmoney' and method 'onViewClicked'");
        target.bankmoney = Utils.castView(view, R.id.bankmoney, "field 'bankmoney'", TextView.class);
        view2131296361 = view;
        // Each listener forwards the tapped view, and onViewClicked tells them apart by id, so the
        // ids bound here must match its cases.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining five views get no field, only a listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bankupdate, "method 'onViewClicked'");
        view2131296363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bankhistory, "method 'onViewClicked'");
        view2131296360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.banktx, "method 'onViewClicked'");
        view2131296362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bankcardupdate, "method 'onViewClicked'");
        view2131296359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyBankActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleText = null;
        target.mSwipe = null;
        target.bank_txtnumnber = null;
        target.bankmoney = null;

        // All six listeners are removed so the views no longer reference the activity after
        // unbind.
        view2131296361.setOnClickListener(null);
        view2131296361 = null;
        view2131296773.setOnClickListener(null);
        view2131296773 = null;
        view2131296363.setOnClickListener(null);
        view2131296363 = null;
        view2131296360.setOnClickListener(null);
        view2131296360 = null;
        view2131296362.setOnClickListener(null);
        view2131296362 = null;
        view2131296359.setOnClickListener(null);
        view2131296359 = null;
    }
}
