/*
 * Wires Personal_Act to its layout. The title, avatar, name, sex, plate and phone views are found
 * by id and stored in the activity's fields. The avatar, name, sex and back-arrow views get click
 * listeners that call onViewClicked. unbind clears all six fields and removes the four listeners,
 * and it may be called only once.
 */
package com.cydario.dywl.fun.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.widget.EaseImageView;

public class Personal_Act_ViewBinding implements Unbinder {
  private Personal_Act target;

  private View evPersonalHeadView;

  private View tvNameView;

  private View tvSexView;

  private View ivBackView;

  public Personal_Act_ViewBinding(Personal_Act target) {
    // Searches from the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Personal_Act_ViewBinding(final Personal_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The avatar is both a field and a click source. The found view is kept in evPersonalHeadView
    // for unbind and also cast to EaseImageView; a view of another type makes the cast step throw.
    view = Utils.findRequiredView(source, R.id.evPersonalHead, "field 'evPersonalHead' and method 'onViewClicked'");
    target.evPersonalHead = Utils.castView(view, R.id.evPersonalHead, "field 'evPersonalHead'", EaseImageView.class);
    evPersonalHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    tvNameView = view;
    // Debouncing drops a second tap that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tvSex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plate and phone views are display only: they are assigned to fields but get no listener.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    // The back arrow is bound for clicks only, so no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Personal_Act target = this.target;
    // Clearing target first makes any later call fail here instead of touching fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.evPersonalHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvCarNo = null;
    target.tvTel = null;

    // Listeners are removed so the views no longer hold the inner classes that capture the
    // activity.
    evPersonalHeadView.setOnClickListener(null);
    evPersonalHeadView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
