/*
 * Lets a driver edit and resubmit the driving-licence details held by the host
 * MyCerDetailActivity. init binds the views, wires a throttled submit button and fills the form
 * from the activity's UserCar through setData. Tapping a photo area sets type to "A" or "B" and
 * opens a gallery/camera sheet; takeSuccess then hands the picked images to upLoadImage, which
 * posts them as multipart form data and stores the returned URL in pathA or pathB. The date, term
 * and level pickers write display text into their TextViews, and for term and level also a code
 * into the view's tag. submit reads those texts and tags plus pathA and pathB, checks the required
 * ones, adds identity fields from UserCar and sends modifyChauffeur; on success it posts an empty
 * EventBus event and finishes the activity.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.home.main.MyCerDetailActivity;
import com.cydario.dywl.fun.main.view.TimePickerViewUtil;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.utils.DateUtils;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.GlideUtils;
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

/**
 * 修改司机信息
 */
public class UpdateDriverFragment extends BaseUploadFragment {
    /**
     * Tapping layout_a or its preview driver_a selects photo slot "A" (licence main page, kept in
     * pathA); layout_b and driver_b select slot "B" (auxiliary page, kept in pathB).
     */
    @BindView(R.id.layout_a)
    LinearLayout layout_a;
    @BindView(R.id.layout_b)
    LinearLayout layout_b;
    @BindView(R.id.driver_layout)
    LinearLayout driver_layout;
    @BindView(R.id.driver_layout2)
    LinearLayout driver_layout2;
    @BindView(R.id.driver_a)
    ImageView driver_a;
    @BindView(R.id.driver_b)
    ImageView driver_b;
    @BindView(R.id.register_drivernumber)
    EditText register_drivernumber;

    /**
     * The visible text is only a label such as "10年"; the term code that submit sends lives in
     * this view's tag.
     */
    @BindView(R.id.register_drivertime)
    TextView register_drivertime;
    @BindView(R.id.register_driverdate)
    TextView register_driverdate;
    @BindView(R.id.register_drivertimesttart)
    TextView register_drivertimesttart;
    /**
     * Shows the level's valueDesc, while the tag holds the matching dictionary fieldValue that
     * submit sends as cardLevel.
     */
    @BindView(R.id.register_driveriden)
    TextView register_driveriden;
    @BindView(R.id.register_caridno2)
    EditText register_caridno2;
    @BindView(R.id.driver_next)
    TextView driver_next;
    /**
     * Photo slot of the last photo tap; any value other than "A", including the initial empty
     * string, routes an upload result into pathB.
     */
    private String type = "";
    /**
     * Server URLs of the two licence photos; setData loads them from UserCar, upload responses
     * replace them, and submit stops while either is empty.
     */
    private String pathA = "";
    private String pathB = "";

    private CustomHelper customHelper;


    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        // Both sections stay hidden on this screen; nothing in this class shows them again.
        driver_layout.setVisibility(View.GONE);
        driver_layout2.setVisibility(View.GONE);
        customHelper = new CustomHelper();

