package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static server.StandInServer.*;

/**
 * Stand-in for the app's backend server: a driver's own certificates, i.e. the chauffeur record
 * (identity and driving licence) and the vehicle, each with an audit state ("-1" in review, "0"
 * refused, "1" approved). The platform's reviewers are outside the app: {@link #reviewChauffeur}
 * and {@link #reviewVehicle} stand for them.
 */
public final class DriverProfiles {

    static final Map<String, JsonObject> CHAUFFEURS = new LinkedHashMap<>();
    static final Map<String, JsonObject> VEHICLES = new LinkedHashMap<>();

    private static final String[] IDENTITY = {"realName", "gender", "idNo", "idType", "idFrontUrl", "idBackUrl"};
    private static final String[] LICENCE = {"cardNo", "cardLevel", "cardGetDate", "cardStartDate", "cardTerm",
            "cardImgUrl", "cardAuxiliaryImgUrl", "qualificationNo"};
    private static final String[] VEHICLE = {"licenseNo", "licensePhotoUrl", "cardPhotoUrl", "plateNo", "vehicleKind",
            "totalQuality", "approvedLoadQuality", "cardNo", "vehicleType", "exteriorLength", "exteriorWidth",
            "exteriorHeight"};

    private DriverProfiles() {
    }

    static void register() {
        on("queryLicenceAuditState", DriverProfiles::queryLicenceAuditState);
        on("chauffeurRegister", DriverProfiles::chauffeurRegister);
        on("addVehicle", DriverProfiles::addVehicle);
        on("queryChauffeurByUserId", DriverProfiles::queryChauffeurByUserId);
        on("modifyChauffeur", DriverProfiles::modifyChauffeur);
        on("modifyVehicle", DriverProfiles::modifyVehicle);
        onReset(() -> {
            CHAUFFEURS.clear();
            VEHICLES.clear();
        });
    }

    /** The platform's review of the driver with this phone: approves or refuses identity and licence. */
    public static void reviewChauffeur(String mobile, boolean approve) {
        synchronized (LOCK) {
            JsonObject ch = chauffeurByMobile(mobile);
            if (ch == null) throw new IllegalArgumentException("no driver " + mobile);
            ch.addProperty("auditState", approve ? "1" : "0");
            Messages.post(str(ch, "userId"), "2", "司机认证", approve ? "您的司机认证已通过审核" : "您的司机认证未通过审核");
        }
    }

    /** The platform's review of the vehicle with this plate. */
    public static void reviewVehicle(String plateNo, boolean approve) {
        synchronized (LOCK) {
            JsonObject v = vehicleByPlate(plateNo);
            if (v == null) throw new IllegalArgumentException("no vehicle " + plateNo);
            v.addProperty("licenseAuditState", approve ? "1" : "0");
            Messages.post(str(v, "ownerUserId"), "2", "车辆认证", approve ? "您的车辆认证已通过审核" : "您的车辆认证未通过审核");
        }
    }

    // ---- used by the other groups ----

    static JsonObject chauffeur(String chauffeurId) {
        return chauffeurId == null ? null : CHAUFFEURS.get(chauffeurId);
    }

    static JsonObject chauffeurOfUser(String userId) {
        for (JsonObject ch : CHAUFFEURS.values()) {
            if (same(ch, "userId", userId)) return ch;
        }
        return null;
    }

    static JsonObject chauffeurByMobile(String mobile) {
        for (JsonObject ch : CHAUFFEURS.values()) {
            if (same(ch, "mobile", mobile)) return ch;
        }
        return null;
    }

    static JsonObject vehicle(String vehicleId) {
        return vehicleId == null ? null : VEHICLES.get(vehicleId);
    }

    static JsonObject vehicleOfUser(String userId) {
        for (JsonObject v : VEHICLES.values()) {
            if (same(v, "ownerUserId", userId)) return v;
        }
        return null;
    }

    static JsonObject vehicleByPlate(String plateNo) {
        for (JsonObject v : VEHICLES.values()) {
            if (same(v, "plateNo", plateNo)) return v;
        }
        return null;
    }

    /** A new chauffeur record in review, for the user with its phone if there is one. */
    static JsonObject newChauffeur(String mobile) {
        String id = String.valueOf(nextId());
        JsonObject user = Accounts.userByMobile(mobile);
        JsonObject ch = obj("chauffeurId", id, "mobile", mobile, "userId", user == null ? null : str(user, "userId"),
                "auditState", "-1", "createTime", now());
        CHAUFFEURS.put(id, ch);
        return ch;
    }

    /** A new vehicle record in review; refuses a plate the platform already holds. */
    static JsonObject newVehicle(String plateNo) {
        if (empty(plateNo)) throw fail("车牌号不能为空");
        if (vehicleByPlate(plateNo) != null) throw fail("该车牌号已存在");
        String id = String.valueOf(nextId());
        JsonObject v = obj("vehicleId", id, "plateNo", plateNo, "licenseAuditState", "-1", "isShare", true,
                "createTime", now());
        VEHICLES.put(id, v);
        return v;
    }

    // ---- operations ----

