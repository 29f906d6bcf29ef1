// Stand-in for the app's backend: guides and articles (strategies, the step-by-step guide, the
// budget calculator, VR houses, the style test), with likes and collects kept per user.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static apistub.Data.intOf;
import static apistub.Data.str;

final class GuideRoutes {

    private static final int PAGE_SIZE = 10;

    private final Data data;

    private GuideRoutes(Data data) {
        this.data = data;
    }

    static void register(ApiServer server, Data data) {
        GuideRoutes r = new GuideRoutes(data);
        server.route("GET", "v2/strategy/tags", r::strategyTags);
        server.route("GET", "v2/strategy/all", r::strategyList);
        server.route("GET", "v2/strategy/get", r::strategyDetail);
        server.route("POST", "v2/strategy/like", call -> r.toggle(call, "like", "strategy", "like_type"));
        server.route("POST", "v2/strategy/collect", call -> r.toggle(call, "collect", "strategy", "collect_type"));
        server.route("GET", "v1/zxzn/taglist", r::guideStage);
        server.route("GET", "v1/budget/version/list", r::budgetVersions);
        server.route("POST", "v1/budget/count", r::budgetCount);
        server.route("GET", "v1/vrimg/option", r::vrTypes);
        server.route("GET", "v1/vrimg/list", r::vrList);
        server.route("POST", "v1/vrimg/set_viewnum", r::vrViewed);
        server.route("GET", "v1/game/style/images", r::styleImages);
        server.route("POST", "v1/game/style/styleup", r::styleResult);
        server.route("GET", "v1/picture/taglist", call -> r.styleList(call, "style_pictures"));
        server.route("GET", "v1/room/taglist", call -> r.styleList(call, "style_cases"));
        server.route("GET", "v2/face", r::faces);
        server.route("GET", "v1/article/getarticletags", r::articleTags);
        server.route("GET", "v3/article/getarticlelist", r::articleList);
        server.route("GET", "v3/article/getarticleinfo", r::articleDetail);
        server.route("POST", "v1/article/dolike", call -> r.flip(call, "like", "article"));
        server.route("POST", "v1/article/docollect", call -> r.flip(call, "collect", "article"));
        server.route("GET", "v1/user/mytags", r::myTags);
        server.route("GET", "v1/qiniu/gettoken", r::uploadToken);
        server.route("POST", "v1/user/articleup", r::createArticle);
        server.route("POST", "v1/user/editarticle", r::editArticle);
        server.route("GET", "v1/user/getarticleinfo", r::myArticle);
        server.route("GET", "v2/user/myarticlelist", r::myArticles);
        server.route("GET", "v1/topic/list", r::topicList);
        server.route("GET", "v1/topic/detail", r::topicDetail);
        server.route("POST", "v1/topic/like", call -> r.toggle(call, "like", "topic", "like_type"));
        server.route("GET", "v1/pk/list", r::pkList);
        server.route("GET", "v1/pk/detail", r::pkDetail);
        server.route("POST", "v1/pk/like", call -> r.toggle(call, "like", "pk", "like_type"));
        server.route("POST", "v1/pk/up", r::pkVote);
        server.route("GET", "v1/experience/navigation", r::shelterGuides);
        server.route("GET", "v1/experience/detail", r::shelterDetail);
        server.route("POST", "v1/experience/like", call -> r.toggle(call, "like", "guide", "like_type"));
        server.route("POST", "v1/experience/collect", call -> r.toggle(call, "collect", "guide", "collect_type"));
        server.route("GET", "v1/brand/cate", call -> Data.array(data.content("brand_cates")));
        server.route("GET", "v1/classification/cate", call -> Data.array(data.content("sort_cates")));
        server.route("GET", "v1/brand/list", call -> r.materialList(call, "brands"));
        server.route("GET", "v1/classification/list", call -> r.materialList(call, "sorts"));
        server.route("GET", "v1/brand/detail", call -> r.materialDetail(call, "brands", "brand"));
        server.route("GET", "v1/classification/detail", call -> r.materialDetail(call, "sorts", "sort"));
        server.route("POST", "v1/brand/like", call -> r.toggle(call, "like", "brand", "like_type"));
        server.route("POST", "v1/classification/like", call -> r.toggle(call, "like", "sort", "like_type"));
        server.route("GET", "v2/mycollect/gonglve", r::collectedStrategies);
    }

