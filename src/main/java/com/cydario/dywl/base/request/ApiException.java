package com.cydario.dywl.base.request;

/**
 * 接口返回失败时由 HttpResultFunc 抛出，code 供 BaseSubscriber 区分：
 * 2000 空数据，20009 token 失效，1000 提示 msg。
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
