/*
 * Fills the three view fields of a ShoppingFragment (refresh layout, empty-state layout and list)
 * from the inflated layout, throwing if any id is missing or has the wrong type. unbind nulls
 * those fields once and throws on a repeated call; there are no listeners to detach.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class ShoppingFragment_ViewBinding implements Unbinder {
  private ShoppingFragment target;

  public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
    this.target = target;

    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyMain, "field 'rcyMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoppingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipe = null;
    target.layEmpty = null;
    target.rcyMain = null;
  }
}
