/*
 * Keeps each user's wallet registration, balance, photos, SMS phone and withdrawals in static
 * in-memory collections that are cleared on reset. A registration starts in review (-1), and only
 * review sets it to open (1) or refused (0). Balance and withdrawal calls require an open wallet.
 * Each SMS check uses the phone stored by the user's last sendSms or withdrawApply, so one of
 * those calls must come first. Money enters only through credit and leaves only when a pending
 * withdrawal is confirmed.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.StandInServer.*;

/**
 * Stand-in for the app's backend server: a driver's merchant wallet (registration with the bank
 * partner, its photos and bank card, the balance and withdrawals, each confirmed by an SMS code).
 * The bank's review of a registration is outside the app: {@link #review} stands for it.
 * registerState: 2 not registered, -1 in review, 0 refused, 1 open.
 */
public final class Bank {

    private static final Map<String, JsonObject> MERCHANTS = new HashMap<>();
    private static final Map<String, Double> BALANCES = new HashMap<>();
    private static final Map<String, JsonObject> PHOTOS = new HashMap<>();
    private static final Map<String, String> SMS_MOBILES = new HashMap<>();
    private static final List<JsonObject> WITHDRAWALS = new ArrayList<>();

    private Bank() {
    }

    static void register() {
        on("queryRegisterState", Bank::queryRegisterState);
        on("queryMerchDetail", Bank::queryMerchDetail);
        on("sendSms", Bank::sendSms);
        on("uploadPicture", Bank::uploadPicture);
        on("merchantRegister", c -> saveMerchant(c, false));
        on("updateMerchant", c -> saveMerchant(c, true));
        on("queryBalance", Bank::queryBalance);
        on("withdrawApply", Bank::withdrawApply);
        on("withdrawApplyConfirm", Bank::withdrawApplyConfirm);
        on("withdrawQueryPage", Bank::withdrawQueryPage);
        onReset(() -> {
            MERCHANTS.clear();
            BALANCES.clear();
            PHOTOS.clear();
            SMS_MOBILES.clear();
            WITHDRAWALS.clear();
        });
    }

    /** The bank's review of the wallet registration of the user with this phone. */
    public static void review(String mobile, boolean approve, String reason) {
        synchronized (LOCK) {
            JsonObject u = Accounts.userByMobile(mobile);
            JsonObject m = u == null ? null : MERCHANTS.get(str(u, "userId"));
            if (m == null) throw new IllegalArgumentException("no wallet registration for " + mobile);
            m.addProperty("registerState", approve ? 1 : 0);
            m.addProperty("resultMsg", approve ? "审核通过" : reason);
            m.addProperty("registerResult", approve ? "审核通过" : reason);
            if (approve && empty(str(m, "merchantId"))) {
                long id = nextId();
                m.addProperty("merchantId", "M" + id);
                m.addProperty("outMerchantId", "OM" + id);
                m.addProperty("merchantType", "01");
            }
            Messages.post(str(u, "userId"), "2", "钱包开通", approve ? "您的钱包已开通" : "钱包开通未通过：" + reason);
        }
    }

    static void credit(String userId, double amount) {
        BALANCES.put(userId, balance(userId) + amount);
    }

    private static double balance(String userId) {
        Double b = BALANCES.get(userId);
        return b == null ? 0 : b;
    }

    private static Object queryRegisterState(Call c) {
        JsonObject m = MERCHANTS.get(c.userId());
        return m == null ? obj("registerState", 2, "resultMsg", "")
                : obj("registerState", m.get("registerState"), "resultMsg", str(m, "resultMsg"));
    }

    private static Object queryMerchDetail(Call c) {
        JsonObject m = MERCHANTS.get(c.userId());
        if (m != null) return m;
        JsonObject empty = obj("merchBankcardVO", new JsonObject(), "photoRecordVOList", new JsonArray());
        for (String k : new String[]{"merchantId", "outMerchantId", "merchantType", "contactMobile", "contactName",
                "merchantName", "principalCertNo", "principalMobile", "principalPerson", "servicePhoneNo",
                "registerResult"}) {
            empty.addProperty(k, "");
        }
        return empty;
    }

    private static Object sendSms(Call c) {
        if (!c.s("mobile").matches("1\\d{10}")) throw fail("手机号有误");
        SMS_MOBILES.put(c.userId(), c.s("mobile"));
        return Accounts.sendCode(c.s("mobile"));
    }

    private static Object uploadPicture(Call c) {
        if (c.files.isEmpty()) throw fail("请选择图片");
        String viewUrl = storeFile(c.files.get(0));
        String photoUrl = "P" + nextId();
        JsonObject p = obj("photoUrl", photoUrl, "viewUrl", viewUrl, "bizType", c.s("photoType"),
                "uploadTime", now(), "uploadUserId", c.userId());
        PHOTOS.put(photoUrl, p);
        return p;
    }

