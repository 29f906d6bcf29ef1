// Stand-in for the app's backend: the community circle (pins, their likes, collects, shares and
// comments, follows, personal pages, topics, publishing, reports and blocks).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static apistub.Data.intOf;
import static apistub.Data.str;

/**
 * Pins (state "pins", CircleListBean fields; status 3 failed review and shows to its author only),
 * relations {user_id, rel, kind, target}: like/collect pin, follow user, follow topic, like
 * comment/reply; comments (state "content_comments", {id, module_type, target, from_uuid, content,
 * img_url, time}) and their replies (state "comment_replies"); topics and topic tags (content
 * "circle_topics", "circle_topic_tags"); blocks (state "shields"); reports (state "reports").
 * What one user does to another's pin leaves a notice for its author (kinds "interaction" and
 * "comment", read by MessageRoutes).
 */
final class CircleRoutes {

    private static final int PAGE_SIZE = 10;

    private final Data data;

    private CircleRoutes(Data data) {
        this.data = data;
    }

    static void register(ApiServer server, Data data) {
        CircleRoutes r = new CircleRoutes(data);
        server.route("GET", "v1/pins/view", r::pinDetail);
        server.route("GET", "v1/pins/video/view", r::pinDetail);
        server.route("GET", "v1/pins/reclist", r::recommendList);
        server.route("GET", "v1/pins/hot_topics", r::hotTopics);
        server.route("POST", "v1/pins/dolikes", r::like);
        server.route("POST", "v1/pins/docollect", r::collect);
        server.route("POST", "v1/pins/delete", r::delete);
        server.route("POST", "v1/pins/user/dofocus", r::follow);
        server.route("GET", "v1/pins/user/info", r::userInfo);
        server.route("GET", "v1/pins/user/myfans", r::fans);
        server.route("GET", "v1/pins/user/myfocususer", r::followedUsers);
        server.route("GET", "v1/pins/user/myfocustopic", r::followedTopics);
        server.route("GET", "v1/pins/my_pins", r::myPins);
        server.route("GET", "v1/pins/pinslist", r::userPins);
        server.route("GET", "v1/pins/my_like_pins", r::likedPins);
        server.route("GET", "v1/pins/my_collect_pins", r::collectedPins);
        server.route("GET", "v1/pins/topic_tags", r::topicTags);
        server.route("GET", "v1/pins/topiclist", r::topicsOfTag);
        server.route("GET", "v1/pins/list", r::topicPins);
        server.route("GET", "v1/pins/topic/detail", r::topicDetail);
        server.route("POST", "v1/topic/collect", r::followTopic);
        server.route("GET", "v2/comment/get_list", r::commentPage);
        server.route("POST", "v1/comment/add", r::commentAdd);
        server.route("POST", "v1/comment/like", r::commentLike);
        server.route("POST", "v1/comment/delete", r::commentDelete);
        server.route("POST", "v1/reply/add", r::replyAdd);
        server.route("POST", "v1/reply/like", r::replyLike);
        server.route("POST", "v1/user/report", r::report);
        server.route("GET", "v1/pins/img_tags", r::imageTags);
        server.route("POST", "v1/pins/imgtext/save", r::publishPictures);
        server.route("POST", "v1/pins/video/save", r::publishVideo);
        server.route("POST", "v2/shield/author", r::blockAuthor);
        server.route("POST", "v1/shield/article", r::blockArticle);
        server.route("GET", "v2/user/shield/author/list", r::blockedAuthors);
        server.route("GET", "v2/user/shield/article/list", r::blockedArticles);
        server.route("POST", "v1/shield/author/release", r::unblockAuthor);
        server.route("POST", "v1/shield/article/release", r::unblockArticle);
    }

    // ---- pins ----

    /** A pin anyone may see, or the viewer's own; refused otherwise. */
    private JsonObject pin(String id, JsonObject viewer) throws ApiError {
        JsonObject pin = Data.first(data.find("pins", p -> String.valueOf(id).equals(str(p, "id"))));
        if (pin == null || intOf(pin, "status") == 3 && (viewer == null || !str(viewer, "user_id").equals(str(pin, "uuid")))) {
            throw ApiError.refused("动态不存在或已删除");
        }
        return pin;
    }

    private JsonObject item(JsonObject pin, JsonObject user) {
        return item(data, pin, user);
    }

