// Stand-in for the app's backend: the Decoration tab (companies of a city, service areas, sort
// options, ads), cities and locations, and the leads the app sends (zhuangxiu / improve / uv).
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static apistub.Data.intOf;
import static apistub.Data.str;

final class DecorationRoutes {

    private static final int PAGE_SIZE = 10;

    private final Data data;

    private DecorationRoutes(Data data) {
        this.data = data;
    }

    static void register(ApiServer server, Data data) {
        DecorationRoutes r = new DecorationRoutes(data);
        server.route("GET", "v1/company/list", r::companies);
        server.route("GET", "v1/company/list_filter", r::sortOptions);
        server.route("GET", "v1/compant/getareainfobycityid", r::areasOfCity);
        server.route("GET", "v6/banner/list", r::ads);
        server.route("GET", "v2/getlocationhaddefault", r::location);
        server.route("GET", "v2/getlocationv2", r::location);
        server.route("GET", "v1/getareainfo", r::area);
        server.route("GET", "v1/city/getcityidbycityname", r::cityIdByName);
        server.route("GET", "v1/getcityinfo", r::city);
        server.route("GET", "v1/company/getcompanycitylist", r::cities);
        server.route("GET", "v1/company/gethotcitylist", r::hotCities);
        server.route("POST", "zbfb/v3/fb/zhuangxiu", r::lead);
        server.route("POST", "zbfb/v2/fb/zhuangxiu", r::lead);
        server.route("POST", "zbfb/v1/fb/findsheji", r::lead);
        server.route("POST", "zbfb/v1/fb/lf", r::measureLead);
        server.route("POST", "zbfb/v1/fb/improve", r::improveLead);
        server.route("POST", "zbfb/v1/adduvnum", r::pageView);
    }

    /**
     * Companies serving a city (region id), in one service area when area is set ("0" is all),
     * ordered by the sort option's field (trending is its id; the first option by default).
     */
    private JsonElement companies(Call call) {
        String city = call.get("city");
        String area = call.get("area");
        String trending = call.get("trending");
        List<JsonObject> sorts = data.content("company_sorts");
        JsonObject sort = sorts.stream().filter(s -> str(s, "id").equals(trending)).findFirst().orElse(sorts.get(0));
        String field = str(sort, "sort");
        List<JsonObject> items = data.content("companies").stream()
                .filter(c -> String.valueOf(city).equals(str(c, "city_id")))
                .filter(c -> area == null || area.isEmpty() || "0".equals(area) || servesArea(c, area))
                .sorted(Comparator.comparingDouble((JsonObject c) -> number(c, field)).reversed())
                .collect(Collectors.toList());
        return Data.page(items, call.page(), PAGE_SIZE);
    }

