// Stand-in for the app's backend: comments on articles, strategies, topics, PKs, brands and
// styles (by module_type), their replies and likes, all kept in memory.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static apistub.Data.intOf;
import static apistub.Data.str;

final class GuideCommentRoutes {

    private static final int PAGE_SIZE = 10;

    private final Data data;

    private GuideCommentRoutes(Data data) {
        this.data = data;
    }

    static void register(ApiServer server, Data data) {
        GuideCommentRoutes r = new GuideCommentRoutes(data);
        server.route("GET", "v2/reply/list", r::replies);
    }

    /** The comments on one item of one module, newest first. */
    static List<JsonObject> commentsOf(Data data, String target, int module) {
        List<JsonObject> found = new ArrayList<>(data.find("comments",
                c -> String.valueOf(target).equals(str(c, "target")) && intOf(c, "module_type") == module));
        found.sort(Comparator.comparingInt((JsonObject c) -> Integer.parseInt(str(c, "id"))).reversed());
        return found;
    }

    private List<JsonObject> repliesOf(String commentId) {
        return data.find("replies", r -> String.valueOf(commentId).equals(str(r, "comment_id")));
    }

    private JsonObject author(JsonObject record) {
        JsonObject user = data.userById(str(record, "user_id"));
        return user == null ? new JsonObject() : user;
    }

