/*
 * Binds the views of TakeOrderActivity's layout to its fields and routes taps on the right title
 * text and the back icon to its single onViewClicked method. The constructor looks up each id
 * under a root view and assigns the fields. unbind reverses this by nulling those fields and
 * detaching both click listeners, and it can succeed only once per binding.
 */
package com.cydario.dywl.carrier.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class TakeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TakeOrderActivity target;

  /**
   * Holds the tv_right view so unbind can clear its click listener; the next field does the same
   * for the back icon.
   */
  private View view7f080559;

  private View view7f0802b3;

  public TakeOrderActivity_ViewBinding(TakeOrderActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public TakeOrderActivity_ViewBinding(final TakeOrderActivity target, View source) {
    this.target = target;

    View view;
    target.main_frame_layout = Utils.findRequiredViewAsType(source, R.id.main_frame_layout, "field 'main_frame_layout'", FrameLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f080559 = view;
    // Both listeners call the same onViewClicked, which receives the tapped view to tell them
    // apart; the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0802b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_frame_layout = null;
    target.titleText = null;
    target.tv_right = null;
    target.title_layout = null;
    target.ivBack = null;

    view7f080559.setOnClickListener(null);
    view7f080559 = null;
    view7f0802b3.setOnClickListener(null);
    view7f0802b3 = null;
  }
}
