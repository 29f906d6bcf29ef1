// Stand-in for the app's backend: the launch ad, the main screen's pop-up, install attribution
// and the Home tab (configuration, banners, search hint, topic tabs and the three feeds).
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static apistub.Data.intOf;
import static apistub.Data.str;

final class HomeRoutes {

    private static final int PAGE_SIZE = 10;

    private final Data data;

    HomeRoutes(Data data) {
        this.data = data;
    }

    static void register(ApiServer server, Data data) {
        HomeRoutes r = new HomeRoutes(data);
        server.route("GET", "v1/getguidelist", r::launchAd);
        server.route("GET", "v1/home/popupbox", r::popup);
        server.route("POST", "uc/v1/get_promotion_parameter", r::promotion);
        server.route("GET", "v6/banner/index_list", r::homeConfiguration);
        server.route("GET", "v1/home/search_tip", r::searchTip);
        server.route("GET", "v6/tag/list", r::homeTags);
        server.route("GET", "v6/topic/detail_list", r::topicFeed);
        server.route("GET", "v6/home/hot_recommend", r::recommendFeed);
        server.route("GET", "v1/pins/focus", r::followFeed);
        server.route("GET", "v3/banner", r::cityBanners);
        server.route("GET", "v4/banner", r::typeBanners);
    }

    private JsonElement launchAd(Call call) {
        return Data.first(data.content("launch_ads"));
    }

    private JsonElement popup(Call call) {
        return Data.first(data.content("popups"));
    }

    /** The parameter of a promotion link opened on a device like this one; used up once given. */
    private JsonElement promotion(Call call) {
        JsonObject answer = new JsonObject();
        JsonObject click = Data.first(data.find("promotion_clicks", c -> String.valueOf(call.get("dv")).equals(str(c, "dv"))
                && call.getInt("sw", -1) == intOf(c, "sw") && call.getInt("sh", -1) == intOf(c, "sh")));
        if (click != null) {
            data.state("promotion_clicks").remove(click);
            answer.addProperty("parameter", str(click, "parameter"));
        }
        return answer;
    }

    /** The Home configuration, with the service tabs (pubu_banner_list) the server has configured. */
    private JsonElement homeConfiguration(Call call) {
        JsonObject config = data.contentObject("home_config");
        List<JsonObject> tabs = data.content("home_service_tabs");
        if (!tabs.isEmpty()) {
            config.add("pubu_banner_list", Data.array(tabs));
        }
        return config;
    }

    private JsonElement searchTip(Call call) {
        return Data.first(data.content("search_tips"));
    }

    private JsonElement homeTags(Call call) {
        String type = call.get("type");
        String module = call.get("module");
        return Data.array(data.content("home_tags").stream()
                .filter(t -> String.valueOf(type).equals(str(t, "type")) && String.valueOf(module).equals(str(t, "module")))
                .toList());
    }

    /** The pins of one topic tab, newest first, as HomeTopicDataBean. */
    private JsonElement topicFeed(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String tag = call.get("tag_id");
        List<JsonObject> items = visiblePins().stream()
                .filter(p -> String.valueOf(tag).equals(str(p, "topic_id")))
                .map(p -> topicItem(p, user))
                .toList();
        return Data.page(items, call.page(), Math.max(1, call.getInt("limit", PAGE_SIZE)));
    }

    private JsonObject topicItem(JsonObject pin, JsonObject user) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(pin, "id"));
        item.addProperty("type_name", intOf(pin, "type") == 2 ? "视频" : "图文");
        item.addProperty("title", str(pin, "title"));
        item.addProperty("content", str(pin, "content"));
        if (pin.has("cover_info")) {
            item.add("cover_info", pin.get("cover_info").deepCopy());
        }
        item.addProperty("count", pin.has("imgtext") ? pin.getAsJsonObject("imgtext").getAsJsonArray("imgs").size() : 1);
        item.addProperty("topic_name", str(pin, "topic_name"));
        item.addProperty("avatar", str(pin, "avatar"));
        item.addProperty("nickname", str(pin, "nickname"));
        item.addProperty("collect_count_total", intOf(pin, "collect_count_total") + data.relationsTo("collect", "pin", str(pin, "id")).size());
        item.addProperty("is_collect", data.related(user, "collect", "pin", str(pin, "id")) ? 1 : 2);
        return item;
    }

    /** The editors' recommendations, in their order, with the user's collect flag. */
    private JsonElement recommendFeed(Call call) throws ApiError {
        JsonObject user = data.user(call);
        List<JsonObject> items = data.content("home_recommend");
        for (JsonObject item : items) {
            String kind = collectKind(str(item, "kind"));
            String id = str(item, "id");
            item.addProperty("is_collect", data.related(user, "collect", kind, id) ? 1 : 2);
            item.addProperty("collects", intOf(item, "collects") + data.relationsTo("collect", kind, id).size());
        }
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    /** What an item's collects are kept under: a case's as the case's own (roomcase), an article's as its picture's. */
    static String collectKind(String kind) {
        return "case".equals(kind) ? "roomcase" : "article".equals(kind) ? "picture" : kind;
    }

    /** Pins of the people the user follows, newest first; nobody is followed without a login. */
    private JsonElement followFeed(Call call) throws ApiError {
        JsonObject user = data.user(call);
        Set<String> followed = user == null ? Set.of() : data.relationsOf(user, "follow", "user").stream()
                .map(r -> str(r, "target")).collect(Collectors.toSet());
        List<JsonObject> items = visiblePins().stream()
                .filter(p -> followed.contains(str(p, "uuid")))
                .map(p -> CircleRoutes.item(data, p, user))
                .toList();
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    /** Pins that passed review (status 3 failed), newest first. */
    List<JsonObject> visiblePins() {
        return data.state("pins").stream()
                .filter(p -> intOf(p, "status") != 3)
                .sorted(Comparator.comparingLong((JsonObject p) -> p.get("time").getAsLong()).reversed())
                .toList();
    }

    /** Banners of a place (type_id) in a city (cs); a banner without a city shows everywhere. */
    private JsonElement cityBanners(Call call) {
        String typeId = call.get("type_id");
        String city = call.get("cs");
        return Data.array(data.content("banners").stream()
                .filter(b -> String.valueOf(typeId).equals(str(b, "type_id")))
                .filter(b -> str(b, "cs") == null || str(b, "cs").equals(city))
                .toList());
    }

    /** Banners of a place (type_id) for one kind of page (type). */
    private JsonElement typeBanners(Call call) {
        String typeId = call.get("type_id");
        String type = call.get("type");
        return Data.array(data.content("banners").stream()
                .filter(b -> String.valueOf(typeId).equals(str(b, "type_id")))
                .filter(b -> str(b, "type") == null || str(b, "type").equals(type))
                .toList());
    }
}
