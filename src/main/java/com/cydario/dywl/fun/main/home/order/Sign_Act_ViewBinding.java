/*
 * Connects a Sign_Act instance to its layout. The constructor looks up the title, empty-state,
 * list and refresh views by id, stores them in the activity's fields, and makes the back button
 * call onViewClicked. unbind reverses this by clearing those fields and the click listener, and it
 * can succeed only once.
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

public class Sign_Act_ViewBinding implements Unbinder {
  private Sign_Act target;

  private View ivBackView;

  public Sign_Act_ViewBinding(Sign_Act target) {
    // The one-argument form uses the activity window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public Sign_Act_ViewBinding(final Sign_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    // Here the layout ids differ from the field names: rcySign fills rcyReceipt and smSign fills
    // smResh.
    target.rcyReceipt = Utils.findRequiredViewAsType(source, R.id.rcySign, "field 'rcyReceipt'", RecyclerView.class);
    target.smResh = Utils.findRequiredViewAsType(source, R.id.smSign, "field 'smResh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores rapid repeat taps, so a fast double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Sign_Act target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.layEmpty = null;
    target.rcyReceipt = null;
    target.smResh = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
