/*
 * Binds LoadingDetial_Act to its views. Each required view is looked up under a root and stored in
 * the activity's field, and tvReceipt and iv_back also get debounced click listeners that forward
 * to onViewClicked. unbind reverses this once; a second call throws.
 */
package com.cydario.dywl.fun.main.home.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;

public class LoadingDetial_Act_ViewBinding implements Unbinder {
  private LoadingDetial_Act target;

  /**
   * Kept so unbind can detach the listener from tvReceipt.
   */
  private View tvReceiptView;

  private View ivBackView;

  public LoadingDetial_Act_ViewBinding(LoadingDetial_Act target) {
    // The decor view is the lookup root, so the activity's layout must already contain every id
    // bound below.
    this(target, target.getWindow().getDecorView());
  }

  public LoadingDetial_Act_ViewBinding(final LoadingDetial_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tvBillNo, "field 'tvBillNo'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tvDriver, "field 'tvDriver'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvPaySide = Utils.findRequiredViewAsType(source, R.id.tvPaySide, "field 'tvPaySide'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
    target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tvBillNum, "field 'tvBillNum'", TextView.class);
    // tvReceipt is both a field and a click source. It is found once untyped, cast for the field,
    // and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tvReceipt, "field 'tvReceipt' and method 'onViewClicked'");
    target.tvReceipt = Utils.castView(view, R.id.tvReceipt, "field 'tvReceipt'", TextView.class);
    tvReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as MaxRecyclerView, so the layout must use that type under this id.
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
  public void unbind() {
    LoadingDetial_Act target = this.target;
    // Nulling target before anything else makes this check the one-time guard.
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

    // Listeners hold the captured activity, so removing them lets the activity be released.
    tvReceiptView.setOnClickListener(null);
    tvReceiptView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
