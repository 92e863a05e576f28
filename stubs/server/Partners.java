package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StandInServer.*;

/**
 * Stand-in for the app's backend server: a carrier enterprise's partners (shippers), its stations
 * and its address book of common routes. Shippers and stations are kept by the platform, not added
 * through the app: an enterprise gets itself as its first shipper and its registered address as
 * its first station when it is created.
 */
final class Partners {

    private static final Map<String, List<JsonObject>> SHIPPERS = new LinkedHashMap<>();
    private static final Map<String, List<JsonObject>> STATIONS = new LinkedHashMap<>();
    private static final List<JsonObject> ADDRESS_BOOKS = new ArrayList<>();

    private Partners() {
    }

    static void register() {
        on("queryPartner", Partners::queryPartner);
        on("queryStationByEnterprise", Partners::queryStationByEnterprise);
        on("addAddressBook", Partners::addAddressBook);
        on("queryAddressBook", Partners::queryAddressBook);
        onReset(() -> {
            SHIPPERS.clear();
            STATIONS.clear();
            ADDRESS_BOOKS.clear();
        });
    }

    static void enterpriseCreated(JsonObject e) {
        String id = str(e, "enterpriseId");
        List<JsonObject> shippers = new ArrayList<>();
        shippers.add(obj("id", String.valueOf(nextId()), "shipperName", str(e, "registerName"),
                "shipperAccountNo", str(e, "enterpriseNo"), "enterpriseId", id, "enterpriseNo", str(e, "enterpriseNo"),
                "shipperType", 2, "contactName", str(e, "contactName"), "contactMobile", str(e, "contactMobile")));
        SHIPPERS.put(id, shippers);
        List<JsonObject> stations = new ArrayList<>();
        stations.add(obj("stationId", String.valueOf(nextId()), "stationName", str(e, "registerName"),
                "stationAddress", str(e, "registeredAddress"), "leaderName", str(e, "contactName"),
                "leaderMobile", str(e, "contactMobile"), "latitude", null, "longitude", null, "enterpriseId", id));
        STATIONS.put(id, stations);
    }

    /** The shippers of the enterprise named in the data (a driver's carrier), else of the caller's. */
    private static Object queryPartner(Call c) {
        String id = Accounts.enterprise(c.opt("enterpriseId")) != null ? c.s("enterpriseId") : c.enterpriseId();
        List<JsonObject> shippers = SHIPPERS.get(id);
        return obj("enterpriseShipperVOList", array(shippers == null ? new ArrayList<JsonObject>() : shippers));
    }

    private static Object queryStationByEnterprise(Call c) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject e = Accounts.enterprise(c.enterpriseId());
        if (e != null) {
            JsonObject vo = obj("enterpriseId", str(e, "enterpriseId"), "enterpriseNo", str(e, "enterpriseNo"),
                    "registerName", str(e, "registerName"), "stationVOList", array(STATIONS.get(c.enterpriseId())));
            list.add(vo);
        }
        return list;
    }

    private static Object addAddressBook(Call c) {
        if (c.opt("name") == null) throw fail("路线名称不能为空");
        JsonArray details = c.list("addressBookDetailBOList");
        if (details.size() == 0) throw fail("请填写地址");
        ADDRESS_BOOKS.add(0, obj("id", String.valueOf(nextId()), "enterpriseId", c.enterpriseId(), "userId", c.userId(),
                "name", c.s("name"), "addressBookDetailVOList", details, "createTime", now()));
        return null;
    }

    private static Object queryAddressBook(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : ADDRESS_BOOKS) {
            boolean mine = c.enterpriseId().isEmpty() ? same(b, "userId", c.userId()) : same(b, "enterpriseId", c.enterpriseId());
            if (mine && (c.opt("addressName") == null || str(b, "name").contains(c.s("addressName")))) list.add(b);
        }
        return list;
    }
}
