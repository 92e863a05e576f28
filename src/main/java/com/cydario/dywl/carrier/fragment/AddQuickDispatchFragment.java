/*
 * Collects a shipper's name, phone and pickup address, an optional station drop-off, pickup and
 * delivery times, a vehicle, a driver and a fee, then submits them as one dispatch order holding a
 * single task. Each pick opens TakeOrderActivity or MapLocalActivity, and onActivityResult stores
 * what comes back in shared fields: the beans carBean, driverbean and bizBeanList, and the
 * comma-separated strings moneys and times. submit later reads those fields and splits the strings
 * by index. It checks the label texts, which are filled in the same step that sets each matching
 * field. A LocalBean event from EventBus can fill the pickup address, and the station list is
 * fetched once in init for the action sheet.
 */
package com.cydario.dywl.carrier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.cydario.dywl.carrier.model.AddDispatchTaskBO;
import com.cydario.dywl.carrier.model.BizBillDetailBO;
import com.cydario.dywl.carrier.model.ChauffeurVO;
import com.cydario.dywl.carrier.model.EnterpriseStationApiVO;
import com.cydario.dywl.carrier.model.StationApiVO;
import com.cydario.dywl.carrier.model.VehicleApiVO;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.map.MapLocalActivity;
import com.cydario.dywl.utils.MobileUtil;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;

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
 * 快速调度
 */

public class AddQuickDispatchFragment extends BaseFragment {
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to tell
     * which picker returned.
     */
    public static final int ADDRESS_CODE_FA = 0x01;                // 选择发货地码
    public static final int CARGO_FLAG = 0x03;                // 选择揽货/送达时间码
    public static final int DRIVER_FLAG = 0x04;                // 选择司机码
    public static final int MONEY_FLAG = 0x05;                // 选择司机费用码
    public static final int CAR_FLAG = 0x06;                // 选择载具码
    public static final int ORDER_FLAG = 0x07;                // 派单
    /**
     * faPoint is set either by a location event in getEventBus or by a map pick, and submit reads
     * its coordinates as the start point.
     */
    LatLonPoint faPoint, shouPoint;                                                // 发地、送达坐标
    TextView submit;
    TextView fa_txtaddr;                        // 发地
    EditText fa_txtaddress;
    CheckBox cbsaddr, cbx_sign, cbstation;
    LinearLayout layout_cargo1;
    /**
     * Fee detail beans returned by the fee screen. They are sent back to that screen as "info" and
     * put unchanged into the request as bizBillDetailBOList.
     */
    List<BizBillDetailBO> bizBeanList;                            // 调度费用信息
    SwipeRefreshLayout mSwipe;
    EditText faname, faphone;
    LocationUtil local;
    VehicleApiVO carBean;
    ChauffeurVO driverbean;
    StationApiVO stationVO;
    TextView dispatch_zhandian;
    EditText dispatch_name;
    EditText dispatch_tel;
    TextView money_info;
    TextView driver_info;
    TextView cargo_info;
    TextView car_info;
    /**
     * All stations of all enterprises, flattened. It stays null until a station query returns a
     * non-empty list.
     */
    List<StationApiVO> stationVOList;
    List<AddDispatchTaskBO> dispatchTaskBOList = new ArrayList<>();
    /**
     * Comma-separated strings from the fee and time screens. The code reads indexes 0, 3 and 4,
     * and an empty string means nothing has been picked yet.
     */
    private String moneys = "", times = "";

