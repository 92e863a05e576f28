/*
 * Maps each home-menu key string to a mipmap icon resource ID. The static block fills the map
 * once, when the class loads, and getMenuKey looks up the icon for a key.
 */
package com.cydario.dywl.base.mode;

import com.cydario.dywl.R;

import java.util.HashMap;
import java.util.Map;

public class ConstantMenu {

    public static final String take = "take";//接单
    public static final String arriveLoading = "arriveLoading";//到装发货地
    public static final String collect = "collect";  //拦件
    public static final String arriveUnloading = "arriveUnloading"; //到卸签收单
    public static final String signfor = "signfor";   //签收单
    public static final String handover = "handover";  //运输
    public static final String createEir = "createEir";   // 交接单
    public static final String reach = "reach"; //到件
    public static final String abnormalWaybill = "abnormalWaybill";  //问题件

    public static Map<String, Integer> MenuMap = new HashMap<>();
    static {
        MenuMap.put(take, R.mipmap.app_home_jiedan);
        MenuMap.put(arriveLoading, R.mipmap.app_home_fahuodi);
        MenuMap.put(collect, R.mipmap.app_home_lanjian);
        MenuMap.put(arriveUnloading, R.mipmap.app_home_shouhuo);
        MenuMap.put(signfor, R.mipmap.app_home_qianshou);
        MenuMap.put(handover, R.mipmap.app_home_fayun);
        MenuMap.put(createEir, R.mipmap.app_home_jiaojiedan);
        MenuMap.put(reach, R.mipmap.app_home_daojian);
        MenuMap.put(abnormalWaybill, R.mipmap.app_home_wentijian);
    }

    /**
     * Only the nine keys above have entries. For any other key get returns null, and unboxing that
     * to int throws NullPointerException.
     */
    public static int getMenuKey(String key) {
        return MenuMap.get(key);
    }

}
