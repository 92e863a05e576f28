/*
 * Checks HttpRetrofit.HttpResultFunc on parsed responses. A failure's code maps to an ApiException
 * code: -5 to 2000, -3 to 20009, and -1 or 500 to 1000, with msg kept as the message. A success
 * returns its result, never null.
 */
package com.cydario.dywl.base.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.cydario.dywl.base.mode.HttpResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

public class HttpResultFuncTest {

    private static Object apply(String json) {
        // The TypeToken keeps the generic type, so Gson builds an HttpResult<Object> from the
        // JSON.
        HttpResult<Object> result = new Gson().fromJson(json, new TypeToken<HttpResult<Object>>() { }.getType());
        return new HttpRetrofit.HttpResultFunc<Object>().apply(result);
    }

    private static int errorCode(String json) {
        try {
            apply(json);
        } catch (ApiException e) {
            assertEquals("原因", e.getMessage());
            return e.getCode();
        }
        // Reached only if apply returned normally; the return after fail never runs but Java
        // requires it.
        fail("no ApiException for " + json);
        return 0;
    }

    @Test
    public void failureCodesBecomeApiExceptions() {
        assertEquals(2000, errorCode("{\"code\":-5,\"msg\":\"原因\",\"success\":false}"));
        assertEquals(20009, errorCode("{\"code\":-3,\"msg\":\"原因\",\"success\":false}"));
        assertEquals(1000, errorCode("{\"code\":-1,\"msg\":\"原因\",\"success\":false}"));
        assertEquals(1000, errorCode("{\"code\":500,\"msg\":\"原因\",\"success\":false}"));
    }

    @Test
    public void successGivesTheResultAndNeverNull() {
        assertEquals("abc", apply("{\"code\":0,\"msg\":\"ok\",\"success\":true,\"result\":\"abc\"}"));
        assertNotNull(apply("{\"code\":0,\"msg\":\"ok\",\"success\":true,\"result\":null}"));
    }
}
