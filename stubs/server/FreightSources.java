package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static server.StandInServer.*;

/**
 * Stand-in for the app's backend server: freight sources (货源) that carriers publish, and the
 * drivers' appointments on them (grab, quote, accept, refuse). A source is on the market while
 * nobody has taken it; the driver named on it finds it under 我的货源 instead. Taking it makes a
 * dispatch order for the driver ({@link Dispatches#fromFreightSource}).
 */
final class FreightSources {

    /** The platform's invoicing-agent share of a source's amount (its service fee). */
    private static final double PROFIT_RATIO = 0.05;
    private static final String[] NUMBERS = {"pricingType", "billingType", "unitType", "clearingWay", "invoiceType",
            "vehicleKind", "vehicleType", "price", "amount", "consignerIdType", "consigneeIdType",
            "invoiceAgentProfitRatio"};

    private static final List<JsonObject> SOURCES = new ArrayList<>();
    /** {id, fsId, userId, chauffeurId, appointState (-1 pending, 1 taken, 0 refused), bidded, money}. */
    private static final List<JsonObject> APPOINTMENTS = new ArrayList<>();

    private FreightSources() {
    }

    static void register() {
        on("addFreightSourceTax", c -> add(c, 1));
        on("addSimpleFreightSource", c -> add(c, 2));
        on("queryInvoiceAgentProfitRule", c -> obj("invoiceAgentProfitRatio", PROFIT_RATIO,
                "payerEnterpriseId", c.enterpriseId(), "subPlatformNo", str(c.user, "subPlatformNo")));
        on("queryInsuranceBuy", c -> obj("enterpriseId", c.enterpriseId(), "insuranceType", 1));
        on("queryPagePlatformFreightSource", FreightSources::market);
        on("queryPageMyFreightSource", FreightSources::mine);
        on("grapAppointRecord", FreightSources::grab);
        on("acceptAppointRecord", FreightSources::accept);
        on("refuseAppointRecord", FreightSources::refuse);
        on("addBiddingRecord", FreightSources::bid);
        on("queryPageShipperFreightSource", FreightSources::shipperSources);
        on("queryDetailById", c -> shipperView(source("id", c.s("id"))));
        onReset(() -> {
            SOURCES.clear();
            APPOINTMENTS.clear();
        });
    }

    private static JsonObject source(String key, String value) {
        for (JsonObject s : SOURCES) {
            if (same(s, key, value)) return s;
        }
        throw fail("货源不存在");
    }

    private static boolean open(JsonObject s) {
        return s.get("dispatchState").getAsInt() == -1;
    }

    private static Object add(Call c, int sourceType) {
        if (c.opt("consignerAddress") == null) throw fail("请填写发货地址");
        if (c.opt("consigneeAddress") == null) throw fail("请填写收货地址");
        JsonObject driver = null;
        if (c.opt("chauffeurId") != null) {
            driver = DriverProfiles.chauffeur(c.s("chauffeurId"));
            if (driver == null) throw fail("司机不存在");
        }
        JsonObject ent = Accounts.enterprise(c.enterpriseId());
        String id = String.valueOf(nextId());
        JsonObject s = obj("id", id, "fsNo", "FS" + id, "sourceType", sourceType, "pricingType", 1,
                "billingType", c.opt("price") != null ? 1 : 2, "amount", 0, "invoiceAgentProfitRatio", PROFIT_RATIO);
        takeAll(s, c.data);
        numbers(s, NUMBERS);
        if (!s.has("amount")) s.addProperty("amount", 0);
        if (!s.has("pricingType")) s.addProperty("pricingType", 1);
        if (!s.has("billingType")) s.addProperty("billingType", 2);
        if (!s.has("invoiceAgentProfitRatio")) s.addProperty("invoiceAgentProfitRatio", PROFIT_RATIO);
        s.addProperty("enterpriseId", c.enterpriseId());
        s.addProperty("shipperId", c.enterpriseId());
        s.addProperty("shipperType", 2);
        s.addProperty("shipperName", ent == null ? str(c.user, "realName") : str(ent, "registerName"));
        s.addProperty("publishTime", now());
        s.addProperty("dispatchState", -1);
        s.addProperty("payeeShould", String.format("%.2f", num(str(s, "amount")) * num(str(s, "invoiceAgentProfitRatio"))));
        SOURCES.add(0, s);
        if (driver != null && str(driver, "userId") != null) {
            APPOINTMENTS.add(obj("id", String.valueOf(nextId()), "fsId", id, "userId", str(driver, "userId"),
                    "chauffeurId", str(driver, "chauffeurId"), "appointState", -1, "bidded", false, "createTime", now()));
            Messages.post(str(driver, "userId"), "1", "货源指派", "您有新的指派货源：" + str(s, "fsNo"));
        }
        return null;
    }

