/*
 * Binds Register_Act's layout views into its fields by id and routes clicks on iv_back and next to
 * onViewClicked. Construction fails if a required view is missing or has the wrong type, and
 * unbind reverses the binding by clearing the fields and listeners.
 */
package com.cydario.dywl.fun.main.login_info;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class Register_Act_ViewBinding implements Unbinder {
  private Register_Act target;

  private View ivBackView;
  private View nextView;

  public Register_Act_ViewBinding(Register_Act target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Register_Act_ViewBinding(final Register_Act target, View source) {
    this.target = target;

    View view;
    target.main_frame_layout = Utils.findRequiredViewAsType(source, R.id.main_frame_layout, "field 'main_frame_layout'", FrameLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Register_Act target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_frame_layout = null;
    target.titleText = null;
    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