    private static boolean servesArea(JsonObject company, String area) {
        for (JsonElement id : company.getAsJsonArray("area_ids")) {
            if (area.equals(id.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static double number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : Double.parseDouble(value.getAsString().replace("%", ""));
    }

    private JsonElement sortOptions(Call call) {
        return Data.array(data.content("company_sorts"));
    }

    /**
     * The service areas of a city by name (the default city's when none is named, as the list's
     * default region), "全部" (area 0) first; none for an unknown city.
     */
    private JsonElement areasOfCity(Call call) {
        String name = call.get("city_name");
        if (name == null || name.isEmpty()) {
            name = str(cityById(data.settings().get("default_city_id").getAsString()), "city_name");
        }
        String cityName = name;
        List<JsonObject> areas = data.content("areas").stream()
                .filter(a -> String.valueOf(cityName).equals(str(a, "city_name")))
                .collect(Collectors.toList());
        if (!areas.isEmpty()) {
            JsonObject all = areas.get(0).deepCopy();
            all.addProperty("area_id", "0");
            all.addProperty("area_name", "全部");
            areas.add(0, all);
        }
        return Data.array(areas);
    }

    private JsonElement ads(Call call) {
        String position = call.get("position");
        return Data.listResult(data.content("decoration_ads").stream()
                .filter(a -> String.valueOf(position).equals(str(a, "position")))
                .toList());
    }

    /** Where the caller is, by its address; this server only sees loopback, so the default city and its first district. */
    private JsonElement location(Call call) {
        JsonObject city = cityById(data.settings().get("default_city_id").getAsString());
        JsonObject location = new JsonObject();
        for (String key : new String[]{"province_id", "provice_name", "city_id", "city_name", "lat", "lng"}) {
            location.add(key, city.get(key));
        }
        JsonObject area = Data.first(data.content("areas").stream().filter(a -> str(city, "city_id").equals(str(a, "city_id"))).toList());
        if (area != null) {
            location.add("area_id", area.get("area_id"));
            location.add("area_name", area.get("area_name"));
        }
        return location;
    }

    /** An area by its code, as LocationBean (whose province name key is province_name). */
    private JsonElement area(Call call) throws ApiError {
        String id = call.get("area_id");
        JsonObject area = Data.first(data.content("areas").stream().filter(a -> String.valueOf(id).equals(str(a, "area_id"))).toList());
        if (area == null) {
            throw ApiError.badParam("未找到该地区");
        }
        area.add("province_name", area.remove("provice_name"));
        return area;
    }

    /** Our city id for a map SDK's city name (without 市). */
    private JsonElement cityIdByName(Call call) throws ApiError {
        String name = call.get("city_name");
        JsonObject city = Data.first(data.content("cities").stream()
                .filter(c -> String.valueOf(name).equals(str(c, "name")) || String.valueOf(name).equals(str(c, "city_name")))
                .toList());
        if (city == null) {
            throw ApiError.badParam("该城市暂未开通");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("city_id", str(city, "city_id"));
        return answer;
    }

    private JsonElement city(Call call) throws ApiError {
        JsonObject city = cityById(call.get("city_id"));
        if (city == null) {
            throw ApiError.badParam("该城市暂未开通");
        }
        return city;
    }

    private JsonObject cityById(String id) {
        return Data.first(data.content("cities").stream().filter(c -> String.valueOf(id).equals(str(c, "city_id"))).toList());
    }

    private JsonElement cities(Call call) {
        return Data.array(data.content("cities"));
    }

    private JsonElement hotCities(Call call) {
        return Data.array(data.content("cities").stream().filter(c -> intOf(c, "hot") == 1).toList());
    }

    /** A lead (free quote, design, measuring...): kept as an order; the answer is its id. */
    private JsonElement lead(Call call) throws ApiError {
        String tel = call.get("tel");
        if (tel == null || !tel.matches("1\\d{10}")) {
            throw ApiError.badParam("请输入正确的手机号");
        }
        JsonObject user = data.user(call);
        JsonObject order = call.body.deepCopy();
        String id = data.newId();
        order.addProperty("order_id", id);
        if (user != null) {
            order.addProperty("user_id", str(user, "user_id"));
        }
        order.addProperty("time", Data.now());
        data.state("orders").add(order);
        return new JsonPrimitive(id);
    }

    /**
     * A room-measuring lead of the signed-in user, to be called back on the phone it gives (tel),
     * else on the account's phone.
     */
    private JsonElement measureLead(Call call) throws ApiError {
        JsonObject user = data.requireUser(call);
        JsonObject order = call.body.deepCopy();
        String id = data.newId();
        order.addProperty("order_id", id);
        order.addProperty("user_id", str(user, "user_id"));
        String tel = call.get("tel");
        order.addProperty("tel", tel == null || tel.isEmpty() ? str(user, "phone") : tel);
        order.addProperty("kind", "lf");
        order.addProperty("time", Data.now());
        data.state("orders").add(order);
        return new JsonPrimitive(id);
    }

    /** More about a lead: the decoration type (lxs). */
    private JsonElement improveLead(Call call) throws ApiError {
        String id = call.get("order_id");
        JsonObject order = Data.first(data.find("orders", o -> String.valueOf(id).equals(str(o, "order_id"))));
        if (order == null) {
            throw ApiError.badParam("订单不存在");
        }
        order.addProperty("lxs", call.get("lxs"));
        return null;
    }

    /** A page view of an app page or H5 link (url). */
    private JsonElement pageView(Call call) {
        JsonObject view = new JsonObject();
        view.addProperty("url", call.get("url"));
        view.addProperty("time", Data.now());
        data.state("page_views").add(view);
        return null;
    }
}
