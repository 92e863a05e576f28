/*
 * OkHttp interceptor that reads the saved login on every request, so a token saved at login or
 * removed at logout applies to the next call without rebuilding the client.
 */
package com.cydario.dywl.base.request.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.utils.SharedPrefUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录后每个请求带上请求头 token（取自保存的登录信息）；未登录时原样发出
 */
public class HeaderInterceptor implements Interceptor {

    private final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        UserInfo userInfo = context == null ? null : SharedPrefUtil.getLoginInfo(context);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
            // header() replaces any token header already present instead of adding a second one.
            request = request.newBuilder().header("token", userInfo.getToken()).build();
        }
        return chain.proceed(request);
    }
}
