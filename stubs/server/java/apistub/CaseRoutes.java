// Stand-in for the app's backend: featured room cases, pictures and videos, and the likes and
// collects made on them (comments: CircleRoutes and GuideCommentRoutes; the video pins' likes,
// collects and follows: CircleRoutes).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static apistub.Data.intOf;
import static apistub.Data.str;

/**
 * Each handler is bound as a method reference in register, and ApiServer.serve runs it while
 * holding the data lock, so a handler's reads of data and its later writes are never interleaved
 * with another request's.
 */
final class CaseRoutes {

    /**
     * Items per page for every paged answer here except pinVideos, which takes the caller's limit
     * and uses this only as its default.
     */
    private static final int PAGE_SIZE = 10;

    private final Data data;

    private CaseRoutes(Data data) {
        this.data = data;
    }

    /**
     * Keys are "METHOD path" without a leading slash, which is the form ApiServer.serve reduces
     * each request path to; a request with the other method (a GET to v2/picture/like) finds no
     * handler and gets a 404. One CaseRoutes instance serves every route.
     */
    static void register(ApiServer server, Data data) {
        CaseRoutes r = new CaseRoutes(data);
        server.route("GET", "v1/roomcase/tags", r::caseTags);
        server.route("GET", "v1/roomcase/getlist", r::caseList);
        server.route("GET", "v1/roomcase/detail", r::caseDetail);
        server.route("GET", "v1/roomcase/do_like", r::caseLike);
        server.route("GET", "v1/roomcase/do_collect", r::caseCollect);
        server.route("GET", "v1/roomcase/change_shares", r::caseShare);
        server.route("POST", "v1/roomcase/sheji_fb", r::designRequest);
        server.route("GET", "v1/mycollect/roomcase", r::collectedCases);
        server.route("GET", "v2/mycollect/meitu", r::collectedPictures);
        server.route("GET", "v2/picture/tag", r::pictureTags);
        server.route("GET", "v4/picture/getlist", r::pictureList);
        server.route("GET", "v5/picture/getdetail", r::pictureDetail);
        server.route("GET", "v3/picture/getdetail", r::pictureOld);
        server.route("GET", "v2/picture/recommendlist", r::pictureRelated);
        server.route("POST", "v2/picture/like", r::pictureLike);
        server.route("POST", "v2/picture/collect", r::pictureCollect);
        server.route("GET", "v1/recommend/find", r::recommendFind);
        server.route("GET", "v1/recommend/detail", r::recommendDetail);
        server.route("GET", "v1/recommend/picturelist", r::recommendPictures);
        server.route("GET", "v2/vedio/tags", r::videoTags);
        server.route("GET", "v2/vedio/list", r::videoList);
        // practical answers exactly as list does, through the same handler and the same tag
        // filter.
        server.route("GET", "v2/vedio/practical", r::videoList);
        server.route("GET", "v2/vedio/detail", r::videoDetail);
        server.route("GET", "v2/vedio/recommendvideo", r::videoRelated);
        server.route("GET", "v2/vedio/recommend_strategy", r::videoStrategies);
        server.route("POST", "v2/vedio/like", r::videoLike);
        server.route("POST", "v2/vedio/collect", r::videoCollect);
        server.route("GET", "v1/pins/videolist", r::pinVideos);
        server.route("POST", "v1/tencent/video/token", r::videoUploadToken);
    }

    // ---- featured cases ----

    private JsonElement caseTags(Call call) {
        // All case tags at once, as a bare array rather than a page.
        return Data.array(data.content("roomcase_tags"));
    }

