/*
 * Builds and submits a dispatch order from sub-orders picked in other screens. The driver,
 * vehicle, fee, time and sub-order pickers each return through onActivityResult, which stores the
 * chosen data in fields and shows a summary in the matching TextView. totalCount keeps the totals
 * label and its comma-joined tag in step with the sub-order list. submit validates those
 * TextViews, builds one task per sub-order plus order-level fields, and posts them. The station
 * list loads once from init and feeds the station picker, whose choice is kept as the view tag of
 * the station TextView.
 */
package com.cydario.dywl.carrier.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.cydario.dywl.carrier.model.SubIndentMergeVO;
import com.cydario.dywl.carrier.model.VehicleApiVO;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;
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
 * 运单新增
 */
public class AddDispatchFragment extends BaseFragment {

    /**
     * Station mode and address mode are exclusive; the listeners set up in init keep exactly one
     * of these two boxes in charge of where each task ends.
     */
    @BindView(R.id.cbstation)
    CheckBox cbstation;  //站点
    @BindView(R.id.cbsaddr)
    CheckBox cbsaddr; //地址
    @BindView(R.id.dispatch_zhandian)
    TextView dispatch_zhandian; //调度站点
    @BindView(R.id.layout_cargo1)
    LinearLayout layout_cargo1; //调度站点信息
    @BindView(R.id.ordertotal)
    TextView ordertotal; //订单基本数量
    @BindView(R.id.driver_info)
    TextView driver_info; //选择司机
    @BindView(R.id.money_info)
    TextView money_info; //选择费用
    @BindView(R.id.cargo_info)
    TextView cargo_info; //选择装货卸货时间
    @BindView(R.id.dispatch_name)
    EditText dispatch_name; //调度站点姓名
    @BindView(R.id.dispatch_tel)
    EditText dispatch_tel;  //调度站点 联系方式
    @BindView(R.id.car_info)
    TextView car_info; //选择载具 信息
    @BindView(R.id.submit)
    TextView submit; //提交按钮
    @BindView(R.id.cbx_sign)
    CheckBox cbx_sign; //我司代签
    @BindView(R.id.rcy_main)
    MaxRecyclerView rcyMain;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;


    //////////////////////////////////////////////
    public static final int ORDER_FLAG = 0x07; //进入子订单选择页面

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult, so
     * each value must stay distinct from ORDER_FLAG and the others.
     */
    public static final int CAR_FLAG = 0x06; //进入载具选择页面

    public static final int CARGO_FLAG = 0x03; //进入装货时间选择页面

    public static final int DRIVER_FLAG = 0x04; //进入司机选择页面

    public static final int MONEY_FLAG = 0x05; //进入费用选择页面

    /**
     * Created in initAdapter and handed to the adapter as its backing list, so every add or remove
     * here must be followed by notifyDataSetChanged.
     */
    List<SubIndentMergeVO> dispatchTaskBOList; // 调度运单 含子订单数据

    List<BizBillDetailBO> bizBeanList; //调度费用数据

    /**
     * Comma-separated string returned by the fee picker; submit reads index 0 as the clearing way
     * and 3 as the amount, and the label also shows index 4, so it needs at least five parts once
     * set.
     */
    private String moneys = ""; // 调度费用数据

    /**
     * Comma-separated string returned by the time picker; index 3 is the pickup time, 4 the
     * delivery time and 0 the remark, so at least five parts are needed.
     */
    private String times = ""; //装货，卸货

    /**
     * Created anew on each getData call, which starts a location request.
     */
    LocationUtil local;
    LatLonPoint faPoint, shouPoint;

    BaseQuickAdapter mAdapter;

    ChauffeurVO driverbean; //司机信息

    VehicleApiVO carBean; //车辆信息

    StationApiVO stationVO; //调度站点信息

    List<StationApiVO> stationVOList; //站点列表

    @Override
    public int getContentView() {
        return R.layout.app_fragment_dispatch;
    }


    @Override
    protected void loadData() {
    }


