/*
 * Lets a user fill in and submit a local transport order tied to a dispatch task. init reads the
 * task id and carrier enterprise id from the arguments, starts location, wires a throttled submit
 * button and asks the server for the task, which pre-fills the sender fields and, for transfer
 * tasks, the receiver fields too. The address, shipper and cargo pickers are started for a result.
 * onActivityResult copies what they return into the views and into persons, subIndentBOList,
 * faPoint and shouPoint. submit validates the form, writes contact and coordinate data into the
 * first cargo entry, scales its weights once and posts the order. On success it clears the form,
 * posts an event and closes the activity.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.cydario.dywl.fun.map.MapLocalActivity;
import com.cydario.dywl.fun.mvp.model.CargoVO;
import com.cydario.dywl.fun.mvp.model.DispatchTaskPageVO;
import com.cydario.dywl.utils.MobileUtil;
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

public class AddLocalOrderFragment extends BaseFragment {

    /**
     * Request codes checked in onActivityResult; they equal CARGO_FLAG (3) and DRIVER_FLAG (4).
     * Because of that, results from pickers started with those flags land in the matching cases.
     */
    private static final int SCANNIN_SJ_CODE = 3;
    private static final int SCANNIN_GREQUEST_CODE = 4;
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    /**
     * Request codes for the two map pickers: 1 marks the sending address and 2 marks the receiving
     * address.
     */
    public static final int ADDRESS_CODE_FA = 1;
    public static final int ADDRESS_CODE_SHOU = 2;
    /**
     * Request codes passed to startActivityForResult in onViewClicked for the cargo and shipper
     * screens.
     */
    public static final int CARGO_FLAG = 0x03;
    public static final int DRIVER_FLAG = 0x04;
    public static final int MONEY_FLAG = 0x05;


    SwipeRefreshLayout mSwipe;
    EditText faname;
    EditText faphone;
    EditText fa_txtaddress;
    TextView fa_txtaddr;
    EditText shouname;
    EditText shouphone;
    EditText shou_txtaddress;
    TextView shou_txtaddr;
    TextView driver_info;
    TextView cargo_info;
    TextView submit;
    LocationUtil local;
    public static final int DECODE = 1;
    /**
     * Comma-separated shipper record returned by the shipper picker. submit splits it into request
     * fields, and it is reset to empty after a successful submit.
     */
    private String persons = "";
    /**
     * Dispatch task number taken from the arguments, sent as doNo by both requests.
     */
    public String id = "";
    public String carrierEnterpriseId = "";
    /**
     * Cargo entries from the cargo picker. Only element 0 gets contact and coordinate data and
     * scaled weights in submit. The current list, or an empty list when none exists yet, is handed
     * back to the picker.
     */
    List<AddSubIndentBO> subIndentBOList;//货物信息
    /**
     * True once the weights in subIndentBOList have been scaled for submit.
     */
    private boolean weightsScaled = false;
    /**
     * Sender and receiver coordinates, set from a map picker result or from the task loaded in
     * queryNoneDispatchTask; submit reads both.
     */
    LatLonPoint faPoint;
    LatLonPoint shouPoint;
    @Override
    public int getContentView() {

        return R.layout.app_fragment_addtask;
    }

    @Override
    public void init(View view) {
        // Binding must come first, because getData and the listeners below use mSwipe and submit.
        // The EventBus registration is paired with the unregister in onDestroy.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            carrierEnterpriseId = bundle.getString("carrierEnterpriseId");
        }
        getData();
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // Pull-to-refresh is turned off, so location starts only once, through the getData call
        // above.
        mSwipe.setEnabled(false);//不可下拉

        // throttleFirst passes the first tap and drops further taps for the next two seconds, so a
        // double tap cannot post the same order twice.
        RxView.clicks(submit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submit();
            }
        });
        // Runs after the arguments are read because the query sends id as doNo.
        queryNoneDispatchTask();
    }

    @Override
    protected void loadData() {

    }
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Each picker is started with a request code that decides which branch of onActivityResult
     * fills the views; the keyboard is hidden before each one.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exit:
                hideKeyboard(getActivity());
                getActivity().finish();
                break;
            case R.id.driver_info://托运人信息
                hideKeyboard(getActivity());
                Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("carrierEnterpriseId", carrierEnterpriseId);
                intent.putExtra("title", "托运人信息");
                startActivityForResult(intent, DRIVER_FLAG);
                break;
            case R.id.cargo_info://货物信息

                hideKeyboard(getActivity());
                Intent intent2 = new Intent(getActivity(), TakeOrderActivity.class);
                intent2.putExtra("type", 6);
                intent2.putExtra("title", "货物信息");
                // A null list is replaced by an empty ArrayList so the picker always receives the
                // extra; the cast picks the Serializable overload of putExtra.
                intent2.putExtra("info",(Serializable)(subIndentBOList == null ? new ArrayList() : subIndentBOList));
                startActivityForResult(intent2, CARGO_FLAG);

                break;
            case R.id.fa_txtaddr:
                hideKeyboard(getActivity());
                startActivityForResult(new Intent(getActivity(), MapLocalActivity.class), ADDRESS_CODE_FA);
                break;
            case R.id.shou_txtaddr:
                hideKeyboard(getActivity());
                startActivityForResult(new Intent(getActivity(), MapLocalActivity.class), ADDRESS_CODE_SHOU);
                break;


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(LocalBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(shou_txtaddr.getText())) {
                return;
            } else {
                if (!TextUtils.isEmpty(bean.getAddressLongitude())) {
                    if (!TextUtils.isEmpty(bean.getAddressLatitude())) {

                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Creates and starts a new LocationUtil on each call, then stops the refresh spinner at once
     * without waiting for a location.
     */
    private void getData() {

        local = new LocationUtil(getActivity());
        local.startLocation();
        mSwipe.setRefreshing(false);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Shipper picker result: the whole comma-separated string is kept in persons and field
            // 4, the shipper name as read in submit, is shown. A string with fewer than five
            // fields throws here.
            case SCANNIN_GREQUEST_CODE://托运人基础数据返回信息
                if (getActivity().RESULT_OK == resultCode) {
                    Bundle bundle = data.getExtras();
                    persons = bundle.getString("values").trim();
                    String[] list = persons.split(",");
                    driver_info.setText(list[4]);

                }
                break;
            // Cargo picker result: a new list arrives with unscaled weights. weightsScaled is
            // therefore cleared so the next submit multiplies by 1000 again.
            case SCANNIN_SJ_CODE://货物信息返回信息
                if (getActivity().RESULT_OK == resultCode) {
                    String values = data.getExtras().getString("values").trim();
                    subIndentBOList = (List<AddSubIndentBO>) data.getExtras().getSerializable("subIndentBOList");
                    weightsScaled = false;
                    cargo_info.setText(values);
                }
                break;
            // Map picker result: the district goes in the tappable label, the street address in
            // the editable field, and the point in faPoint or shouPoint.
            case ADDRESS_CODE_FA:
                if (getActivity().RESULT_OK == resultCode) {
                    String city = data.getExtras().getString("city").trim();
                    String district = data.getExtras().getString("district").trim();
                    String address = data.getExtras().getString("address").trim();
                    faPoint = data.getExtras().getParcelable("point");
                    fa_txtaddr.setText(district + "");
                    fa_txtaddress.setText(address + "");
                }
                break;
            case ADDRESS_CODE_SHOU:
                if (getActivity().RESULT_OK == resultCode) {
                    String city = data.getExtras().getString("city").trim();
                    String district = data.getExtras().getString("district").trim();
                    String address = data.getExtras().getString("address").trim();
                    shouPoint = data.getExtras().getParcelable("point");
                    shou_txtaddr.setText(district + "");
                    shou_txtaddress.setText(address + "");
                }
                break;

        }
    }

    /**
     * 提交数据
     */
    private void submit() {
        String faName = faname.getText().toString();
        String faPhone = faphone.getText().toString();
        // Each address has two parts: fa_place and shou_place are the district labels, and faPlace
        // and shouPlace are the typed details. submit joins them later.
        String faPlace = fa_txtaddress.getText().toString();
        String fa_place = fa_txtaddr.getText().toString();
        String shouName = shouname.getText().toString();
        String shouPhone = shouphone.getText().toString();
        String shouPlace = shou_txtaddress.getText().toString();
        String shou_place = shou_txtaddr.getText().toString();
        String person = driver_info.getText().toString();
        String cargo = cargo_info.getText().toString();

        // Checks run in form order and stop at the first failure, showing a single toast.
        if (TextUtils.isEmpty(faName)) {
            ToastUtils.showToast("请输入发货人姓名");
            return;
        }
        if (!MobileUtil.isMobile(faPhone)) {
            ToastUtils.showToast("发货人手机号有误");
            return;
        }
        if (TextUtils.isEmpty(fa_place)) {
            ToastUtils.showToast("请选择发货地址");
            return;
        }
        if (TextUtils.isEmpty(faPlace)) {
            ToastUtils.showToast("请输入详细地址");
            return;
        }

        if (TextUtils.isEmpty(shouName)) {
            ToastUtils.showToast("请输入收货人姓名");
            return;
        }
        if (!MobileUtil.isMobile(shouPhone)) {
            ToastUtils.showToast("收货人手机号有误");
            return;
        }
        if (TextUtils.isEmpty(shou_place)) {
            ToastUtils.showToast("请选择收货地址");
            return;
        }

        if (TextUtils.isEmpty(shouPlace)) {
            ToastUtils.showToast("请输入详细地址");
            return;
        }

        if (TextUtils.isEmpty(cargo)) {
            ToastUtils.showToast("请输入货物信息");
            return;
        }
        if (TextUtils.isEmpty(person)) {
            ToastUtils.showToast("请输入托运人信息");
            return;
        }
        // Weights are multiplied by 1000 only on the first submit after a cargo list arrives.
        // weightsScaled stops a retry after a failed request from scaling again. Example: a weight
        // of "2.5" becomes 2500 on the first tap and stays 2500 on a second tap.
        if (subIndentBOList != null) {
            //货物重量
            double scale = weightsScaled ? 1 : 1000;
            // Only element 0's total weight is parsed, so it must hold a numeric string. Each
            // CargoVO under that entry is scaled by the same factor.
            double m1 = Double.parseDouble(subIndentBOList.get(0).getWeight()) * scale;
            if (subIndentBOList.get(0).getCargoBOList() != null) {
                List<CargoVO> cargolist = subIndentBOList.get(0).getCargoBOList();
                for (int i = 0; i < cargolist.size(); i++) {
                    double weight = cargolist.get(i).getWeight();
                    cargolist.get(i).setWeight(weight * scale);
                }
            }
            subIndentBOList.get(0).setWeight(Util.GetDoubleString(m1));
            // Set only after both the total and the per-item weights have been scaled.
            weightsScaled = true;
            subIndentBOList.get(0).setConsigner(faName);
            // Each full address is the district label plus the typed detail, e.g. "A/B/C/" + "Road
            // 5" gives "A/B/C/Road 5". faPoint and shouPoint must already be set by a picker or
            // the task query.
            subIndentBOList.get(0).setConsignerAddress(fa_place + faPlace);
            subIndentBOList.get(0).setConsignerMobile(faPhone);
            subIndentBOList.get(0).setConsignerLatitude(faPoint.getLatitude() + "");
            subIndentBOList.get(0).setConsignerLongitude(faPoint.getLongitude() + "");
            // Collection and delivery ways are fixed at 1 for every order from this screen.
            subIndentBOList.get(0).setCollectWay(1);
            subIndentBOList.get(0).setDeliveryWay(1);
            subIndentBOList.get(0).setConsignee(shouName);
            subIndentBOList.get(0).setConsigneeAddress(shou_place + shouPlace);

            subIndentBOList.get(0).setConsigneeMobile(shouPhone);

            subIndentBOList.get(0).setConsigneeLatitude(shouPoint.getLatitude() + "");
            subIndentBOList.get(0).setConsigneeLongitude(shouPoint.getLongitude() + "");
        }

        String p = persons;
        // persons needs at least twelve comma-separated fields (indexes 0 to 11). String.split
        // drops trailing empty strings, so an empty last field shortens the array.
        String[] list = p.split(",");
        //                   partnerRole:list[0],用来判断托运人 shipperAccountNo;list[1],shipperEnterpriseId;list[2]
        //                   shipperId:list[3],shipperName:list[4],shipperNo:list[5],shipperSubjectId：list[6],shipperType:list[7],indent-source-no:list[8]
        Map<Object, Object> params = RequestUtils.returnMap(getActivity());
        // When returnMap yields null, nothing is sent and no loading view appears.
        if (params == null) {
            return;
        }
        params.put("doNo", id);
        params.put("description", subIndentBOList.get(0).getRemark());//备注
        params.put("subIndentBOList", subIndentBOList);//货物信息
        // Billing and product type are fixed at 1.
        params.put("billingType", 1);
        params.put("productType", 1);

        params.put("partnerRole", list[0]);
        params.put("shipperAccountNo", list[1]);
        params.put("shipperEnterpriseId", list[2]);
        params.put("shipperId", list[3]);
        params.put("shipperName", list[4]);
        params.put("shipperNo", list[5]);
        params.put("shipperSubjectId", list[6]);
        params.put("shipperType", list[7]);
        params.put("indentSourceNo", list[8]);
        // Indexes 9 to 11 are read out of order: 10 is the receipt flag, 11 the invoice flag and 9
        // the invoice type.
        params.put("hasReceipt", list[10]);
        params.put("hasInvoice", list[11]);
        params.put("invoiceType", list[9]);


        // The loading view shown here is hidden in onComplete below.
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {


            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            // On success the form is cleared, except the sending address fields. The string event
            // "signsuccess" is then posted and the hosting activity closed.
            @Override
            public void onSuccessMessage(Object result) {
                ToastUtils.showToast("补录信息成功");
                shou_txtaddress.setText("");
                shou_txtaddr.setText("");
                driver_info.setText("");
                cargo_info.setText("");
                faname.setText("");
                faphone.setText("");
                shouname.setText("");
                shouphone.setText("");
                persons = "";
                EventBus.getDefault().post("signsuccess");
                getActivity().finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        // The order is posted under the method name createIndentBindTask, and the response goes
        // through HttpResultFunc before it reaches the subscriber.
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .addAppTruckLoadIndent(RequestUtils.returnBodys("createIndentBindTask", params)).map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }


    /**
     * 获取任务信息
     */
    private void queryNoneDispatchTask() {
        // Loads the task so the form can be pre-filled; a failure is only logged, leaving the
        // fields for manual entry.
        Map<Object, Object> params = RequestUtils.returnMap(getActivity());
        if (params == null) {
            return;
        }
        params.put("doNo", id);
        showLoadView();
        BaseSubscriber<DispatchTaskPageVO> subscriber2 = new BaseSubscriber<DispatchTaskPageVO>(this) {

            @Override
            public void onErrorMessage(String msg) {
                Log.e("onErrorMessage", "请求 onFailure " + msg);
            }

            @Override
            public void onSuccessMessage(DispatchTaskPageVO task) {
                Log.e("onErrorMessage", "请求 成功 ");
                if (null != task) {
                    String faPlace = "";
                    String faPlace_detail = "";
                    // The address is split on "/". When there are at least three parts, the first
                    // three plus a trailing slash become the district label. Example: "P/C/D/Road
                    // 5" gives the label "P/C/D/"; "P/C" keeps the label "P/C".
                    if (!TextUtils.isEmpty(task.getStartAddress())) {
                        faPlace = task.getStartAddress();
                        faPlace_detail = task.getStartAddress();
                        String address = task.getStartAddress();
                        String[] list = address.split("/");
                        if (list.length >= 3) {
                            faPlace = list[0] + "/" + list[1] + "/" + list[2] + "/";
                        }
                    }

                    fa_txtaddr.setText(faPlace);
                    fa_txtaddress.setText(faPlace_detail);
                    // The detail is the address minus the label, but only when the label is not
                    // longer. "P/C/D/Road 5" leaves "Road 5", and "P/C" leaves "". With "P/C/D"
                    // the label "P/C/D/" is longer, so the detail stays "P/C/D".
                    if (faPlace_detail.length() >= faPlace.length()) {
                        fa_txtaddress.setText(faPlace_detail.substring(faPlace.length()));
                    }
                    // Coordinates arrive as strings and Double.parseDouble throws on null or
                    // non-numeric values. The setters then store latitude and longitude by name.
                    faPoint = new LatLonPoint(Double.parseDouble(task.getStartLongitude()), Double.parseDouble(task.getStartLatitude()));
                    faPoint.setLatitude(Double.parseDouble(task.getStartLatitude()));
                    faPoint.setLongitude(Double.parseDouble(task.getStartLongitude()));

                    faname.setText(TextUtils.isEmpty(task.getStartContactName()) ? "" : task.getStartContactName());
                    faphone.setText(TextUtils.isEmpty(task.getStartContactMobile()) ? "" : task.getStartContactMobile());

                    // For non-transfer tasks only the sender side is pre-filled, and the receiver
                    // fields are left for the user.
                    if (!task.getTransfer()) {
                        return;
                    }
                    String shouPlace = "";
                    String shouPlace_detail = "";
                    if (!TextUtils.isEmpty(task.getEndAddress())) {
                        shouPlace = task.getEndAddress();
                        shouPlace_detail = task.getEndAddress();
                        String address = task.getEndAddress();
                        String[] list = address.split("/");
                        if (list.length >= 3) {
                            shouPlace = list[0] + "/" + list[1] + "/" + list[2] + "/";
                        }
                    }

                    // The receiver side repeats the sender logic above using the end address,
                    // coordinates and contact.
                    shou_txtaddr.setText(shouPlace);
                    shou_txtaddress.setText(shouPlace_detail);
                    if (shouPlace_detail.length() >= shouPlace.length()) {
                        shou_txtaddress.setText(shouPlace_detail.substring(shouPlace.length()));
                    }
                    shouPoint = new LatLonPoint(Double.parseDouble(task.getEndLongitude()), Double.parseDouble(task.getEndLatitude()));
                    shouPoint.setLatitude(Double.parseDouble(task.getEndLatitude()));
                    shouPoint.setLongitude(Double.parseDouble(task.getEndLongitude()));
                    shouname.setText(TextUtils.isEmpty(task.getEndContactName()) ? "" : task.getEndContactName());
                    shouphone.setText(TextUtils.isEmpty(task.getEndContactMobile()) ? "" : task.getEndContactMobile());
                }
            }

            @Override
            public void onComplete() {
                // Hides the loading view shown before the request, whether it ended in success or
                // failure.
                hideLoadView();
                super.onComplete();
            }
        };
        // Sent under the method name queryNoneDispatchTask with doNo set to the task id.
        Observable<DispatchTaskPageVO> observable2 = HttpRetrofit.getInstance().getServiceApi()
                .queryDetailAcceptDispatchTask(RequestUtils.returnBodys("queryNoneDispatchTask", params)).map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable2, subscriber2);
    }

}
