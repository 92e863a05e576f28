/*
 * Connects MyBankRegisterActivity to its layout. The constructor finds the frame container, title
 * and back arrow by id, assigns them to the activity's fields, and routes clicks on the back arrow
 * and on the view with id next to onViewClicked. unbind reverses all of this.
 */
package com.cydario.dywl.fun.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class MyBankRegisterActivity_ViewBinding implements Unbinder {
  private MyBankRegisterActivity target;

  private View ivBackView;

  private View nextView;

  public MyBankRegisterActivity_ViewBinding(MyBankRegisterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyBankRegisterActivity_ViewBinding(final MyBankRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.main_frame_layout = Utils.findRequiredViewAsType(source, R.id.main_frame_layout, "field 'main_frame_layout'", FrameLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // findRequiredView throws if the id is absent from the layout, and the thrown message names
    // the field and method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBankRegisterActivity target = this.target;
    // A second unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_frame_layout = null;
    target.titleText = null;
    target.ivBack = null;

    // The view references are kept so these listeners, which capture target, can be removed here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
