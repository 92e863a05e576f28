/*
 * Attaches Setting_Act to its layout. It finds the title view for the titleText field and installs
 * click listeners on the back arrow and the three setting rows, each forwarding to onViewClicked,
 * which tells them apart by view id. unbind clears the field and detaches all four listeners.
 */
package com.cydario.dywl.fun.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class Setting_Act_ViewBinding implements Unbinder {
  private Setting_Act target;

  private View ivBackView;

  private View tvChangeView;

  private View tvChangePwdView;

  private View tvLoutLoginView;

  public Setting_Act_ViewBinding(Setting_Act target) {
    // The search root is the decor view, so every id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public Setting_Act_ViewBinding(final Setting_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The description string is what findRequiredView reports if the id cannot be found, and that
    // happens before any listener is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debouncing drops a tap that arrives while an earlier one is still pending, so a double tap
    // on a sign-out row starts login only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChange, "method 'onViewClicked'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangePwd, "method 'onViewClicked'");
    tvChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoutLogin, "method 'onViewClicked'");
    tvLoutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Setting_Act target = this.target;
    // target doubles as a bound flag: it is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;

    // The four view references are kept only so their listeners can be cleared here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvChangePwdView.setOnClickListener(null);
    tvChangePwdView = null;
    tvLoutLoginView.setOnClickListener(null);
    tvLoutLoginView = null;
  }
}
