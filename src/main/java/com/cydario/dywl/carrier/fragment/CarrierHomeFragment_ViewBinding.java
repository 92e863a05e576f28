/*
 * Connects CarrierHomeFragment's layout views to its fields and routes clicks to its onViewClicked
 * method. The constructor looks up each required view by id, casts it to the field's type and
 * stores it. It also keeps the clickable views in its own fields so that unbind can detach their
 * listeners. unbind clears those fields and listeners and throws if it is called a second time.
 */
package com.cydario.dywl.carrier.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.cydario.dywl.R;

public class CarrierHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which serves as the marker that the bindings were already cleared.
   */
  private CarrierHomeFragment target;

  /**
   * Only clickable views are kept here; plain field bindings need no reference of their own
   * because unbind clears them through target.
   */
  private View dirverBanner1View;

  private View carrEtcView;

  private View homeShopView;

  private View dirverBaoxianView;

  private View dirverDzhtView;

  private View dirverBannerbxView;

  @UiThread
  public CarrierHomeFragment_ViewBinding(final CarrierHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or has a
    // different type. mBanner is looked up under the id baner, not a name matching the field.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.baner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.dirver_banner1, "field 'dirver_banner1' and method 'onViewClicked'");
    target.dirver_banner1 = Utils.castView(view, R.id.dirver_banner1, "field 'dirver_banner1'", ImageView.class);
    dirverBanner1View = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before calling onViewClicked, which
    // then dispatches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.carr_etc, "field 'carr_etc' and method 'onViewClicked'");
    target.carr_etc = Utils.castView(view, R.id.carr_etc, "field 'carr_etc'", ImageView.class);
    carrEtcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txttip = Utils.findRequiredViewAsType(source, R.id.txttip, "field 'txttip'", TextView.class);
    target.carr_layout = Utils.findRequiredViewAsType(source, R.id.carr_layout, "field 'carr_layout'", LinearLayout.class);
    target.imagebanner = Utils.findRequiredViewAsType(source, R.id.imagebanner, "field 'imagebanner'", ImageView.class);
    target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyMain, "field 'rcyMain'", RecyclerView.class);
    // These four views are looked up only for their click handling and are not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.home_shop, "method 'onViewClicked'");
    homeShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dirver_baoxian, "method 'onViewClicked'");
    dirverBaoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dirver_dzht, "method 'onViewClicked'");
    dirverDzhtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dirver_bannerbx, "method 'onViewClicked'");
    dirverBannerbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarrierHomeFragment target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipe = null;
    target.mBanner = null;
    target.dirver_banner1 = null;
    target.carr_etc = null;
    target.txttip = null;
    target.carr_layout = null;
    target.imagebanner = null;
    target.rcyMain = null;

    // Removing each listener drops its reference to the fragment, so views that outlive the
    // binding do not keep the fragment alive.
    dirverBanner1View.setOnClickListener(null);
    dirverBanner1View = null;
    carrEtcView.setOnClickListener(null);
    carrEtcView = null;
    homeShopView.setOnClickListener(null);
    homeShopView = null;
    dirverBaoxianView.setOnClickListener(null);
    dirverBaoxianView = null;
    dirverDzhtView.setOnClickListener(null);
    dirverDzhtView = null;
    dirverBannerbxView.setOnClickListener(null);
    dirverBannerbxView = null;
  }
}
