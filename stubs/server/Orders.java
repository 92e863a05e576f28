package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StandInServer.*;

/**
 * Stand-in for the app's backend server: a carrier's orders (indents), each with sub-orders
 * (sub-indents) that carry their own waybill number. A sub-indent shows the live state of the
 * dispatch task that carries its waybill ({@link Dispatches#taskOfWaybill}).
 */
final class Orders {

    /** Fields SubIndentMergeVO holds as numbers. */
    private static final String[] NUMBERS = {"contractAmount", "amount", "freightFee", "additionalFee",
            "insurancePremium", "insuranceAmount", "codCharge", "codFee", "temperatureCeiling", "temperatureFloor",
            "humidity", "monthPay", "arrivalPay", "spotPay", "receiptPay", "consigneePay", "consignerIdType",
            "packageType", "waybillState", "hazardousType", "collectWay", "clearingWay", "deliveryWay", "shipperType",
            "carrierType", "productType", "vehicleKind", "originatorId", "creatorId", "shipperId",
            "shipperEnterpriseId", "carrierEnterpriseId"};

    private static final List<JsonObject> INDENTS = new ArrayList<>();
    private static final List<JsonObject> SUB_INDENTS = new ArrayList<>();

    private Orders() {
    }

    static void register() {
        on("addAppTruckLoadIndent", c -> addIndent(c, c.enterpriseId()));
        on("createIndentBindTask", Orders::createIndentBindTask);
        on("queryPage4Merge", Orders::queryPage4Merge);
        on("queryPageIndentInDispatchOrder", Orders::queryPageIndentInDispatchOrder);
        onReset(() -> {
            INDENTS.clear();
            SUB_INDENTS.clear();
        });
    }

    /** The sub-indent with this sub-indent or waybill number, or null. */
    static JsonObject find(String no) {
        for (JsonObject s : SUB_INDENTS) {
            if (same(s, "subIndentNo", no) || same(s, "waybillNo", no)) return s;
        }
        return null;
    }

    /** Every sub-indent whose number holds the fragment. */
    static List<JsonObject> like(String fragment) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : SUB_INDENTS) {
            String no = str(s, "subIndentNo");
            if (no != null && no.contains(fragment)) list.add(s);
        }
        return list;
    }

    static void markDispatched(String subIndentNo) {
        JsonObject s = find(subIndentNo);
        if (s != null) s.addProperty("dispatched", true);
    }

    /** Creates the indent and one sub-indent with a waybill per element of subIndentBOList. */
    private static List<JsonObject> addIndent(Call c, String enterpriseId) {
        JsonArray subs = c.list("subIndentBOList");
        if (subs.size() == 0) throw fail("请填写货物信息");
        JsonObject ent = Accounts.enterprise(enterpriseId);
        String indentNo = nextNo("DD");
        JsonObject indent = obj("id", String.valueOf(nextId()), "indentNo", indentNo, "enterpriseId", enterpriseId,
                "createTime", now());
        takeAll(indent, c.data);
        indent.remove("subIndentBOList");
        INDENTS.add(0, indent);
        List<JsonObject> created = new ArrayList<>();
        for (JsonElement e : subs) {
            JsonObject s = copy(e.getAsJsonObject());
            String id = String.valueOf(nextId());
            s.addProperty("id", id);
            s.addProperty("indentId", str(indent, "id"));
            s.addProperty("indentNo", indentNo);
            s.addProperty("subIndentNo", "SI" + id);
            s.addProperty("waybillNo", nextNo("YD"));
            s.addProperty("waybillState", 0);
            s.addProperty("enterpriseId", enterpriseId);
            s.addProperty("carrierEnterpriseId", enterpriseId);
            s.addProperty("carrierName", ent == null ? "" : str(ent, "registerName"));
            take(s, c.data, "clearingWay", "shipperName", "shipperId", "shipperType", "shipperEnterpriseId", "shipperNo",
                    "indentSourceNo", "hasReceipt", "monthPay", "spotPay", "insurancePremium");
            if (empty(str(s, "amount"))) s.add("amount", number(subs.size() == 1 ? c.s("amount") : "0"));
            JsonArray cargo = s.has("cargoBOList") && s.get("cargoBOList").isJsonArray()
                    ? s.getAsJsonArray("cargoBOList") : new JsonArray();
            if (cargo.size() > 0) s.addProperty("productName", str(cargo.get(0).getAsJsonObject(), "cargoName"));
            for (String k : new String[]{"collectStartTime", "shipmentTime", "collectDate"}) {
                if (empty(str(s, "expectStartTime")) && !empty(str(s, k))) s.addProperty("expectStartTime", str(s, k));
            }
            s.addProperty("dispatched", false);
            s.addProperty("createTime", now());
            SUB_INDENTS.add(0, s);
            created.add(s);
        }
        return created;
    }

    /** A driver fills in the order of a quick dispatch: the new waybill is bound to its task. */
    private static Object createIndentBindTask(Call c) {
        JsonObject order = Dispatches.order("doNo", c.s("doNo"));
        if (order == null || !same(order, "driverUserId", c.userId())) throw fail("调度单不存在");
        JsonObject task = Dispatches.taskWithoutWaybill(order);
        if (task == null) throw fail("该调度单已补录");
        JsonObject s = addIndent(c, str(order, "enterpriseId")).get(0);
        Dispatches.bindWaybill(order, task, s);
        s.addProperty("dispatched", true);
        return null;
    }

    /** The sub-indent as the lists show it, with the live state of its waybill's task. */
    static JsonObject view(JsonObject s) {
        JsonObject v = copy(s);
        JsonObject task = Dispatches.taskOfWaybill(str(s, "waybillNo"));
        if (task != null) take(v, task, "waybillState", "collectTime", "signforTime");
        numbers(v, NUMBERS);
        if (!v.has("amount")) v.addProperty("amount", 0);
        return v;
    }

    private static Object queryPage4Merge(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : SUB_INDENTS) {
            JsonObject v = view(s);
            if (same(s, "enterpriseId", c.enterpriseId())
                    && (empty(c.s("waybillState")) || same(v, "waybillState", c.s("waybillState")))
                    && FreightSources.inTime(s, c.s("startExpectTimeType"))) {
                rows.add(v);
            }
        }
        return page(rows, c);
    }

    /** The enterprise's sub-indents not yet dispatched (those already chosen are among them). */
    private static Object queryPageIndentInDispatchOrder(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : SUB_INDENTS) {
            if (same(s, "enterpriseId", c.enterpriseId()) && !s.get("dispatched").getAsBoolean()) rows.add(view(s));
        }
        return page(rows, c);
    }
}
