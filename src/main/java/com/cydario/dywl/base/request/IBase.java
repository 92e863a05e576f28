package com.cydario.dywl.base.request;

/**
 * 处理网络异常的基类
 */
public interface IBase {
    /**
     * 登录失效时回调
     *
     * @param msg 提示信息
     */
    void logout(String msg);

}
