/*
 * Base RxJava 2 observer for network calls. onNext hands each value to the subclass's
 * onSuccessMessage. onError turns any failure into a user-facing message through onErrorMessage,
 * or calls IBase.logout when the login is lost. ApiException codes come from the result functions:
 * 20009 for a lost token and 2000 for empty data.
 */
package com.cydario.dywl.base.request;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.adapter.rxjava2.HttpException;

public abstract class BaseSubscriber<T> implements Observer<T> {

    /**
     * Receives the logout call when onError detects a lost login.
     */
    private IBase iBaseView;
    private final String TAG = "BaseSubscriber";

    public abstract void onSuccessMessage(T t);

    public abstract void onErrorMessage(String errorMsg);

    public BaseSubscriber(IBase iBaseView) {
        this.iBaseView = iBaseView;
    }

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        Log.i(TAG, "BaseSubscriber.onNext");
        try {
            // Upstream, a null payload can be replaced by a plain Object. A subclass whose
            // onSuccessMessage takes a concrete type then fails with ClassCastException, which is
            // reported as an empty error message.
            onSuccessMessage(t);
        } catch (ClassCastException e) {
            onErrorMessage("");
        }

    }

    @Override
    public void onComplete() {
        Log.i(TAG, "BaseSubscriber.onCompleted");

    }

    @Override
    public void onError(Throwable e) {
        Log.d(TAG, "BaseSubscriber.onError");
        e.printStackTrace();
        if (e instanceof ApiException) {
            int errCode = ((ApiException) e).getCode();
            System.out.println("errCode" + errCode);
            // The result functions throw 20009 for NET_TOKEN_LOSE, so the user is logged out
            // instead of being shown a message.
            if (errCode == 20009) { //token失效
                iBaseView.logout(e.getMessage());
                onComplete();
            } else if (errCode == 2000) { //空数据
                onErrorMessage("空数据");
            } else {
                String errMsg = e.getMessage();
                if (TextUtils.isEmpty(errMsg)) {
                    onErrorMessage("数据异常");
                } else if (errMsg.equals("没有归属子平台信息，请检查是否登录了相应子平台！")) {
                    onErrorMessage(errMsg);
                } else if (errMsg.contains("用户名或密码错误！该登录用户将被锁定！")) {
                    onErrorMessage(errMsg);
                } else if (errMsg.contains("token") || errMsg.contains("登录")) {
                    iBaseView.logout(e.getMessage());
                } else {
                    onErrorMessage(errMsg);
                }
            }
        } else if (e instanceof SocketTimeoutException) {
            onErrorMessage("服务器响应超时");
        } else if (e instanceof ConnectException) {
            onErrorMessage("服务器请求超时");
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Maps the HTTP status to a fixed message. For example, a 404 yields the 404 text,
            // while an unlisted status such as 400 falls through to the generic network error.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    onErrorMessage("401请求未授权");
                    break;
                case FORBIDDEN:
                    onErrorMessage("403请求未授权");
                    break;
                case NOT_FOUND:
                    onErrorMessage("404接口错误");
                    break;
                case REQUEST_TIMEOUT:
                    onErrorMessage("408请求超时");
                    break;
                case GATEWAY_TIMEOUT:
                    onErrorMessage("504网关超时");
                    break;
                case INTERNAL_SERVER_ERROR:
                    onErrorMessage("500服务器异常");
                    break;
                case BAD_GATEWAY:
                    onErrorMessage("502服务器无响应");
                    break;
                case SERVICE_UNAVAILABLE:
                    onErrorMessage("503服务器无响应");
                    break;
                default:
                    onErrorMessage("网络错误");
            }
        } else if (e instanceof UnknownHostException) {
            onErrorMessage("网络错误,请检查你的网络");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onErrorMessage("解析异常");
        } else {
            onErrorMessage("数据异常");
        }
        // Reached after every branch, so subclasses see onComplete after the error.
        onComplete();
    }

}
