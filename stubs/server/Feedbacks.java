package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StandInServer.*;

/**
 * Stand-in for the app's backend server: each user's feedback items (suggestions, complaints)
 * and the replies under them.
 */
final class Feedbacks {

    private static final List<JsonObject> FEEDBACKS = new ArrayList<>();
    private static final List<JsonObject> REPLIES = new ArrayList<>();

    private Feedbacks() {
    }

    static void register() {
        on("complaintsAddFeedback", Feedbacks::add);
        on("complaintsQuery", Feedbacks::list);
        on("complaintsQueryByFeedbackId", Feedbacks::thread);
        on("complaintsAddFeedbackReply", Feedbacks::reply);
        onReset(() -> {
            FEEDBACKS.clear();
            REPLIES.clear();
        });
    }

    private static Object add(Call c) {
        if (c.opt("feedbackTitle") == null) throw fail("请输入标题");
        if (c.opt("feedbackContent") == null) throw fail("请输入内容");
        String id = String.valueOf(nextId());
        JsonObject f = obj("feedbackId", id, "id", id, "userId", c.userId(), "createDate", now(), "progressStatus", 1,
                "images", "");
        take(f, c.data, "feedbackType", "feedbackTitle", "feedbackContent", "mobile", "images");
        FEEDBACKS.add(0, f);
        return null;
    }

    private static Object list(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : FEEDBACKS) {
            if (same(f, "userId", c.userId())) rows.add(f);
        }
        return page(rows, c);
    }

    private static JsonObject mine(Call c) {
        for (JsonObject f : FEEDBACKS) {
            if (same(f, "feedbackId", c.s("feedbackId")) && same(f, "userId", c.userId())) return f;
        }
        throw fail("反馈不存在");
    }

    /** The replies under the feedback, oldest first. */
    private static Object thread(Call c) {
        JsonObject f = mine(c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : REPLIES) {
            if (same(r, "feedbackId", str(f, "feedbackId"))) rows.add(r);
        }
        return rows;
    }

    private static Object reply(Call c) {
        JsonObject f = mine(c);
        if (c.opt("replyContent") == null) throw fail("请输入回复内容");
        String name = str(c.user, "realName");
        REPLIES.add(obj("id", String.valueOf(nextId()), "feedbackId", str(f, "feedbackId"), "replyUserId", c.userId(),
                "replyUserName", empty(name) ? str(c.user, "mobile") : name, "replyContent", c.s("replyContent"),
                "images", c.s("images"), "createTime", now()));
        return null;
    }
}
