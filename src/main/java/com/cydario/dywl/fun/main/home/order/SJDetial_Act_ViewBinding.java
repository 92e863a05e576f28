/*
 * Looks up the views of the SJDetial_Act screen by resource id, stores them in the activity's
 * fields, and attaches click handlers, then reverses all of that on unbind. The constructor does
 * every lookup and listener setup at once. Five clickable views (tvAdd, tvPrint, ivAdd, tvDeled,
 * iv_back) each get a debouncing listener that forwards to the single target.onViewClicked, and
 * each is also kept in a local field so unbind can detach its listener. unbind nulls the target's
 * view fields and the listeners, and may be called only once per instance.
 */
package com.cydario.dywl.fun.main.home.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.imgeview.SwipeRecyclerView;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;
import com.cydario.dywl.fun.main.view.MyGridView;

public class SJDetial_Act_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings are already cleared.
   */
  private SJDetial_Act target;

  /**
   * This and the four fields below each keep one clicked view (tvAdd, tvPrint, ivAdd, tvDeled,
   * iv_back in order), so unbind can remove its listener without looking the view up again.
   */
  private View view2131297403;

  private View view2131297461;

  private View view2131296763;

  private View view2131297429;

  private View view2131296773;

  /**
   * Searches the whole window's decor view, so the layout must already be in the window or the
   * required lookups fail.
   */
  public SJDetial_Act_ViewBinding(SJDetial_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or wrong view type fails here, and the quoted
   * description names the field or method in that error.
   */
  public SJDetial_Act_ViewBinding(final SJDetial_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvToNo = Utils.findRequiredViewAsType(source, R.id.tvToNo, "field 'tvToNo'", TextView.class);
    target.tvindentSourceNo = Utils.findRequiredViewAsType(source, R.id.tvindentSourceNo, "field 'tvindentSourceNo'", TextView.class);
    target.tvDestNameInfo = Utils.findRequiredViewAsType(source, R.id.tvDestNameInfo, "field 'tvDestNameInfo'", TextView.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tvBillNo, "field 'tvBillNo'", TextView.class);
    target.tvSendCompany = Utils.findRequiredViewAsType(source, R.id.tvSendCompany, "field 'tvSendCompany'", TextView.class);
    target.tvSendAddr = Utils.findRequiredViewAsType(source, R.id.tvSendAddr, "field 'tvSendAddr'", TextView.class);
    target.tvDestAaddr = Utils.findRequiredViewAsType(source, R.id.tvDestAaddr, "field 'tvDestAaddr'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    // Split into find and cast, unlike the plain fields, because the same view is both stored in a
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    view2131297403 = view;
    // The debouncing listener drops rapid repeat clicks, and all five listeners call the same
    // onViewClicked, which must tell the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrint, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lvOrder, "field 'lvOrder'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyCargo = Utils.findRequiredViewAsType(source, R.id.rcyCargo, "field 'rcyCargo'", MaxRecyclerView.class);
    target.tvTotalCargoPnt = Utils.findRequiredViewAsType(source, R.id.tvTotalCargoPnt, "field 'tvTotalCargoPnt'", EditText.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tvTotalWeight, "field 'tvTotalWeight'", EditText.class);
    target.tvTotalVolume = Utils.findRequiredViewAsType(source, R.id.tvTotalVolume, "field 'tvTotalVolume'", EditText.class);
    target.srImage = Utils.findRequiredViewAsType(source, R.id.srImage, "field 'srImage'", SwipeRecyclerView.class);
    target.tvSJ = Utils.findRequiredViewAsType(source, R.id.tvSJ, "field 'tvSJ'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
    target.tvPaySide = Utils.findRequiredViewAsType(source, R.id.tvPaySide, "field 'tvPaySide'", TextView.class);
    target.cbCargo = Utils.findRequiredViewAsType(source, R.id.cbCargo, "field 'cbCargo'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvDeled, "field 'tvDeled' and method 'onViewClicked'");
    target.tvDeled = Utils.castView(view, R.id.tvDeled, "field 'tvDeled'", TextView.class);
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field on the target; it is bound only for its click, so this local field is
    // the sole reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SJDetial_Act target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any later call.
    this.target = null;

    target.titleText = null;
    target.tvToNo = null;
    target.tvindentSourceNo = null;
    target.tvDestNameInfo = null;
    target.tvBillNo = null;
    target.tvSendCompany = null;
    target.tvSendAddr = null;
    target.tvDestAaddr = null;
    target.tvNext = null;
    target.tvAdd = null;
    target.tvPrint = null;
    target.lvOrder = null;
    target.ivAdd = null;
    target.rcyCargo = null;
    target.tvTotalCargoPnt = null;
    target.tvTotalWeight = null;
    target.tvTotalVolume = null;
    target.srImage = null;
    target.tvSJ = null;
    target.tvTotalFee = null;
    target.tvPaySide = null;
    target.cbCargo = null;
    target.tvDeled = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // activity reachable after unbind.
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
  }
}
