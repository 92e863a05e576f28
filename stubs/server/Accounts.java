package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static server.StandInServer.*;

/**
 * Stand-in for the app's backend server: users, log-in sessions, SMS codes, registration,
 * passwords and carrier enterprises (the application "入驻申请" through invitePartner).
 * A user is a driver (userRegister) or the contact of a carrier enterprise (invitePartner).
 */
public final class Accounts {

    /** Menu entries a carrier's login answer carries (keys of the app's ConstantMenu). */
    private static final String[][] CARRIER_MENU = {{"take", "接单"}, {"arriveLoading", "到达发货地"},
            {"collect", "揽件"}, {"arriveUnloading", "到达卸货地"}, {"signfor", "签收"}, {"handover", "运输"},
            {"createEir", "交接单"}, {"reach", "到件"}, {"abnormalWaybill", "问题件"}};

    static final Map<String, JsonObject> USERS = new LinkedHashMap<>();
    static final Map<String, JsonObject> ENTERPRISES = new LinkedHashMap<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private Accounts() {
    }

    static void register() {
        onOpen("localLogin", Accounts::localLogin);
        onOpen("dologin", c -> login(c.s("userNo"), c.s("pwd")));
        onOpen("getCaptcha", Accounts::getCaptcha);
        onOpen("captchaLogin", Accounts::captchaLogin);
        onOpen("queryExistedUser", Accounts::queryExistedUser);
        onOpen("sendVerifCodeForUserReg", c -> sendCode(mobile(c.s("mobile"))));
        onOpen("userRegister", Accounts::userRegister);
        onOpen("sendVerificationCode", Accounts::sendVerificationCode);
        onOpen("modifyPassWord", Accounts::modifyPassWord);
        onOpen("invitePartner", Accounts::invitePartner);
        onReset(() -> {
            USERS.clear();
            ENTERPRISES.clear();
            CODES.clear();
        });
    }

    /** The last SMS code this server sent to the phone (what the phone's owner would read), or null. */
    public static String smsCode(String mobile) {
        synchronized (LOCK) {
            return CODES.get(mobile);
        }
    }

    /** The enterprise number given to the carrier enterprise whose contact has this phone, or null. */
    public static String enterpriseNo(String contactMobile) {
        synchronized (LOCK) {
            JsonObject u = userByMobile(contactMobile);
            return u == null ? null : str(u, "enterpriseNo");
        }
    }

    // ---- used by the other groups ----

    static JsonObject user(String userId) {
        return userId == null ? null : USERS.get(userId);
    }

    static JsonObject userByMobile(String mobile) {
        for (JsonObject u : USERS.values()) {
            if (same(u, "mobile", mobile)) return u;
        }
        return null;
    }

    static JsonObject enterprise(String enterpriseId) {
        return enterpriseId == null ? null : ENTERPRISES.get(enterpriseId);
    }

    static JsonObject enterpriseByNo(String enterpriseNo) {
        for (JsonObject e : ENTERPRISES.values()) {
            if (same(e, "enterpriseNo", enterpriseNo)) return e;
        }
        return null;
    }

    /** Makes a six-digit code for the phone, keeps it and "sends" it. */
    static Object sendCode(String mobile) {
        CODES.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
        return null;
    }

    /** Refuses unless the code is the last one sent to the phone. */
    static void checkCode(String mobile, String code) {
        if (empty(code) || !code.equals(CODES.get(mobile))) throw fail("验证码错误");
    }

