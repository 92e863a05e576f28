/*
 * Holds dispatch orders, their tasks and the tracks for each waybill in static in-memory
 * collections cleared on reset, and serves both the carrier's calls and the driver's.
 * addDispatchOrder, fromFreightSource and bindingNotSingleTask each build an order through
 * newOrder, newTask and finishOrder. finishOrder counts the tasks, sets addInfo while any task
 * lacks a waybill, and posts a message to the driver. A task must be accepted before any arrival.
 * It can be collected only after arriving at the start and only with a waybill, and signed only
 * after the end arrival. Signing or unloading makes a bill through Bills.taskDone. Views copy the
 * stored records and convert fields with numbers, wholeNumbers and booleans.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StandInServer.*;

/**
 * Stand-in for the app's backend server: dispatch orders (调度单) and their tasks, the driver's
 * core flow. A task moves through the states the app reads: dispatchState -1 (pending), 1
 * (accepted) or 0 (refused); startIsArrived; waybillState 0 (to collect), 2 (in transit), 4 (to
 * sign), 5 (signed); endIsArrived; and, for a transfer task, transferState 3 (to unload), 4
 * (unloaded). Contract orders (orderType 10, from freight sources) need the transport contract
 * signed first; this server serves that contract page itself under contract/.
 */
final class Dispatches {

    /** Task fields DispatchTaskPageVO holds as Integer. */
    private static final String[] TASK_NUMBERS = {"orderType", "waybillState", "dispatchState", "dispatcherType",
            "taskType", "startStationType", "endStationType", "carrierType", "transferState"};
    /** Order fields DispatchOrderAppVO holds as Integer or BigDecimal, then as Long. */
    private static final String[] ORDER_NUMBERS = {"totalAmount", "approvedLoadVolume", "surplusLoadVolume",
            "vehicleType", "vehicleKind", "clearingWay", "unitType", "taskCnt", "dispatchState"};
    private static final String[] ORDER_LONGS = {"vehicleId", "approvedLoadQuality", "surplusLoadQuality"};

    private static final List<JsonObject> ORDERS = new ArrayList<>();
    private static final List<JsonObject> TASKS = new ArrayList<>();
    /** waybillNo → the places the driver reported along the way. */
    private static final Map<String, JsonArray> TRACKS = new LinkedHashMap<>();

    private Dispatches() {
    }

    static void register() {
        on("addDispatchOrder", c -> addDispatchOrder(c, false));
        on("addDispatchOrderNoIndent", c -> addDispatchOrder(c, true));
        on("queryPageDispatchOrder", Dispatches::queryPageDispatchOrder);
        on("queryDetailDispatchOrder", c -> orderView(mine(c, order("doNo", c.s("doNo")))));
        on("queryMyTaskCount", Dispatches::queryMyTaskCount);
        on("acceptDispatchOrder", c -> eachTask(c, "accept"));
        on("refuseDispatchOrder", c -> eachTask(c, "refuse"));
        on("startArrivedDispatchOrder", c -> eachTask(c, "startArrived"));
        on("endArrivedDispatchOrder", c -> eachTask(c, "endArrived"));
        on("queryDetailAcceptDispatchTask", c -> taskView(myTask(c)));
        on("queryNoneDispatchTask", Dispatches::queryNoneDispatchTask);
        on("acceptDispatchTask", c -> act(c, myTask(c), "accept"));
        on("refuseDispatchTask", c -> act(c, myTask(c), "refuse"));
        on("startArrivedDispatchTask", c -> act(c, myTask(c), "startArrived"));
        on("endArrivedDispatchTask", c -> act(c, myTask(c), "endArrived"));
        on("collectDispatchTask", Dispatches::collect);
        on("signforDispatchTask", c -> sign(c, false));
        on("unloadingDispatchTask", c -> sign(c, true));
        on("addAgainDispatchTask", Dispatches::addAgain);
        on("queryPersonSignContractMessage", Dispatches::signContractMessage);
        on("queryScanCodeCollect", Dispatches::queryScanCodeCollect);
        on("bindingNotSingleTask", Dispatches::bindingNotSingleTask);
        on("queryInfoLikeSubIndentNo", Dispatches::queryInfoLikeSubIndentNo);
        on("queryPageListDispatchOrder", Dispatches::queryPageListDispatchOrder);
        on("queryDispatchOrder", Dispatches::queryDispatchOrder);
        on("queryTrackByWaybillNo", Dispatches::queryTrackByWaybillNo);
        onPage("contract", Dispatches::contractPage);
        onReset(() -> {
            ORDERS.clear();
            TASKS.clear();
            TRACKS.clear();
        });
    }

