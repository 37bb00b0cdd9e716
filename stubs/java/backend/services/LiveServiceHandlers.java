package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * Endpoints of com.valdazo.klyz.removal.trtc.LiveService (live rooms, on [8080]).
 * "liveKinds" (type, name); "liveRooms" (listed by StudyApiHandlers.getLiveRoomList by roomType; id, userId, nickName, photo,
 * roomName, roomNo, recordId, liveStatus 1 = on air,
 * liveType 0 open / 1 paid / 2 password / 3 both, livePassword, liveMoney, groupId, superGroupId, anchPushUrlFlv, likeNum,
 * audience [userIds], passed [userIds], kicked [userIds], managers [userIds], muted [userIds]); "keyWords" (banned chat words);
 * "livePks" (roomId, rivalRoomId, endTime ms, punishmentEndTime ms);
 * "lotteries" (liveRecordId, amount peas shared by the totalCount winners, candidates [userIds], winners); "labels" (anchorId, name, likeNum); "liveGoods" (liveRecordId,
 * goodsId, title, cover, minPrice, minLivePrice, shelvesState 1 = on the shelf); "loveGroups" (anchor's fan club: lgGroupName,
 * nickname, photo, userId of the anchor, setmeals [{id, price peas, days}], privileges [{title, desc}], members [{userId, accompanyValue,
 * expireDatetime}]); "redPacketOrders" (userId, comments, orderMoney, balancePayments 1 = in,
 * createDatetime; sends and grabs add theirs); "liveRedPackets" (liveRecordId, userId, amount peas, quantity, delayTime min, createDatetime ms,
 * grabs [{userId, amount}]); "liveComplaints" (reporterId, defendantId, liveRecordId, reason, reasonDesc, img);
 * "barrageTypes" (id, value: a paid danmu's price in peas), paid danmus go to "barrages" (userId, liveRecordId, price).
 * Gifts: "giftClasses" (key, value); "gifts" (classId, buyType 1 on sale, id, name, basicPrice, discount, iconUrl, giftType,
 * giftKind, content, damage); "knapsackGoods" (userId, knapsackGoodId, id, name, goodsCount); "levels" (level, minExper), users' "exper"
 * and "peas"; sent gifts go to "giftRecords" (senderId, receiverUserid, giftId, giftNum, price, liveRecordId, createTime ms).
 */
public class LiveServiceHandlers implements Routes.Service {
    private static final String P = "/fang/leyou/live/anchor/";
    private static final String L = "/fang/leyou/live/";
    private static final int PAGE = 20;

    @Override
    public void register(Routes routes) {
        anchor(routes);
        routes.get(P + "getLabelList", LiveServiceHandlers::labels);
        routes.post(P + "addLabel", LiveServiceHandlers::addLabel);
        routes.post(P + "deleteLabel", LiveServiceHandlers::deleteLabel);
        routes.post(P + "likeLabel", LiveServiceHandlers::likeLabel);
        routes.get(L + "kind/getLiveKindList", call -> call.store.list("liveKinds"));
        routes.get(L + "room/getLiveRoomStatusUser", call -> onAir(call));
        routes.get(L + "user/getPullLiveUrl", LiveServiceHandlers::pullUrl);
        routes.get(L + "room/getTfLiveRoomStatus", LiveServiceHandlers::entryStatus);
        routes.post(L + "audience/checkRoomPassword", LiveServiceHandlers::checkPassword);
        routes.get(L + "audience/checkAudienceIsShutupOrOutLive", LiveServiceHandlers::checkKicked);
        routes.post(L + "audience/quitLiveRoom", LiveServiceHandlers::quit);
        routes.post(L + "record/addLikeNum", LiveServiceHandlers::like);
        routes.get(L + "room/getAudienceAmount", LiveServiceHandlers::audienceAmount);
        routes.get(L + "room/getAudienceList", LiveServiceHandlers::audienceList);
        routes.get(L + "room/getRoomUserInfo", LiveServiceHandlers::userCard);
        routes.post(L + "user/liveMission", LiveServiceHandlers::liveMission);
        routes.get("/fang/leyou/ecommerce/livegoodsshelf/live/goodslist/{roomId}", LiveServiceHandlers::shelfGoods);
        routes.get(L + "groupmember/getAddLgGroupList", LiveServiceHandlers::joinedLoveGroups);
        routes.get("/fang/leyou/uim/rprpsend/getRpSendCountByRecordId", c -> redPackets(c, true).size());
        routes.get("/fang/leyou/uim/rprpsend/getRpSendListByLiveRecordId", c -> redPackets(c, false));
        routes.post("/fang/leyou/uim/rpgrab/grab", LiveServiceHandlers::grab);
        routes.get("/fang/leyou/uim/orderinfo/getRpUimOrderListByUserId", LiveServiceHandlers::redPacketOrders);
        routes.post(L + "complain/save", LiveServiceHandlers::reportLive);
        routes.post(L + "record/startLive", LiveServiceHandlers::startLive);
        routes.get("/fang/leyou/uim/giftinfo/getGiftClassifyList", call -> call.store.list("giftClasses"));
        routes.get("/fang/leyou/uim/giftinfo/getGiftInfoList", LiveServiceHandlers::gifts);
        routes.post(L + "knapsackgoods/getGoodsList", LiveServiceHandlers::backpack);
        routes.get("/fang/leyou/uc/usertotal/getUserEarInfo", LiveServiceHandlers::level);
        routes.post("/fang/leyou/uim/giftpay/createLiveGiftPayOrder", LiveServiceHandlers::buyGift);
        routes.post(L + "groupmember/rewardGift", LiveServiceHandlers::giveBackpackGift);
        routes.get("/fang/leyou/detail/info/getRanking", LiveServiceHandlers::ranking);
        routes.get("/fang/leyou/detail/info/getHourRanking", c -> board(c, "senderId", System.currentTimeMillis() - HOUR, c.param("recordId")));
        // audience side of a room: chat, lottery
        routes.get("/fang/leyou/data/keyWord/keyWordReplace", LiveServiceHandlers::maskKeyWords);
        routes.get("/fang/leyou/uim/lotteryinfo/addUserToCandidate", LiveServiceHandlers::joinLottery);
        routes.get("/fang/leyou/uim/lotteryrecord/selectLotteryDraw", LiveServiceHandlers::drawLottery);
        routes.post(L + "audience/saveUserStatusByAnchor", LiveServiceHandlers::moderate);
        routes.post("/fang/leyou/uim/rprpsend/send", LiveServiceHandlers::sendRedPacket);
        routes.get("/fang/leyou/livepk/getLivePkStatus", LiveServiceHandlers::pkStatus);
        routes.get("/fang/leyou/livepk/record/getBothFireTotal", LiveServiceHandlers::pkFire);
        routes.get("/fang/leyou/livepk/reward/getPkRewardList", LiveServiceHandlers::pkRewards);
        routes.get(L + "groupmember/getGroupMemberDetails", LiveServiceHandlers::loveGroupOfViewer);
        routes.post(L + "groupmember/joinLgGroup", LiveServiceHandlers::joinLoveGroup);
        routes.get(L + "record/getUserOverLive", LiveServiceHandlers::endedLiveForViewer);
        routes.get("/fang/leyou/uim/barrageconfig/getBarrageTypeValue", c -> Store.str(barrageType(c, c.param("id")), "value"));
        routes.post("/fang/leyou/uim/barragerecord/sendBarrage", LiveServiceHandlers::sendBarrage);
    }

    private static JsonObject barrageType(Call call, String id) {
        JsonObject type = call.store.find("barrageTypes", "id", id);
        if (type == null) throw new Call.Fail(404, "no such danmu type");
        return type;
    }

    /** A viewer pays a danmu of a type (its value in peas) in a live; too few peas are refused. */
    static Object sendBarrage(Call call) {
        JsonObject user = call.requireUser();
        double price = Double.parseDouble(Store.str(barrageType(call, call.param("barrageTypeId")), "value")), peas = user.has("peas") ? user.get("peas").getAsDouble() : 0;
        if (peas < price) throw new Call.Fail(400, "not enough peas");
        user.addProperty("peas", peas - price);
        JsonObject b = new JsonObject();
        b.addProperty("userId", Store.str(user, "id"));
        b.addProperty("liveRecordId", call.param("liveRecordId"));
        b.addProperty("price", price);
        return call.store.insert("barrages", b);
    }

    /** An ended live (recordId) as its viewers see it: its top three givers with what they gave. */
    static Object endedLiveForViewer(Call call) {
        JsonArray givers = board(call, "senderId", 0, call.param("recordId")), top = new JsonArray();
        for (int i = 0; i < Math.min(3, givers.size()); i++) {
            JsonObject g = givers.get(i).getAsJsonObject(), row = new JsonObject();
            row.addProperty("nickName", Store.str(g, "nickName"));
            row.addProperty("photo", Store.str(g, "photo"));
            row.addProperty("basicPrice", Store.str(g, "total"));
            top.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("seedUserList", top);
        return out;
    }

    private static JsonObject memberOf(JsonObject group, String userId) {
        if (group.has("members")) for (JsonElement m : group.getAsJsonArray("members")) if (Store.str(m.getAsJsonObject(), "userId").equals(userId)) return m.getAsJsonObject();
        return null;
    }

    /** An anchor's (anchorUserId) fan club as a viewer (userId) sees it: packages, privileges, members, the viewer's peas, and whether (1) or not (0) the viewer is in it. */
    static Object loveGroupOfViewer(Call call) {
        JsonObject group = call.store.find("loveGroups", "userId", call.param("anchorUserId"));
        if (group == null) throw new Call.Fail(201, "no love group");
        JsonObject user = call.store.find("users", "id", call.param("userId")), member = memberOf(group, call.param("userId"));
        JsonObject out = new JsonObject(), state = new JsonObject();
        out.addProperty("lgGroupId", Store.str(group, "id"));
        for (String f : Arrays.asList("lgGroupName", "slogon", "photo")) out.addProperty(f, Store.str(group, f));
        out.addProperty("total", group.has("members") ? group.getAsJsonArray("members").size() : 0);
        out.addProperty("peas", user != null && user.has("peas") ? Store.str(user, "peas") : "0");
        out.addProperty("accompanyValue", member == null || !member.has("accompanyValue") ? "0" : Store.str(member, "accompanyValue"));
        out.addProperty("expireDatetime", member == null ? "" : Store.str(member, "expireDatetime"));
        out.add("setmealList", group.has("setmeals") ? group.get("setmeals") : new JsonArray());
        out.add("privilegeList", group.has("privileges") ? group.get("privileges") : new JsonArray());
        state.addProperty("tfOpeanGroup", member == null ? 0 : 1);
        state.addProperty("name", Store.str(group, "lgGroupName"));
        out.add("livelgOpenGroupStatusDTO", state);
        return out;
    }

    /** A viewer joins (or renews) a fan club with one of its packages (setmealLgId), paid from their peas; membership runs its days from today or from the current end. */
    static Object joinLoveGroup(Call call) {
        JsonObject user = call.requireUser(), group = call.store.find("loveGroups", "id", call.param("lgGroupId")), setmeal = null;
        if (group == null) throw new Call.Fail(404, "no such love group");
        if (group.has("setmeals")) for (JsonElement s : group.getAsJsonArray("setmeals")) if (Store.str(s.getAsJsonObject(), "id").equals(call.param("setmealLgId"))) setmeal = s.getAsJsonObject();
        if (setmeal == null) throw new Call.Fail(404, "no such package");
        double price = Double.parseDouble(Store.str(setmeal, "price")), peas = user.has("peas") ? user.get("peas").getAsDouble() : 0;
        if (peas < price) throw new Call.Fail(400, "not enough peas");
        user.addProperty("peas", peas - price);
        JsonObject member = memberOf(group, Store.str(user, "id"));
        if (member == null) {
            member = new JsonObject();
            member.addProperty("userId", Store.str(user, "id"));
            member.addProperty("accompanyValue", "0");
            if (!group.has("members")) group.add("members", new JsonArray());
            group.getAsJsonArray("members").add(member);
        }
        java.time.LocalDate from = member.has("expireDatetime") ? java.time.LocalDate.parse(Store.str(member, "expireDatetime")) : java.time.LocalDate.now();
        member.addProperty("expireDatetime", from.plusDays(Long.parseLong(Store.str(setmeal, "days"))).toString());
        return null;
    }

    private static JsonObject room(Call call, String id) {
        JsonObject room = call.store.find("liveRooms", "id", id);
        if (room == null) throw new Call.Fail(404, "no such room");
        return room;
    }

    private static boolean contains(JsonObject o, String list, String value) {
        if (!o.has(list)) return false;
        for (JsonElement e : o.getAsJsonArray(list)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static void add(JsonObject o, String list, String value) {
        if (!o.has(list)) o.add(list, new JsonArray());
        if (!contains(o, list, value)) o.getAsJsonArray(list).add(value);
    }

    /** The anchor's own room goes on air with the setup sent (title, description, cover, kind); a new record, a push URL. */
    static Object startLive(Call call) {
        JsonObject room = call.store.find("liveRooms", "userId", Store.str(call.requireUser(), "id"));
        if (room == null) throw new Call.Fail(500, "no live room");
        JsonObject body = call.body();
        for (String f : Arrays.asList("roomName", "roomDescribe", "roomPicUrl", "roomType", "liveKind", "relay", "tfTeach")) {
            if (body.has(f) && !body.get(f).isJsonNull()) room.add(f, body.get(f));
        }
        String money = Store.str(body, "liveMoney"), password = Store.str(body, "livePassword");
        room.addProperty("liveMoney", money);
        room.addProperty("livePassword", password);
        room.addProperty("liveType", (money.isEmpty() ? 0 : 1) + (password.isEmpty() ? 0 : 2));
        JsonObject record = new JsonObject();
        record.addProperty("roomId", Store.str(room, "id"));
        record.addProperty("startTime", System.currentTimeMillis());
        record.addProperty("fansAtStart", call.store.filter("follows", "followUserId", Store.str(room, "userId")).size());
        room.addProperty("recordId", Store.str(call.store.insert("liveRecords", record), "id"));
        room.addProperty("liveStatus", 1);
        room.addProperty("likeNum", 0);
        room.add("audience", new JsonArray());
        room.addProperty("liveRoomPushUrl", "rtmp://push.stub/live/" + Store.str(room, "roomNo"));
        return room;
    }

    /** 200 while the room is on air; an ended room answers 201 (the app then shows the end page). */
    static Object onAir(Call call) {
        if (!"1".equals(Store.str(room(call, call.param("roomId")), "liveStatus"))) throw new Call.Fail(201, "live has ended");
        return null;
    }

    /** The stream and chat group of a room on air; the viewer joins its audience. */
    static Object pullUrl(Call call) {
        JsonObject room = room(call, call.param("roomId"));
        onAir(call);
        JsonObject user = call.user();
        if (user != null) add(room, "audience", Store.str(user, "id"));
        JsonObject out = new JsonObject();
        out.addProperty("roomId", Store.str(room, "id"));
        out.addProperty("liveRecId", Store.str(room, "recordId"));
        out.addProperty("anchorUserId", Store.str(room, "userId"));
        out.addProperty("groupId", Store.str(room, "groupId"));
        out.addProperty("superGroupId", Store.str(room, "superGroupId"));
        out.addProperty("anchPushUrlFlv", Store.str(room, "anchPushUrlFlv"));
        out.addProperty("likeNum", room.has("likeNum") ? room.get("likeNum").getAsInt() : 0);
        out.addProperty("liveRoomType", room.has("liveType") ? room.get("liveType").getAsInt() : 0);
        out.addProperty("tfManager", user != null && contains(room, "managers", Store.str(user, "id")) ? 1 : 0);
        return out;
    }

    /** Entry gate: liveType and price, and isPass 1 once this viewer may enter (the anchor, or after the password/payment). */
    static Object entryStatus(Call call) {
        JsonObject room = room(call, call.param("roomId"));
        String userId = Store.str(call.requireUser(), "id");
        JsonObject out = new JsonObject();
        out.addProperty("liveRecId", Store.str(room, "recordId"));
        out.addProperty("liveType", room.has("liveType") ? room.get("liveType").getAsInt() : 0);
        out.addProperty("liveMoney", Store.str(room, "liveMoney"));
        out.addProperty("isPass", userId.equals(Store.str(room, "userId")) || contains(room, "passed", userId) ? 1 : 0);
        return out;
    }

    /** The entry of a password room (2, 3) needs its password, of a paid one (1, 3) its price in the viewer's peas; then the viewer may enter (isPass). */
    static Object checkPassword(Call call) {
        JsonObject room = room(call, call.param("roomId"));
        JsonObject user = call.requireUser();
        int type = room.has("liveType") ? room.get("liveType").getAsInt() : 0;
        if (type >= 2 && !Store.str(room, "livePassword").equals(call.param("livePassWard"))) throw new Call.Fail(400, "wrong room password");
        if (type == 1 || type == 3) {
            double price = Double.parseDouble(Store.str(room, "liveMoney")), peas = user.has("peas") ? user.get("peas").getAsDouble() : 0;
            if (peas < price) throw new Call.Fail(400, "not enough peas");
            user.addProperty("peas", peas - price);
        }
        add(room, "passed", Store.str(user, "id"));
        return new JsonObject();
    }

    /** A viewer the anchor removed from the room is refused. */
    static Object checkKicked(Call call) {
        JsonObject room = room(call, call.param("roomId"));
        JsonObject user = call.user();
        if (user != null && contains(room, "kicked", Store.str(user, "id"))) throw new Call.Fail(403, "you were removed from this room");
        return null;
    }

    static Object quit(Call call) {
        JsonObject room = call.store.find("liveRooms", "recordId", call.param("liveRecId"));
        JsonObject user = call.user();
        if (room != null && user != null && room.has("audience")) {
            JsonArray audience = room.getAsJsonArray("audience");
            for (int i = audience.size() - 1; i >= 0; i--) {
                if (audience.get(i).getAsString().equals(Store.str(user, "id"))) audience.remove(i);
            }
        }
        return null;
    }

    static Object like(Call call) {
        JsonObject room = room(call, call.param("roomId"));
        room.addProperty("likeNum", (room.has("likeNum") ? room.get("likeNum").getAsInt() : 0) + 1);
        return null;
    }

    /** The goods on the shelf of a live (the path names the live record). */
    static Object shelfGoods(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.store.filter("liveGoods", "liveRecordId", call.param("roomId"))) {
            if ("1".equals(Store.str(e.getAsJsonObject(), "shelvesState"))) out.add(e);
        }
        return out;
    }

    /** The fan clubs the signed-in user joined, 20 a page: name, anchor, member count and the user's accompany value. */
    static Object joinedLoveGroups(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        JsonArray joined = new JsonArray();
        for (JsonElement e : call.store.list("loveGroups")) {
            JsonObject g = e.getAsJsonObject();
            JsonArray members = g.has("members") ? g.getAsJsonArray("members") : new JsonArray();
            for (JsonElement m : members) {
                if (!Store.str(m.getAsJsonObject(), "userId").equals(userId)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("lgGroupName", Store.str(g, "lgGroupName"));
                row.addProperty("nickname", Store.str(g, "nickname"));
                row.addProperty("photo", Store.str(g, "photo"));
                row.addProperty("lgGroupMemberCount", String.valueOf(members.size()));
                row.addProperty("accompanyValueCount", Store.str(m.getAsJsonObject(), "accompanyValue"));
                joined.add(row);
            }
        }
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(joined.size(), page * PAGE); i++) out.add(joined.get(i));
        return out;
    }

    private static JsonObject grabOf(JsonObject packet, String userId) {
        if (packet.has("grabs")) for (JsonElement g : packet.getAsJsonArray("grabs")) if (Store.str(g.getAsJsonObject(), "userId").equals(userId)) return g.getAsJsonObject();
        return null;
    }

    private static int left(JsonObject packet) {
        return packet.get("quantity").getAsInt() - (packet.has("grabs") ? packet.getAsJsonArray("grabs").size() : 0);
    }

    /** A live record's red packets with shares left, with their sender, the server time and whether the caller grabbed one (openOnly: only those still open to the caller). */
    static JsonArray redPackets(Call call, boolean openOnly) {
        String me = Store.str(call.requireUser(), "id");
        JsonArray out = new JsonArray();
        for (JsonElement e : call.store.filter("liveRedPackets", "liveRecordId", call.param("liveRecordId"))) {
            JsonObject p = e.getAsJsonObject();
            boolean grabbed = grabOf(p, me) != null;
            if (left(p) <= 0 || openOnly && grabbed) continue;
            JsonObject row = p.deepCopy();
            JsonObject sender = call.store.find("users", "id", Store.str(p, "userId"));
            row.addProperty("nickname", sender == null ? "" : Store.str(sender, "nickname"));
            row.addProperty("photo", sender == null ? "" : Store.str(sender, "photo"));
            row.addProperty("currentDatetime", System.currentTimeMillis());
            row.addProperty("ifGrab", grabbed ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    /** A viewer grabs an equal share of what is left of an opened packet (once each) into their peas; 2051009 when none is left. */
    static Object grab(Call call) {
        JsonObject user = call.requireUser();
        JsonObject p = call.store.find("liveRedPackets", "id", Store.str(call.body(), "rpSendRecordId"));
        if (p == null) throw new Call.Fail(404, "no such red packet");
        if (System.currentTimeMillis() < p.get("createDatetime").getAsLong() + p.get("delayTime").getAsLong() * 60000) throw new Call.Fail(400, "not open yet");
        if (left(p) <= 0) throw new Call.Fail(2051009, "all grabbed");
        if (grabOf(p, Store.str(user, "id")) != null) throw new Call.Fail(400, "already grabbed");
        int taken = 0;
        if (p.has("grabs")) for (JsonElement g : p.getAsJsonArray("grabs")) taken += g.getAsJsonObject().get("amount").getAsInt();
        int amount = (p.get("amount").getAsInt() - taken) / left(p);
        JsonObject grab = new JsonObject();
        grab.addProperty("userId", Store.str(user, "id"));
        grab.addProperty("amount", amount);
        if (!p.has("grabs")) p.add("grabs", new JsonArray());
        p.getAsJsonArray("grabs").add(grab);
        user.addProperty("peas", (user.has("peas") ? user.get("peas").getAsDouble() : 0) + amount);
        order(call, Store.str(user, "id"), "grabbed a red packet", amount, 1);
        JsonObject sender = call.store.find("users", "id", Store.str(p, "userId"));
        JsonObject out = new JsonObject();
        out.addProperty("userGrabAmount", amount);
        out.addProperty("nickname", sender == null ? "" : Store.str(sender, "nickname"));
        out.addProperty("photo", sender == null ? "" : Store.str(sender, "photo"));
        return out;
    }

    /** Keeps a red-packet money move of a user (balancePayments 1 in, 2 out) for their records. */
    private static void order(Call call, String userId, String comments, int amount, int balancePayments) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("comments", comments);
        o.addProperty("orderMoney", String.valueOf(amount));
        o.addProperty("balancePayments", balancePayments);
        o.addProperty("createDatetime", System.currentTimeMillis());
        call.store.insert("redPacketOrders", o);
    }

    /** The signed-in user's red-packet money moves, newest first, 20 a page. */
    static Object redPacketOrders(Call call) {
        JsonArray mine = call.store.filter("redPacketOrders", "userId", Store.str(call.requireUser(), "id"));
        java.util.List<JsonElement> rows = new java.util.ArrayList<>();
        mine.forEach(rows::add);
        rows.sort((a, b) -> Long.compare(b.getAsJsonObject().get("createDatetime").getAsLong(), a.getAsJsonObject().get("createDatetime").getAsLong()));
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(rows.size(), page * PAGE); i++) out.add(rows.get(i));
        return out;
    }

    /** A signed-in viewer reports a live (or a person in it) for at least one reason. */
    static Object reportLive(Call call) {
        JsonObject c = new JsonObject();
        c.addProperty("reporterId", Store.str(call.requireUser(), "id"));
        for (String f : new String[]{"defendantId", "liveRecordId", "reason", "reasonDesc", "img"}) c.addProperty(f, call.param(f));
        if (call.param("reason").isEmpty()) throw new Call.Fail(400, "choose a reason");
        return call.store.insert("liveComplaints", c);
    }

    /** The room's audience count and first page of viewers, and the live's (liveRecId) top giver, liveRoomTopOneDTO {id, photo}, once someone gave. */
    static Object audienceAmount(Call call) {
        JsonObject out = (JsonObject) audienceList(call);
        JsonArray givers = board(call, "senderId", 0, call.param("liveRecId"));
        if (givers.size() > 0) {
            JsonObject top = new JsonObject();
            top.add("id", givers.get(0).getAsJsonObject().get("userId"));
            top.add("photo", givers.get(0).getAsJsonObject().get("photo"));
            out.add("liveRoomTopOneDTO", top);
        }
        return out;
    }

    /**
     * A viewer has watched lives two minutes more: recorded in "liveMissions" (userId, createTime ms). Answers "1" while the
     * day's watch task (settings.liveMissionTimes such reports) is not done, so the app goes on counting; "0" once it is.
     */
    static Object liveMission(Call call) {
        JsonObject mission = new JsonObject();
        mission.addProperty("userId", Store.str(call.requireUser(), "id"));
        mission.addProperty("createTime", System.currentTimeMillis());
        call.store.insert("liveMissions", mission);
        int done = call.store.today("liveMissions", Store.str(mission, "userId"));
        JsonObject settings = call.store.object("settings");
        return done < (settings.has("liveMissionTimes") ? settings.get("liveMissionTimes").getAsInt() : 0) ? "1" : "0";
    }

    /** The room's audience, 10 a page ("page", 1 when not given): id, nickname, photo, sex of each viewer. */
    static Object audienceList(Call call) {
        JsonArray audience = room(call, call.param("roomId")).getAsJsonArray("audience");
        JsonArray list = new JsonArray();
        int from = (Integer.parseInt(call.param("page").isEmpty() ? "1" : call.param("page")) - 1) * 10;
        for (int i = from; audience != null && i < Math.min(audience.size(), from + 10); i++) {
            JsonObject u = call.store.find("users", "id", audience.get(i).getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("id", audience.get(i).getAsString());
            for (String f : new String[] {"nickname", "photo", "sex"}) if (u != null && u.has(f)) row.add(f, u.get(f));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("audienceAmount", audience == null ? 0 : audience.size());
        out.add("list", list);
        return out;
    }

    /** A user's card in a room: profile, follows and fans, gifts sent and received, labels, room admin, and whether the caller follows. */
    static Object userCard(Call call) {
        String id = call.param("viewId");
        JsonObject u = call.store.find("users", "id", id);
        if (u == null) throw new Call.Fail(404, "no such user");
        JsonObject out = new JsonObject();
        for (String f : new String[] {"id", "nickname", "photo", "sex", "userNo"}) if (u.has(f)) out.add(f, u.get(f));
        out.addProperty("attention", String.valueOf(call.store.filter("follows", "userId", id).size()));
        out.addProperty("numberFans", String.valueOf(call.store.filter("follows", "followUserId", id).size()));
        double sent = 0, got = 0;
        for (JsonElement e : call.store.list("giftRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (Store.str(r, "senderId").equals(id)) sent += r.get("price").getAsDouble();
            if (Store.str(r, "receiverUserid").equals(id)) got += r.get("price").getAsDouble();
        }
        out.addProperty("sendTotal", String.valueOf((long) sent));
        out.addProperty("acceptTotal", String.valueOf((long) got));
        out.addProperty("isManager", contains(room(call, call.param("roomId")), "managers", id) ? "1" : "0");
        out.addProperty("forbidden", contains(room(call, call.param("roomId")), "muted", id) ? "1" : "0");
        out.add("anchorLabel", call.store.filter("labels", "anchorId", id));
        JsonObject me = call.user();
        boolean follows = false;
        if (me != null) for (JsonElement f : call.store.filter("follows", "userId", Store.str(me, "id"))) {
            follows |= Store.str(f.getAsJsonObject(), "followUserId").equals(id);
        }
        out.addProperty("isAttention", follows ? 1 : 0);
        return out;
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

    /** The gifts of the category (classId) in the asked buyType. */
    static Object gifts(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.store.filter("gifts", "classId", call.param("classId"))) {
            if (Store.str(e.getAsJsonObject(), "buyType").equals(call.param("buyType"))) out.add(e);
        }
        return out;
    }

    /** The logged-in user's backpack gifts that are not used up. */
    static Object backpack(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.store.filter("knapsackGoods", "userId", Store.str(call.requireUser(), "id"))) {
            if (e.getAsJsonObject().get("goodsCount").getAsInt() > 0) out.add(e);
        }
        return out;
    }

    /** The user's level from "exper": the highest level reached, the experience past it and the span to the next one. */
    static Object level(Call call) {
        JsonElement exper = call.requireUser().get("exper");
        long have = exper == null ? 0 : exper.getAsLong();
        JsonObject cur = null, next = null;
        for (JsonElement e : call.store.list("levels")) {
            JsonObject l = e.getAsJsonObject();
            long min = l.get("minExper").getAsLong();
            if (min <= have && (cur == null || min > cur.get("minExper").getAsLong())) cur = l;
            if (min > have && (next == null || min < next.get("minExper").getAsLong())) next = l;
        }
        if (cur == null) throw new Call.Fail(500, "no levels");
        long base = cur.get("minExper").getAsLong();
        JsonObject obj = new JsonObject();
        obj.addProperty("curExperLevel", Store.str(cur, "level"));
        obj.addProperty("nextExperLevel", next == null ? Store.str(cur, "level") : Store.str(next, "level"));
        obj.addProperty("overExper", String.valueOf(have - base));
        obj.addProperty("needExper", String.valueOf(next == null ? 0 : next.get("minExper").getAsLong() - base));
        obj.addProperty("tfMaxLevel", next == null ? "1" : "0");
        return obj;
    }

    /** Pays a gift from the sender's peas (basicPrice x damage x giftNum) and records it; too few peas are refused. */
    static Object buyGift(Call call) {
        JsonObject user = call.requireUser();
        JsonObject gift = call.store.find("gifts", "id", call.param("giftId"));
        if (gift == null) throw new Call.Fail(404, "no such gift");
        String damage = Store.str(gift, "damage");
        double price = Double.parseDouble(Store.str(gift, "basicPrice")) * (damage.isEmpty() ? 1 : Double.parseDouble(damage))
                * Integer.parseInt(call.param("giftNum"));
        double peas = user.has("peas") ? user.get("peas").getAsDouble() : 0;
        if (peas < price) throw new Call.Fail(400, "not enough peas");
        user.addProperty("peas", peas - price);
        return record(call, Store.str(user, "id"), price);
    }

    /** Gives gifts out of the sender's backpack item (knapsackGoodId), which must hold enough of them. */
    static Object giveBackpackGift(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        int num = Integer.parseInt(call.param("giftNum"));
        for (JsonElement e : call.store.filter("knapsackGoods", "userId", userId)) {
            JsonObject item = e.getAsJsonObject();
            if (!Store.str(item, "knapsackGoodId").equals(call.param("knapsackGoodId"))) continue;
            if (item.get("goodsCount").getAsInt() < num) throw new Call.Fail(400, "not enough gifts in the backpack");
            item.addProperty("goodsCount", item.get("goodsCount").getAsInt() - num);
            return record(call, userId, 0);
        }
        throw new Call.Fail(404, "not in the backpack");
    }

    private static JsonObject record(Call call, String senderId, double price) {
        JsonObject r = new JsonObject();
        r.addProperty("senderId", senderId);
        for (String f : new String[] {"receiverUserid", "giftId", "giftNum", "liveRecordId"}) r.addProperty(f, call.param(f));
        r.addProperty("price", price);
        r.addProperty("createTime", System.currentTimeMillis());
        return call.store.insert("giftRecords", r);
    }

    private static final long HOUR = 3600_000L;
    /** Window of each ranking type: 1 the last hour, 2 a day, 3 a week, 4 a month (30 days), 5 all time. */
    private static final long[] WINDOW = {0, HOUR, 24 * HOUR, 7 * 24 * HOUR, 30 * 24 * HOUR, Long.MAX_VALUE};

    /** Gift value per giver (rankingType 1) or per receiving anchor (2) in the window of "type", highest first. */
    static Object ranking(Call call) {
        long window = WINDOW[Integer.parseInt(call.param("type"))];
        return board(call, "1".equals(call.param("rankingType")) ? "senderId" : "receiverUserid",
                window == Long.MAX_VALUE ? 0 : System.currentTimeMillis() - window, null);
    }

    /** Gift value per user named by "key" since the given time (of one live record, if given), highest first. */
    static JsonArray board(Call call, String key, long since, String liveRecordId) {
        java.util.Map<String, Double> totals = new java.util.HashMap<>();
        for (JsonElement e : call.store.list("giftRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("createTime").getAsLong() < since) continue;
            if (liveRecordId != null && !liveRecordId.equals(Store.str(r, "liveRecordId"))) continue;
            totals.merge(Store.str(r, key), r.get("price").getAsDouble(), Double::sum);
        }
        JsonObject me = call.user();
        JsonArray out = new JsonArray();
        totals.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue(), a.getValue())).forEach(t -> {
            JsonObject u = call.store.find("users", "id", t.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("userId", t.getKey());
            row.addProperty("nickName", u == null ? "" : Store.str(u, "nickname"));
            row.addProperty("photo", u == null ? "" : Store.str(u, "photo"));
            row.addProperty("total", String.valueOf(t.getValue().longValue()));
            boolean follows = false;
            if (me != null) for (JsonElement f : call.store.filter("follows", "userId", Store.str(me, "id"))) {
                follows |= Store.str(f.getAsJsonObject(), "followUserId").equals(t.getKey());
            }
            row.addProperty("isAttention", follows ? 1 : 0);
            out.add(row);
        });
        return out;
    }

    /** A chat line with each of the "keyWords" masked by as many '*'. */
    static Object maskKeyWords(Call call) {
        String text = call.param("keyWord");
        for (JsonElement w : call.store.list("keyWords")) text = text.replace(w.getAsString(), w.getAsString().replaceAll(".", "*"));
        return text;
    }

    private static JsonObject openLottery(Call call, String field, String value) {
        for (JsonElement e : call.store.filter("lotteries", field, value)) if (!e.getAsJsonObject().has("winners")) return e.getAsJsonObject();
        throw new Call.Fail(404, "no lottery open");
    }

    /** A signed-in viewer joins the open draw of a live record (id) as a candidate; answers the draw's id. */
    static Object joinLottery(Call call) {
        JsonObject lottery = openLottery(call, "liveRecordId", call.param("id"));
        add(lottery, "candidates", Store.str(call.requireUser(), "id"));
        return Store.str(lottery, "id");
    }

    /** The draw (lotteryId) is made at the first ask: its first "totalCount" candidates share its amount of peas; a loser is answered 2051010. */
    static Object drawLottery(Call call) {
        JsonObject lottery = call.store.find("lotteries", "id", call.param("lotteryId"));
        if (lottery == null) throw new Call.Fail(404, "no such lottery");
        if (!lottery.has("winners")) {
            JsonArray winners = new JsonArray();
            JsonArray candidates = lottery.has("candidates") ? lottery.getAsJsonArray("candidates") : new JsonArray();
            int count = lottery.get("totalCount").getAsInt();
            for (int i = 0; i < Math.min(candidates.size(), count); i++) {
                winners.add(candidates.get(i));
                JsonObject u = call.store.find("users", "id", candidates.get(i).getAsString());
                if (u != null) u.addProperty("peas", (u.has("peas") ? u.get("peas").getAsDouble() : 0) + lottery.get("amount").getAsLong() / count);
            }
            lottery.add("winners", winners);
        }
        if (!contains(lottery, "winners", Store.str(call.requireUser(), "id"))) throw new Call.Fail(2051010, "not drawn this time");
        JsonObject out = new JsonObject();
        out.addProperty("amount", String.valueOf(lottery.get("amount").getAsLong() / lottery.get("totalCount").getAsInt()));
        return out;
    }

    /** The anchor or a room admin mutes (type 2) or removes (type 3) a viewer (userId) of the room. */
    static Object moderate(Call call) {
        JsonObject room = room(call, call.param("roomId"));
        String me = Store.str(call.requireUser(), "id");
        if (!me.equals(Store.str(room, "userId")) && !contains(room, "managers", me)) throw new Call.Fail(403, "only the anchor or a room admin may do this");
        if (call.param("userId").equals(Store.str(room, "userId"))) throw new Call.Fail(400, "not the anchor");
        add(room, "2".equals(call.param("type")) ? "muted" : "kicked", call.param("userId"));
        return null;
    }

    /** A room's PK: 1 while it runs, 3 in the punishment time after, 0 else; times left, both records and the rival anchor. */
    static Object pkStatus(Call call) {
        String roomId = call.param("roomId");
        JsonObject out = new JsonObject();
        out.addProperty("liveStatus", "0");
        long now = System.currentTimeMillis();
        for (JsonElement e : call.store.list("livePks")) {
            JsonObject pk = e.getAsJsonObject();
            boolean left = roomId.equals(Store.str(pk, "roomId"));
            if (!left && !roomId.equals(Store.str(pk, "rivalRoomId"))) continue;
            long end = pk.get("endTime").getAsLong(), punishEnd = pk.get("punishmentEndTime").getAsLong();
            if (now >= punishEnd) continue;
            JsonObject own = room(call, roomId), rival = room(call, Store.str(pk, left ? "rivalRoomId" : "roomId"));
            JsonObject anchor = call.store.find("users", "id", Store.str(rival, "userId"));
            out.addProperty("liveStatus", now < end ? "1" : "3");
            out.addProperty("pkRemainingTime", Math.max(0, end - now));
            out.addProperty("punishmentRemainingTime", punishEnd - now);
            out.addProperty("liveRecId", Store.str(own, "recordId"));
            out.addProperty("rivalLiveRecId", Store.str(rival, "recordId"));
            out.addProperty("userAnchorId", Store.str(rival, "userId"));
            out.addProperty("roomNo", Store.str(rival, "roomNo"));
            out.addProperty("nickname", anchor == null ? "" : Store.str(anchor, "nickname"));
            out.addProperty("photo", anchor == null ? "" : Store.str(anchor, "photo"));
        }
        return out;
    }

    // ---- The anchor's side: going live, the summary, the tools, the shelf ----

    private static void anchor(Routes routes) {
        routes.get(L + "room/existLiveRoom", c -> ownRoom(c, true));
        routes.get("/fang/leyou/uc/user/isPersonalLive", LiveServiceHandlers::applyState);
        routes.post(L + "room/create", LiveServiceHandlers::createRoom);
        routes.post(L + "record/stopLive", LiveServiceHandlers::stopLive);
        routes.get(L + "record/getAnchorOverLive", LiveServiceHandlers::liveSummary);
        String shelf = "/fang/leyou/ecommerce/livegoodsshelf/";
        routes.post(shelf + "list", LiveServiceHandlers::shelf);
        routes.post(shelf + "add/goods", LiveServiceHandlers::addToShelf);
        routes.post(shelf + "remove/goods", LiveServiceHandlers::removeFromShelf);
        routes.post(shelf + "live/add/goods", LiveServiceHandlers::putUpInLive);
        routes.get(shelf + "live/goods/explain/{liverecordId}/{id}", c -> liveGoodsSet(c, "explainIs"));
        routes.get(shelf + "live/goods/shelves/{liverecordId}/{id}", c -> liveGoodsSet(c, "shelvesState"));
        routes.post("/fang/leyou/uim/lotteryinfo/sendLottery", LiveServiceHandlers::sendLottery);
        routes.get("/fang/leyou/livepk/user/getListByUserId", LiveServiceHandlers::pkFriends);
        routes.post(L + "notice/bringGoods", LiveServiceHandlers::announce);
        routes.get(L + "group/getLivelgGroupByUserId", LiveServiceHandlers::anchorLoveGroup);
        routes.get("/fang/leyou/edu/lessona/getLiveLesson", LiveServiceHandlers::liveLessons);
        routes.get(L + "audience/getAudienctStutasList", LiveServiceHandlers::restricted);
        routes.post(L + "audience/removeUserShutUp", LiveServiceHandlers::lift);
        routes.post("/fang/leyou/ecommerce/goodsinventory/modify/price", LiveServiceHandlers::setLivePrices);
        routes.post("/fang/leyou/edu/lessona/createLiveStartRecord", LiveServiceHandlers::startRecording);
        routes.post("/fang/leyou/edu/lessona/createLiveEndRecord", LiveServiceHandlers::endRecording);
        routes.get(L + "notice/getMyLiveNoticeInfoByUserId", c -> ownNotice(c, null));
        routes.get(L + "notice/getMyLiveNotice", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("myNotice", c.store.find("liveNotices", "userId", Store.str(c.requireUser(), "id")) == null ? 0 : 1);
            return out;
        });
        routes.post(L + "notice/deleteMyLiveNotice", c -> {
            c.store.list("liveNotices").remove(ownNotice(c, c.param("noticeId")));
            return null;
        });
        routes.post(L + "notice/liveNoticeStart", LiveServiceHandlers::startAnnounced);
        routes.get(L + "manager/getList", LiveServiceHandlers::admins);
        routes.post(L + "manager/save", c -> admin(c, true));
        routes.post(L + "manager/remove", c -> admin(c, false));
        routes.get(L + "room/getLiveGiftAndReward", LiveServiceHandlers::giftsAndGivers);
        routes.get("/fang/leyou/edu/share/getEduTeacherRankList", LiveServiceHandlers::shareRank);
        routes.get("/fang/leyou/uc/user/getRestMoneyAndPeasById", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("peas", Store.str(c.requireUser(), "peas"));
            return out;
        });
        routes.post("/live/roomInfo/addHandouts", LiveServiceHandlers::addHandout);
        routes.post("/live/roomInfo/getHandoutsList", LiveServiceHandlers::handouts);
        routes.post("/fang/leyou/livepk/startPk", LiveServiceHandlers::startPk);
        routes.post("/fang/leyou/livepk/stopPk", LiveServiceHandlers::stopPk);
        routes.get("/fang/leyou/ecommerce/goods/get/basic/inventory/{id}", LiveServiceHandlers::commissions);
        routes.get("/fang/leyou/livepk/record/getUserPkHistory", c -> {
            List<JsonObject> all = pkResults(c, Store.str(ownRoom(c, true), "id"));
            int from = (Integer.parseInt(c.param("page")) - 1) * PAGE;
            return all.subList(Math.min(from, all.size()), Math.min(from + PAGE, all.size()));
        });
        routes.get("/fang/leyou/livepk/summary/getUserPKSummary", LiveServiceHandlers::pkSummary);
        routes.get("/fang/leyou/livepk/user/getEngagementListByUserId", c -> pkRivals(c, false));
        routes.get("/fang/leyou/livepk/record/getEngagementPKRecordUserOnLine", c -> pkRivals(c, true));
        routes.post("/fang/leyou/livepk/joinRandomPool", c -> { // the caller's live waits for a random PK rival ("pkPool": roomId, liveRecId)
            JsonObject room = ownRoom(c, true);
            if (!Store.str(room, "id").equals(c.param("roomId"))) throw new Call.Fail(403, "not your room");
            if (c.store.find("pkPool", "roomId", c.param("roomId")) != null) throw new Call.Fail(400, "already waiting");
            JsonObject wait = new JsonObject();
            wait.addProperty("roomId", c.param("roomId"));
            wait.addProperty("liveRecId", c.param("liveRecId"));
            return c.store.insert("pkPool", wait);
        });
        routes.post("/fang/leyou/livepk/removeRandomPk", c -> {
            c.store.list("pkPool").remove(c.store.find("pkPool", "roomId", Store.str(ownRoom(c, true), "id")));
            return null;
        });
        routes.get("/fang/leyou/livepk/rule/getPkRule", c -> { // the PK rules text ("pkRules": content)
            if (c.store.list("pkRules").size() == 0) throw new Call.Fail(201, "no rules");
            return Store.str(c.store.list("pkRules").get(0).getAsJsonObject(), "content");
        });
    }

    /** A room's ended PKs, newest first, with the gifts each anchor got while it ran ("own": the room's anchor). */
    static List<JsonObject> pkResults(Call call, String roomId) {
        List<JsonObject> out = new java.util.ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement e : call.store.list("livePks")) {
            JsonObject pk = e.getAsJsonObject();
            boolean left = roomId.equals(Store.str(pk, "roomId"));
            if (!left && !roomId.equals(Store.str(pk, "rivalRoomId")) || pk.get("endTime").getAsLong() > now) continue;
            String[][] sides = {{"own", Store.str(room(call, roomId), "userId")}, {"rival", Store.str(room(call, Store.str(pk, left ? "rivalRoomId" : "roomId")), "userId")}};
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(pk, "id"));
            row.addProperty("startTime", pk.get("startTime").getAsLong());
            for (String[] side : sides) {
                JsonObject u = call.store.find("users", "id", side[1]);
                double fire = 0;
                for (JsonElement g : call.store.filter("giftRecords", "receiverUserid", side[1])) {
                    long at = g.getAsJsonObject().get("createTime").getAsLong();
                    if (at >= pk.get("startTime").getAsLong() && at <= pk.get("endTime").getAsLong()) fire += g.getAsJsonObject().get("price").getAsDouble();
                }
                row.addProperty(side[0] + "UserId", side[1]);
                row.addProperty(side[0] + "Nickname", u == null ? "" : Store.str(u, "nickname"));
                row.addProperty(side[0] + "Photo", u == null ? "" : Store.str(u, "photo"));
                row.addProperty(side[0] + "Fire", String.valueOf((long) fire));
            }
            out.add(0, row);
        }
        return out;
    }

    /** Anchors on air the caller may challenge: all others not in a PK, or (fought) those the caller had a PK with; each with their PK count. */
    static Object pkRivals(Call call, boolean fought) {
        String me = Store.str(call.requireUser(), "id");
        java.util.Set<String> met = new java.util.HashSet<>();
        if (fought) for (JsonObject r : pkResults(call, Store.str(ownRoom(call, true), "id"))) met.add(Store.str(r, "rivalUserId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : call.store.list("liveRooms")) {
            JsonObject room = e.getAsJsonObject();
            String id = Store.str(room, "userId");
            if (id.equals(me) || !"1".equals(Store.str(room, "liveStatus")) || (fought ? !met.contains(id) : "1".equals(Store.str(room, "pkStatus")))) continue;
            JsonObject anchor = call.store.find("users", "id", id);
            JsonObject row = new JsonObject();
            row.addProperty("userId", id);
            row.addProperty("roomId", Store.str(room, "id"));
            row.addProperty("nickname", anchor == null ? "" : Store.str(anchor, "nickname"));
            row.addProperty("photo", anchor == null ? "" : Store.str(anchor, "photo"));
            row.addProperty("pkTotal", String.valueOf(pkResults(call, Store.str(room, "id")).size()));
            out.add(row);
        }
        return out;
    }

    /** A room's PK count, the PKs its anchor won (got more gifts) and the gifts got in them all. */
    static Object pkSummary(Call call) {
        int win = 0;
        long fire = 0;
        List<JsonObject> all = pkResults(call, call.param("roomId"));
        for (JsonObject r : all) {
            long own = Long.parseLong(Store.str(r, "ownFire"));
            if (own > Long.parseLong(Store.str(r, "rivalFire"))) win++;
            fire += own;
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", all.size());
        out.addProperty("win", win);
        out.addProperty("totalFirePeas", String.valueOf(fire));
        return out;
    }

    /** A product with its specs, each with the commission a live share earns (presentPrice x liveShareCommissionRate). */
    static Object commissions(Call call) {
        JsonObject product = call.store.find("products", "id", call.param("id"));
        if (product == null) throw new Call.Fail(404, "no such goods");
        JsonObject out = product.deepCopy();
        JsonArray specs = new JsonArray();
        for (JsonElement e : call.store.filter("inventories", "goodsId", call.param("id"))) {
            JsonObject spec = e.getAsJsonObject().deepCopy();
            double price = Double.parseDouble(Store.str(spec, "presentPrice")), rate = spec.has("liveShareCommissionRate") ? spec.get("liveShareCommissionRate").getAsDouble() : 0;
            spec.addProperty("liveShareCommissionPrice", String.format(java.util.Locale.ROOT, "%.2f", price * rate));
            specs.add(spec);
        }
        out.add("goodsInventoryResponses", specs);
        return out;
    }

    /** A PK between the caller's live room and the rival's ("livePks": roomId, rivalRoomId, start, 5 min of PK, 1 min of punishment). */
    static Object startPk(Call call) {
        JsonObject own = room(call, call.param("ownRoomId")), rival = room(call, call.param("rivalRoomId"));
        if (!Store.str(call.requireUser(), "id").equals(Store.str(own, "userId"))) throw new Call.Fail(403, "not your room");
        if ("1".equals(Store.str(own, "pkStatus")) || "1".equals(Store.str(rival, "pkStatus"))) throw new Call.Fail(400, "already in a PK");
        long now = System.currentTimeMillis();
        JsonObject pk = new JsonObject();
        pk.addProperty("roomId", Store.str(own, "id"));
        pk.addProperty("rivalRoomId", Store.str(rival, "id"));
        pk.addProperty("startTime", now);
        pk.addProperty("endTime", now + 300_000);
        pk.addProperty("punishmentEndTime", now + 360_000);
        own.addProperty("pkStatus", "1");
        rival.addProperty("pkStatus", "1");
        return call.store.insert("livePks", pk);
    }

    /** Ends the caller's running PK now (early when both anchors agreed). */
    static Object stopPk(Call call) {
        JsonObject own = room(call, call.param("ownRoomId"));
        if (!Store.str(call.requireUser(), "id").equals(Store.str(own, "userId"))) throw new Call.Fail(403, "not your room");
        long now = System.currentTimeMillis();
        for (JsonElement e : call.store.list("livePks")) {
            JsonObject pk = e.getAsJsonObject();
            if (pk.get("punishmentEndTime").getAsLong() <= now) continue;
            if (!Store.str(own, "id").equals(Store.str(pk, "roomId")) && !Store.str(own, "id").equals(Store.str(pk, "rivalRoomId"))) continue;
            pk.addProperty("endTime", now);
            pk.addProperty("punishmentEndTime", now);
            room(call, Store.str(pk, "roomId")).addProperty("pkStatus", "0");
            room(call, Store.str(pk, "rivalRoomId")).addProperty("pkStatus", "0");
        }
        return null;
    }

    /** Who brought most viewers to a live record through their shares ("eduShares": liveRecordId, userId; one per viewer brought). */
    static Object shareRank(Call call) {
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonElement e : call.store.filter("eduShares", "liveRecordId", call.param("recordId"))) {
            counts.merge(Store.str(e.getAsJsonObject(), "userId"), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(t -> {
            JsonObject u = call.store.find("users", "id", t.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("nickName", u == null ? "" : Store.str(u, "nickname"));
            row.addProperty("photo", u == null ? "" : Store.str(u, "photo"));
            row.addProperty("sumNum", String.valueOf(t.getValue()));
            out.add(row);
        });
        return out;
    }

    /** A text handout posted to a live ("liveId") or a teacher's page ("teachId") by the user the form names. */
    static Object addHandout(Call call) {
        JsonObject form = call.body().getAsJsonObject("obj");
        JsonObject user = call.store.find("users", "id", Store.str(form, "userId"));
        if (user == null || Store.str(form, "content").trim().isEmpty()) throw new Call.Fail(400, "no author or content");
        JsonObject h = new JsonObject();
        for (String f : new String[] {"liveId", "teachId", "userId", "content", "type"}) h.addProperty(f, Store.str(form, f));
        h.addProperty("nickName", Store.str(user, "nickname"));
        h.addProperty("userImageUrl", Store.str(user, "photo"));
        h.addProperty("createDate", System.currentTimeMillis());
        return call.store.insert("handouts", h);
    }

    /** A live's handouts, newest first, a page at a time. */
    static Object handouts(Call call) {
        JsonArray all = call.store.filter("handouts", "liveId", Store.str(call.body().getAsJsonObject("obj"), "liveId"));
        JsonArray out = new JsonArray();
        int from = (Integer.parseInt(call.param("page")) - 1) * PAGE;
        for (int i = all.size() - 1 - from; i >= 0 && i > all.size() - 1 - from - PAGE; i--) out.add(all.get(i));
        return out;
    }

    /** The anchor makes a viewer (liveUserId) a room admin, or no longer one. */
    static Object admin(Call call, boolean set) {
        JsonObject room = room(call, call.param("roomId"));
        if (!Store.str(call.requireUser(), "id").equals(Store.str(room, "userId"))) throw new Call.Fail(403, "only the anchor sets admins");
        if (set) add(room, "managers", call.param("liveUserId"));
        else if (room.has("managers")) room.getAsJsonArray("managers").remove(new com.google.gson.JsonPrimitive(call.param("liveUserId")));
        return null;
    }

    /** The room's admins with their profile. */
    static Object admins(Call call) {
        JsonObject room = room(call, call.param("roomId"));
        JsonArray out = new JsonArray();
        if (room.has("managers")) for (JsonElement id : room.getAsJsonArray("managers")) {
            JsonObject u = call.store.find("users", "id", id.getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("userId", id.getAsString());
            for (String f : new String[] {"nickname", "photo", "userNo"}) row.addProperty(f, u == null ? "" : Store.str(u, f));
            out.add(row);
        }
        return out;
    }

    /** A live's gifts, newest first, 20 a page; its givers by value (rewarList), their number and the value in all. */
    static Object giftsAndGivers(Call call) {
        String recordId = call.param("recordId");
        java.util.List<JsonObject> gifts = new java.util.ArrayList<>();
        long total = 0;
        for (JsonElement e : call.store.filter("giftRecords", "liveRecordId", recordId)) {
            gifts.add(0, e.getAsJsonObject());
            total += e.getAsJsonObject().get("price").getAsLong();
        }
        int from = (Integer.parseInt(call.param("page")) - 1) * PAGE;
        JsonArray giftList = new JsonArray();
        for (JsonObject r : gifts.subList(Math.min(from, gifts.size()), Math.min(from + PAGE, gifts.size()))) {
            JsonObject u = call.store.find("users", "id", Store.str(r, "senderId"));
            JsonObject g = call.store.find("gifts", "id", Store.str(r, "giftId"));
            JsonObject row = new JsonObject();
            row.addProperty("nickName", u == null ? "" : Store.str(u, "nickname"));
            row.addProperty("photo", u == null ? "" : Store.str(u, "photo"));
            row.addProperty("giftName", g == null ? "" : Store.str(g, "name"));
            row.addProperty("number", Store.str(r, "giftNum"));
            giftList.add(row);
        }
        JsonArray givers = new JsonArray();
        for (JsonElement e : board(call, "senderId", 0, recordId)) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("firePeas", Long.parseLong(Store.str(row, "total")));
            givers.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("giftList", giftList);
        out.add("rewarList", from == 0 ? givers : new JsonArray());
        out.addProperty("rewardNumber", givers.size());
        out.addProperty("totalFire", String.valueOf(total));
        return out;
    }

    /** The caller's own room; with must, a caller without one gets 201 (the app then opens the apply screen). */
    private static JsonObject ownRoom(Call call, boolean must) {
        JsonObject room = call.store.find("liveRooms", "userId", Store.str(call.requireUser(), "id"));
        if (room == null && must) throw new Call.Fail(201, "no live room");
        return room;
    }

    /** Real-name state of the user ("authenticateState": 0 none, 1 pending, 2 passed, 3 refused). */
    static Object applyState(Call call) {
        JsonObject user = call.store.find("users", "id", call.param("id"));
        JsonObject out = new JsonObject();
        out.addProperty("authenticateState", user == null || Store.str(user, "authenticateState").isEmpty() ? "0" : Store.str(user, "authenticateState"));
        return out;
    }

    /** Opens a room for a user whose real name has passed; one room a user. */
    static Object createRoom(Call call) {
        JsonObject user = call.requireUser();
        if (!"2".equals(Store.str(user, "authenticateState"))) throw new Call.Fail(400, "real name not verified");
        JsonObject room = ownRoom(call, false);
        if (room != null) return room;
        room = new JsonObject();
        room.addProperty("userId", Store.str(user, "id"));
        room.addProperty("roomNo", String.valueOf(1000 + call.store.list("liveRooms").size() + 1));
        return call.store.insert("liveRooms", room);
    }

    private static JsonObject ownRecord(Call call, String recordId) {
        JsonObject record = call.store.find("liveRecords", "id", recordId);
        JsonObject room = record == null ? null : call.store.find("liveRooms", "id", Store.str(record, "roomId"));
        if (room == null || !Store.str(room, "userId").equals(Store.str(call.requireUser(), "id"))) throw new Call.Fail(404, "no such live");
        return record;
    }

    /** Ends the anchor's broadcast: the room goes off air, the record keeps its end, likes and audience. */
    static Object stopLive(Call call) {
        JsonObject record = ownRecord(call, call.param("recordId"));
        JsonObject room = call.store.find("liveRooms", "id", Store.str(record, "roomId"));
        room.addProperty("liveStatus", 0);
        record.addProperty("endTime", System.currentTimeMillis());
        record.addProperty("likeNum", room.has("likeNum") ? room.get("likeNum").getAsInt() : 0);
        record.addProperty("maxpv", room.has("audience") ? room.getAsJsonArray("audience").size() : 0);
        return null;
    }

    /** The summary of an ended broadcast: duration, viewers, new fans, likes, gift income and red packets of the record. */
    static Object liveSummary(Call call) {
        JsonObject record = ownRecord(call, call.param("recordId"));
        String anchor = Store.str(call.requireUser(), "id");
        long secs = ((record.has("endTime") ? record.get("endTime").getAsLong() : System.currentTimeMillis()) - record.get("startTime").getAsLong()) / 1000;
        double income = 0;
        for (JsonElement e : call.store.filter("giftRecords", "liveRecordId", Store.str(record, "id"))) income += e.getAsJsonObject().get("price").getAsDouble();
        JsonObject out = new JsonObject();
        out.addProperty("countTime", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60));
        out.addProperty("maxpv", record.has("maxpv") ? record.get("maxpv").getAsInt() : 0);
        out.addProperty("newFans", String.valueOf(call.store.filter("follows", "followUserId", anchor).size() - record.get("fansAtStart").getAsInt()));
        out.addProperty("giveNum", Store.str(record, "likeNum"));
        out.addProperty("totalFire", String.valueOf((long) income));
        out.addProperty("redPackNum", String.valueOf(call.store.filter("liveRedPackets", "liveRecordId", Store.str(record, "id")).size()));
        return out;
    }

    private static final int SHELF_MAX = 50;

    /** The anchor's shelf ("liveShelf": anchorId, goodsId of "products"), each row the product with its goodsId and the row's id. */
    static Object shelf(Call call) {
        String me = Store.str(call.requireUser(), "id");
        if (!me.equals(call.param("anchorId"))) throw new Call.Fail(403, "not your shelf");
        JsonArray out = new JsonArray();
        for (JsonElement e : call.store.filter("liveShelf", "anchorId", me)) {
            JsonObject product = call.store.find("products", "id", Store.str(e.getAsJsonObject(), "goodsId"));
            if (product == null || !Store.str(product, "title").contains(call.param("keyword"))) continue;
            JsonObject row = product.deepCopy();
            row.addProperty("goodsId", Store.str(product, "id"));
            row.addProperty("id", Store.str(e.getAsJsonObject(), "id"));
            row.addProperty("anchorId", me);
            out.add(row);
        }
        return out;
    }

    private static long giftsTo(Call call, String anchorId) {
        JsonObject room = call.store.find("liveRooms", "userId", anchorId);
        double sum = 0;
        if (room != null) for (JsonElement e : call.store.filter("giftRecords", "liveRecordId", Store.str(room, "recordId"))) {
            if (Store.str(e.getAsJsonObject(), "receiverUserid").equals(anchorId)) sum += e.getAsJsonObject().get("price").getAsDouble();
        }
        return (long) sum;
    }

    /** The gift value each side of a PK received in its current live. */
    static Object pkFire(Call call) {
        JsonObject out = new JsonObject();
        out.addProperty("ownPKDetails", String.valueOf(giftsTo(call, call.param("userId"))));
        out.addProperty("rivalPKDetails", String.valueOf(giftsTo(call, call.param("rivalUserId"))));
        return out;
    }

    /** A signed-in user puts a red packet (amount peas in quantity shares, open after delayTime min) into a live, paid from their peas. */
    static Object sendRedPacket(Call call) {
        JsonObject user = call.requireUser();
        int amount = Integer.parseInt(call.param("amount")), quantity = Integer.parseInt(call.param("quantity"));
        double peas = user.has("peas") ? user.get("peas").getAsDouble() : 0;
        if (quantity <= 0 || amount < quantity) throw new Call.Fail(400, "too few peas for the shares");
        if (peas < amount) throw new Call.Fail(400, "not enough peas");
        user.addProperty("peas", peas - amount);
        order(call, Store.str(user, "id"), "sent a red packet", amount, 2);
        JsonObject p = new JsonObject();
        p.addProperty("liveRecordId", call.param("liveRecordId"));
        p.addProperty("userId", Store.str(user, "id"));
        p.addProperty("amount", amount);
        p.addProperty("quantity", quantity);
        p.addProperty("delayTime", Integer.parseInt(call.param("delayTime")));
        p.addProperty("createDatetime", System.currentTimeMillis());
        return call.store.insert("liveRedPackets", p);
    }

    /** Who gave in a PK side's live (pkId = its live record), highest first, 20 a page. */
    static Object pkRewards(Call call) {
        JsonArray all = board(call, "senderId", 0, call.param("pkId")), out = new JsonArray();
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) {
            JsonObject row = all.get(i).getAsJsonObject(), r = new JsonObject();
            r.addProperty("nickname", Store.str(row, "nickName"));
            r.addProperty("photo", Store.str(row, "photo"));
            r.addProperty("rewardNum", Store.str(row, "total"));
            out.add(r);
        }
        return out;
    }

    /** Adds products (a JSON array of ids) to the caller's shelf, once each, up to 50 goods. */
    static Object addToShelf(Call call) {
        String me = Store.str(call.requireUser(), "id");
        for (JsonElement id : call.array()) {
            if (call.store.find("products", "id", id.getAsString()) == null) throw new Call.Fail(404, "no such goods");
            boolean there = false;
            for (JsonElement e : call.store.filter("liveShelf", "anchorId", me)) there |= Store.str(e.getAsJsonObject(), "goodsId").equals(id.getAsString());
            if (there) continue;
            if (call.store.filter("liveShelf", "anchorId", me).size() >= SHELF_MAX) throw new Call.Fail(400, "the shelf is full");
            JsonObject row = new JsonObject();
            row.addProperty("anchorId", me);
            row.addProperty("goodsId", id.getAsString());
            call.store.insert("liveShelf", row);
        }
        return null;
    }

    /** Takes goods (a JSON array of goods ids) off the caller's shelf. */
    static Object removeFromShelf(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonArray ids = call.array();
        JsonArray rows = call.store.list("liveShelf");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject r = rows.get(i).getAsJsonObject();
            if (Store.str(r, "anchorId").equals(me) && ids.contains(new com.google.gson.JsonPrimitive(Store.str(r, "goodsId")))) rows.remove(i);
        }
        return null;
    }

    /** Puts shelf rows ({ids, liveRecordId}) up in the caller's current live; they then list for the viewers. */
    static Object putUpInLive(Call call) {
        JsonObject record = ownRecord(call, call.param("liveRecordId"));
        for (JsonElement id : call.body().getAsJsonArray("ids")) {
            JsonObject row = call.store.find("liveShelf", "id", id.getAsString());
            JsonObject product = row == null ? null : call.store.find("products", "id", Store.str(row, "goodsId"));
            if (product == null || !Store.str(row, "anchorId").equals(Store.str(call.requireUser(), "id"))) throw new Call.Fail(404, "not on your shelf");
            JsonObject goods = call.store.find("liveGoods", "goodsId", Store.str(product, "id"));
            if (goods == null || !Store.str(goods, "liveRecordId").equals(Store.str(record, "id"))) {
                goods = product.deepCopy();
                goods.remove("id");
                goods.addProperty("goodsId", Store.str(product, "id"));
                goods.addProperty("liveRecordId", Store.str(record, "id"));
                call.store.insert("liveGoods", goods);
            }
            goods.addProperty("shelvesState", 1);
        }
        return null;
    }

    /** Flips a flag of goods in the caller's live: explaining one (explainIs) ends the others'; shelvesState takes it off. */
    static Object liveGoodsSet(Call call, String flag) {
        JsonObject record = ownRecord(call, call.param("liverecordId"));
        JsonObject goods = call.store.find("liveGoods", "id", call.param("id"));
        if (goods == null || !Store.str(goods, "liveRecordId").equals(Store.str(record, "id"))) throw new Call.Fail(404, "no such goods");
        boolean on = !"1".equals(Store.str(goods, flag));
        if (on && flag.equals("explainIs")) {
            for (JsonElement e : call.store.filter("liveGoods", "liveRecordId", Store.str(record, "id"))) e.getAsJsonObject().addProperty(flag, 0);
        }
        goods.addProperty(flag, on ? 1 : 0);
        return null;
    }

    /** The anchor starts a prize draw in the live ({dataId: record, totalCount, amount peas, password}): the second password
     * (users' "secondPassword") must match and the peas are taken from the anchor; the draw goes to "lotteries". */
    static Object sendLottery(Call call) {
        JsonObject user = call.requireUser();
        JsonObject record = ownRecord(call, call.param("dataId"));
        if (!call.param("password").equals(Store.str(user, "secondPassword"))) throw new Call.Fail(400, "wrong second password");
        double peas = user.has("peas") ? user.get("peas").getAsDouble() : 0;
        int amount = Integer.parseInt(call.param("amount"));
        if (peas < amount) throw new Call.Fail(400, "not enough peas");
        user.addProperty("peas", peas - amount);
        JsonObject draw = new JsonObject();
        draw.addProperty("liveRecordId", Store.str(record, "id"));
        draw.addProperty("userId", Store.str(user, "id"));
        draw.addProperty("amount", amount);
        draw.addProperty("totalCount", Integer.parseInt(call.param("totalCount")));
        return call.store.insert("lotteries", draw);
    }

    /** Anchors the caller follows who are on air, to invite to a PK: liveStatus "0" free, "1" in a PK (room pkStatus 1). */
    static Object pkFriends(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement f : call.store.filter("follows", "userId", Store.str(call.requireUser(), "id"))) {
            String id = Store.str(f.getAsJsonObject(), "followUserId");
            JsonObject room = call.store.find("liveRooms", "userId", id);
            JsonObject anchor = call.store.find("users", "id", id);
            if (room == null || anchor == null || !"1".equals(Store.str(room, "liveStatus"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("userId", id);
            row.addProperty("roomId", Store.str(room, "id"));
            row.addProperty("nickname", Store.str(anchor, "nickname"));
            row.addProperty("photo", Store.str(anchor, "photo"));
            row.addProperty("liveStatus", "1".equals(Store.str(room, "pkStatus")) ? "1" : "0");
            out.add(row);
        }
        int page = Math.max(1, Integer.parseInt(call.param("page"))), limit = Integer.parseInt(call.param("limit"));
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(page * limit, out.size()); i++) shown.add(out.get(i));
        return shown;
    }

    /** A goods-selling live announced ahead ("liveNotices": userId, roomName, roomDescribe, roomPicUrl, liveKind, relay,
     * startDatetime ms, goodsId); a user has one, a new one replaces it. */
    static Object announce(Call call) {
        String me = Store.str(ownRoom(call, true), "userId");
        JsonObject old = call.store.find("liveNotices", "userId", me);
        if (old != null) call.store.list("liveNotices").remove(old);
        JsonObject notice = new JsonObject();
        notice.addProperty("userId", me);
        for (String f : Arrays.asList("roomName", "roomDescribe", "roomPicUrl", "liveKind", "relay", "goodsId")) notice.addProperty(f, call.param(f));
        notice.addProperty("startDatetime", call.param("liveTime"));
        return call.store.insert("liveNotices", notice);
    }

    /** The caller's announced live (with id, that one only); 201 when there is none. */
    private static JsonObject ownNotice(Call call, String id) {
        JsonObject notice = call.store.find("liveNotices", "userId", Store.str(call.requireUser(), "id"));
        if (notice == null || (id != null && !id.equals(Store.str(notice, "id")))) throw new Call.Fail(201, "no live notice");
        return notice;
    }

    /** Starts the announced live: the room goes on air with the notice's setup, the notice is used up. */
    static Object startAnnounced(Call call) {
        JsonObject notice = ownNotice(call, call.param("id"));
        JsonObject room = ownRoom(call, true);
        for (String f : Arrays.asList("roomName", "roomDescribe", "roomPicUrl", "liveKind", "relay")) room.addProperty(f, Store.str(notice, f));
        call.store.list("liveNotices").remove(notice);
        JsonObject record = new JsonObject();
        record.addProperty("roomId", Store.str(room, "id"));
        record.addProperty("startTime", System.currentTimeMillis());
        record.addProperty("fansAtStart", call.store.filter("follows", "followUserId", Store.str(room, "userId")).size());
        room.addProperty("recordId", Store.str(call.store.insert("liveRecords", record), "id"));
        room.addProperty("liveStatus", 1);
        room.addProperty("likeNum", 0);
        room.add("audience", new JsonArray());
        room.addProperty("liveRoomPushUrl", "rtmp://push.stub/live/" + Store.str(room, "roomNo"));
        return room;
    }

    /** The anchor's fan club (the "loveGroups" row whose userId is the anchor): name, slogan, members, their total
     * accompany value, and the gifts the anchor received, counted by gift. */
    static Object anchorLoveGroup(Call call) {
        JsonObject group = call.store.find("loveGroups", "userId", call.param("userId"));
        if (group == null) throw new Call.Fail(201, "no love group");
        JsonArray members = group.has("members") ? group.getAsJsonArray("members") : new JsonArray();
        long accompany = 0;
        for (JsonElement m : members) accompany += m.getAsJsonObject().get("accompanyValue").getAsLong();
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonElement e : call.store.filter("giftRecords", "receiverUserid", call.param("userId"))) {
            JsonObject r = e.getAsJsonObject();
            counts.merge(Store.str(r, "giftId"), r.has("giftNum") ? r.get("giftNum").getAsInt() : 1, Integer::sum);
        }
        JsonArray gifts = new JsonArray();
        for (java.util.Map.Entry<String, Integer> c : counts.entrySet()) {
            JsonObject gift = call.store.find("gifts", "id", c.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("giftName", gift == null ? "" : Store.str(gift, "name"));
            row.addProperty("cartoonUrl", gift == null ? "" : Store.str(gift, "iconUrl"));
            row.addProperty("giftNum", String.valueOf(c.getValue()));
            gifts.add(row);
        }
        JsonObject dto = new JsonObject();
        for (String f : Arrays.asList("id", "lgGroupName", "userId", "slogon")) dto.addProperty(f, Store.str(group, f));
        JsonObject out = new JsonObject();
        out.add("livelgGroupDTO", dto);
        out.addProperty("accompanyValueCount", String.valueOf(accompany));
        out.addProperty("lgGroupMemberCount", String.valueOf(members.size()));
        out.add("list", gifts);
        return out;
    }

    /** The caller's live lessons ("eduLessons" with teacherId the caller, lessonType 0), to record a live into. */
    static Object liveLessons(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.store.filter("eduLessons", "teacherId", Store.str(call.requireUser(), "id"))) {
            JsonObject lesson = e.getAsJsonObject();
            if (!"0".equals(Store.str(lesson, "lessonType"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(lesson, "id"));
            row.addProperty("name", Store.str(lesson, "lessonName"));
            out.add(row);
        }
        return out;
    }

    /** Starts recording the caller's live into one of the caller's lessons. */
    static Object startRecording(Call call) {
        JsonObject record = ownRecord(call, call.param("recordId"));
        JsonObject lesson = call.store.find("eduLessons", "id", call.param("lessonId"));
        if (lesson == null || !Store.str(lesson, "teacherId").equals(Store.str(call.requireUser(), "id"))) throw new Call.Fail(404, "no such lesson");
        if (record.has("recordingLesson")) throw new Call.Fail(400, "already recording");
        record.addProperty("recordingLesson", Store.str(lesson, "id"));
        return null;
    }

    /** Ends the recording: kept (tfGiveUp "0") it becomes the lesson's replay ("eduPlayBacks"), else it is dropped. */
    static Object endRecording(Call call) {
        JsonObject record = ownRecord(call, call.param("recordId"));
        if (!record.has("recordingLesson")) throw new Call.Fail(400, "not recording");
        String lessonId = Store.str(record, "recordingLesson");
        record.remove("recordingLesson");
        if (!"0".equals(call.param("tfGiveUp"))) return null;
        JsonObject replay = new JsonObject();
        replay.addProperty("userId", Store.str(call.requireUser(), "id"));
        replay.addProperty("lessonId", lessonId);
        replay.addProperty("liveRecordId", Store.str(record, "id"));
        replay.addProperty("chapterSet", "0");
        return call.store.insert("eduPlayBacks", replay);
    }

    private static JsonObject moderatedRoom(Call call) {
        JsonObject room = room(call, call.param("roomId"));
        String me = Store.str(call.requireUser(), "id");
        if (!me.equals(Store.str(room, "userId")) && !contains(room, "managers", me)) throw new Call.Fail(403, "only the anchor or a room admin may do this");
        return room;
    }

    /** The room's muted (type 2) or blocked (type 3: "kicked") viewers, for the anchor or an admin. */
    static Object restricted(Call call) {
        JsonObject room = moderatedRoom(call);
        JsonArray out = new JsonArray();
        String list = "2".equals(call.param("type")) ? "muted" : "kicked";
        if (room.has(list)) for (JsonElement id : room.getAsJsonArray(list)) {
            JsonObject user = call.store.find("users", "id", id.getAsString());
            if (user == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("userId", Store.str(user, "id"));
            for (String f : Arrays.asList("nickname", "photo", "userNo")) row.addProperty(f, Store.str(user, f));
            for (String f : Arrays.asList("sex", "experLevel", "experGrade")) row.addProperty(f, user.has(f) ? user.get(f).getAsInt() : 0);
            out.add(row);
        }
        return out;
    }

    /** Lifts a viewer's mute (type 2) or block (type 3). */
    static Object lift(Call call) {
        JsonObject room = moderatedRoom(call);
        JsonArray list = room.has("2".equals(call.param("type")) ? "muted" : "kicked") ? room.getAsJsonArray("2".equals(call.param("type")) ? "muted" : "kicked") : new JsonArray();
        if (!list.remove(new com.google.gson.JsonPrimitive(call.param("userId")))) throw new Call.Fail(404, "not restricted");
        return null;
    }

    /** Live prices of specs ("inventories") of goods on the caller's shelf (a JSON array of {id, livePrice}); the goods'
     * min/max live price follow. */
    static Object setLivePrices(Call call) {
        if (call.array().size() > 0 && !call.array().get(0).getAsJsonObject().has("livePrice")) return SellerGoodsHandlers.modifyPrices(call);
        String me = Store.str(call.requireUser(), "id");
        for (JsonElement e : call.array()) {
            JsonObject change = e.getAsJsonObject();
            JsonObject spec = call.store.find("inventories", "id", Store.str(change, "id"));
            if (spec == null) throw new Call.Fail(404, "no such spec");
            boolean mine = false;
            for (JsonElement r : call.store.filter("liveShelf", "anchorId", me)) mine |= Store.str(r.getAsJsonObject(), "goodsId").equals(Store.str(spec, "goodsId"));
            if (!mine) throw new Call.Fail(403, "not on your shelf");
            if (Double.parseDouble(Store.str(change, "livePrice")) <= 0) throw new Call.Fail(400, "price must be above 0");
            spec.addProperty("livePrice", Store.str(change, "livePrice"));
            JsonObject product = call.store.find("products", "id", Store.str(spec, "goodsId"));
            double min = Double.MAX_VALUE, max = 0;
            for (JsonElement i : call.store.filter("inventories", "goodsId", Store.str(spec, "goodsId"))) {
                double p = Double.parseDouble(Store.str(i.getAsJsonObject(), "livePrice"));
                min = Math.min(min, p);
                max = Math.max(max, p);
            }
            product.addProperty("minLivePrice", String.valueOf(min));
            product.addProperty("maxLivePrice", String.valueOf(max));
        }
        return null;
    }
}
