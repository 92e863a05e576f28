/*
 * Shows one shipment's details in one of two modes, chosen by the "type" extra. With "order",
 * setData renders a SubIndentMergeVO passed in the extras and the collect/sign time block is
 * shown. Otherwise queryDetailById fetches a ShipperFreightSourcePageVO by id, setInfo renders it
 * when the response arrives, and the driver block is shown. Both renderers write into the same
 * bound TextViews. The route icon click reads whichever model its mode filled and opens
 * CarrierDriveRouteActivity. initData uses the bound views, so it relies on init having bound them
 * first.
 */
package com.cydario.dywl.carrier.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.model.ShipperFreightSourcePageVO;
import com.cydario.dywl.carrier.model.SubIndentMergeVO;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.MobileUtil;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class CarrierSourceDetialActivity extends BaseActivity {

    /**
     * Views bound by the generated CarrierSourceDetialActivity_ViewBinding; they are null until
     * init binds them and again after unbind.
     */
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.fsNo)
    TextView fs_no;
    @BindView(R.id.fsstatus)
    TextView fsstatus;
    @BindView(R.id.source_faaddress)
    TextView source_faaddress;
    @BindView(R.id.source_consigner)
    TextView source_consigner;
    @BindView(R.id.consignertel)
    TextView consignertel;
    @BindView(R.id.source_consignee_address)
    TextView source_consignee_address;
    @BindView(R.id.source_consignee)
    TextView source_consignee;
    @BindView(R.id.consigneetel)
    TextView consigneetel;
    @BindView(R.id.source_cargo_time)
    TextView source_cargo_time;
    @BindView(R.id.detail_name)
    TextView detail_name;
    @BindView(R.id.detail_tel)
    TextView detail_tel;
    @BindView(R.id.detail_carnumber)
    TextView detail_carnumber;
    @BindView(R.id.cargo_name)
    TextView cargo_name;
    @BindView(R.id.txtweight)
    TextView txtweight;
    @BindView(R.id.detail_jiesuan)
    TextView detail_jiesuan;
    @BindView(R.id.detail_money)
    TextView detail_money;
    @BindView(R.id.detail_lbl)
    TextView detail_lbl;
    @BindView(R.id.detail_moneylv)
    TextView detail_moneylv;
    @BindView(R.id.detail_collectTime)
    TextView detail_collectTime;
    @BindView(R.id.detail_collectTime2)
    TextView detail_collectTime2;
    @BindView(R.id.layout_time)
    LinearLayout layout_time;
    @BindView(R.id.layout_driver)
    LinearLayout layout_driver;

    /**
     * Record id sent to queryDetailById; read from the saved bundle after recreation, otherwise
     * from the intent extras.
     */
    private String id = "";
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    /**
     * Mode switch: only the exact value "order" selects the local order path, and any other value,
     * null included, selects the remote freight-source path.
     */
    private String type = "";
    /**
     * Set only by a successful queryDetailById response, so it stays null in order mode and until
     * the response arrives.
     */
    ShipperFreightSourcePageVO data;
    /**
     * Order model read from the bundle in order mode only; setData and the route click depend on
     * it.
     */
    SubIndentMergeVO bean;


    @Override
    public int getContentView() {
        return R.layout.app_carrier_sourcedetial;
    }

    @Override
    public void init() {
        // Connects every @BindView field and the @OnClick handler to the inflated layout; any view
        // access before this would hit null fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The route icon is always visible, but its click does nothing until the model for the
        // current mode is present.
        ivSearch.setImageResource(R.mipmap.img_guiji);
        ivSearch.setVisibility(View.VISIBLE);
        // After recreation the saved bundle holds id, type and bean as written by
        // onSaveInstanceState. On first start the intent extras are used instead, and
        // savedInstanceState is reassigned so the bean lookup below reads from whichever bundle
        // supplied id and type.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("id");
            type = savedInstanceState.getString("type");
        } else {
            savedInstanceState = getIntent().getExtras();
            id = savedInstanceState.getString("id");
            type = savedInstanceState.getString("type");
        }
        // Order mode renders straight from the passed bean with no network call; the other mode
        // shows nothing until the request succeeds.
        if ("order".equals(type)) {
            titleText.setText("订单详情");
            layout_driver.setVisibility(View.GONE);
            layout_time.setVisibility(View.VISIBLE);
            bean = (SubIndentMergeVO) savedInstanceState.getSerializable("bean");
            setData();
        } else {
            layout_driver.setVisibility(View.VISIBLE);
            layout_time.setVisibility(View.GONE);
            titleText.setText("货源详情");
            queryDetailById();
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same three keys that initData's restore branch reads; the bean is taken from
        // the launching intent's extras rather than from the field.
        outState.putString("id", id);
        outState.putString("type", type);
        outState.putSerializable("bean", getIntent().getSerializableExtra("bean"));
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only id is read again here; type and bean come back through initData's saved-state
        // branch.
        id = savedInstanceState.getString("id");
    }


    /**
     * One handler for the four views wired in the binding class; it dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.iv_back, R.id.consigneetel, R.id.detail_tel, R.id.ivSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.consigneetel:
                // Dials whatever text the view currently shows, which setInfo or setData filled
                // from the consignee mobile or phone.
                Util.call(CarrierSourceDetialActivity.this, consigneetel.getText().toString());
                break;
            case R.id.detail_tel:
                Util.call(CarrierSourceDetialActivity.this, detail_tel.getText().toString());
                break;
            case R.id.ivSearch:
                // Consigner coordinates are passed as slat/slon and consignee coordinates as
                // dlat/dlon; the model keeps them as strings, so each must parse with
                // Double.parseDouble.
                Intent intent = new Intent(this, CarrierDriveRouteActivity.class);
                Bundle bundle = new Bundle();
                if ("order".equals(type)) {
                    // The model may not be loaded yet; returning here leaves the click without
                    // effect.
                    if (bean == null) {
                        return;
                    }
                    bundle.putDouble("slat", Double.parseDouble(bean.getConsignerLatitude()));
                    bundle.putDouble("slon", Double.parseDouble(bean.getConsignerLongitude()));
                    bundle.putDouble("dlat", Double.parseDouble(bean.getConsigneeLatitude()));
                    bundle.putDouble("dlon", Double.parseDouble(bean.getConsigneeLongitude()));
                    // An empty waybill number is replaced by the fixed value "123".
                    bundle.putString("waybillNo", TextUtils.isEmpty(bean.getWaybillNo()) ? "123" : bean.getWaybillNo());
                } else {
                    if (data == null) {
                        return;
                    }
                    bundle.putDouble("slat", Double.parseDouble(data.getConsignerLatitude()));
                    bundle.putDouble("slon", Double.parseDouble(data.getConsignerLongitude()));
                    bundle.putDouble("dlat", Double.parseDouble(data.getConsigneeLatitude()));
                    bundle.putDouble("dlon", Double.parseDouble(data.getConsigneeLongitude()));
                    // Dispatch state -1, the same state setInfo labels 未接单, sends "123" instead of
                    // the model's waybill number.
                    bundle.putString("waybillNo", data.getDispatchState() == -1 ? "123" : data.getWaybillNo());
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 按 id 查询货源详情
     */
    private void queryDetailById() {
        // returnMap supplies the base request parameters; a null result ends the query before the
        // loading view is shown or any request is sent.
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null)
            return;
        map.put("id", id);
        showLoadView();
        // A non-null result is stored in data and rendered, and a null payload is ignored so the
        // fields stay empty. Errors are shown as a toast, and onComplete hides the loading view
        // after running the base behaviour.
        BaseSubscriber<ShipperFreightSourcePageVO> baseSubscriber = new BaseSubscriber<ShipperFreightSourcePageVO>(this) {
            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccessMessage(ShipperFreightSourcePageVO returnObj) {
                if (returnObj != null) {
                    data = returnObj;
                    setInfo();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();

            }
        };
        // The body is built under the method name "queryDetailById", and the stream passes through
        // HttpRetrofit.HttpResultFunc, whose output is the ShipperFreightSourcePageVO the
        // subscriber receives.
        Observable<ShipperFreightSourcePageVO> observable = HttpRetrofit.getInstance().getServiceApi().queryDetailById(RequestUtils.returnBodys("queryDetailById", map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Renders a fetched freight source into the shared views, writing "" wherever a source field
     * is empty.
     */
    private void setInfo() {
        if (data == null)
            return;
        fs_no.setText(TextUtils.isEmpty(data.getFsNo()) ? "" : "编号 " + data.getFsNo());
        String sortValue = "";
        // Dispatch state -1 takes priority over the waybill state. Otherwise the waybill state is
        // turned into a string and looked up in the "waybillState" list. Appending "" always gives
        // a non-empty string ("null" for a null value), so that check always passes.
        if (data.getDispatchState() == -1) {
            sortValue = "未接单";
        } else if (!TextUtils.isEmpty(data.getWaybillState() + "")) {
            List waybillStateList = GetJsonDataUtil.getListData(getActivity(), "waybillState");
            if (waybillStateList != null)
                sortValue = GetJsonDataUtil.getValueDesc(waybillStateList, data.getWaybillState() + "");
        }
        fsstatus.setText(sortValue);
        String muddleconsigner = "", consignaddress = "";
        if (!TextUtils.isEmpty(data.getConsignerAddress())) {
            consignaddress = data.getConsignerAddress();
        }
        source_faaddress.setText(consignaddress);

        String muddleconsignee = "", consigneeaddress = "";
        if (!TextUtils.isEmpty(data.getConsigneeAddress())) {
            consigneeaddress = data.getConsigneeAddress();
        }
        source_consignee_address.setText(consigneeaddress);

        cargo_name.setText(TextUtils.isEmpty(data.getCargoName()) ? "" : data.getCargoName());
        // Joins the measures that are present with "/" in the fixed order weight, volume, pieces.
        // For example, weight 500, empty volume and 3 pieces give "500kg/3件", and all three empty
        // give "".
        String weightStr = "";
        if (!TextUtils.isEmpty(data.getWeight())) {
            weightStr = data.getWeight() + "kg";
        }
        if (!TextUtils.isEmpty(data.getVol())) {
            if (!TextUtils.isEmpty(weightStr)) {
                weightStr = weightStr + "/";
            }
            weightStr = weightStr + data.getVol() + "m³";
        }
        if (!TextUtils.isEmpty(data.getPiece())) {
            if (!TextUtils.isEmpty(weightStr)) {
                weightStr = weightStr + "/";
            }
            weightStr = weightStr + data.getPiece() + "件";
        }
        txtweight.setText(weightStr);
        source_cargo_time.setText(TextUtils.isEmpty(data.getExpectStartTime()) ? "" : "期望起运时间 " + data.getExpectStartTime());

        detail_name.setText(TextUtils.isEmpty(data.getChauffeurName()) ? "" : data.getChauffeurName());
        detail_tel.setText(TextUtils.isEmpty(data.getChauffeurMobile()) ? "" : data.getChauffeurMobile());
        detail_carnumber.setText(TextUtils.isEmpty(data.getPlateNo()) ? "" : data.getPlateNo());

        // The consigner number prefers the mobile, masked by MobileUtil.getStarMobile, then falls
        // back to the unmasked phone; it appears only when a consigner name exists.
        muddleconsigner = !TextUtils.isEmpty(data.getConsignerMobile()) ? MobileUtil.getStarMobile(data.getConsignerMobile()) : (!TextUtils.isEmpty(data.getConsignerPhone()) ? data.getConsignerPhone() : "");
        String consignertext = TextUtils.isEmpty(data.getConsigner()) ? "" : data.getConsigner() + " " + muddleconsigner;
        source_consigner.setText(consignertext);

        // The consignee number is not masked and goes into consigneetel on its own, whose click
        // dials the displayed text.
        muddleconsignee = !TextUtils.isEmpty(data.getConsigneeMobile()) ? data.getConsigneeMobile() : (!TextUtils.isEmpty(data.getConsigneePhone()) ? data.getConsigneePhone() : "");
        String consigneetext = TextUtils.isEmpty(data.getConsignee()) ? "" : data.getConsignee();
        source_consignee.setText(consigneetext);
        consigneetel.setText(muddleconsignee);

        // The settlement code is looked up in the "clearingWay" list; if that list is null,
        // detail_jiesuan is left unchanged.
        if (!TextUtils.isEmpty(data.getClearingWay() + "")) {
            List clearingWayList = GetJsonDataUtil.getListData(getActivity(), "clearingWay");
            if (clearingWayList != null)
                detail_jiesuan.setText(GetJsonDataUtil.getValueDesc(clearingWayList, data.getClearingWay() + ""));
        }

        // Formats to two decimal places, for example 1234.5 becomes "1234.50".
        DecimalFormat df2 = new DecimalFormat("0.00");
        String s2 = df2.format(data.getAmount());
        detail_money.setText("￥" + s2);
        detail_lbl.setText("总金额");

        // Scales the ratio to a percentage: BigDecimal keeps the scale, so 0.06 times 100 gives
        // 6.00 before Util.GetDoubleString formats it.
        BigDecimal bigDecimal = data.getInvoiceAgentProfitRatio().multiply(BigDecimal.valueOf(100));

        detail_moneylv.setText("服务费：￥" + Util.GetDoubleString(data.getPayeeShould())
                + "\n服务费率：" + Util.GetDoubleString(bigDecimal + "") + "%");

    }

    /**
     * Order-mode renderer following setInfo's layout, but it reads SubIndentMergeVO. It shows the
     * order number and product name, has no dispatch-state override and no driver or service-fee
     * text, and adds the collect and sign-for times shown in layout_time.
     */
    private void setData() {
        if (bean == null)
            return;
        fs_no.setText(TextUtils.isEmpty(bean.getIndentNo()) ? "" : "订单号 " + bean.getIndentNo());
        String sortValue = "";
        if (!TextUtils.isEmpty(bean.getWaybillState() + "")) {
            List waybillStateList = GetJsonDataUtil.getListData(getActivity(), "waybillState");
            if (waybillStateList != null)
                sortValue = GetJsonDataUtil.getValueDesc(waybillStateList, bean.getWaybillState() + "");
        }
        fsstatus.setText(sortValue);
        String muddleconsigner = "", consignaddress = "";
        if (!TextUtils.isEmpty(bean.getConsignerAddress())) {
            consignaddress = bean.getConsignerAddress();
        }
        source_faaddress.setText(consignaddress);

        String muddleconsignee = "", consigneeaddress = "";
        if (!TextUtils.isEmpty(bean.getConsigneeAddress())) {
            consigneeaddress = bean.getConsigneeAddress();
        }
        source_consignee_address.setText(consigneeaddress);

        cargo_name.setText(TextUtils.isEmpty(bean.getProductName()) ? "" : bean.getProductName());
        String weightStr = "";
        if (!TextUtils.isEmpty(bean.getWeight())) {
            weightStr = bean.getWeight() + "kg";
        }
        if (!TextUtils.isEmpty(bean.getVol())) {
            if (!TextUtils.isEmpty(weightStr)) {
                weightStr = weightStr + "/";
            }
            weightStr = weightStr + bean.getVol() + "m³";
        }
        if (!TextUtils.isEmpty(bean.getPiece())) {
            if (!TextUtils.isEmpty(weightStr)) {
                weightStr = weightStr + "/";
            }
            weightStr = weightStr + bean.getPiece() + "件";
        }
        txtweight.setText(weightStr);

        //电话号码
        muddleconsigner = !TextUtils.isEmpty(bean.getConsignerMobile()) ? MobileUtil.getStarMobile(bean.getConsignerMobile()) : (!TextUtils.isEmpty(bean.getConsignerPhone()) ? bean.getConsignerPhone() : "");
        String consignertext = TextUtils.isEmpty(bean.getConsigner()) ? "" : bean.getConsigner() + " " + muddleconsigner;
        source_consigner.setText(consignertext);

        muddleconsignee = !TextUtils.isEmpty(bean.getConsigneeMobile()) ? bean.getConsigneeMobile() : (!TextUtils.isEmpty(bean.getConsigneePhone()) ? bean.getConsigneePhone() : "");
        String consigneetext = TextUtils.isEmpty(bean.getConsignee()) ? "" : bean.getConsignee();
        source_consignee.setText(consigneetext);
        consigneetel.setText(muddleconsignee);

        if (!TextUtils.isEmpty(bean.getClearingWay() + "")) {
            List clearingWayList = GetJsonDataUtil.getListData(getActivity(), "clearingWay");
            if (clearingWayList != null)
                detail_jiesuan.setText(GetJsonDataUtil.getValueDesc(clearingWayList, bean.getClearingWay() + ""));
        }
        // A null amount shows "￥ 0" rather than a formatted two-decimal value.
        if (bean.getAmount() != null) {
            DecimalFormat df2 = new DecimalFormat("0.00");
            String s2 = df2.format(bean.getAmount());
            detail_money.setText("￥" + s2);
        } else {
            detail_money.setText("￥ 0");
        }


        detail_collectTime.setText(TextUtils.isEmpty(bean.getCollectTime()) ? "" : bean.getCollectTime());
        detail_collectTime2.setText(TextUtils.isEmpty(bean.getSignforTime()) ? "" : bean.getSignforTime());

    }
}
