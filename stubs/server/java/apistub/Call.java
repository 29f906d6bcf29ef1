// Stand-in for the app's backend: one request as the handlers read it.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * A request: its query parameters, its body (JSON or form, as one object), the token header and
 * the channel header. Parameters are looked up in the query first, then in the body.
 */
final class Call {

    final String method;
    final String path;
    final Map<String, String> query;
    final JsonObject body;
    final String token;
    final String channel;

    Call(String method, String path, Map<String, String> query, JsonObject body, String token, String channel) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
        this.token = token;
        this.channel = channel;
    }

    /** A parameter as text; null when absent or JSON null. */
    String get(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    int getInt(String name, int fallback) {
        String value = get(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A nested object of the body (e.g. once_login's flash_blue), or an empty one. */
    JsonObject object(String name) {
        JsonElement value = body.get(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    /** The page asked for; pages count from 1. */
    int page() {
        return Math.max(1, getInt("page", 1));
    }
}
