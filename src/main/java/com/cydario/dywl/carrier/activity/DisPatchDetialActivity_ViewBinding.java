/*
 * Connects the activity's annotated fields and click handler to views found under a root view, and
 * undoes this on unbind. The one-argument constructor uses the window's decor view as the root.
 * Each lookup is required and fails if the id is absent or the view is of another type. The
 * iv_back and ivSearch views get debouncing listeners that forward to onViewClicked. Those views
 * are kept in fields so unbind can remove the listeners.
 */
package com.cydario.dywl.carrier.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;

public class DisPatchDetialActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private DisPatchDetialActivity target;

  private View view2131296773;

  private View view2131296768;

  @UiThread
  public DisPatchDetialActivity_ViewBinding(DisPatchDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisPatchDetialActivity_ViewBinding(final DisPatchDetialActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.fs_no = Utils.findRequiredViewAsType(source, R.id.fsNo, "field 'fs_no'", TextView.class);
    target.fsstatus = Utils.findRequiredViewAsType(source, R.id.fsstatus, "field 'fsstatus'", TextView.class);
    target.tasknumber = Utils.findRequiredViewAsType(source, R.id.tasknumber, "field 'tasknumber'", TextView.class);
    target.detail_name = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detail_name'", TextView.class);
    target.detail_tel = Utils.findRequiredViewAsType(source, R.id.detail_tel, "field 'detail_tel'", TextView.class);
    target.detail_carnumber = Utils.findRequiredViewAsType(source, R.id.detail_carnumber, "field 'detail_carnumber'", TextView.class);
    target.rcyCargo = Utils.findRequiredViewAsType(source, R.id.rcyCargo, "field 'rcyCargo'", MaxRecyclerView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.detail_jiesuan = Utils.findRequiredViewAsType(source, R.id.order_moneyjiesuan, "field 'detail_jiesuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296773 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onViewClicked'");
    view2131296768 = view;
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
    DisPatchDetialActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.fs_no = null;
    target.fsstatus = null;
    target.tasknumber = null;
    target.detail_name = null;
    target.detail_tel = null;
    target.detail_carnumber = null;
    target.rcyCargo = null;
    target.txtTotal = null;
    target.detail_jiesuan = null;

    // Removing the listeners drops their references to the activity, so these views no longer keep
    // it reachable.
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
  }
}
