/*
 * Adds TakePhoto to BaseActivity with one TakePhotoImpl, created on the first getTakePhoto call,
 * that uses this activity as both host and result listener. That instance gets onCreate before
 * super.onCreate, so it exists before init runs, and it also gets onSaveInstanceState and every
 * onActivityResult. Results come back through takeSuccess, takeFail, which toasts the message, and
 * takeCancel.
 */
package com.cydario.dywl.base;

import android.content.Intent;
import android.os.Bundle;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;
import com.cydario.dywl.utils.ToastUtils;

/**
 * 需要选图、拍照上传的界面基类：BaseActivity 的模板加 TakePhoto。
 * 子类用 getTakePhoto() 选图，重写 takeSuccess(TResult) 取得图片。
 */
public abstract class BaseActivity2 extends BaseActivity implements TakePhoto.TakeResultListener {

    /**
     * May still be null; always go through getTakePhoto().
     */
    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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