    private static Object queryLicenceAuditState(Call c) {
        JsonObject ch = chauffeurOfUser(c.userId());
        JsonObject v = vehicleOfUser(c.userId());
        // "2": no certificate yet (证件不全), which the home screen answers with its certification prompt.
        return obj("userId", c.userId(), "chauffeurId", ch == null ? "" : str(ch, "chauffeurId"),
                "auditState", ch == null ? "2" : str(ch, "auditState"),
                "licenseAuditState", v == null ? "" : str(v, "licenseAuditState"));
    }

    private static Object chauffeurRegister(Call c) {
        JsonObject ent = Accounts.enterpriseByNo(c.s("enterpriseNo"));
        if (ent == null) throw fail("企业编号不存在");
        JsonObject ch = chauffeurOfUser(c.userId());
        for (JsonObject other : CHAUFFEURS.values()) {
            if (other != ch && c.opt("idNo") != null && same(other, "idNo", c.s("idNo"))) throw fail("该身份证号已注册");
        }
        if (ch == null) ch = newChauffeur(str(c.user, "mobile"));
        take(ch, c.data, IDENTITY);
        take(ch, c.data, LICENCE);
        ch.addProperty("userId", c.userId());
        ch.addProperty("mobile", str(c.user, "mobile"));
        ch.addProperty("enterpriseId", str(ent, "enterpriseId"));
        ch.addProperty("enterpriseNo", str(ent, "enterpriseNo"));
        ch.addProperty("auditState", "-1");
        Fleet.link(str(ent, "enterpriseId"), Fleet.DRIVERS, str(ch, "chauffeurId"), 1);
        JsonObject u = c.user;
        u.addProperty("chauffeurId", str(ch, "chauffeurId"));
        u.addProperty("enterpriseId", str(ent, "enterpriseId"));
        u.addProperty("enterpriseNo", str(ent, "enterpriseNo"));
        u.addProperty("enterpriseName", str(ent, "registerName"));
        u.addProperty("realName", c.s("realName"));
        u.add("gender", number(c.s("gender")));
        return obj("enterpriseId", str(ent, "enterpriseId"), "chauffeurId", str(ch, "chauffeurId"),
                "enterpriseNo", str(ent, "enterpriseNo"), "registerName", str(ent, "registerName"));
    }

    private static Object addVehicle(Call c) {
        JsonObject v = vehicleOfUser(c.userId());
        if (v == null) {
            v = newVehicle(c.s("plateNo"));
        } else {
            plateFree(v, c.s("plateNo"));
        }
        take(v, c.data, VEHICLE);
        v.addProperty("ownerUserId", c.userId());
        v.addProperty("licenseAuditState", "-1");
        JsonObject ch = chauffeurOfUser(c.userId());
        if (ch != null) v.addProperty("chauffeurId", str(ch, "chauffeurId"));
        v.addProperty("enterpriseId", c.enterpriseId());
        if (!c.enterpriseId().isEmpty()) Fleet.link(c.enterpriseId(), Fleet.VEHICLES, str(v, "vehicleId"), 1);
        c.user.addProperty("plateNo", c.s("plateNo"));
        return null;
    }

    private static void plateFree(JsonObject v, String plateNo) {
        JsonObject holder = vehicleByPlate(plateNo);
        if (empty(plateNo)) throw fail("车牌号不能为空");
        if (holder != null && holder != v) throw fail("该车牌号已存在");
    }

    /** The driver's chauffeur and vehicle merged into one UserCar. */
    private static Object queryChauffeurByUserId(Call c) {
        JsonObject ch = chauffeurOfUser(c.userId());
        JsonObject v = vehicleOfUser(c.userId());
        if (ch == null && v == null) throw noData();
        // A record the driver lacks has no audit state: the app offers 立即添加 for a null state.
        JsonObject car = obj("userId", c.userId(), "mobile", str(c.user, "mobile"));
        if (ch != null) car = merge(car, ch);
        if (v != null) {
            take(car, v, "vehicleId", "licenseNo", "licensePhotoUrl", "cardPhotoUrl", "plateNo", "vehicleKind",
                    "totalQuality", "approvedLoadQuality", "exteriorLength", "exteriorWidth", "exteriorHeight",
                    "licenseAuditState");
            car.addProperty("licenseCardNo", str(v, "cardNo"));
            car.addProperty("vehicleCardNo", str(v, "cardNo"));
        }
        return car;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, com.google.gson.JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
        return into;
    }

    private static Object modifyChauffeur(Call c) {
        JsonObject ch = chauffeur(c.s("chauffeurId"));
        if (ch == null || !same(ch, "userId", c.userId())) throw fail("司机信息不存在");
        take(ch, c.data, IDENTITY);
        take(ch, c.data, LICENCE);
        ch.addProperty("auditState", "-1");
        if (c.opt("realName") != null) c.user.addProperty("realName", c.s("realName"));
        if (c.opt("gender") != null) c.user.add("gender", number(c.s("gender")));
        return null;
    }

    private static Object modifyVehicle(Call c) {
        JsonObject v = vehicle(c.s("vehicleId"));
        if (v == null || !same(v, "ownerUserId", c.userId())) throw fail("车辆信息不存在");
        plateFree(v, c.s("plateNo"));
        take(v, c.data, VEHICLE);
        v.addProperty("licenseAuditState", "-1");
        c.user.addProperty("plateNo", c.s("plateNo"));
        return null;
    }
}
