/*
 * Wires a FinanceOrderFragment to the views of its layout. The constructor finds each required
 * view in source and stores it in the matching fragment field. It also hooks sixteen views to the
 * fragment's single onViewClicked handler through debounced click listeners. unbind undoes this by
 * nulling the fragment's view fields and detaching every listener, and the binding cannot be
 * reused afterwards. The constructor has to run once with the layout's root view before the
 * fragment reads its fields, and unbind may run at most once after that.
 */
package com.cydario.dywl.carrier.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydario.dywl.R;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object can release every binding
 * through unbind when the fragment's views go away.
 */
public class FinanceOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value here is how unbind
   * detects a second call.
   */
  private FinanceOrderFragment target;

  /**
   * Each view field below keeps a clicked view only so that unbind can remove its listener.
   * Several of these views, such as exit or saveroute, have no fragment field, so these fields are
   * the only references to them.
   */
  private View view2131297368;

  private View view2131297581;

  private View view2131297580;

  private View view2131297585;

  private View view2131297584;

  private View view2131297561;

  private View view2131297570;

  private View view2131297575;

  private View view2131297560;

  private View view2131296617;

  private View view2131296339;

  private View view2131296338;

  private View view2131297141;

  private View view2131296711;

  private View view2131296714;

  private View view2131297566;

  /**
   * source is searched for every id, so it must be the root of a layout that contains all of them.
   * The anonymous listeners capture the final target, which is why unbind has to detach them.
   */
  public FinanceOrderFragment_ViewBinding(final FinanceOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent from source or the view is not of the requested class. A layout change that drops or
    // retypes a view therefore fails here rather than as a later null.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    // A view that is both a field and a click target is found once into the shared local view,
    // then cast, stored in a view field and given a listener. The same four steps repeat for each
    // such view below.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view2131297368 = view;
    // DebouncingOnClickListener passes the click to doClick. It drops a click that arrives, on
    // this or any other debounced view, before the re-enable posted after an earlier click has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view as
        // its argument. That view is all that tells the sixteen kinds of click apart.
        target.onViewClicked(p0);
      }
    });
    // Fields with no click behaviour use the one-step lookup. The EditText, TextView or
    // LinearLayout class requested must match the widget in the layout, or the cast fails.
    target.txt_drive_money = Utils.findRequiredViewAsType(source, R.id.txt_drive_money, "field 'txt_drive_money'", EditText.class);
    target.txt_service_money = Utils.findRequiredViewAsType(source, R.id.txt_service_money, "field 'txt_service_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_sendtime, "field 'txt_sendtime' and method 'onViewClicked'");
    target.txt_sendtime = Utils.castView(view, R.id.txt_sendtime, "field 'txt_sendtime'", TextView.class);
    view2131297581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_idcard = Utils.findRequiredViewAsType(source, R.id.txt_idcard, "field 'txt_idcard'", EditText.class);
    target.consignerOrg = Utils.findRequiredViewAsType(source, R.id.consignerOrg, "field 'consignerOrg'", EditText.class);
    target.txt_fausername = Utils.findRequiredViewAsType(source, R.id.txt_fausername, "field 'txt_fausername'", EditText.class);
    target.consignerMobile = Utils.findRequiredViewAsType(source, R.id.consignerMobile, "field 'consignerMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_sendaddr, "field 'txt_sendaddr' and method 'onViewClicked'");
    target.txt_sendaddr = Utils.castView(view, R.id.txt_sendaddr, "field 'txt_sendaddr'", TextView.class);
    view2131297580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_starttime, "field 'txt_starttime' and method 'onViewClicked'");
    target.txt_starttime = Utils.castView(view, R.id.txt_starttime, "field 'txt_starttime'", TextView.class);
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_idcardshou = Utils.findRequiredViewAsType(source, R.id.txt_idcardshou, "field 'txt_idcardshou'", EditText.class);
    target.consigneeOrg = Utils.findRequiredViewAsType(source, R.id.consigneeOrg, "field 'consigneeOrg'", EditText.class);
    target.consignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'consignee'", EditText.class);
    target.consigneeMobile = Utils.findRequiredViewAsType(source, R.id.consigneeMobile, "field 'consigneeMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_shouaddr, "field 'txt_shouaddr' and method 'onViewClicked'");
    target.txt_shouaddr = Utils.castView(view, R.id.txt_shouaddr, "field 'txt_shouaddr'", TextView.class);
    view2131297584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_car_info, "field 'txt_car_info' and method 'onViewClicked'");
    target.txt_car_info = Utils.castView(view, R.id.txt_car_info, "field 'txt_car_info'", TextView.class);
    view2131297561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_driver_info, "field 'txt_driver_info' and method 'onViewClicked'");
    target.txt_driver_info = Utils.castView(view, R.id.txt_driver_info, "field 'txt_driver_info'", TextView.class);
    view2131297570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_cargoname = Utils.findRequiredViewAsType(source, R.id.txt_cargoname, "field 'txt_cargoname'", EditText.class);
    target.txt_weight = Utils.findRequiredViewAsType(source, R.id.txt_weight, "field 'txt_weight'", EditText.class);
    target.txt_vol = Utils.findRequiredViewAsType(source, R.id.txt_vol, "field 'txt_vol'", EditText.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_moneyunit, "field 'txt_moneyunit' and method 'onViewClicked'");
    target.txt_moneyunit = Utils.castView(view, R.id.txt_moneyunit, "field 'txt_moneyunit'", TextView.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_money = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txt_money'", EditText.class);
    target.txt_baomoney = Utils.findRequiredViewAsType(source, R.id.txt_baomoney, "field 'txt_baomoney'", EditText.class);
    target.txt_daijiaobaomoney = Utils.findRequiredViewAsType(source, R.id.txt_daijiaobaomoney, "field 'txt_daijiaobaomoney'", TextView.class);
    target.txt_totalmoney = Utils.findRequiredViewAsType(source, R.id.txt_totalmoney, "field 'txt_totalmoney'", TextView.class);
    target.invoiceAgentProfitRule = Utils.findRequiredViewAsType(source, R.id.invoiceAgentProfitRule, "field 'invoiceAgentProfitRule'", TextView.class);
    target.layout_fee = Utils.findRequiredViewAsType(source, R.id.layout_fee, "field 'layout_fee'", LinearLayout.class);
    // submit is bound as a field only and gets no listener here, unlike the views around it.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_bxent, "field 'txt_bxent' and method 'onViewClicked'");
    target.txt_bxent = Utils.castView(view, R.id.txt_bxent, "field 'txt_bxent'", TextView.class);
    view2131297560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only. findRequiredView still throws if the id is
    // missing, but no cast is done and no fragment field is set, so unbind reaches these views
    // only through the view fields.
    view = Utils.findRequiredView(source, R.id.exit, "method 'onViewClicked'");
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adddriverbtn, "method 'onViewClicked'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCarbtn, "method 'onViewClicked'");
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveroute, "method 'onViewClicked'");
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_famap, "method 'onViewClicked'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_shoumap, "method 'onViewClicked'");
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_detail, "method 'onViewClicked'");
    view2131297566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases what the constructor set up; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    FinanceOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a repeat call is rejected even if a later step here
    // threw.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view hierarchy while the
    // fragment itself lives on. Any read of these fields after this point sees null.
    target.mSwipe = null;
    target.title = null;
    target.txt_drive_money = null;
    target.txt_service_money = null;
    target.txt_sendtime = null;
    target.txt_idcard = null;
    target.consignerOrg = null;
    target.txt_fausername = null;
    target.consignerMobile = null;
    target.txt_sendaddr = null;
    target.txt_starttime = null;
    target.txt_idcardshou = null;
    target.consigneeOrg = null;
    target.consignee = null;
    target.consigneeMobile = null;
    target.txt_shouaddr = null;
    target.txt_car_info = null;
    target.txt_driver_info = null;
    target.txt_cargoname = null;
    target.txt_weight = null;
    target.txt_vol = null;
    target.txt_price = null;
    target.txt_moneyunit = null;
    target.txt_money = null;
    target.txt_baomoney = null;
    target.txt_daijiaobaomoney = null;
    target.txt_totalmoney = null;
    target.invoiceAgentProfitRule = null;
    target.layout_fee = null;
    target.submit = null;
    target.txt_bxent = null;

    // For each click target the listener is removed before the field is nulled. The reverse order
    // would throw a NullPointerException, and skipping the removal would leave the view holding a
    // listener that references the fragment.
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131297581.setOnClickListener(null);
    view2131297581 = null;
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
    view2131297561.setOnClickListener(null);
    view2131297561 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297560.setOnClickListener(null);
    view2131297560 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
  }
}
