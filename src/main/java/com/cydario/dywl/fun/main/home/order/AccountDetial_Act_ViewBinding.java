/*
 * Connects AccountDetial_Act's view fields to the views with matching ids in the layout and routes
 * taps on the back icon to onViewClicked. unbind clears those fields and detaches the listener,
 * and it can only run once.
 */
package com.cydario.dywl.fun.main.home.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;

public class AccountDetial_Act_ViewBinding implements Unbinder {
  private AccountDetial_Act target;

  private View view2131296773;

  /**
   * Uses the window's decor view as the root searched for every id, so the content view must
   * already be set.
   */
  public AccountDetial_Act_ViewBinding(AccountDetial_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountDetial_Act_ViewBinding(final AccountDetial_Act target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing or has the wrong view type, so the layout
    // must contain every view listed here.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.tvAccountState = Utils.findRequiredViewAsType(source, R.id.tvAccountState, "field 'tvAccountState'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tvAccountNo, "field 'tvAccountNo'", TextView.class);
    target.tvOrderNoName = Utils.findRequiredViewAsType(source, R.id.tvOrderNoName, "field 'tvOrderNoName'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tvPayName, "field 'tvPayName'", TextView.class);
    target.rcyhistory = Utils.findRequiredViewAsType(source, R.id.rcyhistory, "field 'rcyhistory'", MaxRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept only so unbind can detach the click listener later.
    view2131296773 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetial_Act target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvFee = null;
    target.tvAccountState = null;
    target.tvDate = null;
    target.tvState = null;
    target.tvAccountNo = null;
    target.tvOrderNoName = null;
    target.tvOrderNo = null;
    target.tvPayName = null;
    target.rcyhistory = null;

    // Removing the listener stops the back icon from calling into the activity after unbinding.
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
  }
}