    private JsonElement add(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String target = call.get("id");
        String content = call.get("content");
        JsonArray images = call.body.has("img_url") && call.body.get("img_url").isJsonArray()
                ? call.body.getAsJsonArray("img_url") : new JsonArray();
        if (target == null || target.isEmpty()) {
            throw ApiError.badParam("参数错误");
        }
        if ((content == null || content.trim().isEmpty()) && images.isEmpty()) {
            throw ApiError.badParam("评论内容不能为空");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", data.newId());
        comment.addProperty("target", target);
        comment.addProperty("module_type", call.getInt("module_type", 0));
        comment.addProperty("user_id", str(user, "user_id"));
        comment.addProperty("content", content == null ? "" : content.trim());
        comment.add("img_url", images.deepCopy());
        comment.addProperty("time", Data.now());
        data.state("comments").add(comment);
        JsonObject answer = circleComment(comment, user);
        answer.addProperty("comments_count_total", commentsOf(data, target, intOf(comment, "module_type")).size());
        return answer;
    }

    /** CircleCommentBean: is_liked 1 yes. */
    private JsonObject circleComment(JsonObject c, JsonObject viewer) {
        JsonObject author = author(c);
        String id = str(c, "id");
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("content", str(c, "content"));
        item.addProperty("from_avatar", str(author, "logo"));
        item.addProperty("from_nickname", str(author, "nick_name"));
        item.addProperty("from_uuid", str(author, "user_id"));
        item.addProperty("is_author", viewer != null && str(viewer, "user_id").equals(str(c, "user_id")) ? 1 : 0);
        item.addProperty("is_liked", data.related(viewer, "like", "comment", id) ? 1 : 0);
        item.addProperty("likes_num", data.relationsTo("like", "comment", id).size());
        item.addProperty("publish_time", intOf(c, "time"));
        item.addProperty("reply_num", repliesOf(id).size());
        item.add("reply_list", new JsonArray());
        return item;
    }

    private JsonElement circleList(Call call) throws ApiError {
        JsonObject user = data.user(call);
        List<JsonObject> items = commentsOf(data, call.get("id"), call.getInt("module_type", 0)).stream()
                .map(c -> circleComment(c, user)).toList();
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    /** Comment: is_likes 2 yes, with its first replies. */
    private JsonObject comment(JsonObject c, JsonObject viewer) {
        JsonObject author = author(c);
        String id = str(c, "id");
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("from_uid", str(author, "user_id"));
        item.addProperty("from_head", str(author, "logo"));
        item.addProperty("from_nickname", str(author, "nick_name"));
        item.addProperty("publisher_time", intOf(c, "time"));
        item.addProperty("content", str(c, "content"));
        item.add("img_url", c.get("img_url").deepCopy());
        item.addProperty("likes_number", data.relationsTo("like", "comment", id).size());
        item.addProperty("is_likes", data.related(viewer, "like", "comment", id) ? 2 : 1);
        List<JsonObject> replies = repliesOf(id);
        item.addProperty("reply_number", replies.size());
        JsonArray list = new JsonArray();
        replies.stream().limit(2).forEach(r -> list.add(reply(r, viewer)));
        item.add("reply_list", list);
        return item;
    }

    /** ReplyList (and Reply): is_likes 2 yes. */
    private JsonObject reply(JsonObject r, JsonObject viewer) {
        JsonObject author = author(r);
        String id = str(r, "id");
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("from_uid", str(author, "user_id"));
        item.addProperty("from_head", str(author, "logo"));
        item.addProperty("from_nickname", str(author, "nick_name"));
        item.addProperty("to_nickname", str(r, "to_nickname"));
        item.addProperty("publisher_time", intOf(r, "time"));
        item.addProperty("content", str(r, "content"));
        item.addProperty("likes_number", data.relationsTo("like", "reply", id).size());
        item.addProperty("is_likes", data.related(viewer, "like", "reply", id) ? 2 : 1);
        return item;
    }

    private JsonElement list(Call call) throws ApiError {
        JsonObject user = data.user(call);
        List<JsonObject> items = commentsOf(data, call.get("id"), call.getInt("module_type", 0)).stream()
                .map(c -> comment(c, user)).toList();
        return Data.page(items, Math.max(1, call.getInt("page_current", 1)), PAGE_SIZE);
    }

    /** type 1 a comment (with its replies), 2 a reply; only the author's own. */
    private JsonElement delete(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String id = call.get("id");
        String table = call.getInt("type", 1) == 2 ? "replies" : "comments";
        JsonObject record = Data.first(data.find(table, c -> String.valueOf(id).equals(str(c, "id"))));
        if (record == null) {
            throw ApiError.refused("评论不存在");
        }
        if (!str(user, "user_id").equals(str(record, "user_id"))) {
            throw ApiError.refused("只能删除自己的评论");
        }
        data.state(table).remove(record);
        JsonObject comment = record;
        if ("comments".equals(table)) {
            data.state("replies").removeIf(r -> id.equals(str(r, "comment_id")));
        } else {
            comment = Data.first(data.find("comments", c -> str(c, "id").equals(str(record, "comment_id"))));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("comments_count_total", comment == null ? 0
                : commentsOf(data, str(comment, "target"), intOf(comment, "module_type")).size());
        return answer;
    }

    /** like_type 1 likes, 2 takes the like back. */
    private JsonElement like(Call call, String kind) throws ApiError {
        JsonObject user = data.requireUser(call);
        String id = call.get("id");
        String table = "comment".equals(kind) ? "comments" : "replies";
        if (data.find(table, c -> String.valueOf(id).equals(str(c, "id"))).isEmpty()) {
            throw ApiError.refused("评论不存在");
        }
        int type = call.getInt("like_type", 0);
        if (type != 1 && type != 2) {
            throw ApiError.badParam("参数错误");
        }
        GuideRoutes.setRelation(data, user, "like", kind, id, type == 1);
        return null;
    }

    private JsonElement reply(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String commentId = call.get("content_id");
        String content = call.get("content");
        if (content == null || content.trim().isEmpty()) {
            throw ApiError.badParam("回复内容不能为空");
        }
        JsonObject to;
        JsonObject comment = Data.first(data.find("comments", c -> String.valueOf(commentId).equals(str(c, "id"))));
        if (call.getInt("type", 1) == 2) {
            // a reply to a reply: it joins the same comment, addressed to that reply's author
            JsonObject replied = Data.first(data.find("replies", r -> String.valueOf(commentId).equals(str(r, "id"))));
            if (replied == null) {
                throw ApiError.refused("评论不存在");
            }
            comment = Data.first(data.find("comments", c -> str(c, "id").equals(str(replied, "comment_id"))));
            to = author(replied);
        } else {
            to = comment == null ? null : author(comment);
        }
        if (comment == null) {
            throw ApiError.refused("评论不存在");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", data.newId());
        reply.addProperty("comment_id", str(comment, "id"));
        reply.addProperty("user_id", str(user, "user_id"));
        reply.addProperty("to_nickname", str(to, "nick_name"));
        reply.addProperty("content", content.trim());
        reply.addProperty("time", Data.now());
        data.state("replies").add(reply);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(reply, "id"));
        answer.addProperty("type", call.getInt("type", 1));
        answer.addProperty("content", str(reply, "content"));
        answer.addProperty("from_avatar", str(user, "logo"));
        answer.addProperty("from_nickname", str(user, "nick_name"));
        answer.addProperty("from_uuid", str(user, "user_id"));
        answer.addProperty("is_author", 1);
        answer.addProperty("publish_time", intOf(reply, "time"));
        answer.addProperty("to_nickname", str(reply, "to_nickname"));
        answer.addProperty("comments_count_total", repliesOf(str(comment, "id")).size());
        return answer;
    }

    private JsonElement replies(Call call) throws ApiError {
        JsonObject user = data.user(call);
        List<JsonObject> items = repliesOf(call.get("comment_id")).stream().map(r -> reply(r, user)).toList();
        return Data.page(items, Math.max(1, call.getInt("page_current", 1)), PAGE_SIZE);
    }
}