    /** A pin as CircleListBean, with the viewer's flags and live counts: every list of pins builds its items here. */
    static JsonObject item(Data data, JsonObject pin, JsonObject user) {
        JsonObject item = pin.deepCopy();
        String id = str(pin, "id");
        item.remove("time");
        if (!item.has("media_info") && pin.has("imgtext")) {
            // feed cards show a picture pin's images as its media
            item.add("media_info", pin.getAsJsonObject("imgtext").getAsJsonArray("imgs").deepCopy());
        }
        item.addProperty("is_collect", data.related(user, "collect", "pin", id) ? 1 : 2);
        item.addProperty("is_thumbsup", data.related(user, "like", "pin", id) ? 1 : 2);
        item.addProperty("is_been_fans", data.related(user, "follow", "user", str(pin, "uuid")) ? 1 : 2);
        item.addProperty("collect_count_total", intOf(pin, "collect_count_total") + data.relationsTo("collect", "pin", id).size());
        item.addProperty("thumbsup_count_total", intOf(pin, "thumbsup_count_total") + data.relationsTo("like", "pin", id).size());
        item.addProperty("comments_count_total", GuideCommentRoutes.commentsOf(data, id, 11).size());
        return item;
    }

    /** Pins that passed review, newest first, less those by authors or pins the viewer blocked. */
    private List<JsonObject> visiblePins(JsonObject user) {
        Set<String> blocked = user == null ? Set.of() : data.find("shields", s -> str(user, "user_id").equals(str(s, "user_id")))
                .stream().map(s -> str(s, "kind") + ":" + str(s, "target")).collect(Collectors.toSet());
        return data.state("pins").stream()
                .filter(p -> intOf(p, "status") != 3)
                .filter(p -> !blocked.contains("author:" + str(p, "uuid")) && !blocked.contains("article:" + str(p, "id")))
                .sorted(Comparator.comparingLong((JsonObject p) -> p.get("time").getAsLong()).reversed())
                .toList();
    }

    private JsonElement page(List<JsonObject> pins, JsonObject user, Call call) {
        return Data.page(pins.stream().map(p -> item(p, user)).toList(), call.page(), Math.max(1, call.getInt("limit", PAGE_SIZE)));
    }

    private JsonElement pinDetail(Call call) throws ApiError {
        JsonObject user = data.user(call);
        JsonObject pin = pin(call.get("id"), user);
        pin.addProperty("view_count_total", intOf(pin, "view_count_total") + 1);
        return item(pin, user);
    }

    private JsonElement recommendList(Call call) throws ApiError {
        JsonObject user = data.user(call);
        return page(visiblePins(user), user, call);
    }

    /** Topics by how many pins they have, with the avatars of the latest authors. */
    private JsonElement hotTopics(Call call) throws ApiError {
        JsonObject user = data.user(call);
        List<JsonObject> pins = visiblePins(user);
        JsonArray list = new JsonArray();
        data.content("circle_topics").stream()
                .sorted(Comparator.comparingLong((JsonObject t) -> pins.stream().filter(p -> str(t, "id").equals(str(p, "topic_id"))).count()).reversed())
                .forEach(t -> {
                    JsonObject topic = new JsonObject();
                    topic.addProperty("id", str(t, "id"));
                    topic.addProperty("title", str(t, "title"));
                    topic.addProperty("img_url", str(t, "img_url"));
                    topic.addProperty("hot", String.valueOf(intOf(t, "views_count")));
                    list.add(topic);
                });
        JsonArray users = new JsonArray();
        pins.stream().map(p -> str(p, "avatar")).distinct().limit(5).forEach(a -> {
            JsonObject avatar = new JsonObject();
            avatar.addProperty("avatar", a);
            users.add(avatar);
        });
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.add("hot_users", users);
        return answer;
    }

    private JsonElement like(Call call) throws ApiError {
        return pinRelation(call, "like", "赞了你的动态");
    }

    private JsonElement collect(Call call) throws ApiError {
        return pinRelation(call, "collect", "收藏了你的动态");
    }

