package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The server's state: the data file's collections (users, products, shops, ...) as mutable JSON, plus login sessions.
 * A user with a "token" (and optional "tokenExpiresAt", epoch ms) in the data starts logged in.
 */
public final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final JsonObject root;
    private final Map<String, Session> sessions = new HashMap<>();

    static final class Session {
        final JsonObject user;
        final long expiresAt;

        Session(JsonObject user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    private Store(JsonObject root) {
        this.root = root;
        for (JsonElement e : list("users")) {
            JsonObject user = e.getAsJsonObject();
            String token = str(user, "token");
            if (!token.isEmpty()) {
                long expires = user.has("tokenExpiresAt") ? user.get("tokenExpiresAt").getAsLong() : System.currentTimeMillis() + tokenTtl();
                sessions.put(token, new Session(user, expires));
            }
        }
    }

    static Store load(String path) throws IOException {
        return new Store(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** The named collection, created empty when the data has none. */
    public JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    /** The named object (settings and the like), created empty when the data has none. */
    public JsonObject object(String name) {
        if (!root.has(name)) root.add(name, new JsonObject());
        return root.getAsJsonObject(name);
    }

    /** First record of the collection whose field, read as text, equals the value; null if none. */
    public JsonObject find(String collection, String field, String value) {
        for (JsonElement e : list(collection)) {
            if (str(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** How many records of the collection the user made today (userId, createTime in ms). */
    public int today(String collection, String userId) {
        long midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        int n = 0;
        for (JsonElement e : filter(collection, "userId", userId)) {
            if (e.getAsJsonObject().get("createTime").getAsLong() >= midnight) n++;
        }
        return n;
    }

    /** Records of the collection whose field, read as text, equals the value. */
    public JsonArray filter(String collection, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(collection)) {
            if (str(e.getAsJsonObject(), field).equals(value)) out.add(e);
        }
        return out;
    }

    /** Adds the record, giving it the next numeric "id" when it has none. */
    public JsonObject insert(String collection, JsonObject record) {
        if (!record.has("id")) {
            long max = 0;
            for (JsonElement e : list(collection)) {
                try {
                    max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), "id")));
                } catch (NumberFormatException ignored) {
                }
            }
            record.addProperty("id", max + 1);
        }
        list(collection).add(record);
        return record;
    }

    /** Opens a session for the user and returns its new token. */
    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        sessions.put(token, new Session(user, System.currentTimeMillis() + tokenTtl()));
        return token;
    }

    public void logout(String token) {
        sessions.remove(token);
    }

    Session session(String token) {
        return sessions.get(token);
    }

    long tokenTtl() {
        JsonObject settings = object("settings");
        return settings.has("tokenTtlMs") ? settings.get("tokenTtlMs").getAsLong() : 7L * 24 * 3600 * 1000;
    }

    /** The record with each named field its reader takes as it comes: "" for a missing text, 0 for a missing number. */
    public static JsonObject filled(JsonObject o, String[] texts, String[] numbers) {
        for (String f : texts) if (str(o, f).isEmpty()) o.addProperty(f, "");
        for (String f : numbers) if (str(o, f).isEmpty()) o.addProperty(f, 0);
        return o;
    }

    /** The field as text ("" when absent or null). */
    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
