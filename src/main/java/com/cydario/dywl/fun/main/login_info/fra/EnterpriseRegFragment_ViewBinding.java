/*
 * Connects the fragment's fields to views in its inflated layout and routes clicks to its
 * onViewClicked method. The constructor looks up 17 views, assigns them to the fragment's fields
 * and attaches debouncing click listeners to seven of them: the three preview images, the three
 * layout_ views and the resend button. The views that carry listeners are also kept in fields here
 * so that unbind can detach them. unbind clears the fragment's fields and may be called only once.
 */
package com.cydario.dywl.fun.main.login_info.fra;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class EnterpriseRegFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets it to null and uses that to detect a second call.
   */
  private EnterpriseRegFragment target;

  /**
   * Views holding click listeners, kept only so unbind can remove those listeners.
   */
  private View view2131296537;

  private View view2131296538;

  private View view2131296539;

  private View view2131297093;

  private View view2131296814;

  private View view2131296815;

  private View view2131296820;

  /**
   * Every lookup is required: a missing id makes ButterKnife throw, and the description string
   * names the field or method in the error.
   */
  public EnterpriseRegFragment_ViewBinding(final EnterpriseRegFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where the same view also gets a listener;
    // fields with no listener use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.driver_a, "field 'driver_a' and method 'onViewClicked'");
    target.driver_a = Utils.castView(view, R.id.driver_a, "field 'driver_a'", ImageView.class);
    view2131296537 = view;
    // Each listener forwards to onViewClicked, which tells the sources apart by view id. The
    // debouncing base class drops further clicks until the main thread has finished handling the
    // first one.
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
    view = Utils.findRequiredView(source, R.id.driver_c, "field 'driver_c' and method 'onViewClicked'");
    target.driver_c = Utils.castView(view, R.id.driver_c, "field 'driver_c'", ImageView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ent_name = Utils.findRequiredViewAsType(source, R.id.ent_name, "field 'ent_name'", EditText.class);
    target.ent_no = Utils.findRequiredViewAsType(source, R.id.ent_no, "field 'ent_no'", EditText.class);
    target.ent_cardno = Utils.findRequiredViewAsType(source, R.id.ent_cardno, "field 'ent_cardno'", EditText.class);
    target.ent_content = Utils.findRequiredViewAsType(source, R.id.ent_content, "field 'ent_content'", EditText.class);
    target.ent_addr = Utils.findRequiredViewAsType(source, R.id.ent_addr, "field 'ent_addr'", EditText.class);
    target.ent_userids = Utils.findRequiredViewAsType(source, R.id.ent_userids, "field 'ent_userids'", EditText.class);
    target.ent_username = Utils.findRequiredViewAsType(source, R.id.ent_username, "field 'ent_username'", EditText.class);
    target.ent_userphone = Utils.findRequiredViewAsType(source, R.id.ent_userphone, "field 'ent_userphone'", EditText.class);
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", EditText.class);
    target.register_code = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'register_code'", EditText.class);
    target.txt_password = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txt_password'", EditText.class);
    target.txt_password2 = Utils.findRequiredViewAsType(source, R.id.txt_password2, "field 'txt_password2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_getGode, "field 'register_getGode' and method 'onViewClicked'");
    target.register_getGode = Utils.castView(view, R.id.register_getGode, "field 'register_getGode'", TextView.class);
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // submit gets no listener here; its clicks are handled by the throttled stream set up in the
    // fragment's init.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    // The layout views are kept only in this class, not in the fragment, because they are needed
    // only for their click listener.
    view = Utils.findRequiredView(source, R.id.layout_a, "method 'onViewClicked'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_b, "method 'onViewClicked'");
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_c, "method 'onViewClicked'");
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseRegFragment target = this.target;
    // A second call finds target null and throws instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driver_a = null;
    target.driver_b = null;
    target.driver_c = null;
    target.ent_name = null;
    target.ent_no = null;
    target.ent_cardno = null;
    target.ent_content = null;
    target.ent_addr = null;
    target.ent_userids = null;
    target.ent_username = null;
    target.ent_userphone = null;
    target.txt_username = null;
    target.register_code = null;
    target.txt_password = null;
    target.txt_password2 = null;
    target.register_getGode = null;
    target.submit = null;

    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
  }
}
