/*
 * Binds SourceCargoFragment's five fields to the inflated layout. Clicks on the time field and the
 * submit button go through ButterKnife debouncing listeners to onViewClicked. Those two views are
 * kept so that unbind can remove their listeners and clear every field.
 */
package com.cydario.dywl.carrier.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class SourceCargoFragment_ViewBinding implements Unbinder {
  private SourceCargoFragment target;

  /**
   * Holds the order_cargotime view so that unbind can clear its listener.
   */
  private View view2131296950;

  private View view2131297311;

  public SourceCargoFragment_ViewBinding(final SourceCargoFragment target, View source) {
    this.target = target;

    View view;
    target.order_cargoname = Utils.findRequiredViewAsType(source, R.id.order_cargoname, "field 'order_cargoname'", EditText.class);
    target.order_txtweight = Utils.findRequiredViewAsType(source, R.id.order_txtweight, "field 'order_txtweight'", EditText.class);
    target.order_txtvol = Utils.findRequiredViewAsType(source, R.id.order_txtvol, "field 'order_txtvol'", EditText.class);
    target.order_txtcount = Utils.findRequiredViewAsType(source, R.id.order_txtcount, "field 'order_txtcount'", EditText.class);
    // Fails if the layout lacks the id; the view is both assigned to the field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.order_cargotime, "field 'order_cargotime' and method 'onViewClicked'");
    target.order_cargotime = Utils.castView(view, R.id.order_cargotime, "field 'order_cargotime'", TextView.class);
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is looked up only for its click handler, since the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131297311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SourceCargoFragment target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_cargoname = null;
    target.order_txtweight = null;
    target.order_txtvol = null;
    target.order_txtcount = null;
    target.order_cargotime = null;

    // Removing the listeners drops their captured reference to the fragment.
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131297311.setOnClickListener(null);
    view2131297311 = null;
  }
}
