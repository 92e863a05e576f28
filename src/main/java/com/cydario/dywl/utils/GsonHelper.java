/*
 * One Gson instance, created when the class loads and returned to every caller.
 */
package com.cydario.dywl.utils;

import com.google.gson.Gson;

/**
 * 全局共用的 Gson
 */
public class GsonHelper {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
