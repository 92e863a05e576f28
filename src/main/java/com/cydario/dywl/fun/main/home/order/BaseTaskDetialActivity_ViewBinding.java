/*
 * Wires a BaseTaskDetialActivity to its layout. The constructor looks up each required view under
 * a root view and stores it in the matching activity field. It also attaches debounced click
 * listeners to six more views, all of which forward to the activity's onViewClicked. Those click
 * views are kept in this object's own fields because unbind needs them to detach the listeners
 * after the activity's references are cleared. The object is single-use: unbind drops the target,
 * and a second unbind throws.
 */
package com.cydario.dywl.fun.main.home.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.imgeview.SwipeRecyclerView;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;

public class BaseTaskDetialActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, which uses it as
   * its already-unbound flag.
   */
  private BaseTaskDetialActivity target;

  /**
   * Held only so unbind can remove the listener, since the activity has no field for this view;
   * the same holds for the five fields below.
   */
  private View ivBackView;

  private View consignertelsubView;

  private View consigneetelsubView;

  private View famapView;

  private View shoumapView;

  private View sourceScanView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist in the
   * activity's current content or the required lookups fail.
   */
  public BaseTaskDetialActivity_ViewBinding(BaseTaskDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of another type, makes the Utils call fail
   * with an exception carrying the quoted field or method description, so the layout and these
   * fields must change together.
   */
  public BaseTaskDetialActivity_ViewBinding(final BaseTaskDetialActivity target, View source) {
    this.target = target;

    // Scratch variable reused for the click-only views below, which are not stored on the
    // activity.
    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.consigner = Utils.findRequiredViewAsType(source, R.id.consigner, "field 'consigner'", TextView.class);
    target.consignertel = Utils.findRequiredViewAsType(source, R.id.consignertel, "field 'consignertel'", TextView.class);
    target.consigner_address = Utils.findRequiredViewAsType(source, R.id.consigner_address, "field 'consigner_address'", TextView.class);
    target.consignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'consignee'", TextView.class);
    target.consigneetel = Utils.findRequiredViewAsType(source, R.id.consigneetel, "field 'consigneetel'", TextView.class);
    target.consignee_address = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consignee_address'", TextView.class);
    target.fs_no = Utils.findRequiredViewAsType(source, R.id.fs_no, "field 'fs_no'", TextView.class);
    target.waybill_no = Utils.findRequiredViewAsType(source, R.id.waybill_no, "field 'waybill_no'", TextView.class);
    target.unit_type = Utils.findRequiredViewAsType(source, R.id.unit_type, "field 'unit_type'", TextView.class);
    target.expect_start_time = Utils.findRequiredViewAsType(source, R.id.expect_start_time, "field 'expect_start_time'", TextView.class);
    target.expect_end_time = Utils.findRequiredViewAsType(source, R.id.expect_end_time, "field 'expect_end_time'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
    target.txtclearingWay = Utils.findRequiredViewAsType(source, R.id.txtclearingWay, "field 'txtclearingWay'", TextView.class);
    target.cargo_name = Utils.findRequiredViewAsType(source, R.id.cargo_name, "field 'cargo_name'", TextView.class);
    target.txtweight = Utils.findRequiredViewAsType(source, R.id.txtweight, "field 'txtweight'", TextView.class);
    // source_no, the three totals and feedback_content are looked up as EditText rather than
    // TextView, so the layout must keep them as edit fields.
    target.source_no = Utils.findRequiredViewAsType(source, R.id.source_no, "field 'source_no'", EditText.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lvOrder, "field 'lvOrder'", MaxRecyclerView.class);
    target.srImage = Utils.findRequiredViewAsType(source, R.id.srImage, "field 'srImage'", SwipeRecyclerView.class);
    target.txtTotalCargoPnt = Utils.findRequiredViewAsType(source, R.id.txtTotalCargoPnt, "field 'txtTotalCargoPnt'", EditText.class);
    target.txtTotalWeight = Utils.findRequiredViewAsType(source, R.id.txtTotalWeight, "field 'txtTotalWeight'", EditText.class);
    target.txtTotalVolume = Utils.findRequiredViewAsType(source, R.id.txtTotalVolume, "field 'txtTotalVolume'", EditText.class);
    target.feedback_content = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedback_content'", EditText.class);
    target.layout_desc = Utils.findRequiredViewAsType(source, R.id.layout_desc, "field 'layout_desc'", LinearLayout.class);
    // Field and id names differ here (layout_cargo is found under layout_cargo1), and tvFa, tvSj,
    // tvShou and tvSign use lower-case ids, so a rename on either side must be matched on the
    // other.
    target.layout_cargo = Utils.findRequiredViewAsType(source, R.id.layout_cargo1, "field 'layout_cargo'", LinearLayout.class);
    target.layout_photo = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layout_photo'", LinearLayout.class);
    target.tvcancel = Utils.findRequiredViewAsType(source, R.id.tvcancel, "field 'tvcancel'", TextView.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tvReceipt, "field 'tvReceipt'", TextView.class);
    target.tvFa = Utils.findRequiredViewAsType(source, R.id.tvfa, "field 'tvFa'", TextView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tvsj, "field 'tvSj'", TextView.class);
    target.tvShou = Utils.findRequiredViewAsType(source, R.id.tvshou, "field 'tvShou'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvsign, "field 'tvSign'", TextView.class);
    target.tvagin = Utils.findRequiredViewAsType(source, R.id.tvagin, "field 'tvagin'", TextView.class);
    // All six click views share one handler, so onViewClicked has to tell them apart by view id.
    // The debouncing listener suppresses rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The anonymous listener captures the final target. This is why unbind must remove it, so the
    // activity can be released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consignertelsub, "method 'onViewClicked'");
    consignertelsubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consigneetelsub, "method 'onViewClicked'");
    consigneetelsubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.famap, "method 'onViewClicked'");
    famapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoumap, "method 'onViewClicked'");
    shoumapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click view. A new one needs its own field here and a matching listener-removal pair in
    // unbind.
    view = Utils.findRequiredView(source, R.id.source_scan, "method 'onViewClicked'");
    sourceScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before anything else, so a repeated call
    // hits the check and throws instead of clearing twice.
    BaseTaskDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any activity code running
    // after unbind must not rely on them.
    target.titleText = null;
    target.consigner = null;
    target.consignertel = null;
    target.consigner_address = null;
    target.consignee = null;
    target.consigneetel = null;
    target.consignee_address = null;
    target.fs_no = null;
    target.waybill_no = null;
    target.unit_type = null;
    target.expect_start_time = null;
    target.expect_end_time = null;
    target.tvTotalFee = null;
    target.txtclearingWay = null;
    target.cargo_name = null;
    target.txtweight = null;
    target.source_no = null;
    target.lvOrder = null;
    target.srImage = null;
    target.txtTotalCargoPnt = null;
    target.txtTotalWeight = null;
    target.txtTotalVolume = null;
    target.feedback_content = null;
    target.layout_desc = null;
    target.layout_cargo = null;
    target.layout_photo = null;
    target.tvcancel = null;
    target.tvReceipt = null;
    target.tvFa = null;
    target.tvSj = null;
    target.tvShou = null;
    target.tvSign = null;
    target.tvagin = null;

    // Listeners are removed as well as the references, because each listener still points at the
    // activity through its captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    consignertelsubView.setOnClickListener(null);
    consignertelsubView = null;
    consigneetelsubView.setOnClickListener(null);
    consigneetelsubView = null;
    famapView.setOnClickListener(null);
    famapView = null;
    shoumapView.setOnClickListener(null);
    shoumapView = null;
    sourceScanView.setOnClickListener(null);
    sourceScanView = null;
  }
}
