/*
 * Connects a CarCardFragment to the views of its inflated layout and later undoes that link. The
 * constructor looks up each view in source by id and stores it in the matching fragment field. It
 * also puts click listeners on seven views that forward to target.onViewClicked: layout_a,
 * layout_b, identity_a, identity_b and driving_type, which also have fields, plus identity_next
 * and identity_padt, which have none. Those seven views are kept in the view2131... fields. unbind
 * reverses all of this by nulling every view field on the fragment and removing the seven
 * listeners, so it must follow the constructor and may run only once.
 */
package com.cydario.dywl.carrier.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class CarCardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CarCardFragment target;

  /**
   * Each view that gets a click listener is kept in one of these fields, so that unbind can detach
   * the listener later, even for views that have no field on the fragment.
   */
  private View view2131296814;

  private View view2131296815;

  private View view2131296694;

  private View view2131296695;

  private View view2131296566;

  private View view2131296697;

  private View view2131296696;

  /**
   * Every lookup is required: findRequiredView throws an exception carrying the quoted description
   * if the layout lacks the id, and castView throws likewise if the view is not the stated class,
   * so the layout must contain all these ids with compatible types.
   */
  public CarCardFragment_ViewBinding(final CarCardFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_a, "field 'layout_a' and method 'onViewClicked'");
    target.layout_a = Utils.castView(view, R.id.layout_a, "field 'layout_a'", LinearLayout.class);
    view2131296814 = view;
    // Clicks go through a DebouncingOnClickListener, which suppresses rapid repeat clicks, and all
    // clickable views share the single onViewClicked handler, which must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_b, "field 'layout_b' and method 'onViewClicked'");
    target.layout_b = Utils.castView(view, R.id.layout_b, "field 'layout_b'", LinearLayout.class);
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_a, "field 'identity_a' and method 'onViewClicked'");
    target.identity_a = Utils.castView(view, R.id.identity_a, "field 'identity_a'", ImageView.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_b, "field 'identity_b' and method 'onViewClicked'");
    target.identity_b = Utils.castView(view, R.id.identity_b, "field 'identity_b'", ImageView.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only, with no listener, so unbind has nothing to detach for
    // them.
    target.ids_layout = Utils.findRequiredViewAsType(source, R.id.ids_layout, "field 'ids_layout'", LinearLayout.class);
    target.ids_layout2 = Utils.findRequiredViewAsType(source, R.id.ids_layout2, "field 'ids_layout2'", LinearLayout.class);
    target.ids_layout3 = Utils.findRequiredViewAsType(source, R.id.ids_layout3, "field 'ids_layout3'", LinearLayout.class);
    target.ids_layout4 = Utils.findRequiredViewAsType(source, R.id.ids_layout4, "field 'ids_layout4'", LinearLayout.class);
    target.driving_number = Utils.findRequiredViewAsType(source, R.id.driving_number, "field 'driving_number'", EditText.class);
    target.driving_name = Utils.findRequiredViewAsType(source, R.id.driving_name, "field 'driving_name'", EditText.class);
    target.driving_address = Utils.findRequiredViewAsType(source, R.id.driving_address, "field 'driving_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.driving_type, "field 'driving_type' and method 'onViewClicked'");
    target.driving_type = Utils.castView(view, R.id.driving_type, "field 'driving_type'", TextView.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.driving_xingz = Utils.findRequiredViewAsType(source, R.id.driving_xingz, "field 'driving_xingz'", EditText.class);
    target.driving_sbdm = Utils.findRequiredViewAsType(source, R.id.driving_sbdm, "field 'driving_sbdm'", EditText.class);
    target.driving_fdjhm = Utils.findRequiredViewAsType(source, R.id.driving_fdjhm, "field 'driving_fdjhm'", EditText.class);
    target.driving_fzjg = Utils.findRequiredViewAsType(source, R.id.driving_fzjg, "field 'driving_fzjg'", EditText.class);
    target.driving_startdates = Utils.findRequiredViewAsType(source, R.id.driving_startdates, "field 'driving_startdates'", EditText.class);
    target.driving_date2 = Utils.findRequiredViewAsType(source, R.id.driving_date2, "field 'driving_date2'", EditText.class);
    target.driving_zzl = Utils.findRequiredViewAsType(source, R.id.driving_zzl, "field 'driving_zzl'", EditText.class);
    target.driving_zbzl = Utils.findRequiredViewAsType(source, R.id.driving_zbzl, "field 'driving_zbzl'", TextView.class);
    target.driving_hdzzl = Utils.findRequiredViewAsType(source, R.id.driving_hdzzl, "field 'driving_hdzzl'", TextView.class);
    target.driving_wkcc = Utils.findRequiredViewAsType(source, R.id.driving_wkcc, "field 'driving_wkcc'", TextView.class);
    target.driving_zqyzzl = Utils.findRequiredViewAsType(source, R.id.driving_zqyzzl, "field 'driving_zqyzzl'", TextView.class);
    target.driving_yxq = Utils.findRequiredViewAsType(source, R.id.driving_yxq, "field 'driving_yxq'", TextView.class);
    // identity_next and identity_padt get a click listener but no fragment field; the looked-up
    // view is kept only in view2131296696 and view2131296697 so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.identity_next, "method 'onViewClicked'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_padt, "method 'onViewClicked'");
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarCardFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be released while the
    // fragment object itself lives on.
    target.layout_a = null;
    target.layout_b = null;
    target.identity_a = null;
    target.identity_b = null;
    target.ids_layout = null;
    target.ids_layout2 = null;
    target.ids_layout3 = null;
    target.ids_layout4 = null;
    target.driving_number = null;
    target.driving_name = null;
    target.driving_address = null;
    target.driving_type = null;
    target.driving_xingz = null;
    target.driving_sbdm = null;
    target.driving_fdjhm = null;
    target.driving_fzjg = null;
    target.driving_startdates = null;
    target.driving_date2 = null;
    target.driving_zzl = null;
    target.driving_zbzl = null;
    target.driving_hdzzl = null;
    target.driving_wkcc = null;
    target.driving_zqyzzl = null;
    target.driving_yxq = null;

    // Each of these seven fields is non-null here because the constructor set all of them
    // unconditionally; removing the listeners drops the views' references back to the fragment.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
  }
}
