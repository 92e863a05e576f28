/*
 * Generated binding that looks up each Login_Act view by id, assigns the activity's fields, and
 * routes clicks on six views to onViewClicked through DebouncingOnClickListener. It keeps those
 * six views in its own fields so that unbind can detach the listeners after nulling the activity's
 * fields. tvlogintip2 has no activity field and is looked up only for its click.
 */
package com.cydario.dywl.fun.main.login_info;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class Login_Act_ViewBinding implements Unbinder {
  private Login_Act target;

  /**
   * These references exist only so unbind can remove the click listeners. The activity's own
   * fields are nulled separately.
   */
  private View ivDeTelView;
  private View tvForgetPwdView;
  private View loginWelcomeView;
  private View tvlogintipView;
  private View tvRegisterView;
  private View tvlogintip2View;

  public Login_Act_ViewBinding(Login_Act target) {
    // Uses the decor view as the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent, so every view named here must exist in the layout.
   */
  public Login_Act_ViewBinding(final Login_Act target, View source) {
    this.target = target;

    target.edTel = Utils.findRequiredViewAsType(source, R.id.edTel, "field 'edTel'", EditText.class);
    // Reused for each clickable view: it is found once, cast into the field, kept for unbind, and
    // then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ivDeTel, "field 'ivDeTel' and method 'onViewClicked'");
    target.ivDeTel = Utils.castView(view, R.id.ivDeTel, "field 'ivDeTel'", ImageView.class);
    ivDeTelView = view;
    // ButterKnife's debouncing listener ignores a second click delivered before the main thread
    // re-enables clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.edPwd, "field 'edPwd'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tvForgetPwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvlogin = Utils.findRequiredViewAsType(source, R.id.tvlogin, "field 'tvlogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_welcome, "field 'login_welcome' and method 'onViewClicked'");
    target.login_welcome = Utils.castView(view, R.id.login_welcome, "field 'login_welcome'", TextView.class);
    loginWelcomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvlogintip, "field 'tvlogintip' and method 'onViewClicked'");
    target.tvlogintip = Utils.castView(view, R.id.tvlogintip, "field 'tvlogintip'", TextView.class);
    tvlogintipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_driver = Utils.findRequiredViewAsType(source, R.id.txt_driver, "field 'txt_driver'", CheckBox.class);
    target.txt_carrier = Utils.findRequiredViewAsType(source, R.id.txt_carrier, "field 'txt_carrier'", CheckBox.class);
    // Bound only for its click, and the activity reads its id through onViewClicked's switch.
    view = Utils.findRequiredView(source, R.id.tvlogintip2, "method 'onViewClicked'");
    tvlogintip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fields, then detaches listeners, because each anonymous listener holds the final
   * target and would keep the activity reachable from its view.
   */
  @Override
  public void unbind() {
    Login_Act target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edTel = null;
    target.ivDeTel = null;
    target.edPwd = null;
    target.checkbox = null;
    target.tvForgetPwd = null;
    target.tvlogin = null;
    target.login_welcome = null;
    target.tvlogintip = null;
    target.tvRegister = null;
    target.txt_driver = null;
    target.txt_carrier = null;

    // The view fields are nulled after their listeners are removed. Doing it in the other order
    // would throw a NullPointerException.
    ivDeTelView.setOnClickListener(null);
    ivDeTelView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    loginWelcomeView.setOnClickListener(null);
    loginWelcomeView = null;
    tvlogintipView.setOnClickListener(null);
    tvlogintipView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvlogintip2View.setOnClickListener(null);
    tvlogintip2View = null;
  }
}
