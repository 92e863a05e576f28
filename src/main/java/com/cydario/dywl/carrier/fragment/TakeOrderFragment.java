/*
 * Collects a pickup order on one screen: sender and receiver contacts, map-picked addresses, and
 * cargo, shipper and fee details. The cargo, shipper and fee details are edited in
 * TakeOrderActivity and come back through onActivityResult. init binds the views and restores the
 * last order saved in shared preferences under the login phone; when nothing is saved, it starts a
 * location lookup whose EventBus result fills an empty sender address. submit validates the form,
 * scales weights up by 1000, saves the form and builds a request map from the cargo list and the
 * comma-separated shipper and fee strings. It restores the shown weights before subscribing to the
 * request. The fields hold the state these callbacks share.
 */
package com.cydario.dywl.carrier.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.jakewharton.rxbinding2.view.RxView;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.location.LocalBean;
import com.cydario.dywl.base.location.LocationUtil;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.carrier.model.AddSubIndentBO;
import com.cydario.dywl.carrier.model.BizBillDetailBO;
import com.cydario.dywl.carrier.model.ChauffeurVO;
import com.cydario.dywl.carrier.model.LocalSpData;
import com.cydario.dywl.fun.map.MapLocalActivity;
import com.cydario.dywl.fun.mvp.model.CargoVO;
import com.cydario.dywl.utils.MobileUtil;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：揽货信息
 */
public class TakeOrderFragment extends BaseFragment {

    private static final int REQUEST_CODE_SCAN_ONE = 0x0001;
    private static final int SCANNIN_SJ_CODE = 0x0003;
    private static final int SCANNIN_GREQUEST_CODE = 0x0004;
    /**
     * Request codes passed to startActivityForResult in onViewClicked and matched in the switch of
     * onActivityResult.
     */
    public static final int ADDRESS_CODE_FA = 0x0001;
    public static final int ADDRESS_CODE_SHOU = 0x0002;
    public static final int CARGO_FLAG = 0x0003;
    public static final int DRIVER_FLAG = 0x0004;
    public static final int MONEY_FLAG = 0x0005;
    public static final int DECODE = 0x0001;
    @BindView(R.id.fa_txtaddr)
    TextView fa_txtaddr;
    @BindView(R.id.fa_txtaddress)
    EditText fa_txtaddress;
    @BindView(R.id.faphone)
    EditText faphone;
    @BindView(R.id.faname)
    EditText faname;
    @BindView(R.id.shou_txtaddr)
    TextView shou_txtaddr;
    @BindView(R.id.shou_txtaddress)
    EditText shou_txtaddress;
    @BindView(R.id.shouphone)
    EditText shouphone;
    @BindView(R.id.shouname)
    EditText shouname;
    @BindView(R.id.cargo_info)
    TextView cargo_info;
    @BindView(R.id.driver_info)
    TextView driver_info;
    @BindView(R.id.money_info)
    TextView money_info;
    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Comma-separated shipper fields returned by the shipper editor; the label shows element 4 and
     * submit reads elements 0 to 11 by position.
     */
    private String persons = "";
    /**
     * Comma-separated fee fields from the fee editor; it is sent back to the editor as "values",
     * elements 6 and 7 are shown, and submit reads elements 0 to 8 except 7.
     */
    private String moneys = "";
    /**
     * Sender and receiver coordinates, taken from saved order data or the map picker, or from the
     * location result for the sender; submit reads both when the cargo list exists.
     */
    LatLonPoint faPoint;
    LatLonPoint shouPoint;
    /**
     * Login phone, used as the key for the saved order data in shared preferences.
     */
    String tel;
    /**
     * Created by getData only when nothing was saved; getEventBus reads its coordinates.
     */
    LocationUtil local;
    /**
     * Fee line items and the cargo sub-order list returned by the editors; of subIndentBOList only
     * element 0 is read or edited field by field.
     */
    List<BizBillDetailBO> bizBeanList;
    List<AddSubIndentBO> subIndentBOList;
    ChauffeurVO bean;

    @Override
    public int getContentView() {
        return R.layout.app_fragment_mainorder;
    }

