// Stand-in for the app's backend: the searches (whole site, circle, videos, companies; Taobao
// goods are GoodsRoutes'), the search words people save and the hot words made from them.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static apistub.Data.intOf;
import static apistub.Data.str;

final class SearchRoutes {

    private static final int PAGE_SIZE = 10;

    /** v6/search's tab (type) and the type_cate values it holds; "" is every kind. */
    private static final Map<String, List<Integer>> KINDS = Map.of(
            "pins", List.of(9, 10), "picture", List.of(2), "roomcases", List.of(6), "strategy", List.of(1));

    private final Data data;
    private final HomeRoutes home;

    private SearchRoutes(Data data, HomeRoutes home) {
        this.data = data;
        this.home = home;
    }

    static void register(ApiServer server, Data data) {
        SearchRoutes r = new SearchRoutes(data, new HomeRoutes(data));
        server.route("GET", "v2/recommend/index", r::hotWords);
        server.route("POST", "v1/home/save_search", r::saveSearch);
        server.route("GET", "v6/search", r::siteSearch);
        server.route("GET", "v2/search", r::oldSiteSearch);
        server.route("GET", "v1/pins/search/hotwords", r::circleHotWords);
        server.route("GET", "v2/words/guess", r::guessWords);
        server.route("GET", "v2/pinssearch", r::circleSearch);
        server.route("GET", "v2/vedio/hot_strategy", r::videoHotStrategies);
        server.route("GET", "v2/vedio/search_practical", r::videoSearch);
        server.route("GET", "v1/recommend/company", r::companyHotWords);
        server.route("GET", "v2/company/search", r::companySearch);
    }

