/*
 * Single-method callback that implementers supply to react when their token is reported lost.
 */
package com.cydario.dywl.base.request;

/**
 * 登录失效接口
 */
public interface TokenListener {
    /**
     * Carries no arguments, so implementers must look up any state they need themselves.
     */
    void tokenLose();
}
