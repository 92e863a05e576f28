/*
 * Ties DriverInfoFragment's view fields to the views of its inflated layout by id, using
 * ButterKnife's generated-binding style. Eight of those views also get click listeners that call
 * the fragment's onViewClicked. The constructor assigns every field, and Utils.findRequiredView
 * throws an IllegalStateException with the given description if a required id is missing or has
 * the wrong type. unbind reverses all of this, and it can run only once per binding.
 */
package com.cydario.dywl.fun.main.login_info.fra;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class DriverInfoFragment_ViewBinding implements Unbinder {
  private DriverInfoFragment target;

  /**
   * These eight fields keep the views that got click listeners, so that unbind can remove those
   * listeners later.
   */
  private View view2131296814;

  private View view2131296815;

  private View view2131296537;

  private View view2131296538;

  private View view2131297091;

  private View view2131297088;

  private View view2131297092;

  private View view2131297089;

  public DriverInfoFragment_ViewBinding(final DriverInfoFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the layout lacks this id or the
    // view cannot be cast.
    view = Utils.findRequiredView(source, R.id.layout_a, "field 'layout_a' and method 'onViewClicked'");
    target.layout_a = Utils.castView(view, R.id.layout_a, "field 'layout_a'", LinearLayout.class);
    view2131296814 = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat click until the main thread has run
    // a posted reset, so very fast double taps reach onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.driver_a, "field 'driver_a' and method 'onViewClicked'");
    target.driver_a = Utils.castView(view, R.id.driver_a, "field 'driver_a'", ImageView.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_b, "field 'driver_b' and method 'onViewClicked'");
    target.driver_b = Utils.castView(view, R.id.driver_b, "field 'driver_b'", ImageView.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text inputs and driver_next are bound without listeners. Taps on driver_next are
    // handled by the RxView subscription in the fragment's init.
    target.register_drivernumber = Utils.findRequiredViewAsType(source, R.id.register_drivernumber, "field 'register_drivernumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_drivertime, "field 'register_drivertime' and method 'onViewClicked'");
    target.register_drivertime = Utils.castView(view, R.id.register_drivertime, "field 'register_drivertime'", TextView.class);
    view2131297091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_driverdate, "field 'register_driverdate' and method 'onViewClicked'");
    target.register_driverdate = Utils.castView(view, R.id.register_driverdate, "field 'register_driverdate'", TextView.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_drivertimesttart, "field 'register_drivertimesttart' and method 'onViewClicked'");
    target.register_drivertimesttart = Utils.castView(view, R.id.register_drivertimesttart, "field 'register_drivertimesttart'", TextView.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_driveriden, "field 'register_driveriden' and method 'onViewClicked'");
    target.register_driveriden = Utils.castView(view, R.id.register_driveriden, "field 'register_driveriden'", TextView.class);
    view2131297089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.register_caridno2 = Utils.findRequiredViewAsType(source, R.id.register_caridno2, "field 'register_caridno2'", EditText.class);
    target.driver_next = Utils.findRequiredViewAsType(source, R.id.driver_next, "field 'driver_next'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverInfoFragment target = this.target;
    // Calling unbind a second time finds target null and throws. Clearing target on the next line
    // is what makes later calls fail this way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null until a new binding is made.
    target.layout_a = null;
    target.layout_b = null;
    target.driver_a = null;
    target.driver_b = null;
    target.register_drivernumber = null;
    target.register_drivertime = null;
    target.register_driverdate = null;
    target.register_drivertimesttart = null;
    target.register_driveriden = null;
    target.register_caridno2 = null;
    target.driver_next = null;

    // Removing each listener stops these views from calling onViewClicked on the released
    // fragment.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131297091.setOnClickListener(null);
    view2131297091 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
  }
}
