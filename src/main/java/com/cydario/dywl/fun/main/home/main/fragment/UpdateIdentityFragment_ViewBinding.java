/*
 * Connects UpdateIdentityFragment's view fields and click handling to an inflated layout and later
 * releases them. The constructor looks up each id under source and fails if it is missing. It
 * assigns the matching field and attaches listeners to five views that forward the clicked view to
 * onViewClicked. Those five views are kept in this object's own fields so unbind can detach their
 * listeners. unbind clears the target, its fields and the listeners, and works only once.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class UpdateIdentityFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value marks the bindings as already cleared.
   */
  private UpdateIdentityFragment target;

  /**
   * The five clickable views are kept here, not read back from the fragment, because unbind nulls
   * the fragment's fields before it detaches these listeners.
   */
  private View viewLayoutA;

  private View viewLayoutB;

  private View viewIdentityA;

  private View viewIdentityB;

  private View viewRegisterIdentsex;

  public UpdateIdentityFragment_ViewBinding(final UpdateIdentityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description text names the field and the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.layout_a, "field 'layout_a' and method 'onViewClicked'");
    target.layout_a = Utils.castView(view, R.id.layout_a, "field 'layout_a'", LinearLayout.class);
    viewLayoutA = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_b, "field 'layout_b' and method 'onViewClicked'");
    target.layout_b = Utils.castView(view, R.id.layout_b, "field 'layout_b'", LinearLayout.class);
    viewLayoutB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which looks up and casts in one
    // step.
    target.ids_layout = Utils.findRequiredViewAsType(source, R.id.ids_layout, "field 'ids_layout'", LinearLayout.class);
    target.ids_layout2 = Utils.findRequiredViewAsType(source, R.id.ids_layout2, "field 'ids_layout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.identity_a, "field 'identity_a' and method 'onViewClicked'");
    target.identity_a = Utils.castView(view, R.id.identity_a, "field 'identity_a'", ImageView.class);
    viewIdentityA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_b, "field 'identity_b' and method 'onViewClicked'");
    target.identity_b = Utils.castView(view, R.id.identity_b, "field 'identity_b'", ImageView.class);
    viewIdentityB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.register_identnumber = Utils.findRequiredViewAsType(source, R.id.register_identnumber, "field 'register_identnumber'", EditText.class);
    target.register_identname = Utils.findRequiredViewAsType(source, R.id.register_identname, "field 'register_identname'", EditText.class);
    target.register_compnumber = Utils.findRequiredViewAsType(source, R.id.register_compnumber, "field 'register_compnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_identsex, "field 'register_identsex' and method 'onViewClicked'");
    target.register_identsex = Utils.castView(view, R.id.register_identsex, "field 'register_identsex'", TextView.class);
    viewRegisterIdentsex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No listener is set here; clicks on this view go through the throttled RxView subscription in
    // the fragment's init.
    target.identity_next = Utils.findRequiredViewAsType(source, R.id.identity_next, "field 'identity_next'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateIdentityFragment target = this.target;
    // A second call throws IllegalStateException instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_a = null;
    target.layout_b = null;
    target.ids_layout = null;
    target.ids_layout2 = null;
    target.identity_a = null;
    target.identity_b = null;
    target.register_identnumber = null;
    target.register_identname = null;
    target.register_compnumber = null;
    target.register_identsex = null;
    target.identity_next = null;

    // Removing the listeners stops these views from keeping a reference to the fragment after
    // unbinding.
    viewLayoutA.setOnClickListener(null);
    viewLayoutA = null;
    viewLayoutB.setOnClickListener(null);
    viewLayoutB = null;
    viewIdentityA.setOnClickListener(null);
    viewIdentityA = null;
    viewIdentityB.setOnClickListener(null);
    viewIdentityB = null;
    viewRegisterIdentsex.setOnClickListener(null);
    viewRegisterIdentsex = null;
  }
}
