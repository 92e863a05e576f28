package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StandInServer.*;

/**
 * Stand-in for the app's backend server: a carrier enterprise's fleet, i.e. which chauffeurs and
 * vehicles (records kept by {@link DriverProfiles}) belong to it, as its own (affiliationType 1)
 * or brought in from the platform (2), and the fleet intake operations.
 */
final class Fleet {

    static final String DRIVERS = "drivers";
    static final String VEHICLES = "vehicles";

    /** kind → enterpriseId → record id → affiliationType. */
    private static final Map<String, Map<String, Map<String, Integer>>> LINKS = new HashMap<>();

    private Fleet() {
    }

    static void register() {
        on("queryChauffeur", c -> chauffeurs(c));
        on("queryPageChauffeur", c -> page(chauffeurs(c), c));
        on("queryPageVehicleTruck", Fleet::queryPageVehicleTruck);
        on("checkVehicleAddApi", Fleet::checkVehicleAddApi);
        on("vehicleIntroduceApi", Fleet::vehicleIntroduceApi);
        on("checkChauffeurRegister", Fleet::checkChauffeurRegister);
        on("chauffeurIntroduce", Fleet::chauffeurIntroduce);
        on("addVehicleApiByB", Fleet::addVehicleApiByB);
        on("chauffeurRegister2", Fleet::chauffeurRegister2);
        onReset(LINKS::clear);
    }

    static void link(String enterpriseId, String kind, String id, int affiliationType) {
        if (!LINKS.containsKey(kind)) LINKS.put(kind, new HashMap<String, Map<String, Integer>>());
        Map<String, Map<String, Integer>> byEnterprise = LINKS.get(kind);
        if (!byEnterprise.containsKey(enterpriseId)) byEnterprise.put(enterpriseId, new LinkedHashMap<String, Integer>());
        if (!byEnterprise.get(enterpriseId).containsKey(id)) byEnterprise.get(enterpriseId).put(id, affiliationType);
    }

    private static Map<String, Integer> links(String kind, String enterpriseId) {
        Map<String, Map<String, Integer>> byEnterprise = LINKS.get(kind);
        Map<String, Integer> m = byEnterprise == null ? null : byEnterprise.get(enterpriseId);
        return m == null ? new LinkedHashMap<String, Integer>() : m;
    }

    private static int audit(String state) {
        return "1".equals(state) ? 1 : "0".equals(state) ? 0 : -1;
    }

    /** The ChauffeurVO view of a chauffeur record, with its vehicle's loads. */
    static JsonObject chauffeurVO(JsonObject ch, Integer affiliationType) {
        JsonObject vo = copy(ch);
        vo.addProperty("subAuditState", audit(str(ch, "auditState")));
        if (affiliationType != null) {
            vo.addProperty("affiliationType", affiliationType);
            vo.addProperty("chauffeurSourceName", affiliationType == 1 ? "自有" : "外协");
        }
        for (JsonObject v : DriverProfiles.VEHICLES.values()) {
            if (same(v, "chauffeurId", str(ch, "chauffeurId"))) {
                vo.addProperty("approvedLoadQuality", str(v, "approvedLoadQuality"));
                vo.addProperty("approvedLoadVolume", str(v, "approvedLoadVolume"));
                vo.addProperty("plateNo", str(v, "plateNo"));
                vo.addProperty("vehicleId", str(v, "vehicleId"));
            }
        }
        return vo;
    }

    /** The VehicleApiVO view of a vehicle record (numbers where the bean holds numbers). */
    static JsonObject vehicleVO(JsonObject v, Integer affiliationType) {
        JsonObject vo = copy(v);
        for (String k : new String[]{"vehicleType", "vehicleKind", "exteriorLength", "exteriorWidth", "exteriorHeight",
                "plateNoColour"}) {
            if (!empty(str(v, k))) vo.add(k, number(str(v, k)));
        }
        int audit = audit(str(v, "licenseAuditState"));
        vo.addProperty("auditState", audit);
        vo.addProperty("subAuditState", audit);
        vo.addProperty("surplusLoadQuality", str(v, "approvedLoadQuality"));
        vo.addProperty("surplusLoadVolume", str(v, "approvedLoadVolume"));
        if (affiliationType != null) {
            vo.addProperty("affiliationType", affiliationType);
            vo.addProperty("vehicleSourceName", affiliationType == 1 ? "自有" : "外协");
        }
        JsonObject ch = DriverProfiles.chauffeur(str(v, "chauffeurId"));
        if (ch != null) {
            vo.add("chauffeurVO", chauffeurVO(ch, null));
            vo.addProperty("chauffeurName", str(ch, "realName"));
            vo.addProperty("chauffeurMobile", str(ch, "mobile"));
            vo.addProperty("chauffeurUserId", str(ch, "userId"));
        }
        return vo;
    }

