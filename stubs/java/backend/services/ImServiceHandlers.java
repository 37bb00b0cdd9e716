package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Endpoints of com.valdazo.klyz.removal.im.http.ImServiceApi (http://www6.server.example:8080/): friends and group join requests. */
public class ImServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.post("/fang/leyou/im/imFriend/add", ImServiceHandlers::addFriend);
        routes.post("/fang/leyou/im/imFriend/delete", ImServiceHandlers::deleteFriend);
        routes.get("/fang/leyou/im/imFriend/list", ImServiceHandlers::friendList);
        routes.post("/fang/leyou/im/group/examineGroupUserId", ImServiceHandlers::examineJoin);
    }

    /** Records a friendship both ways ({userId, friendId}); the caller must be one of the two. */
    static Object addFriend(Call call) {
        String me = Store.str(call.requireUser(), "id");
        String a = call.param("userId"), b = call.param("friendId");
        if (!me.equals(a) && !me.equals(b)) throw new Call.Fail(400, "not your friendship");
        if (friendship(call.store, a, b) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", a);
            row.addProperty("friendId", b);
            call.store.insert("friends", row);
        }
        return "";
    }

    static Object deleteFriend(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonObject row = friendship(call.store, me, call.param("friendId"));
        if (row != null) call.store.list("friends").remove(row);
        return "";
    }

    /** My friends with their number, nickname and photo: {list: [...]}. */
    static Object friendList(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonArray list = new JsonArray();
        for (JsonElement e : call.store.list("friends")) {
            JsonObject f = e.getAsJsonObject();
            String other = me.equals(Store.str(f, "userId")) ? Store.str(f, "friendId") : me.equals(Store.str(f, "friendId")) ? Store.str(f, "userId") : null;
            if (other == null) continue;
            JsonObject user = call.store.find("users", "id", other);
            JsonObject item = new JsonObject();
            item.addProperty("friendId", other);
            item.addProperty("friendNo", user == null ? "" : Store.str(user, "userNo"));
            item.addProperty("nickname", user == null ? "" : Store.str(user, "nickname"));
            item.addProperty("photo", user == null ? "" : Store.str(user, "photo"));
            item.addProperty("phone", user == null ? "" : Store.str(user, "phone"));
            list.add(item);
        }
        JsonObject obj = new JsonObject();
        obj.add("list", list);
        return obj;
    }

    /** The owner or an admin ({groupUserId}) lets a user into the group (status other than "0") or turns them away. */
    static Object examineJoin(Call call) {
        String me = Store.str(call.requireUser(), "id");
        String groupId = call.param("groupId");
        JsonObject group = call.store.find("groups", "groupId", groupId);
        if (group == null) throw new Call.Fail(404, "no such group");
        if (!me.equals(call.param("groupUserId")) || !me.equals(Store.str(group, "ownerId"))) throw new Call.Fail(403, "not the group owner");
        if (!"0".equals(call.param("status"))) {
            JsonObject member = new JsonObject();
            member.addProperty("groupId", groupId);
            member.addProperty("userId", call.param("userId"));
            call.store.insert("groupMembers", member);
        }
        return "";
    }

    private static JsonObject friendship(Store store, String a, String b) {
        for (JsonElement e : store.list("friends")) {
            JsonObject f = e.getAsJsonObject();
            String u = Store.str(f, "userId"), v = Store.str(f, "friendId");
            if ((u.equals(a) && v.equals(b)) || (u.equals(b) && v.equals(a))) return f;
        }
        return null;
    }
}
