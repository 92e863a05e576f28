/*
 * Collects the details of the logged-in user's vehicle, fills the form from the car stored locally
 * for that phone number, uploads two photos and sends the whole form to the server. init binds the
 * views and wires the plate view's callbacks. It also hooks up the checkbox that shows or hides
 * the plate's last cell, runs setData to fill the form, and throttles the submit button. Tapping a
 * photo area sets type to "A" or "B" and opens a picker; takeSuccess then uploads the chosen
 * images, and the returned URL goes into pathA or pathB. submit checks the fields, saves a UserCar
 * locally under tel, posts an addVehicle request, and on success posts the saved UserCar on the
 * default EventBus.
 */
package com.cydario.dywl.fun.main.login_info.fra;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.winterpei.LicensePlateView;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseUploadFragment;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.HttpRetrofitLoad;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.GlideUtils;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CarInfoFragment extends BaseUploadFragment implements LicensePlateView.InputListener {

    /**
     * Set by CarInfoFragment_ViewBinding when ButterKnife.bind runs in init. Each view field below
     * is null before that call and after unbind.
     */
    ImageView car_a;
    ImageView car_b;
    EditText register_carnumber;
    TextView register_cartype;
    EditText register_cartotal;
    EditText register_approvedLoadQuality;
    EditText register_vehicleCardNo;
    EditText register_carlength;
    EditText register_carwidth;
    EditText register_carheight;
    LicensePlateView mPlateView;
    RelativeLayout mContainer;
    CheckBox cbx_txt;
    TextView car_next;
    LinearLayout layout_a;
    LinearLayout layout_b;

    /**
     * "A" or "B", set by onViewClicked just before the picker opens. upLoadImage reads it when an
     * upload starts.
     */
    private String type = "";
    /**
     * URL of the first photo, taken from an upload response or from the stored car in setData.
     * submit will not proceed while this or pathB is empty.
     */
    private String pathA = "";
    private String pathB = "";
    /**
     * Login phone number. It is the key under which the UserCar is read and saved, so it must be
     * set before setData or submit run.
     */
    private String tel = "";

    /**
     * Set in inputComplete and cleared in deleteContent, so it holds a plate only while the
     * input is complete.
     */
    String plateNo = "";

    /**
     * Created in init and used by showCheckImage to start picking or taking a photo through
     * getTakePhoto().
     */
    private CustomHelper customHelper;

    @Override
    public int getContentView() {
        return R.layout.app_register_car;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Order matters here: views must be bound before any field is touched, and tel must be read
     * before setData looks up the stored car. setData runs after the checkbox listener is
     * attached, so its setChecked(true) also goes through that listener.
     */
    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        // Reset so a plate left over from an earlier view of this fragment does not count as
        // entered until the plate view reports a complete input again.
        plateNo = "";
        customHelper = new CustomHelper();

        tel = SharedPrefUtil.getLoginPhone(getActivity());
        mPlateView.setInputListener(this);
        mPlateView.setKeyboardContainerLayout(mContainer);
        cbx_txt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPlateView.showLastView();
                } else {
                    mPlateView.hideLastView();
                }
            }
        });

        setData();

        //提交按钮
        RxView.clicks(car_next)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        submit();
                    }
                });
    }

    /**
     * Called by the binding class for five views. Both photo-A views set type "A" and both photo-B
     * views set "B", and all four open the same picker with num 1. The vehicle-kind text opens the
     * kind list instead.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_a:
                type = "A";
                showCheckImage(1);
                break;
            case R.id.car_a:
                type = "A";
                showCheckImage(1);
                break;
            case R.id.layout_b:
                type = "B";
                showCheckImage(1);
                break;
            case R.id.car_b:
                type = "B";
                showCheckImage(1);
                break;
            case R.id.register_cartype:
                showChooseCarType();
                break;
        }
    }

    /**
     * Each successful pick or capture is uploaded right away. The slot it fills depends on the
     * type set by the last tap.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        upLoadImage(result.getImages());
    }

    /**
     * side keeps the slot that type held when the upload began, because the response arrives later
     * on the subscriber.
     */
    private void upLoadImage(ArrayList<TImage> images) {
        final String side = type;
        // The multipart body is built on a new thread, and the request is handed to
        // HttpRetrofitLoad from that thread.
        Thread mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        TImage tImage1 = images.get(i);
                        // Each image is sent from its compressed copy, not its original path.
                        String imagUrl = tImage1.getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // Every image goes under the same part name "file", so two images make two
                        // "file" parts in one request.
                        builder.addFormDataPart("file", file.getName(), body);
                    }
                }
                MultipartBody requestBody = builder.build();
                BaseSubscriber<String> observer = new BaseSubscriber<String>(CarInfoFragment.this) {

                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(String result) {
                        Log.e("imagUrl", result);
                        ToastUtils.showToast("图片上传成功");
                        // The response text is used as the image URL. A null result still shows
                        // the success toast but leaves both slots unchanged.
                        if (result != null) {

                            // The slot comes from type at the moment the upload started. Any
                            // value other than "A" fills slot B.
                            if ("A".equals(side)) {
                                pathA = result;
                                GlideUtils.loadImage(getActivity(), result, car_a);
                                car_a.setVisibility(View.VISIBLE);
                            } else {
                                pathB = result;
                                GlideUtils.loadImage(getActivity(), result, car_b);
                                car_b.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                };
                Observable<String> observable = HttpRetrofitLoad.getInstance().getServiceApi()
                        .upload(requestBody).map(new HttpRetrofitLoad.HttpResultFunc<String>());
                HttpRetrofitLoad.getInstance().toSubscriber(observable, observer);
            }
        });
        mThread.start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Required fields are checked in a fixed order: plate, license number, kind, total mass,
     * approved load, photo A, photo B. The first empty one shows a toast and returns before
     * anything is saved or sent. Vehicle card number and the three exterior sizes are optional.
     */
    private void submit() {

        String plateNuber = plateNo;
        String carNumber = register_carnumber.getText().toString();
        String carType = "";
        // The tag is a string set by showChooseCarType or setData. A null dictionary value turned
        // into a string with + "" becomes "null", and that value counts as no kind chosen.
        if (register_cartype.getTag() != null && !"null".equals(register_cartype.getTag())) {
            carType = register_cartype.getTag().toString();
        }

        String carTotal = register_cartotal.getText().toString();
        String carLoad = register_approvedLoadQuality.getText().toString();
        String descNumber = register_vehicleCardNo.getText().toString();
        String carLength = register_carlength.getText().toString();
        String carWidth = register_carwidth.getText().toString();
        String carHeight = register_carheight.getText().toString();

        if (TextUtils.isEmpty(plateNo)) {
            ToastUtils.showToast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(carNumber)) {
            ToastUtils.showToast("行驶证编号不能为空");
            return;
        }
        if (TextUtils.isEmpty(carType)) {
            ToastUtils.showToast("请选择车辆类型");
            return;
        }
        if (TextUtils.isEmpty(carTotal)) {
            ToastUtils.showToast("请输入车辆总质量(kg)");
            return;
        }
        if (TextUtils.isEmpty(carLoad)) {
            ToastUtils.showToast("请输入核定载质量(kg)");
            return;
        }
        if (TextUtils.isEmpty(descNumber)) {
            descNumber = "";
        }
        if (TextUtils.isEmpty(pathA)) {
            ToastUtils.showToast("请上传行驶证照片");
            return;
        }
        if (TextUtils.isEmpty(pathB)) {
            ToastUtils.showToast("请上传道路运输照片");
            return;
        }

        if (TextUtils.isEmpty(carLength)) {
            carLength = "";
        }
        if (TextUtils.isEmpty(carWidth)) {
            carWidth = "";
        }
        if (TextUtils.isEmpty(carHeight)) {
            carHeight = "";
        }

        // The stored car is updated rather than replaced, so fields this form does not set are
        // kept. It is saved before the request, so the local copy matches the form even if the
        // request later fails.
        UserCar userCar = SharedPrefUtil.getUserCar(getActivity(), tel);
        if (userCar == null) {
            userCar = new UserCar();
        }
        userCar.setLicensePhotoUrl(pathA);
        userCar.setCardPhotoUrl(pathB);
        userCar.setLicenseNo(carNumber);
        userCar.setVehicleCardNo(descNumber);
        userCar.setApprovedLoadQuality(carLoad);
        userCar.setTotalQuality(carTotal);
        userCar.setExteriorWidth(carWidth);
        userCar.setExteriorLength(carLength);
        userCar.setExteriorHeight(carHeight);
        userCar.setVehicleKind(carType);
        userCar.setPlateNo(plateNuber);
        userCar.setType("4");

        SharedPrefUtil.saveUserCar(getActivity(), tel, userCar);
        // If returnMap gives null, submit stops here. The car is already saved locally, but no
        // request is sent and no loading view is shown.
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());

        if (map == null) {
            return;
        }
        map.put("licenseNo", carNumber);//车辆行驶证号
        map.put("licensePhotoUrl", pathA);//车辆行驶证照
        map.put("cardPhotoUrl", pathB);//上传道路运输证
        map.put("plateNo", plateNuber);//车牌号
        map.put("vehicleKind", carType);//车辆类型
        map.put("totalQuality", carTotal);//车辆总质量
        map.put("approvedLoadQuality", carLoad);//核定载质量
        map.put("cardNo", descNumber);//道路运输证
        map.put("vehicleType", "1");//车辆类型
        map.put("exteriorLength", carLength);//外廓长
        map.put("exteriorWidth", carWidth);//外廓宽
        map.put("exteriorHeight", carHeight);//外廓高

        // The loading view shown here is hidden in the subscriber's onComplete.
        showLoadView();
        BaseSubscriber<Object> observer = new BaseSubscriber<Object>(this) {

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object result) {
                // The posted object is read back from local storage, so subscribers get the car as
                // saved above, under the same tel.
                UserCar userCar = SharedPrefUtil.getUserCar(getActivity(), tel);
                EventBus.getDefault().post(userCar);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        // The map is wrapped by returnBodys under the name "addVehicle" before it is passed to
        // AddVehicle.
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .AddVehicle(RequestUtils.returnBodys("addVehicle", map)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, observer);
    }

    @Override
    public void inputComplete(String content) {
        plateNo = content;
    }

    @Override
    public void deleteContent() {
        plateNo = "";
    }

    /**
     * Shows an action sheet with "choose from album" at position 0 and "take photo" at position 1.
     * These map to customHelper.onClick with 1 or 2 as the second argument. Cancel and any other
     * position do nothing.
     */
    private void showCheckImage(final int num) {
        AlertView mAlertView = new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照",}, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(num, 2, getTakePhoto());
                }
            }
        });
        mAlertView.show();
    }

    /**
     * Labels come from the "vehicleKind" dictionary entries in order, so position i in the sheet
     * matches listData entry i. If the dictionary is null, no sheet is shown.
     */
    private void showChooseCarType() {
        final List<DictVo.DictBean> listData = GetJsonDataUtil.getListData(getActivity(), "vehicleKind");
        if (listData != null) {
            final String[] types = new String[listData.size()];
            for (int i = 0; i < listData.size(); i++) {
                types[i] = listData.get(i).getValueDesc();
            }
            AlertView mAlertView = new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                @Override
                public void onItemClick(Object o, int position) {
                    // A position of -1 is ignored. Otherwise the label becomes the shown text and
                    // the entry's field value becomes the tag that submit reads as the kind.
                    if (position != -1) {
                        register_cartype.setText(types[position]);
                        register_cartype.setTag(listData.get(position).getFieldValue() + "");
                    }
                }
            });

            mAlertView.show();
        }
    }

    /**
     * 设置输入框已有的值
     */
    private void setData() {

        UserCar userCar = SharedPrefUtil.getUserCar(getActivity(), tel);
        // Hidden first, so when no car is stored the plate view keeps the last cell hidden and the
        // checkbox stays unchecked.
        mPlateView.hideLastView();
        if (userCar == null) {
            return;
        }
        if (!TextUtils.isEmpty(userCar.getPlateNo())) {
            // A 7-character plate keeps the last cell hidden. Any other length shows it and checks
            // the box. For example, an 8-character plate shows the last cell, checks cbx_txt and
            // then feeds 8 single characters to setEditContent.
            if (userCar.getPlateNo().length() == 7) {
                mPlateView.hideLastView();
            } else {
                mPlateView.showLastView();
                cbx_txt.setChecked(true);
            }
            for (int i = 0; i < userCar.getPlateNo().length(); i++) {
                mPlateView.setEditContent(userCar.getPlateNo().substring(i, i + 1));
            }
        }
        if (!TextUtils.isEmpty(userCar.getLicenseNo())) {
            register_carnumber.setText(userCar.getLicenseNo());
        }
        // Text and tag are set only when the dictionary loads. If it is null, both stay empty and
        // submit reports that no kind was chosen.
        if (!TextUtils.isEmpty(userCar.getVehicleKind())) {
            List<DictVo.DictBean> framePartType = GetJsonDataUtil.getListData(getActivity(), "vehicleKind");
            if (framePartType != null) {
                register_cartype.setText(GetJsonDataUtil.getValueDesc(framePartType, userCar.getVehicleKind()));
                register_cartype.setTag(userCar.getVehicleKind() + "");
            }

        }
        if (!TextUtils.isEmpty(userCar.getTotalQuality())) {
            register_cartotal.setText(userCar.getTotalQuality());
        }
        if (!TextUtils.isEmpty(userCar.getApprovedLoadQuality())) {
            register_approvedLoadQuality.setText(userCar.getApprovedLoadQuality());
        }
        if (!TextUtils.isEmpty(userCar.getVehicleCardNo())) {
            register_vehicleCardNo.setText(userCar.getVehicleCardNo());
        }
        if (!TextUtils.isEmpty(userCar.getExteriorLength())) {
            register_carlength.setText(userCar.getExteriorLength());
        }
        if (!TextUtils.isEmpty(userCar.getExteriorWidth())) {
            register_carwidth.setText(userCar.getExteriorWidth());
        }
        if (!TextUtils.isEmpty(userCar.getExteriorHeight())) {
            register_carheight.setText(userCar.getExteriorHeight());
        }
        // Setting pathA and pathB from the stored URLs lets submit pass the photo checks without a
        // new upload.
        if (!TextUtils.isEmpty(userCar.getLicensePhotoUrl())) {
            pathA = userCar.getLicensePhotoUrl();
            GlideUtils.loadImage(getActivity(), pathA, car_a);
            car_a.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(userCar.getCardPhotoUrl())) {
            pathB = userCar.getCardPhotoUrl();
            GlideUtils.loadImage(getActivity(), pathB, car_b);
            car_b.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