    @Override
    public void init(View view) {
        // Views must be bound before any listener below touches them.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy; without it the LocalBean handler would never be
        // called.
        EventBus.getDefault().register(this);
        getData();
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // The refresh listener is attached but the gesture is switched off, so getData runs here
        // only from init.
        mSwipe.setEnabled(false);

        // throttleFirst lets the first tap through and drops any further taps for two seconds, so
        // a double tap does not post the same order twice.
        RxView.clicks(submit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object unit) throws Exception {
                        submit();
                    }
                });

        cbstation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The address mode has no panel of its own; it hides this panel by unchecking this
                // box, which runs this listener again with false.
                layout_cargo1.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    cbsaddr.setChecked(false);
                    // A checked box is made unclickable so it cannot be unchecked by tapping it;
                    // the only way out is to check the other box.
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


        // setChecked fires the listener only when the state changes, so the visibility is also set
        // explicitly on the next line.
        cbstation.setChecked(false);
        layout_cargo1.setVisibility(cbstation.isChecked() ? View.VISIBLE : View.GONE);

        ordertotal.setText("任务量:0   货物总量:0kg,0m³,0件");
        // The station list is fetched once here; until it arrives, tapping the station field does
        // nothing.
        getstationVOList();
        // Must run before any click handler or result uses dispatchTaskBOList, because this call
        // creates that list.
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.exit, R.id.addorder, R.id.dispatch_zhandian, R.id.driver_info,
            R.id.cargo_info, R.id.money_info, R.id.car_info})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.exit: //取消
                hideKeyboard(getActivity());
                getActivity().finish();
                break;
            case R.id.addorder: //添加子订单列表
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("type", 14);
                intent.putExtra("title", "子订单列表");
                // The current selection is sent along with the request; whatever comes back is
                // appended to it in onActivityResult.
                intent.putExtra("list", (Serializable) dispatchTaskBOList);
                startActivityForResult(intent, ORDER_FLAG);
                break;
            case R.id.dispatch_zhandian: // 调度站点
                showChooseStation();
                break;
            case R.id.driver_info: //选择司机
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("title", "司机信息");
                startActivityForResult(intent, DRIVER_FLAG);
                break;
            case R.id.cargo_info: // 装货，卸货
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("type", 13);
                intent.putExtra("title", "揽货/送达时间");
                // The previous time string is passed back so the picker can start from the last
                // choice.
                intent.putExtra("values", times);
                startActivityForResult(intent, CARGO_FLAG);
                break;
            case R.id.money_info: // 费用
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("type", 12);
                intent.putExtra("title", "司机费用");
                // An empty list is sent in place of null, so the extra always holds a list.
                intent.putExtra("info", (Serializable) (bizBeanList == null ? new ArrayList<>() : bizBeanList));
                intent.putExtra("values", moneys);
                startActivityForResult(intent, MONEY_FLAG);
                break;
            case R.id.car_info: // 载具
                hideKeyboard(getActivity());
                intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("type", 15);
                intent.putExtra("title", "选择载具");
                intent.putExtra("affiliationType", "");
                startActivityForResult(intent, CAR_FLAG);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber that init registered; registering without this would keep the
        // fragment alive on the bus.
        EventBus.getDefault().unregister(this);
    }

    private void getData() {
        local = new LocationUtil(getActivity());
        local.startLocation();
        // Only clears the spinner; the location result itself arrives later through the LocalBean
        // event.
        mSwipe.setRefreshing(false);

    }


    /**
     * Receives the location events started by getData on the main thread; it currently leaves the
     * fields untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(LocalBean localBean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAR_FLAG: //车辆信息选择
                // -1 is Activity.RESULT_OK; a cancelled picker leaves the earlier choice and its
                // label as they were.
                if (resultCode != -1) {
                    return;
                }
                carBean = (VehicleApiVO) data.getExtras().getSerializable("carBean");
                ChauffeurVO carDriver = (ChauffeurVO) data.getExtras().getSerializable("driverbean");
                String plateNoColour = data.getExtras().getString("plateNoColour").trim();
                car_info.setText(carBean.getPlateNo() + "  " + plateNoColour);

                // The vehicle picker may return a driver bound to the vehicle; when it does, it
                // replaces any driver chosen earlier.
                if (carDriver != null) {
                    driverbean = carDriver;
                    driver_info.setText(driverbean.getRealName() + "  " + driverbean.getMobile());
                }

                break;
            case CARGO_FLAG: // 装货
                if (resultCode != -1) {
                    return;
                }
                times = data.getExtras().getString("values").trim();
                String[] values = times.split(",");
                // For example "remark,a,b,09:00,18:00" shows "09:00  18:00" and is kept whole in
                // times for submit.
                cargo_info.setText(values[3] + "  " + values[4]);

                break;
            case MONEY_FLAG: //费用信息
                if (resultCode != -1) {
                    return;
                }

                moneys = data.getExtras().getString("values").trim();
                // The fee lines are kept for the request body while the string drives the label
                // and the totals.
                bizBeanList = (List<BizBillDetailBO>) data.getExtras().getSerializable("bizBillDetailBOList");
                String[] moneystr = moneys.split(",");
                money_info.setText("￥" + moneystr[3] + "  " + moneystr[4]);

                break;
            case DRIVER_FLAG:   //司机信息
                if (resultCode != -1) {
                    return;
                }
                if (resultCode != -1) {
                    return;
                }
                driverbean = (ChauffeurVO) data.getExtras().getSerializable("driverbean");
                driver_info.setText(driverbean.getRealName() + "  " + driverbean.getMobile());
                break;
            case ORDER_FLAG:  //子订单列表
                if (resultCode != -1) {
                    return;
                }
                // Returned items are appended, not merged, so the list grows with each pick.
                List<SubIndentMergeVO> list = (List<SubIndentMergeVO>) data.getExtras().getSerializable("dispatchTaskBOList");
                dispatchTaskBOList.addAll(list);
                mAdapter.notifyDataSetChanged();

                // Recomputes the totals and the tag that submit later splits, and toggles the
                // empty view.
                totalCount();
                break;

        }
    }


    /**
     * Checks run in order: sub-orders first, station details only in station mode, then time,
     * vehicle, driver and fees; the first failing check shows a toast and stops. Filled labels
     * stand in for chosen values, so a non-empty label is taken to mean its field (times, carBean,
     * driverbean, moneys) was set by a picker.
     */
    private void submit() {
        String drivers_name = driver_info.getText().toString(); //司机信息

        String cargo_zh = cargo_info.getText().toString(); // 装货，卸货
        String money = money_info.getText().toString(); //费用
        String cars = car_info.getText().toString(); //载具
        String Damingchen = dispatch_name.getText().toString();  //调度站点 名称
        String DTelcontact = dispatch_tel.getText().toString();  //调度站点 联系方式
        String station = dispatch_zhandian.getText().toString(); // 调度站点

        // A non-empty list means totalCount has run at least once, so the ordertotal tag read
        // later is set.
        if (dispatchTaskBOList.size() == 0) {
            ToastUtils.showToast("请选择子订单");
            return;
        }


        if (cbstation.isChecked()) {
            // The tag is set together with the text in showChooseStation, so a station name in the
            // view comes with its station object.
            stationVO = (StationApiVO) dispatch_zhandian.getTag();

            if (TextUtils.isEmpty(station)) {
                ToastUtils.showToast("请选择站点");
                return;
            }

            if (TextUtils.isEmpty(Damingchen)) {
                ToastUtils.showToast("请输入姓名");
                return;
            }


            if (TextUtils.isEmpty(DTelcontact)) {
                ToastUtils.showToast("请输入联系号码");
                return;
            }
        }
        if (TextUtils.isEmpty(cargo_zh)) {
            ToastUtils.showToast("请输入揽货/送达时间");
            return;
        }

        if (TextUtils.isEmpty(cars)) {
            ToastUtils.showToast("请指定载具");
            return;
        }
        if (TextUtils.isEmpty(drivers_name)) {
            ToastUtils.showToast("请指定司机");
            return;
        }
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast("请输入费用信息");
            return;
        }

        String[] moneys_value = moneys.split(",");  //0运费结算方式，3金额
        String[] cargo_value = times.split(","); //3揽货时间，4送达时间，0备注

        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        // When no base map can be built, nothing is sent and no message is shown here.
        if (map == null) {
            return;
        }


        // Each selected sub-order becomes one task that starts at its consigner and uses the
        // shared pickup and delivery times.
        List<AddDispatchTaskBO> list = new ArrayList<>();
        for (SubIndentMergeVO bo : dispatchTaskBOList) {
            AddDispatchTaskBO addVO = new AddDispatchTaskBO();
            addVO.setCargoName(bo.getProductName());
            addVO.setEndExpectTime(cargo_value[4]);
            // In station mode every task ends at the chosen station, with the typed name and
            // number as contact and the station leader's mobile as phone; otherwise each task ends
            // at its own consignee.
            if (cbstation.isChecked()) {
                addVO.setTransfer(true);
                addVO.setEndAddress(stationVO.getStationAddress());
                addVO.setEndContactName(Damingchen);
                addVO.setEndContactMobile(DTelcontact);
                addVO.setEndContactPhone(stationVO.getLeaderMobile());
                addVO.setEndLatitude(stationVO.getLatitude());
                addVO.setEndLongitude(stationVO.getLongitude());
                addVO.setEndStationId(stationVO.getStationId());
                addVO.setEndStationName(stationVO.getStationName());
                addVO.setEndStationType(1);
            } else {
                addVO.setTransfer(false);
                addVO.setEndAddress(bo.getConsigneeAddress());
                addVO.setEndContactName(bo.getConsignee());
                addVO.setEndContactMobile(bo.getConsigneeMobile());
                addVO.setEndContactPhone(bo.getConsigneePhone());
                addVO.setEndLatitude(bo.getConsigneeLatitude());
                addVO.setEndLongitude(bo.getConsigneeLongitude());
            }
            addVO.setOrderNo(bo.getSubIndentNo());
            addVO.setOrderType(2);
            addVO.setPiece(bo.getPiece());
            addVO.setStartAddress(bo.getConsignerAddress());
            addVO.setStartContactName(bo.getConsigner());

            addVO.setStartContactMobile(bo.getConsignerMobile());
            addVO.setStartContactPhone(bo.getConsignerPhone());
            addVO.setStartLatitude(bo.getConsignerLatitude());
            addVO.setStartLongitude(bo.getConsignerLongitude());
            addVO.setStartExpectTime(cargo_value[3]);
            addVO.setTaskType(1);
            addVO.setVol(bo.getVol());
            addVO.setWeight(bo.getWeight());
            addVO.setWaybillNo(bo.getWaybillNo());
            addVO.setWaybillState(bo.getWaybillState());
            list.add(addVO);
        }

        map.put("bizBillDetailBOList", bizBeanList); //费用列表
        map.put("dispatchTaskBOList", list);  //调度子订单列表
        map.put("approvedLoadQuality", TextUtils.isEmpty(driverbean.getApprovedLoadQuality()) ? "" : driverbean.getApprovedLoadQuality());  //准允载重
        map.put("approvedLoadVolume", TextUtils.isEmpty(driverbean.getApprovedLoadVolume() + "") ? "" : driverbean.getApprovedLoadVolume());  //准允载方
        map.put("chauffeurId", driverbean.getChauffeurId());
        map.put("chauffeurName", driverbean.getRealName());
        map.put("clearingWay", moneys_value[0]);
        map.put("isPublished", true);
        map.put("plateNo", carBean.getPlateNo());
        map.put("surplusLoadQuality", carBean.getSurplusLoadQuality());
        map.put("surplusLoadVolume", carBean.getSurplusLoadVolume());
        map.put("taskCnt", dispatchTaskBOList.size());
        map.put("totalAmount", moneys_value[3]);
        // The tag holds weight, volume and pieces in that order, as written by totalCount; e.g.
        // "150.5,2.0,5" gives totalWeight 150.5, totalVol 2.0 and totalPiece 5.
        String[] start_value = ((String) ordertotal.getTag()).split(",");
        map.put("totalPiece", start_value[2]);
        map.put("totalVol", start_value[1]);
        map.put("totalWeight", start_value[0]);
        map.put("description", cargo_value[0]);
        map.put("vehicleId", TextUtils.isEmpty(carBean.getVehicleId()) ? "" : carBean.getVehicleId());
        map.put("vehicleKind", TextUtils.isEmpty(carBean.getVehicleKind() + "") ? "" : carBean.getVehicleKind());
        map.put("vehicleType", TextUtils.isEmpty(carBean.getVehicleType() + "") ? "" : carBean.getVehicleType());
        map.put("isSignContract", cbx_sign.isChecked()); //是否我司代签


        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccessMessage(Object data) {
                // Resets the form so the next order starts empty; the station and address boxes
                // keep their state, and the totals tag is rewritten when sub-orders are added
                // again.
                ToastUtils.showToast("调度成功");
                driver_info.setText("");
                cargo_info.setText("");
                money_info.setText("");
                car_info.setText("");
                dispatch_zhandian.setText("");
                dispatch_name.setText("");
                dispatch_tel.setText("");
                dispatchTaskBOList.clear();
                mAdapter.notifyDataSetChanged();
                bizBeanList.clear();
                moneys = "";
                times = "";
                cbx_sign.setChecked(false);
                ordertotal.setText("任务量:0   货物总量:0kg,0m³,0件");
                layEmpty.setVisibility(dispatchTaskBOList.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // super.onComplete runs first, then the loading view is hidden.
                hideLoadView();
            }
        };

        Observable<Object> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .addDispatchOrder(RequestUtils.returnBodys("addDispatchOrder", map)).
                        map(new HttpRetrofit.HttpResultFunc<Object>());
        // The reply passes through HttpResultFunc before the subscriber's success or error method
        // is called.
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }


    /**
     * 设置显示内容
     */
    private void initAdapter() {
        LinearLayoutManager managers = new LinearLayoutManager(getActivity());
        managers.setOrientation(LinearLayoutManager.VERTICAL);
        rcyMain.setLayoutManager(managers);

        dispatchTaskBOList = new ArrayList<>();

        // The adapter shares dispatchTaskBOList rather than copying it, which is why the code
        // elsewhere changes that list and then calls notifyDataSetChanged.
        rcyMain.setAdapter(mAdapter = new BaseQuickAdapter<SubIndentMergeVO, BaseViewHolder>(R.layout.dispatch_order_chooseitem, dispatchTaskBOList) {
            @Override
            protected void convert(BaseViewHolder ba, SubIndentMergeVO itemBean) {
                TextView subIndentNo = ba.getView(R.id.fsNo); //子订单号

                TextView tvSendAddr = ba.getView(R.id.tvSendAddr);  //发货地
                TextView tvdDestAddr = ba.getView(R.id.tvdDestAddr);  //收货地

                TextView source_cargo_name = ba.getView(R.id.source_cargo_name);  //货物名称

                ImageButton ibDeled = ba.getView(R.id.ibDeled);

                subIndentNo.setText(TextUtils.isEmpty(itemBean.getIndentNo()) ? "" : ("订单号 " + itemBean.getIndentNo()));

                // Addresses are stored as "/"-separated parts; with three or more parts only parts
                // 1 and 2 are shown, joined by "·", e.g. "A/B/C/D" shows "B·C", otherwise the
                // whole address is shown.
                tvSendAddr.setText(!TextUtils.isEmpty(itemBean.getConsignerAddress()) ? (itemBean.getConsignerAddress().split("/").length >= 3 ? itemBean.getConsignerAddress().split("/")[1] + "·" + itemBean.getConsignerAddress().split("/")[2] : itemBean.getConsignerAddress()) : "");
                tvdDestAddr.setText(!TextUtils.isEmpty(itemBean.getConsigneeAddress()) ? (itemBean.getConsigneeAddress().split("/").length >= 3 ? itemBean.getConsigneeAddress().split("/")[1] + "·" + itemBean.getConsigneeAddress().split("/")[2] : itemBean.getConsigneeAddress()) : "");
                String str = "";
                // Weight, volume and pieces are joined with "/" and followed by the carrier name,
                // e.g. "100kg/1.2m³/3件   name".
                str = !TextUtils.isEmpty(itemBean.getWeight() + "") ? (itemBean.getWeight() + "kg") : "";
                str += !TextUtils.isEmpty(itemBean.getVol() + "") ? ((TextUtils.isEmpty(str) ? "" : "/") + itemBean.getVol() + "m³") : "";
                str += !TextUtils.isEmpty(itemBean.getPiece() + "") ? ((TextUtils.isEmpty(str) ? "" : "/") + itemBean.getPiece() + "件") : "";
                str += "   " + itemBean.getCarrierName();
                source_cargo_name.setText(str);

                // Registers the delete button so its taps reach the child click listener below.
                ba.addOnClickListener(R.id.ibDeled);
            }
        });

        mAdapter.openLoadAnimation(2);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SubIndentMergeVO itembean = (SubIndentMergeVO) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ibDeled: //移除
                        // Removing by adapter position works because the adapter shows this same
                        // list in the same order.
                        dispatchTaskBOList.remove(position);
                        mAdapter.notifyDataSetChanged();
                        // Totals, tag and empty view are recomputed after each removal, including
                        // down to zero items.
                        totalCount();
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }


    /**
     * 统计数量，重量，体积
     */
    private void totalCount() {
        // Each piece must parse as an int and each weight and volume as a double, or the parse
        // throws.
        int int1 = 0;
        for (SubIndentMergeVO bean : dispatchTaskBOList) {
            int1 += Integer.parseInt(bean.getPiece());
        }

        double weitht = 0;
        double weight1 = 0;
        for (SubIndentMergeVO bean : dispatchTaskBOList) {
            weight1 += Double.parseDouble(bean.getWeight());
        }

        for (SubIndentMergeVO bean : dispatchTaskBOList) {
            weitht += Double.parseDouble(bean.getVol());
        }

        // e.g. pieces "3" and "2", weights "100" and "50.5", volumes "1.2" and "0.8" give 5
        // pieces, 150.5 kg and a volume sum of 2.0; only the volume goes through
        // Util.GetDoubleString.
        ordertotal.setText("任务量:" + dispatchTaskBOList.size() + "   货物总量:" + weight1 + "kg," + Util.GetDoubleString(weitht) + "m³," + int1 + "件");

        String keycount = weight1 + "," + weitht + "," + int1;
        // The unformatted sums are kept as "weight,volume,pieces" for submit to send as totals.
        ordertotal.setTag(keycount);
        layEmpty.setVisibility(dispatchTaskBOList.size() > 0 ? View.GONE : View.VISIBLE);
    }


    private void getstationVOList() {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        // Request flag sent as it stands with the station query.
        map.put("partnerRole", "1");
        showLoadView();
        BaseSubscriber<List<EnterpriseStationApiVO>> subscriber = new BaseSubscriber<List<EnterpriseStationApiVO>>(this) {
            @Override
            public void onErrorMessage(String errorMessage) {
                Log.e("onErrorMessage", "请求 onFailure " + errorMessage);
            }

            @Override
            public void onSuccessMessage(List<EnterpriseStationApiVO> mlist) {
                Log.e("onErrorMessage", "请求 成功 ");
                // A null or empty reply leaves stationVOList as it was, which starts as null, so
                // the station picker then shows nothing.
                if (mlist != null && mlist.size() > 0) {
                    stationVOList = new ArrayList<>();
                    // Stations are flattened across all enterprises into one list in reply order,
                    // which the picker's positions rely on.
                    for (EnterpriseStationApiVO itemBean : mlist) {
                        if (itemBean.getStationVOList() != null) {
                            for (StationApiVO vo : itemBean.getStationVOList()) {
                                stationVOList.add(vo);
                            }
                        }
                    }
                }

            }


            @Override
            public void onComplete() {
                hideLoadView();
                super.onComplete();
            }
        };
        Observable<List<EnterpriseStationApiVO>> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .queryStationByEnterpriseProcessor(RequestUtils.returnBodys("queryStationByEnterprise", map)).
                        map(new HttpRetrofit.HttpResultFunc<List<EnterpriseStationApiVO>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }


    private void showChooseStation() {
        // With no stations loaded the tap is ignored without a message.
        if (stationVOList != null) {
            // Names are built in the same order as stationVOList so a picked position indexes both
            // arrays.
            final String[] types = new String[stationVOList.size()];
            for (int i = 0; i < stationVOList.size(); i++) {
                types[i] = stationVOList.get(i).getStationName();
            }
            AlertView ac = new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                @Override
                public void onItemClick(Object o, int position) {
                    // A position of -1 is not a station and leaves the current choice in place.
                    if (position != -1) {
                        dispatch_zhandian.setText(types[position]);
                        dispatch_zhandian.setTag(stationVOList.get(position));
                        StationApiVO vo = stationVOList.get(position);
                        // The leader's name and mobile prefill the contact fields, and the user
                        // may still edit them before submitting.
                        dispatch_name.setText(vo.getLeaderName() == null ? "" : vo.getLeaderName() + "");
                        dispatch_tel.setText(vo.getLeaderMobile() == null ? "" : vo.getLeaderMobile() + "");
                    }
                }
            });
            ac.show();
        }
    }


}
