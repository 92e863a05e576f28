/*
 * Shows the signed-in user's profile from locally stored login info and lets the user replace the
 * avatar. Tapping the avatar opens an action sheet that starts album or camera capture through
 * CustomHelper. takeSuccess receives the result and hands the compressed images to upLoadImage.
 * The upload runs on a worker thread that builds a multipart request and subscribes to the upload
 * call, while mHandler shows and hides the waiting view on its own thread. On success, the
 * returned image address is loaded into the avatar.
 */
package com.cydario.dywl.fun.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity2;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofitLoad;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.fun.widget.EaseImageView;
import com.cydario.dywl.utils.GlideUtils;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description:个人中心-修改信息
 */
public class Personal_Act extends BaseActivity2 {
 

    /**
     * Request code matched in onActivityResult.
     */
    public static final int NAME_FLAG = 1;//修改姓名标识
    public static final int SEX_FLAG = 2; //修改性别标识

    EaseImageView evPersonalHead;//头像
    TextView tvName;//姓名
    TextView tvSex;//性别
    TextView tvCarNo;//车牌号
    TextView tvTel;//联系方式

    TextView titleText;

    /**
     * Created in init; it must exist before the avatar menu is used, because both menu items call
     * it.
     */
    private CustomHelper customHelper;//上传图片



    @Override
    public int getContentView() {
        return R.layout.act_personal_info;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("个人信息");
        customHelper = new CustomHelper();
        setUserInfo(SharedPrefUtil.getLoginInfo(this));

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.evPersonalHead:
                showCheckImage(1);//上传图片
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 展示图片选择菜单
     */
    private void showCheckImage(final int num) {
        // Only the two items reach onItemClick: position 0 picks from the album (mode 1) and
        // position 1 uses the camera (mode 2). The cancel button triggers neither. num is passed
        // through unchanged.
        new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照"}, this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(num, 2, getTakePhoto());
                }
            }
        }).show();
    }

    //返回图片
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // All selected images go up in one request, built from their compressed paths.
        upLoadImage(result.getImages());
    }

    /**
     * 上传图片
     *
     * @param mImagePaths
     */
    private void upLoadImage(final ArrayList<TImage> mImagePaths) {
        // Posted before the worker starts, so the waiting view is shown on mHandler's thread
        // rather than the worker's.
        mHandler.sendEmptyMessage(1);//显示等待对话框
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                // Each image becomes its own part under the same form name "file" and carries its
                // file name. A null or empty list adds no parts.
                if (mImagePaths != null && mImagePaths.size() > 0) {
                    for (int i = 0; i < mImagePaths.size(); i++) {
                        String imgUrl = mImagePaths.get(i).getCompressPath();
                        File file = new File(imgUrl);
                        Log.i("imagUrl", file.length() + "new");
                        // The file itself is the body, so its bytes are read when the request is
                        // written; file.length() above is only logged.
                        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        //"file"  后台接收图片流的参数名
                        builder.addFormDataPart("file", file.getName(), imageBody);
                    }
                }
                MultipartBody body = builder.build();

                BaseSubscriber<String> unity = new BaseSubscriber<String>(Personal_Act.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(String imgUrl) {
                        Log.e("imagUrl", imgUrl);
                        ToastUtils.showToast("图片上传成功");
                        // A null address still shows the success toast but leaves the avatar
                        // unchanged.
                        if (imgUrl != null) {
                            GlideUtils.loadImage(Personal_Act.this, imgUrl, evPersonalHead);
                            evPersonalHead.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Routed through mHandler, so the view change runs on the handler's thread
                        // whatever thread this callback arrives on.
                        mHandler.sendEmptyMessage(0);//取消等待对话框
                    }
                };
                // The response passes through HttpResultFunc before it reaches the subscriber,
                // which expects a String.
                Observable observable = HttpRetrofitLoad.getInstance().getServiceApi().upload(body)
                        .map(new HttpRetrofitLoad.HttpResultFunc<>());
                HttpRetrofitLoad.getInstance().toSubscriber(observable, unity);
            }

        });
        th.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case NAME_FLAG:
                getActivity();
                break;
        }
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the thread that created
     * the activity instance. What 1 shows the waiting view, what 0 hides it, and other codes are
     * ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://取消等待对话框
                    hideLoadView();
                    break;
                case 1://显示等待对话框
                    showLoadView();
                    break;
            }

        }
    };

    private void setUserInfo(UserInfo data) {


        // Null info leaves every view with its layout default.
        if (data != null) {
            // The real name wins when present; an empty or null real name falls back to the user
            // name.
            tvName.setText(TextUtils.isEmpty(data.getRealName()) ? data.getUserName() : data.getRealName());
            tvTel.setText(data.getMobile());
            // Gender 1 shows 男; every other value, including 0, shows 女.
            tvSex.setText(data.getGender() == 1 ? "男" : "女");
            tvCarNo.setText(data.getPlateNo());
            GlideUtils.load(this, data.getHeadImage(), evPersonalHead);
        }
    }
}
