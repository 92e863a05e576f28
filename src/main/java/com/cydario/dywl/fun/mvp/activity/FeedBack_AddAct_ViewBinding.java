/*
 * Binds FeedBack_AddAct to its layout. The constructor looks up each view by id, stores it in the
 * activity's fields, and attaches click listeners to the type label, back button and submit
 * button. Each of those listeners forwards to onViewClicked. unbind reverses all of this by
 * nulling the activity's fields and detaching the listeners, and it works only once.
 */
package com.cydario.dywl.fun.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.imgeview.SwipeRecyclerView;

public class FeedBack_AddAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released.
   */
  private FeedBack_AddAct target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View feedbackTypeView;
  private View ivBackView;
  private View submitView;

  public FeedBack_AddAct_ViewBinding(FeedBack_AddAct target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBack_AddAct_ViewBinding(final FeedBack_AddAct target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.srImage = Utils.findRequiredViewAsType(source, R.id.srImage, "field 'srImage'", SwipeRecyclerView.class);
    View view;
    // feedback_type is both stored in a field and made clickable, so it is looked up once and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.feedback_type, "field 'feedback_type' and method 'onViewClicked'");
    target.feedback_type = Utils.castView(view, R.id.feedback_type, "field 'feedback_type'", TextView.class);
    feedbackTypeView = view;
    // The debouncing listener suppresses rapid repeat clicks and passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedback_title = Utils.findRequiredViewAsType(source, R.id.feedback_title, "field 'feedback_title'", EditText.class);
    target.feedback_content = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedback_content'", EditText.class);
    target.feedback_phone = Utils.findRequiredViewAsType(source, R.id.feedback_phone, "field 'feedback_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBack_AddAct target = this.target;
    // A second call throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.srImage = null;
    target.feedback_type = null;
    target.feedback_title = null;
    target.feedback_content = null;
    target.feedback_phone = null;

    feedbackTypeView.setOnClickListener(null);
    feedbackTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
