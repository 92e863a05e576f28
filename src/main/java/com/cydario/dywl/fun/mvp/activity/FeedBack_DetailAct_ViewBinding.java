/*
 * ButterKnife-style binding for FeedBack_DetailAct. The constructor looks up each view field by id
 * in the given root, which is the window's decor view by default, and assigns it on the activity.
 * It also routes clicks on the back and submit views to onViewClicked. unbind reverses this by
 * nulling the fields and clearing both click listeners.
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
import com.cydario.dywl.fun.main.view.MaxRecyclerView;

public class FeedBack_DetailAct_ViewBinding implements Unbinder {
  private FeedBack_DetailAct target;

  /**
   * Kept so that unbind can detach their click listeners.
   */
  private View ivBackView;
  private View submitView;

  public FeedBack_DetailAct_ViewBinding(FeedBack_DetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBack_DetailAct_ViewBinding(final FeedBack_DetailAct target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout or the
    // view has another type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.srImage = Utils.findRequiredViewAsType(source, R.id.srImage, "field 'srImage'", MaxRecyclerView.class);
    target.replyList = Utils.findRequiredViewAsType(source, R.id.replyList, "field 'replyList'", SwipeRecyclerView.class);
    target.fdReplyList = Utils.findRequiredViewAsType(source, R.id.fdReplyList, "field 'fdReplyList'", MaxRecyclerView.class);
    target.fbdetail_title = Utils.findRequiredViewAsType(source, R.id.fbdetail_title, "field 'fbdetail_title'", TextView.class);
    target.fbdetail_date = Utils.findRequiredViewAsType(source, R.id.fbdetail_date, "field 'fbdetail_date'", TextView.class);
    target.fbdetail_content = Utils.findRequiredViewAsType(source, R.id.fbdetail_content, "field 'fbdetail_content'", TextView.class);
    target.feedback_content = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedback_content'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // calls onViewClicked once.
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
    FeedBack_DetailAct target = this.target;
    // target doubles as the bound flag, so a second unbind throws. It is nulled before the fields
    // are cleared, and afterwards the binding holds no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.srImage = null;
    target.replyList = null;
    target.fdReplyList = null;
    target.fbdetail_title = null;
    target.fbdetail_date = null;
    target.fbdetail_content = null;
    target.feedback_content = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
