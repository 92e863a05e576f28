/*
 * Builds request bodies and parameter maps. returnBody and returnBodys serialize maps into UTF-8
 * JSON request bodies. The returnMap methods read the saved login through SharedPrefUtil and turn
 * it into identity parameters, returning null when no login is stored.
 */
package com.cydario.dywl.base.request;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.utils.GsonUtils;
import com.cydario.dywl.utils.GuidUtils;
import com.cydario.dywl.utils.SharedPrefUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestUtils {

    public static RequestBody returnBody(Map<String, String> map){
        String s = GsonUtils.toJson(map);

        System.out.println(s);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),s);

    }

    //可根据参数进行扩展
    public static RequestBody returnBodys(String service, Map<?, ?> data){

        // The payload is serialized to a string first, so it travels as a JSON string value inside
        // the envelope rather than as a nested object. timestamp is the current time in
        // milliseconds.
        Map<Object, Object> map =  new HashMap();
        map.put("service", service);
        map.put("sign", "111");
        map.put("timestamp", System.currentTimeMillis());
        map.put("version", "longlu");
        map.put("data", GsonUtils.toJson(data));
        map.put("id", GuidUtils.getUUID());



        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),GsonUtils.toJson(map));
    }

    public static Map<Object, Object> returnMap( Activity activity) {

         // LinkedHashMap keeps insertion order, so the keys serialize as authId, userId,
         // enterpriseId, token.
         Map<Object, Object> map = new LinkedHashMap<>();
        UserInfo loginInfo = SharedPrefUtil.getLoginInfo(activity);
        // Callers must handle null, which is returned when no login is saved.
        if(loginInfo==null){
            return null;
        }
        map.put("authId", loginInfo.getAuthId());
        map.put("userId", loginInfo.getUserId());
        String enterpriseId = loginInfo.getEnterpriseId();
        // A null or empty enterprise ID is sent as "0", so the key is always present.
        if(TextUtils.isEmpty(enterpriseId)){
            enterpriseId = "0";
        }
        map.put("enterpriseId",enterpriseId);
        map.put("token",loginInfo.getToken());
        return map;
    }


    /**
     * Same output as the Activity overload; an Activity argument resolves to that more specific
     * overload.
     */
    public static Map<Object, Object> returnMap(Context activity) {

         Map<Object, Object> map = new LinkedHashMap<>();
        UserInfo loginInfo = SharedPrefUtil.getLoginInfo(activity);
        if(loginInfo==null){
            return null;
        }
        map.put("authId", loginInfo.getAuthId());
        map.put("userId", loginInfo.getUserId());
        String enterpriseId = loginInfo.getEnterpriseId();
        if(TextUtils.isEmpty(enterpriseId)){
            enterpriseId = "0";
        }
        map.put("enterpriseId",enterpriseId);
        map.put("token",loginInfo.getToken());
        return map;
    }

    public static Map<Object, Object> returnMap2(Activity activity) {

         // Unlike returnMap, this omits the token, and the HashMap gives no fixed key order.
         Map<Object, Object> map = new HashMap<>();
        UserInfo loginInfo = SharedPrefUtil.getLoginInfo(activity);
        if(loginInfo==null){
            return null;
        }
        map.put("authId", loginInfo.getAuthId());
        map.put("userId", loginInfo.getUserId());
        String enterpriseId = loginInfo.getEnterpriseId();
        if(TextUtils.isEmpty(enterpriseId)){
            enterpriseId = "0";
        }
        map.put("enterpriseId",enterpriseId);
        return map;
    }

}