    // ---- used by the other groups ----

    static JsonObject order(String key, String value) {
        for (JsonObject o : ORDERS) {
            if (same(o, key, value)) return o;
        }
        return null;
    }

    static List<JsonObject> tasksOf(JsonObject order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : TASKS) {
            if (same(t, "doId", str(order, "id"))) list.add(t);
        }
        return list;
    }

    static JsonObject taskOfWaybill(String waybillNo) {
        if (empty(waybillNo)) return null;
        for (JsonObject t : TASKS) {
            if (same(t, "waybillNo", waybillNo)) return t;
        }
        return null;
    }

    static JsonObject taskWithoutWaybill(JsonObject order) {
        for (JsonObject t : tasksOf(order)) {
            if (empty(str(t, "waybillNo"))) return t;
        }
        return null;
    }

    /** Orders of the driver, newest first. */
    static List<JsonObject> ordersOfDriver(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : ORDERS) {
            if (same(o, "driverUserId", userId)) list.add(o);
        }
        return list;
    }

    /** A driver takes a freight source: one order with one contract task (orderType 10). */
    static String fromFreightSource(JsonObject s, JsonObject user, JsonObject chauffeur, JsonObject vehicle) {
        JsonObject order = newOrder(str(s, "enterpriseId"), user, chauffeur);
        take(order, s, "fsNo", "clearingWay", "vehicleKind", "vehicleType", "plateNo");
        order.addProperty("totalAmount", str(s, "amount"));
        order.addProperty("totalPiece", str(s, "piece"));
        order.addProperty("totalWeight", str(s, "weight"));
        order.addProperty("totalVol", str(s, "vol"));
        order.addProperty("description", str(s, "remark"));
        order.addProperty("isSignContract", true);
        order.add("billDetailList", array(listOf(obj("feeItemName", "运费", "feeItemAmount", number(str(s, "amount")),
                "description", ""))));
        if (vehicle != null) order.addProperty("vehicleId", str(vehicle, "vehicleId"));
        JsonObject task = newTask(order, obj("orderType", 10, "taskType", 1, "orderNo", str(s, "fsNo"),
                "waybillNo", str(s, "waybillNo"), "cargoName", str(s, "cargoName"), "piece", str(s, "piece"),
                "weight", str(s, "weight"), "vol", str(s, "vol"), "amount", str(s, "amount"),
                "unitType", str(s, "unitType"), "clearingWay", str(s, "clearingWay"), "hasReceipt", s.get("hasReceipt"),
                "startExpectTime", str(s, "expectStartTime"), "endExpectTime", str(s, "expectEndTime")));
        copySide(s, "consigner", task, "start");
        copySide(s, "consignee", task, "end");
        finishOrder(order);
        return str(order, "doNo");
    }

    /** Binds a new waybill to a quick-dispatch task that had none. */
    static void bindWaybill(JsonObject order, JsonObject task, JsonObject subIndent) {
        task.addProperty("waybillNo", str(subIndent, "waybillNo"));
        task.addProperty("orderNo", str(subIndent, "subIndentNo"));
        task.addProperty("waybillState", 0);
        take(task, subIndent, "hasReceipt", "piece", "weight", "vol", "productName");
        booleans(task, "hasReceipt");
        task.addProperty("cargoName", str(subIndent, "productName"));
        task.addProperty("consignerOrg", str(subIndent, "consignerOrg"));
        task.addProperty("consigneeOrg", str(subIndent, "consigneeOrg"));
        if (empty(str(task, "endAddress"))) copySide(subIndent, "consignee", task, "end");
        order.addProperty("addInfo", taskWithoutWaybill(order) != null);
    }

    // ---- records ----

    private static List<JsonObject> listOf(JsonObject... items) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : items) list.add(o);
        return list;
    }

    private static void copySide(JsonObject from, String fromSide, JsonObject task, String toSide) {
        String[][] names = {{"Address", "Address"}, {"", "ContactName"}, {"Mobile", "ContactMobile"},
                {"Phone", "ContactPhone"}, {"Latitude", "Latitude"}, {"Longitude", "Longitude"}};
        for (String[] n : names) task.addProperty(toSide + n[1], str(from, fromSide + n[0]));
    }

    private static JsonObject newOrder(String enterpriseId, JsonObject driverUser, JsonObject chauffeur) {
        JsonObject ent = Accounts.enterprise(enterpriseId);
        String id = String.valueOf(nextId());
        JsonObject o = obj("id", id, "doNo", "DO" + id, "enterpriseId", enterpriseId, "carrierEnterpriseId", enterpriseId,
                "carrierName", ent == null ? "" : str(ent, "registerName"), "driverUserId", str(driverUser, "userId"),
                "chauffeurId", str(chauffeur, "chauffeurId"), "chauffeurName", str(chauffeur, "realName"),
                "chauffeurMobile", str(chauffeur, "mobile"), "isSignContract", false, "signState", 0,
                "isTrucked", true, "addInfo", false, "billDetailList", new JsonArray(), "createTime", now());
        o.addProperty("url", baseUrl() + "contract/" + str(o, "doNo") + ".html");
        ORDERS.add(0, o);
        return o;
    }

    private static JsonObject newTask(JsonObject order, JsonObject fields) {
        JsonObject t = obj("id", String.valueOf(nextId()), "doId", str(order, "id"), "doNo", str(order, "doNo"),
                "orderType", 2, "dispatchState", -1, "waybillState", 0, "startIsArrived", false, "endIsArrived", false,
                "isTransfer", false, "isGross", false, "hasReceipt", false, "waybillPackageVOList", new JsonArray(),
                "createTime", now());
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getValue().isJsonNull()) t.add(e.getKey(), e.getValue().deepCopy());
        }
        t.addProperty("driverUserId", str(order, "driverUserId"));
        take(t, order, "chauffeurId", "plateNo", "vehicleId", "clearingWay", "isSignContract");
        booleans(t, "hasReceipt");
        TASKS.add(t);
        return t;
    }

    private static void finishOrder(JsonObject order) {
        order.addProperty("taskCnt", tasksOf(order).size());
        order.addProperty("addInfo", taskWithoutWaybill(order) != null);
        Messages.post(str(order, "driverUserId"), "1", "调度通知", "您有新的调度单：" + str(order, "doNo"));
    }

    private static Object addDispatchOrder(Call c, boolean quick) {
        JsonObject ch = DriverProfiles.chauffeur(c.opt("chauffeurId"));
        if (ch == null) throw fail("请选择司机");
        if (c.opt("vehicleId") == null && c.opt("plateNo") == null) throw fail("请选择车辆");
        JsonArray tasks = c.list("dispatchTaskBOList");
        if (tasks.size() == 0) throw fail(quick ? "请填写发货地址" : "请选择子订单");
        for (JsonElement e : tasks) {
            JsonObject sub = Orders.find(str(e.getAsJsonObject(), "orderNo"));
            if (sub != null && sub.get("dispatched").getAsBoolean()) throw fail("子订单已调度：" + str(sub, "subIndentNo"));
        }
        JsonObject user = Accounts.user(str(ch, "userId"));
        JsonObject order = newOrder(c.enterpriseId(), user == null ? obj("userId", null) : user, ch);
        takeAll(order, c.data);
        order.remove("dispatchTaskBOList");
        order.add("billDetailList", c.list("bizBillDetailBOList"));
        order.remove("bizBillDetailBOList");
        // Each task sent without its own amount gets an equal share of totalAmount, formatted to
        // two decimals; for example, 100 over 3 tasks gives "33.33" each.
        double share = num(c.s("totalAmount")) / tasks.size();
        for (JsonElement e : tasks) {
            JsonObject bo = e.getAsJsonObject();
            JsonObject t = newTask(order, bo);
            t.addProperty("isTransfer", "true".equals(str(bo, "isTransfer")) || "true".equals(str(bo, "transfer")));
            t.remove("transfer");
            t.addProperty("dispatchState", -1);
            t.addProperty("waybillState", 0);
            if (empty(str(t, "amount"))) t.addProperty("amount", String.format("%.2f", share));
            JsonObject sub = Orders.find(str(bo, "orderNo"));
            if (sub != null) {
                take(t, sub, "hasReceipt", "consignerOrg", "consigneeOrg");
                t.addProperty("shipperEnterpriseNo", str(sub, "shipperNo"));
                booleans(t, "hasReceipt");
                if (empty(str(t, "cargoName"))) t.addProperty("cargoName", str(sub, "productName"));
                Orders.markDispatched(str(sub, "subIndentNo"));
            }
        }
        finishOrder(order);
        return null;
    }

    // ---- the driver's reads ----

    private static JsonObject mine(Call c, JsonObject order) {
        if (order == null || !same(order, "driverUserId", c.userId())) throw fail("调度单不存在");
        return order;
    }

    private static JsonObject myTask(Call c) {
        for (JsonObject t : TASKS) {
            if (same(t, "id", c.s("id")) && same(t, "driverUserId", c.userId())) return t;
        }
        throw fail("任务不存在");
    }

    static JsonObject taskView(JsonObject t) {
        JsonObject v = copy(t);
        JsonObject order = order("id", str(t, "doId"));
        take(v, order, "doNo", "isSignContract", "signState", "fsNo", "carrierName", "carrierEnterpriseId");
        numbers(v, TASK_NUMBERS);
        booleans(v, "hasReceipt", "isGross", "isTransfer", "startIsArrived", "endIsArrived", "unloadingIsArrived",
                "isSignContract");
        return v;
    }

    private static JsonObject orderView(JsonObject o) {
        JsonObject v = copy(o);
        JsonArray tasks = new JsonArray();
        for (JsonObject t : tasksOf(o)) tasks.add(taskView(t));
        v.add("dispatchTaskPageVOList", tasks);
        v.add("isAddInfo", o.get("addInfo"));
        v.addProperty("dispatchState", orderState(o));
        return v;
    }

    /**
     * An order is pending (-1) while any task is pending. It is accepted (1) once at least one
     * task was accepted and none is pending. Otherwise it is refused (0), which includes an order
     * with no tasks.
     */
    private static int orderState(JsonObject o) {
        int state = 0;
        for (JsonObject t : tasksOf(o)) {
            int s = t.get("dispatchState").getAsInt();
            if (s == -1) return -1;
            if (s == 1) state = 1;
        }
        return state;
    }

    private static Object queryPageDispatchOrder(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : ordersOfDriver(c.userId())) rows.add(orderView(o));
        return page(rows, c);
    }

    /**
     * A task stops counting toward queryMyTaskCount once it is refused, signed (waybillState 5) or
     * unloaded (transferState 4).
     */
    private static boolean finished(JsonObject t) {
        int dispatch = t.get("dispatchState").getAsInt();
        return dispatch == 0 || (dispatch == 1 && (t.get("waybillState").getAsInt() == 5
                || (t.has("transferState") && t.get("transferState").getAsInt() == 4)));
    }

    private static Object queryMyTaskCount(Call c) {
        int n = 0;
        for (JsonObject t : TASKS) {
            if (same(t, "driverUserId", c.userId()) && !finished(t)) n++;
        }
        return String.valueOf(n);
    }

    private static Object queryNoneDispatchTask(Call c) {
        JsonObject t = taskWithoutWaybill(mine(c, order("doNo", c.s("doNo"))));
        if (t == null) throw noData();
        return taskView(t);
    }

    // ---- the driver's actions ----

    /** Applies the action to every task of the order it applies to; refuses when none does. */
    private static Object eachTask(Call c, String action) {
        JsonObject order = mine(c, order("id", c.s("id")));
        int done = 0;
        String refusal = null;
        for (JsonObject t : tasksOf(order)) {
            try {
                act(c, t, action);
                done++;
            } catch (Refusal r) {
                refusal = r.getMessage();
            }
        }
        // Tasks that refuse the action are skipped. The call fails, with the last refusal message,
        // only if no task took the action.
        if (done == 0) throw fail(refusal == null ? "没有可操作的任务" : refusal);
        return null;
    }

    private static Object act(Call c, JsonObject t, String action) {
        int dispatch = t.get("dispatchState").getAsInt();
        JsonObject order = order("id", str(t, "doId"));
        if ("accept".equals(action) || "refuse".equals(action)) {
            if (dispatch != -1) throw fail("任务已处理");
            // A contract task (orderType 10) whose order needs a contract can be accepted only
            // after contractPage has set signState to 1.
            if ("accept".equals(action) && t.get("orderType").getAsInt() == 10
                    && order.get("isSignContract").getAsBoolean() && order.get("signState").getAsInt() != 1) {
                throw fail("请先签署货物运输合同");
            }
            t.addProperty("dispatchState", "accept".equals(action) ? 1 : 0);
            if ("refuse".equals(action)) t.addProperty("refuseReason", c.s("refuseReason"));
            return null;
        }
        if (dispatch != 1) throw fail("请先接单");
        if ("startArrived".equals(action)) {
            if (t.get("startIsArrived").getAsBoolean()) throw fail("已到达发货地");
            t.addProperty("startIsArrived", true);
            t.addProperty("startActualTime", now());
            track(t, c.s("consignerActualLongitude"), c.s("consignerActualLatitude"), str(t, "startAddress"), "到达发货地");
        } else {
            if (t.get("endIsArrived").getAsBoolean()) throw fail("已到达收货地");
            if (t.get("waybillState").getAsInt() == 0) throw fail("请先揽件");
            t.addProperty("endIsArrived", true);
            t.addProperty("endActualTime", now());
            // A transfer task ends at an unload point: arriving sets transferState 3 for
            // unloadingDispatchTask. Any other task moves to waybillState 4 for
            // signforDispatchTask.
            if (t.get("isTransfer").getAsBoolean()) {
                t.addProperty("transferState", 3);
            } else {
                t.addProperty("waybillState", 4);
            }
            track(t, c.s("consigneeActualLongitude"), c.s("consigneeActualLatitude"), str(t, "endAddress"),
                    t.get("isTransfer").getAsBoolean() ? "到达卸货地" : "到达收货地");
        }
        return null;
    }

    private static void track(JsonObject t, String lng, String lat, String address, String event) {
        String waybillNo = str(t, "waybillNo");
        // A task without a waybill number keeps no track.
        if (empty(waybillNo)) return;
        if (!TRACKS.containsKey(waybillNo)) TRACKS.put(waybillNo, new JsonArray());
        TRACKS.get(waybillNo).add(obj("waybillNo", waybillNo, "longitude", empty(lng) ? null : lng,
                "latitude", empty(lat) ? null : lat, "address", address, "trackDescription", event, "trackTime", now()));
    }

    private static Object collect(Call c) {
        JsonObject t = myTask(c);
        if (t.get("dispatchState").getAsInt() != 1) throw fail("请先接单");
        if (!t.get("startIsArrived").getAsBoolean()) throw fail("请先到达发货地");
        if (empty(str(t, "waybillNo"))) throw fail("请先补录信息");
        if (t.get("waybillState").getAsInt() != 0) throw fail("该运单已揽件");
        boolean gross = c.b("isGross");
        t.addProperty("isGross", gross);
        for (String k : new String[]{"Piece", "Weight", "Vol"}) {
            t.addProperty("actual" + k, c.s((gross ? "gross" : "actual") + k));
        }
        take(t, c.data, "imageUrls", "itemName", "waybillSourceNo");
        t.add("subWaybillList", c.list("subWaybillBOList"));
        t.add("waybillPackageVOList", c.list("waybillPackageBOList"));
        t.addProperty("waybillState", 2);
        t.addProperty("collectTime", now());
        track(t, null, null, str(t, "startAddress"), "已揽件");
        return null;
    }

    private static Object sign(Call c, boolean unloading) {
        JsonObject t = myTask(c);
        int waybill = t.get("waybillState").getAsInt();
        String photos = c.opt("photoUrls") != null ? c.s("photoUrls") : c.s("imageUrls");
        if (unloading) {
            if (!t.has("transferState") || t.get("transferState").getAsInt() != 3) throw fail("车辆尚未到达卸货地");
            t.addProperty("transferState", 4);
            t.addProperty("unloadingIsArrived", true);
        } else {
            if (waybill == 5) throw fail("运单已签收!");
            if (waybill != 3 && waybill != 4) throw fail("车辆尚未到达收货地");
            if (t.get("hasReceipt").getAsBoolean() && photos.isEmpty()) throw fail("请上传回单照片");
            t.addProperty("waybillState", 5);
        }
        t.addProperty("signforTime", now());
        t.addProperty("signforDescription", c.s("signforDescription"));
        t.addProperty("photoUrls", photos);
        track(t, c.s("signforActualLongitude"), c.s("signforActualLatitude"), str(t, "endAddress"),
                unloading ? "已卸货" : "已签收");
        Bills.taskDone(order("id", str(t, "doId")), t);
        return null;
    }

    private static Object addAgain(Call c) {
        JsonObject t = myTask(c);
        JsonObject order = order("id", str(t, "doId"));
        JsonObject fields = copy(t);
        // The copy keeps the cargo, addresses and order links but drops state and collection
        // results, so the new task starts pending under a fresh waybill number.
        for (String k : new String[]{"id", "dispatchState", "waybillState", "startIsArrived", "endIsArrived",
                "transferState", "actualPiece", "actualWeight", "actualVol", "imageUrls", "photoUrls", "collectTime",
                "signforTime", "subWaybillList", "waybillPackageVOList", "startActualTime", "endActualTime"}) {
            fields.remove(k);
        }
        fields.addProperty("waybillNo", nextNo("YD"));
        newTask(order, fields);
        order.addProperty("taskCnt", tasksOf(order).size());
        return null;
    }

    private static Object signContractMessage(Call c) {
        JsonObject o = mine(c, order("doNo", c.s("doNo")));
        boolean need = o.get("isSignContract").getAsBoolean();
        return obj("doNo", str(o, "doNo"), "signState", o.get("signState"), "needSigned", need, "isNeedSigned", need,
                "url", str(o, "url"));
    }

    /** contract/DOxx.html shows the transport contract; contract/DOxx/sign signs it. */
    private static void contractPage(HttpExchange ex, String rest) throws IOException {
        boolean signing = rest.endsWith("/sign");
        // Strips a trailing .html or /sign, so "DO42/sign" and "DO42.html" both give DO42. Opening
        // the sign link is what signs the order.
        String doNo = rest.replaceAll("(\\.html|/sign)$", "");
        String html;
        synchronized (LOCK) {
            JsonObject o = order("doNo", doNo);
            if (o == null) {
                html = "<html><body>合同不存在</body></html>";
            } else {
                if (signing) {
                    o.addProperty("signState", 1);
                    o.addProperty("signTime", now());
                }
                html = "<html><head><meta charset=\"utf-8\"><title>货物运输合同</title></head><body><h3>货物运输合同</h3>"
                        + "<p>调度单号：" + doNo + "</p><p>承运方：" + str(o, "carrierName") + "</p><p>司机："
                        + str(o, "chauffeurName") + "</p><p>运费：￥" + str(o, "totalAmount") + "</p>"
                        + (o.get("signState").getAsInt() == 1 ? "<p>已签署 " + str(o, "signTime") + "</p>"
                        : "<p><a id=\"sign\" href=\"" + doNo + "/sign\">签署合同</a></p>") + "</body></html>";
            }
        }
        sendHtml(ex, html);
    }

    // ---- scan to collect ----

    private static JsonObject taskOfNo(String no) {
        for (JsonObject t : TASKS) {
            if (same(t, "waybillNo", no) || same(t, "orderNo", no)) return t;
        }
        return null;
    }

    private static Object queryScanCodeCollect(Call c) {
        String no = c.s("subIndentNo");
        JsonObject t = taskOfNo(no);
        JsonObject sub = Orders.find(no);
        if (t != null) {
            boolean mine = same(t, "driverUserId", c.userId());
            // The scanResultType values are: 3 for the driver's own task (returned with its id), 2
            // for another driver's task, 4 for a free undispatched sub-order, and 1 when nothing
            // is found.
            return obj("scanResultType", mine ? 3 : 2, "dispatchTaskId", mine ? str(t, "id") : null,
                    "doNo", str(t, "doNo"), "waybillNo", str(t, "waybillNo"), "subIndentNo", str(t, "orderNo"),
                    "isDispatchTask", 1);
        }
        if (sub != null && !sub.get("dispatched").getAsBoolean()) {
            return obj("scanResultType", 4, "subIndentNo", str(sub, "subIndentNo"), "waybillNo", str(sub, "waybillNo"),
                    "indentNo", str(sub, "indentNo"), "isDispatchTask", 0);
        }
        return obj("scanResultType", 1, "subIndentNo", no, "isDispatchTask", 0);
    }

    /** The driver collects a sub-order nobody was dispatched: an accepted task of his own. */
    private static Object bindingNotSingleTask(Call c) {
        JsonObject sub = Orders.find(c.opt("subIndentNo") != null ? c.s("subIndentNo") : c.s("waybillNo"));
        if (sub == null) throw fail("运单不存在");
        if (sub.get("dispatched").getAsBoolean()) throw fail("该运单已被揽收");
        JsonObject ch = DriverProfiles.chauffeurOfUser(c.userId());
        if (ch == null) throw fail("请先进行司机认证");
        JsonObject order = newOrder(str(sub, "enterpriseId"), c.user, ch);
        JsonObject v = DriverProfiles.vehicleOfUser(c.userId());
        if (v != null) take(order, v, "plateNo", "vehicleId", "vehicleKind");
        order.addProperty("totalAmount", str(sub, "amount"));
        JsonObject t = newTask(order, obj("orderType", 99, "taskType", 1, "orderNo", str(sub, "subIndentNo"),
                "waybillNo", str(sub, "waybillNo"), "cargoName", str(sub, "productName"), "piece", str(sub, "piece"),
                "weight", str(sub, "weight"), "vol", str(sub, "vol"), "amount", str(sub, "amount"),
                "hasReceipt", sub.get("hasReceipt"), "consignerOrg", str(sub, "consignerOrg"),
                "consigneeOrg", str(sub, "consigneeOrg")));
        copySide(sub, "consigner", t, "start");
        copySide(sub, "consignee", t, "end");
        t.addProperty("dispatchState", 1);
        t.addProperty("startIsArrived", true);
        Orders.markDispatched(str(sub, "subIndentNo"));
        finishOrder(order);
        return taskView(t);
    }

    private static Object queryInfoLikeSubIndentNo(Call c) {
        List<String> list = new ArrayList<>();
        for (JsonObject sub : Orders.like(c.s("subIndentNo"))) {
            JsonObject t = taskOfNo(str(sub, "subIndentNo"));
            boolean free = !sub.get("dispatched").getAsBoolean();
            boolean mineToCollect = t != null && same(t, "driverUserId", c.userId()) && t.get("waybillState").getAsInt() == 0;
            if (free || mineToCollect) list.add(str(sub, "subIndentNo"));
        }
        return list;
    }

    // ---- the carrier's reads ----

    private static JsonObject enterpriseOrder(Call c) {
        JsonObject o = order("doNo", c.s("doNo"));
        if (o == null || !same(o, "enterpriseId", c.enterpriseId())) throw fail("调度单不存在");
        return o;
    }

    private static Object queryPageListDispatchOrder(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : ORDERS) {
            if (!same(o, "enterpriseId", c.enterpriseId())) continue;
            JsonObject v = copy(o);
            StringBuilder items = new StringBuilder();
            for (JsonObject t : tasksOf(o)) {
                String cargo = str(t, "cargoName");
                if (!empty(cargo) && items.indexOf(cargo) < 0) items.append(items.length() > 0 ? "," : "").append(cargo);
            }
            v.addProperty("itemName", items.toString());
            v.addProperty("piece", str(o, "totalPiece"));
            v.addProperty("weight", str(o, "totalWeight"));
            v.addProperty("vol", str(o, "totalVol"));
            v.addProperty("dispatchState", orderState(o));
            numbers(v, "taskCnt");
            rows.add(v);
        }
        return page(rows, c);
    }

    private static Object queryDispatchOrder(Call c) {
        JsonObject v = copy(enterpriseOrder(c));
        v.addProperty("dispatchState", orderState(enterpriseOrder(c)));
        numbers(v, ORDER_NUMBERS);
        wholeNumbers(v, ORDER_LONGS);
        return v;
    }

    private static Object queryTrackByWaybillNo(Call c) {
        JsonObject t = taskOfWaybill(c.s("waybillNo"));
        if (t == null) throw noData();
        JsonArray track = TRACKS.get(c.s("waybillNo"));
        return obj("waybillNo", c.s("waybillNo"), "consignerAddress", str(t, "startAddress"),
                "consigneeAddress", str(t, "endAddress"), "waybillTrackVOList", track == null ? new JsonArray() : track);
    }
}
