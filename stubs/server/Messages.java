package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StandInServer.*;

/**
 * Stand-in for the app's backend server: the app messages (系统通知) of each user, personal ones
 * (messageLargeType "1": dispatches, appointed freight sources) and platform ones ("2": reviews).
 * They are posted by the other groups when those events happen.
 */
final class Messages {

    private static final List<JsonObject> MESSAGES = new ArrayList<>();

    private Messages() {
    }

    static void register() {
        on("queryAppMessage", Messages::queryAppMessage);
        on("queryPageAppMessage", Messages::queryPageAppMessage);
        onReset(MESSAGES::clear);
    }

    static void post(String userId, String largeType, String title, String content) {
        if (empty(userId)) return;
        MESSAGES.add(0, obj("id", String.valueOf(nextId()), "userId", userId, "messageLargeType", largeType,
                "valueDesc", "1".equals(largeType) ? "个人消息" : "系统消息", "appMessageTitle", title,
                "appMessageContent", content, "msgContent", content, "sendTime", now(), "isRead", "0"));
    }

    /** One row per kind the user has: its latest message and the count not yet read. */
    private static Object queryAppMessage(Call c) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject m : MESSAGES) {
            if (!same(m, "userId", c.userId())) continue;
            String type = str(m, "messageLargeType");
            if (!rows.containsKey(type)) {
                JsonObject row = copy(m);
                row.addProperty("notReadCount", 0);
                rows.put(type, row);
            }
            if ("0".equals(str(m, "isRead"))) {
                JsonObject row = rows.get(type);
                row.addProperty("notReadCount", row.get("notReadCount").getAsInt() + 1);
            }
        }
        return new ArrayList<>(rows.values());
    }

    /** One page of the user's messages of a kind, newest first; the rows handed out count as read. */
    private static Object queryPageAppMessage(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : MESSAGES) {
            if (same(m, "userId", c.userId()) && (c.opt("messageLargeType") == null
                    || same(m, "messageLargeType", c.s("messageLargeType")))) {
                rows.add(m);
            }
        }
        JsonObject page = page(rows, c);
        for (com.google.gson.JsonElement e : page.getAsJsonArray("records")) {
            JsonObject shown = e.getAsJsonObject();
            for (JsonObject m : MESSAGES) {
                if (same(m, "id", str(shown, "id"))) m.addProperty("isRead", "1");
            }
        }
        return page;
    }
}
