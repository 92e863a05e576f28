/*
 * Binds ReceieptDetial_Act's views. The constructor looks up each annotated id under a root view,
 * casts it and stores it in the activity's field, then routes clicks on tvReceipt and iv_back to
 * onViewClicked. unbind reverses this by nulling the fields and detaching both listeners, and it
 * may run only once.
 */
package com.cydario.dywl.fun.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;

public class ReceieptDetial_Act_ViewBinding implements Unbinder {
  private ReceieptDetial_Act target;

  private View ivBackView;
  private View tvReceiptClickView;

  @UiThread
  public ReceieptDetial_Act_ViewBinding(ReceieptDetial_Act target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceieptDetial_Act_ViewBinding(final ReceieptDetial_Act target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tvBillNo, "field 'tvBillNo'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tvDriver, "field 'tvDriver'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvPaySide = Utils.findRequiredViewAsType(source, R.id.tvPaySide, "field 'tvPaySide'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
    target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tvBillNum, "field 'tvBillNum'", TextView.class);
    // One lookup serves both the field and the click handler; the view is kept in
    // tvReceiptClickView so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tvReceipt, "field 'tvReceipt' and method 'onViewClicked'");
    target.tvReceipt = Utils.castView(view, R.id.tvReceipt, "field 'tvReceipt'", TextView.class);
    tvReceiptClickView = view;
    // The debouncing listener ignores a second click that arrives while the first one's handling
    // is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyReceiptDetial = Utils.findRequiredViewAsType(source, R.id.rcyReceiptDetial, "field 'rcyReceiptDetial'", MaxRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    ReceieptDetial_Act target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvBillNo = null;
    target.tvDriver = null;
    target.tvCarNo = null;
    target.tvDate = null;
    target.tvPaySide = null;
    target.tvTotalFee = null;
    target.tvBillNum = null;
    target.tvReceipt = null;
    target.rcyReceiptDetial = null;

    // Removing the listeners drops the views' references to the activity, whose fields were
    // already nulled above.
    tvReceiptClickView.setOnClickListener(null);
    tvReceiptClickView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
