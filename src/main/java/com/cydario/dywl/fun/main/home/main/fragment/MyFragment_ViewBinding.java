/*
 * Connects MyFragment to its layout. The constructor looks up each view by id inside source, casts
 * it and stores it in the fragment's fields. For eleven rows it also sets a click listener that
 * forwards to MyFragment.onViewClicked. unbind reverses this: it nulls the fragment fields,
 * detaches and drops each view that has a listener, and throws if it is called twice. Lookups use
 * the findRequiredView variants, so a layout missing any id fails during construction instead of
 * leaving a null field.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.widget.EaseImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value here means unbind has already run.
   */
  private MyFragment target;

  /**
   * Each of these fields keeps a view that got a click listener here, so unbind can remove the
   * listener. The layVersion view has no fragment field and is held only here.
   */
  private View view2131296792;

  private View view2131296805;

  private View view2131296794;

  private View view2131296798;

  private View view2131296797;

  private View view2131296802;

  private View view2131296810;

  private View view2131296803;

  private View view2131296811;

  private View view2131296800;

  private View view2131296806;

  /**
   * source is the root searched for every id. The fragment's fields are overwritten, so this must
   * run before MyFragment reads them.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.evHead = Utils.findRequiredViewAsType(source, R.id.evHead, "field 'evHead'", EaseImageView.class);
    // Calling findRequiredView and then castView keeps the plain View for the listener field and
    // the typed LinearLayout for the fragment. The description string goes into the error if the
    // id is missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.layBill, "field 'layBill' and method 'onViewClicked'");
    target.layBill = Utils.castView(view, R.id.layBill, "field 'layBill'", LinearLayout.class);
    view2131296792 = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession. Every listener passes
    // the clicked view itself, so onViewClicked tells the rows apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layUserInfo, "field 'layUserInfo' and method 'onViewClicked'");
    target.layUserInfo = Utils.castView(view, R.id.layUserInfo, "field 'layUserInfo'", LinearLayout.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layCertificates, "field 'layCertificates' and method 'onViewClicked'");
    target.layCertificates = Utils.castView(view, R.id.layCertificates, "field 'layCertificates'", LinearLayout.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layMyCar, "field 'layMyCar' and method 'onViewClicked'");
    target.layMyCar = Utils.castView(view, R.id.layMyCar, "field 'layMyCar'", LinearLayout.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layEvaluate, "field 'layEvaluate' and method 'onViewClicked'");
    target.layEvaluate = Utils.castView(view, R.id.layEvaluate, "field 'layEvaluate'", LinearLayout.class);
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layRecord, "field 'layRecord' and method 'onViewClicked'");
    target.layRecord = Utils.castView(view, R.id.layRecord, "field 'layRecord'", LinearLayout.class);
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layfeedback, "field 'layfeedback' and method 'onViewClicked'");
    target.layfeedback = Utils.castView(view, R.id.layfeedback, "field 'layfeedback'", LinearLayout.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.laySet, "field 'laySet' and method 'onViewClicked'");
    target.laySet = Utils.castView(view, R.id.laySet, "field 'laySet'", LinearLayout.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.laymybank, "field 'laymybank' and method 'onViewClicked'");
    target.laymybank = Utils.castView(view, R.id.laymybank, "field 'laymybank'", LinearLayout.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layOrder, "field 'layOrder' and method 'onViewClicked'");
    target.layOrder = Utils.castView(view, R.id.layOrder, "field 'layOrder'", LinearLayout.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are display-only and get no listener, so no view field here holds them.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserTel = Utils.findRequiredViewAsType(source, R.id.tvUserTel, "field 'tvUserTel'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.txt_auditState = Utils.findRequiredViewAsType(source, R.id.txt_auditState, "field 'txt_auditState'", TextView.class);
    target.img_yrz = Utils.findRequiredViewAsType(source, R.id.img_yrz, "field 'img_yrz'", ImageView.class);
    // layVersion only gets a listener; MyFragment has no field for it and handles it by id in its
    // switch.
    view = Utils.findRequiredView(source, R.id.layVersion, "method 'onViewClicked'");
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call because target is already null by then.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Works on the local copy from here on, so clearing the field first still lets every fragment
    // field below be nulled.
    this.target = null;

    // Nulls every fragment view field; any MyFragment method that touches a view after this would
    // hit null.
    target.mSwipe = null;
    target.evHead = null;
    target.layBill = null;
    target.layUserInfo = null;
    target.layCertificates = null;
    target.layMyCar = null;
    target.layEvaluate = null;
    target.layRecord = null;
    target.layfeedback = null;
    target.laySet = null;
    target.laymybank = null;
    target.layOrder = null;
    target.tvUserName = null;
    target.tvUserTel = null;
    target.tvCompany = null;
    target.txt_auditState = null;
    target.img_yrz = null;

    // Removes each listener before dropping the reference, so a later tap on a view that is still
    // attached no longer calls into the fragment.
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
  }
}