        driver_next.setText("提交");
        // throttleFirst lets the first tap in each two-second window call submit and drops the
        // rest, so a fast double tap sends one request.
        RxView.clicks(driver_next).
                throttleFirst(2, TimeUnit.SECONDS).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        submit();
                    }
                });
       // setData needs the views bound just above and casts the host activity to
       // MyCerDetailActivity, so this fragment only works inside that activity.
       setData();
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Called after the photo picker returns; the chosen images go straight to upload with no
        // further confirmation.
        upLoadImage(result.getImages());
    }

    /**
     * Builds one multipart form on a new thread, adding each image's compressed file as a part
     * named "file", then sends it through HttpRetrofitLoad; the mapped String result is the stored
     * image URL.
     */
    private void upLoadImage(ArrayList<TImage> images) {
        //上传文件
        final String slot = type;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file;
                RequestBody body;
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String imagUrl = images.get(i).getCompressPath();
                        file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        // Every part uses the same field name "file" and the file's own name as
                        // the filename.
                        body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("file", file.getName(), body);
                    }
                }
                MultipartBody mbody = builder.build();
                BaseSubscriber observer = new BaseSubscriber<String>(UpdateDriverFragment.this) {

                    @Override
                    public void onErrorMessage(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccessMessage(String imagUrl) {
                        Log.e("imagUrl", imagUrl);
                        ToastUtils.showToast("图片上传成功");
                        // A null URL leaves pathA, pathB and both previews unchanged.
                        if (imagUrl != null) {
                            // The slot comes from type as it stood when the upload started, not
                            // when the response arrives.
                            if ("A".equals(slot)) {
                                pathA = imagUrl;
                                GlideUtils.loadImage(getActivity(), imagUrl, driver_a);
                                driver_a.setVisibility(View.VISIBLE);
                            } else {
                                pathB = imagUrl;
                                GlideUtils.loadImage(getActivity(), imagUrl, driver_b);
                                driver_b.setVisibility(View.VISIBLE);
                            }

                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                };
                // HttpResultFunc<String> maps the upload response so onSuccessMessage receives the
                // URL string.
                Observable observable = HttpRetrofitLoad.getInstance().
                        getServiceApi().upload(mbody).map(new HttpRetrofitLoad.
                                HttpResultFunc<String>());
                HttpRetrofitLoad.getInstance().toSubscriber(observable, observer);

            }
        }).start();
    }


    @Override
    protected void loadData() {
    }

    @Override
    public int getContentView() {
        return R.layout.app_register_driver;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A photo area and its preview map to the same slot, so tapping an existing preview replaces
     * that photo; each passes num 1 to showCheckImage.
     */
    @OnClick({R.id.layout_a, R.id.layout_b, R.id.driver_a, R.id.driver_b, R.id.register_drivertime, R.id.register_driverdate, R.id.register_drivertimesttart, R.id.register_driveriden})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_a:
                type = "A";
                showCheckImage(1);
                break;
            case R.id.layout_b:
                type = "B";
                showCheckImage(1);
                break;
            case R.id.driver_a:
                type = "A";
                showCheckImage(1);
                break;
            case R.id.driver_b:
                type = "B";
                showCheckImage(1);
                break;
            case R.id.register_drivertime:
                showChooseTime();
                break;
            case R.id.register_driverdate:
                // showDate(1) fills the issue date, showDate(2) the validity start date.
                showDate(1);
                break;
            case R.id.register_drivertimesttart:
                showDate(2);
                break;

            case R.id.register_driveriden:
                showChooseCarType();
                break;

        }
    }

    /**
     * 提交驾驶证信息
     */

    private void submit() {
        // Term and level are read from tags rather than text because the text is only the display
        // label.
        String cardNo = register_drivernumber.getText().toString();
        String cardGetDate = register_driverdate.getText().toString();
        String qualificationNo = register_caridno2.getText().toString();
        String cardStartDate = register_drivertimesttart.getText().toString();

        String cardTerm = "";
        // Skips a null tag and a tag equal to the string "null", so either leaves cardTerm empty.
        if (register_drivertime.getTag() != null && !"null".equals(register_drivertime.getTag()))
            cardTerm = register_drivertime.getTag().toString();
        String cardLevel = "";
        if (register_driveriden.getTag() != null && !"null".equals(register_driveriden.getTag()))
            cardLevel = register_driveriden.getTag().toString();

        // Only cardNo, cardGetDate, cardLevel, pathA and pathB are required; checks run in this
        // order and the first failure toasts and returns.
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


        // The optional fields are sent as empty strings when blank.
        if (TextUtils.isEmpty(qualificationNo)) {
            qualificationNo = "";
        }

        if (TextUtils.isEmpty(cardStartDate)) {
            cardStartDate = "";
        }
        if (TextUtils.isEmpty(cardTerm)) {
            cardTerm = "";
        }

        // A null map ends submit silently, before any loading view is shown.
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }

        // chauffeurId and the identity fields are copied unchanged from the activity's UserCar, so
        // the request carries the edited licence fields plus the identity data as loaded.
        UserCar userCar=((MyCerDetailActivity)getActivity()).getData();
        showLoadView();
        map.put("chauffeurId", userCar.getChauffeurId());

        map.put("cardGetDate", cardGetDate);//发证日期
        map.put("cardNo", cardNo);
        map.put("cardImgUrl", pathA);
        map.put("cardAuxiliaryImgUrl", pathB);
        map.put("cardStartDate", cardStartDate);//有效期开始时间
        map.put("cardTerm", cardTerm);//有效期时长
        map.put("qualificationNo", qualificationNo);//从业资格证
        map.put("cardLevel",cardLevel );

        map.put("gender", userCar.getGender());
        map.put("idNo", userCar.getIdNo());
        map.put("idFrontUrl", userCar.getIdFrontUrl());
        map.put("idBackUrl", userCar.getIdBackUrl());
        showLoadView();
        BaseSubscriber observer = new BaseSubscriber<Object >(UpdateDriverFragment.this) {

            @Override
            public void onErrorMessage(String msg) {
              ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object data) {
                // Other screens can react to the empty-string event; the host activity then
                // closes, and onComplete hides the loading view.
                EventBus.getDefault().post("");
                ((MyCerDetailActivity)getActivity()).finish();
            }
            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        // returnBodys wraps the map with the method name "modifyChauffeur" to form the request
        // body.
        Observable observable = HttpRetrofit.getInstance().
                getServiceApi().modifyChauffeur(RequestUtils.returnBodys("modifyChauffeur", map)).map(new HttpRetrofit.
                        HttpResultFunc<Object >());
        HttpRetrofit.getInstance().toSubscriber(observable, observer);
    }

    /**
     * Position 0 opens the gallery (type 1) and position 1 the camera (type 2); any other position
     * does nothing. The local type shadows the field, so the photo slot is not changed here.
     */
    private void showCheckImage(final int num) {
        new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照"}, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object obj, int position) {
                if (position == 0) {
                    //从相册选择
                    int type = 1;
                    customHelper.onClick(num ,type, getTakePhoto());
                } else if (position == 1) {
                    //拍照
                    int type = 2;
                    customHelper.onClick(num ,type, getTakePhoto());
                }
            }
        }).show();
    }

    /**
     * 选择时间
     *
     * @param type
     */
    private void showDate(final int type) {

        try {
            // Appends "-01" to today's string and parses it with dateFormatYMD as the picker's
            // starting date; on a ParseException only the stack trace is printed and no picker
            // opens.
            String time = DateUtils.getStringToday() + "-01";
            if (!time.isEmpty()) {
                Date date = TimeUtil.stringToDate(time, TimeUtil.dateFormatYMD);
                TimePickerViewUtil.show(getActivity(), date, null);
                // The listener is set after show; the picked time is formatted with dateToStrLong
                // and written to the issue date for type 1, otherwise to the start date.
                TimePickerViewUtil.setListenr(new TimePickerViewUtil.SleteListenr() {
                    @Override
                    public void slete(String time) {
                        if (type == 1) {
                            register_driverdate.setText(DateUtils.dateToStrLong(time));
                        } else {
                            register_drivertimesttart.setText(DateUtils.dateToStrLong(time));
                        }
                    }
                });
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 驾驶证有效期
     */
    private void showChooseTime() {
        // The tag stores position + 1, so "6年" gives "1", "10年" gives "2" and "长期" gives "3"; for
        // example tapping "10年" (position 1) sets tag "2". Position -1 is ignored.
        final String[] types = {"6年", "10年", "长期"};
        new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object obj, int position) {
                Log.e("onItemClick", position + "--" + types.length);
                if (position == -1)
                    return;
                register_drivertime.setText(types[position]);
                register_drivertime.setTag((position + 1) + "");
            }
        }).show();
    }

    /**
     * 驾驶证级别
     */
    private void showChooseCarType() {
        // Options come from the "cardLevel" dictionary; if it loads as null no sheet opens. types
        // and list share indexes, so the chosen label and its fieldValue stay paired.
        final List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "cardLevel");
        if (list != null) {
            final String[] types = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                types[i] = list.get(i).getValueDesc();
            }
            new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                @Override
                public void onItemClick(Object obj, int position) {
                    if (position == -1)
                        return;
                    register_driveriden.setText(types[position]);
                    register_driveriden.setTag("" + list.get(position).getFieldValue());
                }
            }).show();
        }
    }
    /**
     * 设置数据
     */
    private void setData() {
      UserCar userCar=((MyCerDetailActivity)getActivity()).getData();
        // Fills the form from the activity's UserCar; null or empty strings become "" for the
        // number and issue date.
        register_drivernumber.setText(TextUtils.isEmpty(userCar.getCardNo()) ? "" : userCar.getCardNo());

        register_driverdate.setText(TextUtils.isEmpty(userCar.getCardGetDate()) ? "" : userCar.getCardGetDate());

        // The level appears only when the dictionary loads; otherwise the tag stays unset and
        // submit asks the user to choose a level.
        if (!TextUtils.isEmpty(userCar.getCardLevel())) {
            final List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "cardLevel");
            if (list != null) {
                register_driveriden.setText(GetJsonDataUtil.getValueDesc(list, userCar.getCardLevel()));
                register_driveriden.setTag("" + userCar.getCardLevel());
            }
        }
        if (!TextUtils.isEmpty(userCar.getCardStartDate()))
            register_drivertimesttart.setText(userCar.getCardStartDate());
        if (!TextUtils.isEmpty(userCar.getCardTerm())) {
            final String[] types = {"6年", "10年", "长期"};
            // Reverses showChooseTime: "1" shows 6年, "2" shows 10年, any other non-empty code shows
            // 长期, while the tag keeps the raw code so submit resends it unless the user picks
            // again.
            if ("1".equals(userCar.getCardTerm())) {
                register_drivertime.setText(types[0]);
            } else if ("2".equals(userCar.getCardTerm())) {
                register_drivertime.setText(types[1]);
            } else {
                register_drivertime.setText(types[2]);
            }
            register_drivertime.setTag("" + userCar.getCardTerm());

        }
        if (!TextUtils.isEmpty(userCar.getQualificationNo()))
            register_caridno2.setText(userCar.getQualificationNo());

        // Missing URLs become "" so submit's empty checks and the isEmpty calls below work; a
        // preview is shown only for a URL that exists.
        pathA = TextUtils.isEmpty(userCar.getCardImgUrl()) ? "" : userCar.getCardImgUrl();
        pathB = TextUtils.isEmpty(userCar.getCardAuxiliaryImgUrl()) ? "" : userCar.getCardAuxiliaryImgUrl();
        if (!pathA.isEmpty()) {
            GlideUtils.loadImage(getActivity(), pathA, driver_a);
            driver_a.setVisibility(View.VISIBLE);
        }
        if (!pathB.isEmpty()) {
            GlideUtils.loadImage(getActivity(), pathB, driver_b);
            driver_b.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void getData() {
    }

}
