package com.cydario.dywl.utils;

/**
 * 对象转 JSON 字符串（请求体、data 字段）
 */
public class GsonUtils {

    public static String toJson(Object object) {
        return GsonHelper.getGson().toJson(object);
    }
}