    private static String mobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw fail("手机号有误");
        return mobile;
    }

    // ---- operations ----

    private static Object localLogin(Call c) {
        JsonObject u = checkPassword(c.s("loginName"), c.s("password"));
        if ("3".equals(c.s("clientType")) && !"driver".equals(str(u, "role"))) throw fail("该账号不是司机账号");
        return loginInfo(u);
    }

    private static JsonObject login(String mobile, String password) {
        return loginInfo(checkPassword(mobile, password));
    }

    private static JsonObject checkPassword(String mobile, String password) {
        JsonObject u = userByMobile(mobile);
        if (u == null || !same(u, "password", password)) throw fail("用户名或密码错误");
        return u;
    }

    /** The UserInfo answer: the user as stored, less the password, with a new token. */
    private static JsonObject loginInfo(JsonObject u) {
        JsonObject info = copy(u);
        info.remove("password");
        info.remove("role");
        info.addProperty("token", newSession(u));
        info.addProperty("authId", String.valueOf(nextId()));
        JsonArray menu = new JsonArray();
        if ("carrier".equals(str(u, "role"))) {
            for (String[] m : CARRIER_MENU) menu.add(obj("menuKey", m[0], "menuName", m[1]));
        }
        info.add("menuVOList", menu);
        return info;
    }

    private static Object getCaptcha(Call c) {
        if (userByMobile(c.s("userNo")) == null) throw fail("该手机号还未注册");
        return sendCode(c.s("userNo"));
    }

    private static Object captchaLogin(Call c) {
        JsonObject u = userByMobile(c.s("userNo"));
        if (u == null) throw fail("该手机号还未注册");
        checkCode(c.s("userNo"), c.s("captcha"));
        return loginInfo(u);
    }

    private static Object queryExistedUser(Call c) {
        JsonObject u = userByMobile(c.s("mobile"));
        if (u == null) throw fail("该手机号还未注册");
        return obj("userId", str(u, "userId"), "mobile", str(u, "mobile"));
    }

    private static JsonObject newUser(String mobile, String password, String role) {
        if (empty(password)) throw fail("密码不能为空");
        if (userByMobile(mobile) != null) throw fail("该手机号已注册");
        String id = String.valueOf(nextId());
        JsonObject u = obj("userId", id, "mobile", mobile, "userName", mobile, "password", password, "role", role,
                "realName", "", "gender", 1, "headImage", "", "enterpriseId", "", "enterpriseNo", "",
                "enterpriseName", "", "chauffeurId", "", "plateNo", "", "subPlatformNo", "00001");
        USERS.put(id, u);
        return u;
    }

    private static Object userRegister(Call c) {
        String mobile = mobile(c.s("mobile"));
        checkCode(mobile, c.s("verificationCode"));
        JsonObject u = newUser(mobile, c.s("password"), "driver");
        return obj("userId", str(u, "userId"), "mobile", mobile);
    }

    private static Object sendVerificationCode(Call c) {
        if (userByMobile(c.s("mobile")) == null) throw fail("该手机号还未注册");
        return sendCode(c.s("mobile"));
    }

    private static Object modifyPassWord(Call c) {
        JsonObject u = user(c.s("userId"));
        if (u == null) throw fail("该手机号还未注册");
        if (empty(c.s("newPassword"))) throw fail("密码不能为空");
        if (!c.s("newPassword").equals(c.s("confirmNewPassword"))) throw fail("两次输入的密码不一致");
        checkCode(str(u, "mobile"), c.s("verificationCode"));
        u.addProperty("password", c.s("newPassword"));
        return null;
    }

    /** A carrier's application: the enterprise and its contact's carrier account, approved at once. */
    private static Object invitePartner(Call c) {
        String mobile = mobile(c.s("contactMobile"));
        checkCode(mobile, c.s("smsCode"));
        if (empty(c.s("registerName"))) throw fail("企业名称不能为空");
        JsonObject u = newUser(mobile, c.s("password"), "carrier");
        String id = String.valueOf(nextId());
        JsonObject e = obj("enterpriseId", id, "enterpriseNo", "E" + id, "isRegistered", true, "state", true,
                "registerTime", now());
        takeAll(e, c.data);
        e.remove("password");
        e.remove("smsCode");
        ENTERPRISES.put(id, e);
        u.addProperty("enterpriseId", id);
        u.addProperty("enterpriseNo", str(e, "enterpriseNo"));
        u.addProperty("enterpriseName", c.s("registerName"));
        u.addProperty("realName", c.s("contactName"));
        Partners.enterpriseCreated(e);
        return null;
    }
}