    static boolean matches(String keyword, String... texts) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        String key = keyword.toLowerCase();
        return Stream.of(texts).anyMatch(t -> t != null && t.toLowerCase().contains(key));
    }

    /** A searched word, kept with the page it was searched on and who searched it. */
    private JsonElement saveSearch(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String words = call.get("words");
        if (words == null || words.trim().isEmpty()) {
            throw ApiError.badParam("搜索词不能为空");
        }
        JsonObject search = new JsonObject();
        search.addProperty("words", words.trim());
        search.addProperty("page", call.get("page"));
        search.addProperty("user_id", user == null ? null : str(user, "user_id"));
        search.addProperty("time", Data.now());
        data.state("searches").add(search);
        return null;
    }

    /** The words searched most on one page (null: any page), most first, ties by latest. */
    List<String> mostSearched(String page, int limit) {
        return mostSearched(data, page, limit);
    }

    static List<String> mostSearched(Data data, String page, int limit) {
        Map<String, long[]> counts = new LinkedHashMap<>();
        for (JsonObject s : data.state("searches")) {
            if (page == null || page.equals(str(s, "page"))) {
                long[] c = counts.computeIfAbsent(str(s, "words"), k -> new long[2]);
                c[0]++;
                c[1] = Math.max(c[1], s.get("time").getAsLong());
            }
        }
        return counts.entrySet().stream()
                .sorted(Comparator.comparingLong((Map.Entry<String, long[]> e) -> e.getValue()[0])
                        .thenComparingLong(e -> e.getValue()[1]).reversed())
                .limit(limit).map(Map.Entry::getKey).toList();
    }

    /** "Everyone is searching": the most searched words of the Home search page, as SearchHistory. */
    private JsonElement hotWords(Call call) {
        List<JsonObject> words = new ArrayList<>();
        for (String w : mostSearched("首页搜索页", PAGE_SIZE)) {
            JsonObject word = new JsonObject();
            word.addProperty("content", w);
            words.add(word);
        }
        return Data.array(words);
    }

    /** The whole site by keyword, one tab (type) at a time, as HomeSearchResultBean. */
    private JsonElement siteSearch(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String query = call.get("query");
        List<Integer> kinds = KINDS.get(String.valueOf(call.get("type")));
        int source = call.getInt("source_type", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : data.content("home_recommend")) {
            String kind = str(item, "kind");
            if (!"pin".equals(kind) && !"ad".equals(kind) && matches(query, str(item, "title"), str(item, "content"))) {
                found.add(siteItem(item, user, HomeRoutes.collectKind(kind)));
            }
        }
        for (JsonObject pin : home.visiblePins()) {
            if (matches(query, str(pin, "title"), str(pin, "content"), str(pin, "topic_name"))) {
                found.add(pinItem(pin, user));
            }
        }
        List<JsonObject> items = found.stream()
                .filter(i -> kinds == null || kinds.contains(intOf(i, "type_cate")))
                .filter(i -> source == 0 || (source == 2) == (intOf(i, "type_cate") == 10))
                .toList();
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    private JsonObject siteItem(JsonObject item, JsonObject user, String kind) {
        JsonObject out = new JsonObject();
        String id = str(item, "id");
        out.addProperty("id", id);
        out.addProperty("type_cate", intOf(item, "type_cate"));
        out.addProperty("title", str(item, "title"));
        out.addProperty("content", str(item, "content"));
        out.addProperty("img_path", str(item, "cover_image"));
        out.addProperty("count", intOf(item, "count"));
        out.addProperty("topic_name", str(item, "topic_name"));
        JsonArray tags = new JsonArray();
        if (item.has("tags")) {
            item.getAsJsonArray("tags").forEach(t -> tags.add(str(t.getAsJsonObject(), "name")));
        }
        out.add("tags", tags);
        out.addProperty("owner_logo", str(item, "owner_logo"));
        out.addProperty("owner_name", str(item, item.has("owner_name") ? "owner_name" : "nickname"));
        out.addProperty("collects", intOf(item, "collects") + data.relationsTo("collect", kind, id).size());
        out.addProperty("is_collect", data.related(user, "collect", kind, id) ? 1 : 2);
        out.addProperty("url", str(item, "url"));
        return out;
    }

    private JsonObject pinItem(JsonObject pin, JsonObject user) {
        JsonObject out = new JsonObject();
        String id = str(pin, "id");
        out.addProperty("id", id);
        out.addProperty("type_cate", intOf(pin, "type") == 2 ? 10 : 9);
        out.addProperty("title", str(pin, "title"));
        out.addProperty("content", str(pin, "content"));
        out.addProperty("img_path", pin.has("cover_info") ? str(pin.getAsJsonObject("cover_info"), "url") : null);
        out.addProperty("count", pin.has("imgtext") ? pin.getAsJsonObject("imgtext").getAsJsonArray("imgs").size() : 1);
        out.addProperty("topic_name", str(pin, "topic_name"));
        out.add("tags", new JsonArray());
        out.addProperty("owner_logo", str(pin, "avatar"));
        out.addProperty("owner_name", str(pin, "nickname"));
        out.addProperty("collects", intOf(pin, "collect_count_total") + data.relationsTo("collect", "pin", id).size());
        out.addProperty("is_collect", data.related(user, "collect", "pin", id) ? 1 : 2);
        return out;
    }

    /** The older whole-site search (SearchResult: id, type, title, img_path); type picks one kind. */
    private JsonElement oldSiteSearch(Call call) {
        String query = call.get("query");
        String type = call.get("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : data.content("home_recommend")) {
            String kind = switch (String.valueOf(str(item, "kind"))) {
                case "strategy" -> "strategy";
                case "case" -> "meijia";
                case "article" -> "picture";
                default -> null;
            };
            if (kind != null && matches(query, str(item, "title"), str(item, "content"))) {
                found.add(oldItem(str(item, "id"), kind, str(item, "title"), str(item, "cover_image")));
            }
        }
        for (JsonObject pin : home.visiblePins()) {
            if (intOf(pin, "type") == 2 && matches(query, str(pin, "title"), str(pin, "content"))) {
                found.add(oldItem(str(pin, "id"), "vedio", str(pin, "title"), str(pin.getAsJsonObject("cover_info"), "url")));
            }
        }
        String kind = "video".equals(type) ? "vedio" : type;
        List<JsonObject> items = found.stream()
                .filter(i -> kind == null || kind.isEmpty() || kind.equals(str(i, "type"))).toList();
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    private static JsonObject oldItem(String id, String type, String title, String image) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("type", type);
        out.addProperty("title", title);
        out.addProperty("img_path", image);
        return out;
    }

    private static JsonObject words(String words) {
        JsonObject word = new JsonObject();
        word.addProperty("words", words);
        return word;
    }

    /** The words searched most in the circle (AssociationalWordBean). */
    private JsonElement circleHotWords(Call call) {
        return Data.array(mostSearched("pins_index", PAGE_SIZE).stream().map(SearchRoutes::words).toList());
    }

    /** Words that hold the typed text: searched words first, then pin topics and titles. */
    private JsonElement guessWords(Call call) {
        String key = call.get("key");
        if (key == null || key.trim().isEmpty()) {
            return new JsonArray();
        }
        List<String> candidates = new ArrayList<>(mostSearched(null, Integer.MAX_VALUE));
        for (JsonObject pin : home.visiblePins()) {
            candidates.add(str(pin, "topic_name"));
            candidates.add(str(pin, "title"));
        }
        return Data.array(candidates.stream().filter(w -> w != null && matches(key.trim(), w)).distinct()
                .limit(PAGE_SIZE).map(SearchRoutes::words).toList());
    }

    /** Pins by keyword; type imgtext or video narrows them; px 1 the most liked first, 2 the newest. */
    private JsonElement circleSearch(Call call) throws ApiError {
        JsonObject user = data.user(call);
        String words = call.get("words");
        String type = call.get("type");
        int kind = "video".equals(type) ? 2 : "imgtext".equals(type) ? 1 : 0;
        Stream<JsonObject> pins = home.visiblePins().stream()
                .filter(p -> kind == 0 || intOf(p, "type") == kind)
                .filter(p -> matches(words, str(p, "title"), str(p, "content"), str(p, "topic_name")));
        if (call.getInt("px", 1) == 1) {
            pins = pins.sorted(Comparator.comparingInt((JsonObject p) -> intOf(p, "thumbsup_count_total")
                    + data.relationsTo("like", "pin", str(p, "id")).size()).reversed());
        }
        List<JsonObject> items = pins.map(p -> CircleRoutes.item(data, p, user)).toList();
        return Data.page(items, call.page(), Math.max(1, call.getInt("limit", PAGE_SIZE)));
    }

    /** The video strategies most viewed (RaidersBean). */
    private JsonElement videoHotStrategies(Call call) {
        List<JsonObject> items = data.content("video_strategies").stream()
                .sorted(Comparator.comparingInt((JsonObject v) -> intOf(v, "views")).reversed()).toList();
        return Data.page(items, 1, PAGE_SIZE);
    }

    /** Videos (the video library's) by keyword in the title or the teacher's name, as VideoBean (id). */
    private JsonElement videoSearch(Call call) {
        String keyword = call.get("keyword");
        List<JsonObject> items = data.content("videos").stream()
                .filter(v -> matches(keyword, str(v, "title"), str(v, "teacher_name"), str(v, "recommend_keyword")))
                .map(v -> {
                    v.addProperty("id", str(v, "vedio_id"));
                    return v;
                }).toList();
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    /** Hot words of the company search (Recommend). */
    private JsonElement companyHotWords(Call call) {
        return Data.array(data.content("company_hot_words"));
    }

    /**
     * Companies of a city by keyword in their name or tags, best score first; when none is found,
     * the city's best companies come as recommendations instead.
     */
    private JsonElement companySearch(Call call) {
        String city = call.get("city");
        String keyword = call.get("keyword");
        Comparator<JsonObject> byScore = Comparator.comparingDouble((JsonObject c) -> c.get("score").getAsDouble()).reversed();
        List<JsonObject> inCity = data.content("companies").stream()
                .filter(c -> String.valueOf(city).equals(str(c, "city_id"))).sorted(byScore).toList();
        List<JsonObject> found = inCity.stream()
                .filter(c -> matches(keyword, Stream.concat(Stream.of(str(c, "name")), tags(c)).toArray(String[]::new))).toList();
        JsonObject answer = new JsonObject();
        answer.add("list", Data.page(found, call.page(), PAGE_SIZE));
        answer.add("recommend", Data.array(found.isEmpty() ? inCity.stream().limit(3).toList() : List.of()));
        return answer;
    }

    private static Stream<String> tags(JsonObject company) {
        List<String> tags = new ArrayList<>();
        for (String key : new String[]{"tags", "service_tags"}) {
            if (company.has(key)) {
                company.getAsJsonArray(key).forEach(t -> tags.add(t.getAsString()));
            }
        }
        return tags.stream();
    }
}
