/*
 * Generated ButterKnife binder for SetNewPwd_Act: the constructor finds each view under the given
 * root, assigns it to the activity's fields and routes the clickable ones to onViewClicked, and
 * unbind reverses all of it. The five stored View fields exist only so unbind can remove their
 * listeners; the two text inputs and the code input get no listener and so are not stored.
 */
package com.cydario.dywl.fun.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class SetNewPwd_Act_ViewBinding implements Unbinder {
  private SetNewPwd_Act target;

  private View ivNewPwdView;
  private View ivSureNewPwdView;
  private View tvGetLoginView;
  private View tvGetGodeView;
  private View ivBackView;

  @UiThread
  public SetNewPwd_Act_ViewBinding(SetNewPwd_Act target) {
    // Uses the window's decor view as the root so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPwd_Act_ViewBinding(final SetNewPwd_Act target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is missing from the layout or the view has another type.
    target.edNewPwd = Utils.findRequiredViewAsType(source, R.id.edNewPwd, "field 'edNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivNewPwd, "field 'ivNewPwd' and method 'onViewClicked'");
    target.ivNewPwd = Utils.castView(view, R.id.ivNewPwd, "field 'ivNewPwd'", ImageView.class);
    ivNewPwdView = view;
    // DebouncingOnClickListener ignores further debounced clicks until a reset posted after the
    // handled click runs, so a quick double tap does not submit or send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edSureNewPwd = Utils.findRequiredViewAsType(source, R.id.edSureNewPwd, "field 'edSureNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSureNewPwd, "field 'ivSureNewPwd' and method 'onViewClicked'");
    target.ivSureNewPwd = Utils.castView(view, R.id.ivSureNewPwd, "field 'ivSureNewPwd'", ImageView.class);
    ivSureNewPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetLogin, "field 'tvGetLogin' and method 'onViewClicked'");
    target.tvGetLogin = Utils.castView(view, R.id.tvGetLogin, "field 'tvGetLogin'", TextView.class);
    tvGetLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetGode, "field 'tvGetGode' and method 'onViewClicked'");
    target.tvGetGode = Utils.castView(view, R.id.tvGetGode, "field 'tvGetGode'", TextView.class);
    tvGetGodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has only a method binding, so no activity field is set; the view is kept just to
    // clear its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNewPwd_Act target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edNewPwd = null;
    target.ivNewPwd = null;
    target.edSureNewPwd = null;
    target.ivSureNewPwd = null;
    target.tvGetLogin = null;
    target.edCode = null;
    target.tvGetGode = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ivNewPwdView.setOnClickListener(null);
    ivNewPwdView = null;
    ivSureNewPwdView.setOnClickListener(null);
    ivSureNewPwdView = null;
    tvGetLoginView.setOnClickListener(null);
    tvGetLoginView = null;
    tvGetGodeView.setOnClickListener(null);
    tvGetGodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
