package apistub;

import java.util.List;

import com.google.gson.JsonObject;

/** What the API stand-in kept that its request log does not show, for tests. */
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
}
