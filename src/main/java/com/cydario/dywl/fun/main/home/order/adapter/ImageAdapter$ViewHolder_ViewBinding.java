/*
 * Binds the add marker, close area, image view and row layout of an image cell to
 * ImageAdapter.ViewHolder by id, and nulls them on unbind. A missing id or a wrong view type makes
 * the lookup throw. Because unbind drops its holder reference first, calling it a second time
 * throws IllegalStateException.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ViewHolder target;

  public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.llClose, "field 'llClose'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.imglayout = Utils.findRequiredViewAsType(source, R.id.imglayout, "field 'imglayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAdd = null;
    target.llClose = null;
    target.ivIcon = null;
    target.imglayout = null;
  }
}
