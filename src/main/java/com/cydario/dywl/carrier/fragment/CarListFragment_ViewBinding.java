/*
 * Connects a CarListFragment to its layout: the constructor looks up five views by id, stores them
 * in the fragment's fields and routes clicks on search_name to onViewClicked. unbind clears those
 * fields and that listener. Each lookup throws if the id is missing or the view has another type,
 * and unbind throws if it is called twice.
 */
package com.cydario.dywl.carrier.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class CarListFragment_ViewBinding implements Unbinder {
  private CarListFragment target;

  /**
   * Kept only so that unbind can remove the search_name click listener.
   */
  private View view2131297169;

  public CarListFragment_ViewBinding(final CarListFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyMain, "field 'rcyMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_name, "field 'search_name' and method 'onViewClicked'");
    target.search_name = Utils.castView(view, R.id.search_name, "field 'search_name'", TextView.class);
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.input_edittext = Utils.findRequiredViewAsType(source, R.id.input_edittext, "field 'input_edittext'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    CarListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipe = null;
    target.layEmpty = null;
    target.rcyMain = null;
    target.search_name = null;
    target.input_edittext = null;

    // The listener captures the fragment, so removing it drops the view's reference back to the
    // fragment.
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
  }
}
