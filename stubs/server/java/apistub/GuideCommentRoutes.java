// Stand-in for the app's backend: comments on articles, strategies, topics, PKs, brands, styles,
// cases, pictures, videos and pins (by module_type) as the full-page lists read them, and the
// replies of one comment. The comments are the ones CircleRoutes writes (state "content_comments"
// {id, module_type, target, from_uuid, content, img_url, time}, "comment_replies" {id, comment_id,
// type, from_uuid, to_uuid, content, time}); likes are relations like comment / like reply.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static apistub.Data.str;

final class GuideCommentRoutes {

    private static final int PAGE_SIZE = 10;

    private final Data data;

    private GuideCommentRoutes(Data data) {
        this.data = data;
    }

    static void register(ApiServer server, Data data) {
        GuideCommentRoutes r = new GuideCommentRoutes(data);
        server.route("GET", "v2/comment/list", r::list);
        server.route("GET", "v2/reply/list", r::replies);
    }

    /** The comments on one item of one module, newest first. */
    static List<JsonObject> commentsOf(Data data, String target, int module) {
        return data.find("content_comments", c -> String.valueOf(target).equals(str(c, "target"))
                        && Data.intOf(c, "module_type") == module).stream()
                .sorted(Comparator.comparingLong((JsonObject c) -> Long.parseLong(str(c, "id"))).reversed())
                .toList();
    }

    /** The replies to one comment, oldest first. */
    static List<JsonObject> repliesOf(Data data, String commentId) {
        return data.find("comment_replies", r -> String.valueOf(commentId).equals(str(r, "comment_id")));
    }

    private JsonObject author(JsonObject record, String key) {
        JsonObject user = data.userById(str(record, key));
        return user == null ? new JsonObject() : user;
    }

    /** Comment: is_likes 2 yes, 1 no, with its first replies. */
    private JsonObject comment(JsonObject c, JsonObject viewer) {
        JsonObject author = author(c, "from_uuid");
        String id = str(c, "id");
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("from_uid", str(c, "from_uuid"));
        item.addProperty("from_head", str(author, "logo"));
        item.addProperty("from_nickname", str(author, "nick_name"));
        item.addProperty("publisher_time", c.get("time").getAsLong());
        item.addProperty("content", str(c, "content"));
        item.add("img_url", c.has("img_url") ? c.get("img_url").deepCopy() : new JsonArray());
        item.addProperty("likes_number", data.relationsTo("like", "comment", id).size());
        item.addProperty("is_likes", data.related(viewer, "like", "comment", id) ? 2 : 1);
        List<JsonObject> replies = repliesOf(data, id);
        item.addProperty("reply_number", replies.size());
        JsonArray list = new JsonArray();
        for (JsonObject r : replies.subList(0, Math.min(2, replies.size()))) {
            // Reply shows its writer from its to_ fields
            JsonObject writer = author(r, "from_uuid");
            JsonObject reply = new JsonObject();
            reply.addProperty("id", str(r, "id"));
            reply.addProperty("from_uid", str(r, "from_uuid"));
            reply.addProperty("to_head", str(writer, "logo"));
            reply.addProperty("to_nickname", str(writer, "nick_name"));
            reply.addProperty("publisher_time", r.get("time").getAsLong());
            reply.addProperty("content", str(r, "content"));
            reply.addProperty("likes_number", data.relationsTo("like", "reply", str(r, "id")).size());
            reply.addProperty("is_likes", data.related(viewer, "like", "reply", str(r, "id")) ? 2 : 1);
            list.add(reply);
        }
        item.add("reply_list", list);
        return item;
    }

    private JsonElement list(Call call) throws ApiError {
        JsonObject user = data.user(call);
        List<JsonObject> items = commentsOf(data, call.get("id"), call.getInt("module_type", 0)).stream()
                .map(c -> comment(c, user)).toList();
        return Data.page(items, Math.max(1, call.getInt("page_current", 1)), PAGE_SIZE);
    }

    /** ReplyList: the writer, whom it answers (to_nickname), is_likes 2 yes, 1 no. */
    private JsonObject reply(JsonObject r, JsonObject viewer) {
        JsonObject author = author(r, "from_uuid");
        String id = str(r, "id");
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("from_uid", str(r, "from_uuid"));
        item.addProperty("from_head", str(author, "logo"));
        item.addProperty("from_nickname", str(author, "nick_name"));
        item.addProperty("to_nickname", str(author(r, "to_uuid"), "nick_name"));
        item.addProperty("publisher_time", r.get("time").getAsLong());
        item.addProperty("content", str(r, "content"));
        item.addProperty("likes_number", data.relationsTo("like", "reply", id).size());
        item.addProperty("is_likes", data.related(viewer, "like", "reply", id) ? 2 : 1);
        return item;
    }

    private JsonElement replies(Call call) throws ApiError {
        JsonObject user = data.user(call);
        List<JsonObject> items = repliesOf(data, call.get("comment_id")).stream().map(r -> reply(r, user)).toList();
        return Data.page(items, Math.max(1, call.getInt("page_current", 1)), PAGE_SIZE);
    }
}
