/*
 * Fills LoginAct's two view fields by id from a root view and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as that root, so the layout must already
 * be set. findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.cydario.dywl.fun.main.login_info;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.widget.ViewPagerTriangleIndicator;

public class LoginAct_ViewBinding implements Unbinder {
  private LoginAct target;

  public LoginAct_ViewBinding(LoginAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginAct_ViewBinding(LoginAct target, View source) {
    this.target = target;

    target.vptiMainTab = Utils.findRequiredViewAsType(source, R.id.vpti_main_tab, "field 'vptiMainTab'", ViewPagerTriangleIndicator.class);
    target.vpMainContent = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'vpMainContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LoginAct target = this.target;
    // unbind may run only once, because target is cleared here and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vptiMainTab = null;
    target.vpMainContent = null;
  }
}
