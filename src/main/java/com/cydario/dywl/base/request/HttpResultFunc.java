/*
 * Unwraps an HttpResult in an RxJava 2 map step. A successful result yields its payload, and the
 * known failure codes become ApiException with the codes BaseSubscriber understands. For example,
 * code -3 (NET_TOKEN_LOSE) is thrown as 20009, which makes BaseSubscriber call logout.
 */
package com.cydario.dywl.base.request;

import com.cydario.dywl.base.mode.Constants;
import com.cydario.dywl.base.mode.HttpResult;

import io.reactivex.functions.Function;

public class HttpResultFunc<T> implements Function<HttpResult<T>, T> {

    /**
     * Gives the same mapping as apply for success and the three known codes. RxJava's Function
     * only invokes apply.
     */
    public T call(HttpResult<T> t) {
        if (t.isSuccess()) {
            return t.getResult();
        } else if(t.getCode()==Constants.NET_NODATA){
             throw new ApiException(t.getMsg(),2000);
        } else if(t.getCode()==Constants.NET_TOKEN_LOSE){ //token超时重新登录
            throw new ApiException(t.getMsg(),20009);
        } else if(t.getCode()==Constants.NET_ERROR){ //抛出提示
            throw new ApiException(t.getMsg(),1000);
        }else{
            try {
                throw new Exception();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public T apply(HttpResult<T> t) throws Exception {
        if (t.isSuccess()) {
            return t.getResult();
        } else if(t.getCode()==Constants.NET_NODATA){
             throw new ApiException(t.getMsg(),2000);
        } else if(t.getCode()==Constants.NET_TOKEN_LOSE){ //token超时重新登录
            throw new ApiException(t.getMsg(),20009);
        } else if(t.getCode()==Constants.NET_ERROR){ //抛出提示
            throw new ApiException(t.getMsg(),1000);
        }else{
            // Any other failure is rethrown as a plain Exception carrying the server message,
            // which BaseSubscriber reports with its generic data error text.
            try {
                throw new Exception(t.getMsg());
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }
    }
}
