/*
 * Connects a LoginPasswordFragment to the views of its inflated layout and sends clicks on four of
 * those views to its onViewClicked method. The constructor looks up each required view by id,
 * casts it and stores it in the matching field on the fragment. For each clickable view it keeps a
 * private reference and attaches a debouncing click listener. unbind reverses all of this and may
 * run only once per binding: a second call throws.
 */
package com.cydario.dywl.fun.main.login_info.fra;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class LoginPasswordFragment_ViewBinding implements Unbinder {
    private LoginPasswordFragment target;

    /**
     * Private references to the clickable views, kept so unbind can detach their listeners;
     * tvBtnFogWord has no field on the target, so this is the only place it is held.
     */
    private View ivDeleteView;
    private View tvPwdLoginView;
    private View txtRegisteredView;
    private View tvBtnFogWordView;

    public LoginPasswordFragment_ViewBinding(final LoginPasswordFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is absent from source or the view has another type;
        // the quoted text names the field in that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etPsd'", EditText.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        // This view is both a field and a click source, so it is found once and then cast on its
        // own.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
        target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        ivDeleteView = view;
        // ButterKnife's debouncing listener suppresses repeated clicks delivered in quick
        // succession before forwarding to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onViewClicked'");
        target.tvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
        tvPwdLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtRegistered, "field 'txtRegistered' and method 'onViewClicked'");
        target.txtRegistered = Utils.castView(view, R.id.txtRegistered, "field 'txtRegistered'", TextView.class);
        txtRegisteredView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a click handler is attached here; no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.tvBtnFogWord, "method 'onViewClicked'");
        tvBtnFogWordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginPasswordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated unbind hit the exception above
        // instead of touching already-cleared fields.
        this.target = null;

        // The fragment stops holding views that belong to a destroyed layout.
        target.etPhone = null;
        target.etPsd = null;
        target.checkbox = null;
        target.iv_delete = null;
        target.tvPwdLogin = null;
        target.txtRegistered = null;

        // Removing each listener drops the views' references back to the fragment through the
        // anonymous listeners.
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        tvPwdLoginView.setOnClickListener(null);
        tvPwdLoginView = null;
        txtRegisteredView.setOnClickListener(null);
        txtRegisteredView = null;
        tvBtnFogWordView.setOnClickListener(null);
        tvBtnFogWordView = null;
    }
}