    @Override
    public void init(View mRootView) {
        // Views must be bound before getData and setDataView touch mSwipe and the text fields, and
        // tel must be read first because both methods key the saved data by it.
        ButterKnife.bind(this, mRootView);
        //注册eventBus
        EventBus.getDefault().register(this);
        tel = SharedPrefUtil.getLoginPhone(getActivity());
        // getData runs before setDataView: with saved order data no location lookup starts and
        // setDataView fills the form, otherwise the location result fills the sender address.
        getData();
        setDataView();
        SwipeUtils.setSwipe(mSwipe);
        // A pull reruns getData, but the layout is disabled just below, so the gesture stays off
        // unless it is enabled again.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        mSwipe.setEnabled(false);
        // throttleFirst lets through only the first click of each two-second window, so a double
        // tap sends one order.
        RxView.clicks(submit)
                .throttleFirst(2, TimeUnit.SECONDS)//两秒钟之内只取一个点击事件
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        submit();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void loadData() {

    }

    /**
     * Each editor button opens TakeOrderActivity with a type (7 shipper, 6 cargo, 8 fees) and a
     * request code that onActivityResult matches; the keyboard is hidden before each new screen or
     * finish.
     */
    @OnClick({R.id.fa_txtaddr, R.id.shou_txtaddr, R.id.driver_info, R.id.cargo_info, R.id.money_info, R.id.exit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.exit:
                hideKeyboard(getActivity());
                getActivity().finish();
                break;
            case R.id.fa_txtaddr://选择发货地址
                hideKeyboard(getActivity());
                startActivityForResult(new Intent(getActivity(), MapLocalActivity.class), ADDRESS_CODE_FA);
                break;
            case R.id.shou_txtaddr://选择收货地址
                hideKeyboard(getActivity());
                startActivityForResult(new Intent(getActivity(), MapLocalActivity.class), ADDRESS_CODE_SHOU);
                break;
            case R.id.driver_info://托运人信息
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("carrierEnterpriseId", "");
                intent.putExtra("title", "托运人信息");
                startActivityForResult(intent, DRIVER_FLAG);
                break;
            case R.id.cargo_info://货物信息
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("title", "货物信息");
                // Passes the current cargo list, or an empty list when none exists yet, so the
                // editor receives the earlier entries.
                intent.putExtra("info", (Serializable) (subIndentBOList == null ? new ArrayList<>() : subIndentBOList));
                startActivityForResult(intent, CARGO_FLAG);
                break;
            case R.id.money_info://费用信息
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("type", 8);
                intent.putExtra("title", "费用信息");
                intent.putExtra("info", (Serializable) (bizBeanList == null ? new ArrayList<>() : bizBeanList));
                // The previous fee string is sent as "values" alongside the fee line items.
                intent.putExtra("values", moneys);
                startActivityForResult(intent, MONEY_FLAG);
                break;
            default:
                break;
        }
    }

    /**
     * description：接收Eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(LocalBean localBean) {
        // A location result fills only an empty sender district, so a restored or map-picked
        // address is never overwritten; the point's numbers come from local.getData(), not from
        // the event.
        if (localBean != null) {
            if (!TextUtils.isEmpty(fa_txtaddr.getText())) {
                return;
            }
            if (!TextUtils.isEmpty(localBean.getAddressLongitude()) && !TextUtils.isEmpty(localBean.getAddressLatitude())) {
                // For province A, city B and district C the label reads "A/B/C/", with the
                // trailing slash kept.
                fa_txtaddr.setText(localBean.getProvinceName() + "/" + localBean.getCityName() + "/" + localBean.getDistrict() + "/");
                fa_txtaddress.setText(localBean.getAddress());
                // The two setters below assign latitude and longitude explicitly, so each ends up
                // in its own field whatever argument order the constructor takes.
                faPoint = new LatLonPoint(Double.parseDouble(local.getData().getAddressLongitude()), Double.parseDouble(local.getData().getAddressLatitude()));
                faPoint.setLatitude(Double.parseDouble(local.getData().getAddressLatitude()));
                faPoint.setLongitude(Double.parseDouble(local.getData().getAddressLongitude()));
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in init, so later location events no longer reach this
        // fragment's views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts a location lookup only when no order is saved under tel; either way the refresh
     * spinner is stopped.
     */
    private void getData() {
        LocalSpData localSpDataInfo = SharedPrefUtil.getLocalSpDataInfo(getActivity(), tel);
        if (localSpDataInfo == null || localSpDataInfo.getOrderData() == null) {
            local = new LocationUtil(getActivity());
            local.startLocation();
        }
        mSwipe.setRefreshing(false);
    }

    private void setDataView() {
        LocalSpData localSpDataInfo = SharedPrefUtil.getLocalSpDataInfo(getActivity(), tel);
        // Restores the form from the last submitted order; both points are restored with it, so
        // submit can run without picking addresses again.
        if (localSpDataInfo != null && localSpDataInfo.getOrderData() != null) {
            String fa_add = localSpDataInfo.getOrderData().getFadistrict();
            String fa_addr = localSpDataInfo.getOrderData().getFaaddress();
            faPoint = localSpDataInfo.getOrderData().getFaPoint();
            fa_txtaddr.setText("" + fa_add);
            fa_txtaddress.setText("" + fa_addr);
            faname.setText("" + localSpDataInfo.getOrderData().getFname());
            faphone.setText("" + localSpDataInfo.getOrderData().getFphone());

            String shou_add = localSpDataInfo.getOrderData().getSdistrict();
            String shou_addr = localSpDataInfo.getOrderData().getSaddress();
            shouPoint = localSpDataInfo.getOrderData().getShouPoint();
            shou_txtaddr.setText("" + shou_add);
            shou_txtaddress.setText("" + shou_addr);
            shouname.setText("" + localSpDataInfo.getOrderData().getSname());
            shouphone.setText("" + localSpDataInfo.getOrderData().getShphone());
            cargo_info.setText("" + localSpDataInfo.getOrderData().getCargoinfo());
            subIndentBOList = localSpDataInfo.getOrderData().getSubIndentBOList();
            // Saved weights are in the form that submit multiplied by 1000, so they are divided
            // here for display: a saved "2500" becomes 2.5 before Util.GetDoubleString formats it,
            // and each cargo item weight is divided the same way.
            if (subIndentBOList != null) {
                double weight = Double.parseDouble(subIndentBOList.get(0).getWeight()) / 1000;
                subIndentBOList.get(0).setWeight(Util.GetDoubleString(weight));
                if (subIndentBOList.get(0).getCargoBOList() != null) {
                    List<CargoVO> cargoBOList = subIndentBOList.get(0).getCargoBOList();
                    for (int i = 0; i < cargoBOList.size(); i++) {
                        double weights = cargoBOList.get(i).getWeight() / 1000;
                        cargoBOList.get(i).setWeight(weights);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied; a cancelled picker or editor leaves the fields,
        // points and lists unchanged.
        switch (requestCode) {
            case ADDRESS_CODE_FA:
                if (resultCode == getActivity().RESULT_OK) {
                    // The district label shows the "district" extra and the detail field the
                    // "address" extra; faPoint takes the returned point.
                    String province = data.getExtras().getString("city").trim();
                    String city = data.getExtras().getString("district").trim();
                    String address = data.getExtras().getString("address").trim();
                    faPoint = data.getExtras().getParcelable("point");
                    fa_txtaddr.setText("" + city);
                    fa_txtaddress.setText("" + address);
                }
                break;

            case ADDRESS_CODE_SHOU:
                if (resultCode == getActivity().RESULT_OK) {
                    String province = data.getExtras().getString("city").trim();
                    String city = data.getExtras().getString("district").trim();
                    String address = data.getExtras().getString("address").trim();
                    // Same handling as the sender case, but the fields and shouPoint are the
                    // receiver's.
                    shouPoint = data.getExtras().getParcelable("point");
                    shou_txtaddr.setText("" + city);
                    shou_txtaddress.setText("" + address);
                }
                break;
            // The cargo editor's result arrives here, because CARGO_FLAG and this code are both 3;
            // the text summary is shown and the returned list replaces subIndentBOList.
            case SCANNIN_SJ_CODE:
                if (resultCode == getActivity().RESULT_OK) {
                    String values = data.getExtras().getString("values").trim();
                    subIndentBOList = (List<AddSubIndentBO>) data.getExtras().getSerializable("subIndentBOList");
                    cargo_info.setText(values);
                }
                break;
            // The shipper editor's result arrives here, because DRIVER_FLAG and this code are both
            // 4. For "a,b,c,d,Name,..." the label reads Name, and submit later maps the same
            // positions to request keys.
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == getActivity().RESULT_OK) {
                    persons = data.getExtras().getString("values").trim().trim();
                    String[] ppl = persons.split(",");
                    driver_info.setText(ppl[4]);
                }
                break;
            // When elements 6 and 7 of the fee string are 120 and X, the label reads "￥120  X";
            // the returned line items replace bizBeanList.
            case MONEY_FLAG:
                if (resultCode == getActivity().RESULT_OK) {
                    moneys = data.getExtras().getString("values").trim();
                    bizBeanList = (List<BizBillDetailBO>) data.getExtras().getSerializable("bizBillDetailBOList");
                    String[] mys = moneys.split(",");
                    money_info.setText("￥" + mys[6] + "  " + mys[7]);
                }
                break;
            default:
                break;
        }
    }


    /**
     * The checks run in form order and stop at the first failure with a toast, so nothing is saved
     * or sent until every field passes; both phones must satisfy MobileUtil.isMobile, not just be
     * non-empty.
     */
    private void submit() {
        String name = faname.getText().toString();
        String phone = faphone.getText().toString();
        String fadetail = fa_txtaddress.getText().toString();
        String fadistrict = fa_txtaddr.getText().toString();
        String sname = shouname.getText().toString();
        String sphone = shouphone.getText().toString();
        String sdetail = shou_txtaddress.getText().toString();
        String sdistrict = shou_txtaddr.getText().toString();
        String driver_tel = driver_info.getText().toString();
        String cargo_val = cargo_info.getText().toString();
        String money_val = money_info.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入发货人姓名");
            return;
        }
        if (!MobileUtil.isMobile(phone)) {
            ToastUtils.showToast("发货人手机号有误");
            return;
        }
        if (TextUtils.isEmpty(fadistrict)) {
            ToastUtils.showToast("请选择发货地址");
            return;
        }
        if (TextUtils.isEmpty(fadetail)) {
            ToastUtils.showToast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(sname)) {
            ToastUtils.showToast("请输入收货人姓名");
            return;
        }
        if (!MobileUtil.isMobile(sphone)) {
            ToastUtils.showToast("收货人手机号有误");
            return;
        }
        if (TextUtils.isEmpty(sdistrict)) {
            ToastUtils.showToast("请选择收货地址");
            return;
        }
        if (TextUtils.isEmpty(sdetail)) {
            ToastUtils.showToast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(cargo_val)) {
            ToastUtils.showToast("请输入货物信息");
            return;
        }
        if (TextUtils.isEmpty(driver_tel)) {
            ToastUtils.showToast("请输入托运人信息");
            return;
        }
        if (TextUtils.isEmpty(money_val)) {
            ToastUtils.showToast("请输入费用信息");
            return;
        }
        // Weights go back to the multiplied form that the request and the saved data use, so a
        // shown 2.5 becomes 2500. The names, addresses (district plus detail), phones and
        // coordinates of both parties are copied onto element 0, and the collect and delivery ways
        // are fixed at 1.
        if (subIndentBOList != null) {
            double vw = Double.parseDouble(subIndentBOList.get(0).getWeight()) * 1000;
            subIndentBOList.get(0).setWeight(Util.GetDoubleString(vw));
            subIndentBOList.get(0).setConsigner(name);
            subIndentBOList.get(0).setConsignerAddress(fadistrict + fadetail);
            subIndentBOList.get(0).setConsignerMobile(phone);
            subIndentBOList.get(0).setConsignerLatitude(faPoint.getLatitude() + "");
            subIndentBOList.get(0).setConsignerLongitude(faPoint.getLongitude() + "");
            subIndentBOList.get(0).setCollectWay(1);
            subIndentBOList.get(0).setDeliveryWay(1);
            subIndentBOList.get(0).setConsignee(sname);
            subIndentBOList.get(0).setConsigneeAddress(sdistrict + sdetail);
            subIndentBOList.get(0).setConsigneeMobile(sphone);
            subIndentBOList.get(0).setConsigneeLatitude(shouPoint.getLatitude() + "");
            subIndentBOList.get(0).setConsigneeLongitude(shouPoint.getLongitude() + "");

            if (subIndentBOList.get(0).getCargoBOList() != null) {
                List<CargoVO> cargoBOList = subIndentBOList.get(0).getCargoBOList();
                // Each cargo item weight is multiplied by 1000 too, which restoreWeights later
                // undoes.
                for (int i = 0; i < cargoBOList.size(); i++) {
                    double ww = cargoBOList.get(i).getWeight() * 1000;
                    cargoBOList.get(i).setWeight(ww);
                }
            }
        }
        String[] mys = moneys.split(",");
        String[] ppl = persons.split(",");
        // The order is saved before the request is sent, so the form comes back next time whatever
        // the request returns. subIndentBOList is handed over while its weights are still
        // multiplied, the form that setDataView divides on load.
        LocalSpData localSpDataInfo = SharedPrefUtil.getLocalSpDataInfo(getActivity(), tel);
        if (localSpDataInfo == null) {
            localSpDataInfo = new LocalSpData();
        }
        LocalSpData.OrderData orderData = new LocalSpData.OrderData();
        orderData.setFaPoint(faPoint);
        orderData.setFadistrict(fadistrict);
        orderData.setFaaddress(fadetail);
        orderData.setFname(name);
        orderData.setFphone(phone);
        orderData.setShouPoint(shouPoint);
        orderData.setSdistrict(sdistrict);
        orderData.setSaddress(sdetail);
        orderData.setSname(sname);
        orderData.setShphone(sphone);
        orderData.setSubIndentBOList(subIndentBOList);
        orderData.setCargoinfo(cargo_val);
        localSpDataInfo.setOrderData(orderData);
        SharedPrefUtil.saveLocalSpDataInfo(getActivity(), tel, localSpDataInfo);
        // A null map ends the submission, but the weights are divided back first so the form stays
        // in its shown units.
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            restoreWeights();
            return;
        }
        map.put("description", subIndentBOList.get(0).getRemark());
        map.put("bizBillDetailBOList", bizBeanList);
        map.put("subIndentBOList", subIndentBOList);

        // Billing and product type are fixed at 1. The other keys take fields of the shipper and
        // fee strings by position, so both strings must keep the editors' field order; fee element
        // 7, shown in the label, is not sent.
        map.put("billingType", 1);
        map.put("productType", 1);
        map.put("partnerRole", ppl[0]);
        map.put("shipperAccountNo", ppl[1]);
        map.put("shipperEnterpriseId", ppl[2]);
        map.put("shipperId", ppl[3]);
        map.put("shipperName", ppl[4]);
        map.put("shipperNo", ppl[5]);
        map.put("shipperSubjectId", ppl[6]);
        map.put("shipperType", ppl[7]);
        map.put("indentSourceNo", ppl[8]);
        map.put("hasReceipt", ppl[10]);
        map.put("hasInvoice", ppl[11]);
        map.put("invoiceType", ppl[9]);
        map.put("insuranceValue", mys[0]);
        map.put("insurancePremiumRate", mys[1]);
        map.put("insurancePremium", mys[2]);
        map.put("clearingWay", mys[3]);
        map.put("monthPay", mys[4]);
        map.put("spotPay", mys[5]);
        map.put("amount", mys[6]);
        map.put("freightFee", mys[8]);
        showLoadView();
        // The loading view shown just above is hidden in onComplete, after either the success or
        // the error callback.
        BaseSubscriber baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onSuccessMessage(Object data) {
                // On success the receiver fields, the sender name and phone, and the three editor
                // labels are cleared, along with both lists and both strings. The sender district,
                // detail address and both points are kept for the next order.
                ToastUtils.showToast("创建订单成功");
                shou_txtaddress.setText("");
                shou_txtaddr.setText("");
                driver_info.setText("");
                cargo_info.setText("");
                money_info.setText("");
                shouname.setText("");
                shouphone.setText("");
                faname.setText("");
                faphone.setText("");
                subIndentBOList.clear();
                bizBeanList.clear();
                persons = "";
                moneys = "";
            }

            @Override
            public void onErrorMessage(String data) {
                // The server or error message is shown as it is, and the form stays filled so the
                // user can submit again.
                ToastUtils.showToast(data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable appTruckLoadIndent = HttpRetrofit.getInstance().getServiceApi()
                .addAppTruckLoadIndent(RequestUtils.returnBodys("addAppTruckLoadIndent", map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        // The request body is built above, so the list goes back to the shown weights.
        restoreWeights();
        // Subscribing starts the request only now, after restoreWeights, so the list already holds
        // the shown units when the callbacks run.
        HttpRetrofit.getInstance().toSubscriber(appTruckLoadIndent, baseSubscriber);

    }

    /**
     * Divides the weights scaled in submit() by 1000 again, as setDataView() does.
     */
    private void restoreWeights() {
        // Returns without change on a missing or empty list, so every submit path can call it.
        if (subIndentBOList == null || subIndentBOList.isEmpty()) {
            return;
        }
        // For example, the 2500 built for the request becomes 2.5 again, and each cargo item
        // weight is divided the same way.
        double weight = Double.parseDouble(subIndentBOList.get(0).getWeight()) / 1000;
        subIndentBOList.get(0).setWeight(Util.GetDoubleString(weight));
        List<CargoVO> cargoBOList = subIndentBOList.get(0).getCargoBOList();
        if (cargoBOList != null) {
            for (int i = 0; i < cargoBOList.size(); i++) {
                cargoBOList.get(i).setWeight(cargoBOList.get(i).getWeight() / 1000);
            }
        }
    }
}
