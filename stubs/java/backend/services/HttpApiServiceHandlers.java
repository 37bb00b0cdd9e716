package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Endpoints of com.valdazo.klyz.removal.http.HttpApiService ([8080] = http://www6.server.example:8080/). */
public class HttpApiServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/data/abvetise/selectTbAbvetiseByType", HttpApiServiceHandlers::advertsByType);
        routes.get("/fang/leyou/data/dict/getAliKey", HttpApiServiceHandlers::aliKey);
        routes.post("/fang/leyou/bigdata/userBusiness/updateUserLocation", HttpApiServiceHandlers::updateUserLocation);
        routes.post("/fang/leyou/comments/video/getParentCommentsList", HttpApiServiceHandlers::parentComments);
        routes.post("/fang/leyou/comments/video/getChildCommentsList", HttpApiServiceHandlers::childComments);
        routes.post("/fang/leyou/comments/video/addCommentsInfo", HttpApiServiceHandlers::addComment);
        routes.get("/fang/leyou/comments/video/like/saveComments", HttpApiServiceHandlers::likeComment);
        routes.get("/fang/leyou/bigdata/videoBusiness/getIndexVideo", HttpApiServiceHandlers::recommendedVideos);
        routes.get("/fang/leyou/bigdata/videoBusiness/getRelateVideo", HttpApiServiceHandlers::followedVideos);
        routes.get("/fang/leyou/bigdata/userBusiness/getLiveRelate", HttpApiServiceHandlers::followedLiveRooms);
        routes.get("/fang/leyou/video/operating/likeOrCancel", HttpApiServiceHandlers::likeVideo);
        routes.post("/fang/leyou/bigdata/videoBusiness/pushBehavior", HttpApiServiceHandlers::videoBehavior);
        routes.get("/fang/leyou/data/notice/getNotice", HttpApiServiceHandlers::notice);
        routes.post("/fang/leyou/uc/redPackets/saveRedPack", HttpApiServiceHandlers::saveRedPack);
        routes.get("/fang/huoqu/uc/redPackets/getRedPackList", HttpApiServiceHandlers::redPackList);
        routes.get("/fang/huoqu/uc/redPackets/openRedPack", HttpApiServiceHandlers::openRedPack);
        routes.get("/fang/leyou/video/music/getVideoBGM", HttpApiServiceHandlers::music);
        routes.get("/fang/leyou/video/resource/uploadVoucher", HttpApiServiceHandlers::uploadVoucher);
        routes.post("/fang/leyou/video/resource/uploadVideo", HttpApiServiceHandlers::uploadVideo);
        routes.get("/fang/leyou/video/resource/getVideoInfo", HttpApiServiceHandlers::videoInfo);
        routes.get("/fang/leyou/video/topic/getPopular", c -> c.store.list("topics"));
        routes.get("/fang/leyou/video/topic/getVagueTopic", HttpApiServiceHandlers::topicsNamed);
        routes.post("/fang/leyou/video/favorite/saveCollectedVideo", c -> favorite(c, true));
        routes.post("/fang/leyou/video/favorite/delCollectedVideo", c -> favorite(c, false));
        routes.post("/api/alipay/pay", HttpApiServiceHandlers::aliPay);
    }

    /** An Alipay order string for an unpaid shop order ("orders" by unitNo or recordNum) or for a payment to a shop by its
     *  pay QR ("shops" by id), kept in "payments" with the pay type asked for; nothing is paid. */
    static Object aliPay(Call call) {
        JsonObject req = call.body().getAsJsonObject("obj");
        String no = Store.str(req, "unitNo");
        JsonObject order = call.store.find("orders", "unitNo", no);
        if (order == null) order = call.store.find("orders", "recordNum", no);
        boolean toShop = order == null && call.store.find("shops", "id", no) != null;
        if (!toShop && (order == null || order.get("payStatus").getAsInt() != 0)) throw new Call.Fail(400, "no unpaid order " + no);
        JsonObject payment = new JsonObject();
        payment.addProperty("unitNo", no);
        if (toShop) payment.addProperty("shopId", no);
        payment.addProperty("totalAmount", Store.str(req, "totalAmount"));
        payment.addProperty("payType", Store.str(req, "payType"));
        payment.addProperty("paid", false);
        call.store.insert("payments", payment);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "200");
        reply.addProperty("data", "out_trade_no=" + no + "&total_amount=" + Store.str(req, "totalAmount") + "&subject=" + Store.str(req, "subject"));
        return new Call.Raw(reply);
    }

    /** The adverts ("adverts": adveType, adveUrl, adveIcon) of the asked type. */
    static Object advertsByType(Call call) {
        return call.store.filter("adverts", "adveType", call.param("adveType"));
    }

    /** The key pair of the asked type ("aliKeys": {type: {...}}), as JSON AES-encrypted with settings.aesKey, in Base64. */
    static Object aliKey(Call call) {
        JsonObject keys = call.store.object("aliKeys");
        if (!keys.has(call.param("type"))) throw new Call.Fail(500, "no key of type " + call.param("type"));
        try {
            String aesKey = Store.str(call.store.object("settings"), "aesKey");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] sealed = cipher.doFinal(keys.get(call.param("type")).toString().getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(sealed);
        } catch (Exception e) {
            throw new Call.Fail(500, e.toString());
        }
    }

    /** Records where the device (and its user, if logged in) is: lon, lat, areaCode from the headers. */
    static Object updateUserLocation(Call call) {
        JsonObject user = call.user();
        JsonObject place = call.store.find("userLocations", "deviceId", call.header("deviceId"));
        if (place == null) {
            place = new JsonObject();
            place.addProperty("deviceId", call.header("deviceId"));
            call.store.insert("userLocations", place);
        }
        place.addProperty("userId", user == null ? "" : Store.str(user, "id"));
        place.addProperty("lon", call.header("lon"));
        place.addProperty("lat", call.header("lat"));
        place.addProperty("areaCode", call.header("areaCode"));
        return null;
    }

    /** A video's top-level comments ("videoComments" with parentCommentId "0"), 10 a page, newest first, with the caller's like flag. */
    static Object parentComments(Call call) {
        JsonObject user = call.user();
        JsonArray page = new JsonArray();
        JsonArray all = call.store.list("videoComments");
        int from = (Integer.parseInt(call.param("page")) - 1) * 10;
        int seen = 0;
        for (int i = all.size() - 1; i >= 0 && page.size() < 10; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (!Store.str(c, "videoId").equals(call.param("videoId")) || !"0".equals(Store.str(c, "parentCommentId"))) continue;
            if (seen++ >= from) page.add(withLike(call, c, user));
        }
        return page;
    }

    /** Up to 10 replies to a comment, oldest first, after the one with id lastCommentsId ("0": from the first). */
    static Object childComments(Call call) {
        JsonObject user = call.user();
        JsonArray out = new JsonArray();
        boolean after = "0".equals(call.param("lastCommentsId"));
        for (JsonElement e : call.store.filter("videoComments", "parentCommentId", call.param("parentCommentId"))) {
            JsonObject c = e.getAsJsonObject();
            if (after && out.size() < 10) out.add(withLike(call, c, user));
            if (Store.str(c, "id").equals(call.param("lastCommentsId"))) after = true;
        }
        return out;
    }

    /** Posts the logged-in user's comment or reply (naming the replied-to author); a reply counts on its top-level comment. */
    static Object addComment(Call call) {
        JsonObject user = call.requireUser();
        if (call.param("commentsContent").isEmpty()) throw new Call.Fail(500, "empty comment");
        JsonObject c = new JsonObject();
        for (String f : new String[]{"videoId", "commentsContent", "parentCommentId", "beCommentsId", "beCommentsUserId"}) {
            c.addProperty(f, call.param(f));
        }
        c.addProperty("commentsUserId", Store.str(user, "id"));
        c.addProperty("commentsUserNickname", Store.str(user, "nickname"));
        c.addProperty("givelikeNum", 0);
        c.addProperty("replyNum", 0);
        JsonObject target = call.store.find("videoComments", "id", call.param("beCommentsId"));
        c.addProperty("beCommentsUserNickname", target == null ? "" : Store.str(target, "commentsUserNickname"));
        JsonObject parent = call.store.find("videoComments", "id", call.param("parentCommentId"));
        if (parent != null) parent.addProperty("replyNum", parent.get("replyNum").getAsInt() + 1);
        return withLike(call, call.store.insert("videoComments", c), user);
    }

    /** Likes the comment for the logged-in user, or takes the like back if there is one. */
    static Object likeComment(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        JsonObject c = call.store.find("videoComments", "id", call.param("commentId"));
        if (c == null) throw new Call.Fail(500, "no such comment");
        JsonArray likes = call.store.list("commentLikes");
        for (int i = 0; i < likes.size(); i++) {
            JsonObject like = likes.get(i).getAsJsonObject();
            if (Store.str(like, "commentId").equals(Store.str(c, "id")) && Store.str(like, "userId").equals(userId)) {
                likes.remove(i);
                c.addProperty("givelikeNum", c.get("givelikeNum").getAsInt() - 1);
                return null;
            }
        }
        JsonObject like = new JsonObject();
        like.addProperty("commentId", Store.str(c, "id"));
        like.addProperty("userId", userId);
        likes.add(like);
        c.addProperty("givelikeNum", c.get("givelikeNum").getAsInt() + 1);
        return null;
    }

    private static JsonObject withLike(Call call, JsonObject comment, JsonObject user) {
        JsonObject out = comment.deepCopy();
        boolean liked = false;
        for (JsonElement e : call.store.filter("commentLikes", "commentId", Store.str(comment, "id"))) {
            liked |= user != null && Store.str(e.getAsJsonObject(), "userId").equals(Store.str(user, "id"));
        }
        out.addProperty("tfGiveLike", liked ? 1 : 0);
        return out;
    }

    /** The feed: every video ("videos"), with whether the caller likes it and follows its author. */
    static Object recommendedVideos(Call call) {
        JsonObject user = call.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : call.store.list("videos")) out.add(forViewer(call, e.getAsJsonObject(), user));
        return out;
    }

    /** Videos of the users the caller follows ("follows": userId, followUserId), 10 a page. */
    static Object followedVideos(Call call) {
        JsonObject user = call.requireUser();
        JsonArray out = new JsonArray();
        int from = (Integer.parseInt(call.param("page")) - 1) * 10;
        int seen = 0;
        for (JsonElement e : call.store.list("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (follows(call, user, Store.str(v, "userId")) && seen++ >= from && out.size() < 10) out.add(forViewer(call, v, user));
        }
        return out;
    }

    /** The live rooms ("liveRooms", liveStatus 1) of the users the caller follows. */
    static Object followedLiveRooms(Call call) {
        JsonObject user = call.requireUser();
        JsonArray out = new JsonArray();
        for (JsonElement e : call.store.filter("liveRooms", "liveStatus", "1")) {
            if (follows(call, user, Store.str(e.getAsJsonObject(), "userId"))) out.add(e);
        }
        return out;
    }

    /** Likes the video for the caller, or takes the like back ("videoLikes": videoId, userId). */
    static Object likeVideo(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        JsonObject video = call.store.find("videos", "videoId", call.param("videoId"));
        if (video == null) throw new Call.Fail(500, "no such video");
        JsonArray likes = call.store.list("videoLikes");
        int delta = 1;
        for (int i = 0; i < likes.size(); i++) {
            JsonObject like = likes.get(i).getAsJsonObject();
            if (Store.str(like, "videoId").equals(call.param("videoId")) && Store.str(like, "userId").equals(userId)) {
                likes.remove(i);
                delta = -1;
                break;
            }
        }
        if (delta > 0) {
            JsonObject like = new JsonObject();
            like.addProperty("videoId", call.param("videoId"));
            like.addProperty("userId", userId);
            likes.add(like);
        }
        video.addProperty("likeNum", (video.has("likeNum") ? video.get("likeNum").getAsInt() : 0) + delta);
        return null;
    }

    /** Records what a viewer did with a video (the JSON body as sent) in "videoBehaviors". */
    static Object videoBehavior(Call call) {
        call.store.insert("videoBehaviors", call.body().deepCopy());
        return null;
    }

    /** The current notice (the "notice" object), or none. */
    static Object notice(Call call) {
        JsonObject notice = call.store.object("notice");
        return notice.size() == 0 ? null : notice;
    }

    /**
     * The logged-in viewer earns a red packet for watching a rewarded video ("redPacks": userId, type 0 unopened / 1 opened /
     * 2 invalid, money, createTime): one past the day's settings.redPacksPerDay (when set) is invalid.
     */
    static Object saveRedPack(Call call) {
        JsonObject pack = new JsonObject();
        pack.addProperty("userId", Store.str(call.requireUser(), "id"));
        int earned = call.store.today("redPacks", Store.str(pack, "userId"));
        JsonObject settings = call.store.object("settings");
        pack.addProperty("type", settings.has("redPacksPerDay") && earned >= settings.get("redPacksPerDay").getAsInt() ? 2 : 0);
        pack.addProperty("createTime", System.currentTimeMillis());
        return call.store.insert("redPacks", pack);
    }

    /** The caller's video red packets, newest first, 10 a page ("page" from 1). */
    static Object redPackList(Call call) {
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonElement e : call.store.filter("redPacks", "userId", Store.str(call.requireUser(), "id"))) mine.add(e.getAsJsonObject());
        mine.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        int from = (Math.max(1, Integer.parseInt(call.param("page"))) - 1) * 10;
        JsonArray out = new JsonArray();
        mine.subList(Math.min(from, mine.size()), Math.min(from + 10, mine.size())).forEach(out::add);
        return out;
    }

    /** Opens one of the caller's unopened packets: a random amount of 0.01 to 1.00 yuan goes to their balance (restMoney). */
    static Object openRedPack(Call call) {
        JsonObject user = call.requireUser();
        JsonObject pack = call.store.find("redPacks", "id", call.param("packetId"));
        if (pack == null || !Store.str(pack, "userId").equals(Store.str(user, "id"))) throw new Call.Fail(400, "红包不存在");
        if (pack.get("type").getAsInt() != 0) throw new Call.Fail(400, "红包已领取");
        java.math.BigDecimal money = java.math.BigDecimal.valueOf(1 + new java.util.Random().nextInt(100), 2);
        pack.addProperty("type", 1);
        pack.addProperty("money", money.toPlainString());
        java.math.BigDecimal balance = new java.math.BigDecimal(Store.str(user, "restMoney").isEmpty() ? "0" : Store.str(user, "restMoney"));
        user.addProperty("restMoney", balance.add(money).toPlainString());
        return money.toPlainString();
    }

    static boolean follows(Call call, JsonObject user, String otherId) {
        for (JsonElement f : call.store.filter("follows", "userId", Store.str(user, "id"))) {
            if (Store.str(f.getAsJsonObject(), "followUserId").equals(otherId)) return true;
        }
        return false;
    }

    static JsonObject forViewer(Call call, JsonObject video, JsonObject user) {
        JsonObject out = video.deepCopy();
        boolean liked = false;
        for (JsonElement e : call.store.filter("videoLikes", "videoId", Store.str(video, "videoId"))) {
            liked |= user != null && Store.str(e.getAsJsonObject(), "userId").equals(Store.str(user, "id"));
        }
        out.addProperty("userLike", liked ? 1 : 0);
        out.addProperty("userRelate", user != null && follows(call, user, Store.str(video, "userId")) ? 1 : 0);
        return out;
    }

    /** Background music ("music": musicType, musicName, ...) of a type ("" all) whose name has the asked text, 10 a page. */
    static Object music(Call call) {
        JsonArray out = new JsonArray();
        String type = call.param("musicType");
        String name = call.param("musicName");
        int from = (Integer.parseInt(call.param("page")) - 1) * 10;
        int seen = 0;
        for (JsonElement e : call.store.list("music")) {
            JsonObject m = e.getAsJsonObject();
            if ((type.isEmpty() || type.equals(Store.str(m, "musicType"))) && Store.str(m, "musicName").contains(name)
                    && seen++ >= from && out.size() < 10) out.add(m);
        }
        return out;
    }

    /** An upload voucher for the logged-in user: a new video id with its upload address and auth ("uploads"). */
    static Object uploadVoucher(Call call) {
        JsonObject voucher = new JsonObject();
        voucher.addProperty("userId", Store.str(call.requireUser(), "id"));
        voucher.addProperty("videoId", "vod" + (call.store.list("uploads").size() + 1));
        voucher.addProperty("title", voucher.get("videoId").getAsString());
        voucher.addProperty("uploadAddress", "upload-address-" + voucher.get("videoId").getAsString());
        voucher.addProperty("uploadAuth", "upload-auth-" + voucher.get("videoId").getAsString());
        return call.store.insert("uploads", voucher);
    }

    /** Publishes an uploaded video (its voucher's id, by the voucher's user) into the feed ("videos"). */
    static Object uploadVideo(Call call) {
        JsonObject user = call.requireUser();
        JsonObject voucher = call.store.find("uploads", "videoId", call.param("videoId"));
        if (voucher == null || !Store.str(voucher, "userId").equals(Store.str(user, "id"))) throw new Call.Fail(500, "no such upload");
        JsonObject video = new JsonObject();
        video.addProperty("videoId", call.param("videoId"));
        video.addProperty("userId", Store.str(user, "id"));
        video.addProperty("userNickName", Store.str(user, "nickname"));
        for (String f : new String[]{"videoDescribe", "iconVideoUrl", "longitude", "latitude", "videoWidth", "videoHeight"}) {
            video.addProperty(f, call.param(f));
        }
        video.addProperty("videoType", "0");
        video.addProperty("likeNum", 0);
        return call.store.insert("videos", video);
    }

    /** One video, with whether the caller has it among the favourites ("favorites": userId, resId). */
    static Object videoInfo(Call call) {
        JsonObject user = call.user();
        JsonObject video = call.store.find("videos", "videoId", call.param("videoId"));
        if (video == null) throw new Call.Fail(500, "no such video");
        JsonObject out = forViewer(call, video, user);
        out.addProperty("isCollection", user != null && favoriteIndex(call, Store.str(user, "id"), call.param("videoId")) >= 0 ? 1 : 0);
        return out;
    }

    /** Adds the video (resId) to the logged-in user's favourites, or takes it out. */
    static Object favorite(Call call, boolean add) {
        String userId = Store.str(call.requireUser(), "id");
        int at = favoriteIndex(call, userId, call.param("resId"));
        if (add && at < 0) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", userId);
            f.addProperty("resId", call.param("resId"));
            call.store.list("favorites").add(f);
        } else if (!add && at >= 0) {
            call.store.list("favorites").remove(at);
        }
        return null;
    }

    private static int favoriteIndex(Call call, String userId, String resId) {
        JsonArray all = call.store.list("favorites");
        for (int i = 0; i < all.size(); i++) {
            JsonObject f = all.get(i).getAsJsonObject();
            if (Store.str(f, "userId").equals(userId) && Store.str(f, "resId").equals(resId)) return i;
        }
        return -1;
    }

    /** Topics ("topics": id, topicName, photo, fansNum) whose name has the asked text (without a leading "#"), 10 a page. */
    static Object topicsNamed(Call call) {
        JsonArray out = new JsonArray();
        int from = (Integer.parseInt(call.param("page")) - 1) * 10;
        int seen = 0;
        for (JsonElement e : call.store.list("topics")) {
            if (Store.str(e.getAsJsonObject(), "topicName").contains(call.param("topicName").replaceFirst("^#", "")) && seen++ >= from && out.size() < 10) out.add(e);
        }
        return out;
    }
}
