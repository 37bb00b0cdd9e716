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
        routes.post("/fang/leyou/im/group/cancelGroupAdministratorList", ImServiceHandlers::adminList);
        routes.get("/fang/leyou/im/group/getGroupMemberList", ImServiceHandlers::memberList);
        routes.post("/fang/leyou/im/group/cancelGroupAdministrator", ImServiceHandlers::cancelAdmin);
        routes.get("/fang/leyou/im/group/getGroupAdminCount", ImServiceHandlers::adminCount);
        routes.post("/fang/leyou/im/group/setGroupAdministrator", ImServiceHandlers::setAdmins);
        routes.post("/fang/leyou/im/group/updateNewGroup", ImServiceHandlers::updateGroup);
        routes.get("/fang/leyou/im/group/queryGroupNewMessage", ImServiceHandlers::groupDetail);
        routes.post("/fang/leyou/im/pomelo/releasePomeloCircle", ImServiceHandlers::releaseCircle);
        // cloud goods: the mall's goods of every shop, searched like the mall search
        routes.post("/fang/leyou/ecommerce/goods/search/cloud", ApiEcommerceServiceHandlers::searchGoods);
        routes.post("/fang/leyou/im/imFriend/sendUserRed", ImServiceHandlers::sendUserRed);
        routes.post("/fang/leyou/im/group/forbiddenWordsByGroup", ImServiceHandlers::muteGroup);
        routes.post("/fang/leyou/im/group/forbiddenWords", ImServiceHandlers::muteMember);
        routes.post("/fang/leyou/im/group/dissolutionGroup", ImServiceHandlers::dissolveGroup);
        routes.post("/fang/leyou/im/group/outGroupMember", ImServiceHandlers::leaveGroup);
        routes.post("/fang/leyou/im/group/makeOverNewGroup", ImServiceHandlers::transferGroup);
        routes.get("/fang/leyou/im/imFriend/findUser", ImServiceHandlers::findUser);
        routes.get("/fang/leyou/bigdata/userBusiness/getUserNeaby", ImServiceHandlers::nearUsers);
        routes.get("/fang/leyou/bigdata/userBusiness/getLiveNeaby", ImServiceHandlers::nearLives);
        routes.get("/fang/leyou/im/group/getNewGroup", ImServiceHandlers::findGroup);
        routes.get("/fang/leyou/im/group/recommendGroupList", ImServiceHandlers::recommendGroups);
        routes.post("/fang/leyou/im/group/applyNewGroup", ImServiceHandlers::joinGroup);
        routes.post("/api/group/queryCreateGroupMessage", ImServiceHandlers::createLevels);
        routes.post("/fang/leyou/im/group/createNewGroup", ImServiceHandlers::createGroup);
        routes.post("/fang/leyou/im/imVote/createVote", ImServiceHandlers::createVote);
        routes.get("/fang/leyou/im/imVote/queryVoteList", ImServiceHandlers::voteList);
        routes.get("/fang/leyou/im/imVote/queryVote", ImServiceHandlers::voteDetail);
        routes.post("/fang/leyou/im/imVote/submitVote", ImServiceHandlers::submitVote);
        routes.get("/fang/leyou/im/group/queryGroupMemberComment", ImServiceHandlers::comments);
        routes.post("/fang/leyou/im/group/groupMemberComment", ImServiceHandlers::addComment);
        routes.post("/fang/leyou/im/group/groupSpotFabulous", ImServiceHandlers::likeGroup);
        routes.post("/fang/leyou/im/group/commentIsSupport", ImServiceHandlers::rateComment);
        routes.post("/fang/leyou/im/group/deleteComment", ImServiceHandlers::deleteComment);
        routes.get("/fang/leyou/im/group/groupCountNumber", ImServiceHandlers::groupCount);
        routes.post("/fang/leyou/im/group/sendGroupRed", ImServiceHandlers::sendGroupRed);
        routes.post("/fang/leyou/im/imFriend/newRobUserRed", ImServiceHandlers::robRed);
        routes.post("/fang/leyou/im/group/newRobGroupRed", ImServiceHandlers::robRed);
        routes.get("/fang/leyou/gt/privateMessage/selectPrivateMessageNew", ImServiceHandlers::newestNotice);
        routes.get("/fang/leyou/im/imGroupFile/getGroupFile", ImServiceHandlers::groupFiles);
        routes.get("/fang/leyou/live/room/getLiveRoomDTOByUserId", ImServiceHandlers::roomOfUser);
        routes.post("/fang/leyou/im/imGroupFile/deleteGroupFile", ImServiceHandlers::deleteGroupFile);
        routes.post("/fang/leyou/im/imGroupFile/addGroupFile", ImServiceHandlers::addGroupFile);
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

    /** The group's administrators (members of type 1 or 2) with nickname and photo. */
    static Object adminList(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : call.store.filter("groupMembers", "groupId", call.param("groupId"))) {
            JsonObject m = e.getAsJsonObject();
            String type = Store.str(m, "type");
            if (!"1".equals(type) && !"2".equals(type)) continue;
            JsonObject user = call.store.find("users", "id", Store.str(m, "userId"));
            JsonObject item = new JsonObject();
            item.addProperty("userId", Store.str(m, "userId"));
            item.addProperty("nickName", user == null ? "" : Store.str(user, "nickname"));
            item.addProperty("userPhoto", user == null ? "" : Store.str(user, "photo"));
            item.addProperty("type", Integer.parseInt(type));
            list.add(item);
        }
        return list;
    }

    /** The group's members whose nickname or number holds {groupOther}, with their role (type) and mute flag, page pageNum of 20. */
    static Object memberList(Call call) {
        call.requireUser();
        String key = call.param("groupOther");
        JsonArray list = new JsonArray();
        for (JsonElement e : call.store.filter("groupMembers", "groupId", call.param("groupId"))) {
            JsonObject m = e.getAsJsonObject();
            JsonObject user = call.store.find("users", "id", Store.str(m, "userId"));
            String nickName = user == null ? "" : Store.str(user, "nickname"), userNo = user == null ? "" : Store.str(user, "userNo");
            if (!nickName.contains(key) && !userNo.contains(key)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("userId", Store.str(m, "userId"));
            item.addProperty("userNo", userNo);
            item.addProperty("nickName", nickName);
            item.addProperty("userPhoto", user == null ? "" : Store.str(user, "photo"));
            item.addProperty("type", m.has("type") ? m.get("type").getAsInt() : 0);
            item.addProperty("forbiddenStatus", m.has("forbiddenStatus") ? m.get("forbiddenStatus").getAsInt() : 0);
            list.add(item);
        }
        JsonArray page = new JsonArray();
        int from = (Integer.parseInt(call.param("pageNum")) - 1) * 20;
        for (int i = from; i < Math.min(from + 20, list.size()); i++) page.add(list.get(i));
        return page;
    }

    /** The owner ({userId}) makes an administrator ({administratorId}) a plain member again. */
    static Object cancelAdmin(Call call) {
        JsonObject group = ownedGroup(call, call.param("groupId"));
        for (JsonElement e : call.store.filter("groupMembers", "groupId", Store.str(group, "groupId"))) {
            JsonObject m = e.getAsJsonObject();
            if (Store.str(m, "userId").equals(call.param("administratorId"))) {
                m.addProperty("type", 0);
                imMember(Store.str(group, "groupId"), call.param("administratorId"), 0);
                return "";
            }
        }
        throw new Call.Fail(404, "not a member");
    }

    /** Admins of kind A (type 2) and B (type 1) the group has, and the group's limits (totalAdministratorA/B, 0 when unset). */
    static Object adminCount(Call call) {
        call.requireUser();
        JsonObject group = call.store.find("groups", "groupId", call.param("groupId"));
        if (group == null) throw new Call.Fail(404, "no such group");
        JsonObject obj = new JsonObject();
        obj.addProperty("currentAdministratorA", admins(call.store, call.param("groupId"), 2));
        obj.addProperty("currentAdministratorB", admins(call.store, call.param("groupId"), 1));
        obj.addProperty("totalAdministratorA", group.has("totalAdministratorA") ? group.get("totalAdministratorA").getAsInt() : 0);
        obj.addProperty("totalAdministratorB", group.has("totalAdministratorB") ? group.get("totalAdministratorB").getAsInt() : 0);
        return obj;
    }

    /** The owner makes plain members ({administratorId}, comma-separated) admins of kind {type} (2 A, 1 B) within the group's limit. */
    static Object setAdmins(Call call) {
        JsonObject group = ownedGroup(call, call.param("groupId"));
        int type = Integer.parseInt(call.param("type"));
        String[] ids = call.param("administratorId").split(",");
        String limit = type == 2 ? "totalAdministratorA" : "totalAdministratorB";
        if (admins(call.store, call.param("groupId"), type) + ids.length > (group.has(limit) ? group.get(limit).getAsInt() : 0)) throw new Call.Fail(201, "admin limit reached");
        for (String id : ids) {
            if (memberType(call.store, call.param("groupId"), id) != 0) throw new Call.Fail(201, "not a plain member");
        }
        for (String id : ids) {
            member(call.store, call.param("groupId"), id).addProperty("type", type);
            imMember(call.param("groupId"), id, type);
        }
        return "";
    }

    private static int admins(Store store, String groupId, int type) {
        int n = 0;
        for (JsonElement e : store.filter("groupMembers", "groupId", groupId)) {
            if (String.valueOf(type).equals(Store.str(e.getAsJsonObject(), "type"))) n++;
        }
        return n;
    }

    /** The owner changes the group's fields given in the body ({id, name, photo, type, groupJoinOption, ...}); a new name goes to IM too. */
    static Object updateGroup(Call call) {
        JsonObject group = ownedGroup(call, call.param("id"));
        for (java.util.Map.Entry<String, JsonElement> f : call.body().entrySet()) {
            if (!f.getKey().equals("id") && !f.getKey().equals("userId")) group.add(f.getKey(), f.getValue());
        }
        numbers(group);
        if (call.body().has("name")) com.tencent.imsdk.StubImHub.serverGroup(call.param("id"), call.param("name"));
        return "";
    }

    /** The group's stored fields, its number, the caller's role (groupMemberType, -1 if outside) and its members. */
    static Object groupDetail(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonObject group = call.store.find("groups", "groupId", call.param("groupId"));
        if (group == null) throw new Call.Fail(404, "no such group");
        JsonObject obj = group.deepCopy();
        obj.addProperty("groupNo", Store.str(group, "groupId"));
        obj.addProperty("groupMemberType", -1);
        JsonArray members = new JsonArray();
        for (JsonElement e : call.store.filter("groupMembers", "groupId", Store.str(group, "groupId"))) {
            JsonObject m = e.getAsJsonObject();
            JsonObject user = call.store.find("users", "id", Store.str(m, "userId"));
            JsonObject item = new JsonObject();
            item.addProperty("userId", Store.str(m, "userId"));
            item.addProperty("nickName", user == null ? "" : Store.str(user, "nickname"));
            item.addProperty("userPhoto", user == null ? "" : Store.str(user, "photo"));
            members.add(item);
            if (me.equals(Store.str(m, "userId"))) obj.addProperty("groupMemberType", m.has("type") ? m.get("type").getAsInt() : 0);
        }
        obj.addProperty("isInGroup", obj.get("groupMemberType").getAsInt() < 0 ? 0 : 1);
        obj.add("groupMemberVos", members);
        obj.addProperty("groupMemberVosSize", members.size());
        return obj;
    }

    /** A circle post of the caller: the body as sent, with its author and time (createTime "yyyy-MM-dd HH:mm:ss"); answers {id}. */
    static Object releaseCircle(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonObject post = call.body().deepCopy();
        if (Store.str(post, "circleContent").isEmpty()) throw new Call.Fail(400, "empty post");
        post.addProperty("userId", me);
        post.addProperty("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        JsonObject created = new JsonObject();
        created.add("id", call.store.insert("circles", post).get("id"));
        return created;
    }

    /** A red packet of {redPeas} peas from the caller to {collectUserId}, paid from the caller's peas; answers its id. */
    static Object sendUserRed(Call call) {
        JsonObject me = call.requireUser();
        long peas;
        try {
            peas = Long.parseLong(call.param("redPeas"));
        } catch (NumberFormatException e) {
            throw new Call.Fail(400, "bad amount");
        }
        long balance = me.has("peas") ? me.get("peas").getAsLong() : 0;
        if (peas <= 0) throw new Call.Fail(400, "bad amount");
        if (peas > balance) throw new Call.Fail(500, "not enough peas");
        if (call.store.find("users", "id", call.param("collectUserId")) == null) throw new Call.Fail(404, "no such user");
        me.addProperty("peas", balance - peas);
        JsonObject red = new JsonObject();
        red.addProperty("fromUserId", Store.str(me, "id"));
        red.addProperty("toUserId", call.param("collectUserId"));
        red.addProperty("peas", peas);
        red.addProperty("redContent", call.param("redContent"));
        return Store.str(call.store.insert("redPackets", red), "id");
    }

    /** An owner or admin mutes the whole group (shutUpTime 1: groupMode 1, or 2 with a host {hostId}) or lifts it (groupMode 3). */
    static Object muteGroup(Call call) {
        String groupId = call.param("groupId");
        if (memberType(call.store, groupId, Store.str(call.requireUser(), "id")) < 1) throw new Call.Fail(403, "not a group manager");
        String host = call.param("hostId");
        call.store.find("groups", "groupId", groupId).addProperty("groupMode", "0".equals(call.param("shutUpTime")) ? 3 : host.isEmpty() ? 1 : 2);
        return "";
    }

    /** An owner or admin mutes ({shutUpTime} not "0") or frees a member of lower rank ({forbiddenUserId}). */
    static Object muteMember(Call call) {
        String groupId = call.param("groupId");
        JsonObject target = member(call.store, groupId, call.param("forbiddenUserId"));
        if (target == null) throw new Call.Fail(404, "not a member");
        if (memberType(call.store, groupId, Store.str(call.requireUser(), "id")) <= memberType(call.store, groupId, call.param("forbiddenUserId"))) {
            throw new Call.Fail(403, "no permission");
        }
        target.addProperty("forbiddenStatus", "0".equals(call.param("shutUpTime")) ? 0 : 1);
        return "";
    }

    /** The owner ends the group: it and its members are gone, in IM too. */
    static Object dissolveGroup(Call call) {
        JsonObject group = ownedGroup(call, call.param("groupId"));
        call.store.list("groups").remove(group);
        for (JsonElement m : call.store.filter("groupMembers", "groupId", call.param("groupId"))) call.store.list("groupMembers").remove(m);
        com.tencent.imsdk.StubImHub.serverGroup(call.param("groupId"), null);
        return "";
    }

    /** Type "1": the caller (not the owner) leaves; type "2": an owner or admin removes the members of lower rank in {outUserId} (comma list). */
    static Object leaveGroup(Call call) {
        String me = Store.str(call.requireUser(), "id"), groupId = call.param("groupId");
        int myType = memberType(call.store, groupId, me);
        String[] out = "1".equals(call.param("type")) ? new String[]{me} : call.param("outUserId").split(",");
        if ("1".equals(call.param("type")) ? myType < 0 || myType == 3 : myType < 1) throw new Call.Fail(403, "no permission");
        for (String user : out) {
            if (!user.equals(me) && memberType(call.store, groupId, user) >= myType) throw new Call.Fail(403, "no permission");
        }
        for (String user : out) {
            call.store.list("groupMembers").remove(member(call.store, groupId, user));
            imMember(groupId, user, -1);
        }
        return "";
    }

    /** The owner ({oldUserId}) hands the group to a member ({newUserId}) and becomes a plain member. */
    static Object transferGroup(Call call) {
        JsonObject group = ownedGroup(call, call.param("groupId"));
        JsonObject next = member(call.store, call.param("groupId"), call.param("newUserId"));
        if (next == null) throw new Call.Fail(404, "not a member");
        member(call.store, call.param("groupId"), Store.str(group, "ownerId")).addProperty("type", 0);
        next.addProperty("type", 3);
        imMember(call.param("groupId"), Store.str(group, "ownerId"), 0);
        imMember(call.param("groupId"), call.param("newUserId"), 3);
        group.addProperty("ownerId", call.param("newUserId"));
        return "";
    }

    /** Users whose nickname, number or phone holds {other}, with isFriend 1 for the caller's friends; page pageNum of 20. */
    static Object findUser(Call call) {
        String me = Store.str(call.requireUser(), "id"), key = call.param("other");
        JsonArray found = new JsonArray();
        for (JsonElement e : call.store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!(Store.str(u, "nickname") + "\n" + Store.str(u, "userNo") + "\n" + Store.str(u, "phone")).contains(key)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("userId", Store.str(u, "id"));
            item.addProperty("userNo", Store.str(u, "userNo"));
            item.addProperty("nickName", Store.str(u, "nickname"));
            item.addProperty("photo", Store.str(u, "photo"));
            item.addProperty("isFriend", friendship(call.store, me, Store.str(u, "id")) == null ? 0 : 1);
            found.add(item);
        }
        return page(found, call.param("pageNum"));
    }

    /** Great-circle km between two users' last positions ("latitude", "longitude"), or -1 when one has none. */
    private static double km(JsonObject a, JsonObject b) {
        if (a == null || b == null || !a.has("latitude") || !b.has("latitude")) return -1;
        double la1 = Math.toRadians(a.get("latitude").getAsDouble()), la2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLon = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    /** Other users within {distance} km of the caller, nearest first, with their distance in km; page {page} of 20. */
    static Object nearUsers(Call call) {
        JsonObject me = call.requireUser();
        double limit = Double.parseDouble(call.param("distance"));
        java.util.List<JsonObject> near = new java.util.ArrayList<>();
        for (JsonElement e : call.store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            double d = km(me, u);
            if (d < 0 || d > limit || Store.str(u, "id").equals(Store.str(me, "id"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("userId", Store.str(u, "id"));
            item.addProperty("nickName", Store.str(u, "nickname"));
            item.addProperty("photo", Store.str(u, "photo"));
            item.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1f", d));
            near.add(item);
        }
        near.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray all = new JsonArray();
        near.forEach(all::add);
        return page(all, call.param("page"));
    }

    /** Rooms on air (liveStatus 1) whose hosts have a position, with the host's name and photo, nearest to the caller first. */
    static Object nearLives(Call call) {
        JsonObject me = call.requireUser();
        java.util.List<JsonObject> near = new java.util.ArrayList<>();
        for (JsonElement e : call.store.filter("liveRooms", "liveStatus", "1")) {
            JsonObject room = e.getAsJsonObject().deepCopy(), host = call.store.find("users", "id", Store.str(room, "userId"));
            if (km(me, host) < 0) continue;
            room.addProperty("nickName", Store.str(host, "nickname"));
            room.addProperty("photo", Store.str(host, "photo"));
            near.add(room);
        }
        near.sort((a, b) -> Double.compare(km(me, call.store.find("users", "id", Store.str(a, "userId"))), km(me, call.store.find("users", "id", Store.str(b, "userId")))));
        JsonArray out = new JsonArray();
        near.forEach(out::add);
        return out;
    }

    /** Groups whose name or number holds {groupOther}, with member count and whether the caller is in (isInGroup); page pageNum of 20. */
    static Object findGroup(Call call) {
        String me = Store.str(call.requireUser(), "id"), key = call.param("groupOther");
        JsonArray found = new JsonArray();
        for (JsonElement e : call.store.list("groups")) {
            JsonObject g = e.getAsJsonObject();
            if ((Store.str(g, "name") + "\n" + Store.str(g, "groupId")).contains(key)) found.add(groupItem(call, g, me));
        }
        return page(found, call.param("pageNum"));
    }

    /** A group as the lists show it: name, photo, number, member count and whether the caller is in (isInGroup). */
    private static JsonObject groupItem(Call call, JsonObject g, String me) {
        JsonObject item = g.deepCopy();
        item.addProperty("groupName", Store.str(g, "name"));
        item.addProperty("groupPhoto", Store.str(g, "photo"));
        item.addProperty("groupNo", Store.str(g, "groupId"));
        item.addProperty("isInGroup", memberType(call.store, Store.str(g, "groupId"), me) < 0 ? 0 : 1);
        item.addProperty("groupMemberVosSize", call.store.filter("groupMembers", "groupId", Store.str(g, "groupId")).size());
        return item;
    }

    /** Recommended groups: all groups, the most members first; page pageNum of 20. */
    static Object recommendGroups(Call call) {
        String me = Store.str(call.requireUser(), "id");
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonElement e : call.store.list("groups")) all.add(groupItem(call, e.getAsJsonObject(), me));
        all.sort((a, b) -> b.get("groupMemberVosSize").getAsInt() - a.get("groupMemberVosSize").getAsInt());
        JsonArray out = new JsonArray();
        all.forEach(out::add);
        return page(out, call.param("pageNum"));
    }

    /**
     * {userId} joins {groupId}. Invited by a member (statue "1"): no conditions. Else the group's own settings rule:
     * a password group takes the right {password}; a paid group (without a password given) costs chargePeas of the caller's peas.
     * The server brings the member into the IM group, but for a free join of one's own: there the app applies to IM itself.
     */
    static Object joinGroup(Call call) {
        JsonObject me = call.requireUser();
        String groupId = call.param("groupId"), userId = call.param("userId");
        JsonObject group = call.store.find("groups", "groupId", groupId);
        if (group == null) throw new Call.Fail(404, "no such group");
        if (memberType(call.store, groupId, userId) >= 0) throw new Call.Fail(400, "already in the group");
        if ("1".equals(call.param("statue"))) {
            if (memberType(call.store, groupId, Store.str(me, "id")) < 0) throw new Call.Fail(403, "not a member");
        } else {
            if (!userId.equals(Store.str(me, "id"))) throw new Call.Fail(403, "not yourself");
            boolean pass = "1".equals(Store.str(group, "isPass")), charge = "1".equals(Store.str(group, "isCharge"));
            String password = call.param("password");
            if (pass && (!charge || !password.isEmpty())) {
                if (!password.equals(Store.str(group, "password"))) throw new Call.Fail(400, "wrong password");
            } else if (charge) {
                long price = group.get("chargePeas").getAsLong(), peas = me.has("peas") ? me.get("peas").getAsLong() : 0;
                if (peas < price) throw new Call.Fail(500, "not enough peas");
                me.addProperty("peas", peas - price);
            }
        }
        JsonObject member = new JsonObject();
        member.addProperty("groupId", groupId);
        member.addProperty("userId", userId);
        member.addProperty("type", 0);
        call.store.insert("groupMembers", member);
        if ("1".equals(call.param("statue")) || "1".equals(Store.str(group, "isPass")) || "1".equals(Store.str(group, "isCharge"))) imMember(groupId, userId, 0);
        return "";
    }

    /** The user levels needed to create a clan group and a thousand-member group (settings clanGroupLevel, memberGroupLevel). */
    static Object createLevels(Call call) {
        JsonObject settings = call.store.object("settings"), obj = new JsonObject();
        obj.addProperty("clanGroupLevel", settings.has("clanGroupLevel") ? settings.get("clanGroupLevel").getAsInt() : 0);
        obj.addProperty("memberGroupLevel", settings.has("memberGroupLevel") ? settings.get("memberGroupLevel").getAsInt() : 0);
        return obj;
    }

    /**
     * A new group of the caller, who becomes its owner (also in IM). A clan (isClan 1) or thousand-member group (groupMod 1)
     * needs the user's level: else fails with "4051&level" / "4053&level". Answers {groupId, name}.
     */
    static Object createGroup(Call call) {
        JsonObject me = call.requireUser();
        String name = call.param("name");
        if (name.isEmpty()) throw new Call.Fail(400, "no name");
        int level = me.has("level") ? me.get("level").getAsInt() : 0;
        JsonObject levels = (JsonObject) createLevels(call);
        if ("1".equals(call.param("isClan")) && level < levels.get("clanGroupLevel").getAsInt()) {
            throw new Call.Fail(400, "4051&" + levels.get("clanGroupLevel").getAsInt());
        }
        if ("1".equals(call.param("groupMod")) && level < levels.get("memberGroupLevel").getAsInt()) {
            throw new Call.Fail(400, "4053&" + levels.get("memberGroupLevel").getAsInt());
        }
        JsonObject group = numbers(call.body().deepCopy());
        group.remove("userId");
        group.addProperty("ownerId", Store.str(me, "id"));
        String groupId = String.valueOf(1000 + call.store.list("groups").size() + 1);
        group.addProperty("groupId", groupId);
        call.store.insert("groups", group);
        JsonObject owner = new JsonObject();
        owner.addProperty("groupId", groupId);
        owner.addProperty("userId", Store.str(me, "id"));
        owner.addProperty("type", 3);
        call.store.insert("groupMembers", owner);
        com.tencent.imsdk.StubImHub.addGroup(groupId, name, Store.str(me, "id"), com.tencent.imsdk.StubImHub.JOIN_AUTH);
        JsonObject created = new JsonObject();
        created.addProperty("groupId", groupId);
        created.addProperty("name", name);
        return created;
    }

    /** An owner or admin of {groupId} starts a vote (title, options as a JSON list, type 1 single / 2 multiple, endTime ms); answers {id}. */
    static Object createVote(Call call) {
        String me = Store.str(call.requireUser(), "id"), groupId = call.param("groupId");
        if (memberType(call.store, groupId, me) < 1) throw new Call.Fail(403, "not a group manager");
        int options = com.google.gson.JsonParser.parseString(call.param("voteContent")).getAsJsonArray().size();
        if (options < 2 || call.param("voteTitle").isEmpty()) throw new Call.Fail(400, "a vote needs a title and two options");
        JsonObject vote = new JsonObject();
        vote.addProperty("groupId", groupId);
        vote.addProperty("createId", me);
        vote.addProperty("voteTitle", call.param("voteTitle"));
        vote.addProperty("voteContent", call.param("voteContent"));
        vote.addProperty("voteType", Integer.parseInt(call.param("voteType")));
        vote.addProperty("optionCount", options);
        vote.addProperty("endTime", Long.parseLong(call.param("endTime")));
        vote.addProperty("createTime", System.currentTimeMillis());
        vote.addProperty("voteOptions", String.join(",", java.util.Collections.nCopies(options, "0")));
        JsonObject created = new JsonObject();
        created.add("id", call.store.insert("votes", vote).get("id"));
        return created;
    }

    /** The votes of {groupId}, newest first: {imGroupVoteList: [...]}, page of 20. */
    static Object voteList(Call call) {
        call.requireUser();
        JsonArray votes = new JsonArray();
        JsonArray all = call.store.filter("votes", "groupId", call.param("groupId"));
        for (int i = all.size() - 1; i >= 0; i--) votes.add(all.get(i));
        JsonObject obj = new JsonObject();
        obj.add("imGroupVoteList", page(votes, call.param("page")));
        return obj;
    }

    /** A vote with its creator, the caller's choice (myOption, "" before voting) and who voted. */
    static Object voteDetail(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonObject vote = call.store.find("votes", "id", call.param("voteId"));
        if (vote == null) throw new Call.Fail(404, "no such vote");
        JsonObject creator = call.store.find("users", "id", Store.str(vote, "createId"));
        JsonObject obj = new JsonObject();
        obj.add("groupVote", vote);
        obj.addProperty("nickName", creator == null ? "" : Store.str(creator, "nickname"));
        obj.addProperty("photo", creator == null ? "" : Store.str(creator, "photo"));
        obj.addProperty("myOption", "");
        JsonArray voters = new JsonArray();
        for (JsonElement e : call.store.filter("ballots", "voteId", Store.str(vote, "id"))) {
            JsonObject ballot = e.getAsJsonObject(), user = call.store.find("users", "id", Store.str(ballot, "userId"));
            if (me.equals(Store.str(ballot, "userId"))) obj.addProperty("myOption", Store.str(ballot, "voteOption"));
            JsonObject voter = new JsonObject();
            voter.addProperty("nickname", user == null ? "" : Store.str(user, "nickname"));
            voter.addProperty("photo", user == null ? "" : Store.str(user, "photo"));
            voters.add(voter);
        }
        obj.add("voteUserList", voters);
        return obj;
    }

    /** A member votes once before the end: {voteOption} holds 1-based options ("2", or "1,3" for a multiple-choice vote). */
    static Object submitVote(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonObject vote = call.store.find("votes", "id", call.param("voteId"));
        if (vote == null) throw new Call.Fail(404, "no such vote");
        if (memberType(call.store, Store.str(vote, "groupId"), me) < 0) throw new Call.Fail(403, "not a member");
        if (System.currentTimeMillis() > vote.get("endTime").getAsLong()) throw new Call.Fail(400, "the vote has ended");
        for (JsonElement e : call.store.filter("ballots", "voteId", Store.str(vote, "id"))) {
            if (me.equals(Store.str(e.getAsJsonObject(), "userId"))) throw new Call.Fail(400, "already voted");
        }
        String[] counts = Store.str(vote, "voteOptions").split(",");
        String[] picked = call.param("voteOption").split(",");
        if (picked.length > 1 && vote.get("voteType").getAsInt() == 1) throw new Call.Fail(400, "one option only");
        for (String option : picked) {
            int i;
            try {
                i = Integer.parseInt(option.trim()) - 1;
            } catch (NumberFormatException ex) {
                throw new Call.Fail(400, "no option chosen");
            }
            if (i < 0 || i >= counts.length) throw new Call.Fail(400, "no such option");
            counts[i] = String.valueOf(Integer.parseInt(counts[i]) + 1);
        }
        vote.addProperty("voteOptions", String.join(",", counts));
        JsonObject ballot = new JsonObject();
        ballot.addProperty("voteId", Store.str(vote, "id"));
        ballot.addProperty("userId", me);
        ballot.addProperty("voteOption", call.param("voteOption"));
        call.store.insert("ballots", ballot);
        return "";
    }

    /** The group's comments, newest first, with their authors (querySelf 1: only the caller's); page pageNum of 20. */
    static Object comments(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonArray all = call.store.filter("groupComments", "groupId", call.param("groupId")), out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject().deepCopy();
            if ("1".equals(call.param("querySelf")) && !me.equals(Store.str(c, "userId"))) continue;
            JsonObject user = call.store.find("users", "id", Store.str(c, "userId"));
            c.addProperty("userNickName", user == null ? "" : Store.str(user, "nickname"));
            c.addProperty("photo", user == null ? "" : Store.str(user, "photo"));
            c.addProperty("userNo", user == null ? "" : Store.str(user, "userNo"));
            out.add(c);
        }
        return page(out, call.param("pageNum"));
    }

    /** A member comments on the group ({commentContent}, at most 100 characters). */
    static Object addComment(Call call) {
        String me = Store.str(call.requireUser(), "id"), text = call.param("commentContent");
        if (memberType(call.store, call.param("groupId"), me) < 0) throw new Call.Fail(403, "not a member");
        if (text.isEmpty() || text.length() > 100) throw new Call.Fail(400, "a comment has 1 to 100 characters");
        JsonObject c = new JsonObject();
        c.addProperty("groupId", call.param("groupId"));
        c.addProperty("userId", me);
        c.addProperty("commentContent", text);
        c.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        c.addProperty("support", 0);
        c.addProperty("notSupport", 0);
        call.store.insert("groupComments", c);
        return "";
    }

    /** The caller likes the group, or takes the like back; answers the group's {praisePoints}. */
    static Object likeGroup(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonObject group = call.store.find("groups", "groupId", call.param("groupId"));
        if (group == null) throw new Call.Fail(404, "no such group");
        JsonArray likes = group.has("likedBy") ? group.getAsJsonArray("likedBy") : new JsonArray();
        if (!likes.remove(new com.google.gson.JsonPrimitive(me))) likes.add(me);
        group.add("likedBy", likes);
        group.addProperty("praisePoints", likes.size());
        JsonObject obj = new JsonObject();
        obj.addProperty("praisePoints", likes.size());
        return obj;
    }

    /** The caller rates a comment once: isSupport "0" up (support), "1" down (notSupport). */
    static Object rateComment(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonObject c = call.store.find("groupComments", "id", call.param("commentId"));
        if (c == null) throw new Call.Fail(404, "no such comment");
        JsonArray raters = c.has("ratedBy") ? c.getAsJsonArray("ratedBy") : new JsonArray();
        if (raters.contains(new com.google.gson.JsonPrimitive(me))) throw new Call.Fail(400, "already rated");
        raters.add(me);
        c.add("ratedBy", raters);
        String field = "0".equals(call.param("isSupport")) ? "support" : "notSupport";
        c.addProperty(field, c.get(field).getAsInt() + 1);
        return "";
    }

    /** The author, or the group's owner, deletes a comment. */
    static Object deleteComment(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonObject c = call.store.find("groupComments", "id", call.param("commentId"));
        if (c == null) throw new Call.Fail(404, "no such comment");
        if (!me.equals(Store.str(c, "userId")) && memberType(call.store, Store.str(c, "groupId"), me) != 3) throw new Call.Fail(403, "not your comment");
        call.store.list("groupComments").remove(c);
        return "";
    }

    /** The number of members of {groupId}: {groupCount}. */
    static Object groupCount(Call call) {
        call.requireUser();
        JsonObject obj = new JsonObject();
        obj.addProperty("groupCount", call.store.filter("groupMembers", "groupId", call.param("groupId")).size());
        return obj;
    }

    /**
     * A member's red packet for the group: {redNumber} shares; a lucky one (redType "0") holds {redPeas} in all, a normal one
     * {redPeas} per share, optionally only for {designatedUser} (comma list). Paid from the caller's peas; answers its id.
     */
    static Object sendGroupRed(Call call) {
        JsonObject me = call.requireUser();
        String groupId = call.param("groupId");
        if (memberType(call.store, groupId, Store.str(me, "id")) < 0) throw new Call.Fail(403, "not a member");
        long peas, shares;
        try {
            peas = Long.parseLong(call.param("redPeas"));
            shares = Long.parseLong(call.param("redNumber"));
        } catch (NumberFormatException e) {
            throw new Call.Fail(400, "bad amount");
        }
        long total = "1".equals(call.param("redType")) ? peas * shares : peas;
        if (peas <= 0 || shares <= 0 || total < shares) throw new Call.Fail(400, "bad amount");
        long balance = me.has("peas") ? me.get("peas").getAsLong() : 0;
        if (total > balance) throw new Call.Fail(500, "not enough peas");
        me.addProperty("peas", balance - total);
        JsonObject red = new JsonObject();
        red.addProperty("fromUserId", Store.str(me, "id"));
        red.addProperty("groupId", groupId);
        red.addProperty("redType", call.param("redType"));
        red.addProperty("peas", total);
        red.addProperty("shares", shares);
        red.addProperty("designatedUser", call.param("designatedUser"));
        red.addProperty("redContent", call.param("redContent"));
        return Store.str(call.store.insert("redPackets", red), "id");
    }

    /**
     * Grabs red packet {id} (selectDetails 0) or only reads it. A friend's packet is for its receiver, a group's for the
     * members (or those named in designatedUser), once each; a normal share is the total over the shares, a lucky one what
     * is left over the shares left (the last takes the rest). obj.code: 200 grabbed now, 102 grabbed before, 101 none for
     * the caller; obj.other is the sender and the sums, obj.list the grabs.
     */
    static Object robRed(Call call) {
        JsonObject me = call.requireUser();
        String myId = Store.str(me, "id");
        JsonObject red = call.store.find("redPackets", "id", call.param("id"));
        if (red == null) throw new Call.Fail(404, "no such red packet");
        String groupId = Store.str(red, "groupId"), named = Store.str(red, "designatedUser");
        boolean mine = groupId.isEmpty() ? myId.equals(Store.str(red, "toUserId"))
                : memberType(call.store, groupId, myId) >= 0 && (named.isEmpty() || java.util.Arrays.asList(named.split(",")).contains(myId));
        if (!mine && !myId.equals(Store.str(red, "fromUserId"))) throw new Call.Fail(403, "not your red packet");
        if (!red.has("grabs")) red.add("grabs", new JsonArray());
        JsonArray grabs = red.getAsJsonArray("grabs");
        long total = red.get("peas").getAsLong(), shares = groupId.isEmpty() ? 1 : red.get("shares").getAsLong(), taken = 0;
        JsonObject got = null;
        for (JsonElement e : grabs) {
            taken += e.getAsJsonObject().get("peas").getAsLong();
            if (myId.equals(Store.str(e.getAsJsonObject(), "userId"))) got = e.getAsJsonObject();
        }
        String code = got != null ? "102" : "101";
        if (got == null && mine && grabs.size() < shares && "0".equals(call.param("selectDetails"))) {
            long left = shares - grabs.size();
            long share = "1".equals(Store.str(red, "redType")) ? total / shares : left == 1 ? total - taken : (total - taken) / left;
            got = new JsonObject();
            got.addProperty("userId", myId);
            got.addProperty("nickName", Store.str(me, "nickname"));
            got.addProperty("photo", Store.str(me, "photo"));
            got.addProperty("peas", share);
            got.addProperty("createTime", System.currentTimeMillis());
            grabs.add(got);
            taken += share;
            me.addProperty("peas", (me.has("peas") ? me.get("peas").getAsLong() : 0) + share);
            code = "200";
        }
        JsonObject sender = call.store.find("users", "id", Store.str(red, "fromUserId"));
        JsonObject other = new JsonObject();
        other.addProperty("userId", Store.str(red, "fromUserId"));
        other.addProperty("nickName", sender == null ? "" : Store.str(sender, "nickname"));
        other.addProperty("photo", sender == null ? "" : Store.str(sender, "photo"));
        other.addProperty("peasContent", Store.str(red, "redContent"));
        other.addProperty("redSum", total);
        other.addProperty("redReceive", taken);
        JsonObject obj = new JsonObject();
        obj.addProperty("code", code);
        obj.addProperty("peas", got == null ? 0 : got.get("peas").getAsLong());
        obj.addProperty("redType", Store.str(red, "redType"));
        obj.addProperty("receivedRedNumber", String.valueOf(grabs.size()));
        obj.addProperty("redNumber", String.valueOf(shares));
        obj.add("other", other);
        obj.add("list", grabs);
        return obj;
    }

    /** The caller's newest notification ("messages") with the number not yet read: {title, createTime, num}; none: null. */
    static Object newestNotice(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonObject newest = null;
        int unread = 0;
        for (JsonElement e : call.store.filter("messages", "userId", me)) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("read") || !m.get("read").getAsBoolean()) unread++;
            if (newest == null || m.get("createTime").getAsLong() > newest.get("createTime").getAsLong()) newest = m;
        }
        if (newest == null) return null;
        JsonObject obj = new JsonObject();
        obj.addProperty("title", Store.str(newest, "title"));
        obj.addProperty("createTime", newest.get("createTime").getAsLong());
        obj.addProperty("num", unread);
        return obj;
    }

    /** A member reads the group's library of one {type} (2 voice, 3 meeting records, 4 image-text), newest first, with the uploaders' names. */
    static Object groupFiles(Call call) {
        String me = Store.str(call.requireUser(), "id"), groupId = call.param("imGroupId");
        if (memberType(call.store, groupId, me) < 0) throw new Call.Fail(403, "not a member");
        JsonArray all = call.store.filter("groupFiles", "imGroupId", groupId), out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject f = all.get(i).getAsJsonObject();
            if (!Store.str(f, "type").equals(call.param("type"))) continue;
            JsonObject item = f.deepCopy(), user = call.store.find("users", "id", Store.str(f, "userId"));
            item.addProperty("nickName", user == null ? "" : Store.str(user, "nickname"));
            out.add(item);
        }
        return page(out, call.param("page"));
    }

    /** A member adds a file to the library of its {type}: {imGroupId, fileTitle, fileCotent (the stored files' paths), fileName, fileSize, timeLong}. */
    static Object addGroupFile(Call call) {
        String me = Store.str(call.requireUser(), "id");
        if (memberType(call.store, call.param("imGroupId"), me) < 0) throw new Call.Fail(403, "not a member");
        JsonObject f = new JsonObject();
        for (String k : new String[]{"imGroupId", "type", "fileTitle", "fileName", "fileSize", "timeLong"}) f.addProperty(k, call.param(k));
        f.addProperty("fileContent", call.param("fileCotent"));
        f.addProperty("userId", me);
        f.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        call.store.insert("groupFiles", f);
        return "";
    }

    /** The uploader or a group manager deletes a file ({fileId}) of the library. */
    static Object deleteGroupFile(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonObject f = call.store.find("groupFiles", "id", call.param("fileId"));
        if (f == null) throw new Call.Fail(404, "no such file");
        if (!me.equals(Store.str(f, "userId")) && memberType(call.store, Store.str(f, "imGroupId"), me) < 1) throw new Call.Fail(403, "no permission");
        call.store.list("groupFiles").remove(f);
        return "";
    }

    /** The live room of {userId} while it is on air (liveStatus 1), for a shared live room opened from a chat. */
    static Object roomOfUser(Call call) {
        call.requireUser();
        JsonObject room = call.store.find("liveRooms", "userId", call.param("userId"));
        if (room == null || !"1".equals(Store.str(room, "liveStatus"))) throw new Call.Fail(201, "not on air");
        return room;
    }

    private static JsonArray page(JsonArray all, String pageNum) {
        JsonArray page = new JsonArray();
        int from = (Integer.parseInt(pageNum.isEmpty() ? "1" : pageNum) - 1) * 20;
        for (int i = from; i < Math.min(from + 20, all.size()); i++) page.add(all.get(i));
        return page;
    }

    private static JsonObject member(Store store, String groupId, String userId) {
        for (JsonElement e : store.filter("groupMembers", "groupId", groupId)) {
            if (Store.str(e.getAsJsonObject(), "userId").equals(userId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The member's role: 0 member, 1/2 admin, 3 owner; -1 outside the group. */
    private static int memberType(Store store, String groupId, String userId) {
        JsonObject m = member(store, groupId, userId);
        return m == null ? -1 : m.has("type") ? m.get("type").getAsInt() : 0;
    }

    /** The server keeps the IM group in step: the member gets the IM role of the server's type (3 owner, 1/2 admin, 0 member; -1: out). */
    private static void imMember(String groupId, String userId, int type) {
        com.tencent.imsdk.StubImHub.serverMember(groupId, userId, type < 0 ? 0 : type == 3 ? com.tencent.imsdk.StubImHub.ROLE_OWNER
                : type > 0 ? com.tencent.imsdk.StubImHub.ROLE_ADMIN : com.tencent.imsdk.StubImHub.ROLE_NORMAL);
    }

    /** The group's numeric columns: a number sent as text is stored as a number ("" as 0). */
    private static final String[] GROUP_NUMBERS = {"type", "remark", "groupMod", "groupMode", "groupJoinOption", "isCharge", "chargePeas",
            "isPass", "isClan", "totalAdministratorA", "totalAdministratorB"};

    private static JsonObject numbers(JsonObject group) {
        for (String f : GROUP_NUMBERS) {
            if (group.has(f)) group.addProperty(f, Store.str(group, f).isEmpty() ? 0 : Long.parseLong(Store.str(group, f)));
        }
        return group;
    }

    private static JsonObject ownedGroup(Call call, String groupId) {
        String me = Store.str(call.requireUser(), "id");
        JsonObject group = call.store.find("groups", "groupId", groupId);
        if (group == null) throw new Call.Fail(404, "no such group");
        if (!me.equals(Store.str(group, "ownerId"))) throw new Call.Fail(403, "not the group owner");
        return group;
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
