/*
 * Connects MySource_ListAct's frame layout, title, back and search views to their layout ids, and
 * gives both the back and search views debounced click listeners that pass the clicked view to
 * onViewClicked. unbind nulls every field and removes both listeners.
 */
package com.cydario.dywl.fun.main.home.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class MySource_ListAct_ViewBinding implements Unbinder {
  private MySource_ListAct target;

  /**
   * Holds the back view so that unbind can detach its listener.
   */
  private View view2131230977;

  /**
   * Holds the search view for the same reason.
   */
  private View view2131230868;

  public MySource_ListAct_ViewBinding(MySource_ListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySource_ListAct_ViewBinding(final MySource_ListAct target, View source) {
    this.target = target;

    View view;
    target.main_frame_layout = Utils.findRequiredViewAsType(source, R.id.main_frame_layout, "field 'main_frame_layout'", FrameLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // One lookup serves both the field and the click handler; castView checks that the view really
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySource_ListAct target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_frame_layout = null;
    target.titleText = null;
    target.ivBack = null;
    target.ivSearch = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
  }
}
