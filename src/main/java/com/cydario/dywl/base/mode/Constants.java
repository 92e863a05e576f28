/*
 * Holds app-wide constants: the base URLs the Retrofit clients are built on, web page addresses,
 * result codes compared with server responses, storage paths and keys. COMPRESS_PATH is computed
 * once when the class loads, from the external storage directory. It ends in a separator, so a
 * file name can be appended directly.
 */
package com.cydario.dywl.base.mode;

import android.os.Environment;

import java.io.File;

public class Constants {

    /**
     * A system property of this name overrides the default when it is set. HttpRetrofit builds its
     * main client on this value.
     */
    public static final String BASE_URL = System.getProperty("dywl.baseUrl", "https://tms.carrier.example:8887/");

    /**
     * HttpRetrofit builds its second client on this plain-http URL, which relies on the cleartext
     * spec in that client's connection specs.
     */
    public static final String BASE_URL1 = "http://express.partner.example/yfExpress/";

    /**
     * Can be overridden by a system property in the same way as BASE_URL. HttpRetrofitLoad builds
     * its only client on it.
     */
    public static final String BASE_URL2 = System.getProperty("dywl.baseUrl2", "http://tms.carrier.example:8886/");


    public static final String BASE_URL4 = "https://api.weixin.qq.com/";

    public static final String systemName = "wsh";
    public static final String logisticsType = "EXP";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String app_id = "YOUR_APP_ID";

    public static final String WEBURL = "http://www.carrier.example/yszc_wlhy.html";
    public static final String WEBURL_WSXY = "http://www.carrier.example/wsxy_00001.html";
    public static final String WEBURL_SSZS = "http://www.carrier.example/sszs_wlhy.html";

    public static final String WEBURL_INSURANCE = "http://www.carrier.example/ad/insurance.html";//保险
    public static final String WEBURL_CONTRACT = "http://www.carrier.example/ad/contract.html ";//运输合同
    public static final String WEBURL_ETC = "http://www.carrier.example/ad/etc.html";//ETC 加油卡
    public static final String WEBURL_SHOP = "http://www.carrier.example/ad/etc/mall.html";//商城

    /**
     * 用于缓存压缩过的图片
     */
    public static final String COMPRESS_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "compressPic" + File.separator;
    public static final String LOCATION_INFO = "locationInfo";
    /**
     * 历史搜索信息
     */
    public static final String SEARCH_INFO = "searchInfo";

    /**
     * 网络错误
     */
    public static final int NET_ERROR = -1;
    /**
     * token 失效
     */
    public static final int NET_TOKEN_LOSE = -3;
    /**
     * NET_ERROR, NET_TOKEN_LOSE and this code are compared with HttpResult.getCode(). The result
     * functions turn them into ApiException codes 1000, 20009 and 2000, which BaseSubscriber
     * handles.
     */
    public static final int NET_NODATA = -5;
    public static final int JPUSH_TAG = 0;
    public static final int NET_TAG = 0;

    /**
     * 刷新标志
     */
    public static final int ISREFRESH = 889;
    public static final int TIME = 2;
    public static final int CARRIER = 6;
    public static final int DRIVER = 3;


    public static final String SHARE_MIAN = "mian";

    /***
     * 个人中心
     */
    public static final String SHARE_USER = "user";

    /**
     * 我的-行车记录-更多
     */
    public static final String SHARE_MORE = "more";


    public static class ApiConstants {

        public static final String COMPLAINTSADDFEEDBACKREPLY = "complaintsAddFeedbackReply";
    }

    /**
     * Each key in this group has a string value equal to its field name.
     */
    public static class DictConstants {
        /**
         * 车辆类型
         */
        public static final String vehicleKind = "vehicleKind";
        /**
         * 车牌颜色
         */
        public static final String plateNoColour = "plateNoColour";
        /**
         * 单位类型
         */
        public static final String unitType = "unitType";
        /**
         * 运单状态
         */
        public static final String waybillState = "waybillState";
        //等级
        public static final String cardLevel = "cardLevel";
        /**
         * 保险公司
         */
        public static final String insuranceCompany = "insuranceCompany";
        public static final String invoiceType = "invoiceType";
        public static final String clearingWay = "clearingWay";

        public static final String dispatchRefuseReason = "dispatchRefuseReason";

    }
}
