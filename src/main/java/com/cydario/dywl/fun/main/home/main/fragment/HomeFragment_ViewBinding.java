/*
 * Wires HomeFragment to its layout. The constructor looks up four required views into the
 * fragment's fields and attaches debounced click listeners to four more views, each of which
 * forwards to onViewClicked. The clicked views are kept in fields so unbind can detach their
 * listeners. unbind clears every reference and may run only once; a second call throws
 * IllegalStateException.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.cydario.dywl.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  private View homeShopView;
  private View dirverBaoxianView;
  private View dirverBanner1View;
  private View dirverBannerbxView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Fails when the id is missing or the view has the wrong type. The quoted text names the field
    // in that error.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.baner, "field 'mBanner'", Banner.class);
    target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyMain, "field 'rcyMain'", RecyclerView.class);
    target.carr_layout = Utils.findRequiredViewAsType(source, R.id.carr_layout, "field 'carr_layout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.home_shop, "method 'onViewClicked'");
    homeShopView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dirver_baoxian, "method 'onViewClicked'");
    dirverBaoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dirver_banner1, "method 'onViewClicked'");
    dirverBanner1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dirver_bannerbx, "method 'onViewClicked'");
    dirverBannerbxView = view;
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
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipe = null;
    target.mBanner = null;
    target.rcyMain = null;
    target.carr_layout = null;

    // Removing each listener drops the view's reference back to the fragment.
    homeShopView.setOnClickListener(null);
    homeShopView = null;
    dirverBaoxianView.setOnClickListener(null);
    dirverBaoxianView = null;
    dirverBanner1View.setOnClickListener(null);
    dirverBanner1View = null;
    dirverBannerbxView.setOnClickListener(null);
    dirverBannerbxView = null;
  }
}