    // ---- likes and collects: relations {user, rel, kind, target} ----

    /** 1 sets the relation, 2 clears it (the app sends the state it wants). */
    JsonElement toggle(Call call, String rel, String kind, String typeKey) throws ApiError {
        JsonObject user = data.requireUser(call);
        String id = call.get("id");
        if (id == null || id.isEmpty()) {
            throw ApiError.badParam("参数错误");
        }
        int type = call.getInt(typeKey, 0);
        if (type != 1 && type != 2) {
            throw ApiError.badParam("参数错误");
        }
        setRelation(data, user, rel, kind, id, type == 1);
        return null;
    }

    /** Sets or clears one relation of the user. */
    static void setRelation(Data data, JsonObject user, String rel, String kind, String target, boolean on) {
        boolean has = data.related(user, rel, kind, target);
        if (on && !has) {
            JsonObject relation = new JsonObject();
            relation.addProperty("user_id", str(user, "user_id"));
            relation.addProperty("rel", rel);
            relation.addProperty("kind", kind);
            relation.addProperty("target", target);
            relation.addProperty("time", Data.now());
            data.state("relations").add(relation);
        } else if (!on && has) {
            String uid = str(user, "user_id");
            data.state("relations").removeIf(r -> uid.equals(str(r, "user_id")) && rel.equals(str(r, "rel"))
                    && kind.equals(str(r, "kind")) && target.equals(str(r, "target")));
        }
    }

    /** The seed count plus the relations made here. */
    int count(JsonObject item, String field, String rel, String kind) {
        return intOf(item, field) + data.relationsTo(rel, kind, str(item, "id")).size();
    }

    // ---- strategies ----

    private JsonElement strategyTags(Call call) {
        return Data.array(data.content("strategy_tags"));
    }

    JsonObject strategy(String id) {
        return Data.first(data.content("strategies").stream().filter(s -> String.valueOf(id).equals(str(s, "id"))).toList());
    }

