/*
 * OkHttp interceptor that logs the method, URL and request body before sending, then the status
 * code and up to 1 MB of the response.
 */
package com.cydario.dywl.base.request.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * 把每个请求的地址、请求体和返回内容打到日志
 */
public class LoggerInterceptor implements Interceptor {

    private static final String TAG = "LoggerInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String body = "";
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            // The body is copied into a separate buffer only to read it as UTF-8 text for the log.
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        Log.d(TAG, request.method() + " " + request.url() + " " + body);
        Response response = chain.proceed(request);
        // peekBody reads a copy of at most 1,048,576 bytes, so the caller can still read the body;
        // longer bodies are cut off in the log.
        Log.d(TAG, response.code() + " " + response.peekBody(1024 * 1024).string());
        return response;
    }
}
