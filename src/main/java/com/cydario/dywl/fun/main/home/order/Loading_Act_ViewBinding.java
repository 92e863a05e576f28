/*
 * Connects Loading_Act's title, empty-view, list and refresh fields to their layout ids and gives
 * the back view a debounced click listener that calls onViewClicked. unbind clears those fields
 * and the listener.
 */
package com.cydario.dywl.fun.main.home.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydario.dywl.R;

public class Loading_Act_ViewBinding implements Unbinder {
  private Loading_Act target;

  /**
   * Kept so that unbind can remove the listener from the back view.
   */
  private View view2131230977;

  public Loading_Act_ViewBinding(Loading_Act target) {
    // Uses the window's decor view as the root for looking up the ids.
    this(target, target.getWindow().getDecorView());
  }

  public Loading_Act_ViewBinding(final Loading_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    // The field rcyReceipt is bound to the rcyLoading id, and smResh to smLoading.
    target.rcyReceipt = Utils.findRequiredViewAsType(source, R.id.rcyLoading, "field 'rcyReceipt'", RecyclerView.class);
    target.smResh = Utils.findRequiredViewAsType(source, R.id.smLoading, "field 'smResh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Loading_Act target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.layEmpty = null;
    target.rcyReceipt = null;
    target.smResh = null;

    view2131230977.setOnClickListener(null);
    view2131230977 = null;
  }
}
