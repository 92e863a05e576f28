/*
 * Connects Account_Act's view fields to the views with matching ids. Taps on the search icon,
 * month text, settlement-state text and back icon all go to the single onViewClicked handler,
 * which tells them apart by id. unbind clears every field and listener and may be called only
 * once.
 */
package com.cydario.dywl.fun.main.home.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class Account_Act_ViewBinding implements Unbinder {
  private Account_Act target;

  private View view2131296768;

  private View view2131297428;

  private View view2131297285;

  private View view2131296773;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  public Account_Act_ViewBinding(Account_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  public Account_Act_ViewBinding(final Account_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast to its field type,
    // and kept in a view field for unbind.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    view2131296768 = view;
    // Each listener passes the tapped view so onViewClicked can switch on its id; debouncing drops
    // quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    view2131297428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spClearingStatew, "field 'spClearingStatew' and method 'onViewClicked'");
    target.spClearingStatew = Utils.castView(view, R.id.spClearingStatew, "field 'spClearingStatew'", TextView.class);
    view2131297285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayYF = Utils.findRequiredViewAsType(source, R.id.tvPayYF, "field 'tvPayYF'", TextView.class);
    target.tvPayYS = Utils.findRequiredViewAsType(source, R.id.tvPayYS, "field 'tvPayYS'", TextView.class);
    target.rcyAccount = Utils.findRequiredViewAsType(source, R.id.rcyAccount, "field 'rcyAccount'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    // The back icon has no field; only its listener is attached and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Account_Act target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivSearch = null;
    target.layEmpty = null;
    target.tvDate = null;
    target.spClearingStatew = null;
    target.tvPayYF = null;
    target.tvPayYS = null;
    target.rcyAccount = null;
    target.mSwipe = null;

    // Detaching the listeners keeps all four views from calling into the activity after unbinding.
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
  }
}
