/*
 * Binds Receipt_Act's title, empty placeholder, list and refresh layout to its fields, and routes
 * iv_back clicks to the no-argument onViewClicked. unbind nulls those fields and detaches the back
 * listener, and it may run only once.
 */
package com.cydario.dywl.fun.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydario.dywl.R;

public class Receipt_Act_ViewBinding implements Unbinder {
  private Receipt_Act target;

  private View ivBackView;

  @UiThread
  public Receipt_Act_ViewBinding(Receipt_Act target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Receipt_Act_ViewBinding(final Receipt_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyReceipt = Utils.findRequiredViewAsType(source, R.id.rcyReceipt, "field 'rcyReceipt'", RecyclerView.class);
    // The field is named smResh while the id is smReceipt; error text uses the field name.
    target.smResh = Utils.findRequiredViewAsType(source, R.id.smReceipt, "field 'smResh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The click view is passed to doClick but not used, because the target method takes no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Receipt_Act target = this.target;
    // target is cleared below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.layEmpty = null;
    target.rcyReceipt = null;
    target.smResh = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
