// Stand-in for the app's backend: the seed content and everything kept in memory, with the
// helpers the handlers share (users and sessions, relations, paging).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * seed.json has three parts: "settings" (plain values), "content" (read-only lists and objects,
 * served as they are) and "state" (the starting point of what the app writes: users, pins,
 * relations, notices...). State is copied on reset and then changed in memory only. Callers hold
 * the Data lock (ApiServer synchronises on it).
 */
final class Data {

    /** User fields that never leave the server. */
    private static final String[] PRIVATE_USER_KEYS = {"password", "thirds", "my_favour", "last_active"};

    private final JsonObject seed = ApiServer.loadSeed();
    private final Map<String, List<JsonObject>> state = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> carrierTokens = new HashMap<>();
    private final Random random = new Random();
    private int nextId;

    Data() {
        reset();
    }

    void reset() {
        state.clear();
        sessions.clear();
        smsCodes.clear();
        carrierTokens.clear();
        nextId = 100000;
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("state").entrySet()) {
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement record : entry.getValue().getAsJsonArray()) {
                records.add(record.getAsJsonObject().deepCopy());
            }
            state.put(entry.getKey(), records);
        }
    }

    // ---- seed ----

    JsonObject settings() {
        return seed.getAsJsonObject("settings");
    }

    /** A read-only list of the seed, as copies the caller may change. */
    List<JsonObject> content(String name) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement list = seed.getAsJsonObject("content").get(name);
        if (list != null) {
            for (JsonElement item : list.getAsJsonArray()) {
                items.add(item.getAsJsonObject().deepCopy());
            }
        }
        return items;
    }

    /** A read-only object of the seed (a copy), or null. */
    JsonObject contentObject(String name) {
        JsonElement object = seed.getAsJsonObject("content").get(name);
        return object == null ? null : object.getAsJsonObject().deepCopy();
    }

    // ---- state ----

    /** A writable collection, live. */
    List<JsonObject> state(String name) {
        return state.computeIfAbsent(name, k -> new ArrayList<>());
    }

    List<JsonObject> find(String name, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : state(name)) {
            if (test.test(record)) {
                found.add(record);
            }
        }
        return found;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    // ---- users and sessions ----

    JsonObject userById(String id) {
        return first(find("users", u -> id != null && id.equals(str(u, "user_id"))));
    }

    JsonObject userByPhone(String phone) {
        return first(find("users", u -> phone != null && phone.equals(str(u, "phone"))));
    }

    JsonObject createUser(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", newId());
        user.addProperty("phone", phone);
        user.addProperty("nick_name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("logo", settings().get("default_avatar").getAsString());
        user.addProperty("sex", "0");
        user.addProperty("type", "1");
        user.addProperty("growth", 0);
        user.addProperty("score", 0);
        user.addProperty("is_open_notice", -1);
        user.addProperty("is_sign_notice", -1);
        user.addProperty("had_charactertags", "0");
        state("users").add(user);
        return user;
    }

    /** The user of the request's token; null without a token; 3000003 for an unknown one. */
    JsonObject user(Call call) throws ApiError {
        if (call.token == null || call.token.isEmpty()) {
            return null;
        }
        JsonObject user = userById(sessions.get(call.token));
        if (user == null) {
            throw new ApiError(ApiError.EXPIRED, "登录已过期，请重新登录");
        }
        return user;
    }

    JsonObject requireUser(Call call) throws ApiError {
        JsonObject user = user(call);
        if (user == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    /** A new session; the answer of every login is {info, jwt_token}. */
    JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, str(user, "user_id"));
        JsonObject answer = new JsonObject();
        answer.add("info", publicUser(user));
        answer.addProperty("jwt_token", token);
        return answer;
    }

    void endSession(String token) {
        sessions.remove(token);
    }

    void expireSessions(String phone) {
        JsonObject user = userByPhone(phone);
        if (user != null) {
            sessions.values().removeIf(id -> id.equals(str(user, "user_id")));
        }
    }

    /** The user as the app reads it (UserInfo): private fields left out, level from growth, tags always a list. */
    JsonObject publicUser(JsonObject user) {
        JsonObject info = user.deepCopy();
        for (String key : PRIVATE_USER_KEYS) {
            info.remove(key);
        }
        int growth = intOf(user, "growth");
        int level = 0;
        for (JsonElement threshold : settings().getAsJsonArray("growth_levels")) {
            if (growth >= threshold.getAsInt()) {
                level++;
            }
        }
        info.addProperty("level", level);
        if (!info.has("character_tags")) {
            info.add("character_tags", new JsonArray());
        }
        return info;
    }

    /** Copies the profile choices a login brings (sex, stage, type, favours, push switch). */
    void applyProfile(JsonObject user, JsonObject from) {
        for (String key : new String[]{"sex", "decoration_stage", "decoration_type"}) {
            String value = str(from, key);
            if (value != null && !value.isEmpty()) {
                user.addProperty(key, value);
            }
        }
        if (from.has("my_favour") && from.get("my_favour").isJsonArray()) {
            user.add("my_favour", from.get("my_favour").deepCopy());
        }
        String push = str(from, "device_push");
        if (push != null) {
            user.addProperty("is_open_notice", "1".equals(push) ? 1 : -1);
        }
    }

    String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code); // the phone gets it
        return code;
    }

    String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A code is good once: the last one sent to the phone. */
    void takeSmsCode(String phone, String code) throws ApiError {
        if (code == null || phone == null || !code.equals(smsCodes.get(phone))) {
            throw ApiError.refused("验证码错误");
        }
        smsCodes.remove(phone);
    }

    String carrierToken(String phone) {
        String token = "cm" + UUID.randomUUID().toString().replace("-", "");
        carrierTokens.put(token, phone);
        return token;
    }

    /** The phone number a carrier token stands for; good once. */
    String phoneOfCarrierToken(String token) {
        return token == null ? null : carrierTokens.remove(token);
    }

    void promotionClick(String model, int width, int height, String parameter) {
        JsonObject click = new JsonObject();
        click.addProperty("dv", model);
        click.addProperty("sw", width);
        click.addProperty("sh", height);
        click.addProperty("parameter", parameter);
        state("promotion_clicks").add(click);
    }

    // ---- relations: {user_id, rel, kind, target} (follow, like, collect ...) ----

    boolean related(JsonObject user, String rel, String kind, String target) {
        if (user == null) {
            return false;
        }
        String id = str(user, "user_id");
        return !find("relations", r -> id.equals(str(r, "user_id")) && rel.equals(str(r, "rel"))
                && kind.equals(str(r, "kind")) && target.equals(str(r, "target"))).isEmpty();
    }

    /** 1 makes the relation, 2 removes it; anything else is refused. */
    void relate(JsonObject user, String rel, String kind, String target, int type) throws ApiError {
        if (type != 1 && type != 2) {
            throw ApiError.badParam("参数错误");
        }
        String userId = str(user, "user_id");
        state("relations").removeIf(r -> userId.equals(str(r, "user_id")) && rel.equals(str(r, "rel"))
                && kind.equals(str(r, "kind")) && target.equals(str(r, "target")));
        if (type == 1) {
            JsonObject relation = new JsonObject();
            relation.addProperty("user_id", userId);
            relation.addProperty("rel", rel);
            relation.addProperty("kind", kind);
            relation.addProperty("target", target);
            state("relations").add(relation);
        }
    }

    /** Relations of one rel (and kind, when not null) made by the user. */
    List<JsonObject> relationsOf(JsonObject user, String rel, String kind) {
        String id = str(user, "user_id");
        return find("relations", r -> id.equals(str(r, "user_id")) && rel.equals(str(r, "rel"))
                && (kind == null || kind.equals(str(r, "kind"))));
    }

    /** Relations of one rel and kind pointing at a target. */
    List<JsonObject> relationsTo(String rel, String kind, String target) {
        return find("relations", r -> rel.equals(str(r, "rel")) && kind.equals(str(r, "kind"))
                && target.equals(str(r, "target")));
    }

    // ---- answers ----

    /** PageResult: {page: PageInfo (both spellings), result: [...]}. */
    static JsonObject page(List<JsonObject> all, int page, int size) {
        int total = all.size();
        int pages = (total + size - 1) / size;
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(total, page * size); i++) {
            result.add(all.get(i));
        }
        JsonObject info = new JsonObject();
        info.addProperty("page_current", page);
        info.addProperty("page_size", size);
        info.addProperty("total_number", total);
        info.addProperty("page_total_number", pages);
        info.addProperty("pageCurrent", page);
        info.addProperty("pageSize", size);
        info.addProperty("totalNumber", total);
        info.addProperty("pageTotalNumber", pages);
        JsonObject answer = new JsonObject();
        answer.add("page", info);
        answer.add("result", result);
        return answer;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** ListResult: {result: [...]}. */
    static JsonObject listResult(List<JsonObject> items) {
        JsonObject answer = new JsonObject();
        answer.add("result", array(items));
        return answer;
    }

    static JsonObject first(List<JsonObject> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static int intOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull()) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(value.getAsString().replace("%", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return LocalDate.now().toString();
    }
}