    private JsonElement strategyList(Call call) {
        String tag = call.get("tag");
        List<JsonObject> items = data.content("strategies").stream()
                .filter(s -> tag == null || tag.isEmpty() || tag.equals(str(s, "tag")))
                .toList();
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    /** is_likes / is_collect: 1 yes, 2 no. */
    private JsonElement strategyDetail(Call call) throws ApiError {
        JsonObject user = data.user(call);
        JsonObject item = strategy(call.get("id"));
        if (item == null) {
            throw ApiError.refused("攻略不存在");
        }
        String id = str(item, "id");
        item.addProperty("likes", count(item, "likes", "like", "strategy"));
        item.addProperty("collects", count(item, "collects", "collect", "strategy"));
        item.addProperty("is_likes", data.related(user, "like", "strategy", id) ? 1 : 2);
        item.addProperty("is_collect", data.related(user, "collect", "strategy", id) ? 1 : 2);
        item.addProperty("comments_count_total", GuideCommentRoutes.commentsOf(data, id, 9).size());
        return item;
    }

    /** The step-by-step guide: a stage's sub tags, and the strategies filed under one sub tag. */
    private JsonElement guideStage(Call call) {
        int stage = call.getInt("tag", 0);
        String subTag = call.get("sub_tag");
        JsonObject answer = new JsonObject();
        JsonObject found = Data.first(data.content("guide_stages").stream().filter(s -> intOf(s, "stage") == stage).toList());
        answer.add("sub_tag", found == null ? new JsonArray() : found.getAsJsonArray("sub_tag"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : data.content("strategies")) {
            if (intOf(s, "stage") == stage && String.valueOf(subTag).equals(str(s, "sub_tag"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(s, "id"));
                item.addProperty("title", str(s, "title"));
                item.addProperty("images", str(s, "image_path"));
                item.addProperty("views", intOf(s, "views"));
                item.addProperty("collects", count(s, "collects", "collect", "strategy"));
                JsonArray tags = new JsonArray();
                s.getAsJsonArray("tags").forEach(t -> tags.add(str(t.getAsJsonObject(), "tag_name")));
                item.add("tags", tags);
                items.add(item);
            }
        }
        int page = Math.max(1, call.getInt("page", 1));
        JsonObject list = new JsonObject();
        list.add("list", Data.page(items, page, PAGE_SIZE).get("result"));
        answer.add("list", list);
        return answer;
    }

    // ---- budget ----

    private JsonElement budgetVersions(Call call) {
        List<JsonObject> versions = new ArrayList<>();
        for (JsonObject v : data.content("budget_versions")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", intOf(v, "id"));
            item.addProperty("version_name", str(v, "version_name"));
            versions.add(item);
        }
        return Data.array(versions);
    }

    /**
     * The version's price per square metre times the area, plus each kitchen and bathroom, split
     * into parts and groups by the version's rates (in yuan).
     */
    private JsonElement budgetCount(Call call) throws ApiError {
        int versionId = call.getInt("version_id", 0);
        JsonObject version = Data.first(data.content("budget_versions").stream().filter(v -> intOf(v, "id") == versionId).toList());
        if (version == null) {
            throw ApiError.badParam("请选择装修档次");
        }
        BigDecimal area;
        try {
            area = new BigDecimal(String.valueOf(call.get("area")).trim());
        } catch (NumberFormatException e) {
            throw ApiError.badParam("请输入房屋面积");
        }
        if (area.signum() <= 0) {
            throw ApiError.badParam("请输入房屋面积");
        }
        BigDecimal price = BigDecimal.valueOf(intOf(version, "price"));
        BigDecimal total = price.multiply(area)
                .add(BigDecimal.valueOf((long) intOf(version, "kitchen") * Math.max(0, call.getInt("kitchen", 0))))
                .add(BigDecimal.valueOf((long) intOf(version, "bathroom") * Math.max(0, call.getInt("bathroom", 0))))
                .setScale(0, RoundingMode.HALF_UP);
        JsonArray detail = new JsonArray();
        for (JsonElement p : version.getAsJsonArray("parts")) {
            JsonObject part = p.getAsJsonObject();
            BigDecimal partTotal = share(total, intOf(part, "rate"));
            JsonObject d = new JsonObject();
            d.addProperty("cate_name", str(part, "cate_name"));
            d.addProperty("total", partTotal.toPlainString());
            JsonArray groups = new JsonArray();
            for (JsonElement g : part.getAsJsonArray("groups")) {
                JsonObject group = new JsonObject();
                group.addProperty("cate_name", str(g.getAsJsonObject(), "cate_name"));
                group.addProperty("total", share(partTotal, intOf(g.getAsJsonObject(), "rate")).toPlainString());
                group.addProperty("type", intOf(g.getAsJsonObject(), "type"));
                group.add("children", new JsonArray());
                groups.add(group);
            }
            d.add("children", groups);
            detail.add(d);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("version_name", str(version, "version_name"));
        answer.addProperty("expect_total", String.valueOf(call.get("total")));
        answer.addProperty("total", total.toPlainString());
        answer.addProperty("price", total.divide(area, 0, RoundingMode.HALF_UP).toPlainString());
        answer.add("detail", detail);
        return answer;
    }

    private static BigDecimal share(BigDecimal total, int rate) {
        return total.multiply(BigDecimal.valueOf(rate)).divide(BigDecimal.valueOf(100), 0, RoundingMode.HALF_UP);
    }

    // ---- VR houses ----

    private JsonElement vrTypes(Call call) {
        return Data.array(data.content("vr_types"));
    }

    /** Filtered by style (fengge) and layout (huxing); "0" or nothing is any. */
    private JsonElement vrList(Call call) {
        String fengge = call.get("fengge");
        String huxing = call.get("huxing");
        List<JsonObject> items = data.state("vrs").stream()
                .filter(v -> any(fengge) || fengge.equals(str(v, "fengge")))
                .filter(v -> any(huxing) || huxing.equals(str(v, "huxing")))
                .map(JsonObject::deepCopy)
                .toList();
        return Data.page(items, call.page(), Math.max(1, call.getInt("page_size", PAGE_SIZE)));
    }

    private static boolean any(String tag) {
        return tag == null || tag.isEmpty() || "0".equals(tag);
    }

    private JsonElement vrViewed(Call call) throws ApiError {
        String id = call.get("id");
        JsonObject vr = Data.first(data.find("vrs", v -> String.valueOf(id).equals(str(v, "id"))));
        if (vr == null) {
            throw ApiError.refused("VR不存在");
        }
        vr.addProperty("viewnum_show", intOf(vr, "viewnum_show") + 1);
        return null;
    }

    // ---- style test ----

    private JsonElement styleImages(Call call) {
        return Data.array(data.content("style_images"));
    }

    /** The style liked most often (the first of equals); nothing liked is refused. */
    private JsonElement styleResult(Call call) throws ApiError {
        Map<String, Integer> likes = new HashMap<>();
        List<String> order = new ArrayList<>();
        if (call.body.has("images") && call.body.get("images").isJsonArray()) {
            for (JsonElement image : call.body.getAsJsonArray("images")) {
                String style = image.isJsonObject() ? str(image.getAsJsonObject(), "style") : null;
                if (style != null && !style.isEmpty()) {
                    if (!likes.containsKey(style)) {
                        order.add(style);
                    }
                    likes.merge(style, 1, Integer::sum);
                }
            }
        }
        String best = order.stream().max(Comparator.comparingInt(s -> likes.get(s) * 1000 - order.indexOf(s))).orElse(null);
        JsonObject result = Data.first(data.content("style_results").stream().filter(s -> str(s, "style").equals(best)).toList());
        if (result == null) {
            throw ApiError.refused("请至少喜欢一种风格");
        }
        return result;
    }

    private JsonElement styleList(Call call, String name) {
        String tag = call.get("tag");
        return Data.page(data.content(name).stream().filter(p -> String.valueOf(tag).equals(str(p, "tag"))).toList(),
                call.page(), PAGE_SIZE);
    }

    // ---- faces (the header cards of a section) ----

    private JsonElement faces(Call call) {
        int type = call.getInt("type_id", 0);
        return Data.array(data.content("faces").stream().filter(f -> intOf(f, "type_id") == type).toList());
    }

    // ---- articles: experience diaries (category 2) and cases (category 1) ----

    private JsonElement articleTags(Call call) {
        int category = call.getInt("category", 0);
        return Data.array(data.content("article_tags").stream().filter(t -> intOf(t, "category") == category).toList());
    }

    JsonObject article(String id) {
        return Data.first(data.find("articles", a -> String.valueOf(id).equals(str(a, "id"))));
    }

    /** Hidden from a user: articles they blocked, and articles of authors they blocked (state "shields"). */
    boolean blocked(JsonObject user, JsonObject article) {
        return user != null && !data.find("shields", s -> str(user, "user_id").equals(str(s, "user_id"))
                && ("article".equals(str(s, "kind")) && str(article, "id").equals(str(s, "target"))
                || "author".equals(str(s, "kind")) && str(article, "author").equals(str(s, "target")))).isEmpty();
    }

    private static boolean hasTag(JsonObject article, int tag) {
        for (JsonElement t : article.getAsJsonArray("tags")) {
            if (t.getAsInt() == tag) {
                return true;
            }
        }
        return false;
    }

    /** Article list items: is_likes / is_collect 1 yes, 2 no; newest first. */
    private JsonElement articleList(Call call) throws ApiError {
        JsonObject user = data.user(call);
        int category = call.getInt("category", 0);
        int tag = call.getInt("tag", 0);
        List<JsonObject> items = data.state("articles").stream()
                .filter(a -> intOf(a, "category") == category && hasTag(a, tag) && !blocked(user, a))
                .sorted(Comparator.comparingLong((JsonObject a) -> intOf(a, "time")).reversed())
                .map(a -> {
                    JsonObject item = articleBase(a);
                    String id = str(a, "id");
                    item.addProperty("is_likes", data.related(user, "like", "article", id) ? 1 : 2);
                    item.addProperty("is_collect", data.related(user, "collect", "article", id) ? 1 : 2);
                    return item;
                })
                .toList();
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    private JsonObject articleBase(JsonObject a) {
        JsonObject author = data.userById(str(a, "author"));
        JsonObject item = new JsonObject();
        item.addProperty("id", str(a, "id"));
        item.addProperty("title", str(a, "title"));
        item.addProperty("nick_name", author == null ? "" : str(author, "nick_name"));
        item.addProperty("logo", author == null ? "" : str(author, "logo"));
        item.add("imgs", a.getAsJsonArray("imgs").deepCopy());
        return item;
    }

    /** ArticleDetail: is_likes / is_collect 2 yes, 1 no. */
    private JsonElement articleDetail(Call call) throws ApiError {
        JsonObject user = data.user(call);
        JsonObject a = article(call.get("id"));
        if (a == null || blocked(user, a)) {
            throw ApiError.refused("文章不存在");
        }
        String id = str(a, "id");
        a.addProperty("views", intOf(a, "views") + 1);
        JsonObject item = articleBase(a);
        item.addProperty("content", str(a, "content"));
        item.addProperty("author", str(a, "author"));
        JsonArray tags = new JsonArray();
        for (JsonObject t : data.content("article_tags")) {
            if (intOf(t, "category") == intOf(a, "category") && hasTag(a, intOf(t, "categoryNo"))) {
                tags.add(str(t, "categoryName"));
            }
        }
        item.add("tags", tags);
        item.addProperty("views", intOf(a, "views"));
        item.addProperty("comment_count", GuideCommentRoutes.commentsOf(data, id, 1).size());
        item.addProperty("likes", count(a, "likes", "like", "article"));
        item.addProperty("collect", count(a, "collects", "collect", "article"));
        item.addProperty("is_likes", data.related(user, "like", "article", id) ? 2 : 1);
        item.addProperty("is_collect", data.related(user, "collect", "article", id) ? 2 : 1);
        return item;
    }

    /** Likes and collects that only name the item: each call turns the relation over. */
    private JsonElement flip(Call call, String rel, String kind) throws ApiError {
        JsonObject user = data.requireUser(call);
        String id = call.get("id");
        if (article(id) == null) {
            throw ApiError.refused("文章不存在");
        }
        setRelation(data, user, rel, kind, id, !data.related(user, rel, kind, id));
        return null;
    }

    // ---- writing a diary ----

    private JsonElement myTags(Call call) {
        return Data.listResult(data.content("my_tags"));
    }

    /** An upload token: here the address the Qiniu stand-in puts a file to, under its key, to be served from. */
    private JsonElement uploadToken(Call call) throws ApiError {
        data.requireUser(call);
        return new com.google.gson.JsonPrimitive("{base}/img/");
    }

    private void fillArticle(JsonObject article, Call call) throws ApiError {
        String title = call.get("title");
        String content = call.get("content");
        if (title == null || title.trim().isEmpty()) {
            throw ApiError.badParam("请输入标题");
        }
        if (content == null || content.trim().isEmpty()) {
            throw ApiError.badParam("请输入内容");
        }
        JsonArray tags = new JsonArray();
        tags.add(21);
        if (call.body.has("tags") && call.body.get("tags").isJsonArray()) {
            call.body.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsInt()));
        }
        article.addProperty("title", title.trim());
        article.addProperty("content", content.trim());
        article.add("tags", tags);
        article.add("imgs", call.body.has("imgs") && call.body.get("imgs").isJsonArray()
                ? call.body.getAsJsonArray("imgs").deepCopy() : new JsonArray());
    }

    private JsonElement createArticle(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject article = new JsonObject();
        fillArticle(article, call);
        article.addProperty("id", data.newId());
        article.addProperty("category", 2);
        article.addProperty("author", str(user, "user_id"));
        article.addProperty("time", Data.now());
        data.state("articles").add(article);
        return null;
    }

    private JsonObject ownArticle(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject article = article(call.get("id"));
        if (article == null || !str(user, "user_id").equals(str(article, "author"))) {
            throw ApiError.refused("文章不存在");
        }
        return article;
    }

    private JsonElement editArticle(Call call) throws ApiError {
        fillArticle(ownArticle(call), call);
        return null;
    }

    /** Experience: the diary as its author edits it (tags as Category). */
    private JsonElement myArticle(Call call) throws ApiError {
        JsonObject a = ownArticle(call);
        JsonObject item = new JsonObject();
        item.addProperty("id", str(a, "id"));
        item.addProperty("title", str(a, "title"));
        item.addProperty("content", str(a, "content"));
        item.add("imgs", a.getAsJsonArray("imgs").deepCopy());
        JsonArray tags = new JsonArray();
        for (JsonObject t : data.content("my_tags")) {
            if (hasTag(a, intOf(t, "categoryNo"))) {
                tags.add(intOf(t, "categoryNo"));
            }
        }
        item.add("tags", tags);
        return item;
    }

    private JsonElement myArticles(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        List<JsonObject> items = data.state("articles").stream()
                .filter(a -> str(user, "user_id").equals(str(a, "author")))
                .sorted(Comparator.comparingLong((JsonObject a) -> intOf(a, "time")).reversed())
                .map(a -> {
                    JsonObject item = articleBase(a);
                    item.addProperty("views", intOf(a, "views"));
                    item.addProperty("reply_num", GuideCommentRoutes.commentsOf(data, str(a, "id"), 1).size());
                    return item;
                })
                .toList();
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    // ---- hot topics and PK debates ----

    private JsonElement topicList(Call call) {
        return Data.page(data.state("topics").stream().map(JsonObject::deepCopy).toList(),
                Math.max(1, call.getInt("page_current", 1)), PAGE_SIZE);
    }

    /** HotTopicDetail: is_likes 2 yes. */
    private JsonElement topicDetail(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String id = call.get("id");
        JsonObject topic = Data.first(data.find("topics", t -> String.valueOf(id).equals(str(t, "id"))));
        if (topic == null) {
            throw ApiError.refused("话题不存在");
        }
        topic.addProperty("views", intOf(topic, "views") + 1);
        JsonObject item = topic.deepCopy();
        item.addProperty("likes", count(topic, "likes", "like", "topic"));
        item.addProperty("is_likes", data.related(user, "like", "topic", id) ? 2 : 1);
        item.addProperty("comment_count", GuideCommentRoutes.commentsOf(data, id, 4).size());
        return item;
    }

    /** A PK as the user sees it: votes, the side they chose (up_production 1, 2 or 0). */
    private JsonObject pk(JsonObject pk, JsonObject user) {
        String id = str(pk, "id");
        JsonObject item = pk.deepCopy();
        item.addProperty("first_up", intOf(pk, "first_up") + data.relationsTo("vote1", "pk", id).size());
        item.addProperty("second_up", intOf(pk, "second_up") + data.relationsTo("vote2", "pk", id).size());
        item.addProperty("up_production", data.related(user, "vote1", "pk", id) ? 1 : data.related(user, "vote2", "pk", id) ? 2 : 0);
        item.addProperty("comments", GuideCommentRoutes.commentsOf(data, id, 5).size());
        item.addProperty("likes", count(pk, "likes", "like", "pk"));
        item.addProperty("is_likes", data.related(user, "like", "pk", id) ? 2 : 1);
        return item;
    }

    private JsonElement pkList(Call call) throws ApiError {
        JsonObject user = data.user(call);
        return Data.page(data.state("pks").stream().map(p -> pk(p, user)).toList(),
                Math.max(1, call.getInt("page_current", 1)), PAGE_SIZE);
    }

    private JsonObject pkOf(String id) throws ApiError {
        JsonObject pk = Data.first(data.find("pks", p -> String.valueOf(id).equals(str(p, "id"))));
        if (pk == null) {
            throw ApiError.refused("PK不存在");
        }
        return pk;
    }

    private JsonElement pkDetail(Call call) throws ApiError {
        JsonObject pk = pkOf(call.get("id"));
        pk.addProperty("views", intOf(pk, "views") + 1);
        return pk(pk, data.user(call));
    }

    /** up_type 1 or 2 votes for that side (leaving the other); -1 or -2 takes the vote back. */
    private JsonElement pkVote(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String id = str(pkOf(call.get("id")), "id");
        int type = call.getInt("up_type", 0);
        if (type == 0 || Math.abs(type) > 2) {
            throw ApiError.badParam("参数错误");
        }
        if (type > 0) {
            setRelation(data, user, "vote" + (3 - type), "pk", id, false);
        }
        setRelation(data, user, "vote" + Math.abs(type), "pk", id, type > 0);
        return null;
    }

    // ---- "hide the flaws" and pitfall guides ----

    private JsonElement shelterGuides(Call call) {
        JsonObject answer = new JsonObject();
        answer.add("list", Data.array(data.content("shelter_guides")));
        answer.addProperty("views", data.state("guide_views").size());
        return answer;
    }

    /** ShelterGuideDetailRes: is_likes / is_collect 2 yes. */
    private JsonElement shelterDetail(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String id = call.get("id");
        JsonObject guide = Data.first(data.content("shelter_details").stream().filter(g -> String.valueOf(id).equals(str(g, "id"))).toList());
        if (guide == null) {
            throw ApiError.refused("指南不存在");
        }
        data.state("guide_views").add(guide.deepCopy());
        guide.addProperty("likes", count(guide, "likes", "like", "guide"));
        guide.addProperty("collect", count(guide, "collect", "collect", "guide"));
        guide.addProperty("is_likes", data.related(user, "like", "guide", id) ? 2 : 1);
        guide.addProperty("is_collect", data.related(user, "collect", "guide", id) ? 2 : 1);
        return guide;
    }

    // ---- the material guide: brands and material sorts ----

    private JsonElement materialList(Call call, String name) {
        String cate = call.get("cate_id");
        List<JsonObject> items = data.content(name).stream()
                .filter(m -> cate == null || cate.isEmpty() || cate.equals(str(m, "cate_id")))
                .toList();
        return Data.page(items, Math.max(1, call.getInt("page_current", 1)), PAGE_SIZE);
    }

    /** BrandDetail / SortDetail: is_likes 2 yes. */
    private JsonElement materialDetail(Call call, String name, String kind) throws ApiError {
        JsonObject user = data.user(call);
        String id = call.get("id");
        JsonObject item = Data.first(data.content(name).stream().filter(m -> String.valueOf(id).equals(str(m, "id"))).toList());
        if (item == null) {
            throw ApiError.refused("内容不存在");
        }
        item.addProperty("likes", count(item, "likes", "like", kind));
        item.addProperty("is_likes", data.related(user, "like", kind, id) ? 2 : 1);
        item.addProperty("is_collect", 1);
        return item;
    }

    // ---- my collections ----

    /** StrategyCollection: the strategies the user collected, latest first. */
    private JsonElement collectedStrategies(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        List<JsonObject> relations = new ArrayList<>(data.relationsOf(user, "collect", "strategy"));
        java.util.Collections.reverse(relations);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : relations) {
            JsonObject s = strategy(str(r, "target"));
            if (s != null) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(s, "id"));
                item.addProperty("title", str(s, "title"));
                item.addProperty("images", str(s, "image_path"));
                StringBuilder tags = new StringBuilder();
                s.getAsJsonArray("tags").forEach(t -> tags.append(tags.length() == 0 ? "" : " ").append(str(t.getAsJsonObject(), "tag_name")));
                item.addProperty("tags", tags.toString());
                items.add(item);
            }
        }
        return Data.page(items, call.page(), PAGE_SIZE);
    }
}
