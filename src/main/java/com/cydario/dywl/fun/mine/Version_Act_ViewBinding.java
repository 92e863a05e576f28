/*
 * Binds the version screen of a Version_Act to its layout. It stores the tvVersion text view in
 * the target and attaches debouncing click listeners to three views, iv_back, ivZF and
 * tvCheckVersion, all routed to the single target.onViewClicked method, which tells them apart by
 * the clicked view. The three clickable views are kept in fields so that unbind can detach their
 * listeners later. Construct it once the layout is in place, and call unbind at most once.
 */
package com.cydario.dywl.fun.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class Version_Act_ViewBinding implements Unbinder {
  private Version_Act target;

  private View view7f090205;

  private View view7f090204;

  private View view7f09048f;

  public Version_Act_ViewBinding(Version_Act target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public Version_Act_ViewBinding(final Version_Act target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // findRequiredView fails when the id is missing from the layout, so each bound id must exist
    // in the source tree.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZF, "method 'onViewClicked'");
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCheckVersion, "method 'onViewClicked'");
    view7f09048f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call reach the exception below instead of
    // touching fields that are already null.
    Version_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    // Each listener is an anonymous class holding the activity, so removing it here stops the
    // views from keeping that activity reachable.
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f09048f.setOnClickListener(null);
    view7f09048f = null;
  }
}