    private static void checkSms(Call c, String code) {
        String mobile = SMS_MOBILES.get(c.userId());
        if (mobile == null) throw fail("请先获取验证码");
        Accounts.checkCode(mobile, code);
    }

    private static Object saveMerchant(Call c, boolean update) {
        JsonObject m = MERCHANTS.get(c.userId());
        if (update && (m == null || !same(m, "merchantId", c.s("merchantId")))) throw fail("商户不存在");
        // A refused registration (state 0) may be submitted again, and it is then replaced by a
        // fresh record in review.
        if (!update && m != null && m.get("registerState").getAsInt() != 0) throw fail("钱包已申请");
        JsonObject card = c.obj("merchBankcardBO");
        if (empty(str(card, "bankCardNo"))) throw fail("请填写银行卡号");
        checkSms(c, c.s("authCode"));
        if (m == null || !update) {
            m = obj("merchantId", "", "outMerchantId", "", "merchantType", "", "registerState", -1,
                    "resultMsg", "审核中", "registerResult", "审核中", "createTime", now());
            MERCHANTS.put(c.userId(), m);
        }
        take(m, c.data, "contactMobile", "contactName", "merchantName", "principalCertNo", "principalMobile",
                "principalPerson", "servicePhoneNo");
        m.add("merchBankcardVO", card);
        JsonArray photos = new JsonArray();
        String[][] kinds = {{"certPhotoA", "01"}, {"certPhotoB", "02"}, {"shopPhoto", "06"}};
        for (String[] k : kinds) {
            JsonObject p = PHOTOS.get(c.s(k[0]));
            if (p != null) {
                JsonObject record = copy(p);
                record.addProperty("bizType", k[1]);
                photos.add(record);
            }
        }
        // When none of the three photo ids matches an upload, the previous photo list stays, so an
        // update sent without new photos leaves the old photos in place.
        if (photos.size() > 0 || !m.has("photoRecordVOList")) m.add("photoRecordVOList", photos);
        return null;
    }

    private static JsonObject openMerchant(Call c) {
        JsonObject m = MERCHANTS.get(c.userId());
        if (m == null || m.get("registerState").getAsInt() != 1) throw fail("钱包未开通");
        return m;
    }

    private static Object queryBalance(Call c) {
        JsonObject m = openMerchant(c);
        double frozen = 0;
        for (JsonObject w : WITHDRAWALS) {
            if (same(w, "userId", c.userId()) && w.get("state").getAsInt() == 0) frozen += w.get("amount").getAsDouble();
        }
        return obj("merchantId", str(m, "merchantId"), "outMerchantId", str(m, "outMerchantId"),
                "merchantType", str(m, "merchantType"), "platformId", str(c.user, "subPlatformNo"),
                "balanceAmount", number(balance(c.userId())), "freezeAmount", number(frozen), "tradeDepositAmount", 0);
    }

    private static Object withdrawApply(Call c) {
        JsonObject m = openMerchant(c);
        double amount = c.d("amount");
        if (amount <= 0) throw fail("请输入提现金额");
        if (amount > balance(c.userId())) throw fail("提现金额超过可用余额");
        long id = nextId();
        JsonObject w = obj("serialNo", "TX" + id, "userId", c.userId(), "amount", number(amount), "state", 0,
                "stateName", "待确认", "createTime", now());
        WITHDRAWALS.add(0, w);
        String mobile = empty(str(m, "contactMobile")) ? str(c.user, "mobile") : str(m, "contactMobile");
        SMS_MOBILES.put(c.userId(), mobile);
        Accounts.sendCode(mobile);
        return obj("serialNo", str(w, "serialNo"), "userId", c.userId());
    }

    private static Object withdrawApplyConfirm(Call c) {
        openMerchant(c);
        for (JsonObject w : WITHDRAWALS) {
            if (same(w, "serialNo", c.s("serialNo")) && same(w, "userId", c.userId())) {
                if (w.get("state").getAsInt() != 0) throw fail("该提现已处理");
                checkSms(c, c.s("smsCode"));
                double amount = w.get("amount").getAsDouble();
                if (amount > balance(c.userId())) throw fail("提现金额超过可用余额");
                BALANCES.put(c.userId(), balance(c.userId()) - amount);
                w.addProperty("state", 1);
                w.addProperty("stateName", "已提现");
                w.addProperty("finishTime", now());
                return null;
            }
        }
        throw fail("提现申请不存在");
    }

    private static Object withdrawQueryPage(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : WITHDRAWALS) {
            if (same(w, "userId", c.userId())) rows.add(w);
        }
        return page(rows, c);
    }
}
