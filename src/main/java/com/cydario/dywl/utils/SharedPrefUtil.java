/*
 * Persists login, user and account data in private SharedPreferences through static methods.
 * Objects are turned into JSON with Gson and stored as strings, most of them in the userInfo file,
 * with per-user entries keyed by the user id followed by a fixed suffix. Reads parse the string
 * back and return null when parsing fails. Plain strings and ints go to the userInfo, ID and work
 * files, each read back with a fixed default when nothing was saved. All writes use apply, so they
 * return before the data reaches disk.
 */
package com.cydario.dywl.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.carrier.model.LocalSpData;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.mine.bean.MerchRegisterBO;

public class SharedPrefUtil {

    /**
     * ID, USER_INFO and WORK are used as file names; USER_KEY, USER_GZ and DICT as whole keys;
     * USER_CAR, USER_BANK and LOCAL_DATA as suffixes after a user id.
     */
    private static final String ID = "ID";
    private static final String USER_INFO = "userInfo";
    private static final String USER_KEY = "userKEY";
    private static final String USER_GZ = "USER_GZ";
    private static final String USER_CAR = "userCar";
    private static final String SET_KEY = "setKEY";
    private static final String WORK = "work";
    private static final String USER_BANK = "userbank";
    private static final String DICT = "dictvo";
    private static final String LOCAL_DATA = "localdata";

    /**
     * 保存登录信息
     *
     * @param context
     * @param userInfo
     */
    public static void saveLoginInfo(Context context, UserInfo userInfo) {
        // Gson serializes the object's fields to a JSON string; a later save replaces the earlier
        // one under the same key.
        String userInfoJson = new Gson().toJson(userInfo);
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        edit.putString(USER_KEY, userInfoJson);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        edit.apply();
    }

    /**
     * 根据用户ID保存该用户车辆信息
     *
     * @param context
     * @param userid
     * @param userCar
     */
    public static void saveUserCar(Context context, String userid, UserCar userCar) {
        String userCarJson = new Gson().toJson(userCar);
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        // The key is the user id plus the suffix, e.g. user id 42 gives key 42userCar, so each
        // user's car is stored separately in the shared file.
        edit.putString(userid + USER_CAR, userCarJson);
        edit.apply();
    }

