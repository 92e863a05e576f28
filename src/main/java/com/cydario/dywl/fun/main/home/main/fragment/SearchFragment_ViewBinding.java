/*
 * Wires a SearchFragment to its layout. The title text and back icon are stored in the fragment's
 * fields. Six menu layouts only get click listeners that forward to onViewClicked and are not
 * assigned to any fragment field. The binding holds those six views itself so unbind can clear
 * their listeners, and unbind throws if called after the bindings are already gone.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * These six fields are the only references to the clickable views, because the fragment declares
   * no fields for them. unbind relies on the constructor having set every one.
   */
  private View layNoticeView;

  private View layDispatchlistView;

  private View layProblemView;

  private View layStatisticsView;

  private View layEditionView;

  private View layPrintView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The message names only the method because this view has no matching field. findRequiredView
    // throws with it if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.layNotice, "method 'onViewClicked'");
    layNoticeView = view;
    // Debouncing ignores a click that comes in while a previous click is still being processed, so
    // a double tap opens one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDispatchlist, "method 'onViewClicked'");
    layDispatchlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layProblem, "method 'onViewClicked'");
    layProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layStatistics, "method 'onViewClicked'");
    layStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layEdition, "method 'onViewClicked'");
    layEditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_print, "method 'onViewClicked'");
    layPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivBack = null;

    // Detaching each listener breaks the reference chain from the view back to the fragment
    // through the captured target.
    layNoticeView.setOnClickListener(null);
    layNoticeView = null;
    layDispatchlistView.setOnClickListener(null);
    layDispatchlistView = null;
    layProblemView.setOnClickListener(null);
    layProblemView = null;
    layStatisticsView.setOnClickListener(null);
    layStatisticsView = null;
    layEditionView.setOnClickListener(null);
    layEditionView = null;
    layPrintView.setOnClickListener(null);
    layPrintView = null;
  }
}
