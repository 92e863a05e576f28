/*
 * Connects ForgetPwd_Act to its layout. The constructor looks up each required view from a root
 * view, fills the activity's fields and routes clicks on six views to onViewClicked through
 * debouncing listeners. The clickable views are kept in fields so unbind can detach their
 * listeners. unbind nulls every field the constructor filled and may run only once.
 */
package com.cydario.dywl.fun.set;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class ForgetPwd_Act_ViewBinding implements Unbinder {
  private ForgetPwd_Act target;

  /**
   * These are held only for unbind, which removes each listener. iv_back has no activity field, so
   * ivBackClick is its only reference.
   */
  private View ivNewPwdClick;
  private View ivSurePwdClick;
  private View tvGetLoginClick;
  private View tvGetGodeClick;
  private View ivSurePwd2Click;
  private View ivBackClick;

  public ForgetPwd_Act_ViewBinding(ForgetPwd_Act target) {
    // Uses the window's decor view as the search root, so ids anywhere in the content view
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwd_Act_ViewBinding(final ForgetPwd_Act target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw when the id is missing from the layout or the view has
    // the wrong type, and the message names the field or method.
    target.edTel = Utils.findRequiredViewAsType(source, R.id.edTel, "field 'edTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivNewPwd, "field 'ivNewPwd' and method 'onViewClicked'");
    target.ivNewPwd = Utils.castView(view, R.id.ivNewPwd, "field 'ivNewPwd'", ImageView.class);
    ivNewPwdClick = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable callback runs on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edNewPwd = Utils.findRequiredViewAsType(source, R.id.edNewPwd, "field 'edNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSurePwd, "field 'ivSurePwd' and method 'onViewClicked'");
    target.ivSurePwd = Utils.castView(view, R.id.ivSurePwd, "field 'ivSurePwd'", ImageView.class);
    ivSurePwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetLogin, "field 'tvGetLogin' and method 'onViewClicked'");
    target.tvGetLogin = Utils.castView(view, R.id.tvGetLogin, "field 'tvGetLogin'", TextView.class);
    tvGetLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetGode, "field 'tvGetGode' and method 'onViewClicked'");
    target.tvGetGode = Utils.castView(view, R.id.tvGetGode, "field 'tvGetGode'", TextView.class);
    tvGetGodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edNewPwd2 = Utils.findRequiredViewAsType(source, R.id.edNewPwd2, "field 'edNewPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSurePwd2, "field 'ivSurePwd2' and method 'onViewClicked'");
    target.ivSurePwd2 = Utils.castView(view, R.id.ivSurePwd2, "field 'ivSurePwd2'", ImageView.class);
    ivSurePwd2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is bound for its click only; the activity holds no reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwd_Act target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edTel = null;
    target.ivNewPwd = null;
    target.edNewPwd = null;
    target.ivSurePwd = null;
    target.tvGetLogin = null;
    target.edCode = null;
    target.tvGetGode = null;
    target.edNewPwd2 = null;
    target.ivSurePwd2 = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture
    // target.
    ivNewPwdClick.setOnClickListener(null);
    ivNewPwdClick = null;
    ivSurePwdClick.setOnClickListener(null);
    ivSurePwdClick = null;
    tvGetLoginClick.setOnClickListener(null);
    tvGetLoginClick = null;
    tvGetGodeClick.setOnClickListener(null);
    tvGetGodeClick = null;
    ivSurePwd2Click.setOnClickListener(null);
    ivSurePwd2Click = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