    private static List<JsonObject> chauffeurs(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : links(DRIVERS, c.enterpriseId()).entrySet()) {
            JsonObject ch = DriverProfiles.chauffeur(e.getKey());
            String name = str(ch, "realName");
            if (c.opt("realName") == null || (name != null && name.contains(c.s("realName")))) {
                list.add(chauffeurVO(ch, e.getValue()));
            }
        }
        return list;
    }

    private static Object queryPageVehicleTruck(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : links(VEHICLES, c.enterpriseId()).entrySet()) {
            JsonObject v = DriverProfiles.vehicle(e.getKey());
            String plate = str(v, "plateNo");
            if ((c.opt("plateNo") == null || (plate != null && plate.contains(c.s("plateNo"))))
                    && (c.opt("affiliationType") == null || c.s("affiliationType").equals(String.valueOf(e.getValue())))) {
                list.add(vehicleVO(v, e.getValue()));
            }
        }
        return page(list, c);
    }

    private static Object checkVehicleAddApi(Call c) {
        JsonObject v = DriverProfiles.vehicleByPlate(c.s("plateNo"));
        if (v == null) return obj("code", 1);
        if (links(VEHICLES, c.enterpriseId()).containsKey(str(v, "vehicleId"))) throw fail("该车辆已在车队中");
        int code = !v.get("isShare").getAsBoolean() ? 4 : "1".equals(str(v, "licenseAuditState")) ? 2 : 3;
        return obj("code", code, "vehicleVO", vehicleVO(v, null));
    }

    private static Object vehicleIntroduceApi(Call c) {
        JsonObject v = DriverProfiles.vehicle(c.s("vehicleId"));
        if (v == null) throw fail("车辆不存在");
        if (!v.get("isShare").getAsBoolean()) throw fail("该车辆未共享");
        link(c.enterpriseId(), VEHICLES, str(v, "vehicleId"), c.i("affiliationType", 2));
        return vehicleVO(v, links(VEHICLES, c.enterpriseId()).get(str(v, "vehicleId")));
    }

    private static Object checkChauffeurRegister(Call c) {
        JsonObject ch = DriverProfiles.chauffeurByMobile(c.s("mobile"));
        if (ch == null) return obj("code", 1);
        if (links(DRIVERS, c.enterpriseId()).containsKey(str(ch, "chauffeurId"))) throw fail("该司机已在车队中");
        return obj("code", "1".equals(str(ch, "auditState")) ? 2 : 3, "chauffeurVO", chauffeurVO(ch, null));
    }

    private static Object chauffeurIntroduce(Call c) {
        JsonObject ch = DriverProfiles.chauffeur(c.s("chauffeurId"));
        if (ch == null) throw fail("司机不存在");
        link(c.enterpriseId(), DRIVERS, str(ch, "chauffeurId"), c.i("affiliationType", 2));
        return chauffeurVO(ch, links(DRIVERS, c.enterpriseId()).get(str(ch, "chauffeurId")));
    }

    /** A vehicle the carrier enters from its licence; it belongs to the enterprise, not shared. */
    private static Object addVehicleApiByB(Call c) {
        JsonObject v = DriverProfiles.newVehicle(c.s("plateNo"));
        String id = str(v, "vehicleId");
        takeAll(v, c.data);
        v.addProperty("vehicleId", id);
        v.addProperty("licenseAuditState", "-1");
        v.addProperty("isShare", false);
        v.addProperty("enterpriseId", c.enterpriseId());
        v.addProperty("ownerEnterpriseId", c.enterpriseId());
        link(c.enterpriseId(), VEHICLES, str(v, "vehicleId"), c.i("affiliationType", 2));
        return vehicleVO(v, links(VEHICLES, c.enterpriseId()).get(str(v, "vehicleId")));
    }

    /** A driver the carrier enters from his ID card and licence. */
    private static Object chauffeurRegister2(Call c) {
        String mobile = c.s("mobile");
        if (!mobile.matches("1\\d{10}")) throw fail("手机号有误");
        if (DriverProfiles.chauffeurByMobile(mobile) != null) throw fail("该司机已注册");
        JsonObject ch = DriverProfiles.newChauffeur(mobile);
        String id = str(ch, "chauffeurId");
        takeAll(ch, c.data);
        ch.addProperty("chauffeurId", id);
        ch.addProperty("mobile", mobile);
        if (empty(str(ch, "realName"))) ch.addProperty("realName", c.s("cardOwnerName"));
        ch.addProperty("auditState", "-1");
        ch.addProperty("enterpriseId", c.enterpriseId());
        link(c.enterpriseId(), DRIVERS, str(ch, "chauffeurId"), c.i("affiliationType", 2));
        return chauffeurVO(ch, links(DRIVERS, c.enterpriseId()).get(str(ch, "chauffeurId")));
    }
}
