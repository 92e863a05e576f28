/*
 * Lets a driver photograph a driving licence, fills the form from an OCR reading of the photo,
 * uploads the photo and posts the confirmed data. init binds the views and restores a saved front
 * image from the stored UserCar record. It also sets up the camera's local quality-control helper.
 * A click on the image area opens CameraActivity, and onActivityResult passes the saved file to
 * RecognizeService, fills the text views from the "words_result" JSON and calls upLoadImage, whose
 * success sets pathA. The next button runs checkValue, which copies the views into chauffeurVo;
 * after the dialog is confirmed, submit posts chauffeurVo on EventBus, but only while pathA is
 * non-empty.
 */
package com.cydario.dywl.carrier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.im.android.api.jmrtc.JMRTCInternalUse;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.jph.takephoto.model.TResult;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseUploadFragment;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofitLoad;
import com.cydario.dywl.carrier.activity.AddDataActivity;
import com.cydario.dywl.carrier.model.ChauffeurVO;
import com.cydario.dywl.carrier.model.RecognizeService;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.widget.CustomDialog;
import com.cydario.dywl.utils.FileUtil;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.GlideUtils;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DriverCardFragment extends BaseUploadFragment {
    /**
     * Matched in onActivityResult so only the licence camera's result starts recognition and
     * upload.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE = 121;
    LinearLayout layout_a;
    ImageView identity_a;
    LinearLayout ids_layout;
    LinearLayout ids_layout2;
    TextView driving_number;
    TextView driving_name;
    TextView driving_sex;
    TextView driving_brithday;
    TextView driving_jiguang;
    TextView driving_startdate;
    TextView driving_chexing;
    TextView driving_dates;
    /**
     * Set to "A" or "B" by clicks. Only "A" lets an upload result update pathA.
     */
    private String type="";
    /**
     * URL of the licence photo, set by setData from the stored record or by an upload started
     * while type was "A"; while empty, checkValue skips validation and submit posts nothing.
     */
    private String pathA="";
    private String pathB="";
    private String gender="";
    private String tel="";
    /**
     * Taken from the hosting AddDataActivity the first time checkValue runs, or created there if
     * that returns null; the cast needs the host to be AddDataActivity.
     */
    ChauffeurVO chauffeurVo;
    @Override
    public void init(View v) {
        // Must run before setData and the visibility calls below, which use the bound views.
        ButterKnife.bind(this, v);
        // The login phone keys the UserCar record that setData reads.
        tel = SharedPrefUtil.getLoginPhone(getActivity());
        // Starts on the capture layout; onActivityResult swaps to the recognized-fields layout
        // only after a result containing the name key.
        ids_layout.setVisibility(View.VISIBLE);
        ids_layout2.setVisibility(View.GONE);
        setData();
        // Init failure is only logged, so the camera can still be opened.
        CameraNativeHelper.init(getActivity(), OCR.getInstance(getActivity()).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        // Error codes 10, 11 and 12 get fixed descriptions; any other code is
                        // logged as its number.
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

    @Override
    protected void loadData() {

    }


    /**
     * 上传图片的接口服务
     */
    private void  upLoadImage(String imagUrl){
        // type is read now because the upload finishes later and a click may change type first;
        // onSuccessMessage checks this copy, so only an upload started as "A" sets pathA.
        final String side = type;
        // what 1 shows the loading view and onComplete sends 0 to hide it; posting through
        // mHandler runs both on the looper that owns it rather than on this worker thread.
        mHandler.sendEmptyMessage(1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                // With an empty path no part is added and an empty form is still sent.
                if(!TextUtils.isEmpty(imagUrl)){
                    File file = new File(imagUrl);
                    Log.i("imagUrl",file.length()+"new");
                    // The whole file is sent as the part named "file" under its own file name.
                    RequestBody requestImg = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("file", file.getName(), requestImg);
                }
                MultipartBody requestBody = builder.build();
                BaseSubscriber<String> subscriber=new BaseSubscriber<String>(DriverCardFragment.this) {
                    @Override
                    public void onErrorMessage(String msg) {
                        ToastUtils.showToast(msg);
                    }
                    @Override
                    public void onSuccessMessage(String returnUrl) {
                        Log.e("imagUrl",returnUrl);
                        ToastUtils.showToast("图片上传成功");
                        // A null URL leaves pathA and the preview unchanged. Otherwise they change
                        // only for an upload started while type was "A".
                        if(returnUrl!=null) {
                            if ("A".equals(side)) {
                                pathA = returnUrl;
                                GlideUtils.loadImage(getActivity(), returnUrl, identity_a);
                                identity_a.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    @Override
                    public void onComplete() {
                        mHandler.sendEmptyMessage(0);
                    }
                };
                // The response is mapped through HttpResultFunc to the String that
                // onSuccessMessage receives as the image URL.
                Observable ob = HttpRetrofitLoad.getInstance().getServiceApi().upload(requestBody).map(new HttpRetrofitLoad.HttpResultFunc<String>());
                HttpRetrofitLoad.getInstance().toSubscriber( ob,subscriber);
            }
        }).start();
    }

    /**
     * what 0 hides the loading view, 1 shows it, and any other value is ignored; created with no
     * Looper argument, so it uses the looper of the thread that creates the fragment.
     */
    Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case  0:
                    hideLoadView();
                    break;
                case  1:
                    showLoadView();
                    break;
            }
        }
    };

    @Override
    public void  onResume(){
        super.onResume();
    }


    /**
     * chauffeurVo is non-null here because the confirm button only exists after dialog has run
     * checkValue; type "3" is set just before the object is posted to EventBus subscribers.
     */
    private void submit() {
        ids_layout.setVisibility(View.VISIBLE);
        ids_layout2.setVisibility(View.GONE);
        if(TextUtils.isEmpty(pathA)){
          return;
        }
        chauffeurVo.setType("3");
        EventBus.getDefault().post(chauffeurVo);

    }

    /**
     * layout_a and identity_a set type to "A" before opening the camera, so the later upload
     * updates pathA; layout_b sets "B" without opening it, and identity_padt opens the camera with
     * type left as it was.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_a:
                type = "A";
                driving_license();
                break;
            case R.id.layout_b:
                type = "B";
                break;
            case R.id.identity_a:
                type = "A";
                driving_license();
                break;
            case R.id.identity_padt:
                if ("A".equals(type)) {
                }else {
                }
               driving_license();
                break;
            case R.id.driving_chexing:
                // The keyboard is hidden so it does not cover the action sheet.
                hideKeyboard(getActivity());
                showChoosecardLevel();
                break;
            case R.id.identity_next:
                // Validation and confirmation happen in dialog; nothing is posted from here.
                dialog();
                break;
        }
    }
    /**
     * 拍摄驾驶证
     */
    private void driving_license() {
        // CameraActivity writes to the FileUtil.getSaveFile path, and onActivityResult reads the
        // same path back for recognition and upload, so both must name the same file.
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getActivity().getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "general");
        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE);
    }

    @Override
    public void onDestroy() {
        // 释放内存资源
        CameraNativeHelper.release();
        super.onDestroy();
    }

    /**
     * Only gender and the front image URL are taken from the stored record; a stored URL sets
     * pathA, so submit can post without a new photo. A null record leaves everything unchanged.
     */
    private void setData() {
       UserCar userCar=SharedPrefUtil.getUserCar(getActivity(),tel);
       if(userCar==null){
           return;
       }
        if(!TextUtils.isEmpty(userCar.getIdNo())){

        }
        if(!TextUtils.isEmpty(userCar.getRealName())){

        }
        if(!TextUtils.isEmpty(userCar.getGender())){
            gender=userCar.getGender();
        }
        if(!TextUtils.isEmpty(userCar.getIdFrontUrl())){
            pathA=userCar.getIdFrontUrl();
            GlideUtils.loadImage(getActivity(),pathA,identity_a);
            identity_a.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(userCar.getIdBackUrl())){

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or another request code does nothing.
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE && resultCode == Activity.RESULT_OK) {
            RecognizeService.recDrivingLicense(getActivity(), FileUtil.getSaveFile(
                    JMRTCInternalUse.getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                             Log.e("OCR",result);
                            // Recognition counts as successful when the raw text contains the name
                            // key; otherwise a toast asks for a retry and nothing is uploaded.
                            if(result.contains("姓名")){
                                ids_layout.setVisibility(View.GONE);
                                ids_layout2.setVisibility(View.VISIBLE);
                                try {
                                    // A missing key throws JSONException, which is printed and
                                    // stops filling the remaining fields, but the upload below
                                    // still runs.
                                    final JSONObject res = new JSONObject(result);
                                    JSONObject jsonObject = res.getJSONObject("words_result");
                                    driving_number.setText(jsonObject.getJSONObject("证号").getString("words"));
                                    driving_name.setText(jsonObject.getJSONObject("姓名").getString("words"));
                                    driving_sex.setText(jsonObject.getJSONObject("性别").getString("words"));
                                    driving_brithday.setText(jsonObject.getJSONObject("出生日期").getString("words"));
                                    driving_startdate.setText(jsonObject.getJSONObject("初次领证日期").getString("words"));


                                    // The licence class is matched by exact text against the
                                    // "cardLevel" dictionary. On a match the view shows the
                                    // description and its tag holds the field value that
                                    // checkValue parses; with no match, the earlier text and tag
                                    // stay.
                                    List<DictVo.DictBean>  dataList=GetJsonDataUtil.getListData(getActivity(),"cardLevel");
                                    if(dataList!=null){
                                        for (DictVo.DictBean dataObj : dataList){
                                        if( jsonObject.getJSONObject("准驾车型").getString("words").equals(dataObj.getValueDesc())){
                                            driving_chexing.setText(dataObj.getValueDesc());
                                            driving_chexing.setTag(""+dataObj.getFieldValue());
                                             }
                                        }
                                    }

                                    // The validity range is joined from two keys, start then "至"
                                    // then end.
                                    driving_dates.setText(jsonObject.getJSONObject("有效期限").getString("words")+"至"+jsonObject.getJSONObject("至").getString("words"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The photo is uploaded after any result containing the name key,
                                // even if parsing stopped partway.
                                upLoadImage(FileUtil.getSaveFile(JMRTCInternalUse.getApplicationContext()).getAbsolutePath());
                            }else{
                                ToastUtils.showToast("识别证件照失败，请重新识别");
                            }
                        }
                    });
        }
    }




    CustomDialog dialogTip;
    /**
     * checkValue runs first, so chauffeurVo is filled before the confirm button calls submit;
     * cancel only dismisses the dialog.
     */
    private void dialog() {
        if(!checkValue()){
            return;
        }
        dialogTip = new CustomDialog(getActivity(), " 提示","我已仔细核对，以上信息准确无误", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTip.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
                dialogTip.dismiss();
            }
        }, "取消", "确认", R.color.color_red);
        dialogTip.show();
    }



    /***
     * 校验
     */
    private boolean checkValue() {
        // chauffeurVo is fetched from the host only while null, so later calls reuse and overwrite
        // the same object.
        if(chauffeurVo==null)
        chauffeurVo=((AddDataActivity)getActivity()).getData();
        if(chauffeurVo==null){
            chauffeurVo=new ChauffeurVO();
        }

        // Without an image URL, the method returns true and chauffeurVo is not filled.
        if(!TextUtils.isEmpty(pathA)){
            String bh= driving_number.getText().toString();
            String name= driving_name.getText().toString();
            String mz= driving_sex.getText().toString();
            String date= driving_brithday.getText().toString();
            String  jiguang=  driving_jiguang.getText().toString();
            String  startdate= driving_startdate.getText().toString();
            String chexing= driving_chexing.getText().toString();
            String dates= driving_dates.getText().toString();

            // Checks run in screen order and stop at the first empty field, whose toast names it.
            if(TextUtils.isEmpty(bh)){
                ToastUtils.showToast("证号不能为空");
                return false;
            }
            if(TextUtils.isEmpty(name)){
                ToastUtils.showToast("姓名不能为空");
                return false;
            }
            if(TextUtils.isEmpty(mz)){
                ToastUtils.showToast("性别不能为空");
                return false;
            }

            if(TextUtils.isEmpty(date)){
                ToastUtils.showToast(" 出生日期不能为空");
                return false;
            }
            if(TextUtils.isEmpty(jiguang)){
                ToastUtils.showToast("发证机关不能为空");
                return false;
            }

            if(TextUtils.isEmpty(startdate)){
                ToastUtils.showToast("初次领证日期不能为空");
                return false;
            }
            if(TextUtils.isEmpty(chexing)){
                ToastUtils.showToast("准驾车型不能为空");
                return false;
            }
            if(TextUtils.isEmpty(dates)){
                ToastUtils.showToast("有效期限不能为空");
                return false;
            }else{
                chauffeurVo.setCardNo(bh);
                chauffeurVo.setCardOwnerName(name);
                // Gender becomes 1 when the text equals "男" and 0 for any other text.
                chauffeurVo.setGender("男".equals(mz)?1:0);
                chauffeurVo.setBirthday(date);
                chauffeurVo.setCardOrganization(jiguang);
                chauffeurVo.setCardGetDate(startdate);
                chauffeurVo.setCardTermValidity(dates);
                // The tag must hold a numeric string; it is set on a dictionary match in
                // onActivityResult or by a choice in showChoosecardLevel.
                chauffeurVo.setCardLevel(Integer.parseInt(""+driving_chexing.getTag()));
                // Card type is always 1 and the image URL is pathA as it stands now.
                chauffeurVo.setCardType(1);
                chauffeurVo.setCardImgUrl(pathA);
            }
        }

        return true;
    }



    @Override
    public int getContentView() {
        return R.layout.app_new_driving;
    }

    private void showChoosecardLevel() {
        // Labels are built in dictionary order, so action-sheet position pos maps to dataList
        // entry pos; a null list shows no sheet.
        final List<DictVo.DictBean>  dataList=GetJsonDataUtil.getListData(getActivity(),"cardLevel");

        if(dataList!=null) {
            String[] type = new String[dataList.size()];
            for (int  i = 0; i < dataList.size(); i++) {
                type[i]=dataList.get(i).getValueDesc();
            }
            AlertView mAlertViewExt = new AlertView(null, null, "取消", null, type, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener2() {
                @Override
                public void onItemClick(Object o, int pos) {
                    // A position of -1 leaves the current text and tag unchanged.
                    if (pos != -1) {
                        driving_chexing.setText(type[pos]);
                        driving_chexing.setTag(""+dataList.get(pos).getFieldValue());
                    }
                }
            });
            mAlertViewExt.show();
        }
    }
}
