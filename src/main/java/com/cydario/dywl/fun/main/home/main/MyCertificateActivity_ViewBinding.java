/*
 * Connects MyCertificateActivity's annotated fields to views in its layout and routes clicks from
 * five views to its onViewClicked. The three action texts are both fields and click targets, while
 * the back icon and identity_next are click targets only. Each click target is kept in a field so
 * unbind can detach its listener, and unbind may run only once.
 */
package com.cydario.dywl.fun.main.home.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class MyCertificateActivity_ViewBinding implements Unbinder {
  private MyCertificateActivity target;

  /**
   * Kept click-target views; unbind clears their listeners through these references.
   */
  private View view2131296704;

  private View view2131296548;

  private View view2131296408;

  private View view2131296773;

  private View view2131296696;

  @UiThread
  public MyCertificateActivity_ViewBinding(MyCertificateActivity target) {
    // Uses the activity's decor view as the root for lookups, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCertificateActivity_ViewBinding(final MyCertificateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the view is missing or is of
    // another class.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.layout_a = Utils.findRequiredViewAsType(source, R.id.layout_a, "field 'layout_a'", LinearLayout.class);
    target.layout_b = Utils.findRequiredViewAsType(source, R.id.layout_b, "field 'layout_b'", LinearLayout.class);
    target.layout_c = Utils.findRequiredViewAsType(source, R.id.layout_c, "field 'layout_c'", LinearLayout.class);
    target.lay_empty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'lay_empty'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.idname = Utils.findRequiredViewAsType(source, R.id.idname, "field 'idname'", TextView.class);
    target.idnumber = Utils.findRequiredViewAsType(source, R.id.idnumber, "field 'idnumber'", TextView.class);
    target.carname = Utils.findRequiredViewAsType(source, R.id.carname, "field 'carname'", TextView.class);
    target.carnumber = Utils.findRequiredViewAsType(source, R.id.carnumber, "field 'carnumber'", TextView.class);
    target.drivername = Utils.findRequiredViewAsType(source, R.id.drivername, "field 'drivername'", TextView.class);
    target.drivernumber = Utils.findRequiredViewAsType(source, R.id.drivernumber, "field 'drivernumber'", TextView.class);
    // One lookup serves both roles: castView checks the view is a TextView, then the same view
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.idsshowphoto, "field 'idsshowphoto' and method 'onViewClicked'");
    target.idsshowphoto = Utils.castView(view, R.id.idsshowphoto, "field 'idsshowphoto'", TextView.class);
    view2131296704 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession. All five listeners
    // forward to onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivershowphoto, "field 'drivershowphoto' and method 'onViewClicked'");
    target.drivershowphoto = Utils.castView(view, R.id.drivershowphoto, "field 'drivershowphoto'", TextView.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carshowphoto, "field 'carshowphoto' and method 'onViewClicked'");
    target.carshowphoto = Utils.castView(view, R.id.carshowphoto, "field 'carshowphoto'", TextView.class);
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field backs the back icon; the view is kept only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // identity_next also has no field; its click opens the registration flow in onViewClicked.
    view = Utils.findRequiredView(source, R.id.identity_next, "method 'onViewClicked'");
    view2131296696 = view;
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
    MyCertificateActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity stops holding its views.
    target.mSwipe = null;
    target.layout_a = null;
    target.layout_b = null;
    target.layout_c = null;
    target.lay_empty = null;
    target.titleText = null;
    target.idname = null;
    target.idnumber = null;
    target.carname = null;
    target.carnumber = null;
    target.drivername = null;
    target.drivernumber = null;
    target.idsshowphoto = null;
    target.drivershowphoto = null;
    target.carshowphoto = null;

    // Removes each listener so the views no longer reference the activity through the anonymous
    // listener classes.
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
