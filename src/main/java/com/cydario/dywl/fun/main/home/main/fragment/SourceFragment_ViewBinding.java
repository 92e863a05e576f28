/*
 * Assigns a SourceFragment's ViewPager and TabLayout from the inflated layout, throwing if either
 * id is missing or of another type. unbind nulls both fields and fails with an exception if it has
 * already run once.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class SourceFragment_ViewBinding implements Unbinder {
  private SourceFragment target;

  public SourceFragment_ViewBinding(SourceFragment target, View source) {
    this.target = target;

    target.mTabViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewpage, "field 'mTabViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    SourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabViewPager = null;
    target.mTabLayout = null;
  }
}
