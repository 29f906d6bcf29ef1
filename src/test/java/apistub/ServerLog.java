package apistub;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * What the API stand-in kept that its request log does not show, and what a user writes into it
 * elsewhere (another device), for tests.
 */
public final class ServerLog {

    private ServerLog() {
    }

    /** The X-QZ-SRC channel of the last device start (uc/v1/device) the server counted, or null. */
    public static String lastDeviceChannel(ApiServer server) {
        synchronized (server.data) {
            List<JsonObject> devices = server.data.state("devices");
            return devices.isEmpty() ? null : Data.str(devices.get(devices.size() - 1), "channel");
        }
    }

    /** A copy of the last order (lead) the server kept, or null. */
    public static JsonObject lastOrder(ApiServer server) {
        synchronized (server.data) {
            List<JsonObject> orders = server.data.state("orders");
            return orders.isEmpty() ? null : orders.get(orders.size() - 1).deepCopy();
        }
    }

    /** The points (score) of the user with this phone, as the server keeps them. */
    public static int userScore(ApiServer server, String phone) {
        synchronized (server.data) {
            return Data.intOf(server.data.userByPhone(phone), "score");
        }
    }

    /** The user with this phone publishes this many articles, each titled "NAME N" (1 the first), now. */
    public static void publishArticles(ApiServer server, String phone, String name, int count) {
        synchronized (server.data) {
            String author = Data.str(server.data.userByPhone(phone), "user_id");
            for (int n = 1; n <= count; n++) {
                JsonObject article = new JsonObject();
                article.addProperty("id", server.data.newId());
                article.addProperty("category", 2);
                article.add("tags", new JsonArray());
                article.addProperty("title", name + " " + n);
                article.addProperty("content", name);
                article.addProperty("author", author);
                article.add("imgs", new JsonArray());
                article.addProperty("time", Data.now() + n);
                server.data.state("articles").add(article);
            }
        }
    }

    /** The user with this phone deletes every article they published. */
    public static void deleteArticles(ApiServer server, String phone) {
        synchronized (server.data) {
            String author = Data.str(server.data.userByPhone(phone), "user_id");
            server.data.state("articles").removeIf(a -> author.equals(Data.str(a, "author")));
        }
    }
}