    /** Cases carrying every tag asked for ("11,21"); no tag lists them all. */
    private JsonElement caseList(Call call) {
        String tag = call.get("tag");
        // An absent or empty tag gives an empty wanted list, which containsAll accepts for every
        // case; "11,21" becomes ["11", "21"], and the parts are not trimmed.
        List<String> wanted = tag == null || tag.isEmpty() ? List.of() : Arrays.asList(tag.split(","));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : data.content("roomcases")) {
            List<String> tags = new ArrayList<>();
            // Tag ids are compared as text, so a seed tag 11 stored as a JSON number still matches
            // "11"; a case tagged [11, 21, 35] passes "11,21" but not "11,40".
            c.getAsJsonArray("tag_ids").forEach(t -> tags.add(t.getAsString()));
            if (tags.containsAll(wanted)) {
                items.add(caseItem(c));
            }
        }
        // Matches stay in seed order and are then cut to the page asked for, which Call.page keeps
        // at 1 or more.
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    /** A case as the app's FeaturedCaseBean list item. */
    private static JsonObject caseItem(JsonObject c) {
        // Only the list fields are copied over, so tag_ids, owner_uuid, company_id and the counts
        // stay out of list items; Gson's add puts each element in as it is, without a deep copy.
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "title", "owner_name", "owner_logo", "tag_info"}) {
            item.add(key, c.get(key));
        }
        item.add("imgs", c.get("imgs"));
        return item;
    }

    /** The ids of what the user collected of one kind, latest first. */
    private List<String> collected(JsonObject user, String kind) {
        List<String> ids = new ArrayList<>();
        // Inserting each id at index 0 reverses the order relationsOf gives, so [a, b, c] comes
        // out as [c, b, a].
        data.relationsOf(user, "collect", kind).forEach(r -> ids.add(0, str(r, "target")));
        return ids;
    }

    /** FeaturedCaseBean: the cases the user collected, latest first. */
    private JsonElement collectedCases(Call call) throws ApiError {
        // Login is required: without one the whole list is refused before any lookup.
        JsonObject user = data.requireUser(call);
        List<JsonObject> items = new ArrayList<>();
        for (String id : collected(user, "roomcase")) {
            // An id whose case is no longer in content is skipped, so a page can hold fewer items
            // than the user has collects; every id scans the whole case list.
            data.content("roomcases").stream().filter(c -> str(c, "id").equals(id)).findFirst().ifPresent(c -> items.add(caseItem(c)));
        }
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    /** PictureCollection: the pictures the user collected, latest first, each with the owner of its case. */
    private JsonElement collectedPictures(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        List<JsonObject> items = new ArrayList<>();
        for (String id : collected(user, "picture")) {
            data.content("pictures").stream().filter(p -> str(p, "id").equals(id)).findFirst().ifPresent(p -> {
                JsonObject item = pictureItem(p, user);
                // The owner's nick_name and logo come from the case whose id equals the picture's
                // case_id; a picture with no such case is still listed, just without them.
                data.content("roomcases").stream().filter(c -> str(c, "id").equals(str(p, "case_id"))).findFirst().ifPresent(c -> {
                    item.addProperty("nick_name", str(c, "owner_name"));
                    item.addProperty("logo", str(c, "owner_logo"));
                });
                items.add(item);
            });
        }
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    private JsonObject roomCase(String id) throws ApiError {
        JsonObject found = Data.first(data.content("roomcases").stream().filter(c -> str(c, "id").equals(id)).toList());
        // An unknown id becomes ApiError.refused, so the app gets error_code 1000002 with this
        // message in a normal 200 answer, not a 404.
        if (found == null) {
            throw ApiError.refused("案例不存在");
        }
        return found;
    }

    /** The case with the viewer's like, collect and follow flags (1 yes, 2 no) and live counts. */
    private JsonElement caseDetail(Call call) throws ApiError {
        // user rather than requireUser, so the detail is not refused to a caller without a login;
        // the flags below are worked out for whatever user returns.
        JsonObject user = data.user(call);
        JsonObject c = roomCase(call.get("id"));
        String id = str(c, "id");
        // The list-only fields are dropped so the detail answer carries neither.
        c.remove("tag_ids");
        c.remove("imgs");
        // Counts add the seed's base number to the relations made since: seed likes 12 and three
        // users' likes give likes 15; collects work the same way.
        c.addProperty("likes", intOf(c, "likes") + data.relationsTo("like", "roomcase", id).size());
        c.addProperty("collects", intOf(c, "collects") + data.relationsTo("collect", "roomcase", id).size());
        c.addProperty("is_like", data.related(user, "like", "roomcase", id) ? 1 : 2);
        c.addProperty("is_collect", data.related(user, "collect", "roomcase", id) ? 1 : 2);
        // The owner is followed as a "user" target under owner_uuid, the same kind and key pinItem
        // checks for a pin's author.
        c.addProperty("is_been_fans", data.related(user, "follow", "user", str(c, "owner_uuid")) ? 1 : 2);
        // Comments are counted through GuideCommentRoutes by target id and a type number: 7 for
        // cases here, 8 for pictures and 11 for pins further down.
        c.addProperty("comments_count_total", GuideCommentRoutes.commentsOf(data, id, 7).size());
        JsonObject company = Data.first(data.content("companies").stream()
                .filter(o -> str(o, "id").equals(str(c, "company_id"))).toList());
        // With no company whose id matches the case's company_id the answer simply has no
        // company_info.
        if (company != null) {
            JsonObject info = new JsonObject();
            // The company record is renamed to the app's fields: name goes out as jc, like_count
            // as likes_count, team_count as designer_count; star is passed as its JSON element,
            // keeping its type.
            info.addProperty("id", intOf(company, "id"));
            info.addProperty("jc", str(company, "name"));
            info.addProperty("logo", str(company, "logo"));
            info.add("star", company.get("star"));
            info.addProperty("positive_rate", str(company, "positive_rate"));
            info.addProperty("likes_count", intOf(company, "like_count"));
            info.addProperty("case_count", intOf(company, "case_count"));
            info.addProperty("designer_count", intOf(company, "team_count"));
            c.add("company_info", info);
        }
        return c;
    }

    /** like_type 1 likes, 2 takes the like back. */
    private JsonElement caseLike(Call call) throws ApiError {
        // The login check comes before the lookup, so a logged-out like of an unknown case answers
        // "not logged in" rather than the refusal.
        JsonObject user = data.requireUser(call);
        String id = str(roomCase(call.get("case_id")), "id");
        // The id passed is the one stored in the record; an absent or non-numeric like_type
        // reaches relate as 0, and "1.0" as 1 through getInt's parse.
        data.relate(user, "like", "roomcase", id, call.getInt("like_type", 0));
        return null;
    }

    /** collect_type 1 collects, 2 takes it back. */
    private JsonElement caseCollect(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        String id = str(roomCase(call.get("case_id")), "id");
        // Same order and fallback as caseLike, with collect_type in place of like_type.
        data.relate(user, "collect", "roomcase", id, call.getInt("collect_type", 0));
        return null;
    }

    /**
     * No login is needed; the id is checked first, so an unknown case records nothing, while each
     * share of a known one appends its own record and repeats are all kept.
     */
    private JsonElement caseShare(Call call) throws ApiError {
        String id = str(roomCase(call.get("id")), "id");
        JsonObject share = new JsonObject();
        share.addProperty("kind", "roomcase");
        share.addProperty("target", id);
        data.state("shares").add(share);
        return null;
    }

    // ---- "I want this look": the request for a design (the home and its choices are MyRoutes') ----

    /** Every field but the district is needed, and the phone must be a mobile number. */
    private JsonElement designRequest(Call call) throws ApiError {
        // qx is stored as sent, null included, since it is the one field left out of the check
        // below.
        JsonObject user = data.requireUser(call);
        JsonObject request = new JsonObject();
        request.addProperty("qx", call.get("qx"));
        // The first field that is absent or empty ends the call, so nothing is stored unless all
        // nine are given.
        for (String key : new String[]{"sf", "cs", "huxing", "mianji", "start", "fangshi", "fengge", "yusuan", "tel"}) {
            String value = call.get(key);
            if (value == null || value.isEmpty()) {
                throw ApiError.badParam("请填写完整信息");
            }
            request.addProperty(key, value);
        }
        // Runs after the loop, so tel is known to be non-empty here; exactly eleven digits
        // starting with 1 pass, so 12345678901 does and a ten-digit or dashed number does not.
        if (!call.get("tel").matches("1\\d{10}")) {
            throw ApiError.badParam("手机号码格式错误");
        }
        // source is optional and stored as sent; user_id ties the request to the logged-in user.
        request.addProperty("source", call.get("source"));
        request.addProperty("user_id", str(user, "user_id"));
        data.state("design_requests").add(request);
        return null;
    }

    // ---- pictures: content pictures {id, title, tag_ids, tag_info, recommend_id, case_id, likes, collects, imgs} ----

    private JsonElement pictureTags(Call call) {
        // All picture tags at once, as a bare array rather than a page.
        return Data.array(data.content("picture_tags"));
    }

    /** Pictures carrying every tag asked for, newest first. */
    private List<JsonObject> picturesTagged(String tag) {
        // Same parsing and text comparison of tags as caseList.
        List<String> wanted = tag == null || tag.isEmpty() ? List.of() : Arrays.asList(tag.split(","));
        return data.content("pictures").stream()
                .filter(p -> {
                    List<String> tags = new ArrayList<>();
                    p.getAsJsonArray("tag_ids").forEach(t -> tags.add(t.getAsString()));
                    return tags.containsAll(wanted);
                })
                .sorted(Comparator.comparingLong((JsonObject p) -> p.get("time").getAsLong()).reversed())
                .toList();
    }

    /** A picture as the app's Picture bean, with the viewer's flags (1 yes, 2 no). */
    private JsonObject pictureItem(JsonObject p, JsonObject user) {
        String id = str(p, "id");
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("title", str(p, "title"));
        // img_num and img_url both read the images array, and get(0) needs at least one image in
        // it.
        item.addProperty("img_num", p.getAsJsonArray("imgs").size());
        item.add("imgs", p.get("imgs"));
        item.addProperty("img_url", str(p.getAsJsonArray("imgs").get(0).getAsJsonObject(), "img_url"));
        // The keyword fields are added only when recommend_id names a known keyword; otherwise the
        // item has none of them.
        JsonObject recommend = recommend(str(p, "recommend_id"));
        if (recommend != null) {
            item.addProperty("recommend_id", str(recommend, "id"));
            item.addProperty("recommend_name", str(recommend, "name"));
            item.addProperty("recommend_description", str(recommend, "description"));
        }
        item.addProperty("is_like", data.related(user, "like", "picture", id) ? 1 : 2);
        item.addProperty("is_collect", data.related(user, "collect", "picture", id) ? 1 : 2);
        return item;
    }

    private JsonElement pictureList(Call call) throws ApiError {
        // Viewing is open to any caller, only the flags depend on the user; the order is
        // picturesTagged's, newest first.
        JsonObject user = data.user(call);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : picturesTagged(call.get("tag"))) {
            items.add(pictureItem(p, user));
        }
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    private JsonObject picture(String id) throws ApiError {
        JsonObject found = Data.first(data.content("pictures").stream().filter(p -> str(p, "id").equals(id)).toList());
        if (found == null) {
            throw ApiError.refused("图片不存在");
        }
        return found;
    }

    /**
     * One picture with counts, flags and its neighbours in the list it was opened from: the
     * picture library with its tags (pic_from 1), a keyword's pictures (recommend_id), or none.
     */
    private JsonElement pictureDetail(Call call) throws ApiError {
        JsonObject user = data.user(call);
        JsonObject p = picture(call.get("picture_id"));
        String id = str(p, "id");
        JsonObject detail = pictureItem(p, user);
        detail.addProperty("tag_info", str(p, "tag_info"));
        detail.addProperty("case_id", str(p, "case_id"));
        detail.addProperty("likes", intOf(p, "likes") + data.relationsTo("like", "picture", id).size());
        detail.addProperty("collects", intOf(p, "collects") + data.relationsTo("collect", "picture", id).size());
        detail.addProperty("comments_count_total", GuideCommentRoutes.commentsOf(data, id, 8).size());
        List<JsonObject> around = List.of();
        // recommend_id wins over pic_from: the keyword's pictures come in content order without
        // sorting, while pic_from 1 uses the tag-filtered newest-first list.
        String recommendId = call.get("recommend_id");
        if (recommendId != null && !recommendId.isEmpty()) {
            around = data.content("pictures").stream().filter(o -> recommendId.equals(str(o, "recommend_id"))).toList();
        } else if (call.getInt("pic_from", 0) == 1) {
            around = picturesTagged(call.get("tag"));
        }
        // For the list [a, b, c] and id b, previous is a and next is c; the first gets no
        // previous, the last no next, and a picture not in the list gets neither.
        for (int i = 0; i < around.size(); i++) {
            if (str(around.get(i), "id").equals(id)) {
                if (i > 0) {
                    detail.add("previous", neighbour(around.get(i - 1)));
                }
                if (i < around.size() - 1) {
                    detail.add("next", neighbour(around.get(i + 1)));
                }
            }
        }
        return detail;
    }

    /**
     * Width and height go out as text here, while recommendPicture answers them as numbers.
     */
    private static JsonObject neighbour(JsonObject p) {
        JsonObject first = p.getAsJsonArray("imgs").get(0).getAsJsonObject();
        JsonObject item = new JsonObject();
        item.addProperty("id", str(p, "id"));
        item.addProperty("img_url", str(first, "img_url"));
        item.addProperty("img_width", str(first, "img_width"));
        item.addProperty("img_height", str(first, "img_height"));
        return item;
    }

    /**
     * The older detail endpoint answers only the list item: no counts, tag_info, case_id or
     * neighbours.
     */
    private JsonElement pictureOld(Call call) throws ApiError {
        return pictureItem(picture(call.get("picture_id")), data.user(call));
    }

    /** Pictures sharing a tag with this one, the nearest first. */
    private JsonElement pictureRelated(Call call) throws ApiError {
        JsonObject user = data.user(call);
        JsonObject p = picture(call.get("pic_id"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject other : data.content("pictures")) {
            boolean shared = false;
            for (JsonElement t : other.getAsJsonArray("tag_ids")) {
                // JsonArray.contains compares elements with equals, so a tag 11 and a tag "11" do
                // not count as shared here, unlike the text comparison in picturesTagged.
                shared |= p.getAsJsonArray("tag_ids").contains(t);
            }
            // The picture itself is left out; the others keep content order.
            if (shared && !str(other, "id").equals(str(p, "id"))) {
                items.add(pictureItem(other, user));
            }
        }
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    private JsonElement pictureLike(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        // requireUser runs first, then the picture is checked; like_type falls back to 0 as in
        // caseLike.
        data.relate(user, "like", "picture", str(picture(call.get("id")), "id"), call.getInt("like_type", 0));
        return null;
    }

    private JsonElement pictureCollect(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        data.relate(user, "collect", "picture", str(picture(call.get("id")), "id"), call.getInt("collect_type", 0));
        return null;
    }

    // ---- keywords (recommends) that gather pictures ----

    private JsonObject recommend(String id) {
        // Null for an unknown or absent id; pictureItem then adds no keyword fields, and the two
        // keyword endpoints refuse.
        return Data.first(data.content("picture_recommends").stream().filter(r -> str(r, "id").equals(id)).toList());
    }

    /** Each keyword with its pictures. */
    private JsonElement recommendFind(Call call) {
        List<JsonObject> items = new ArrayList<>();
        // Data.page pages the keywords; each keyword's child holds all of its pictures in content
        // order, uncut.
        for (JsonObject r : data.content("picture_recommends")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(r, "id"));
            item.addProperty("name", str(r, "name"));
            JsonArray child = new JsonArray();
            for (JsonObject p : data.content("pictures")) {
                if (str(r, "id").equals(str(p, "recommend_id"))) {
                    child.add(recommendPicture(p));
                }
            }
            item.add("child", child);
            items.add(item);
        }
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    private static JsonObject recommendPicture(JsonObject p) {
        JsonObject first = p.getAsJsonArray("imgs").get(0).getAsJsonObject();
        JsonObject item = new JsonObject();
        item.addProperty("id", str(p, "id"));
        item.addProperty("title", str(p, "title"));
        item.addProperty("img_url", str(first, "img_url"));
        // Sizes are read with intOf and answered as numbers.
        item.addProperty("img_width", intOf(first, "img_width"));
        item.addProperty("img_height", intOf(first, "img_height"));
        item.addProperty("img_num", p.getAsJsonArray("imgs").size());
        return item;
    }

    private JsonElement recommendDetail(Call call) throws ApiError {
        JsonObject r = recommend(call.get("id"));
        if (r == null) {
            throw ApiError.refused("内容不存在");
        }
        return r;
    }

    /** A keyword's pictures: type 1 the most liked first, type 2 the newest first. */
    private JsonElement recommendPictures(Call call) throws ApiError {
        String id = call.get("id");
        if (recommend(id) == null) {
            throw ApiError.refused("内容不存在");
        }
        // type defaults to 1, and any value but 2 ranks by likes, seed count plus like relations:
        // a picture at 5 + 2 = 7 comes before one at 6 + 0 = 6. The reversal below makes both
        // orders descending.
        Comparator<JsonObject> order = call.getInt("type", 1) == 2
                ? Comparator.comparingLong((JsonObject p) -> p.get("time").getAsLong())
                : Comparator.comparingInt((JsonObject p) -> intOf(p, "likes") + data.relationsTo("like", "picture", str(p, "id")).size());
        List<JsonObject> items = data.content("pictures").stream()
                .filter(p -> id.equals(str(p, "recommend_id")))
                .sorted(order.reversed())
                .map(CaseRoutes::recommendPicture)
                .toList();
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    // ---- decoration videos: content videos {vedio_id, title, tag, ..., strategies} ----

    private JsonElement videoTags(Call call) {
        JsonArray tags = new JsonArray();
        for (JsonObject t : data.content("video_tags")) {
            // Every tag goes out with isSelected false, whatever it held before.
            t.addProperty("isSelected", false);
            tags.add(t);
        }
        return tags;
    }

    private JsonObject videoItem(JsonObject v, JsonObject user) {
        String id = str(v, "vedio_id");
        // videoItem works on a deep copy, so dropping strategies and adding the counts leaves the
        // content video unchanged; strategies are served only by videoStrategies.
        JsonObject item = v.deepCopy();
        item.remove("strategies");
        // vedio_id is answered again under the name id.
        item.addProperty("id", id);
        item.addProperty("likes", intOf(v, "likes") + data.relationsTo("like", "video", id).size());
        item.addProperty("collects", intOf(v, "collects") + data.relationsTo("collect", "video", id).size());
        item.addProperty("is_like", data.related(user, "like", "video", id) ? 1 : 2);
        item.addProperty("is_collect", data.related(user, "collect", "video", id) ? 1 : 2);
        return item;
    }

    /** Videos of one tag (none: all), newest first. */
    private JsonElement videoList(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String tag = call.get("tag");
        List<JsonObject> items = data.content("videos").stream()
                .filter(v -> tag == null || tag.isEmpty() || tag.equals(str(v, "tag")))
                .sorted(Comparator.comparingLong((JsonObject v) -> v.get("time").getAsLong()).reversed())
                .map(v -> videoItem(v, user))
                .toList();
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    private JsonObject video(String id) throws ApiError {
        JsonObject found = Data.first(data.content("videos").stream().filter(v -> str(v, "vedio_id").equals(id)).toList());
        if (found == null) {
            throw ApiError.refused("视频不存在");
        }
        return found;
    }

    private JsonElement videoDetail(Call call) throws ApiError {
        return videoItem(video(call.get("vedio_id")), data.user(call));
    }

    /** The other videos, those of the same tag first. */
    private JsonElement videoRelated(Call call) throws ApiError {
        // This endpoint reads video_id, while videoDetail reads vedio_id and the like and collect
        // calls read id.
        JsonObject v = video(call.get("video_id"));
        JsonObject user = data.user(call);
        return Data.array(data.content("videos").stream()
                .filter(o -> !str(o, "vedio_id").equals(str(v, "vedio_id")))
                .sorted(Comparator.comparingInt((JsonObject o) -> str(o, "tag").equals(str(v, "tag")) ? 0 : 1))
                .map(o -> videoItem(o, user))
                .toList());
    }

    private JsonElement videoStrategies(Call call) throws ApiError {
        // A video without strategies yields null, and ApiServer then answers with no data field.
        return video(call.get("video_id")).get("strategies");
    }

    private JsonElement videoLike(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        // Stored under the record's vedio_id after the video is found; like_type falls back to 0.
        data.relate(user, "like", "video", str(video(call.get("id")), "vedio_id"), call.getInt("like_type", 0));
        return null;
    }

    private JsonElement videoCollect(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        data.relate(user, "collect", "video", str(video(call.get("id")), "vedio_id"), call.getInt("collect_type", 0));
        return null;
    }

    // ---- video pins of the circle (state pins of type 2), played one after another ----

    /** A pin as CircleListBean, with the viewer's like, collect and follow flags (1 yes, 2 no) and live counts. */
    private JsonObject pinItem(JsonObject pin, JsonObject user) {
        // A deep copy again, so the flags and live counts never change the pin kept in state.
        JsonObject item = pin.deepCopy();
        String id = str(pin, "id");
        item.addProperty("is_collect", data.related(user, "collect", "pin", id) ? 1 : 2);
        item.addProperty("is_thumbsup", data.related(user, "like", "pin", id) ? 1 : 2);
        item.addProperty("is_been_fans", data.related(user, "follow", "user", str(pin, "uuid")) ? 1 : 2);
        // Seed totals plus relations made since: collect_count_total 4 with two collect relations
        // gives 6.
        item.addProperty("collect_count_total", intOf(pin, "collect_count_total") + data.relationsTo("collect", "pin", id).size());
        item.addProperty("thumbsup_count_total", intOf(pin, "thumbsup_count_total") + data.relationsTo("like", "pin", id).size());
        item.addProperty("comments_count_total", GuideCommentRoutes.commentsOf(data, id, 11).size());
        return item;
    }

    /** Video pins that passed review, newest first, without the one already playing (except_id); of one video type when pins_tag_id names one. */
    private JsonElement pinVideos(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String except = call.get("except_id");
        String tag = call.get("pins_tag_id");
        List<JsonObject> items = data.state("pins").stream()
                .filter(p -> intOf(p, "type") == 2 && intOf(p, "status") != 3 && !str(p, "id").equals(except))
                .filter(p -> tag == null || tag.isEmpty() || tag.equals(str(p, "pins_tag_id")))
                .sorted(Comparator.comparingLong((JsonObject p) -> p.get("time").getAsLong()).reversed())
                .map(p -> pinItem(p, user))
                .toList();
        // limit is the page size: absent gives PAGE_SIZE, zero or negative is raised to 1, and 5.7
        // becomes 5 through getInt's cast.
        return Data.page(items, call.page(), Math.max(1, call.getInt("limit", PAGE_SIZE)));
    }

    /** The signature a video upload goes with; only for a logged-in user. */
    private JsonElement videoUploadToken(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        // Answered as a bare JSON string, "sign-" then the user's user_id, a dash and a fresh
        // data.newId(), so each call gives a new value.
        return new JsonPrimitive("sign-" + str(user, "user_id") + "-" + data.newId());
    }
}
