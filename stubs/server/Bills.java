package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StandInServer.*;

/**
 * Stand-in for the app's backend server: a driver's bills. A bill is made when the driver signs
 * off (or unloads) a task, for the task's amount, payable by the carrier and not yet settled;
 * {@link #settle} stands for the platform's settlement, which credits the driver's wallet.
 */
public final class Bills {

    private static final List<JsonObject> BILLS = new ArrayList<>();

    private Bills() {
    }

    static void register() {
        on("queryPageBill", c -> page(inWindow(c), c, "billVOList"));
        on("queryBillMonthInOutList", Bills::monthInOut);
        on("queryBill", Bills::queryBill);
        onReset(BILLS::clear);
    }

    /** Settles the bill: it shows as settled and its amount goes into the driver's wallet. */
    public static void settle(String billNo) {
        synchronized (LOCK) {
            for (JsonObject b : BILLS) {
                if (same(b, "billNo", billNo) && b.get("clearingState").getAsInt() == 0) {
                    b.addProperty("clearingState", 1);
                    b.addProperty("clearingTime", now());
                    Bank.credit(str(b, "userId"), b.get("shouldIncome").getAsDouble());
                    return;
                }
            }
            throw new IllegalArgumentException("no unsettled bill " + billNo);
        }
    }

    /** The bill numbers of the user with this phone, newest first. */
    public static List<String> billNos(String mobile) {
        synchronized (LOCK) {
            JsonObject u = Accounts.userByMobile(mobile);
            List<String> list = new ArrayList<>();
            for (JsonObject b : BILLS) {
                if (u != null && same(b, "userId", str(u, "userId"))) list.add(str(b, "billNo"));
            }
            return list;
        }
    }

    static void taskDone(JsonObject order, JsonObject task) {
        double amount = num(str(task, "amount"));
        String id = String.valueOf(nextId());
        String time = now();
        BILLS.add(0, obj("id", id, "billNo", "ZD" + id, "userId", str(task, "driverUserId"),
                "payerId", str(order, "enterpriseId"), "payerType", 2, "payerName", str(order, "carrierName"),
                "bizNo", str(order, "doNo"), "bizType", 1, "bizTypeName", "运费", "billCategory", 1,
                "billCategoryName", "运输账单", "billingTime", time, "createTime", time, "shouldIncome", amount,
                "shouldPay", amount, "billState", 1, "billStateName", "已出账", "invoiceState", 0, "clearingState", 0,
                "billDetailList", array(java.util.Collections.singletonList(obj("feeItemName", "运费",
                        "feeItemAmount", amount, "bizNo", str(task, "waybillNo"), "billingTime", time)))));
    }

    /** The caller's bills whose billing time lies in the window sent (an end date alone counts whole). */
    private static List<JsonObject> inWindow(Call c) {
        String from = c.s("billingStartTime");
        String to = c.s("billingEndTime");
        if (to.length() == 10) to += " 23:59:59";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : BILLS) {
            String t = str(b, "billingTime");
            if (same(b, "userId", c.userId()) && t.compareTo(from) >= 0 && (to.isEmpty() || t.compareTo(to) <= 0)) {
                rows.add(b);
            }
        }
        return rows;
    }

    private static Object monthInOut(Call c) {
        double income = 0, settled = 0;
        for (JsonObject b : inWindow(c)) {
            income += b.get("shouldIncome").getAsDouble();
            if (b.get("clearingState").getAsInt() == 1) settled += b.get("shouldIncome").getAsDouble();
        }
        String from = c.s("billingStartTime");
        List<JsonObject> list = new ArrayList<>();
        list.add(obj("month", from.length() >= 7 ? from.substring(0, 7) : "", "shouldTotalIncome", income,
                "relTotalIncome", settled, "shouldTotalExpenditure", 0, "relTotalExpenditure", 0));
        return list;
    }

    private static Object queryBill(Call c) {
        for (JsonObject b : BILLS) {
            if (same(b, "billNo", c.s("billNo")) && same(b, "userId", c.userId())) return b;
        }
        throw fail("账单不存在");
    }
}
