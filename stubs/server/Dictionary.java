package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StandInServer.*;

/**
 * Stand-in for the app's backend server: the platform's data dictionary (fee items and the
 * general keys the app's pickers read) and the published app versions. Both are platform data
 * that nobody adds through the app, so the dictionary is held from the start and the first
 * version is the one the app itself is (versionCode 1, "1.0.0" in its manifest).
 */
public final class Dictionary {

    /** key, code, text … for each general key, in the order the pickers show them. */
    private static final String[][] GENERAL = {
            {"vehicleKind", "1", "厢式货车", "2", "平板货车", "3", "高栏货车", "4", "低栏货车", "5", "冷藏车",
                    "6", "自卸车", "7", "集装箱车", "8", "危险品车"},
            {"plateNoColour", "1", "蓝色", "2", "黄色", "3", "黑色", "4", "白色", "5", "绿色", "6", "黄绿色"},
            {"unitType", "1", "/t", "2", "/m³", "3", "/件", "4", "/车", "5", "/趟"},
            {"waybillState", "0", "待揽件", "1", "已揽件", "2", "运输中", "3", "派送中", "4", "待取件(自提)", "5", "已签收"},
            {"cardLevel", "1", "A1", "2", "A2", "3", "A3", "4", "B1", "5", "B2", "6", "C1", "7", "C2"},
            {"insuranceCompany", "GPIC", "中国人民财产保险", "PAIC", "中国平安财产保险", "CPIC", "中国太平洋财产保险"},
            {"invoiceType", "1", "普通发票", "2", "增值税专用发票"},
            {"clearingWay", "1", "现付", "2", "到付", "3", "月结", "4", "回单付"},
            {"dispatchRefuseReason", "1", "车辆故障", "2", "时间冲突", "3", "运价太低", "4", "其他原因"}};

    /** Fee items; the app leaves out insurance_fee, cod_charge, cod_fee and service_fee itself. */
    private static final String[] FEE_ITEMS = {"freight_fee", "运费", "loading_fee", "装货费", "unloading_fee", "卸货费",
            "pick_up_fee", "提货费", "delivery_fee", "送货费", "insurance_fee", "保价费", "cod_charge", "代收货款",
            "cod_fee", "代收手续费", "service_fee", "服务费"};

    private static final List<JsonObject> VERSIONS = new ArrayList<>();

    private Dictionary() {
    }

    static void register() {
        on("queryAllDictFee", c -> entries("feeItem", FEE_ITEMS, 0));
        on("queryAllDict", Dictionary::queryAllDict);
        onOpen("getAppVersion", Dictionary::latestVersion);
        onOpen("checkUpDate", Dictionary::latestVersion);
        onOpen("queryAppVersion", Dictionary::latestVersion);
        onOpen("queryAppChannelVersion", Dictionary::latestVersion);
        onReset(Dictionary::firstVersion);
        firstVersion();
    }

    private static void firstVersion() {
        VERSIONS.clear();
        VERSIONS.add(obj("appName", "dywl", "versionCode", 1, "versionName", "1.0.0", "updateContent", "",
                "downloadUrl", "", "isForce", false, "createTime", now()));
    }

    /**
     * Publishes a new release, as the platform's operators do: later version checks answer it,
     * with a download URL that this server serves.
     */
    public static void publishVersion(int versionCode, String versionName, String updateContent, byte[] apk) {
        synchronized (LOCK) {
            String url = storeFile(new Upload("file", "dywl-" + versionName + ".apk",
                    "application/vnd.android.package-archive", apk));
            VERSIONS.add(obj("appName", "dywl", "versionCode", versionCode, "versionName", versionName,
                    "updateContent", updateContent, "downloadUrl", url, "isForce", false, "createTime", now()));
        }
    }

    /** Every general entry as {fieldName, fieldValue, valueDesc}; a fieldName in the data filters. */
    private static Object queryAllDict(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (String[] key : GENERAL) {
            if (c.opt("fieldName") == null || c.s("fieldName").equals(key[0])) all.addAll(entries(key[0], key, 1));
        }
        return all;
    }

    private static List<JsonObject> entries(String key, String[] pairs, int from) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = from; i + 1 < pairs.length; i += 2) {
            list.add(obj("fieldName", key, "fieldValue", pairs[i], "valueDesc", pairs[i + 1], "sort", list.size() + 1));
        }
        return list;
    }

    private static Object latestVersion(Call c) {
        JsonObject latest = VERSIONS.get(0);
        for (JsonObject v : VERSIONS) {
            if (v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) latest = v;
        }
        return latest;
    }
}
