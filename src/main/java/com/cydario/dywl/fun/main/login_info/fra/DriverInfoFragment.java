/*
 * Collects a driver's licence details and two licence photos, keeps them in the UserCar cached
 * under the login phone, and sends a chauffeur registration. init binds the views, fills them from
 * the cached UserCar through setData, and sends throttled taps on the next button to submit. A
 * photo tap sets type, opens a picker through showCheckImage, and takeSuccess passes the result to
 * upLoadImage, which posts it as multipart and stores the returned URL in pathA or pathB. submit
 * checks the form, writes it back into the cached UserCar, and builds the request from those
 * fields plus identity fields already on that car. On success it updates the stored login info and
 * posts the car on EventBus.
 */
package com.cydario.dywl.fun.main.login_info.fra;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseUploadFragment;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.HttpRetrofitLoad;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bean.Enterprise;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.view.TimePickerViewUtil;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.utils.DateUtils;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.GlideUtils;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.TimeUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class DriverInfoFragment extends BaseUploadFragment {
    /**
     * These view fields are assigned by DriverInfoFragment_ViewBinding and are set back to null
     * when it unbinds.
     */
    LinearLayout layout_a;
    LinearLayout layout_b;
    ImageView driver_a;
    ImageView driver_b;
    EditText register_drivernumber;
    TextView register_drivertime;
    TextView register_driverdate;
    TextView register_drivertimesttart;
    TextView register_driveriden;
    EditText register_caridno2;
    TextView driver_next;
    /**
     * Set to "A" or "B" before the photo picker opens. Each upload reads it when it starts, so
     * the result goes to the side that was tapped for that photo.
     */
    private String type = "";
    private CustomHelper customHelper;
    /**
     * pathA and pathB hold server URLs, not local files, for the main and auxiliary licence pages.
     * submit refuses to send while either is empty.
     */
    private String pathA = "";
    private String pathB = "";
    /**
     * The login phone is the key for the cached UserCar in every read and save here. It is read
     * once in init.
     */
    private String tel = "";

    @Override
    public int getContentView() {
        return R.layout.app_register_driver;
    }
    @Override
    protected void loadData() {

    }

    @Override
    public void init(View view) {
        // Binding has to happen before setData, because setData writes into the bound views.
        ButterKnife.bind(this, view);
        customHelper = new CustomHelper();
        // tel must be set before setData, or the cached car would be looked up under an empty key.
        tel = SharedPrefUtil.getLoginPhone(getActivity());
        setData();

        // throttleFirst drops any tap that comes within 2 seconds of the one that passed, so a
        // quick double tap calls submit once.
        RxView.clicks(driver_next).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submit();
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        upLoadImage(result.getImages());
    }

    private void upLoadImage(final ArrayList<TImage> images) {
        final String side = type;
        // The multipart body is built on a new thread. Only the Rx subscription from toSubscriber
        // handles the network result.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                if (images != null && images.size() > 0) {
                    String imgPath = "";
                    for (int i = 0; i < images.size(); i++) {
                        // Each image goes in as its own part named "file", and the compressed
                        // copy's path is used rather than the original.
                        imgPath = images.get(i).getCompressPath();
                        File file = new File(imgPath);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody fileBody = RequestBody
                                .create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("file", file.getName(), fileBody);
                    }
                }
                MultipartBody body = builder.build();
                BaseSubscriber subscriber = new BaseSubscriber<String>(DriverInfoFragment.this) {

                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    // t is the stored image URL returned by the server. The slot it fills is
                    // chosen by the type read when the upload started, not by the image itself.
                    @Override
                    public void onSuccessMessage(String t) {
                        Log.e("imagUrl", t);
                        ToastUtils.showToast("图片上传成功");
                        // A null URL changes nothing. Otherwise any side other than "A", including
                        // the initial "", fills the B slot and driver_b.
                        if (t != null) {
                            if ("A".equals(side)) {
                                pathA = t;
                                GlideUtils.loadImage(getActivity(), t, driver_a);
                                driver_a.setVisibility(View.VISIBLE);
                            }
                            else {
                                pathB = t;
                                GlideUtils.loadImage(getActivity(), t, driver_b);
                                driver_b.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                };
                // Uploads go through HttpRetrofitLoad, while submit uses HttpRetrofit.
                Observable observable = HttpRetrofitLoad.getInstance().getServiceApi().upload(body)
                        .map(new HttpRetrofitLoad.HttpResultFunc());
                HttpRetrofitLoad.getInstance().toSubscriber(observable, subscriber);
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The binding class calls this for eight views. The image and the surrounding layout of each
     * side lead to the same picker, differing only in the type they set.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.driver_a:
                type = "A";
                showCheckImage(1);
                break;
            case R.id.driver_b:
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
            case R.id.register_drivertime:
                showChooseTime();
                break;
            case R.id.register_driverdate:
                showDate(1);
                break;
            case R.id.register_drivertimesttart:
                showDate(2);
                break;
            case R.id.register_driveriden:
                showChooseCarType();
                break;
            default:
                break;
        }
    }

    private void submit() {
        String cardNo = register_drivernumber.getText().toString();
        String qualificationNo = register_caridno2.getText().toString();
        String cardGetDate = register_driverdate.getText().toString();
        String cardStartDate = register_drivertimesttart.getText().toString();
        String cardTerm = "";
        String cardLevel = "";
        // The tags hold codes, not display text. The check for the text "null" covers a tag built
        // from a null dict value, since showChooseCarType appends "".
        if (register_drivertime.getTag() != null && !"null".equals(register_drivertime.getTag())) {
            cardTerm = register_drivertime.getTag().toString();
        }
        if (register_driveriden.getTag() != null && !"null".equals(register_driveriden.getTag())) {
            cardLevel = register_driveriden.getTag().toString();
        }
        // The checks run in this order: licence number, issue date, level, main photo, auxiliary
        // photo. The first failure shows a toast and returns before anything is saved. Start date,
        // term and qualification number are optional.
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.showToast("驾驶证编号不能为空");
            return;
        }
        if (TextUtils.isEmpty(cardGetDate)) {
            ToastUtils.showToast("请选择发证日期");
            return;
        }
        if (TextUtils.isEmpty(cardLevel)) {
            ToastUtils.showToast("请选择驾驶证级别");
            return;
        }
        if (TextUtils.isEmpty(pathA)) {
            ToastUtils.showToast("请上传驾驶证主页照");
            return;
        }
        if (TextUtils.isEmpty(pathB)) {
            ToastUtils.showToast("请上传驾驶证副页照");
            return;
        }
        if (TextUtils.isEmpty(qualificationNo)) {
            qualificationNo = "";
        }
        if (TextUtils.isEmpty(cardStartDate)) {
            cardStartDate = "";
        }
        if (TextUtils.isEmpty(cardTerm)) {
            cardTerm = "";
        }

        // The cached car is reused so that fields filled earlier, such as name and ID, survive. A
        // new UserCar is made only when none is stored.
        UserCar car = SharedPrefUtil.getUserCar(getActivity(), tel);
        if (car == null) {
            car = new UserCar();
        }
        car.setCardImgUrl(pathA);
        car.setCardAuxiliaryImgUrl(pathB);
        car.setCardNo(cardNo);
        car.setCardGetDate(cardGetDate);
        car.setQualificationNo(qualificationNo);
        car.setCardStartDate(cardStartDate);
        car.setCardTerm(cardTerm);
        car.setCardLevel(cardLevel);
        car.setType("3");
        // The car is saved before any network call, so the entered values persist even if
        // returnMap gives null or the request fails.
        SharedPrefUtil.saveUserCar(getActivity(), tel, car);

        // When returnMap gives null, nothing is sent and no loading view is shown.
        Map map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        map.put("cardGetDate", cardGetDate);
        map.put("cardNo", cardNo);
        map.put("cardLevel", cardLevel);
        map.put("cardImgUrl", pathA);
        map.put("cardAuxiliaryImgUrl", pathB);
        map.put("cardStartDate", cardStartDate);
        map.put("cardTerm", cardTerm);
        map.put("qualificationNo", qualificationNo);
        // These identity fields come from the cached car, not from this form.
        map.put("mobile", car.getMobile());
        map.put("realName", car.getRealName());
        map.put("enterpriseNo", car.getEnterpriseNo());
        map.put("gender", car.getGender());
        map.put("idNo", car.getIdNo());
        map.put("idType", car.getIdType());
        map.put("idFrontUrl", car.getIdFrontUrl());
        map.put("idBackUrl", car.getIdBackUrl());
        map.put("clientType", 3);
        // The loading view shown here is hidden again in the subscriber's onComplete.
        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<Enterprise>(this) {

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Enterprise enterprise) {
                // Login info is only updated if some is stored. A null or empty chauffeur id is
                // stored as "".
                UserInfo info = SharedPrefUtil.getLoginInfo(getActivity());
                if (info != null) {
                    info.setEnterpriseId(enterprise.getEnterpriseId());
                    info.setChauffeurId(
                            TextUtils.isEmpty(enterprise.getChauffeurId()) ? "" : enterprise.getChauffeurId());
                    info.setEnterpriseNo(enterprise.getEnterpriseNo());
                    info.setEnterpriseName(enterprise.getRegisterName());
                    SharedPrefUtil.saveLoginInfo(getActivity(), info);
                }
                // The car is read back from preferences, where it was saved before sending, and
                // posted to EventBus subscribers.
                UserCar car = SharedPrefUtil.getUserCar(getActivity(), tel);
                EventBus.getDefault().post(car);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();

            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .chauffeurRegister(RequestUtils.returnBodys("chauffeurRegister", map))
                .map(new HttpRetrofit.HttpResultFunc());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }

    /**
     * Choice 0 (album) calls customHelper.onClick with 1 and choice 1 (camera) with 2, passing num
     * through unchanged. Cancel or any other position does nothing.
     */
    private void showCheckImage(final int num) {
        new AlertView(null, null, "取消", null, new String[] { "从手机相册选择", "拍照" }, getActivity(),
                AlertView.Style.ActionSheet, new OnItemClickListener2() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            customHelper.onClick(num, 1, getTakePhoto());
                        }
                        else if (position == 1) {
                            customHelper.onClick(num, 2, getTakePhoto());
                        }
                    }
                }).show();
    }

    /**
     * The parameter type hides the field of the same name. 1 fills the issue date and any other
     * value fills the start date.
     */
    private void showDate(final int type) {

        try {
            // The picker opens at the date made by appending "-01" to DateUtils.getStringToday()
            // and parsing it with dateFormatYMD. If that throws ParseException, the stack trace is
            // printed and no picker is shown.
            String timeText = DateUtils.getStringToday() + "-01";
            if (!timeText.isEmpty()) {
                Date d = TimeUtil.stringToDate(timeText, TimeUtil.dateFormatYMD);
                TimePickerViewUtil.show(getActivity(), d, null);

                TimePickerViewUtil.setListenr(new TimePickerViewUtil.SleteListenr() {
                    @Override
                    public void slete(String time) {
                        // The chosen time is reformatted by DateUtils.dateToStrLong before it is
                        // shown.
                        if (type == 1) {
                            register_driverdate.setText(DateUtils.dateToStrLong(time));
                        }
                        else {
                            register_drivertimesttart.setText(DateUtils.dateToStrLong(time));
                        }
                    }
                });
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void showChooseTime() {
        final String[] types = new String[] { "6年", "10年", "长期" };
        new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet,
                new OnItemClickListener2() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        Log.e("onItemClick", position + "--" + types.length);
                        // A position of -1 leaves both the text and the tag unchanged.
                        if (position == -1) {
                            return;
                        }
                        register_drivertime.setText(types[position]);
                        // The tag stores the position plus one. For example "10年" at position 1 is
                        // stored as "2", which setData and submit use as the term code.
                        register_drivertime.setTag((position + 1) + "");
                    }
                }).show();
    }

    private void showChooseCarType() {
        // Labels come from the "cardLevel" dictionary. If it cannot be loaded, no dialog opens.
        final List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "cardLevel");
        if (list == null) {
            return;
        }
        final String[] types = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            types[i] = list.get(i).getValueDesc();
        }
        new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet,
                new OnItemClickListener2() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == -1) {
                            return;
                        }
                        register_driveriden.setText(types[position]);
                        // The text shows valueDesc, while the tag keeps fieldValue, which submit
                        // sends as cardLevel. The types and list arrays share their index.
                        register_driveriden.setTag(list.get(position).getFieldValue() + "");
                    }
                }).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * With no cached car, every field stays at its layout default. Otherwise each field is filled
     * only when its stored value is non-empty.
     */
    private void setData() {

        UserCar car = SharedPrefUtil.getUserCar(getActivity(), tel);
        if (car == null) {
            return;
        }
        if (!TextUtils.isEmpty(car.getCardGetDate())) {
            register_driverdate.setText(car.getCardGetDate());
        }
        if (!TextUtils.isEmpty(car.getCardNo())) {
            register_drivernumber.setText(car.getCardNo());
        }
        if (!TextUtils.isEmpty(car.getCardLevel())) {
            // If the dictionary cannot be loaded, neither the text nor the tag is set, so submit
            // will ask for a level again.
            List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "cardLevel");
            if (list != null) {
                register_driveriden.setText(GetJsonDataUtil.getValueDesc(list, car.getCardLevel()));
                register_driveriden.setTag(car.getCardLevel());
            }
        }
        if (!TextUtils.isEmpty(car.getCardStartDate())) {
            register_drivertimesttart.setText(car.getCardStartDate());
        }
        if (!TextUtils.isEmpty(car.getCardTerm())) {
            // stored term codes: "1" = 6 years, "2" = 10 years, anything else = long-term
            String[] types = new String[] { "6年", "10年", "长期" };
            if ("1".equals(car.getCardTerm())) {
                register_drivertime.setText(types[0]);
            }
            else if ("2".equals(car.getCardTerm())) {
                register_drivertime.setText(types[1]);
            }
            else {
                register_drivertime.setText(types[2]);
            }
            register_drivertime.setTag(car.getCardTerm());
        }
        if (!TextUtils.isEmpty(car.getQualificationNo())) {
            register_caridno2.setText(car.getQualificationNo());
        }
        if (!TextUtils.isEmpty(car.getCardImgUrl())) {
            // The stored URLs are restored into pathA and pathB, so a resubmit passes the photo
            // checks without uploading again.
            pathA = car.getCardImgUrl();
            GlideUtils.loadImage(getActivity(), pathA, driver_a);
            driver_a.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(car.getCardAuxiliaryImgUrl())) {
            pathB = car.getCardAuxiliaryImgUrl();
            GlideUtils.loadImage(getActivity(), pathB, driver_b);
            driver_b.setVisibility(View.VISIBLE);
        }
    }
}
