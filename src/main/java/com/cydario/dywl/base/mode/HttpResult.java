package com.cydario.dywl.base.mode;

/**
 * 接口返回的统一外层：{"code":0,"msg":"…","success":true,"result":…}。
 * Gson 按字段名取 JSON 键；HttpResultFunc 按 code 与 success 决定抛出哪种 ApiException。
 *
 * @param <T> result 的类型
 */
public class HttpResult<T> {

    private int code;
    private String msg;
    private boolean success;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getResult() {
        return result;
    }
}
