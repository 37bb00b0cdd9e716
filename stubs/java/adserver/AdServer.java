// Stand-in for the ad server at the fixed address the ad wrapper names (203.0.113.10, ports 8080 and 8182): the
// JVM's http.proxyHost setting (surefire argLine) sends plain-HTTP requests for that address to this server on
// adserver.example:18080 (a loopback address, by the hosts setting), so none leaves the machine.
// It answers from the data a test gives it and keeps the requests it got.
package adserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class AdServer {
    public static final int PORT = 18080;
    static final String HOST = "203.0.113.10";

    private static HttpServer server;
    private static JsonObject data = new JsonObject();
    private static final List<JsonObject> requests = new ArrayList<>();

    private AdServer() {
    }

    /**
     * Starts the server (or replaces its data) with JSON: "splash" (the splash slots, a list of {advertId,
     * merchantId, appId}), "config" ({advertData: {type: [slots]}}) and "interactUrl".
     */
    public static synchronized void start(String json) throws IOException {
        data = JsonParser.parseString(json).getAsJsonObject();
        requests.clear();
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("adserver.example"), PORT), 0);
        server.createContext("/", AdServer::serve);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The requests received so far: "path" and the form or JSON body fields. */
    public static synchronized List<JsonObject> requests() {
        return new ArrayList<>(requests);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject reply = new JsonObject();
        synchronized (AdServer.class) {
            String path = uri.getPath();
            JsonObject request = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : form(body);
            request.addProperty("path", path);
            requests.add(request);
            if (!HOST.equals(uri.getHost())) {
                answer(reply, 404, "not the ad server: " + uri, null);
            } else if (path.equals("/api/getRandomOpen")) {
                answer(reply, 200, "success", data.has("splash") ? data.get("splash") : new com.google.gson.JsonArray());
            } else if (path.equals("/api/getAdvertConfig")) {
                answer(reply, data.has("config") ? 200 : 404, data.has("config") ? "success" : "no ad configuration", data.get("config"));
            } else if (path.equals("/interactAdvertApi/getInteractAdvert")) {
                JsonObject url = new JsonObject();
                url.add("url", data.get("interactUrl"));
                answer(reply, data.has("interactUrl") ? 200 : 404, data.has("interactUrl") ? "success" : "no interactive ad", url);
            } else if (path.equals("/advert/AdDataStatistics") || path.equals("/numberBeautifulLog/addNumberBeautifulLog")) {
                answer(reply, 200, "success", null);
            } else {
                answer(reply, 404, "no such endpoint", null);
            }
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void answer(JsonObject reply, int code, String message, JsonElement payload) {
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", payload);
    }

    private static JsonObject form(String body) {
        JsonObject fields = new JsonObject();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