    @Override
    public int getContentView() {
        return R.layout.app_fragment_quickdispatch;
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        // Registration is paired with the unregister in onDestroy, so events stop reaching a
        // destroyed fragment.
        EventBus.getDefault().register(this);
        getData();
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // Disabling the layout stops the user's pull gesture; the refresh listener above stays
        // attached but is not reached by a pull.
        mSwipe.setEnabled(false);
        // throttleFirst passes the first tap and drops any further taps for 2 seconds, so a double
        // tap does not send the order twice.
        RxView.clicks(submit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submit();
            }
        });
        // The two checkboxes act as a radio pair. Checking one unchecks the other and makes itself
        // unclickable, so the only way to switch is to check the other box. When cbsaddr unchecks
        // cbstation, this listener runs with false and hides the station layout.
        cbstation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                layout_cargo1.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    cbsaddr.setChecked(false);
                    cbstation.setClickable(false);
                    cbsaddr.setClickable(true);
                }
            }
        });
        cbsaddr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbstation.setChecked(false);
                    cbsaddr.setClickable(false);
                    cbstation.setClickable(true);
                }
            }
        });
        cbstation.setChecked(false);
        // If cbstation was already unchecked, setChecked(false) fires no listener, so the station
        // layout's visibility is set here directly.
        layout_cargo1.setVisibility(cbstation.isChecked() ? View.VISIBLE : View.GONE);
        getstationVOList();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.fa_txtaddr, R.id.dispatch_zhandian, R.id.money_info, R.id.car_info, R.id.driver_info,
            R.id.cargo_info, R.id.exit})

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.fa_txtaddr:                                                        // 选择发货地
                hideKeyboard(getActivity());
                startActivityForResult(new Intent(getActivity(), MapLocalActivity.class), ADDRESS_CODE_FA);
                break;
            case R.id.dispatch_zhandian://选择站点
                showChooseStation();
                break;
            case R.id.money_info:                                                        // 选择费用信息
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), TakeOrderActivity.class);
                // The "type" extra picks which selection screen TakeOrderActivity shows; each
                // request code below has its own type value.
                intent.putExtra("type", 12);
                intent.putExtra("title", "司机费用");
                // A null list is replaced by an empty one, so the extra is never null; the last
                // fee string is passed along as "values".
                intent.putExtra("info", (Serializable) (bizBeanList == null ? new ArrayList<BizBillDetailBO>() : bizBeanList
                ));
                intent.putExtra("values", moneys);
                startActivityForResult(intent, MONEY_FLAG);
                break;
            case R.id.car_info:                                                        // 选择载具
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("type", 15);
                intent.putExtra("title", "选择载具");
                // An empty affiliationType is sent with the vehicle request.
                intent.putExtra("affiliationType", "");
                startActivityForResult(intent, CAR_FLAG);
                break;
            case R.id.driver_info:                                                        // 选择司机
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("title", "司机信息");
                startActivityForResult(intent, DRIVER_FLAG);
                break;
            case R.id.cargo_info:                                                        // 选择揽货/送达时间
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("type", 13);
                intent.putExtra("title", "揽货/送达时间");
                intent.putExtra("values", times);
                startActivityForResult(intent, CARGO_FLAG);
                break;
            case R.id.exit:
                hideKeyboard(getActivity());
                getActivity().finish();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(LocalBean bean) {
        if (bean == null)
            return;
        // The pickup address is filled only while its label is empty, so a later location event
        // never overwrites a map pick or an earlier fill.
        if (TextUtils.isEmpty(fa_txtaddr.getText())) {
            if (!TextUtils.isEmpty(bean.getAddressLongitude()) && !TextUtils.isEmpty(bean.getAddressLatitude())) {
                fa_txtaddr.setText(bean.getProvinceName() + "/" + bean.getCityName() + "/" + bean.getDistrict() + "/");
                fa_txtaddress.setText(bean.getAddress());
                // The coordinates come from local.getData(), not from the event bean. The setters
                // below then write latitude and longitude into their own fields, whatever order
                // the constructor takes.
                faPoint = new LatLonPoint(Double.parseDouble(local.getData().getAddressLongitude()),
                        Double.parseDouble(local.getData().getAddressLatitude()));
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

    private void getData() {
        // A new LocationUtil is created on each call, replacing the one getEventBus reads from.
        local = new LocationUtil(getActivity());
        local.startLocation();
        // The refresh spinner is cleared at once and does not wait for a location fix.
        mSwipe.setRefreshing(false);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADDRESS_CODE_FA:                                                    // 选择发货地
                // Only RESULT_OK is handled; a cancelled picker leaves every stored value as it
                // was.
                if (getActivity().RESULT_OK == resultCode) {
                    Bundle bundle = data.getExtras();
                    bundle.getString("city").trim();
                    String district = bundle.getString("district").trim();
                    String address = bundle.getString("address").trim();
                    // The map pick replaces faPoint, and the label shows only the district before
                    // the detailed street address.
                    faPoint = (LatLonPoint) bundle.getParcelable("point");
                    fa_txtaddr.setText(district + "");
                    fa_txtaddress.setText(address + "");
                }
                break;
            case MONEY_FLAG:                                                        // 选择费用信息
                if (getActivity().RESULT_OK == resultCode) {
                    Bundle bundle = data.getExtras();
                    // The fee string needs at least five comma-separated parts. For "a,b,c,300,d"
                    // the label reads "￥300  d", and submit later sends part 0 as clearingWay and
                    // part 3 as totalAmount.
                    moneys = bundle.getString("values").trim();
                    bizBeanList = (List<BizBillDetailBO>) bundle.getSerializable("bizBillDetailBOList");
                    String[] moneysList = moneys.split(",");
                    money_info.setText("￥" + moneysList[3] + "  " + moneysList[4]);
                }
                break;
            case CAR_FLAG:                                                        // 选择载具
                if (getActivity().RESULT_OK == resultCode) {
                    Bundle bundle = data.getExtras();
                    carBean = (VehicleApiVO) bundle.getSerializable("carBean");
                    // A driver bound to the vehicle replaces the current driver only when one
                    // comes back. Otherwise a driver picked separately stays.
                    ChauffeurVO carDriver = (ChauffeurVO) bundle.getSerializable("driverbean");
                    String plateNoColour = bundle.getString("plateNoColour").trim();
                    car_info.setText(carBean.getPlateNo() + "  " + plateNoColour);
                    if (carDriver != null) {
                        driverbean = carDriver;
                        driver_info.setText(driverbean.getRealName() + "  " + driverbean.getMobile());
                    }

                }
                break;
            case DRIVER_FLAG:                                                        // 选择司机
                if (getActivity().RESULT_OK == resultCode) {
                    if (getActivity().RESULT_OK == resultCode) {
                        Bundle bundle = data.getExtras();
                        driverbean = (ChauffeurVO) bundle.getSerializable("driverbean");
                        driver_info.setText(driverbean.getRealName() + "  " + driverbean.getMobile());
                    }
                }
                break;
            case CARGO_FLAG:                                                        // 选择揽货/送达时间
                if (getActivity().RESULT_OK == resultCode) {
                    Bundle bundle = data.getExtras();
                    // Same shape as the fee string. For "x,b,c,08:00,18:00" the label shows "08:00
                    // 18:00", and submit sends part 3 as the start time, part 4 as the end time
                    // and part 0 as description.
                    times = bundle.getString("values").trim();
                    String[] moneysList = times.split(",");
                    cargo_info.setText(moneysList[3] + "  " + moneysList[4]);
                }
                break;
        }

    }

    /**
     * 提交快速调度
     */
    private void submit() {
        String strname = faname.getText().toString();
        String strphone = faphone.getText().toString();
        String fastreetAddress = fa_txtaddress.getText().toString();//发货地址
        String fa = fa_txtaddr.getText().toString();
        String driver = driver_info.getText().toString();
        String cargo = cargo_info.getText().toString();
        String money = money_info.getText().toString();
        String car = car_info.getText().toString();
        String station_name = dispatch_name.getText().toString();
        String station_phone = dispatch_tel.getText().toString();
        String stationstr = dispatch_zhandian.getText().toString();

        // Checks run in a fixed order; the first failure shows one toast and returns, so nothing
        // is sent until every required field passes.
        if (TextUtils.isEmpty(strname)) {
            ToastUtils.showToast("请输入发货人姓名");
            return;
        }
        if (!MobileUtil.isMobile(strphone)) {
            ToastUtils.showToast("发货人手机号有误");
            return;
        }

        if (TextUtils.isEmpty(fa)) {
            ToastUtils.showToast("请选择发货地址");
            return;
        }
        if (TextUtils.isEmpty(fastreetAddress)) {//发货详细地址
            ToastUtils.showToast("请输入详细地址");
            return;
        }

        // Station fields are required only in station mode; in address mode the request carries no
        // end address.
        if (cbstation.isChecked()) {
            // The tag is the StationApiVO stored by showChooseStation when a station was picked
            // from the action sheet.
            stationVO = (StationApiVO) dispatch_zhandian.getTag();
            if (TextUtils.isEmpty(stationstr)) {
                ToastUtils.showToast("请选择站点");
                return;
            }
            if (TextUtils.isEmpty(station_name)) {
                ToastUtils.showToast("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(station_phone)) {
                ToastUtils.showToast("请输入联系号码");
                return;
            }
        }


        if (TextUtils.isEmpty(cargo)) {
            ToastUtils.showToast("请输入揽货/送达时间");
            return;
        }

        if (TextUtils.isEmpty(car)) {
            ToastUtils.showToast("请指定载具");
            return;
        }
        if (TextUtils.isEmpty(driver)) {
            ToastUtils.showToast("请指定司机");
            return;
        }

        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast("请输入费用信息");
            return;
        }


        // Both strings are split again here from the values kept in onActivityResult rather than
        // taken from the labels, because the labels hold only parts 3 and 4.
        String[] moneysList = moneys.split(",");
        String[] timeList = times.split(",");


        // When returnMap gives null, submit stops quietly, with no loading view and no request.
        Map<Object, Object> params = RequestUtils.returnMap(getActivity());
        if (params == null)
            return;
        // A fresh list each time, so tasks from an earlier submit are never sent again.
        dispatchTaskBOList = new ArrayList<>();
        AddDispatchTaskBO bo = new AddDispatchTaskBO();
        bo.setCargoName("");
        bo.setEndExpectTime(timeList[4]);
        if (cbstation.isChecked()) {
            // Station mode marks the task as a transfer and copies the drop-off from the picked
            // station. The typed name and mobile become the end contact, while the station
            // leader's mobile goes in as the end phone.
            bo.setTransfer(true);
            bo.setEndAddress(stationVO.getStationAddress());
            bo.setEndContactName(station_name);
            bo.setEndContactMobile(station_phone);
            bo.setEndContactPhone(stationVO.getLeaderMobile());
            bo.setEndLatitude(stationVO.getLatitude());
            bo.setEndLongitude(stationVO.getLongitude());
            bo.setEndStationId(stationVO.getStationId());
            bo.setEndStationName(stationVO.getStationName());
            bo.setEndStationType(1);
        } else {
            bo.setTransfer(false);
        }
        bo.setOrderType(2);
        // The start address joins the region label and the typed street address with no separator.
        bo.setStartAddress(fa + fastreetAddress);
        bo.setStartContactName(strname);
        bo.setStartContactMobile(strphone);
        // The shipper's mobile is sent as both start mobile and start phone.
        bo.setStartContactPhone(strphone);
        bo.setStartLatitude(faPoint.getLatitude() + "");
        bo.setStartLongitude(faPoint.getLongitude() + "");
        bo.setStartExpectTime(timeList[3]);
        bo.setTaskType(1);
        dispatchTaskBOList.add(bo);
        params.put("bizBillDetailBOList", bizBeanList);
        params.put("dispatchTaskBOList", dispatchTaskBOList);
        params.put("approvedLoadQuality", TextUtils.isEmpty(driverbean.getApprovedLoadQuality()) ? "" : driverbean
                .getApprovedLoadQuality());
        // Appending "" gives a non-empty string even for null, so this condition, like the vehicle
        // kind and type below, always puts the value itself.
        params.put("approvedLoadVolume", TextUtils.isEmpty(driverbean.getApprovedLoadVolume() + "") ? "" : driverbean
                .getApprovedLoadVolume());
        params.put("chauffeurId", driverbean.getChauffeurId());
        params.put("chauffeurName", driverbean.getRealName());
        params.put("clearingWay", moneysList[0]);
        params.put("isPublished", true);
        params.put("plateNo", carBean.getPlateNo());
        params.put("surplusLoadQuality", carBean.getSurplusLoadQuality());
        params.put("surplusLoadVolume", carBean.getSurplusLoadVolume());
        // Always 1 here, since exactly one task was added above.
        params.put("taskCnt", dispatchTaskBOList.size());
        params.put("totalAmount", moneysList[3]);
        params.put("description", timeList[0]);

        params.put("vehicleId", TextUtils.isEmpty(carBean.getVehicleId()) ? "" : carBean.getVehicleId());
        params.put("vehicleKind", TextUtils.isEmpty(carBean.getVehicleKind() + "") ? "" : carBean.getVehicleKind());
        params.put("vehicleType", TextUtils.isEmpty(carBean.getVehicleType() + "") ? "" : carBean.getVehicleType());
        params.put("isSignContract", cbx_sign.isChecked());//是否签订合同

        // The loading view shown here is hidden in onComplete below.
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object s) {
                // On success only the picks, the station fields and the shipper's name and phone
                // are cleared. The pickup address, faPoint, carBean, driverbean and the checkbox
                // mode stay, so the next order can reuse the same pickup.
                ToastUtils.showToast("快速调度成功");
                driver_info.setText("");
                cargo_info.setText("");
                money_info.setText("");
                car_info.setText("");
                dispatch_zhandian.setText("");
                dispatch_name.setText("");
                dispatch_tel.setText("");
                faname.setText("");
                faphone.setText("");
                dispatchTaskBOList.clear();
                bizBeanList.clear();
                cbx_sign.setChecked(false);
                moneys = "";
                times = "";
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        // The body is built under the name "addDispatchOrderNoIndent", and HttpResultFunc maps the
        // raw response before the subscriber sees it.
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().addDispatchOrderNoIndent(RequestUtils
                .returnBodys("addDispatchOrderNoIndent", params)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }


    /**
     * 查询站点信息列表
     */
    private void getstationVOList() {
        Map<Object, Object> params = RequestUtils.returnMap(getActivity());
        if (params == null)
            return;
        // The query asks for stations with partnerRole "1".
        params.put("partnerRole", "1");

        showLoadView();
        BaseSubscriber<List<EnterpriseStationApiVO>> subscriber = new BaseSubscriber<List<EnterpriseStationApiVO>>
                (this) {
            @Override
            public void onErrorMessage(String msg) {
                Log.e("onErrorMessage", "请求 onFailure " + msg);
            }

            @Override
            public void onSuccessMessage(List<EnterpriseStationApiVO> enterpriseStationApiVOList) {
                Log.e("onErrorMessage", "请求 成功 ");
                // A null or empty response leaves stationVOList as it was. Otherwise every
                // enterprise's stations are appended in response order, and enterprises without a
                // station list are skipped.
                if (enterpriseStationApiVOList != null && enterpriseStationApiVOList.size() > 0) {
                    stationVOList = new ArrayList<StationApiVO>();
                    for (EnterpriseStationApiVO vo : enterpriseStationApiVOList) {
                        if (vo.getStationVOList() != null) {
                            for (StationApiVO stationApiVO : vo.getStationVOList()) {
                                stationVOList.add(stationApiVO);
                            }
                        }
                    }
                }

            }

            @Override
            public void onComplete() {
                // The loading view is hidden before the base completion handling runs.
                hideLoadView();
                super.onComplete();
            }
        };
        Observable<List<EnterpriseStationApiVO>> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryStationByEnterpriseProcessor(RequestUtils.returnBodys
                        ("queryStationByEnterprise", params)).map(new HttpRetrofit
                        .HttpResultFunc<List<EnterpriseStationApiVO>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void showChooseStation() {
        // Until the station query has filled the list, tapping the station field shows nothing.
        if (stationVOList != null) {
            // The names array is index-aligned with stationVOList, so the sheet's position selects
            // both the shown name and the bean.
            final String[] types = new String[stationVOList.size()];
            for (int i = 0; i < stationVOList.size(); i++) {
                types[i] = stationVOList.get(i).getStationName();
            }

            new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet, new
                    OnItemClickListener2() {
                @Override
                public void onItemClick(Object o, int position) {
                    // A position of -1 is ignored, leaving any earlier station choice in place.
                    if (position != -1) {
                        dispatch_zhandian.setText(types[position]);
                        // The tag carries the chosen bean to submit, which reads it as stationVO.
                        dispatch_zhandian.setTag(stationVOList.get(position));
                        StationApiVO vo = stationVOList.get(position);
                        // The leader's name and mobile prefill the contact fields and stay
                        // editable; submit sends whatever those fields hold at that time.
                        dispatch_name.setText(vo.getLeaderName() == null ? "" : vo.getLeaderName() + "");
                        dispatch_tel.setText(vo.getLeaderMobile() == null ? "" : vo.getLeaderMobile() + "");

                    }
                }
            }).show();
        }
    }
}
