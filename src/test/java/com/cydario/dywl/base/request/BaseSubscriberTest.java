/*
 * Passes exceptions straight to BaseSubscriber.onError and records what follows, pinning down the
 * text each error kind shows and which errors log the user out. errorOf subclasses BaseSubscriber
 * with recording callbacks. first keeps only the first record, and everyErrorEndsInOnComplete
 * reads the last.
 */
package com.cydario.dywl.base.request;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class BaseSubscriberTest {

    /** What one onError leads to: "msg:…", "logout:…" and "complete" in order. */
    private static List<String> errorOf(Throwable e) {
        List<String> seen = new ArrayList<>();
        // The constructor's callback receives the logout message, and the overrides record the
        // shown message and the completion, all into one list in call order.
        new BaseSubscriber<Object>(msg -> seen.add("logout:" + msg)) {
            @Override
            public void onSuccessMessage(Object o) {
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                seen.add("msg:" + errorMsg);
            }

            @Override
            public void onComplete() {
                seen.add("complete");
            }
        }.onError(e);
        return seen;
    }

    private static String first(Throwable e) {
        return errorOf(e).get(0);
    }

    @Test
    public void apiErrorsShowTheirMessageOrLogOut() {
        // The code is weighed before the text. Code 2000 shows 空数据 whatever the message, and 20009
        // logs out. For 1000, an empty message becomes 数据异常, some messages such as 请重新登录 or
        // token过期 log out, and the rest are shown as they are.
        assertEquals("msg:空数据", first(new ApiException("x", 2000)));
        assertEquals("logout:token失效", first(new ApiException("token失效", 20009)));
        assertEquals("msg:数据异常", first(new ApiException("", 1000)));
        assertEquals("msg:运单已签收!", first(new ApiException("运单已签收!", 1000)));
        assertEquals("logout:请重新登录", first(new ApiException("请重新登录", 1000)));
        assertEquals("logout:token过期", first(new ApiException("token过期", 1000)));
        assertEquals("msg:没有归属子平台信息，请检查是否登录了相应子平台！",
                first(new ApiException("没有归属子平台信息，请检查是否登录了相应子平台！", 1000)));
        assertEquals("msg:用户名或密码错误！该登录用户将被锁定！",
                first(new ApiException("用户名或密码错误！该登录用户将被锁定！", 1000)));
    }

    @Test
    public void transportErrorsGiveFixedTexts() {
        assertEquals("msg:服务器响应超时", first(new SocketTimeoutException()));
        assertEquals("msg:服务器请求超时", first(new ConnectException()));
        assertEquals("msg:网络错误,请检查你的网络", first(new UnknownHostException()));
        assertEquals("msg:解析异常", first(new JsonParseException("bad")));
        assertEquals("msg:404接口错误", first(http(404)));
        assertEquals("msg:500服务器异常", first(http(500)));
        // An HTTP status other than 404 or 500, here 418, gets the general network text.
        assertEquals("msg:网络错误", first(http(418)));
        // An IOException that matches none of the specific cases gets 数据异常.
        assertEquals("msg:数据异常", first(new IOException("reset")));
    }

    @Test
    public void everyErrorEndsInOnComplete() {
        List<String> seen = errorOf(new ApiException("失败", 1000));
        // A shown message and a logout both end with onComplete.
        assertEquals("complete", seen.get(seen.size() - 1));
        seen = errorOf(new ApiException("token失效", 20009));
        assertEquals("complete", seen.get(seen.size() - 1));
    }

    private static HttpException http(int code) {
        // Retrofit's Response.error with an empty body yields an HttpException that carries only
        // the status code.
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }
}
