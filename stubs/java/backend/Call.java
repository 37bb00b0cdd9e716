package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/** One request to the backend stand-in: method, path, parameters, JSON or form body, and the user its token names. */
public final class Call {
    /** Status the app reads as "login expired" (SimpleObserver: status, RxHelper: code). */
    public static final int TOKEN_EXPIRED = 5002;

    public final String method;
    public final String path;
    public final Store store;
    final Map<String, String> params = new HashMap<>();
    private final RecordedRequest request;
    private JsonObject body;
    private JsonArray array;
    String refreshedToken;

    Call(RecordedRequest request, Store store) {
        this.request = request;
        this.store = store;
        this.method = request.getMethod();
        String target = request.getPath();
        this.path = target.replaceFirst("\\?.*", "").replaceAll("/+", "/");
        parseForm(request.getRequestUrl().encodedQuery());
        String text = request.getBody().clone().readUtf8().trim();
        // by its text, not its Content-Type: RequestUtil.getHeaders() labels form bodies as JSON too
        if (text.startsWith("{")) {
            body = JsonParser.parseString(text).getAsJsonObject();
        } else if (text.startsWith("[")) {
            array = JsonParser.parseString(text).getAsJsonArray();
        } else {
            parseForm(text);
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A path variable, query or form parameter, or top-level JSON body field, as text ("" when absent). */
    public String param(String name) {
        if (params.containsKey(name)) return params.get(name);
        return body == null ? "" : Store.str(body, name);
    }

    /** The JSON body (empty when the request had none). */
    public JsonObject body() {
        return body == null ? new JsonObject() : body;
    }

    /** A JSON array body (empty when the request had none). */
    public JsonArray array() {
        return array == null ? new JsonArray() : array;
    }

    public String header(String name) {
        String value = request.getHeader(name);
        return value == null ? "" : value;
    }

    /**
     * The logged-in user the "token" header names, or null for a guest. An expired token ends its session and
     * answers TOKEN_EXPIRED; a token past half its lifetime is renewed and the new one sent in the "token" header.
     */
    public JsonObject user() {
        String token = header("token");
        if (token.isEmpty() || "null".equals(token)) return null;
        Store.Session session = store.session(token);
        if (session == null) throw new Fail(TOKEN_EXPIRED, "login expired");
        long left = session.expiresAt - System.currentTimeMillis();
        if (left <= 0) {
            store.logout(token);
            throw new Fail(TOKEN_EXPIRED, "login expired");
        }
        if (left < store.tokenTtl() / 2) refreshedToken = store.login(session.user);
        return session.user;
    }

    /** The logged-in user; a guest gets TOKEN_EXPIRED, which sends the app to login. */
    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) throw new Fail(TOKEN_EXPIRED, "please log in");
        return user;
    }

    static JsonObject envelope(int status, String msg, Object obj) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("code", status);
        out.addProperty("msg", msg);
        out.add("obj", obj instanceof JsonElement ? (JsonElement) obj : Store.GSON.toJsonTree(obj));
        return out;
    }

    /** A handler's reply sent as it is, without the status envelope (third-party protocols such as the captcha's). */
    public static final class Raw {
        final JsonObject body;

        public Raw(JsonObject body) {
            this.body = body;
        }
    }

    /** Thrown by a handler to answer with an error status and message. */
    public static final class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }
}
