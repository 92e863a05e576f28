/*
 * Connects a MySourceFragment to the views of its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. Clicks on the four address and
 * filter text views all go to the fragment's single onViewClicked handler. The binding keeps its
 * own references to those four clickable views, so unbind can detach their listeners after the
 * fragment's fields are cleared. Construction must come before unbind, and unbind may run only
 * once.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class MySourceFragment_ViewBinding implements Unbinder {
  private MySourceFragment target;

  /**
   * Kept apart from the fragment field so that unbind can still reach the view and remove its
   * listener after target.consignerAddress has been nulled.
   */
  private View consignerAddressView;

  private View consigneeAddressView;

  private View txtorderbyView;

  private View txtfindView;

  public MySourceFragment_ViewBinding(final MySourceFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyMain = Utils.findRequiredViewAsType(source, R.id.rcyMain, "field 'rcyMain'", RecyclerView.class);
    // findRequiredView throws if the id is absent from source, so a layout without this view fails
    // at bind time rather than on the first click. castView then checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.consignerAddress, "field 'consignerAddress' and method 'onViewClicked'");
    target.consignerAddress = Utils.castView(view, R.id.consignerAddress, "field 'consignerAddress'", TextView.class);
    consignerAddressView = view;
    // Every clickable view shares one handler, and onViewClicked tells them apart by the id of the
    // view passed in. The debouncing listener drops a click that arrives while an earlier one is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consigneeAddress, "field 'consigneeAddress' and method 'onViewClicked'");
    target.consigneeAddress = Utils.castView(view, R.id.consigneeAddress, "field 'consigneeAddress'", TextView.class);
    consigneeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtorderby, "field 'txtorderby' and method 'onViewClicked'");
    target.txtorderby = Utils.castView(view, R.id.txtorderby, "field 'txtorderby'", TextView.class);
    txtorderbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtfind, "field 'txtfind' and method 'onViewClicked'");
    target.txtfind = Utils.castView(view, R.id.txtfind, "field 'txtfind'", TextView.class);
    txtfindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySourceFragment target = this.target;
    // Nulling target first makes a second unbind fail with this exception instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipe = null;
    target.layEmpty = null;
    target.rcyMain = null;
    target.consignerAddress = null;
    target.consigneeAddress = null;
    target.txtorderby = null;
    target.txtfind = null;
    target.search_layout = null;

    // Listeners are removed because each anonymous listener holds the fragment, which would
    // otherwise stay reachable from the views.
    consignerAddressView.setOnClickListener(null);
    consignerAddressView = null;
    consigneeAddressView.setOnClickListener(null);
    consigneeAddressView = null;
    txtorderbyView.setOnClickListener(null);
    txtorderbyView = null;
    txtfindView.setOnClickListener(null);
    txtfindView = null;
  }
}
