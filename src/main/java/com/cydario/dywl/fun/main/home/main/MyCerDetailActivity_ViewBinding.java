/*
 * Connects MyCerDetailActivity's annotated fields to views in its layout and routes clicks on the
 * back and right-hand icons to its onViewClicked. The constructor fills the fields and keeps each
 * clickable view, and unbind reverses this. unbind may run only once per instance.
 */
package com.cydario.dywl.fun.main.home.main;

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

public class MyCerDetailActivity_ViewBinding implements Unbinder {
  private MyCerDetailActivity target;

  private View view2131296773;

  private View view2131296768;

  @UiThread
  public MyCerDetailActivity_ViewBinding(MyCerDetailActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCerDetailActivity_ViewBinding(final MyCerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.main_frame_layout = Utils.findRequiredViewAsType(source, R.id.main_frame_layout, "field 'main_frame_layout'", FrameLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // findRequiredView fails with this description if the view is absent; castView then checks
    // that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296773 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, then forwards the
    // view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    view2131296768 = view;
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
    MyCerDetailActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the bound fields so the activity no longer holds these views.
    target.main_frame_layout = null;
    target.titleText = null;
    target.ivBack = null;
    target.ivSearch = null;

    // Listeners are removed through the kept view references so the views stop pointing back to
    // the activity.
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
  }
}
