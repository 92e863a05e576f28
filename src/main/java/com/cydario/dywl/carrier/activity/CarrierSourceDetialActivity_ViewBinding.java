/*
 * ButterKnife view binding for CarrierSourceDetialActivity. The constructor looks up each
 * annotated view under the given root and assigns it to the activity's field, and it throws with
 * the quoted field description if an id is missing or has the wrong type. The four clickable views
 * get debouncing listeners that all forward to onViewClicked, and their View references are kept
 * so unbind can detach them. unbind clears every field and listener and may run only once.
 */
package com.cydario.dywl.carrier.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

public class CarrierSourceDetialActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind nulls this first, so a null target marks the
   * binding as already released.
   */
  private CarrierSourceDetialActivity target;

  /**
   * This view and the next three are kept only so unbind can remove their click listeners.
   */
  private View ivSearchView;

  private View consigneetelView;

  private View detailTelView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so ids are resolved across the whole activity
   * window.
   */
  public CarrierSourceDetialActivity_ViewBinding(CarrierSourceDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarrierSourceDetialActivity_ViewBinding(final CarrierSourceDetialActivity target,
      View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    View view;
    // Uses findRequiredView plus castView rather than findRequiredViewAsType because the untyped
    // View is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; each accepted click passes the tapped
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fs_no = Utils.findRequiredViewAsType(source, R.id.fsNo, "field 'fs_no'", TextView.class);
    target.fsstatus = Utils.findRequiredViewAsType(source, R.id.fsstatus, "field 'fsstatus'", TextView.class);
    target.source_faaddress = Utils.findRequiredViewAsType(source, R.id.source_faaddress, "field 'source_faaddress'", TextView.class);
    target.source_consigner = Utils.findRequiredViewAsType(source, R.id.source_consigner, "field 'source_consigner'", TextView.class);
    target.consignertel = Utils.findRequiredViewAsType(source, R.id.consignertel, "field 'consignertel'", TextView.class);
    target.source_consignee_address = Utils.findRequiredViewAsType(source, R.id.source_consignee_address, "field 'source_consignee_address'", TextView.class);
    target.source_consignee = Utils.findRequiredViewAsType(source, R.id.source_consignee, "field 'source_consignee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consigneetel, "field 'consigneetel' and method 'onViewClicked'");
    target.consigneetel = Utils.castView(view, R.id.consigneetel, "field 'consigneetel'", TextView.class);
    consigneetelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.source_cargo_time = Utils.findRequiredViewAsType(source, R.id.source_cargo_time, "field 'source_cargo_time'", TextView.class);
    target.detail_name = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detail_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_tel, "field 'detail_tel' and method 'onViewClicked'");
    target.detail_tel = Utils.castView(view, R.id.detail_tel, "field 'detail_tel'", TextView.class);
    detailTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detail_carnumber = Utils.findRequiredViewAsType(source, R.id.detail_carnumber, "field 'detail_carnumber'", TextView.class);
    target.cargo_name = Utils.findRequiredViewAsType(source, R.id.cargo_name, "field 'cargo_name'", TextView.class);
    target.txtweight = Utils.findRequiredViewAsType(source, R.id.txtweight, "field 'txtweight'", TextView.class);
    target.detail_jiesuan = Utils.findRequiredViewAsType(source, R.id.detail_jiesuan, "field 'detail_jiesuan'", TextView.class);
    target.detail_money = Utils.findRequiredViewAsType(source, R.id.detail_money, "field 'detail_money'", TextView.class);
    target.detail_lbl = Utils.findRequiredViewAsType(source, R.id.detail_lbl, "field 'detail_lbl'", TextView.class);
    target.detail_moneylv = Utils.findRequiredViewAsType(source, R.id.detail_moneylv, "field 'detail_moneylv'", TextView.class);
    target.detail_collectTime = Utils.findRequiredViewAsType(source, R.id.detail_collectTime, "field 'detail_collectTime'", TextView.class);
    target.detail_collectTime2 = Utils.findRequiredViewAsType(source, R.id.detail_collectTime2, "field 'detail_collectTime2'", TextView.class);
    target.layout_time = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layout_time'", LinearLayout.class);
    target.layout_driver = Utils.findRequiredViewAsType(source, R.id.layout_driver, "field 'layout_driver'", LinearLayout.class);
    // iv_back has no field, so its view is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarrierSourceDetialActivity target = this.target;
    // A second call throws here, because the first call nulled target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to the views.
    target.titleText = null;
    target.ivSearch = null;
    target.fs_no = null;
    target.fsstatus = null;
    target.source_faaddress = null;
    target.source_consigner = null;
    target.consignertel = null;
    target.source_consignee_address = null;
    target.source_consignee = null;
    target.consigneetel = null;
    target.source_cargo_time = null;
    target.detail_name = null;
    target.detail_tel = null;
    target.detail_carnumber = null;
    target.cargo_name = null;
    target.txtweight = null;
    target.detail_jiesuan = null;
    target.detail_money = null;
    target.detail_lbl = null;
    target.detail_moneylv = null;
    target.detail_collectTime = null;
    target.detail_collectTime2 = null;
    target.layout_time = null;
    target.layout_driver = null;

    // Removing the listeners drops their references to the activity; then the kept views are
    // nulled too.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    consigneetelView.setOnClickListener(null);
    consigneetelView = null;
    detailTelView.setOnClickListener(null);
    detailTelView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
