/*
 * Generated ButterKnife binder for SystemNoti_Act: assigns the frame layout, title, back and
 * search views to the activity's fields and routes taps on back and search to onViewClicked;
 * unbind clears those fields and both listeners.
 */
package com.cydario.dywl.fun.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class SystemNoti_Act_ViewBinding implements Unbinder {
  private SystemNoti_Act target;

  private View ivBackView;
  private View ivSearchView;

  @UiThread
  public SystemNoti_Act_ViewBinding(SystemNoti_Act target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNoti_Act_ViewBinding(final SystemNoti_Act target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout lacks this id or the view has
    // another type.
    target.main_frame_layout = Utils.findRequiredViewAsType(source, R.id.main_frame_layout, "field 'main_frame_layout'", FrameLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so repeated taps before the posted reset are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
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
    SystemNoti_Act target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_frame_layout = null;
    target.titleText = null;
    target.ivBack = null;
    target.ivSearch = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
