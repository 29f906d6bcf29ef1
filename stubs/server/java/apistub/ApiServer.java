// Stand-in for the app's backend (the real API server can't be had here): a small HTTP server on
// 127.0.0.1 that answers the endpoints the app's jobs call, with users, tokens and everything the
// app writes kept in memory, and read-only content taken from seed.json.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * The server. Requests go through one dispatch table ("METHOD path" to handler); each *Routes
 * class registers the endpoints of one part of the app. Answers use the app's envelope
 * {error_code, error_msg, data}: "0" is success, "3000002" not logged in, "3000003" an unknown or
 * expired token. "{base}" in any answer becomes this server's own address, so image URLs in
 * seed.json point here; /img/NAME serves the file uploaded there (a PUT, the Qiniu stand-in's), else
 * a plain picture for any name. An upload's key the app sends ("qz/DATE/MD5") is answered as that
 * address, as a storage service's domain is put before its keys.
 */
public final class ApiServer {

    /** One endpoint: returns the answer's data (null for none) or throws ApiError. */
    interface Handler {
        JsonElement handle(Call call) throws ApiError;
    }

    /** One H5 page the app opens in its web view: returns its HTML or throws ApiError. */
    interface Page {
        String render(Call call) throws ApiError;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    /** "METHOD path" to the refusal asked for it. */
    private final Map<String, Refusal> refusals = new HashMap<>();
    private final AtomicInteger open = new AtomicInteger();
    private volatile long lastRequestAt;
    final Data data;

    private ApiServer(int port) throws IOException {
        data = new Data();
        UserRoutes.register(this, data);
        HomeRoutes.register(this, data);
        SearchRoutes.register(this, data);
        DecorationRoutes.register(this, data);
        CompanyRoutes.register(this, data);
        MessageRoutes.register(this, data);
        GuideRoutes.register(this, data);
        GuideCommentRoutes.register(this, data);
        MyRoutes.register(this, data);
        PointsRoutes.register(this, data);
        CaseRoutes.register(this, data);
        CircleRoutes.register(this, data);
        GoodsRoutes.register(this, data);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "api-stub");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Every request received so far, in order, as "METHOD /path?query" (query decoded). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last SMS code sent to this phone (uc/v2/msg/send), or null. */
    public String smsCode(String phone) {
        synchronized (data) {
            return data.smsCode(phone);
        }
    }

    /**
     * The token a carrier's one-key login hands the app for this phone number; uc/v2/once_login
     * takes it back as flash_blue.token.
     */
    public String carrierToken(String phone) {
        synchronized (data) {
            return data.carrierToken(phone);
        }
    }

    /** A session for the user with this phone, as a login answers it ({info, jwt_token}); for tests. */
    public String loginAnswer(String phone) {
        synchronized (data) {
            return GSON.toJson(data.login(data.userByPhone(phone)));
        }
    }

    /** Ends every session of the user with this phone: its tokens then answer 3000003. */
    public void expireSessions(String phone) {
        synchronized (data) {
            data.expireSessions(phone);
        }
    }

    /**
     * A promotion page saw a device (model, screen size in pixels) open a link with this
     * parameter; the app's first start on such a device gets it from uc/v1/get_promotion_parameter.
     */
    public void promotionClick(String model, int width, int height, String parameter) {
        synchronized (data) {
            data.promotionClick(model, width, height, parameter);
        }
    }

    /**
     * The nth request from now (1 the next) to this endpoint ("GET v1/qiniu/gettoken") is refused
     * with this message, as a failing server answers; the others are answered as always. For
     * tests; reset() forgets it.
     */
    public void refuse(String endpoint, int nth, String message) {
        synchronized (data) {
            refusals.put(endpoint, new Refusal(nth, message));
        }
    }

    /** Back to the seed: users, sessions, codes, everything written, refusals, and the request log. */
    public void reset() {
        synchronized (data) {
            data.reset();
            refusals.clear();
        }
        synchronized (requests) {
            requests.clear();
        }
        uploads.clear();
    }

    /** Waits (at most maxMillis) until no request has been open or come in for quietMillis. */
    public void awaitQuiet(long quietMillis, long maxMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMillis;
        while (System.currentTimeMillis() < end
                && (open.get() > 0 || System.currentTimeMillis() - lastRequestAt < quietMillis)) {
            Thread.sleep(20);
        }
    }

    void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    void page(String path, Page page) {
        pages.put(path, page);
    }

    private void serve(HttpExchange exchange) throws IOException {
        open.incrementAndGet();
        lastRequestAt = System.currentTimeMillis();
        try (exchange) {
            URI uri = exchange.getRequestURI();
            String method = exchange.getRequestMethod();
            synchronized (requests) {
                requests.add(method + " " + uri.getPath() + (uri.getQuery() == null ? "" : "?" + uri.getQuery()));
            }
            // "/uc/v1//user" and "uc/v1/user" are the same endpoint.
            String path = uri.getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            if (path.startsWith("img/") && "PUT".equals(method)) {
                uploads.put(path, exchange.getRequestBody().readAllBytes());
                send(exchange, 200, "text/plain", new byte[0]);
                return;
            }
            if (path.startsWith("img/")) {
                byte[] uploaded = uploads.get(path);
                send(exchange, 200, "image/png", uploaded != null ? uploaded : image(path));
                return;
            }
            Page page = "GET".equals(method) ? pages.get(path) : null;
            if (page != null) { // a page takes its session token from its query
                Map<String, String> query = parseQuery(uri.getRawQuery());
                String html;
                try {
                    synchronized (data) {
                        html = page.render(new Call(method, path, query, new JsonObject(), query.get("token"), null));
                    }
                } catch (ApiError e) {
                    html = "<p>" + e.getMessage() + "</p>";
                }
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler handler = routes.get(method + " " + path);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(method, path, parseQuery(uri.getRawQuery()),
                    parseBody(exchange.getRequestBody().readAllBytes(), exchange.getRequestHeaders().getFirst("Content-Type")),
                    exchange.getRequestHeaders().getFirst("token"),
                    exchange.getRequestHeaders().getFirst("X-QZ-SRC"));
            JsonObject answer = new JsonObject();
            try {
                JsonElement result;
                synchronized (data) {
                    refuseIfAsked(method + " " + path);
                    result = handler.handle(call);
                }
                answer.addProperty("error_code", "0");
                answer.addProperty("error_msg", "请求成功");
                if (result != null) {
                    answer.add("data", result);
                }
            } catch (ApiError e) {
                answer.addProperty("error_code", e.code);
                answer.addProperty("error_msg", e.getMessage());
            }
            String base = "http://127.0.0.1:" + getPort();
            send(exchange, 200, "application/json; charset=utf-8",
                    GSON.toJson(answer).replace("\"qz/", "\"{base}/img/qz/").replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        } finally {
            lastRequestAt = System.currentTimeMillis();
            open.decrementAndGet();
        }
    }

    /** Throws the refusal asked for this endpoint when its turn has come (holding the data's lock). */
    private void refuseIfAsked(String endpoint) throws ApiError {
        Refusal refusal = refusals.get(endpoint);
        if (refusal != null && --refusal.turn == 0) {
            refusals.remove(endpoint);
            throw ApiError.refused(refusal.message);
        }
    }

    /** A refusal asked for an endpoint: the requests to come until it (1 the next), its message. */
    private static final class Refusal {
        int turn;
        final String message;

        Refusal(int turn, String message) {
            this.turn = turn;
            this.message = message;
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** JSON bodies (the app's @Body) and form bodies (@Field) both become one object. */
    private static JsonObject parseBody(byte[] bytes, String contentType) {
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        if (text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject form = new JsonObject();
        if (contentType != null && contentType.contains("x-www-form-urlencoded")) {
            parseQuery(text).forEach(form::addProperty);
        }
        return form;
    }

    /** A plain square picture whose colour follows its name. */
    private static byte[] image(String name) throws IOException {
        BufferedImage picture = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                picture.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        return out.toByteArray();
    }

    /**
     * Parts of the seed besides seed.json, one file per part of the app (seed-NAME.json), each
     * optional; a part's "+NAME" list is added to the list NAME, any other key replaces its own.
     */
    private static final String[] SEED_PARTS = {"user", "home", "decoration", "cases", "guides", "circle",
            "messages", "my", "points", "goods", "web"};

    /** seed.json from the classpath (stubs/server is a resource root), with each seed part merged in. */
    static JsonObject loadSeed() {
        JsonObject seed = readSeed("seed.json");
        for (String part : SEED_PARTS) {
            JsonObject more = readSeed("seed-" + part + ".json");
            if (more == null) {
                continue;
            }
            for (String section : new String[]{"settings", "content", "state"}) {
                if (more.has(section)) {
                    for (Map.Entry<String, JsonElement> entry : more.getAsJsonObject(section).entrySet()) {
                        // "+NAME" adds the part's records to the list NAME; a plain name replaces it
                        String key = entry.getKey();
                        JsonElement have = seed.getAsJsonObject(section).get(key.replaceFirst("^\\+", ""));
                        if (key.startsWith("+") && have != null && have.isJsonArray()) {
                            have.getAsJsonArray().addAll(entry.getValue().getAsJsonArray());
                        } else {
                            seed.getAsJsonObject(section).add(key.replaceFirst("^\\+", ""), entry.getValue());
                        }
                    }
                }
            }
        }
        return seed;
    }

    private static JsonObject readSeed(String name) {
        try (InputStream in = ApiServer.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                return null;
            }
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
