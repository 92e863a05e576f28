/*
 * Lets a driver edit a stored vehicle record and send the changes to the server. setData prefills
 * the form from the host MyCerDetailActivity. The plate widget reports the plate through
 * inputComplete and deleteContent. Picked images arrive in takeSuccess, which uploads them and
 * stores the returned URL in pathA or pathB according to type. submit runs behind a 2-second click
 * throttle: it validates the fields, caches a UserCar locally under the login phone, then sends a
 * modifyVehicle request, and on success posts an EventBus event and closes the host activity.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.cydario.dywl.fun.main.home.main.MyCerDetailActivity;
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

/**
 * 修改车辆信息
 */
@SuppressWarnings("unused")
public class UpdateCarInfoFragment extends BaseUploadFragment implements
        LicensePlateView.InputListener {
    /**
     * layout_a and car_a both select photo slot "A", whose URL lives in pathA; layout_b and car_b
     * select slot "B". car_a and car_b show the image once its URL is known.
     */
    @BindView(R.id.layout_a)
    LinearLayout layout_a;
    @BindView(R.id.layout_b)
    LinearLayout layout_b;
    @BindView(R.id.car_a)
    ImageView car_a;
    @BindView(R.id.car_b)
    ImageView car_b;
    @BindView(R.id.register_carnumber)
    EditText register_carnumber;
    @BindView(R.id.register_cartype)
    TextView register_cartype;
    @BindView(R.id.register_cartotal)
    EditText register_cartotal;
    @BindView(R.id.register_approvedLoadQuality)
    EditText register_approvedLoadQuality;
    @BindView(R.id.register_vehicleCardNo)
    EditText register_vehicleCardNo;
    @BindView(R.id.register_carlength)
    EditText register_carlength;
    @BindView(R.id.register_carwidth)
    EditText register_carwidth;
    @BindView(R.id.register_carheight)
    EditText register_carheight;

    /**
     * Both containers are hidden in init, and nothing else in this class shows them.
     */
    @BindView(R.id.car_layout)
    LinearLayout car_layout;
    @BindView(R.id.car_layout2)
    LinearLayout car_layout2;


    /**
     * Plate input widget. Its keyboard is hosted in mContainer, and cbx_txt toggles its last input
     * slot.
     */
    @BindView(R.id.activity_lpv)
    LicensePlateView mPlateView;
    @BindView(R.id.main_rl_container)
    RelativeLayout mContainer;
    @BindView(R.id.cbx_txt)
    CheckBox cbx_txt;
    @BindView(R.id.car_next)
    TextView car_next;


    /**
     * Receives the photo-source choice made in showCheckImage, together with the take-photo
     * instance.
     */
    private CustomHelper customHelper;

    /**
     * Set to "A" or "B" by onViewClicked before the picker opens; upLoadImage reads it to decide
     * which slot the uploaded image fills.
     */
    private String type = "";
    /**
     * Server URLs of the two photos. They are filled by setData from existing data or by a
     * finished upload, and submit requires both to be non-empty.
     */
    private String pathA = "";
    private String pathB = "";
    /**
     * Login phone, used in submit as the key for the locally cached UserCar.
     */
    private String tel = "";
    /**
     * Completed plate text. It stays empty until the plate widget reports a full entry.
     */
    String plateNo = "";

    @Override
    public int getContentView() {
        return R.layout.app_register_car;
    }

    @Override
    public void init(View rootView) {
        // Views must be bound before anything below touches them. The checkbox listener is also
        // registered before setData, so setChecked(true) in setData runs it.
        ButterKnife.bind(this, rootView);
        car_layout.setVisibility(View.GONE);
        car_layout2.setVisibility(View.GONE);
        plateNo = "";
        customHelper = new CustomHelper();
        tel = SharedPrefUtil.getLoginPhone(getActivity());
        //输入内容回调
        mPlateView.setInputListener(this);
        //设置键盘容器
        mPlateView.setKeyboardContainerLayout(mContainer);
        // Switches the plate between the shorter and longer layout by showing or hiding its last
        // slot. setData treats a 7-character plate as the shorter one.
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
        car_next.setText("提交");
        setData();

        // throttleFirst lets through only the first tap in each 2-second window. For example, taps
        // at 0 s and 1.5 s give one submit, and a further tap at 2.1 s gives another.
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
     * 获取图片成功
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Picked images go straight to upload, and nothing is displayed until the server returns a
        // URL.
        upLoadImage(result.getImages());
    }

    /**
     * 上传图片
     *
     * @param images
     */
    private void upLoadImage(final ArrayList<TImage> images) {
        final String side = type;
        // Files are read and the multipart body is built on a plain background thread; the request
        // result is handled by the subscriber.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        // Each image is sent from its compressed copy, and every part uses the
                        // same form field name "file".
                        String path = images.get(i).getCompressPath();
                        File file = new File(path);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("file", file.getName(), body);
                    }
                }
                MultipartBody requestBody = builder.build();
                BaseSubscriber<String> disposable = new BaseSubscriber<String>(UpdateCarInfoFragment.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(String imagUrl) {
                        Log.e("imagUrl", imagUrl);
                        ToastUtils.showToast("图片上传成功");
                        if (imagUrl != null) {
                            // type is read when the upload started, not when the response
                            // arrives. Only "A" fills the licence-photo slot; any other value,
                            // including the initial "", fills pathB.
                            if ("A".equals(side)) {
                                pathA = imagUrl;
                                GlideUtils.loadImage(getActivity(), imagUrl, car_a);
                                car_a.setVisibility(View.VISIBLE);
                            } else {
                                pathB = imagUrl;
                                GlideUtils.loadImage(getActivity(), imagUrl, car_b);
                                car_b.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                };

                // Uploads go through HttpRetrofitLoad, while modifyVehicle uses HttpRetrofit.
                // HttpResultFunc maps the response to the String handed to onSuccessMessage.
                Observable observable = HttpRetrofitLoad.getInstance().getServiceApi()
                        .upload(requestBody)
                        .map(new HttpRetrofitLoad.HttpResultFunc<>());

                HttpRetrofitLoad.getInstance().toSubscriber(observable, disposable);

            }
        }).start();

    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 点击选择图片或车辆类型
     *
     * @param view
     */
    @OnClick({R.id.car_a, R.id.car_b, R.id.register_cartype, R.id.layout_a, R.id.layout_b})
    public void onViewClicked(View view) {
        // A thumbnail and its surrounding layout pick the same slot, and each opens the picker for
        // a single image.
        switch (view.getId()) {
            case R.id.car_a:
                type = "A";
                showCheckImage(1);
                break;
            case R.id.car_b:
                type = "B";
                showCheckImage(1);
                break;
            case R.id.layout_a:
                type = "A";
                showCheckImage(1);
                break;
            case R.id.layout_b:
                type = "B";
                showCheckImage(1);
                break;
            case R.id.register_cartype:
                showChooseCarType();
                break;
        }
    }


    /**
     * Checks the required inputs in a fixed order and stops at the first failure with a toast. For
     * example, an empty plate is reported before a missing vehicle type even when both are
     * missing. The width, length and height fields are optional and are sent as typed.
     */
    private void submit() {

        String license_no = register_carnumber.getText().toString();
        String vehicle_kind = "";
        // String.valueOf turns a missing tag into the text "null", which the check below rejects.
        // vehicle_kind therefore stays empty until a type has been chosen or prefilled.
        String vs = String.valueOf(register_cartype.getTag());
        if (!TextUtils.isEmpty("" + vs) && !"null".equals(vs)) {
            vehicle_kind = register_cartype.getTag().toString();
        }

        String total_quality = register_cartotal.getText().toString();
        String approved_load = register_approvedLoadQuality.getText().toString();
        String cardNo = register_vehicleCardNo.getText().toString();
        String max_length = register_carlength.getText().toString();
        String max_width = register_carwidth.getText().toString();
        String max_height = register_carheight.getText().toString();
        if (TextUtils.isEmpty(plateNo)) {
            ToastUtils.showToast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(license_no)) {
            ToastUtils.showToast("行驶证编号不能为空");
            return;
        }

        if (TextUtils.isEmpty(vehicle_kind)) {
            ToastUtils.showToast("请选择车辆类型");
            return;
        }
        if (TextUtils.isEmpty(total_quality)) {
            ToastUtils.showToast("请输入车辆总质量(kg)");
            return;
        }
        if (TextUtils.isEmpty(approved_load)) {
            ToastUtils.showToast("请输入核定载质量(kg)");
            return;
        }
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.showToast("请输入道路运输证编号");
            return;
        }
        if (TextUtils.isEmpty(pathA)) {
            ToastUtils.showToast("请上传行驶证照片");
            return;
        }
        if (TextUtils.isEmpty(pathB)) {
            ToastUtils.showToast("请上传道路运输照片");
            return;
        }
        if (TextUtils.isEmpty(max_length)) {
            max_length = "";
        }
        if (TextUtils.isEmpty(max_width)) {
            max_width = "";
        }
        if (TextUtils.isEmpty(max_height)) {
            max_height = "";
        }

        // The local copy is updated before the request is sent. It holds the edited values even if
        // the request later fails or no request map is available.
        UserCar car = SharedPrefUtil.getUserCar(getActivity(), tel);
        if (car == null) {
            car = new UserCar();
        }
        car.setLicensePhotoUrl(pathA);
        car.setCardPhotoUrl(pathB);

        car.setLicenseNo(license_no);
        car.setVehicleCardNo(cardNo);
        car.setApprovedLoadQuality(approved_load);
        car.setTotalQuality(total_quality);
        car.setExteriorWidth(max_width);
        car.setExteriorLength(max_length);
        car.setExteriorHeight(max_height);
        car.setVehicleKind(vehicle_kind);
        car.setPlateNo(plateNo);
        // Type "4" is written only to the cached copy; the request below sends vehicleType "1".
        car.setType("4");
        SharedPrefUtil.saveUserCar(getActivity(), tel, car);

        Map vmap = RequestUtils.returnMap(getActivity());
        // Without a base map from RequestUtils, the method returns after the local save, with no
        // request and no loading view.
        if (vmap == null) return;
        UserCar hostCar = ((MyCerDetailActivity) getActivity()).getData();
        // vehicleId comes from the host activity's record and is null when the host has none.
        vmap.put("vehicleId", hostCar == null ? null : hostCar.getVehicleId());
        //行驶证认证
        vmap.put("licenseNo", license_no);
        vmap.put("licensePhotoUrl", pathA);

        vmap.put("cardPhotoUrl", pathB);
        vmap.put("plateNo", plateNo);

        vmap.put("vehicleKind", vehicle_kind);
        vmap.put("totalQuality", total_quality);
        vmap.put("approvedLoadQuality", approved_load);
        vmap.put("cardNo", cardNo);
        vmap.put("vehicleType", "1");
        vmap.put("exteriorLength", max_length);
        vmap.put("exteriorWidth", max_width);
        vmap.put("exteriorHeight", max_height);
        // The loading view shown here is hidden from onComplete; onErrorMessage only shows a
        // toast.
        showLoadView();
        BaseSubscriber<Object> disposable = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object str) {
                // Posts an empty String event to EventBus subscribers of that type, then closes
                // the host activity.
                EventBus.getDefault().post("");
                ((MyCerDetailActivity) getActivity()).finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };

        // The map is wrapped by RequestUtils.returnBodys under the method name "modifyVehicle".
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .modifyVehicle(RequestUtils.returnBodys("modifyVehicle", vmap))
                .map(new HttpRetrofit.HttpResultFunc<>());

        HttpRetrofit.getInstance().toSubscriber(observable, disposable);
    }


    /**
     * 弹出框选择图片来源：相册或拍照
     *
     * @param num
     */
    private void showCheckImage(final int num) {

        // Action sheet with the choices album and camera. Position 0 passes mode 1 and position 1
        // passes mode 2 to customHelper, with num as the image count; any other position does
        // nothing.
        AlertView mAlertViewExt = new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"}, getActivity(),
                AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(num, 2, getTakePhoto());
                }
            }
        });
        mAlertViewExt.show();

    }

    private void showChooseCarType() {
        // If the dictionary is null, the method returns without showing a sheet and the field
        // keeps its current value.
        final List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "vehicleKind");
        if (list == null) {
            return;
        }
        final String[] types = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            types[i] = list.get(i).getValueDesc();
        }
        AlertView mAlertViewExt = new AlertView(null, null, "取消", null,
                types, getActivity(),
                AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position -1 is ignored. Otherwise the label shows the description and the tag
                // keeps the dictionary value, which submit sends as vehicleKind. For example,
                // choosing the third entry shows types[2] and sets the tag to
                // list.get(2).getFieldValue().
                if (position != -1) {
                    register_cartype.setText(types[position]);
                    register_cartype.setTag(list.get(position).getFieldValue() + "");
                }
            }
        });
        mAlertViewExt.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置已填充数据
     */
    private void setData() {

        // The last plate slot is hidden first. If the host has no record, the method stops there
        // and every field keeps its layout default.
        UserCar buss = ((MyCerDetailActivity) getActivity()).getData();
        mPlateView.hideLastView();
        if (buss == null) return;

        // A 7-character plate keeps the last slot hidden; any other length shows it and checks
        // cbx_txt, which also fires the checkbox listener. The characters are then fed one at a
        // time, so a 7-character plate makes seven setEditContent calls.
        if (!TextUtils.isEmpty(buss.getPlateNo())) {
            //显示第八位
            if (buss.getPlateNo().length() == 7) {
                mPlateView.hideLastView();
            } else {
                mPlateView.showLastView();
                cbx_txt.setChecked(true);
            }
            for (int i = 0; i < buss.getPlateNo().length(); i++) {
                mPlateView.setEditContent(buss.getPlateNo().substring(i, i + 1));
            }
        }

        if (!TextUtils.isEmpty(buss.getLicenseNo()))
            register_carnumber.setText(buss.getLicenseNo());
        // The label shows the description looked up in the vehicleKind dictionary, while the tag
        // keeps the raw value, so submit passes without the type being chosen again. If the
        // dictionary is null, both stay unset.
        if (!TextUtils.isEmpty(buss.getVehicleKind())) {
            List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "vehicleKind");
            if (list != null) {
                register_cartype.setText(GetJsonDataUtil.getValueDesc(list, buss.getVehicleKind()));
                register_cartype.setTag(buss.getVehicleKind() + "");
            }
        }

        if (!TextUtils.isEmpty(buss.getTotalQuality()))
            register_cartotal.setText(buss.getTotalQuality());
        if (!TextUtils.isEmpty(buss.getApprovedLoadQuality()))
            register_approvedLoadQuality.setText(buss.getApprovedLoadQuality());
        if (!TextUtils.isEmpty(buss.getLicenseCardNo()))
            register_vehicleCardNo.setText(buss.getLicenseCardNo());

        if (!TextUtils.isEmpty(buss.getExteriorLength()))
            register_carlength.setText(buss.getExteriorLength());
        if (!TextUtils.isEmpty(buss.getExteriorWidth()))
            register_carwidth.setText(buss.getExteriorWidth());
        if (!TextUtils.isEmpty(buss.getExteriorHeight()))
            register_carheight.setText(buss.getExteriorHeight());
        // Prefilled URLs count as already uploaded, so submit accepts the existing photos without
        // a new upload.
        if (!TextUtils.isEmpty(buss.getLicensePhotoUrl())) {
            pathA = buss.getLicensePhotoUrl();
            GlideUtils.loadImage(getActivity(), pathA, car_a);
            car_a.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(buss.getCardPhotoUrl())) {
            pathB = buss.getCardPhotoUrl();
            GlideUtils.loadImage(getActivity(), pathB, car_b);
            car_b.setVisibility(View.VISIBLE);
        }
    }

    //实现车牌号输入和删除回调接口
    @Override
    public void inputComplete(String number) {
        // plateNo is set here and cleared in deleteContent; submit refuses to continue while it is empty.
        plateNo = number;
    }

    @Override
    public void deleteContent() {
        plateNo = "";
    }
}
