/*
 * Binds DriverCardFragment's view fields to the layout by resource id and sends clicks on five
 * views to onViewClicked. The constructor looks up each required view and casts it to the field's
 * type; ButterKnife's Utils throws if a view is missing or of the wrong type. Each clickable view
 * is also kept in a field of its own so that unbind can remove its listener. unbind nulls the
 * fragment's fields and these references, and a second call throws.
 */
package com.cydario.dywl.carrier.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class DriverCardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the bindings as already released.
   */
  private DriverCardFragment target;

  /**
   * Clickable views are held here only so unbind can detach their listeners.
   */
  private View view2131296814;

  private View view2131296694;

  private View view2131296551;

  private View view2131296696;

  private View view2131296697;

  public DriverCardFragment_ViewBinding(final DriverCardFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_a, "field 'layout_a' and method 'onViewClicked'");
    target.layout_a = Utils.castView(view, R.id.layout_a, "field 'layout_a'", LinearLayout.class);
    view2131296814 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's reset is
    // posted, so a quick double tap reaches onViewClicked once.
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
    // Views without click handling are looked up and cast in a single step.
    target.ids_layout = Utils.findRequiredViewAsType(source, R.id.ids_layout, "field 'ids_layout'", LinearLayout.class);
    target.ids_layout2 = Utils.findRequiredViewAsType(source, R.id.ids_layout2, "field 'ids_layout2'", LinearLayout.class);
    target.driving_number = Utils.findRequiredViewAsType(source, R.id.driving_number, "field 'driving_number'", TextView.class);
    target.driving_name = Utils.findRequiredViewAsType(source, R.id.driving_name, "field 'driving_name'", TextView.class);
    target.driving_sex = Utils.findRequiredViewAsType(source, R.id.driving_sex, "field 'driving_sex'", TextView.class);
    target.driving_brithday = Utils.findRequiredViewAsType(source, R.id.driving_brithday, "field 'driving_brithday'", TextView.class);
    target.driving_jiguang = Utils.findRequiredViewAsType(source, R.id.driving_jiguang, "field 'driving_jiguang'", TextView.class);
    target.driving_startdate = Utils.findRequiredViewAsType(source, R.id.driving_startdate, "field 'driving_startdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driving_chexing, "field 'driving_chexing' and method 'onViewClicked'");
    target.driving_chexing = Utils.castView(view, R.id.driving_chexing, "field 'driving_chexing'", TextView.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.driving_dates = Utils.findRequiredViewAsType(source, R.id.driving_dates, "field 'driving_dates'", TextView.class);
    // identity_next and identity_padt only get listeners; the fragment has no field for them.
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
    DriverCardFragment target = this.target;
    // target is read into a local first so it can be cleared at once and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_a = null;
    target.identity_a = null;
    target.ids_layout = null;
    target.ids_layout2 = null;
    target.driving_number = null;
    target.driving_name = null;
    target.driving_sex = null;
    target.driving_brithday = null;
    target.driving_jiguang = null;
    target.driving_startdate = null;
    target.driving_chexing = null;
    target.driving_dates = null;

    // Removing the listeners drops the views' references back to the fragment.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
  }
}
