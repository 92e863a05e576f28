/*
 * Binds an order-detail screen's views to fields of SourceDetialActivity and routes five views'
 * clicks to its single onViewClicked method. The constructor looks up every view from a root view,
 * fills the activity's fields, and attaches a debouncing click listener where a click is handled.
 * unbind undoes this: it nulls the activity's view fields and removes the listeners. It must run
 * once, only after construction, since a second call throws.
 */
package com.cydario.dywl.fun.main.home.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class SourceDetialActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind clears it first, which is how a repeated unbind
   * is detected.
   */
  private SourceDetialActivity target;

  /**
   * Click views are kept here only so unbind can remove their listeners; ivBackView is the only
   * reference to the back view, which has no activity field.
   */
  private View tvcancelView;
  private View tvReceiptView;
  private View tvsubmitView;
  private View tvqiangView;
  private View ivBackView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set, or the
   * first required lookup throws.
   */
  public SourceDetialActivity_ViewBinding(SourceDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
   * under source or the view is not the stated class. target is final because every listener
   * captures it.
   */
  public SourceDetialActivity_ViewBinding(final SourceDetialActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.fs_no = Utils.findRequiredViewAsType(source, R.id.fs_no, "field 'fs_no'", TextView.class);
    target.unit_type = Utils.findRequiredViewAsType(source, R.id.unit_type, "field 'unit_type'", TextView.class);
    target.expect_start_time = Utils.findRequiredViewAsType(source, R.id.expect_start_time, "field 'expect_start_time'", TextView.class);
    target.expect_end_time = Utils.findRequiredViewAsType(source, R.id.expect_end_time, "field 'expect_end_time'", TextView.class);
    target.cargo_name = Utils.findRequiredViewAsType(source, R.id.cargo_name, "field 'cargo_name'", TextView.class);
    target.txtweight = Utils.findRequiredViewAsType(source, R.id.txtweight, "field 'txtweight'", TextView.class);
    target.consigner = Utils.findRequiredViewAsType(source, R.id.consigner, "field 'consigner'", TextView.class);
    target.consigner_address = Utils.findRequiredViewAsType(source, R.id.consigner_address, "field 'consigner_address'", TextView.class);
    target.consignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'consignee'", TextView.class);
    target.consignee_address = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consignee_address'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
    target.myprice = Utils.findRequiredViewAsType(source, R.id.myprice, "field 'myprice'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field, stored
    // for unbind, then wired; the debouncing listener drops a click that follows another too
    // closely and forwards the rest.
    view = Utils.findRequiredView(source, R.id.tvcancel, "field 'tvcancel' and method 'onViewClicked'");
    target.tvcancel = Utils.castView(view, R.id.tvcancel, "field 'tvcancel'", TextView.class);
    tvcancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceipt, "field 'tvReceipt' and method 'onViewClicked'");
    target.tvReceipt = Utils.castView(view, R.id.tvReceipt, "field 'tvReceipt'", TextView.class);
    tvReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'onViewClicked'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TextView.class);
    tvsubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvqiang, "field 'tvqiang' and method 'onViewClicked'");
    target.tvqiang = Utils.castView(view, R.id.tvqiang, "field 'tvqiang'", TextView.class);
    tvqiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cartype = Utils.findRequiredViewAsType(source, R.id.cartype, "field 'cartype'", TextView.class);
    // The back view is wired without being stored in the activity, so only the description
    // mentions a method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SourceDetialActivity target = this.target;
    // Because this.target was cleared on the first call, a second unbind throws here rather than
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.fs_no = null;
    target.unit_type = null;
    target.expect_start_time = null;
    target.expect_end_time = null;
    target.cargo_name = null;
    target.txtweight = null;
    target.consigner = null;
    target.consigner_address = null;
    target.consignee = null;
    target.consignee_address = null;
    target.tvTotalFee = null;
    target.myprice = null;
    target.tvcancel = null;
    target.tvReceipt = null;
    target.tvsubmit = null;
    target.tvqiang = null;
    target.cartype = null;

    // Detaching listeners drops each view's hold on the listener and, through it, on the activity.
    tvcancelView.setOnClickListener(null);
    tvcancelView = null;
    tvReceiptView.setOnClickListener(null);
    tvReceiptView = null;
    tvsubmitView.setOnClickListener(null);
    tvsubmitView = null;
    tvqiangView.setOnClickListener(null);
    tvqiangView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
