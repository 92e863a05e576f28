package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.StandInServer.*;

/**
 * Stand-in for the app's backend server: the express/trucking module (trucking orders, arrival at
 * loading and unloading places, sign-off receipts, collection by scanning). A driver's trucking
 * order is one of his dispatch orders (toNo = doNo) and its details are the tasks that carry a
 * waybill; this module keeps its own steps on them (taken, arrived, collected, loaded, signed) and
 * moves their waybillState as the task steps do (collected 2, arrived at delivery 4, signed 5).
 */
final class Express {

    /** doNo → {truckingState, takeTime}. */
    private static final Map<String, JsonObject> ORDER_STEPS = new HashMap<>();
    /** task id → {loadingArrived, unloadingArrived, acquired, loaded, signed, subWaybills…}. */
    private static final Map<String, JsonObject> DETAIL_STEPS = new HashMap<>();

    private Express() {
    }

    static void register() {
        on("queryPageTakeTruckingOrder", Express::queryPageTakeTruckingOrder);
        on("queryTruckingOrderInfo", c -> orderInfo(c, takenOrNot(c), null));
        on("takeTruckingOrder", Express::takeTruckingOrder);
        on("queryPageArriveTruckingWaybill", Express::queryPageArriveTruckingWaybill);
        on("queryArriveTruckingWaybill", c -> orderInfo(c, takenOrNot(c), c.s("arriveType")));
        on("arriveTruckingWaybill", Express::arriveTruckingWaybill);
        on("queryPageSignforWaybill", Express::queryPageSignforWaybill);
        on("querySignforWaybill", Express::querySignforWaybill);
        on("signforWaybill", Express::signforWaybill);
        on("acquireQueryPage", Express::acquireQueryPage);
        on("acquireQuery", Express::acquireQuery);
        on("acquireScan", Express::acquireScan);
        on("acquireLoadingTruck", Express::acquireLoadingTruck);
        on("acquireCollectScan", Express::acquireCollectScan);
        on("queryPageTruckingOrder", Express::queryPageTruckingOrder);
        onReset(() -> {
            ORDER_STEPS.clear();
            DETAIL_STEPS.clear();
        });
    }

    private static JsonObject steps(JsonObject order) {
        String key = str(order, "doNo");
        if (!ORDER_STEPS.containsKey(key)) ORDER_STEPS.put(key, obj("truckingState", 0));
        return ORDER_STEPS.get(key);
    }

    private static JsonObject steps(String taskId) {
        if (!DETAIL_STEPS.containsKey(taskId)) {
            DETAIL_STEPS.put(taskId, obj("loadingArrived", false, "unloadingArrived", false, "acquired", false,
                    "loaded", false, "signed", false));
        }
        return DETAIL_STEPS.get(taskId);
    }

    private static boolean flag(JsonObject task, String step) {
        return steps(str(task, "id")).get(step).getAsBoolean();
    }

