/*
 * Binds HomeNewActivity's ViewPager and TabLayout fields by id, from the window's decor view or a
 * given view, and clears them again on unbind.
 */
package com.cydario.dywl.fun.main.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class HomeNewActivity_ViewBinding implements Unbinder {
  private HomeNewActivity target;

  public HomeNewActivity_ViewBinding(HomeNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeNewActivity_ViewBinding(HomeNewActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view has another type.
    target.mTabViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewpage, "field 'mTabViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    HomeNewActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabViewPager = null;
    target.mTabLayout = null;

  }
}
