// Stand-in for the app's backend: the Message tab (system message rows, interaction and comment
// notices) and the unread counts of the main screen's badge.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

import static apistub.Data.str;

/**
 * Notices (state "notices") have a kind, a time (epoch seconds), the user they are for (none: for
 * everyone) and read_by, the viewers who have read them (a user id, or "device:ID" without a
 * login). System kinds are the rows of content "system_news"; "interaction" (likes, collects,
 * follows) and "comment" notices carry the fields of InteractiveNewsBean.
 */
final class MessageRoutes {

    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());

    private final Data data;

    private MessageRoutes(Data data) {
        this.data = data;
    }

    static void register(ApiServer server, Data data) {
        MessageRoutes r = new MessageRoutes(data);
        server.route("GET", "v3/unread_count", r::unreadCount);
        server.route("GET", "v3/mymessage/system_news_list", r::systemRows);
        server.route("GET", "v1/mymessage/notice", r::interactionNotices);
    }

    private JsonElement unreadCount(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String viewer = viewer(call, user);
        int system = 0;
        for (JsonObject row : data.content("system_news")) {
            system += unread(notices(str(row, "kind"), user), viewer);
        }
        int interaction = user == null ? 0 : unread(notices("interaction", user), viewer);
        int comment = user == null ? 0 : unread(notices("comment", user), viewer);
        JsonObject count = new JsonObject();
        count.addProperty("system_news_count", system);
        count.addProperty("noticeCcount", interaction);
        count.addProperty("comment_news_count", comment);
        count.addProperty("all_notice_count", system + interaction + comment);
        return count;
    }

    /** One row per system kind: its unread count and its newest notice. */
    private JsonElement systemRows(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String viewer = viewer(call, user);
        JsonArray rows = new JsonArray();
        for (JsonObject row : data.content("system_news")) {
            List<JsonObject> notices = notices(str(row, "kind"), user);
            row.addProperty("news_count", unread(notices, viewer));
            if (!notices.isEmpty()) {
                row.addProperty("describe", str(notices.get(0), "describe"));
                row.addProperty("newest_time", notices.get(0).get("time").getAsLong());
            }
            rows.add(row);
        }
        return rows;
    }

    /** mark 2: comments on my things; otherwise likes, collects and follows. Read once listed. */
    private JsonElement interactionNotices(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String kind = call.getInt("mark", 1) == 2 ? "comment" : "interaction";
        List<JsonObject> notices = notices(kind, user);
        String viewer = str(user, "user_id");
        List<JsonObject> items = notices.stream().map(n -> {
            JsonObject item = n.deepCopy();
            item.remove("read_by");
            item.addProperty("time", TIME.format(Instant.ofEpochSecond(n.get("time").getAsLong())));
            return item;
        }).toList();
        int from = (call.page() - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(notices.size(), from + PAGE_SIZE); i++) {
            markRead(notices.get(i), viewer);
        }
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    /** Notices of a kind for this user (or for everyone), newest first. */
    private List<JsonObject> notices(String kind, JsonObject user) {
        String id = user == null ? null : str(user, "user_id");
        return data.find("notices", n -> kind.equals(str(n, "kind"))
                        && (str(n, "user_id") == null || str(n, "user_id").equals(id)))
                .stream()
                .sorted(Comparator.comparingLong((JsonObject n) -> n.get("time").getAsLong()).reversed())
                .toList();
    }

    private static String viewer(Call call, JsonObject user) {
        return user != null ? str(user, "user_id") : "device:" + call.get("deviceid");
    }

    private static int unread(List<JsonObject> notices, String viewer) {
        int count = 0;
        for (JsonObject notice : notices) {
            if (!readBy(notice, viewer)) {
                count++;
            }
        }
        return count;
    }

    private static boolean readBy(JsonObject notice, String viewer) {
        if (notice.has("read_by")) {
            for (JsonElement id : notice.getAsJsonArray("read_by")) {
                if (id.getAsString().equals(viewer)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void markRead(JsonObject notice, String viewer) {
        if (!readBy(notice, viewer)) {
            if (!notice.has("read_by")) {
                notice.add("read_by", new JsonArray());
            }
            notice.getAsJsonArray("read_by").add(viewer);
        }
    }
}
