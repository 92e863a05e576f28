/*
 * Fills CarrierOrderFragment's view fields from the inflated layout and sends back-icon clicks to
 * onViewClicked. Each findRequired call throws if its view is missing or has the wrong type.
 * unbind nulls those fields, detaches the click listener, and throws if it is called a second
 * time.
 */
package com.cydario.dywl.carrier.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class CarrierOrderFragment_ViewBinding implements Unbinder {
  private CarrierOrderFragment target;

  /**
   * Keeps the back icon so that unbind can remove its click listener.
   */
  private View view2131296773;

  @UiThread
  public CarrierOrderFragment_ViewBinding(final CarrierOrderFragment target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296773 = view;
    // The debouncing listener drops repeat taps that arrive before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyMain, "field 'rcyMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarrierOrderFragment target = this.target;
    // The target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivBack = null;
    target.mSwipe = null;
    target.layEmpty = null;
    target.rcyMain = null;

    view2131296773.setOnClickListener(null);
    view2131296773 = null;
  }
}