    private static JsonObject appointment(JsonObject s, String userId) {
        for (JsonObject a : APPOINTMENTS) {
            if (same(a, "fsId", str(s, "id")) && same(a, "userId", userId)) return a;
        }
        return null;
    }

    /** A source as a driver sees it, with the driver's own appointment on it. */
    private static JsonObject driverView(JsonObject s, JsonObject a) {
        JsonObject v = copy(s);
        boolean bidded = a != null && a.get("bidded").getAsBoolean();
        v.addProperty("appointRecordId", a == null ? null : str(a, "id"));
        v.addProperty("appointState", a == null ? null : str(a, "appointState"));
        v.addProperty("bidded", bidded);
        v.addProperty("isBidded", bidded);
        if (bidded) v.add(v.get("billingType").getAsInt() == 1 ? "price" : "amount", a.get("money"));
        return v;
    }

    private static Object market(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject me = DriverProfiles.chauffeurOfUser(c.userId());
        for (JsonObject s : SOURCES) {
            boolean namedMe = me != null && same(s, "chauffeurId", str(me, "chauffeurId"));
            if (open(s) && !namedMe && inRegion(s, "consigner", c.s("consignerAddressDivisionNo"))
                    && inRegion(s, "consignee", c.s("consigneeAddressDivisionNo"))) {
                rows.add(driverView(s, appointment(s, c.userId())));
            }
        }
        // "1" 按时间排序: newest first, as published; "2" 按价格排序: the price the row shows, highest first.
        if ("2".equals(c.s("sortType"))) {
            Collections.sort(rows, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Double.compare(shownPrice(b), shownPrice(a));
                }
            });
        }
        return page(rows, c);
    }

    private static double shownPrice(JsonObject s) {
        return num(str(s, s.get("billingType").getAsInt() == 1 ? "price" : "amount"));
    }

    /**
     * A region filter: a division number matches the source's division number (a province or city
     * code matches everything under it); a name matches the address text.
     */
    private static boolean inRegion(JsonObject s, String side, String filter) {
        if (empty(filter)) return true;
        if (filter.matches("\\d+")) {
            String division = str(s, side + "AddressDivisionNo");
            return division != null && division.startsWith(filter.replaceAll("(00)+$", ""));
        }
        String address = str(s, side + "Address");
        return address != null && address.contains(filter);
    }

    private static Object mine(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : APPOINTMENTS) {
            if (same(a, "userId", c.userId()) && same(a, "appointState", c.s("appointState"))) {
                rows.add(0, driverView(source("id", str(a, "fsId")), a));
            }
        }
        return page(rows, c);
    }

    private static Object grab(Call c) {
        JsonObject s = source("fsNo", c.s("fsNo"));
        if (!open(s)) throw fail("该货源已被抢");
        if (s.get("pricingType").getAsInt() != 1) throw fail("该货源需要报价");
        if (DriverProfiles.chauffeurOfUser(c.userId()) == null) throw fail("请先进行司机认证");
        JsonObject a = appointment(s, c.userId());
        if (a == null) {
            a = obj("id", String.valueOf(nextId()), "fsId", str(s, "id"), "userId", c.userId(), "appointState", -1,
                    "bidded", false, "createTime", now());
            APPOINTMENTS.add(a);
        }
        takeSource(s, a, c);
        return null;
    }

    /** The caller's appointment named by its id (the appointRecordId the driver's rows carry). */
    private static JsonObject named(Call c) {
        for (JsonObject a : APPOINTMENTS) {
            if (same(a, "id", c.s("id")) && same(a, "userId", c.userId())) return a;
        }
        throw fail("预约记录不存在");
    }

    private static Object accept(Call c) {
        JsonObject a = named(c);
        JsonObject s = source("id", str(a, "fsId"));
        if (a.get("appointState").getAsInt() != -1 || !open(s)) throw fail("该货源已被抢");
        takeSource(s, a, c);
        return null;
    }

    private static void takeSource(JsonObject s, JsonObject a, Call c) {
        JsonObject ch = DriverProfiles.chauffeurOfUser(c.userId());
        if (ch == null) throw fail("请先进行司机认证");
        JsonObject v = DriverProfiles.vehicleOfUser(c.userId());
        for (JsonObject other : APPOINTMENTS) {
            if (same(other, "fsId", str(s, "id")) && other.get("appointState").getAsInt() == -1) {
                other.addProperty("appointState", 0);
            }
        }
        a.addProperty("appointState", 1);
        a.addProperty("chauffeurId", str(ch, "chauffeurId"));
        s.addProperty("dispatchState", 1);
        s.addProperty("chauffeurId", str(ch, "chauffeurId"));
        s.addProperty("chauffeurName", str(ch, "realName"));
        s.addProperty("chauffeurMobile", str(ch, "mobile"));
        s.addProperty("plateNo", v == null ? str(s, "plateNo") : str(v, "plateNo"));
        if (a.get("bidded").getAsBoolean()) s.add(s.get("billingType").getAsInt() == 1 ? "price" : "amount", a.get("money"));
        s.addProperty("waybillNo", nextNo("YD"));
        s.addProperty("doNo", Dispatches.fromFreightSource(s, c.user, ch, v));
    }

    private static Object refuse(Call c) {
        JsonObject a = named(c);
        if (a.get("appointState").getAsInt() != -1) throw fail("该预约已处理");
        a.addProperty("appointState", 0);
        JsonObject s = source("id", str(a, "fsId"));
        if (same(s, "chauffeurId", str(a, "chauffeurId"))) s.remove("chauffeurId");
        return null;
    }

    private static Object bid(Call c) {
        JsonObject s = source("fsNo", c.s("fsNo"));
        if (!open(s)) throw fail("该货源已被抢");
        if (c.d("money") <= 0) throw fail("请输入报价");
        JsonObject a = appointment(s, c.userId());
        if (a == null) {
            a = obj("id", String.valueOf(nextId()), "fsId", str(s, "id"), "userId", c.userId(), "createTime", now());
            APPOINTMENTS.add(a);
        }
        a.addProperty("appointState", -1);
        a.addProperty("bidded", true);
        a.add("money", number(c.s("money")));
        return null;
    }

    /** A source as its carrier sees it, with the live state of its waybill. */
    private static JsonObject shipperView(JsonObject s) {
        JsonObject v = copy(s);
        JsonObject task = Dispatches.taskOfWaybill(str(s, "waybillNo"));
        if (task != null) v.add("waybillState", task.get("waybillState"));
        return v;
    }

    private static Object shipperSources(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : SOURCES) {
            JsonObject v = shipperView(s);
            String state = c.s("waybillState");
            boolean stateOk = empty(state) || ("-1".equals(state) ? open(s) : same(v, "waybillState", state));
            if (same(s, "enterpriseId", c.enterpriseId()) && stateOk && inTime(s, c.s("startExpectTimeType"))) rows.add(v);
        }
        return page(rows, c);
    }

    /** Loading-time filter: "1" today, "2" tomorrow, "3" the coming seven days, else all. */
    static boolean inTime(JsonObject record, String type) {
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) return true;
        String time = str(record, "expectStartTime");
        if (empty(time) || time.length() < 10) return false;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        String today = day.format(cal.getTime());
        cal.add(Calendar.DATE, 1);
        String tomorrow = day.format(cal.getTime());
        cal.add(Calendar.DATE, 6);
        String date = time.substring(0, 10);
        if ("1".equals(type)) return date.equals(today);
        if ("2".equals(type)) return date.equals(tomorrow);
        return date.compareTo(today) >= 0 && date.compareTo(day.format(cal.getTime())) <= 0;
    }
}
