/*
 * Binds a task-detail screen's views to fields of TaskDetialActivity and sends eleven views'
 * clicks to its one onViewClicked method. The constructor resolves each view under a root view by
 * id and assigns it, typed as TextView, EditText, LinearLayout, RelativeLayout, CheckBox,
 * ImageView or one of two recycler views. It wires debouncing click listeners, keeping those
 * clickable views in this binder's fields. unbind nulls every activity field and removes every
 * listener, and works only once per binder. Since all clicks reach one method, that method must
 * tell sources apart by the view passed in.
 */
package com.cydario.dywl.fun.main.home.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.main.imgeview.SwipeRecyclerView;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;

public class TaskDetialActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null before anything else, so it doubles as
   * the "already unbound" flag.
   */
  private TaskDetialActivity target;

  /**
   * These eleven views exist here only for unbind to detach listeners from. Eight of them, from
   * ivBackView on, have no field in the activity, so this binder holds their only reference.
   */
  private View layoutXieyiView;
  private View txtTotalView;
  private View cargoAddView;
  private View ivBackView;
  private View consignerTelSubView;
  private View consigneeTelSubView;
  private View faMapView;
  private View shouMapView;
  private View sourceScanView;
  private View tvPrintView;
  private View tvAddView;

  /**
   * Uses the decor view as the search root, so the activity's content view must be set first or
   * the first required lookup fails.
   */
  public TaskDetialActivity_ViewBinding(TaskDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id absent under source, or bound to a view of another class, throws IllegalStateException
   * whose message quotes the field or method text given, stopping binding part-way. target is
   * final because the click listeners below capture it.
   */
  public TaskDetialActivity_ViewBinding(final TaskDetialActivity target, View source) {
    this.target = target;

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
    target.lblsource_no = Utils.findRequiredViewAsType(source, R.id.lblsource_no, "field 'lblsource_no'", TextView.class);
    target.unit_type = Utils.findRequiredViewAsType(source, R.id.unit_type, "field 'unit_type'", TextView.class);
    target.expect_start_time = Utils.findRequiredViewAsType(source, R.id.expect_start_time, "field 'expect_start_time'", TextView.class);
    target.expect_end_time = Utils.findRequiredViewAsType(source, R.id.expect_end_time, "field 'expect_end_time'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
    target.txtclearingWay = Utils.findRequiredViewAsType(source, R.id.txtclearingWay, "field 'txtclearingWay'", TextView.class);
    target.cargo_name = Utils.findRequiredViewAsType(source, R.id.cargo_name, "field 'cargo_name'", TextView.class);
    target.txtweight = Utils.findRequiredViewAsType(source, R.id.txtweight, "field 'txtweight'", TextView.class);
    // source_no is found as an EditText, unlike the TextView lookups before it; a layout using
    // another view type for this id throws at the cast.
    target.source_no = Utils.findRequiredViewAsType(source, R.id.source_no, "field 'source_no'", EditText.class);
    target.layout_name = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layout_name'", LinearLayout.class);
    target.layout_total = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'layout_total'", LinearLayout.class);
    target.layout_source = Utils.findRequiredViewAsType(source, R.id.layout_source, "field 'layout_source'", LinearLayout.class);
    target.layout_shou = Utils.findRequiredViewAsType(source, R.id.layout_shou, "field 'layout_shou'", RelativeLayout.class);
    // layout_xieyi is both a field and a click target: it is found once, cast into the field,
    // stored for unbind, then given a listener. The same pattern repeats for txt_total and
    // cargoAdd.
    view = Utils.findRequiredView(source, R.id.layout_xieyi, "field 'layout_xieyi' and method 'onViewClicked'");
    target.layout_xieyi = Utils.castView(view, R.id.layout_xieyi, "field 'layout_xieyi'", LinearLayout.class);
    layoutXieyiView = view;
    // The debouncing listener ignores a click arriving too soon after one it already handled, so
    // double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtstatus = Utils.findRequiredViewAsType(source, R.id.txtstatus, "field 'txtstatus'", TextView.class);
    target.layout_waybill = Utils.findRequiredViewAsType(source, R.id.layout_waybill, "field 'layout_waybill'", LinearLayout.class);
    // lvOrder and rcyCargo are the project's MaxRecyclerView type; the layout must declare that
    // class for these ids or the cast fails.
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lvOrder, "field 'lvOrder'", MaxRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_total, "field 'txt_total' and method 'onViewClicked'");
    target.txt_total = Utils.castView(view, R.id.txt_total, "field 'txt_total'", TextView.class);
    txtTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_cargo = Utils.findRequiredViewAsType(source, R.id.layout_cargo, "field 'layout_cargo'", LinearLayout.class);
    target.cbCargo = Utils.findRequiredViewAsType(source, R.id.cbCargo, "field 'cbCargo'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cargoAdd, "field 'cargoAdd' and method 'onViewClicked'");
    target.cargoAdd = Utils.castView(view, R.id.cargoAdd, "field 'cargoAdd'", ImageView.class);
    cargoAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_cargo1 = Utils.findRequiredViewAsType(source, R.id.layout_cargo1, "field 'layout_cargo1'", LinearLayout.class);
    target.layout_cargo2 = Utils.findRequiredViewAsType(source, R.id.layout_cargo2, "field 'layout_cargo2'", LinearLayout.class);
    target.layout_cargo3 = Utils.findRequiredViewAsType(source, R.id.layout_cargo3, "field 'layout_cargo3'", LinearLayout.class);
    target.layout_photo = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layout_photo'", LinearLayout.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.rcyCargo = Utils.findRequiredViewAsType(source, R.id.rcyCargo, "field 'rcyCargo'", MaxRecyclerView.class);
    // cargoImageRec and signImagephoto are SwipeRecyclerView. signImagephoto is filled from the id
    // recImagephoto, not an id matching its own name, so renaming either side must keep this
    // pairing.
    target.cargoImageRec = Utils.findRequiredViewAsType(source, R.id.cargoImageRec, "field 'cargoImageRec'", SwipeRecyclerView.class);
    target.txtcargoname = Utils.findRequiredViewAsType(source, R.id.txtcargoname, "field 'txtcargoname'", EditText.class);
    target.txtTotalCargoPnt = Utils.findRequiredViewAsType(source, R.id.txtTotalCargoPnt, "field 'txtTotalCargoPnt'", EditText.class);
    target.txtTotalWeight = Utils.findRequiredViewAsType(source, R.id.txtTotalWeight, "field 'txtTotalWeight'", EditText.class);
    target.txtTotalVolume = Utils.findRequiredViewAsType(source, R.id.txtTotalVolume, "field 'txtTotalVolume'", EditText.class);
    target.signImagephoto = Utils.findRequiredViewAsType(source, R.id.recImagephoto, "field 'signImagephoto'", SwipeRecyclerView.class);
    target.desc_content = Utils.findRequiredViewAsType(source, R.id.desc_content, "field 'desc_content'", EditText.class);
    target.layout_desc = Utils.findRequiredViewAsType(source, R.id.layout_desc, "field 'layout_desc'", LinearLayout.class);
    // tvcancel and tvReceipt are bound here as plain fields with no listener, so any click
    // handling for them lives outside this binder and unbind has nothing to detach for them.
    target.tvcancel = Utils.findRequiredViewAsType(source, R.id.tvcancel, "field 'tvcancel'", TextView.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tvReceipt, "field 'tvReceipt'", TextView.class);
    // Field names and ids differ in case here (tvFa from tvfa, tvSj from tvsj, tvShou from tvshou,
    // tvSign from tvsign), so search by id, not field name, when tracing them in the layout.
    target.tvFa = Utils.findRequiredViewAsType(source, R.id.tvfa, "field 'tvFa'", TextView.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tvsj, "field 'tvSj'", TextView.class);
    target.tvShou = Utils.findRequiredViewAsType(source, R.id.tvshou, "field 'tvShou'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvsign, "field 'tvSign'", TextView.class);
    target.tvagin = Utils.findRequiredViewAsType(source, R.id.tvagin, "field 'tvagin'", TextView.class);
    // From here each view is looked up only to attach a click listener; its description names just
    // the method, and the view is kept only in this binder.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two telephone sub-views, the two map views, the scan view, the print view and the add
    // view all forward to the same onViewClicked as the back view, differing only in the View
    // argument.
    view = Utils.findRequiredView(source, R.id.consignertelsub, "method 'onViewClicked'");
    consignerTelSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.consigneetelsub, "method 'onViewClicked'");
    consigneeTelSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.famap, "method 'onViewClicked'");
    faMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoumap, "method 'onViewClicked'");
    shouMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.source_scan, "method 'onViewClicked'");
    sourceScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrint, "method 'onViewClicked'");
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvAdd is the last required lookup; a layout missing it still throws here after every earlier
    // field has been assigned.
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TaskDetialActivity target = this.target;
    // A second unbind, or one after a construction that threw, finds target null and fails here
    // instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to views; any later access to these
    // fields in the activity sees null.
    target.titleText = null;
    target.consigner = null;
    target.consignertel = null;
    target.consigner_address = null;
    target.consignee = null;
    target.consigneetel = null;
    target.consignee_address = null;
    target.fs_no = null;
    target.waybill_no = null;
    target.lblsource_no = null;
    target.unit_type = null;
    target.expect_start_time = null;
    target.expect_end_time = null;
    target.tvTotalFee = null;
    target.txtclearingWay = null;
    target.cargo_name = null;
    target.txtweight = null;
    target.source_no = null;
    target.layout_name = null;
    target.layout_total = null;
    target.layout_source = null;
    target.layout_shou = null;
    target.layout_xieyi = null;
    target.txtstatus = null;
    target.layout_waybill = null;
    target.lvOrder = null;
    target.txt_total = null;
    target.layout_cargo = null;
    target.cbCargo = null;
    target.cargoAdd = null;
    target.layout_cargo1 = null;
    target.layout_cargo2 = null;
    target.layout_cargo3 = null;
    target.layout_photo = null;
    target.txtTotal = null;
    target.rcyCargo = null;
    target.cargoImageRec = null;
    target.txtcargoname = null;
    target.txtTotalCargoPnt = null;
    target.txtTotalWeight = null;
    target.txtTotalVolume = null;
    target.signImagephoto = null;
    target.desc_content = null;
    target.layout_desc = null;
    target.tvcancel = null;
    target.tvReceipt = null;
    target.tvFa = null;
    target.tvSj = null;
    target.tvShou = null;
    target.tvSign = null;
    target.tvagin = null;

    // Each listener is detached before its field is cleared. Removing it drops the view's
    // reference to a listener that captures the activity, and the order matters, because calling
    // setOnClickListener on an already-null field would throw.
    layoutXieyiView.setOnClickListener(null);
    layoutXieyiView = null;
    txtTotalView.setOnClickListener(null);
    txtTotalView = null;
    cargoAddView.setOnClickListener(null);
    cargoAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    consignerTelSubView.setOnClickListener(null);
    consignerTelSubView = null;
    consigneeTelSubView.setOnClickListener(null);
    consigneeTelSubView = null;
    faMapView.setOnClickListener(null);
    faMapView = null;
    shouMapView.setOnClickListener(null);
    shouMapView = null;
    sourceScanView.setOnClickListener(null);
    sourceScanView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
