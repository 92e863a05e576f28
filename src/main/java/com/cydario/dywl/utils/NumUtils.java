/*
 * Checks only the length of a password; null is rejected and no character rules apply.
 */
package com.cydario.dywl.utils;

/**
 * 密码规则
 */
public class NumUtils {

    /**
     * 6-20 位密码
     */
    public static boolean isPwd(String pwd) {
        return pwd != null && pwd.length() >= 6 && pwd.length() <= 20;
    }
}