    /** step 1 makes the like/collect, 2 takes it back; the author hears of a new one. */
    private JsonElement pinRelation(Call call, String rel, String says) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject pin = pin(call.get("pins_id"), user);
        int step = call.getInt("step", 0);
        boolean had = data.related(user, rel, "pin", str(pin, "id"));
        data.relate(user, rel, "pin", str(pin, "id"), step);
        if (step == 1 && !had) {
            notify(pin, user, "interaction", says, 7);
        }
        return null;
    }

    /** Only the author deletes a pin; its likes, collects and comments go with it. */
    private JsonElement delete(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String id = call.get("id") != null ? call.get("id") : call.get("pins_id");
        JsonObject pin = pin(id, user);
        if (!str(user, "user_id").equals(str(pin, "uuid"))) {
            throw ApiError.refused("只能删除自己的动态");
        }
        data.state("pins").remove(pin);
        data.state("relations").removeIf(r -> "pin".equals(str(r, "kind")) && id.equals(str(r, "target")));
        data.state("content_comments").removeIf(c -> intOf(c, "module_type") == 11 && id.equals(str(c, "target")));
        return null;
    }

    // ---- people ----

    /** A follow (type 1) or unfollow (2); is_focus_me 1 when the two now follow each other (the screens then show 3). */
    private JsonElement follow(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String other = call.get("to_user_id");
        JsonObject followed = data.userById(other);
        if (followed == null) {
            throw ApiError.refused("用户不存在");
        }
        if (other.equals(str(user, "user_id"))) {
            throw ApiError.refused("不能关注自己");
        }
        boolean had = data.related(user, "follow", "user", other);
        data.relate(user, "follow", "user", other, call.getInt("type", 0));
        if (call.getInt("type", 0) == 1 && !had) {
            JsonObject notice = notice(user, other, "interaction", "关注了你", 8);
            notice.addProperty("action_id", str(user, "user_id"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("is_focus_me", data.related(user, "follow", "user", other)
                && data.related(followed, "follow", "user", str(user, "user_id")) ? 1 : 0);
        return answer;
    }

    /** InfoBean; focus as the app reads it (like is_been_fans): 0 the viewer, 1 followed, 2 not. */
    private JsonElement userInfo(Call call) throws ApiError {
        JsonObject viewer = data.user(call);
        String id = call.get("user_id") != null && !call.get("user_id").isEmpty() ? call.get("user_id")
                : viewer == null ? null : str(viewer, "user_id");
        JsonObject user = id == null ? null : data.userById(id);
        if (user == null) {
            throw ApiError.refused("用户不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("nickname", str(user, "nick_name"));
        info.addProperty("avatar", str(user, "logo"));
        info.addProperty("description", str(user, "individuality_signature"));
        info.addProperty("person_homepage_cover_url", str(user, "person_homepage_cover_url"));
        info.addProperty("myFansNum", data.relationsTo("follow", "user", id).size());
        info.addProperty("myFocusNum", data.relationsOf(user, "follow", "user").size());
        info.addProperty("myTopicNum", data.relationsOf(user, "follow", "topic").size());
        info.addProperty("myDecorateNum", data.relationsOf(user, "follow", "company").size());
        info.addProperty("focus", viewer != null && id.equals(str(viewer, "user_id")) ? 0
                : data.related(viewer, "follow", "user", id) ? 1 : 2);
        return info;
    }

    private JsonObject person(JsonObject user, JsonObject viewer, String idKey) {
        JsonObject item = new JsonObject();
        String id = str(user, "user_id");
        item.addProperty("id", id);
        item.addProperty(idKey, id);
        item.addProperty("nickname", str(user, "nick_name"));
        item.addProperty("avatar", str(user, "logo"));
        item.addProperty("avatar_full_url", str(user, "logo"));
        item.addProperty("avatar_url_full", str(user, "logo"));
        item.addProperty("to_user_fans_num", data.relationsTo("follow", "user", id).size());
        // 3 each follows the other, 1 the viewer follows them, 2 not followed
        boolean follows = data.related(viewer, "follow", "user", id);
        item.addProperty("follow_each_other", follows && viewer != null && data.related(user, "follow", "user", str(viewer, "user_id")) ? 3
                : follows ? 1 : 2);
        return item;
    }

    private JsonObject whose(Call call) throws ApiError {
        JsonObject viewer = data.user(call);
        String id = call.get("user_id");
        if (id == null || id.isEmpty()) {
            return data.requireUser(call);
        }
        JsonObject user = data.userById(id);
        if (user == null) {
            throw ApiError.refused("用户不存在");
        }
        return viewer != null && id.equals(str(viewer, "user_id")) ? viewer : user;
    }

    private JsonElement fans(Call call) throws ApiError {
        JsonObject viewer = data.user(call);
        JsonObject user = whose(call);
        List<JsonObject> items = data.relationsTo("follow", "user", str(user, "user_id")).stream()
                .map(r -> data.userById(str(r, "user_id"))).filter(u -> u != null)
                .map(u -> person(u, viewer, "fans_user_id")).toList();
        return Data.page(items, call.page(), Math.max(1, call.getInt("limit", PAGE_SIZE)));
    }

    private JsonElement followedUsers(Call call) throws ApiError {
        JsonObject viewer = data.user(call);
        JsonObject user = whose(call);
        List<JsonObject> items = data.relationsOf(user, "follow", "user").stream()
                .map(r -> data.userById(str(r, "target"))).filter(u -> u != null)
                .map(u -> person(u, viewer, "focus_user_id")).toList();
        return Data.page(items, call.page(), Math.max(1, call.getInt("limit", PAGE_SIZE)));
    }

    private JsonElement followedTopics(Call call) throws ApiError {
        JsonObject viewer = data.user(call);
        JsonObject user = whose(call);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : data.relationsOf(user, "follow", "topic")) {
            JsonObject topic = topic(str(r, "target"));
            JsonObject item = new JsonObject();
            item.addProperty("id", str(topic, "id"));
            item.addProperty("title", str(topic, "title"));
            item.addProperty("img_url", str(topic, "img_url"));
            item.addProperty("img_full_url", str(topic, "img_url"));
            item.addProperty("from_user_id", str(user, "user_id"));
            item.addProperty("follow_each_other", data.related(viewer, "follow", "topic", str(topic, "id")) ? 1 : 2);
            items.add(item);
        }
        return Data.page(items, call.page(), Math.max(1, call.getInt("limit", PAGE_SIZE)));
    }

    /** The user's own pins, those in or failing review included. */
    private JsonElement myPins(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        List<JsonObject> pins = data.find("pins", p -> str(user, "user_id").equals(str(p, "uuid"))).stream()
                .sorted(Comparator.comparingLong((JsonObject p) -> p.get("time").getAsLong()).reversed()).toList();
        return page(pins, user, call);
    }

    private JsonElement userPins(Call call) throws ApiError {
        JsonObject viewer = data.user(call);
        JsonObject user = whose(call);
        if (viewer == user) {
            return myPins(call);
        }
        return page(visiblePins(viewer).stream().filter(p -> str(user, "user_id").equals(str(p, "uuid"))).toList(), viewer, call);
    }

    private JsonElement likedPins(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        return page(relatedPins(user, "like"), user, call);
    }

    private JsonElement collectedPins(Call call) throws ApiError {
        JsonObject viewer = data.user(call);
        JsonObject user = whose(call);
        return page(relatedPins(user, "collect"), viewer, call);
    }

    /** Visible pins the user liked or collected, latest first. */
    private List<JsonObject> relatedPins(JsonObject user, String rel) {
        List<JsonObject> visible = visiblePins(user);
        List<JsonObject> pins = new ArrayList<>();
        List<JsonObject> relations = new ArrayList<>(data.relationsOf(user, rel, "pin"));
        java.util.Collections.reverse(relations);
        for (JsonObject r : relations) {
            visible.stream().filter(p -> str(r, "target").equals(str(p, "id"))).findFirst().ifPresent(pins::add);
        }
        return pins;
    }

    // ---- topics ----

    private JsonObject topic(String id) throws ApiError {
        JsonObject topic = Data.first(data.content("circle_topics").stream().filter(t -> String.valueOf(id).equals(str(t, "id"))).toList());
        if (topic == null) {
            throw ApiError.refused("话题不存在");
        }
        return topic;
    }

    private JsonElement topicTags(Call call) {
        JsonObject answer = new JsonObject();
        answer.add("tags", Data.array(data.content("circle_topic_tags")));
        return answer;
    }

    /** Topics of one tag (none: all), with their pin counts. */
    private JsonElement topicsOfTag(Call call) {
        String tag = call.get("tag_id");
        List<JsonObject> items = data.content("circle_topics").stream()
                .filter(t -> tag == null || tag.isEmpty() || tag.equals(str(t, "tag_id")))
                .peek(t -> t.addProperty("content_count", data.find("pins", p -> intOf(p, "status") != 3 && str(t, "id").equals(str(p, "topic_id"))).size()))
                .toList();
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    /** A topic's pins; order "hot" by likes, otherwise newest first. */
    private JsonElement topicPins(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String topicId = call.get("topic_id");
        List<JsonObject> pins = new ArrayList<>(visiblePins(user).stream().filter(p -> String.valueOf(topicId).equals(str(p, "topic_id"))).toList());
        if ("hot".equals(call.get("order"))) {
            pins.sort(Comparator.comparingInt((JsonObject p) -> intOf(item(p, user), "thumbsup_count_total")).reversed());
        }
        return page(pins, user, call);
    }

    private JsonElement topicDetail(Call call) throws ApiError {
        JsonObject user = data.user(call);
        JsonObject topic = topic(call.get("id"));
        topic.addProperty("is_like", data.related(user, "follow", "topic", str(topic, "id")) ? 1 : 2);
        return topic;
    }

    /** is_like 1 follows the topic, 2 stops following it. */
    private JsonElement followTopic(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject topic = topic(call.get("id"));
        data.relate(user, "follow", "topic", str(topic, "id"), call.getInt("is_like", 0));
        return null;
    }

    // ---- comments ----

    /** Who wrote what a comment is on: a pin's author, a case's owner; the other modules' content is the editors'. */
    private String authorOf(JsonObject comment) {
        String target = String.valueOf(str(comment, "target"));
        int module = intOf(comment, "module_type");
        JsonObject on = Data.first(module == 11 ? data.find("pins", p -> target.equals(str(p, "id")))
                : module == 7 ? data.content("roomcases").stream().filter(o -> target.equals(str(o, "id"))).toList() : List.of());
        return on == null ? null : str(on, module == 11 ? "uuid" : "owner_uuid");
    }

    /** A comment or reply; is_author marks its writer as the author of what is commented on. */
    private JsonObject said(JsonObject c, JsonObject viewer, String kind, String ownerId) {
        JsonObject author = data.userById(str(c, "from_uuid"));
        JsonObject item = new JsonObject();
        item.addProperty("id", str(c, "id"));
        item.addProperty("content", str(c, "content"));
        item.addProperty("from_uuid", str(c, "from_uuid"));
        item.addProperty("from_nickname", str(author, "nick_name"));
        item.addProperty("from_avatar", str(author, "logo"));
        item.addProperty("publish_time", c.get("time").getAsLong());
        item.addProperty("likes_num", data.relationsTo("like", kind, str(c, "id")).size());
        item.addProperty("is_liked", data.related(viewer, "like", kind, str(c, "id")) ? 1 : 2);
        item.addProperty("is_author", str(c, "from_uuid").equals(ownerId) ? 1 : 0);
        return item;
    }

    private JsonObject comment(JsonObject c, JsonObject viewer) {
        String ownerId = authorOf(c);
        JsonObject item = said(c, viewer, "comment", ownerId);
        JsonArray replies = new JsonArray();
        for (JsonObject r : GuideCommentRoutes.repliesOf(data, str(c, "id"))) {
            JsonObject reply = said(r, viewer, "reply", ownerId);
            reply.addProperty("type", intOf(r, "type"));
            reply.addProperty("to_nickname", str(data.userById(str(r, "to_uuid")), "nick_name"));
            replies.add(reply);
        }
        item.addProperty("reply_num", replies.size());
        item.add("reply_list", replies);
        return item;
    }

    private JsonElement commentPage(Call call) throws ApiError {
        JsonObject user = data.user(call);
        List<JsonObject> items = GuideCommentRoutes.commentsOf(data, call.get("id"), call.getInt("module_type", 0)).stream()
                .map(c -> comment(c, user)).toList();
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    /**
     * A comment (text, photos or both) on one thing of a module; one with neither is refused; the
     * author of a commented pin hears of it.
     */
    private JsonElement commentAdd(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String content = call.get("content") == null ? "" : call.get("content").trim();
        String target = call.get("id");
        int moduleType = call.getInt("module_type", 0);
        JsonArray images = call.body.has("img_url") && call.body.get("img_url").isJsonArray()
                ? call.body.getAsJsonArray("img_url").deepCopy() : new JsonArray();
        if (content.isEmpty() && images.isEmpty()) {
            throw ApiError.badParam("评论内容不能为空");
        }
        if (target == null || target.isEmpty()) {
            throw ApiError.badParam("参数错误");
        }
        JsonObject pin = moduleType == 11 ? pin(target, user) : null;
        JsonObject c = new JsonObject();
        c.addProperty("id", data.newId());
        c.addProperty("module_type", moduleType);
        c.addProperty("target", target);
        c.addProperty("from_uuid", str(user, "user_id"));
        c.addProperty("content", content);
        c.add("img_url", images);
        c.addProperty("time", Data.now());
        data.state("content_comments").add(c);
        if (pin != null) {
            notify(pin, user, "comment", content, 7);
        }
        JsonObject answer = comment(c, user);
        answer.addProperty("comments_count_total", GuideCommentRoutes.commentsOf(data, target, moduleType).size());
        return answer;
    }

    private JsonElement commentLike(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject c = Data.first(data.find("content_comments", x -> String.valueOf(call.get("id")).equals(str(x, "id"))));
        if (c == null) {
            throw ApiError.refused("评论不存在");
        }
        data.relate(user, "like", "comment", str(c, "id"), call.getInt("like_type", 0));
        return null;
    }

    private JsonElement replyLike(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject r = Data.first(data.find("comment_replies", x -> String.valueOf(call.get("id")).equals(str(x, "id"))));
        if (r == null) {
            throw ApiError.refused("回复不存在");
        }
        data.relate(user, "like", "reply", str(r, "id"), call.getInt("like_type", 0));
        return null;
    }

    /** type 1 a comment (with its replies), 2 a reply; only their author deletes them. */
    private JsonElement commentDelete(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String id = String.valueOf(call.get("id"));
        boolean reply = call.getInt("type", 1) == 2;
        JsonObject said = Data.first(data.find(reply ? "comment_replies" : "content_comments", x -> id.equals(str(x, "id"))));
        if (said == null) {
            throw ApiError.refused("评论不存在");
        }
        if (!str(user, "user_id").equals(str(said, "from_uuid"))) {
            throw ApiError.refused("只能删除自己的评论");
        }
        JsonObject c = reply ? Data.first(data.find("content_comments", x -> str(said, "comment_id").equals(str(x, "id")))) : said;
        if (reply) {
            data.state("comment_replies").remove(said);
        } else {
            data.state("content_comments").remove(said);
            data.state("comment_replies").removeIf(r -> id.equals(str(r, "comment_id")));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("comments_count_total", c == null ? 0 : GuideCommentRoutes.commentsOf(data, str(c, "target"), intOf(c, "module_type")).size());
        return answer;
    }

    /** A reply to a comment (type 1) or to a reply (type 2: content_id is the reply's). */
    private JsonElement replyAdd(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String content = call.get("content");
        String to = String.valueOf(call.get("content_id"));
        if (content == null || content.trim().isEmpty()) {
            throw ApiError.badParam("回复内容不能为空");
        }
        JsonObject toReply = call.getInt("type", 1) == 2 ? Data.first(data.find("comment_replies", x -> to.equals(str(x, "id")))) : null;
        JsonObject c = Data.first(data.find("content_comments", x -> (toReply == null ? to : str(toReply, "comment_id")).equals(str(x, "id"))));
        if (c == null) {
            throw ApiError.refused("评论不存在");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", data.newId());
        r.addProperty("comment_id", str(c, "id"));
        r.addProperty("type", call.getInt("type", 1));
        r.addProperty("from_uuid", str(user, "user_id"));
        r.addProperty("to_uuid", str(toReply != null ? toReply : c, "from_uuid"));
        r.addProperty("content", content.trim());
        r.addProperty("time", Data.now());
        data.state("comment_replies").add(r);
        JsonObject answer = said(r, user, "reply", authorOf(c));
        answer.addProperty("type", intOf(r, "type"));
        answer.addProperty("to_nickname", str(data.userById(str(r, "to_uuid")), "nick_name"));
        answer.addProperty("comments_count_total", GuideCommentRoutes.commentsOf(data, str(c, "target"), intOf(c, "module_type")).size());
        return answer;
    }

    // ---- publishing ----

    /** The tags most used on pictures, as HotTagRes. */
    private JsonElement imageTags(Call call) {
        return Data.array(data.content("image_hot_tags"));
    }

    private JsonElement publishPictures(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        if (!call.body.has("imgs") || !call.body.get("imgs").isJsonArray() || call.body.getAsJsonArray("imgs").isEmpty()) {
            throw ApiError.badParam("请选择图片");
        }
        JsonArray imgs = call.body.getAsJsonArray("imgs").deepCopy();
        // each image gets its own id: the detail keys an image's tags by it
        imgs.forEach(img -> img.getAsJsonObject().addProperty("id", Long.parseLong(data.newId())));
        JsonObject pin = newPin(user, call, 1);
        JsonObject first = imgs.get(0).getAsJsonObject();
        JsonObject cover = new JsonObject();
        cover.addProperty("url", str(first, "url"));
        cover.addProperty("width", intOf(first, "width"));
        cover.addProperty("height", intOf(first, "height"));
        cover.addProperty("check_status", 1);
        pin.add("cover_info", cover);
        JsonObject imgtext = new JsonObject();
        imgtext.addProperty("title", str(pin, "title"));
        imgtext.addProperty("content", str(pin, "content"));
        imgtext.add("imgs", imgs);
        pin.add("imgtext", imgtext);
        data.state("pins").add(pin);
        return null;
    }

    private JsonElement publishVideo(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        if (call.get("video_url") == null || call.get("video_url").isEmpty()) {
            throw ApiError.badParam("请选择视频");
        }
        JsonObject pin = newPin(user, call, 2);
        JsonObject cover = new JsonObject();
        cover.addProperty("url", call.get("video_cover_url"));
        cover.addProperty("width", call.getInt("cover_width", 0));
        cover.addProperty("height", call.getInt("cover_height", 0));
        cover.addProperty("check_status", 1);
        pin.add("cover_info", cover);
        JsonArray media = new JsonArray();
        JsonObject video = cover.deepCopy();
        video.addProperty("url", call.get("video_url"));
        media.add(video);
        pin.add("media_info", media);
        data.state("pins").add(pin);
        return null;
    }

    /** A pin by the user in a topic (one that exists, or none); it shows at once. */
    private JsonObject newPin(JsonObject user, Call call, int type) throws ApiError {
        String topicId = call.get("topic_id");
        JsonObject topic = topicId == null || topicId.isEmpty() ? null : topic(topicId);
        JsonObject pin = new JsonObject();
        pin.addProperty("id", data.newId());
        pin.addProperty("uuid", str(user, "user_id"));
        pin.addProperty("nickname", str(user, "nick_name"));
        pin.addProperty("avatar", str(user, "logo"));
        pin.addProperty("title", call.get("title"));
        pin.addProperty("content", call.get("content"));
        pin.addProperty("type", type);
        pin.addProperty("data_type", 1);
        pin.addProperty("status", 1);
        pin.addProperty("topic_id", topic == null ? null : str(topic, "id"));
        pin.addProperty("topic_name", topic == null ? null : str(topic, "title"));
        if (call.getInt("is_show_addr", 0) == 1) {
            pin.addProperty("address", call.get("address"));
        }
        pin.addProperty("city_id", call.get("city_id"));
        pin.add("comments", new JsonArray());
        pin.addProperty("time", Data.now());
        return pin;
    }

    // ---- reports and blocks ----

    /** A report on one thing (module_type, id) with a reason, text and uploaded photos; kept for review. */
    private JsonElement report(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        if (call.get("id") == null || call.get("id").isEmpty()) {
            throw ApiError.badParam("参数错误");
        }
        if (call.getInt("report_type", 0) == 0) {
            throw ApiError.badParam("请选择举报原因");
        }
        JsonObject report = new JsonObject();
        report.addProperty("id", data.newId());
        report.addProperty("user_id", str(user, "user_id"));
        report.addProperty("module_type", call.getInt("module_type", 0));
        report.addProperty("target", call.get("id"));
        report.addProperty("report_type", call.getInt("report_type", 0));
        report.addProperty("content", call.get("content"));
        if (call.body.has("imgs") && call.body.get("imgs").isJsonArray()) {
            report.add("imgs", call.body.get("imgs").deepCopy());
        }
        report.addProperty("time", Data.now());
        data.state("reports").add(report);
        return null;
    }

    private JsonElement blockAuthor(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String author = call.get("author_id");
        if (data.userById(author) == null) {
            throw ApiError.refused("用户不存在");
        }
        if (author.equals(str(user, "user_id"))) {
            throw ApiError.refused("不能屏蔽自己");
        }
        block(user, "author", author);
        return null;
    }

    private JsonElement blockArticle(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String article = call.get("article_id");
        if (article == null || article.isEmpty()) {
            throw ApiError.badParam("参数错误");
        }
        block(user, "article", article);
        return null;
    }

    private void block(JsonObject user, String kind, String target) {
        String id = str(user, "user_id");
        data.state("shields").removeIf(s -> id.equals(str(s, "user_id")) && kind.equals(str(s, "kind")) && target.equals(str(s, "target")));
        JsonObject shield = new JsonObject();
        shield.addProperty("user_id", id);
        shield.addProperty("kind", kind);
        shield.addProperty("target", target);
        shield.addProperty("time", Data.now());
        data.state("shields").add(shield);
    }

    private List<JsonObject> blocks(JsonObject user, String kind) {
        List<JsonObject> blocks = new ArrayList<>(data.find("shields", s -> str(user, "user_id").equals(str(s, "user_id")) && kind.equals(str(s, "kind"))));
        java.util.Collections.reverse(blocks);
        return blocks;
    }

    /** AuthorShield rows, latest first. */
    private JsonElement blockedAuthors(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : blocks(user, "author")) {
            JsonObject author = data.userById(str(s, "target"));
            JsonObject item = new JsonObject();
            item.addProperty("id", str(s, "target"));
            item.addProperty("nick_name", str(author, "nick_name"));
            item.addProperty("logo", str(author, "logo"));
            items.add(item);
        }
        return Data.page(items, Math.max(1, call.getInt("page_current", 1)), PAGE_SIZE);
    }

    /** ArticleShield rows, latest first; a blocked pin or article shows its title, author and cover. */
    private JsonElement blockedArticles(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : blocks(user, "article")) {
            // an article is a pin, a case, an experience or a diary or case article of the guides
            JsonObject pin = Data.first(data.find("pins", p -> str(s, "target").equals(str(p, "id"))));
            for (String list : new String[]{"experiences", "roomcases"}) {
                if (pin == null) {
                    pin = Data.first(data.content(list).stream().filter(a -> str(s, "target").equals(str(a, "id"))).toList());
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", str(s, "target"));
            JsonObject article = Data.first(data.find("articles", a -> str(s, "target").equals(str(a, "id"))));
            if (pin != null) {
                item.addProperty("title", str(pin, "title"));
                item.addProperty("nick_name", str(pin, "nickname"));
                item.addProperty("logo", str(pin, "avatar"));
                item.addProperty("img_url", pin.has("cover_info") ? str(pin.getAsJsonObject("cover_info"), "url") : null);
            } else if (article != null) {
                JsonObject author = data.userById(str(article, "author"));
                JsonArray imgs = article.getAsJsonArray("imgs");
                item.addProperty("title", str(article, "title"));
                item.addProperty("nick_name", author == null ? null : str(author, "nick_name"));
                item.addProperty("logo", author == null ? null : str(author, "logo"));
                item.addProperty("img_url", imgs.isEmpty() ? null : imgs.get(0).getAsString());
            }
            items.add(item);
        }
        return Data.page(items, Math.max(1, call.getInt("page_current", 1)), PAGE_SIZE);
    }

    private JsonElement unblockAuthor(Call call) throws ApiError {
        return unblock(call, "author", call.get("author_id"));
    }

    private JsonElement unblockArticle(Call call) throws ApiError {
        return unblock(call, "article", call.get("article_id"));
    }

    private JsonElement unblock(Call call, String kind, String target) throws ApiError {
        JsonObject user = data.requireUser(call);
        if (!data.state("shields").removeIf(s -> str(user, "user_id").equals(str(s, "user_id")) && kind.equals(str(s, "kind"))
                && String.valueOf(target).equals(str(s, "target")))) {
            throw ApiError.refused("未屏蔽");
        }
        return null;
    }

    // ---- shared ----

    /** The author of a pin hears what another user did to it. */
    private void notify(JsonObject pin, JsonObject by, String kind, String says, int actionType) {
        if (!str(by, "user_id").equals(str(pin, "uuid"))) {
            JsonObject notice = notice(by, str(pin, "uuid"), kind, says, actionType);
            notice.addProperty("description", str(pin, "title"));
            notice.addProperty("media_url", pin.has("cover_info") ? str(pin.getAsJsonObject("cover_info"), "url") : null);
            notice.addProperty("action_id", str(pin, "id"));
        }
    }

    private JsonObject notice(JsonObject by, String forUser, String kind, String says, int actionType) {
        JsonObject notice = new JsonObject();
        notice.addProperty("id", data.newId());
        notice.addProperty("kind", kind);
        notice.addProperty("user_id", forUser);
        notice.addProperty("time", Data.now());
        notice.addProperty("uuid", str(by, "user_id"));
        notice.addProperty("avatar", str(by, "logo"));
        notice.addProperty("nickname", str(by, "nick_name"));
        notice.addProperty("content", says);
        notice.addProperty("action_type", actionType);
        data.state("notices").add(notice);
        return notice;
    }
}
