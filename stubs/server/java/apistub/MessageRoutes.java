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
        server.route("GET", "v2/mymessage/knowledge_list", r::knowledgeList);
        server.route("POST", "v2/mymessage/read_msg_in_app", r::readKnowledge);
        server.route("GET", "v1/mymessage/no_pass_pins", r::violations);
        server.route("POST", "v1/mymessage/readnopasspins", r::readViolation);
        server.route("GET", "v1/mymessage/delnopasspins", r::clearViolations);
        server.route("POST", "v1/mymessage/read_worksite_notice", r::readWorksite);
        server.route("POST", "v1/mymessage/change_news_status", r::readAll);
        server.route("GET", "v1/home/newest_msg", r::newestMessage);
        server.route("POST", "admin/app/opennum", r::pushOpened);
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

    /** Decoration-knowledge notices as DecorationKnoledgeBean, with this viewer's read flag. */
    private JsonElement knowledgeList(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String viewer = viewer(call, user);
        List<JsonObject> items = notices("knowledge", user).stream().map(n -> {
            JsonObject item = new JsonObject();
            item.addProperty("id", noticeId(n));
            item.addProperty("title", str(n, "title") != null ? str(n, "title") : str(n, "describe"));
            item.addProperty("sub_title", str(n, "sub_title"));
            item.addProperty("tip_tag", str(n, "tip_tag"));
            item.addProperty("img_url", str(n, "img_url"));
            item.addProperty("url", str(n, "url"));
            item.addProperty("push_time", n.get("time").getAsLong());
            item.addProperty("is_read", readBy(n, viewer) ? 1 : 0);
            return item;
        }).toList();
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    private JsonElement readKnowledge(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String id = call.get("msg_id");
        JsonObject notice = Data.first(data.find("notices", n -> "knowledge".equals(str(n, "kind")) && id != null && id.equals(str(n, "id"))));
        if (notice == null) {
            throw ApiError.refused("消息不存在");
        }
        markRead(notice, user != null ? str(user, "user_id") : "device:" + call.get("deviceid"));
        return null;
    }

    /** Review notices on my pins as DynamicViolationBean (no_pass_type 2: rejected, 1: passed). */
    private JsonElement violations(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String viewer = str(user, "user_id");
        List<JsonObject> items = notices("violation", user).stream().map(n -> {
            JsonObject pin = Data.first(data.find("pins", p -> String.valueOf(str(n, "pin_id")).equals(str(p, "id"))));
            JsonObject item = new JsonObject();
            item.addProperty("id", str(n, "pin_id"));
            item.addProperty("notice_id", noticeId(n));
            item.addProperty("type", pin == null ? 1 : Data.intOf(pin, "type"));
            item.addProperty("no_pass_type", pin != null && Data.intOf(pin, "status") == 3 ? 2 : 1);
            item.addProperty("content", str(n, "describe"));
            item.addProperty("check_time", n.get("time").getAsLong());
            item.addProperty("is_read", readBy(n, viewer) ? 1 : 0);
            return item;
        }).toList();
        return Data.page(items, call.page(), Math.max(1, call.getInt("limit", PAGE_SIZE)));
    }

    private JsonElement readViolation(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String id = call.get("notice_id");
        JsonObject notice = Data.first(data.find("notices", n -> "violation".equals(str(n, "kind")) && id != null
                && id.equals(str(n, "id")) && str(user, "user_id").equals(str(n, "user_id"))));
        if (notice == null) {
            throw ApiError.refused("消息不存在");
        }
        markRead(notice, str(user, "user_id"));
        return null;
    }

    private JsonElement clearViolations(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        data.state("notices").removeAll(data.find("notices", n -> "violation".equals(str(n, "kind"))
                && str(user, "user_id").equals(str(n, "user_id"))));
        return null;
    }

    private JsonElement readWorksite(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        notices("worksite", user).forEach(n -> markRead(n, str(user, "user_id")));
        return null;
    }

    /** "Clear all": every notice this viewer can see is read. */
    private JsonElement readAll(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String viewer = viewer(call, user);
        for (JsonObject row : data.content("system_news")) {
            notices(str(row, "kind"), user).forEach(n -> markRead(n, viewer));
        }
        if (user != null) {
            notices("interaction", user).forEach(n -> markRead(n, viewer));
            notices("comment", user).forEach(n -> markRead(n, viewer));
        }
        return null;
    }

    /**
     * Polling: the newest push message (state "push_messages") this viewer has not been given yet,
     * as PollingBean; each is given once.
     */
    private JsonElement newestMessage(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String viewer = user != null ? str(user, "user_id") : "device:" + call.get("deviceid");
        JsonObject newest = data.state("push_messages").stream()
                .filter(m -> !readBy(m, viewer))
                .filter(m -> str(m, "user_id") == null || user != null && str(m, "user_id").equals(str(user, "user_id")))
                .max(Comparator.comparingLong(m -> m.get("time").getAsLong()))
                .orElse(null);
        if (newest == null) {
            return new JsonObject();
        }
        markRead(newest, viewer);
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"id", "title", "content", "link", "img"}) {
            answer.addProperty(key, str(newest, key));
        }
        return answer;
    }

    /** A pushed message was opened: its send_id's open count goes up. */
    private JsonElement pushOpened(Call call) throws ApiError {
        String sendId = call.get("send_id");
        JsonObject message = Data.first(data.find("push_messages", m -> sendId != null && sendId.equals(str(m, "id"))));
        if (message == null) {
            throw ApiError.refused("推送不存在");
        }
        message.addProperty("opens", Data.intOf(message, "opens") + 1);
        return null;
    }

    /** A notice's id; seed notices without one get one when first asked. */
    private String noticeId(JsonObject notice) {
        if (str(notice, "id") == null) {
            notice.addProperty("id", data.newId());
        }
        return str(notice, "id");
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