    private static List<JsonObject> details(JsonObject order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : Dispatches.tasksOf(order)) {
            if (!empty(str(t, "waybillNo"))) list.add(t);
        }
        return list;
    }

    private static int whole(String s) {
        return (int) Math.round(num(s));
    }

    /** A trucking order's head as the lists show it. */
    private static JsonObject head(JsonObject o) {
        List<JsonObject> details = details(o);
        JsonObject first = details.isEmpty() ? new JsonObject() : details.get(0);
        JsonObject last = details.isEmpty() ? new JsonObject() : details.get(details.size() - 1);
        boolean arrived = !details.isEmpty();
        for (JsonObject t : details) arrived &= flag(t, "unloadingArrived");
        return obj("toNo", str(o, "doNo"), "plateNo", str(o, "plateNo"), "chauffeurName", str(o, "chauffeurName"),
                "chauffeurId", whole(str(o, "chauffeurId")), "vehicleId", whole(str(o, "vehicleId")),
                "consignerAddress", str(first, "startAddress"), "consigneeAddress", str(last, "endAddress"),
                "expectedDeliveryTime", str(first, "startExpectTime"), "expectedArrivalTime", str(last, "endExpectTime"),
                "truckingState", steps(o).get("truckingState").getAsInt(), "isArrived", arrived ? 1 : 0,
                "amount", num(str(o, "totalAmount")), "detailCnt", details.size(), "createTime", str(o, "createTime"));
    }

    /** One waybill of a trucking order, under the names the detail beans use. */
    private static JsonObject detail(JsonObject t) {
        JsonObject steps = steps(str(t, "id"));
        JsonArray cargo = t.has("waybillPackageVOList") ? t.getAsJsonArray("waybillPackageVOList") : new JsonArray();
        return obj("truckingOrderDetailId", str(t, "id"), "id", str(t, "id"), "toNo", str(t, "doNo"),
                "waybillNo", str(t, "waybillNo"), "waybillState", t.get("waybillState").getAsInt(),
                "loadingAddress", str(t, "startAddress"), "unloadingAddress", str(t, "endAddress"),
                "consignerAddress", str(t, "startAddress"), "consigneeAddress", str(t, "endAddress"),
                "consigner", str(t, "startContactName"), "consignerMobile", str(t, "startContactMobile"),
                "consignee", str(t, "endContactName"), "consigneeMobile", str(t, "endContactMobile"),
                "expectedArrivalTime", str(t, "endExpectTime"), "totalPiece", whole(str(t, "piece")),
                "totalWeight", num(str(t, "weight")), "totalVol", num(str(t, "vol")), "isGross", steps.get("isGross"),
                "imageUrls", str(steps, "imageUrls"), "acquireType", Orders.find(str(t, "waybillNo")) != null ? 1 : 2,
                "isOutgoing", false, "cargoList", cargoList(cargo));
    }

    private static JsonArray cargoList(JsonArray packages) {
        JsonArray list = new JsonArray();
        for (JsonElement e : packages) {
            JsonObject p = e.getAsJsonObject();
            list.add(obj("cargoName", str(p, "cargoName"), "piece", whole(str(p, "piece")), "weight", num(str(p, "weight")),
                    "vol", num(str(p, "vol")), "length", num(str(p, "length")), "width", num(str(p, "width")),
                    "height", num(str(p, "height"))));
        }
        return list;
    }

    private static JsonObject orderOf(Call c, String toNo) {
        JsonObject o = Dispatches.order("doNo", toNo);
        if (o == null || !same(o, "driverUserId", c.userId())) throw fail("派车单不存在");
        return o;
    }

    private static JsonObject takenOrNot(Call c) {
        return orderOf(c, c.s("toNo"));
    }

    private static JsonObject taskOfWaybill(Call c, String waybillNo) {
        JsonObject t = Dispatches.taskOfWaybill(waybillNo);
        if (t == null || !same(t, "driverUserId", c.userId())) throw fail("运单不存在");
        return t;
    }

    /** The ReceiptDetialBean of an order: its head, payments and waybills (those still to arrive when an arriveType is given). */
    private static Object orderInfo(Call c, JsonObject o, String arriveType) {
        JsonObject info = head(o);
        double amount = num(str(o, "totalAmount"));
        String way = str(o, "clearingWay");
        info.addProperty("originateTime", str(o, "createTime"));
        info.addProperty("freightFee", amount);
        info.addProperty("spotPay", "1".equals(way) ? amount : 0);
        info.addProperty("arrivalPay", "2".equals(way) ? amount : 0);
        info.addProperty("monthPay", "3".equals(way) ? amount : 0);
        info.addProperty("receiptPay", "4".equals(way) ? amount : 0);
        JsonArray list = new JsonArray();
        boolean taken = steps(o).get("truckingState").getAsInt() == 1;
        for (JsonObject t : details(o)) {
            if (arriveType != null && flag(t, arriveType + "Arrived")) continue;
            JsonObject d = detail(t);
            // To the trucking screens a waybill of a taken order is no longer new (0).
            if (taken && d.get("waybillState").getAsInt() == 0) d.addProperty("waybillState", 1);
            list.add(d);
        }
        info.add("waybillList", list);
        return info;
    }

    private static List<JsonObject> takenOrders(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : Dispatches.ordersOfDriver(c.userId())) {
            if (steps(o).get("truckingState").getAsInt() == 1) list.add(o);
        }
        return list;
    }

    private static Object queryPageTakeTruckingOrder(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Dispatches.ordersOfDriver(c.userId())) {
            if (!details(o).isEmpty() && steps(o).get("truckingState").getAsInt() == c.i("truckingState", 0)) {
                rows.add(head(o));
            }
        }
        return page(rows, c, "trunkingOrderList");
    }

    private static Object takeTruckingOrder(Call c) {
        JsonArray list = c.list("truckingOrderList");
        if (list.size() == 0) throw fail("请选择派车单");
        for (JsonElement e : list) {
            JsonObject steps = steps(orderOf(c, str(e.getAsJsonObject(), "toNo")));
            if (steps.get("truckingState").getAsInt() != 0) throw fail("派车单已接单");
        }
        for (JsonElement e : list) {
            JsonObject steps = steps(orderOf(c, str(e.getAsJsonObject(), "toNo")));
            steps.addProperty("truckingState", 1);
            steps.addProperty("takeTime", now());
        }
        return null;
    }

    private static Object queryPageArriveTruckingWaybill(Call c) {
        String type = c.s("arriveType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : takenOrders(c)) {
            Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
            for (JsonObject t : details(o)) {
                if (flag(t, type + "Arrived")) continue;
                String address = str(t, "loading".equals(type) ? "startAddress" : "endAddress");
                if (!groups.containsKey(address)) {
                    groups.put(address, obj("handlingType", type, "handlingCode", str(t, "id"), "handlingAddress", address,
                            "expectedHandlingTime", str(t, "loading".equals(type) ? "startExpectTime" : "endExpectTime"),
                            "handWaybillCnt", 0, "waybillList", new JsonArray()));
                }
                JsonObject g = groups.get(address);
                g.getAsJsonArray("waybillList").add(detail(t));
                g.addProperty("handWaybillCnt", g.getAsJsonArray("waybillList").size());
            }
            if (groups.isEmpty()) continue;
            JsonObject row = head(o);
            row.add("handlingGroupList", array(new ArrayList<>(groups.values())));
            rows.add(row);
        }
        return page(rows, c, "trunkingOrderList");
    }

    private static Object arriveTruckingWaybill(Call c) {
        String type = c.s("arriveType");
        if (!"loading".equals(type) && !"unloading".equals(type)) throw fail("到达类型有误");
        JsonArray list = c.list("truckingWaybillList");
        if (list.size() == 0) throw fail("请选择运单");
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            JsonObject t = detailOf(c, str(item, "toNo"), str(item, "truckingOrderDetailId"));
            steps(str(t, "id")).addProperty(type + "Arrived", true);
            if ("unloading".equals(type)) t.addProperty("waybillState", 4);
        }
        return null;
    }

    private static Object queryPageSignforWaybill(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : takenOrders(c)) {
            for (JsonObject t : details(o)) {
                if (flag(t, "unloadingArrived") && !flag(t, "signed")) rows.add(detail(t));
            }
        }
        return page(rows, c, "waybillList");
    }

    private static Object querySignforWaybill(Call c) {
        JsonObject t = taskOfWaybill(c, c.s("waybillNo"));
        JsonObject d = detail(t);
        JsonObject steps = steps(str(t, "id"));
        d.addProperty("consignerOrg", str(t, "consignerOrg"));
        d.addProperty("consigneeOrg", str(t, "consigneeOrg"));
        d.add("hasReceipt", t.get("hasReceipt"));
        d.addProperty("insuranceAmount", 0);
        d.addProperty("codCharge", 0);
        d.addProperty("receiptImageUrls", str(steps, "receiptImageUrls"));
        d.addProperty("signforDescription", str(steps, "signforDescription"));
        return d;
    }

    private static Object signforWaybill(Call c) {
        JsonObject t = taskOfWaybill(c, c.s("waybillNo"));
        JsonObject steps = steps(str(t, "id"));
        if (steps.get("signed").getAsBoolean()) throw fail("运单已签收!");
        if (!steps.get("unloadingArrived").getAsBoolean()) throw fail("车辆尚未到达卸货地");
        if (c.b("hasReceipt") && c.opt("receiptImageUrls") == null) throw fail("请上传回单照片");
        steps.addProperty("signed", true);
        t.addProperty("waybillState", 5);
        steps.addProperty("signforTime", now());
        take(steps, c.data, "signforDescription", "receiptImageUrls");
        return null;
    }

    private static Object acquireQueryPage(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : takenOrders(c)) {
            JsonArray list = new JsonArray();
            for (JsonObject t : details(o)) {
                if (!flag(t, "acquired")) list.add(detail(t));
            }
            if (list.size() == 0) continue;
            JsonObject row = head(o);
            row.add("truckingOrderDetailList", list);
            rows.add(row);
        }
        return page(rows, c, "truckingOrderList");
    }

    /** The waybill to collect; its sub-order as an object, or null for a waybill with no sub-order (acquireType 2). */
    private static Object acquireQuery(Call c) {
        JsonObject t = taskOfWaybill(c, c.s("waybillNo"));
        JsonObject sub = Orders.find(str(t, "waybillNo"));
        JsonObject q = obj("toNo", str(t, "doNo"), "waybillState", t.get("waybillState").getAsInt(),
                "contactName", str(t, "startContactName"), "contactMobile", str(t, "startContactMobile"),
                "consignerOrg", empty(str(t, "consignerOrg")) ? "" : str(t, "consignerOrg"), "consignerAddress", str(t, "startAddress"),
                "consigneeAddress", str(t, "endAddress"), "loadingAddress", str(t, "startAddress"),
                "unloadingAddress", str(t, "endAddress"), "loadingStationId", str(t, "startStationId"),
                "loadingStationName", str(t, "startStationName"), "unloadingStationId", str(t, "endStationId"),
                "unloadingStation", str(t, "endStationName"), "weight", str(t, "weight"), "vol", str(t, "vol"),
                "clearingWay", str(t, "clearingWay"), "freightFee", str(t, "amount"), "subIndentVO", null);
        // The shipper: the sub-order's, or for a waybill of a freight source the enterprise that published it.
        JsonObject publisher = Accounts.enterprise(str(Dispatches.order("doNo", str(t, "doNo")), "enterpriseId"));
        q.addProperty("shipperEnterpriseNo", sub != null ? str(sub, "shipperNo") : str(publisher, "enterpriseNo"));
        if (sub != null) {
            q.addProperty("indentSourceNo", str(sub, "indentSourceNo"));
            JsonObject vo = obj("id", str(sub, "id"), "indentNo", str(sub, "indentNo"),
                    "subIndentNo", str(sub, "subIndentNo"), "waybillNo", str(sub, "waybillNo"),
                    "consigner", str(sub, "consigner"), "consignerMobile", str(sub, "consignerMobile"),
                    "consignerAddress", str(sub, "consignerAddress"), "consignerOrg", str(sub, "consignerOrg"),
                    "consignee", str(sub, "consignee"), "consigneeOrg", str(sub, "consigneeOrg"),
                    "consigneeMobile", str(sub, "consigneeMobile"), "consigneeAddress", str(sub, "consigneeAddress"),
                    "piece", whole(str(sub, "piece")), "weight", num(str(sub, "weight")), "vol", num(str(sub, "vol")),
                    "waybillState", t.get("waybillState").getAsInt(), "collectWay", whole(str(sub, "collectWay")),
                    "deliveryWay", whole(str(sub, "deliveryWay")), "clearingWay", str(sub, "clearingWay"),
                    "amount", str(sub, "amount"), "remark", str(sub, "remark"), "cargoVOList", new JsonArray());
            q.add("subIndentVO", vo);
        }
        return q;
    }

    private static JsonObject detailOf(Call c, String toNo, String detailId) {
        for (JsonObject t : details(orderOf(c, toNo))) {
            if (same(t, "id", detailId)) return t;
        }
        throw fail("运单不存在");
    }

    /** The sub-waybills recorded for the scanned waybill (or sub-waybill) number. */
    private static Object acquireScan(Call c) {
        String no = c.s("no");
        for (JsonObject t : details(orderOf(c, c.s("toNo")))) {
            JsonArray subs = subWaybills(t);
            boolean hit = same(t, "waybillNo", no);
            for (JsonElement e : subs) hit |= no.equals(str(e.getAsJsonObject(), "subWaybillNo"));
            if (!hit) continue;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : subs) {
                String sub = str(e.getAsJsonObject(), "subWaybillNo");
                if (same(t, "waybillNo", no) || no.equals(sub)) list.add(obj("subWaybillNo", sub, "waybillNo", str(t, "waybillNo")));
            }
            if (list.isEmpty()) list.add(obj("subWaybillNo", str(t, "waybillNo"), "waybillNo", str(t, "waybillNo")));
            return list;
        }
        throw fail("单号不属于该派车单");
    }

    private static JsonArray subWaybills(JsonObject t) {
        JsonObject steps = steps(str(t, "id"));
        if (steps.has("subWaybills")) return steps.getAsJsonArray("subWaybills");
        return t.has("subWaybillList") ? t.getAsJsonArray("subWaybillList") : new JsonArray();
    }

    private static Object acquireLoadingTruck(Call c) {
        JsonObject t = detailOf(c, c.s("toNo"), c.s("toDetailId"));
        JsonObject steps = steps(str(t, "id"));
        steps.addProperty("loaded", true);
        steps.add("loadedSubWaybills", c.list("subWaybillNoList"));
        steps.addProperty("acquired", true);
        t.addProperty("waybillState", 2);
        return null;
    }

    private static Object acquireCollectScan(Call c) {
        JsonObject t = taskOfWaybill(c, c.s("waybillNo"));
        JsonObject steps = steps(str(t, "id"));
        if (steps.get("acquired").getAsBoolean()) throw fail("该运单已揽收");
        steps.addProperty("acquired", true);
        t.addProperty("waybillState", 2);
        steps.add("subWaybills", c.list("collectSubWaybillBOList"));
        steps.add("packages", c.list("waybillPackageBOList"));
        steps.addProperty("isGross", c.b("isGross"));
        take(steps, c.data, "weight", "piece", "vol", "imageUrls");
        return null;
    }

    private static Object queryPageTruckingOrder(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        String search = c.s("toNoOrWaybillNo");
        for (JsonObject o : takenOrders(c)) {
            JsonObject row = head(o);
            boolean found = search.isEmpty() || str(o, "doNo").contains(search);
            for (JsonObject t : details(o)) found |= str(t, "waybillNo").contains(search);
            if (found && (c.opt("isArrived") == null || c.i("isArrived", 0) == row.get("isArrived").getAsInt())) rows.add(row);
        }
        return page(rows, c, "trunkingOrderList");
    }
}
