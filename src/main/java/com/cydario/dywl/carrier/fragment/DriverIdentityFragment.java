/*
 * Captures both sides of a driver's ID card, reads them with the Baidu OCR SDK, uploads each photo
 * and, after the user confirms, posts the checked fields as a ChauffeurVO on EventBus. Tapping a
 * side sets type to "A" or "B" and opens CameraActivity. onActivityResult then passes the saved
 * photo to recIDCard, which fills the text views from the result and calls upLoadImage. A
 * successful upload stores the returned URL in pathA or pathB. The next button runs dialog, which
 * needs checkValue to pass before its confirm button calls submit. Saved user data prefills the
 * fields and both paths in init, and CameraNativeHelper is set up in init and released in
 * onDestroy.
 */
package com.cydario.dywl.carrier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.baidu.ocr.ui.camera.CameraView;
import com.jph.takephoto.model.TResult;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseUploadFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofitLoad;
import com.cydario.dywl.carrier.model.ChauffeurVO;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.widget.CustomDialog;
import com.cydario.dywl.utils.FileUtil;
import com.cydario.dywl.utils.GlideUtils;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class DriverIdentityFragment extends BaseUploadFragment {

    @BindView(R.id.layout_a)
    LinearLayout layout_a;
    @BindView(R.id.layout_b)
    LinearLayout layout_b;
    @BindView(R.id.driver_a)
    ImageView driver_a;
    @BindView(R.id.driver_b)
    ImageView driver_b;

    @BindView(R.id.ids_layout)
    LinearLayout ids_layout;
    @BindView(R.id.ids_layout2)
    LinearLayout ids_layout2;
    @BindView(R.id.ids_layout3)
    LinearLayout ids_layout3;
    @BindView(R.id.ids_layout4)
    LinearLayout ids_layout4;

    @BindView(R.id.register_identname)
    TextView register_identname;
    @BindView(R.id.register_identsex)
    TextView register_identsex;
    @BindView(R.id.register_identmingzu)
    TextView register_identmingzu;
    @BindView(R.id.register_identaddr)
    TextView register_identaddr;
    @BindView(R.id.register_identbrithday)
    TextView register_identbrithday;
    @BindView(R.id.register_identnumber)
    TextView register_identnumber;
    @BindView(R.id.register_jiguan)
    TextView register_jiguan;
    @BindView(R.id.register_dates)
    TextView register_dates;


    /**
     * Request code shared by both camera launches; onActivityResult tells the two sides apart by
     * the content type extra, not by this code.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Side the user last picked: "A" for front, "B" for back, and empty until a side is tapped. It
     * decides which path an upload fills and which blocks checkValue validates.
     */
    private String type = "";
    /**
     * URLs of the front and back images, either returned by the upload or read from the saved
     * UserCar; submit posts only when both are non-empty.
     */
    private String pathA = "";
    private String pathB = "";
    /**
     * Gender code, "1" for 男 and "0" for 女, set from saved data or by the sex picker.
     */
    private String gender = "";
    /**
     * Login phone, used as the key for reading the saved UserCar.
     */
    private String tel = "";
    /**
     * Mobile number from the fragment arguments, empty when absent; it is copied into chauffeurVo
     * along with the front-side fields.
     */
    private String mobile = "";
    /**
     * Set after the front side is recognized, so checkValue validates the front fields even when
     * type is "B". Nothing in this class resets it.
     */
    private boolean frontRecognized = false;
    @Override
    public int getContentView() {
        return R.layout.app_new_identity;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        tel=SharedPrefUtil.getLoginPhone(getActivity());


        // getArguments is null when the fragment was created without arguments, and mobile then
        // stays empty.
        Bundle arguments=getArguments();
        if(arguments!=null){
            mobile=arguments.getString("mobile","");
        }

        // Starts on the capture layout. recIDCard swaps to ids_layout2 after a successful read,
        // and submit swaps back.
        ids_layout.setVisibility(View.VISIBLE);
        ids_layout2.setVisibility(View.GONE);
        // Must run after ButterKnife.bind, because setData writes into the bound views.
        setData();
        // 初始化本地质量控制模型,释放代码在onDestory中
        CameraNativeHelper.init(getActivity(), OCR.getInstance(getActivity()).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        // The error is only mapped to a log message; nothing else in the fragment
                        // changes when initialization fails.
                        String msg;
                        switch (errorCode) {
                            case CameraView.NATIVE_SOLOAD_FAIL:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case CameraView.NATIVE_AUTH_FAIL:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case CameraView.NATIVE_INIT_FAIL:
                                msg = "本地质量控制";
                                break;
                            default:
                                // Unknown codes are logged as the bare number.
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

    private void upLoadImage(String imagUrl) {
        // The side is captured before the thread starts, so a later tap that changes type doesn't
        // redirect this upload's result.
        final String side = type;
        // Message 1 shows the loading view; the subscriber's onComplete sends 0 to hide it.
        mHandler.sendEmptyMessage(1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The request is a form whose only part, named "file", holds the photo; with an
                // empty path no part is added.
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                if (!TextUtils.isEmpty(imagUrl)) {
                    File file = new File(imagUrl);
                    Log.i("imagUrl", file.length() + "new");
                    RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("file", file.getName(), photo);
                }
                MultipartBody body = builder.build();


                BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(DriverIdentityFragment.this) {
                    @Override
                    public void onErrorMessage(String e) {
                        ToastUtils.showToast(e);
                    }

                    @Override
                    public void onSuccessMessage(String result) {
                        Log.e("imagUrl", result);
                        ToastUtils.showToast("图片上传成功");
                        // The target image is chosen by type as it stood when the upload started;
                        // any value other than "A" writes to pathB.
                        if (result != null) {
                            if ("A".equals(side)) {
                                // The string the server returns is stored as the side's URL and
                                // loaded into its image view.
                                pathA = result;
                                GlideUtils.loadImage(getActivity(), result, driver_a);
                                driver_a.setVisibility(View.VISIBLE);
                            }else{
                                pathB = result;
                                GlideUtils.loadImage(getActivity(), result, driver_b);
                                driver_b.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    @Override
                    public void onComplete() {
                        mHandler.sendEmptyMessage(0);
                    }
                };

                // The response is mapped through HttpResultFunc so the subscriber receives a
                // String, and toSubscriber runs the call with baseSubscriber.
                Observable observable = HttpRetrofitLoad.getInstance()
                        .getServiceApi()
                        .upload(body)
                        .map(new HttpRetrofitLoad.HttpResultFunc<String>());
                HttpRetrofitLoad.getInstance().toSubscriber(observable, baseSubscriber);
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    /**
     * Runs only from the dialog's confirm button after checkValue has passed, so chauffeurVo
     * already exists here. The layouts reset either way, but the event is posted only when both
     * URLs exist. For example, with pathA set and pathB empty, the view resets and nothing is
     * posted.
     */
    private void submit() {
        ids_layout.setVisibility(View.VISIBLE);
        ids_layout2.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(pathA) && !TextUtils.isEmpty(pathB)) {
            chauffeurVo.setType("2");
            EventBus.getDefault().post(chauffeurVo);
        }

    }

    @OnClick({R.id.identity_next,R.id.identity_padt,R.id.layout_a,R.id.layout_b,R.id.driver_a,R.id.driver_b})
    public void onViewClicked(View view) {
        // Tapping a side records it in type before the camera opens, so the later upload writes to
        // that side.
        switch (view.getId()) {

            // Retakes the side held in type. While type is still empty, before any side has been
            // tapped, this opens the back-side camera.
            case R.id.identity_padt:
                if ("A".equals(type)) {
                    card_front();
                }else{
                    card_back();
                }
                break;
            case R.id.layout_a:
            case R.id.driver_a:
                type = "A";

                card_front();
                break;
            case R.id.layout_b:
            case R.id.driver_b:
                type = "B";

                card_back();
                break;
            case R.id.identity_next:
                // identity_next shows the confirm dialog only when checkValue passes.
                dialog();
                break;
        }
    }
    /**
     * 身份证正面拍照
     */
    private void card_front() {
        // Both sides save to the same file from FileUtil.getSaveFile, so each capture overwrites
        // the last; onActivityResult reads back from that same path.
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getActivity().getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 身份证反面拍照
     */
    private void card_back() {
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getActivity().getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Positions 0 and 1 map to gender "1" and "0". Cancel, or any other position, leaves both
     * gender and the text unchanged.
     */
    private void showSexType() {
        final String[] types = new String[]{"男", "女"};
        final AlertView alertView = new AlertView(null, null, "取消", null, types, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    gender = "1";   //男
                    register_identsex.setText(types[position]);
                } else if (position == 1) {
                    gender = "0";   //女
                    register_identsex.setText(types[position]);
                }

            }
        });

        alertView.show();
    }
     /**
      * Switches the loading view: what 0 hides it, 1 shows it, and other codes are ignored.
      * upLoadImage sends 1 when it starts, and the subscriber's onComplete sends 0.
      */
     Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    hideLoadView();
                    break;
                case 1:
                    showLoadView();
                    break;
            }
        }
    };
    @Override
    public void onDestroy() {
        // 释放本地质量控制模型
        CameraNativeHelper.release();
        // The model is released before the superclass teardown, pairing the
        // CameraNativeHelper.init call in init.
        super.onDestroy();
    }

    /**
     * Prefills from the UserCar saved under the login phone. Each field is written only when its
     * saved value is non-empty, so a missing value keeps the layout's default; a null UserCar
     * leaves everything as laid out.
     */
    private void setData(){
        UserCar userCar=SharedPrefUtil.getUserCar(getActivity(),tel);
        if(userCar==null){
            return;
        }
        if(!TextUtils.isEmpty(userCar.getIdNo())){
            register_identnumber.setText(userCar.getIdNo());
        }

        if(!TextUtils.isEmpty(userCar.getRealName())){
            register_identname.setText(userCar.getRealName());
        }
        if(!TextUtils.isEmpty(userCar.getGender())){
            gender=userCar.getGender();
            // Any saved gender other than "1" shows as 女, e.g. "0" or "2", while gender keeps the
            // raw saved string.
            register_identsex.setText("1".equals(userCar.getGender())?"男":"女");
        }
        if(!TextUtils.isEmpty(userCar.getIdFrontUrl())){
            // A saved URL here lets submit post without a new capture, as long as pathB is also
            // set.
            pathA =userCar.getIdFrontUrl();
            GlideUtils.loadImage(getActivity(), pathA, driver_a);
            driver_a.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(userCar.getIdBackUrl())){
            pathB =userCar.getIdBackUrl();
            GlideUtils.loadImage(getActivity(), pathB, driver_b);
            driver_b.setVisibility(View.VISIBLE);
        }
    }
     /**
      * Created by checkValue on the first tap of the next button and reused afterwards; null until
      * then.
      */
     ChauffeurVO chauffeurVo;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, or from a cancelled camera, are ignored.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // This local type shadows the field. It holds the camera's content type extra, not
                // "A" or "B", and the field is left unchanged.
                String type = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                // The photo path is rebuilt from FileUtil.getSaveFile rather than read from the
                // intent, matching the path card_front and card_back passed to the camera.
                String filePath = FileUtil.getSaveFile(getActivity().getApplicationContext()).getAbsolutePath();
                // An empty or unmatched content type does nothing.
                if (!TextUtils.isEmpty(type)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(type)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(type)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                    }
                }
            }
        }
    }

    /**
     * 识别身份证
     */
    private void recIDCard(final String idCardSide, final String filePath) {

         // Sends the photo to OCR for the given side. A usable result fills the form and then
         // uploads the same file, so a failed read never uploads.
         IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(20);


        OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {

                // A null result returns without any message to the user.
                if (result != null) {
                    Log.e("OCR",result.toString());
                } else {
                    return;
                }
                // A side counts as read only if its key field came back: the name for the front,
                // the issuing authority for the back.
                if (IDCardParams.ID_CARD_SIDE_FRONT.equals(idCardSide)) {
                    if (result.getName()==null) {
                        ToastUtils.showToast("识别证件照失败，请重新识别");
                        return;
                    }
                } else {
                     if (result.getIssueAuthority()==null) {
                        ToastUtils.showToast("识别证件照失败，请重新识别");
                        return;
                    }

                }

                // Switches from the capture layout to the details layout; ids_layout4 or
                // ids_layout3 then shows only the side just read.
                ids_layout.setVisibility(View.GONE);
                ids_layout2.setVisibility(View.VISIBLE);

                if (IDCardParams.ID_CARD_SIDE_FRONT.equals(idCardSide)) {//正面
                    frontRecognized = true;
                    ids_layout4.setVisibility(View.VISIBLE);
                    ids_layout3.setVisibility(View.GONE);
                    // Appending "" turns each value into its string form, so a null field shows as
                    // the text "null".
                    register_identname.setText(result.getName()+"");
                    register_identsex.setText(result.getGender() + "");//性别
                    register_identmingzu.setText(result.getEthnic() + "");//民族
                    register_identbrithday.setText(result.getBirthday() +"");
                    register_identnumber.setText(result.getIdNumber() + "");//身份证号
                    register_identaddr.setText(result.getAddress() + "");
                } else {//反面
                    ids_layout3.setVisibility(View.VISIBLE);
                    ids_layout4.setVisibility(View.GONE);
                    register_jiguan.setText(result.getIssueAuthority() + "");
                    // Validity is shown as the sign date, a hyphen, then the expiry date.
                    register_dates.setText(result.getSignDate() + "-" + result.getExpiryDate());//有效期
                }
                // The upload is reached only after a successful read, and it writes to the side
                // held in type.
                upLoadImage(filePath);
            }

            @Override
            public void onError(OCRError error) {
                // Recognition errors are logged and shown to the user; the layouts don't change.
                Log.e("OCR",error.getMessage());
                ToastUtils.showToast("识别证件照失败，请重新识别");

            }
        });
    }



    /**
     * Validates and copies into chauffeurVo the side named by type, and the front once it has been
     * recognized, each only if that side's path is set. Otherwise it returns true and checks nothing.
     * chauffeurVo is created once and reused, so fields from an earlier side stay set when the
     * other side is checked.
     */
    private boolean checkValue(){
        if(chauffeurVo==null){
            chauffeurVo=new ChauffeurVO();
        }
        // pathA can come from saved data, so with type empty and no front read this block is
        // skipped even though pathA is set.
        if (!TextUtils.isEmpty(pathA)&&("A".equals(type)||frontRecognized)) {
            String name=register_identname.getText().toString();//姓名
            String sex=register_identsex.getText().toString();//性别
            String nation=register_identmingzu.getText().toString();//民族
            String birthday=register_identbrithday.getText().toString();//出生日期
            String idno=register_identnumber.getText().toString();//身份证号
            String address=register_identaddr.getText().toString();//地址
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast("姓名不能为空");
                return false;
            }
            if (TextUtils.isEmpty(sex)) {
                ToastUtils.showToast("性别不能为空");
                return false;
            }
            if (TextUtils.isEmpty(nation)) {
                ToastUtils.showToast("民族不能为空");
                return false;
            }
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showToast("地址不能为空");
                return false;
            }
            if (TextUtils.isEmpty(birthday)) {
                ToastUtils.showToast(" 出生日期不能为空");
                return false;
            }
            if (TextUtils.isEmpty(idno)) {
                ToastUtils.showToast("身份证号不能为空");
                return false;
            }

            chauffeurVo.setRealName(name);
            // Only the exact text 男 maps to 1; any other non-empty text maps to 0.
            chauffeurVo.setGender("男".equals(sex)? 1 : 0);
            chauffeurVo.setNation(nation);
            chauffeurVo.setAddress(address);
            chauffeurVo.setIdNo(idno);
            chauffeurVo.setBirthday(birthday);
            chauffeurVo.setIdFrontUrl(pathA);

            chauffeurVo.setMobile(mobile);

        }
        // The back fields are checked only when type is "B"; the back side has no flag like
        // frontRecognized.
        if (!TextUtils.isEmpty(pathB)&&"B".equals(type)) {
            String jiguan=register_jiguan.getText().toString();
            String issueDate=register_dates.getText().toString();//有效期
            if (TextUtils.isEmpty(jiguan)) {
                ToastUtils.showToast("签发机关不能为空");
                return false;
            }
            if (TextUtils.isEmpty(issueDate)) {
                ToastUtils.showToast(" 有效期限不能为空");
                return false;
            }
            chauffeurVo.setIdentityCardSigningOrganization(jiguan);
            chauffeurVo.setIdentityCardTermValidity(issueDate);
            chauffeurVo.setIdBackUrl(pathB);
        }


        return true;
    }
    /**
     * Kept as a field so the button listeners can dismiss the dialog they belong to.
     */
    CustomDialog dialogTip;
    private void dialog(){
        if(!checkValue()){
            return;
        }
        dialogTip = new CustomDialog(getActivity()," 提示", "我已仔细核对，以上信息准确无误", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogTip.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // submit runs before dismiss, so the event is posted while the dialog is still
                // showing.
                submit();
                dialogTip.dismiss();
            }
        }, "取消", "确认", R.color.color_red);
        dialogTip.show();
    }
}
