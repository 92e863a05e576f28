/*
 * Connects Trucking_Act's view fields and clicks to its layout. The constructor finds each
 * required view by id, casts it and stores it on the activity. It gives the close button, back
 * arrow and search text a debounced click listener that calls onViewClicked. unbind reverses this
 * by clearing the fields and listeners.
 */
package com.cydario.dywl.fun.main.home.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydario.dywl.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class Trucking_Act_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the bindings as cleared.
   */
  private Trucking_Act target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewIbClose;

  private View viewTvSearch;

  public Trucking_Act_ViewBinding(Trucking_Act target) {
    // The search root is the activity's decor view, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Trucking_Act_ViewBinding(final Trucking_Act target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the string
    // names the field in that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.edBllNo = Utils.findRequiredViewAsType(source, R.id.edBllNo, "field 'edBllNo'", EditText.class);
    // ibClose is found once and used as both a field and a click source.
    view = Utils.findRequiredView(source, R.id.ibClose, "field 'ibClose' and method 'onViewClicked'");
    target.ibClose = Utils.castView(view, R.id.ibClose, "field 'ibClose'", ImageButton.class);
    viewIbClose = view;
    // The debouncing listener ignores a second click that follows too quickly, so one tap starts
    // only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.rcyTrucking = Utils.findRequiredViewAsType(source, R.id.rcyTrucking, "field 'rcyTrucking'", RecyclerView.class);
    target.smTrucking = Utils.findRequiredViewAsType(source, R.id.smTrucking, "field 'smTrucking'", SmartRefreshLayout.class);
    // iv_back and tvSearch only get click listeners; no field stores them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Trucking_Act target = this.target;
    // A second unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.layEmpty = null;
    target.edBllNo = null;
    target.ibClose = null;
    target.magicIndicator = null;
    target.rcyTrucking = null;
    target.smTrucking = null;

    // Removing the listeners lets the views stop calling into the activity.
    viewIbClose.setOnClickListener(null);
    viewIbClose = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
