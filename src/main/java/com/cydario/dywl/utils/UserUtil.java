/*
 * Stores, reads and clears the current UserCar as a JSON string in preferences, and clears two
 * menu entries kept in their own preference slots. All methods create a fresh SharePreferenceUtil
 * from the given context.
 */
package com.cydario.dywl.utils;

import android.content.Context;

import com.cydario.dywl.fun.bean.UserCar;

public class UserUtil {
    /**
     * Serialises the whole UserCar with the shared Gson from GsonHelper and writes it under the
     * "user" name and key, replacing any earlier value.
     */
    public static void putUser(Context ctx, UserCar userBean) {
        SharePreferenceUtil spu = new SharePreferenceUtil(ctx);
        spu.savePreference("user", "user", GsonHelper.getGson().toJson(userBean));
    }

    //清除用户信息
    public static void cleanUser(Context ctx) {
        SharePreferenceUtil spu = new SharePreferenceUtil(ctx);
        spu.removePreference("user", "user");
    }


    public static UserCar getUser(Context ctx) {
        SharePreferenceUtil spu = new SharePreferenceUtil(ctx);
        // Reads the same "user"/"user" pair that putUser writes and parses it with the same Gson,
        // so both sides must keep the same field layout.
        String userJson= spu.getPreference("user", "user");
        UserCar businessAddressList = GsonHelper.getGson().fromJson(userJson, UserCar.class);
        return businessAddressList;
    }

    //清除首页菜单
    public static void cleanMenuMian(Context ctx) {
        // Only removes the "mian"/"more" entries; code that reads them elsewhere must handle their
        // absence.
        SharePreferenceUtil spu = new SharePreferenceUtil(ctx);
        spu.removePreference("mian", "mian");
    }

    //清除首页更多菜单
    public static void cleanMenuMianMore(Context ctx) {
        SharePreferenceUtil spu = new SharePreferenceUtil(ctx);
        spu.removePreference("more", "more");
    }


}
