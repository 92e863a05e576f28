/*
 * Builds and posts a freight-source order from a form holding shipper and consignee contacts and
 * addresses, a vehicle, a driver, cargo details and fees. Addresses come from a map picker and the
 * other sections from TakeOrderActivity screens chosen by a "type" extra; onActivityResult copies
 * their extras into fields and labels, and total() recomputes the fare. On start the form is
 * refilled from details saved under the login phone, or, if none are saved, a location request
 * runs and the EventBus handler fills the shipper address. submit() checks the labels in a fixed
 * order, saves the shipper, consignee and cargo details for reuse, sends a request map and clears
 * most of the form on success.
 */
package com.cydario.dywl.carrier.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.cydario.dywl.carrier.model.ChauffeurVO;
import com.cydario.dywl.carrier.model.LocalSpData;
import com.cydario.dywl.carrier.model.VehicleApiVO;
import com.cydario.dywl.fun.map.MapLocalActivity;
import com.cydario.dywl.utils.MobileUtil;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeSourceFragment extends BaseFragment {
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    private static final int SCANNIN_GREQUEST_CODE = 4;
    private static final int SCANNIN_SJ_CODE = 3;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to decide
     * which section a returned Intent fills.
     */
    public static final int ADDRESS_CODE_FA = 1;
    public static final int ADDRESS_CODE_SHOU = 2;
    public static final int CARGO_FLAG = 3;

    public static final int DRIVER_FLAG = 4;
    public static final int MONEY_FLAG = 5;
    public static final int CAR_FLAG = 6;

    public static final int DECODE = 1;

    @BindView(R.id.fa_txtaddr)
    TextView fa_txtaddr;

    @BindView(R.id.fa_txtaddress)
    EditText fa_txtaddress;
    @BindView(R.id.faname)
    EditText faname;
    @BindView(R.id.faphone)
    EditText faphone;

    @BindView(R.id.shou_txtaddr)
    TextView shou_txtaddr;
    @BindView(R.id.shou_txtaddress)
    EditText shou_txtaddress;
    @BindView(R.id.shouname)
    EditText shouname;
    @BindView(R.id.shouphone)
    EditText shouphone;

    @BindView(R.id.car_info)
    TextView car_info;
    @BindView(R.id.driver_info)
    TextView driver_info;
    @BindView(R.id.cargo_info)
    TextView cargo_info;
    @BindView(R.id.money_info)
    TextView money_info;
    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;

    @BindView(R.id.submit)
    TextView submit;

    /**
     * Created in getData() only when no saved source data exists.
     */
    LocationUtil local;
    /**
     * Login phone, used as the key for reading and writing the saved form details.
     */
    String tel;
    /**
     * Fee state from the fee screen's result; txtmoney is the unit price that total() and submit()
     * parse as a double, and unitType selects how total() scales it.
     */
    private String txtmoney = "";
    private String moneyunit = "";
    private String moneyjiesuan = "";
    private String clearingWay = "";
    private String unitType = "";
    private String invoiceType = "";

    /**
     * Cargo state from the cargo screen's result or the saved details; weight is in tonnes and is
     * multiplied by 1000 on submit.
     */
    private String cargotime = "";
    private String cargoname = "";
    private String txtweight = "";
    private String txtvol = "";
    private String txtcount = "";

    @Override
    public int getContentView() {
        return R.layout.app_fragment_mainsuouce;
    }

    @Override
    public void init(View view) {
        // Views must be bound before getData(), which touches mSwipe, and before setDataView()
        // fills the labels.
        ButterKnife.bind(this, view);
        // Registered before getData() can start a location request, and unregistered in
        // onDestroy().
        EventBus.getDefault().register(this);
        tel = SharedPrefUtil.getLoginPhone(getActivity());
        getData();
        setDataView();
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // The refresh listener stays attached, but with the layout disabled the pull gesture
        // cannot start a refresh.
        mSwipe.setEnabled(false);
        // throttleFirst passes only the first click in each two-second window to submit(), so
        // rapid taps do not post the same order twice.
        RxView.clicks(submit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submit();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.shou_txtaddr, R.id.fa_txtaddr, R.id.car_info,R.id.money_info, R.id.driver_info, R.id.cargo_info, R.id.exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fa_txtaddr:
                // Each branch hides the keyboard before leaving the screen so it does not stay
                // over the next one.
                hideKeyboard(getActivity());
                Intent intent1 = new Intent(getActivity(), MapLocalActivity.class);
                startActivityForResult(intent1, ADDRESS_CODE_FA);
                break;
            case R.id.shou_txtaddr:
                hideKeyboard(getActivity());
                Intent intent2 = new Intent(getActivity(), MapLocalActivity.class);
                startActivityForResult(intent2, ADDRESS_CODE_SHOU);
                break;
            case R.id.exit:
                hideKeyboard(getActivity());
                getActivity().finish();
                break;
            case R.id.driver_info:
                hideKeyboard(getActivity());
                Intent intent5 = new Intent(getActivity(), TakeOrderActivity.class);
                intent5.putExtra("type", 0);
                intent5.putExtra("title", "司机信息");
                startActivityForResult(intent5, DRIVER_FLAG);
                break;
            case R.id.cargo_info:
                hideKeyboard(getActivity());
                Intent intent6 = new Intent(getActivity(), TakeOrderActivity.class);
                intent6.putExtra("type", 1);
                intent6.putExtra("title", "货物信息");
                // Five comma-joined values in the order time, name, weight, volume, count; before
                // any cargo is entered this is just ",,,,".
                intent6.putExtra("money", cargotime + "," + cargoname + "," + txtweight + "," + txtvol + "," + txtcount);
                startActivityForResult(intent6, CARGO_FLAG);
                break;
            case R.id.money_info:
                // The fee screen stays closed until a cargo label exists, because the weight,
                // volume and count it receives as the last three of its seven comma-joined values
                // come from the cargo step.
                if (TextUtils.isEmpty(cargo_info.getText())) {
                    ToastUtils.showToast("请先填写货物信息");
                    return;
                }
                hideKeyboard(getActivity());
                Intent intent7 = new Intent(getActivity(), TakeOrderActivity.class);
                intent7.putExtra("type", 2);
                intent7.putExtra("title", "费用信息");
                intent7.putExtra("money",
                        unitType + "," + clearingWay + "," + invoiceType + "," + txtmoney + "," + txtweight + "," + txtvol + "," + txtcount);
                startActivityForResult(intent7, MONEY_FLAG);
                break;
            case R.id.car_info:
                hideKeyboard(getActivity());
                Intent intent0 = new Intent(getActivity(), TakeOrderActivity.class);
                // Type 15 opens the vehicle chooser; its result can carry both a vehicle and a
                // driver.
                intent0.putExtra("type", 15);
                intent0.putExtra("title", "选择载具");
                intent0.putExtra("affiliationType", "2");
                startActivityForResult(intent0, CAR_FLAG);
                break;
            default:
                break;
        }
    }

    /**
     * Handles LocalBean events on the main thread and fills the shipper address only while the
     * shipper district label is still empty, so a restored or hand-picked address is never
     * overwritten.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(LocalBean loc) {
        if (loc != null) {
            if (!TextUtils.isEmpty(fa_txtaddr.getText())) {
                return;
            }
            if (!TextUtils.isEmpty(loc.getAddressLongitude()) && !TextUtils.isEmpty(loc.getAddressLatitude())) {
                // The label gets a trailing slash, e.g. "A/B/C/"; submit() later joins this label
                // and the detail address straight into consignerAddress.
                fa_txtaddr.setText(loc.getProvinceName() + "/" + loc.getCityName() + "/" + loc.getDistrict() + "/");
                fa_txtaddress.setText(loc.getAddress());
                // The label text comes from the event, while the coordinates are parsed from
                // local.getData(), the LocationUtil created in getData().
                faPoint = new LatLonPoint(Double.parseDouble(local.getData().getAddressLongitude()), Double.parseDouble(local.getData().getAddressLatitude()));
                faPoint.setLatitude(Double.parseDouble(local.getData().getAddressLatitude()));
                faPoint.setLongitude(Double.parseDouble(local.getData().getAddressLongitude()));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // SP储存信息加载  或者地图定位信息
    private void getData() {
        LocalSpData localSpDataInfo = SharedPrefUtil.getLocalSpDataInfo(getActivity(), tel);
        if (localSpDataInfo == null || localSpDataInfo.getSourceData() == null) {
            local = new LocationUtil(getActivity());
            local.startLocation();
        }
        mSwipe.setRefreshing(false);
    }

    /**
     * Restores cargo, shipper and consignee fields saved by an earlier submit(); fee, vehicle and
     * driver are never saved, so they must be chosen again.
     */
    private void setDataView() {
        LocalSpData localSpDataInfo = SharedPrefUtil.getLocalSpDataInfo(getActivity(), tel);
        if (localSpDataInfo != null && localSpDataInfo.getSourceData() != null) {
            String district;
            String address;
            cargotime = localSpDataInfo.getSourceData().getCargotime();
            cargoname = localSpDataInfo.getSourceData().getCargoname();
            txtweight = localSpDataInfo.getSourceData().getTxtweight();
            txtvol = localSpDataInfo.getSourceData().getTxtvol();
            txtcount = localSpDataInfo.getSourceData().getTxtcount();
            // E.g. name "Steel", weight "2.5", volume "3", count "10" shows "Steel  2.5T/3m³/10件",
            // the same format the cargo result uses.
            cargo_info.setText(cargoname + "  " + txtweight + "T/" + txtvol + "m³/" + txtcount + "件");
            String address1 = localSpDataInfo.getSourceData().getFadistrict();
            String address2 = localSpDataInfo.getSourceData().getFaaddress();
            // The saved points are restored too, because submit() reads coordinates from faPoint
            // and shouPoint.
            faPoint = localSpDataInfo.getSourceData().getFaPoint();
            fa_txtaddr.setText("" + address1);
            fa_txtaddress.setText("" + address2);
            faname.setText("" + localSpDataInfo.getSourceData().getFname());
            faphone.setText("" + localSpDataInfo.getSourceData().getFphone());

            district = localSpDataInfo.getSourceData().getSdistrict();
            address = localSpDataInfo.getSourceData().getSaddress();
            shouPoint = localSpDataInfo.getSourceData().getShouPoint();
            shou_txtaddr.setText("" + district);
            shou_txtaddress.setText("" + address);
            shouname.setText("" + localSpDataInfo.getSourceData().getSname());
            shouphone.setText("" + localSpDataInfo.getSourceData().getShphone());
        }
    }

    /**
     * Shipper and consignee coordinates, set by the map picker result, by the saved details, or
     * for faPoint by the location event; submit() reads their longitude and latitude.
     */
    LatLonPoint faPoint, shouPoint;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The map picker returns city, district, address and a LatLonPoint; only district,
            // address and point reach the form.
            case ADDRESS_CODE_FA:// 发货地址选择
                if (getActivity().RESULT_OK == resultCode) {
                    String city = data.getExtras().getString("city").trim();
                    String district = data.getExtras().getString("district").trim();
                    String address = data.getExtras().getString("address").trim();
                    faPoint = (LatLonPoint) data.getExtras().getParcelable("point");
                    fa_txtaddr.setText("" + district);
                    fa_txtaddress.setText("" + address);
                }
                break;
            case ADDRESS_CODE_SHOU:// 收货地址选择
                if (getActivity().RESULT_OK == resultCode) {
                    String city = data.getExtras().getString("city").trim();
                    String district = data.getExtras().getString("district").trim();
                    String address = data.getExtras().getString("address").trim();
                    shouPoint = (LatLonPoint) data.getExtras().getParcelable("point");
                    shou_txtaddr.setText("" + district);
                    shou_txtaddress.setText("" + address);
                }
                break;
            case CARGO_FLAG:// 货物信息
                if (getActivity().RESULT_OK == resultCode) {
                   // After a cargo change, total() rescales the fare if fees were already entered;
                   // while the fee label is empty it returns at once.
                   cargotime = data.getExtras().getString("cargotime").trim();
                    cargoname = data.getExtras().getString("cargoname").trim();
                    txtweight = data.getExtras().getString("txtweight").trim();
                    txtvol = data.getExtras().getString("txtvol").trim();
                    txtcount = data.getExtras().getString("txtcount").trim();
                    cargo_info.setText(cargoname + "  " + txtweight + "T/" + txtvol + "m³/" + txtcount + "件");
                    total();
                }
                break;
            case DRIVER_FLAG:// 司机信息
                if (getActivity().RESULT_OK == resultCode) {
                    if (getActivity().RESULT_OK == resultCode) {
                        // This driver supplies the chauffeur id, name and load fields in submit().
                        bean = (ChauffeurVO) data.getExtras().getSerializable("driverbean");
                        driver_info.setText(bean.getRealName() + "  " + bean.getMobile());
                    }
                }
                break;
            case MONEY_FLAG:// 费用信息
                if (getActivity().RESULT_OK == resultCode) {
                    txtmoney = data.getExtras().getString("txtmoney").trim();
                    moneyunit = data.getExtras().getString("moneyunit").trim();
                    moneyjiesuan = data.getExtras().getString("moneyjiesuan").trim();
                    clearingWay = data.getExtras().getString("clearingWay").trim();
                    unitType = data.getExtras().getString("unitType").trim();
                    invoiceType = data.getExtras().getString("invoiceType").trim();
                    // Setting the label first makes it non-empty, which total()'s guard needs;
                    // total() then replaces it with the recomputed, coloured amount.
                    money_info.setText(amount + "  " + moneyjiesuan);
                    total();
                }
                break;
                case CAR_FLAG:// 载具信息
                    if (getActivity().RESULT_OK == resultCode) {
                        // A vehicle result may also carry a driver; when present it replaces bean
                        // and the driver label, so choosing a vehicle can set the driver as well.
                        carBean = (VehicleApiVO) data.getExtras().getSerializable("carBean");
                        ChauffeurVO carDriver = (ChauffeurVO) data.getExtras().getSerializable("driverbean");
                        String plateNoColour = data.getExtras().getString("plateNoColour").trim();
                        car_info.setText(carBean.getPlateNo() + "  " + plateNoColour);
                        if (carDriver != null) {
                            bean = carDriver;
                            driver_info.setText(bean.getRealName() + "  " + bean.getMobile());
                        }
                    }
                break;
            default:
                break;
        }
    }

    /**
     * Total fare from total(); stays 0.0 until fees are entered and is sent as "amount".
     */
    double amount;
    ChauffeurVO bean;
    VehicleApiVO carBean;

    /**
     * Multiplies the unit price by the quantity that unitType names: "1" weight, "2" volume, "3"
     * piece count, "4" a flat charter price. E.g. unitType "1", price "200", weight "2.5" gives
     * 500.0; an unmatched unitType leaves amount unchanged.
     */
    private void total() {
        if (TextUtils.isEmpty(money_info.getText())) {
            return;
        }
        double price = Double.parseDouble(txtmoney);
        if ("1".equals(unitType)) {// 吨价单位
            amount = price * Double.parseDouble(txtweight);
        } else if ("2".equals(unitType)) {// 方价单位
            amount = price * Double.parseDouble(txtvol);
        } else if ("3".equals(unitType)) {// 件价单位
            amount = price * Double.parseDouble(txtcount);
        } else if ("4".equals(unitType)) {// 包车
            amount = price * 1.0;
        }
        String str = "￥" + Util.GetDoubleString(amount);

        // The settlement text follows the price after two spaces, e.g. "￥500" then "  " then
        // moneyjiesuan.
        SpannableString ss = new SpannableString(str + "  " + moneyjiesuan);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF9806"));
        // Only the price part, from 0 to str.length(), is coloured orange; the settlement text
        // keeps the default colour.
        ss.setSpan(span, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        money_info.setText(ss);
    }

    private void submit() {
        // Validation reads the visible labels and edit texts, not the backing fields, so a section
        // counts as filled once its label shows text.
        String faname1 = faname.getText().toString();
        String faphone1 = faphone.getText().toString();
        String faaddress = fa_txtaddress.getText().toString();
        String fadistrict = fa_txtaddr.getText().toString();

        String shouname1 = shouname.getText().toString();
        String shouphone1 = shouphone.getText().toString();
        String shouaddress = shou_txtaddress.getText().toString();
        String shoudistrict = shou_txtaddr.getText().toString();

        String driver = driver_info.getText().toString();
        String cargo = cargo_info.getText().toString();
        String money = money_info.getText().toString();
        String car = car_info.getText().toString();

        // Checks run in form order and stop at the first failure with one toast, so the user fixes
        // one field at a time.
        if (TextUtils.isEmpty(faname1)) {
            ToastUtils.showToast("请输入发货人姓名");
            return;
        }
        if (!MobileUtil.isMobile(faphone1)) {
            ToastUtils.showToast("发货人手机号有误");
            return;
        }
        if (TextUtils.isEmpty(fadistrict)) {
            ToastUtils.showToast("请选择发货地址");
            return;
        }
        if (TextUtils.isEmpty(faaddress)) {
            ToastUtils.showToast("请输入详细地址");
            return;
        }

        if (TextUtils.isEmpty(shouname1)) {
            ToastUtils.showToast("请输入收货人姓名");
            return;
        }
        if (!MobileUtil.isMobile(shouphone1)) {
            ToastUtils.showToast("收货人手机号有误");
            return;
        }
        if (TextUtils.isEmpty(shoudistrict)) {
            ToastUtils.showToast("请选择收货地址");
            return;
        }
        if (TextUtils.isEmpty(shouaddress)) {
            ToastUtils.showToast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(car)) {
            ToastUtils.showToast("请指定载具");
            return;
        }
        if (TextUtils.isEmpty(driver)) {
            ToastUtils.showToast("请选择司机信息");
            return;
        }
        if (TextUtils.isEmpty(cargo)) {
            ToastUtils.showToast("请输入货物信息");
            return;
        }
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast("请输入费用信息");
            return;
        }

        //================= 保存一份发货信息，下次直接使用=========================//
        LocalSpData localSpDataInfo = SharedPrefUtil.getLocalSpDataInfo(getActivity(), tel);
        // An existing record is reused so only its source data is replaced and any other saved
        // parts are kept.
        if (localSpDataInfo == null) {
            localSpDataInfo = new LocalSpData();
        }
        // Only cargo, addresses, contacts and points are saved; setDataView() reads exactly these
        // back on the next start.
        LocalSpData.SourceData data = new LocalSpData.SourceData();
        data.setCargoname(cargoname);
        data.setCargotime(cargotime);
        data.setFaPoint(faPoint);
        data.setTxtvol(txtvol);
        data.setTxtcount(txtcount);
        data.setTxtweight(txtweight);

        data.setFadistrict(fadistrict);
        data.setFaaddress(faaddress);
        data.setFname(faname1);
        data.setFphone(faphone1);

        // --- 收货
        data.setShouPoint(shouPoint);
        data.setSdistrict(shoudistrict);
        data.setSaddress(shouaddress);
        data.setSname(shouname1);
        data.setShphone(shouphone1);
        localSpDataInfo.setSourceData(data);
        SharedPrefUtil.saveLocalSpDataInfo(getActivity(), tel, localSpDataInfo);

        Map<Object, Object> api = RequestUtils.returnMap(getActivity());
        // With no base map nothing is sent and no loading view appears, though the details above
        // are already saved.
        if (api == null) return;

        api.put("amount", Util.GetDoubleString(amount));//总运费
        // bean is set by the driver result or by a vehicle result that carried a driver; the
        // driver label checked above is only filled in those two places.
        api.put("approvedLoadQuality", TextUtils.isEmpty(bean.getApprovedLoadQuality()) ? "" : bean.getApprovedLoadQuality());//容量：吨
        api.put("approvedLoadVolume", TextUtils.isEmpty("" + bean.getApprovedLoadVolume()) ? "" : bean.getApprovedLoadVolume());//容量：方

        api.put("cargoName", cargoname);//货物名称
        api.put("chauffeurId", bean.getChauffeurId());//司机ID
        api.put("chauffeurName", bean.getRealName());//司机姓名
        api.put("clearingWay", clearingWay);//结算方式
        api.put("consignee", shouname1);//收货人


        // District label and detail address are joined with no separator, e.g. "A/B/C/" + "No. 5"
        // gives "A/B/C/No. 5".
        api.put("consigneeAddress", shoudistrict + shouaddress);//收货地址


        api.put("consigneeMobile", shouphone1);//收货人电话


        api.put("consigner", faname1);//发货人


        api.put("consignerAddress", fadistrict + faaddress);//发货地址


        api.put("consignerMobile", faphone1);//发货人电话


        api.put("expectStartTime", cargotime);//装货时间


        api.put("invoiceType", invoiceType);//发票类型
        api.put("piece", txtcount);//件数
        api.put("plateNo", TextUtils.isEmpty(bean.getPlateNo()) ? "" : bean.getPlateNo());//车牌号
        api.put("price", txtmoney);//运费价格
        api.put("unitType", unitType);//价格单位类型
        // Source type 2 is sent for every order made on this screen.
        api.put("sourceType", 2);//添加货源方式

        // A per-ton price is sent per kilogram instead, overwriting the price put above: "200"
        // becomes "0.200" with three decimals.
        if ("1".equals(unitType)) {
            DecimalFormat decimalFormat = new DecimalFormat("0.000");
            String b1 = decimalFormat.format(Double.parseDouble(txtmoney)/1000);//吨价换算为千克价
            api.put("price", b1);//运费价格
        }

        api.put("vehicleId", TextUtils.isEmpty(bean.getVehicleId()) ? "" : bean.getVehicleId());//载具识别id
        api.put("vehicleKind", TextUtils.isEmpty("" + bean.getVehicleKind()) ? "" : bean.getVehicleKind());//车种
        api.put("vehicleType", TextUtils.isEmpty("" + bean.getVehicleType()) ? "" : bean.getVehicleType());//车型


        api.put("vol", txtvol);//体积
        // Weight is entered in tonnes and sent in kilograms, e.g. "2.5" becomes 2500.0.
        api.put("weight", Double.parseDouble(txtweight)*1000);//重量

        api.put("consignerLongitude", faPoint.getLongitude());
        api.put("consignerLatitude", faPoint.getLatitude());
        api.put("consigneeLongitude", shouPoint.getLongitude());
        api.put("consigneeLatitude", shouPoint.getLatitude());

        // These keys repeat plateNo, vehicleId, vehicleKind and vehicleType put from bean above;
        // being put later, the chosen vehicle's values replace the driver's in the map.
        api.put("plateNo", carBean.getPlateNo());//车牌号
        api.put("surplusLoadQuality", carBean.getSurplusLoadQuality());//剩余可载重（t）
        api.put("surplusLoadVolume", carBean.getSurplusLoadVolume());//剩余可载体积
        api.put("vehicleId", TextUtils.isEmpty(carBean.getVehicleId()) ? "" : carBean.getVehicleId());//载具识别id
        api.put("vehicleKind", TextUtils.isEmpty("" + carBean.getVehicleKind()) ? "" : carBean.getVehicleKind());//车种
        api.put("vehicleType", TextUtils.isEmpty("" + carBean.getVehicleType()) ? "" : carBean.getVehicleType());//车型
        // Shown here and hidden in onComplete().
        showLoadView();
        //====================================请求网络提交发货信息=====================================//
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object bean) {
                // On success the consignee, contacts, vehicle, driver, cargo and fee labels and
                // their backing strings are cleared; the shipper address texts, both points,
                // amount, bean and carBean keep their values.
                ToastUtils.showToast("下单成功");
                shou_txtaddress.setText("");
                shou_txtaddr.setText("");
                driver_info.setText("");
                cargo_info.setText("");
                money_info.setText("");
                shouname.setText("");
                shouphone.setText("");
                faname.setText("");
                faphone.setText("");
                car_info.setText("");
                txtmoney = "";
                moneyunit = "";
                moneyjiesuan = "";
                clearingWay = "";
                unitType = "";
                invoiceType = "";
                cargotime = "";
                cargoname = "";
                txtweight = "";
                txtvol = "";
                txtcount = "";
            }

            @Override
            public void onComplete() {
                // Hides the loading view shown before the request once the stream completes.
                super.onComplete();
                hideLoadView();
            }
        };
        // The map is wrapped by RequestUtils.returnBodys under the method name
        // "addSimpleFreightSource" and mapped through HttpRetrofit.HttpResultFunc before the
        // subscriber receives it.
        Observable addFreightSource = HttpRetrofit.getInstance().getServiceApi().addSimpleFreightSource(RequestUtils.returnBodys("addSimpleFreightSource", api))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(addFreightSource, subscriber);
    }
}
