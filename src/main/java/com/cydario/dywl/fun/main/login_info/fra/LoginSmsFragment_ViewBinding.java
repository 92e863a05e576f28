/*
 * Connects a LoginSmsFragment to the views of its inflated layout. It fills the fragment's phone,
 * code, countdown, delete and login fields and sends clicks on four views to onViewClicked through
 * debouncing listeners. unbind clears those fields and detaches every listener, and throws if the
 * bindings were already cleared.
 */
package com.cydario.dywl.fun.main.login_info.fra;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.widget.ClearEditText;

public class LoginSmsFragment_ViewBinding implements Unbinder {
    private LoginSmsFragment target;

    /**
     * Private handles on the clickable views, used only by unbind to remove their listeners.
     */
    private View tvYzmView;
    private View ivDeleteView;
    private View tvSmsLoginView;
    private View txtRegisteredView;

    public LoginSmsFragment_ViewBinding(final LoginSmsFragment target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // The code field is bound as the ClearEditText subtype; a view of any other type at this
        // id fails the lookup.
        target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", ClearEditText.class);
        // tvYzm is both a field and a click target, so it is found once, cast, and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
        target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
        tvYzmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
        target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sms_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_sms_login, "field 'tvLogin'", TextView.class);
        tvSmsLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // txtRegistered only receives a click handler here; the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.txtRegistered, "method 'onViewClicked'");
        txtRegisteredView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginSmsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else means a second unbind throws instead of clearing
        // fields again.
        this.target = null;

        target.etPhone = null;
        target.etYzm = null;
        target.tvYzm = null;
        target.iv_delete = null;
        target.tvLogin = null;

        // Detaching the listeners removes their references to the fragment held through the
        // anonymous classes.
        tvYzmView.setOnClickListener(null);
        tvYzmView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        tvSmsLoginView.setOnClickListener(null);
        tvSmsLoginView = null;
        txtRegisteredView.setOnClickListener(null);
        txtRegisteredView = null;
    }
}