    /**
     * 获取该用户ID 的车辆信息
     *
     * @param context
     * @param userid
     * @return
     */
    public static UserCar getUserCar(Context context, String userid) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // A user id with no saved car gives an empty string here, which still goes through the
        // parser.
        String userCarJson = sp.getString(userid + USER_CAR, "");
        // The stored text is parsed into a JSON tree first and then mapped onto UserCar.
        JsonParser parser = new JsonParser();
        UserCar userCar = null;
        try {
            JsonElement el = parser.parse(userCarJson);
            userCar = new Gson().fromJson(el, UserCar.class);
        } catch (Exception e) {
            // Any parse or mapping error is printed and swallowed, leaving the null result.
            e.printStackTrace();
        }
        return userCar;
    }

    /**
     * 车主账户数据
     * @param context
     * @param userid
     * @param merchRegisterBO
     */
    public static void saveMerchData(Context context ,String userid,MerchRegisterBO merchRegisterBO){
        String merchRegisterBOJson = new Gson().toJson(merchRegisterBO);
        // Account data goes to the userInfo file, not the work file that holds the money amount.
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        // Same per-user scheme as the car entry with suffix userbank, e.g. key 42userbank.
        edit.putString(userid + USER_BANK, merchRegisterBOJson);
        edit.apply();
    }

    /**
     * 获取车主账户数据
     * @param context
     * @param userid
     * @return
     */
    public static MerchRegisterBO getMerchData(Context context,String userid){
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        String statementJson = sp.getString(userid + USER_BANK , "");
        JsonParser parser = new JsonParser();
        MerchRegisterBO merchRegisterBO = null;
        try {
            JsonElement el = parser.parse(statementJson);
            merchRegisterBO = new Gson().fromJson(el, MerchRegisterBO.class);
        } catch (Exception e) {
            // Errors are handled as in getUserCar and yield null.
            e.printStackTrace();
        }
        return merchRegisterBO;
    }

    /**
     * 存储基础数据字典
     * @param context
     * @param dict
     */
    public static void saveDict(Context context , DictVo dict){
        String dictVo = new Gson().toJson(dict);
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        // One entry under key dictvo, shared by every user id, unlike the car and account entries.
        edit.putString(DICT, dictVo);
        edit.apply();
    }

    /**
     * 获取基础数据字典
     * @param context
     * @return
     */
    public static DictVo getDict(Context context){
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        String dictJson = sp.getString(DICT , "");
        JsonParser parser = new JsonParser();
        DictVo dictVo = null;
        try {
            JsonElement el = parser.parse(dictJson);
            dictVo = new Gson().fromJson(el, DictVo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dictVo;
    }

    /**
     * 获取登录信息
     *
     * @param context
     * @return
     */
    public static UserInfo getLoginInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // Reads the entry saveLoginInfo writes; the result is null when no object comes out of the
        // stored text.
        String userInfoJson = sp.getString(USER_KEY, "");
        JsonParser parser = new JsonParser();
        UserInfo userInfoBO = null;
        try {
            JsonElement el = parser.parse(userInfoJson);
            userInfoBO = new Gson().fromJson(el, UserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userInfoBO;
    }

    /**
     * 删除登录信息
     *
     * @param context
     */
    public static void removeLoginInfo(Context context) {

        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // Removes only the serialized user; the phone number, states and per-user entries in the
        // same file stay.
        sp.edit().remove(USER_KEY).apply();

    }public static void removeAttentionInfo(Context context) {

        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);

        sp.edit().remove(USER_GZ).apply();
    }

    /**
     * 删除默认登录方式
     *
     * @param context
     */
    public static void removeLoginType(Context context) {

        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);

        sp.edit().remove("LoginType").apply();
    }

    /**
     * 保存手机号
     *
     * @param context
     */
    public static void saveLoginPhone(Context context, String phone) {

        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);

        // The phone is a plain string under LoginPhone in the userInfo file, outside the
        // serialized UserInfo.
        sp.edit().putString("LoginPhone", phone).apply();

    }



    public static void saveId(Context context, String id) {

        // The id lives in its own ID file, so removeLoginInfo and the other userInfo removals
        // leave it in place.
        SharedPreferences sp = context.getSharedPreferences(ID, Context.MODE_PRIVATE);

        sp.edit().putString("id", id).apply();

    }

    public static String getId(Context context){
        SharedPreferences sp = context.getSharedPreferences(ID, Context.MODE_PRIVATE);
        String id = sp.getString("id", "");
        return id;
    }

    public static void saveclientType(Context context, int type) {

        SharedPreferences sp = context.getSharedPreferences(ID, Context.MODE_PRIVATE);

        sp.edit().putInt("clientType", type).apply();

    }

    public static int getclientType(Context context){
        SharedPreferences sp = context.getSharedPreferences(ID, Context.MODE_PRIVATE);
        // Returns 3 when no client type was ever saved.
        int clientType = sp.getInt("clientType", 3);
        return clientType;
    }

    /**
     * 删除手机号
     *
     * @param context
     */
    public static void removeLoginPhone(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // Stores an empty string instead of removing the key, so getLoginPhone returns an empty
        // string both after this and when nothing was saved.
        sp.edit().putString("LoginPhone", "").apply();
    }

    /**
     * 获取手机号
     *
     * @param context
     * @return
     */
    public static String getLoginPhone(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        String phone = sp.getString("LoginPhone", "");
        return phone;
    }

    /**
     * 保存认证状态
     * @param context
     * @param state
     */
    public static void saveRegisterState(Context context,int state){
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // Saved as an int, so it must be read back with getInt; reading this key as a string would
        // throw ClassCastException.
        sp.edit().putInt("registerState",state).apply();
    }

    public static int getRegisterState(Context context){
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // Returns -2 when no state has been saved.
        int state = sp.getInt("registerState",-2);
        return state;
    }

    /**
     * 保存车主变更认证结果
     * @param context
     * @param result
     */
    public static void saveRegisterResult(Context context,String result){
        // Register result and money use the separate work file, untouched by the userInfo
        // removals.
        SharedPreferences sp = context.getSharedPreferences(WORK, Context.MODE_PRIVATE);
        sp.edit().putString("RegisterResult",result).apply();
    }

    public static String getRegisterResult(Context context){
        SharedPreferences sp = context.getSharedPreferences(WORK, Context.MODE_PRIVATE);
        String  result = sp.getString("RegisterResult","");
        return result;
    }

    /**
     * 存储车主账户金额
     * @param context
     * @param money
     */
    public static void saveMoney(Context context,String money){
        SharedPreferences sp = context.getSharedPreferences(WORK, Context.MODE_PRIVATE);
        sp.edit().putString("merchMoney",money).apply();
    }

    /**
     * 获取车主账户金额
     * @param context
     * @return
     */
    public static String getMoney(Context context){
        SharedPreferences sp = context.getSharedPreferences(WORK, Context.MODE_PRIVATE);
        // The amount is kept as the string the caller passed, empty when none was saved.
        return sp.getString("merchMoney","");
    }


    /**
     * 保存车主变更认证状态
     * @param context
     * @param result
     */
    public static void saveUpdateMsg(Context context,int  result){
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        sp.edit().putInt("updateState",result).apply();
    }

    public static int getUpdateMsg(Context context){
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // Returns -1 when no update state has been saved.
        int  result = sp.getInt("updateState",-1);
        return result;
    }

    /**
     * 根据用户ID保存本地SP数据信息
     * @param context
     * @param userid
     * @param localSpData
     */
    public static void saveLocalSpDataInfo(Context context , String userid , LocalSpData localSpData){
        String localSpDataJson = new Gson().toJson(localSpData);
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        // The key is the user id plus localdata, e.g. 42localdata.
        edit.putString(userid + LOCAL_DATA, localSpDataJson);
        edit.apply();
    }

    /**
     * 获取用户ID保存的SP数据信息
     * @param context
     * @param userid
     */
    public static LocalSpData getLocalSpDataInfo(Context context , String userid){
        SharedPreferences sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        String localSpDataJson = sp.getString(userid + LOCAL_DATA, "");
        JsonParser parser = new JsonParser();
        LocalSpData localSpData = null;
        try {
            JsonElement el = parser.parse(localSpDataJson);
            localSpData = new Gson().fromJson(el, LocalSpData.class);
        } catch (Exception e) {
            // As in the other readers, errors are printed and null is returned.
            e.printStackTrace();
        }
        return localSpData;
    }
}
