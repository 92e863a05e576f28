/*
 * Lets a carrier add a vehicle by scanning both sides of its driving licence. A tap opens the OCR
 * camera for the front or the back; onActivityResult runs recognition on the saved photo, fills
 * the form from the recognised JSON and uploads the same photo, whose returned URL becomes pathA
 * or pathB. The field type, set by each tap, decides which side the upload callback and checkValue
 * work on. Pressing next validates that side into the shared vehicleVo and starts a geocode of the
 * owner address that later fills districtDivisionNo. After the confirm dialog, submit posts
 * vehicleVo and hands the created vehicle back to the calling activity.
 */
package com.cydario.dywl.carrier.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.jmrtc.JMRTCInternalUse;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.jph.takephoto.model.TResult;
import com.warkiz.widget.SizeUtils;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseUploadFragment;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.HttpRetrofitLoad;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.carrier.model.RecognizeService;
import com.cydario.dywl.carrier.model.VehicleApiVO;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.bttomdialog.view.AlertVehicAdapter;
import com.cydario.dywl.fun.widget.CustomDialog;
import com.cydario.dywl.utils.FileUtil;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.GlideUtils;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

//上传证件
public class CarCardFragment extends BaseUploadFragment implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * ids_layout is the scan prompt shown at start and again by submit; ids_layout2 holds the
     * recognised form, which onActivityResult shows in its place.
     */
    @BindView(R.id.identity_padt)
    LinearLayout ids_layout;
    @BindView(R.id.identity_padt2)
    LinearLayout ids_layout2;
    /**
     * ids_layout3 holds the front-side fields and ids_layout4 the back-side fields; each
     * recognition shows one group and hides the other.
     */
    @BindView(R.id.ids_layout3)
    LinearLayout ids_layout3;
    @BindView(R.id.ids_layout4)
    LinearLayout ids_layout4;
    /**
     * identity_a and identity_b preview the front and back images once an upload returns a URL,
     * or, for the front, once setData finds a cached one.
     */
    @BindView(R.id.identity_a)
    ImageView identity_a;
    @BindView(R.id.identity_b)
    ImageView identity_b;
    @BindView(R.id.layout_a)
    LinearLayout layout_a;
    @BindView(R.id.layout_b)
    LinearLayout layout_b;
    /**
     * driving_type shows the vehicle kind text, while its tag holds the dictionary field value
     * that submit sends as vehicleKind; the two are set together only by the OCR match.
     */
    @BindView(R.id.driving_type)
    TextView driving_type;
    @BindView(R.id.driving_number)
    EditText driving_number;
    @BindView(R.id.driving_name)
    EditText driving_name;
    @BindView(R.id.driving_address)
    EditText driving_address;
    @BindView(R.id.driving_xingz)
    EditText driving_xingz;
    @BindView(R.id.driving_sbdm)
    EditText driving_sbdm;
    @BindView(R.id.driving_fdjhm)
    EditText driving_fdjhm;
    @BindView(R.id.driving_fzjg)
    EditText driving_fzjg;
    @BindView(R.id.driving_startdates)
    EditText driving_startdates;
    @BindView(R.id.driving_date2)
    EditText driving_date2;
    @BindView(R.id.driving_zzl)
    EditText driving_zzl;
    /**
     * Back-side weight, dimension and inspection fields, filled from the back recognition; the
     * weight values have their last two characters removed first.
     */
    @BindView(R.id.driving_zbzl)
    TextView driving_zbzl;
    @BindView(R.id.driving_hdzzl)
    TextView driving_hdzzl;
    @BindView(R.id.driving_zqyzzl)
    TextView driving_zqyzzl;
    @BindView(R.id.driving_wkcc)
    TextView driving_wkcc;
    @BindView(R.id.driving_yxq)
    TextView driving_yxq;

    /**
     * type is "A" for the front or "B" for the back, set by the last tap on a scan area and empty
     * until then. pathA and pathB hold image URLs returned by the server, and submit sends nothing
     * unless both are non-empty.
     */
    private Dialog bottomDialog;
    private String type = "";
    private String pathA = "";
    private String pathB = "";

    /**
     * gender is copied from the cached user car; tel is the login phone and serves as the key for
     * reading that cache.
     */
    private String gender = "";
    private String tel = "";
    /**
     * vehicleVo is created lazily by checkValue and filled one side per call, so submit sends
     * front values from one pass and back values from another.
     */
    VehicleApiVO vehicleVo;

    @Override
    public int getContentView() {
        return R.layout.app_new_car;
    }

    @Override
    public void init(View view) {
        // Views are bound before setData runs, because setData writes to identity_a.
        ButterKnife.bind(this, view);
        tel = SharedPrefUtil.getLoginPhone(getActivity());
        ids_layout.setVisibility(View.VISIBLE);
        ids_layout2.setVisibility(View.GONE);

        // setData depends on tel, read just above, to find the cached user car.
        setData();
        // 初始化本地质量控制模型,释放代码在onDestory中
        CameraNativeHelper.init(getActivity(), OCR.getInstance(getActivity()).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    // Known init error codes get a message and any other code is shown as its
                    // number; the failure is only logged and the fragment carries on.
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        switch (errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        Log.e("CameraNativeHelper", "本地质量控制初始化错误，错误原因： " + msg);
                    }
                });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. Message 1 shows the loading view and message 0 hides it, which lets the upload
     * code toggle the loader by posting a message.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    hideLoadView();
                    break;
                }
                case 1: {
                    showLoadView();
                    break;
                }
            }
        }
    };

    /**
     * Uploads one local image as a multipart form on a new thread and stores the returned URL for
     * the side chosen when the upload began.
     */
    private void upLoadImage(final String imagUrl) {
        // type is copied now, so a tap that switches sides while the upload runs cannot redirect
        // this result to the other image.
        final String side = type;
        // The loader is shown before the thread starts; onComplete posts 0 to hide it again.
        mHandler.sendEmptyMessage(1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                //向表单中添加文件
                if (!TextUtils.isEmpty(imagUrl)) {
                    File file = new File(imagUrl);
                    Log.i("imagUrl", file.length() + "new");
                    RequestBody imgFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("file", file.getName(), imgFile);
                }
                MultipartBody imgBody = builder.build();
                BaseSubscriber<String> subscriber = new BaseSubscriber<String>(CarCardFragment.this) {

                    @Override
                    public void onErrorMessage(String s) {
                        ToastUtils.showToast(s);
                    }

                    @Override
                    public void onSuccessMessage(String strings) {
                        Log.e("imagUrl", strings);
                        ToastUtils.showToast("图片上传成功");
                        // The returned string is used as the image URL: side "A" writes pathA and
                        // the front preview, and any other side, including an empty one, writes
                        // pathB and the back preview.
                        if (strings != null) {
                            if ("A".equals(side)) {
                                pathA = strings;
                                GlideUtils.loadImage(getActivity(), strings, identity_a);
                                identity_a.setVisibility(View.VISIBLE);
                            } else {
                                pathB = strings;
                                GlideUtils.loadImage(getActivity(), strings, identity_b);
                                identity_b.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Hides the loader through the handler, pairing with the message 1 posted
                        // before the thread started.
                        mHandler.sendEmptyMessage(0);
                    }
                };
                // The observable is mapped through HttpResultFunc to a String and then subscribed,
                // so onSuccessMessage receives the mapped value.
                Observable<String> observable = HttpRetrofitLoad.getInstance().getServiceApi()
                        .upload(imgBody)
                        .map(new HttpRetrofitLoad.HttpResultFunc<String>());
                HttpRetrofitLoad.getInstance().toSubscriber(observable, subscriber);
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
     * Sends the collected vehicle data to the server once both licence sides are uploaded, then
     * returns the result to the calling activity.
     */
    private void submit() {
        // The prompt is restored before any check, so the form is hidden even when the checks
        // below return early.
        ids_layout.setVisibility(View.VISIBLE);
        ids_layout2.setVisibility(View.GONE);
        // Either image URL missing ends submit silently, with no toast and no request.
        if (TextUtils.isEmpty(pathA)) return;
        if (TextUtils.isEmpty(pathB)) return;

        // returnMap supplies the base request parameters; a null map also ends submit without a
        // message.
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) return;
        // Values come from vehicleVo as stored by checkValue, so a side never validated is sent
        // with whatever vehicleVo holds for it.
        map.put("plateNo", vehicleVo.getPlateNo());   //plateNo 车辆牌照
        map.put("ownerName", vehicleVo.getOwnerName());
        map.put("ownerAddress", vehicleVo.getOwnerAddress());
        map.put("vehicleType", 1);   //车辆类别
        // vehicleKind is the tag set when the OCR vehicle type matched a dictionary entry, not the
        // visible text of driving_type.
        map.put("vehicleKind", driving_type.getTag());      //vehicleKind  车辆类型
        map.put("useNature", vehicleVo.getUseNature());
        map.put("licenseVin", vehicleVo.getLicenseVin());
        map.put("engineNo", vehicleVo.getEngineNo());
        map.put("licenseIssueOrganization", vehicleVo.getLicenseIssueOrganization());
        map.put("licenseRegisterDate", vehicleVo.getLicenseRegisterDate());
        map.put("licenseIssueDate", vehicleVo.getLicenseIssueDate());
        map.put("licensePhotoUrl", vehicleVo.getLicensePhotoUrl());
        // districtDivisionNo is filled asynchronously by onGeocodeSearched; if no geocode result
        // has arrived, an empty string is sent.
        map.put("districtDivisionNo", TextUtils.isEmpty(districtDivisionNo) ? "" : districtDivisionNo);
        map.put("totalQuality", vehicleVo.getTotalQuality());
        map.put("curbWeight", vehicleVo.getCurbWeight());
        map.put("approvedLoadQuality", vehicleVo.getApprovedLoadQuality());
        map.put("quasiTractionTotalWeight", vehicleVo.getQuasiTractionTotalWeight());
        map.put("licenseValidityExpiryDate", vehicleVo.getLicenseValidityExpiryDate());
        map.put("outlineDimension", vehicleVo.getOutlineDimension());
        map.put("licensePhotoSubpageUrl", vehicleVo.getLicensePhotoSubpageUrl());
        map.put("affiliationType", 2);

        // The loader is shown here and hidden in onComplete after the call finishes.
        showLoadView();
        BaseSubscriber<VehicleApiVO> subscriber = new BaseSubscriber<VehicleApiVO>(this) {


            @Override
            public void onErrorMessage(String o) {
                ToastUtils.showToast(o);
            }

            @Override
            public void onSuccessMessage(VehicleApiVO o) {
                ToastUtils.showToast("新增载具成功");
                // On success the created vehicle, an empty plate colour and the vehicle's driver
                // are put in the result intent with RESULT_OK, and the host activity closes.
                Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
                intent.putExtra("plateNoColour", "");
                intent.putExtra("carBean", o);
                //司机信息ChauffeurVO
                intent.putExtra("driverbean", o.getChauffeurVO());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable<VehicleApiVO> observable = HttpRetrofit.getInstance().getServiceApi()
                .addVehicleApiByB(RequestUtils.returnBodys("addVehicleApiByB", map))
                .map(new HttpRetrofit.HttpResultFunc<VehicleApiVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Routes taps: next opens the confirm dialog, the two scan areas record the side and open the
     * camera, and the type field opens the kind picker.
     */
    @OnClick({R.id.layout_a, R.id.layout_b, R.id.driving_type, R.id.identity_a, R.id.identity_b, R.id.identity_padt, R.id.identity_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.identity_next:
                dialog();
                break;
            case R.id.layout_a:
            case R.id.identity_a: {
                // type is set before the camera opens, because the upload and checkValue later
                // read it to know which side this scan was.
                type = "A";
                driving_license(REQUEST_CODE_VEHICLE_LICENSE_front);
                break;
            }
            case R.id.layout_b:
            case R.id.identity_b: {
                type = "B";
                driving_license(REQUEST_CODE_VEHICLE_LICENSE_back);
                break;
            }
            // Opens the camera again for the side last tapped; while type is still empty this
            // opens the back side.
            case R.id.identity_padt: {
                if ("A".equals(type)) {
                    driving_license(REQUEST_CODE_VEHICLE_LICENSE_front);
                } else {
                    driving_license(REQUEST_CODE_VEHICLE_LICENSE_back);
                }
                break;
            }
            case R.id.driving_type: {
                // The keyboard is hidden so it does not cover the bottom sheet opened next.
                hideKeyboard(getActivity());
                showChoosevehicleKind();
                break;
            }
        }
    }

    /**
     * The request codes tell the two licence sides apart in onActivityResult.
     */
    private static final int REQUEST_CODE_VEHICLE_LICENSE_front = 120;
    private static final int REQUEST_CODE_VEHICLE_LICENSE_back = 121;

    /**
     * 行驶证
     */
    private void driving_license(int driver) {
        // Both sides use the same output file, which onActivityResult reads back through the same
        // FileUtil call, so each scan replaces the previous photo.
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra("outputFilePath", FileUtil.getSaveFile(getActivity().getApplication()).getAbsolutePath());
        // contentType "general" is passed to CameraActivity with the output path.
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, driver);
    }

    /**
     * Kept as a field so the button listeners created inside dialog can dismiss it.
     */
    CustomDialog dialogTip;

    @Override
    public void onDestroy() {
        // 释放本地质量控制模型
        CameraNativeHelper.release();
        super.onDestroy();
    }

    /**
     * Restores cached user data for the logged-in phone into the form.
     */
    private void setData() {
        UserCar userCar = SharedPrefUtil.getUserCar(getActivity(), tel);
        // No cached entry leaves every field at its default.
        if (userCar == null)
            return;
        String idno = userCar.getIdNo();
        String realName = userCar.getRealName();
        // The id number, name and back-URL checks have empty bodies, so only gender and the front
        // URL are applied.
        if (TextUtils.isEmpty(idno)) {
        }
        if (TextUtils.isEmpty(realName)) {
        }
        if (!TextUtils.isEmpty(userCar.getGender())) {
            gender = userCar.getGender();
        }
        // A cached front URL counts as an uploaded front for submit and checkValue, even before
        // any scan.
        if (!TextUtils.isEmpty(userCar.getIdFrontUrl())) {
            pathA = userCar.getIdFrontUrl();
            GlideUtils.loadImage(getActivity(), pathA, identity_a);
            identity_a.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(userCar.getIdBackUrl())) {
        }
    }

    /**
     * Runs OCR on the photo just taken and fills the matching half of the form, then uploads that
     * photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Recognition starts only when the camera returned RESULT_OK; a cancelled camera leaves
        // the form as it was.
        if (requestCode == REQUEST_CODE_VEHICLE_LICENSE_front && resultCode == Activity.RESULT_OK) {
            RecognizeService.recVehicleLicense(getActivity(),
                    FileUtil.getSaveFile(JMRTCInternalUse.getApplicationContext()).getAbsolutePath(),
                    "front",
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            Log.e("OCR", result);
                            // The response text must contain the plate-number key; otherwise the
                            // scan counts as failed, and only a toast appears.
                            if (result.contains("号牌号码")) {
                                // Swaps the prompt for the form and shows the front-side group
                                // while hiding the back-side one.
                                ids_layout.setVisibility(View.GONE);
                                ids_layout2.setVisibility(View.VISIBLE);

                                ids_layout4.setVisibility(View.GONE);
                                ids_layout3.setVisibility(View.VISIBLE);
                                try {
                                    // Fields are read in order; a missing key throws JSONException
                                    // and stops there, leaving later fields unset, but the upload
                                    // below still runs.
                                    JSONObject jsonObject = new JSONObject(result);
                                    JSONObject words_result = jsonObject.getJSONObject("words_result");
                                    driving_number.setText(words_result.getJSONObject("号牌号码").getString("words"));
                                    driving_name.setText(words_result.getJSONObject("所有人").getString("words"));
                                    driving_address.setText(words_result.getJSONObject("住址").getString("words"));
                                    // Each dictionary entry whose description equals the
                                    // recognised vehicle type sets both text and tag; with no
                                    // match both keep their earlier values.
                                    List<DictVo.DictBean> dictBeanList = GetJsonDataUtil.getListData(getActivity(), "vehicleKind");
                                    if (dictBeanList != null) {
                                        for (DictVo.DictBean dictBean : dictBeanList) {
                                            if (words_result.getJSONObject("车辆类型").getString("words").equals(dictBean.getValueDesc())) {
                                                driving_type.setText(dictBean.getValueDesc());
                                                driving_type.setTag(dictBean.getFieldValue() + "");
                                            }
                                        }
                                    }
                                    driving_xingz.setText(words_result.getJSONObject("使用性质").getString("words"));
                                    driving_sbdm.setText(words_result.getJSONObject("车辆识别代号").getString("words"));
                                    driving_fdjhm.setText(words_result.getJSONObject("发动机号码").getString("words"));
                                    driving_startdates.setText(words_result.getJSONObject("注册日期").getString("words"));
                                    driving_date2.setText(words_result.getJSONObject("发证日期").getString("words"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The photo is uploaded even if parsing failed, and type, set by
                                // the tap that opened the camera, routes the URL to pathA.
                                upLoadImage(FileUtil.getSaveFile(JMRTCInternalUse.getApplicationContext()).getAbsolutePath());

                            } else {
                                ToastUtils.showToast("识别证件照失败，请重新识别");
                            }
                        }
                    });
        }
        if (requestCode == REQUEST_CODE_VEHICLE_LICENSE_back && resultCode == Activity.RESULT_OK) {
            RecognizeService.recVehicleLicense(getActivity(),
                    FileUtil.getSaveFile(JMRTCInternalUse.getApplicationContext()).getAbsolutePath(),
                    "back",
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            Log.e("OCR", result);
                            // The back side is accepted only when the response contains the
                            // total-mass key.
                            if (result.contains("总质量")) {
                                ids_layout.setVisibility(View.GONE);
                                ids_layout2.setVisibility(View.VISIBLE);

                                // Shows the back-side group and hides the front-side one, the
                                // reverse of the front case.
                                ids_layout4.setVisibility(View.VISIBLE);
                                ids_layout3.setVisibility(View.GONE);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    JSONObject words_result = jsonObject.getJSONObject("words_result");

                                    // The last two characters are dropped from each weight value,
                                    // so "4500kg" is shown as "4500"; an empty value leaves the
                                    // field untouched.
                                    String zzl = words_result.getJSONObject("总质量").getString("words");
                                    if (!TextUtils.isEmpty(zzl))
                                        driving_zzl.setText(zzl.substring(0, zzl.length() - 2));
                                    String zbzl = words_result.getJSONObject("整备质量").getString("words");
                                    if (!TextUtils.isEmpty(zbzl))
                                        driving_zbzl.setText(zbzl.substring(0, zbzl.length() - 2));
                                    String hdzzl = words_result.getJSONObject("核定载质量").getString("words");
                                    if (!TextUtils.isEmpty(hdzzl))
                                        driving_hdzzl.setText(hdzzl.substring(0, hdzzl.length() - 2));
                                    String zqyzzl = words_result.getJSONObject("准牵引总质量").getString("words");
                                    if (!TextUtils.isEmpty(zqyzzl))
                                        driving_zqyzzl.setText(zqyzzl.substring(0, zqyzzl.length() - 2));

                                    driving_wkcc.setText(words_result.getJSONObject("外廓尺寸").getString("words"));
                                    // The inspection record text fills the validity field, which
                                    // checkValue stores as the licence expiry date.
                                    driving_yxq.setText(words_result.getJSONObject("检验记录").getString("words"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                upLoadImage(FileUtil.getSaveFile(JMRTCInternalUse.getApplicationContext()).getAbsolutePath());
                            } else {
                                ToastUtils.showToast("识别证件照失败，请重新识别");
                            }
                        }
                    });
        }

    }

    /**
     * Validates the side named by type, copies its fields into vehicleVo, and reports whether the
     * confirm dialog may open.
     */
    private boolean checkValue() {

        // Created on first use and then reused, so values from earlier calls stay in it.
        if (vehicleVo == null) {
            vehicleVo = new VehicleApiVO();
        }


        // Only the side named by type is checked; the other side's stored values are not checked
        // again.
        if (!TextUtils.isEmpty(pathA) && "A".equals(type)) {
            String driving_number1 = driving_number.getText().toString();
            String driving_name1 = driving_name.getText().toString();
            String driving_address1 = driving_address.getText().toString();
            String driving_type1 = driving_type.getText().toString();
            String driving_xingz1 = driving_xingz.getText().toString();
            String driving_sbdm1 = driving_sbdm.getText().toString();
            String driving_fdjhm1 = driving_fdjhm.getText().toString();
            String driving_fzjg1 = driving_fzjg.getText().toString();
            String driving_startdates1 = driving_startdates.getText().toString();
            String driving_date21 = driving_date2.getText().toString();


            // Fields are checked in screen order, and the first empty one shows its message and
            // returns false.
            if (TextUtils.isEmpty(driving_number1)) {
                ToastUtils.showToast("号牌号码不能为空");
                return false;
            }
            if (TextUtils.isEmpty(driving_name1)) {
                ToastUtils.showToast("所有人不能为空");
                return false;
            }
            if (TextUtils.isEmpty(driving_address1)) {
                ToastUtils.showToast("住址不能为空");
                return false;
            }
            if (TextUtils.isEmpty(driving_type1)) {
                ToastUtils.showToast("请选择车辆类型");
                return false;
            }
            if (TextUtils.isEmpty(driving_xingz1)) {
                ToastUtils.showToast("使用性质不能为空");
                return false;
            }
            if (TextUtils.isEmpty(driving_sbdm1)) {
                ToastUtils.showToast(" 车辆识别代号不能为空");
                return false;
            }
            if (TextUtils.isEmpty(driving_fdjhm1)) {
                ToastUtils.showToast("发动机号码不能为空");
                return false;
            }
            if (TextUtils.isEmpty(driving_fzjg1)) {
                ToastUtils.showToast("发证机关不能为空");
                return false;
            }
            if (TextUtils.isEmpty(driving_startdates1)) {
                ToastUtils.showToast("注册日期不能为空");
                return false;
            }
            if (TextUtils.isEmpty(driving_date21)) {
                ToastUtils.showToast("发证日期不能为空");
                return false;
            }

            if (TextUtils.isEmpty(pathA)) {
                ToastUtils.showToast("上传失败，请重新扫描行驶证正面");
                return false;
            }

            // Starts the geocode of the owner address; its result arrives later in
            // onGeocodeSearched and is read only by submit.
            getLatlon(driving_address1);

            vehicleVo.setPlateNo(driving_number1);   //plateNo 车辆牌照
            vehicleVo.setOwnerName(driving_name1);
            vehicleVo.setOwnerAddress(driving_address1);
            vehicleVo.setVehicleType(1);   //车辆类别
            vehicleVo.setUseNature(driving_xingz1);
            vehicleVo.setLicenseVin(driving_sbdm1);
            vehicleVo.setEngineNo(driving_fdjhm1);
            vehicleVo.setLicenseIssueOrganization(driving_fzjg1);
            vehicleVo.setLicenseRegisterDate(driving_startdates1);
            vehicleVo.setLicenseIssueDate(driving_date21);
            vehicleVo.setLicensePhotoUrl(pathA);
            return true;

        } else if (!TextUtils.isEmpty(pathB) && "B".equals(type)) {
            String driving_zzl1 = driving_zzl.getText().toString();
            String driving_zbzl1 = driving_zbzl.getText().toString();
            String driving_hdzzl1 = driving_hdzzl.getText().toString();
            String driving_wkcc1 = driving_wkcc.getText().toString();
            String driving_zqyzzl1 = driving_zqyzzl.getText().toString();
            String driving_yxq1 = driving_yxq.getText().toString();


            if (TextUtils.isEmpty(driving_zzl1)) {
                ToastUtils.showToast("总质量不能为空");
                return false;
            }
            if (TextUtils.isEmpty(driving_zbzl1)) {
                ToastUtils.showToast("整备质量不能为空");
                return false;
            }
            if (TextUtils.isEmpty(driving_hdzzl1)) {
                ToastUtils.showToast("核定载质量不能为空");
                return false;
            }
            if (TextUtils.isEmpty(driving_wkcc1)) {
                ToastUtils.showToast("外廓尺寸不能为空");
                return false;
            }
            if (TextUtils.isEmpty(driving_zqyzzl1)) {
                ToastUtils.showToast("准牵引总质量不能为空");
                return false;
            }
            if (TextUtils.isEmpty(driving_yxq1)) {
                ToastUtils.showToast("检验有效期不能为空");
                return false;
            }
            if (TextUtils.isEmpty(pathB)) {
                ToastUtils.showToast("上传失败，请重新扫描行驶证反面");
                return false;
            }

            vehicleVo.setTotalQuality(driving_zzl1);
            vehicleVo.setCurbWeight(driving_zbzl1);
            vehicleVo.setApprovedLoadQuality(driving_hdzzl1);
            vehicleVo.setQuasiTractionTotalWeight(driving_zqyzzl1);
            vehicleVo.setLicenseValidityExpiryDate(driving_yxq1);
            vehicleVo.setOutlineDimension(driving_wkcc1);
            //车辆行驶证图片附页背面图片地址
            vehicleVo.setLicensePhotoSubpageUrl(pathB);

            return true;
        }


        // When type is empty or its side has no URL yet, no field is checked and true is returned,
        // so the confirm dialog still opens.
        return true;
    }


    /**
     * Validation runs before the dialog is built; confirming calls submit, which sends nothing
     * unless both sides are uploaded.
     */
    private void dialog() {
        if (!checkValue()) return;
        dialogTip = new CustomDialog(getActivity()
                , " 提示"
                , "我已仔细核对，以上信息准确无误"
                , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogTip.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // submit runs before dismiss, so the dialog stays up while submit hides the form
                // and starts the request.
                submit();
                dialogTip.dismiss();
            }
        }, "取消", "确认", R.color.color_red);
        dialogTip.show();
    }

    /**
     * 展示选择车辆弹窗
     *
     */

    private void showChoosevehicleKind() {
        // A null dictionary list means no picker is shown.
        List<DictVo.DictBean> listData = GetJsonDataUtil.getListData(getActivity(), "vehicleKind");
        if (listData != null) {
            // Only the descriptions are passed on, so the picker can set the text but has no field
            // value to put in the tag.
            String dicString[] = new String[listData.size()];
            for (int i = 0; i < listData.size(); i++) {
                dicString[i] = listData.get(i).getValueDesc();
            }
            showCheckvehicleDialog(dicString);
        }
    }

    /**
     * 展示选择车辆dialog
     *
     */
    public void showCheckvehicleDialog(String[] vehicleKind) {
        // Builds a bottom-sheet picker of vehicle kinds with a search box that filters the list as
        // the user types.
        bottomDialog = new Dialog(getContext(), R.style.alertvehicDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_vehicle, null);
        bottomDialog.setContentView(view);
        EditText et_search_key = (EditText) view.findViewById(R.id.et_search_key);
        ListView lv_choose_vehicle = (ListView) view.findViewById(R.id.lv_choose_vehicle);
        TextView tv_vehicle_cancel = (TextView) view.findViewById(R.id.tv_vehicle_cancel);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int marginLeftRight = getContext().getResources().getDimensionPixelSize(R.dimen.margin_actionsheet_left_right);
        // Left and right margins come from a dimension resource, the top margin is 300dp and the
        // bottom margin is 5 pixels.
        layoutParams.setMargins(marginLeftRight, SizeUtils.dp2px(getContext(), 300), marginLeftRight, 5);
        view.setLayoutParams(layoutParams);

        // Both lists restart from the given kinds; a null array keeps the lists from the previous
        // dialog.
        if (vehicleKind != null) {
            sourceDatas.clear();
            tempDatas.clear();
            sourceDatas.addAll(Arrays.asList(vehicleKind));
            tempDatas.addAll(Arrays.asList(vehicleKind));
        }
        final AlertVehicAdapter alertVehicAdapter = new AlertVehicAdapter(sourceDatas);
        lv_choose_vehicle.setAdapter(alertVehicAdapter);
        lv_choose_vehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes tempDatas, the filtered list, so a click after a search
                // picks the filtered entry; only the text is set, and the tag keeps its value.
                String selectVehicle = tempDatas.get(position);
                driving_type.setText(selectVehicle);
                bottomDialog.dismiss();
            }
        });
        tv_vehicle_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        et_search_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit rebuilds tempDatas from scratch: cleared here, refilled by
                // searchVehicle, then handed to the adapter.
                String key = s.toString();
                tempDatas.clear();
                searchVehicle(key);
                alertVehicAdapter.notifyData(tempDatas);
            }
        });
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottomDialog.show();
    }

    /**
     * sourceDatas holds every kind for the open picker; tempDatas holds the subset matching the
     * current search and is what clicks index into.
     */
    private List<String> sourceDatas = new ArrayList<>();
    private List<String> tempDatas = new ArrayList<>();

    /**
     * Appends, in source order, each kind that contains key as a substring, and does not clear
     * tempDatas, so callers clear it first. An empty key matches all entries: key "" on [a, b]
     * yields [a, b].
     */
    private void searchVehicle(String key) {
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (sourceDatas.get(i).contains(key)) {
                tempDatas.add(sourceDatas.get(i));
            }
        }
    }

    /**
     * Set by onGeocodeSearched and read by submit; it stays empty until a geocode succeeds.
     */
    String districtDivisionNo = "";

    /**
     * Starts an asynchronous geocode of the address with an empty city argument; the result
     * arrives in onGeocodeSearched on this fragment.
     */
    public void getLatlon(String address) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(getActivity());
        geocodeSearch.setOnGeocodeSearchListener(this);
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, "");
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    /**
     * Required by the listener interface; no reverse geocode is started here, so the body is
     * empty.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // Only result code 1000 with at least one address is used; anything else leaves
        // districtDivisionNo unchanged.
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                // The first candidate's adcode is kept, and any other candidates are ignored.
                GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                if (geocodeAddress != null) {
                    districtDivisionNo = geocodeAddress.getAdcode();
                    Log.e("districtDivisionNo", districtDivisionNo);
                }
            }
        }
    }

}
