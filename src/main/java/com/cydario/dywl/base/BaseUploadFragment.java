/*
 * Gives BaseFragment the same TakePhoto wiring as BaseActivity2: a lazily created TakePhotoImpl,
 * with this fragment as host and listener, gets onCreate before super.onCreate,
 * onSaveInstanceState and onActivityResult. Picked images reach takeSuccess, failures are toasted
 * and cancels are ignored.
 */
package com.cydario.dywl.base;

import android.content.Intent;
import android.os.Bundle;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;
import com.cydario.dywl.utils.ToastUtils;

/**
 * 证件、照片上传页的 Fragment 基类：BaseFragment 的模板加 TakePhoto。
 * 子类用 getTakePhoto() 选图，重写 takeSuccess(TResult) 取得图片。
 */
public abstract class BaseUploadFragment extends BaseFragment implements TakePhoto.TakeResultListener {

    /**
     * Null until getTakePhoto() is first called.
     */
    private TakePhoto takePhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void takeCancel() {
    }
}
