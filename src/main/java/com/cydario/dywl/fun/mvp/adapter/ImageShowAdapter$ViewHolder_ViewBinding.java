/*
 * Binds the three views of one ImageShowAdapter row into its ViewHolder fields when the holder is
 * created, looking them up within that row's own item view. unbind sets them back to null, and a
 * second unbind throws.
 */
package com.cydario.dywl.fun.mvp.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class ImageShowAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImageShowAdapter.ViewHolder target;

    @UiThread
    public ImageShowAdapter$ViewHolder_ViewBinding(ImageShowAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view is of another type.
        target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
        target.llClose = Utils.findRequiredViewAsType(source, R.id.llClose, "field 'llClose'", LinearLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageShowAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgAdd = null;
        target.llClose = null;
        target.ivIcon = null;
    }
}
