/*
 * Each call returns a new random UUID as a 36-character string with hyphens.
 */
package com.cydario.dywl.utils;

import java.util.UUID;

/**
 * 请求编号
 */
public class GuidUtils {

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
