package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/** Endpoints of com.valdazo.klyz.removal.trtc.LiveService (live rooms, on [8080]). Labels: "labels" (anchorId, name, likeNum). */
public class LiveServiceHandlers implements Routes.Service {
    private static final String P = "/fang/leyou/live/anchor/";

    @Override
    public void register(Routes routes) {
        routes.get(P + "getLabelList", LiveServiceHandlers::labels);
        routes.post(P + "addLabel", LiveServiceHandlers::addLabel);
        routes.post(P + "deleteLabel", LiveServiceHandlers::deleteLabel);
        routes.post(P + "likeLabel", LiveServiceHandlers::likeLabel);
    }

    static Object labels(Call call) {
        return call.store.filter("labels", "anchorId", call.param("anchorId"));
    }

    /** The anchor adds a label to own room: a name is required, at most 20 labels. */
    static Object addLabel(Call call) {
        String anchorId = call.param("anchorId");
        String name = call.param("name").trim();
        if (name.isEmpty()) throw new Call.Fail(400, "label name is empty");
        if (call.store.filter("labels", "anchorId", anchorId).size() >= 20) throw new Call.Fail(400, "at most 20 labels");
        JsonObject label = new JsonObject();
        label.addProperty("anchorId", anchorId);
        label.addProperty("name", name);
        label.addProperty("likeNum", 0);
        return call.store.insert("labels", label);
    }

    /** labelIds: "3,7". */
    static Object deleteLabel(Call call) {
        List<String> ids = Arrays.asList(call.param("labelIds").split(","));
        JsonArray labels = call.store.list("labels");
        for (int i = labels.size() - 1; i >= 0; i--) {
            JsonObject l = labels.get(i).getAsJsonObject();
            if (ids.contains(Store.str(l, "id")) && Store.str(l, "anchorId").equals(call.param("anchorId"))) labels.remove(i);
        }
        return null;
    }

    /** A signed-in viewer likes one of the anchor's labels (labelId), once. */
    static Object likeLabel(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        for (JsonElement e : call.store.filter("labels", "anchorId", call.param("anchorId"))) {
            JsonObject l = e.getAsJsonObject();
            if (!Store.str(l, "id").equals(call.param("labelId"))) continue;
            JsonArray likers = l.has("likers") ? l.getAsJsonArray("likers") : new JsonArray();
            for (JsonElement u : likers) {
                if (u.getAsString().equals(userId)) throw new Call.Fail(400, "already liked");
            }
            likers.add(userId);
            l.add("likers", likers);
            l.addProperty("likeNum", likers.size());
            return null;
        }
        throw new Call.Fail(404, "no such label");
    }
}
