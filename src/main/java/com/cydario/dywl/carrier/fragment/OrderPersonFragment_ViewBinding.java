/*
 * Connects OrderPersonFragment's view fields and clicks to the inflated layout, and later removes
 * that link. The constructor looks up each id in source and assigns the cast view to the fragment
 * field. It also sets ButterKnife debouncing listeners on the shipper field, the invoice field and
 * the submit button, all of which call onViewClicked. Those three views are kept so that unbind
 * can remove their listeners.
 */
package com.cydario.dywl.carrier.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class OrderPersonFragment_ViewBinding implements Unbinder {
  private OrderPersonFragment target;

  /**
   * Holds the order_txtname view so that unbind can clear its listener.
   */
  private View view2131296964;

  private View view2131296952;

  private View view2131297311;

  public OrderPersonFragment_ViewBinding(final OrderPersonFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id; the description string names the field
    // and the method for that error.
    view = Utils.findRequiredView(source, R.id.order_txtname, "field 'order_txtname' and method 'onViewClicked'");
    target.order_txtname = Utils.castView(view, R.id.order_txtname, "field 'order_txtname'", TextView.class);
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_txtno = Utils.findRequiredViewAsType(source, R.id.order_txtno, "field 'order_txtno'", EditText.class);
    target.cbhuidan = Utils.findRequiredViewAsType(source, R.id.cbhuidan, "field 'cbhuidan'", CheckBox.class);
    target.cbfapiao = Utils.findRequiredViewAsType(source, R.id.cbfapiao, "field 'cbfapiao'", CheckBox.class);
    target.layout_fapiao = Utils.findRequiredViewAsType(source, R.id.layout_fapiao, "field 'layout_fapiao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_fapiao, "field 'order_fapiao' and method 'onViewClicked'");
    target.order_fapiao = Utils.castView(view, R.id.order_fapiao, "field 'order_fapiao'", TextView.class);
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has only a click handler and no field in the fragment, so it is looked up
    // but not assigned.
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
    OrderPersonFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_txtname = null;
    target.order_txtno = null;
    target.cbhuidan = null;
    target.cbfapiao = null;
    target.layout_fapiao = null;
    target.order_fapiao = null;

    // Detaching the listeners drops their captured reference to the fragment.
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131297311.setOnClickListener(null);
    view2131297311 = null;
  }
}
