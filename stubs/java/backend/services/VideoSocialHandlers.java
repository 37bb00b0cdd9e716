package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Video search, topics, user pages and follows (HttpApiService and LiveService, on [8080]). Data: "videos" (videoId, userId,
 * videoDescribe with "#topic" words, likeNum), "videoLikes", "topics" (id, topicName, topicImg, topicExplain), "users",
 * "follows" (userId, followUserId, relateTime), "liveRooms" (roomNo, liveStatus 1 = on air, relay, audience [userIds]),
 * "circles" (circle posts: id, userId, circleContent, commNum), "circleLikes" (circleId, userId), "circleComments" (circleId,
 * parentCommentId "0" for top-level, commentsContent, commentsUserId), "circleCommentLikes" (commentId, userId).
 */
public class VideoSocialHandlers implements Routes.Service {
    private static final int PAGE = 10;

    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/video/resource/hotVideoTop", VideoSocialHandlers::hotVideos);
        routes.get("/fang/leyou/live/room/getHotLiveRoomList", VideoSocialHandlers::hotLiveRooms);
        routes.get("/fang/leyou/live/room/getLiveRoomByRoomNo", c -> c.store.filter("liveRooms", "roomNo", c.param("roomNo")));
        routes.get("/fang/leyou/bigdata/videoBusiness/searcheVideo", c -> page(c, videos(c, v -> Store.str(v, "videoDescribe").contains(c.param("keyWord")))));
        routes.get("/fang/leyou/uc/user/queryEcRegUsersList", VideoSocialHandlers::findUser);
        routes.get("/fang/leyou/video/topic/getTopicInfo", VideoSocialHandlers::topic);
        routes.get("/fang/leyou/video/topic/getTopicVidepList", VideoSocialHandlers::topicVideos);
        routes.get("/fang/leyou/video/resource/getUserVideo", c -> page(c, videos(c, v -> Store.str(v, "userId").equals(c.param("userId")))));
        routes.get("/fang/leyou/video/resource/getLikeVideo", VideoSocialHandlers::likedVideos);
        routes.post("/fang/leyou/video/resource/deleteMyVideo", VideoSocialHandlers::deleteVideo);
        routes.post("/fang/leyou/video/resource/countShare", VideoSocialHandlers::countShare);
        routes.post("/fang/leyou/uc/user/myImgeAndAutograph", VideoSocialHandlers::imageAndSignature);
        routes.get("/fang/leyou/uc/relatePerson/queryMyFocusListV1", VideoSocialHandlers::followList);
        routes.get("/fang/leyou/uc/relatePerson/isAttention", c -> HttpApiServiceHandlers.follows(c, c.requireUser(), c.param("attentionerId")));
        routes.post("/fang/leyou/uc/relatePerson/insertTbRelatePerson", VideoSocialHandlers::follow);
        routes.post("/fang/leyou/uc/relatePerson/unFollow", VideoSocialHandlers::unfollow);
        routes.get("/fang/leyou/video/favorite/getVideoFavoriteList", VideoSocialHandlers::favoriteVideos);
        routes.get("/fang/leyou/im/pomelo/getMyPomeloCircle", c -> circles(c, c.param("userId")::equals));
        routes.get("/fang/leyou/im/pomelo/getMyLookPomeloCircle", c -> circles(c, id -> id.equals(Store.str(c.requireUser(), "id"))
                || HttpApiServiceHandlers.follows(c, c.requireUser(), id)));
        routes.post("/fang/leyou/im/pomelo/likeOrNotLikeCircle", VideoSocialHandlers::likeCircle);
        routes.post("/fang/leyou/im/pomelo/delPomeloCircle", VideoSocialHandlers::deleteCircle);
        routes.post("/fang/leyou/comments/video/pomeloCircle/getParentPomeloCircleCommentsList", VideoSocialHandlers::circleComments);
        routes.post("/fang/leyou/comments/video/pomeloCircle/addPomeloCircleCommentsInfo", VideoSocialHandlers::commentCircle);
        routes.get("/fang/leyou/comments/video/pomeloCircleLike/saveComments", VideoSocialHandlers::likeCircleComment);
    }

    private interface Author {
        boolean ok(String userId);
    }

    /** Circle posts of the authors that pass, newest first, 10 a page ("pageNum"), with author, likes and the caller's like (no goods, pictures or commenters: empty). */
    static Object circles(Call call, Author author) {
        String me = Store.str(call.requireUser(), "id");
        List<JsonObject> all = new ArrayList<>();
        JsonArray posts = call.store.list("circles");
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject post = posts.get(i).getAsJsonObject().deepCopy();
            if (!author.ok(Store.str(post, "userId"))) continue;
            JsonObject user = call.store.find("users", "id", Store.str(post, "userId"));
            post.addProperty("nickName", user == null ? "" : Store.str(user, "nickname"));
            post.addProperty("photo", user == null ? "" : Store.str(user, "photo"));
            int likes = 0;
            boolean mine = false;
            for (JsonElement e : call.store.filter("circleLikes", "circleId", Store.str(post, "id"))) {
                likes++;
                mine |= Store.str(e.getAsJsonObject(), "userId").equals(me);
            }
            if (!post.has("otherJsonObj")) post.add("otherJsonObj", new JsonObject());
            JsonObject other = post.getAsJsonObject("otherJsonObj");
            if (!other.has("imageUrls")) other.add("imageUrls", new JsonArray());
            if (!other.has("relateGoods")) other.add("relateGoods", new JsonObject());
            if (!post.has("userCommentsNumList")) post.add("userCommentsNumList", new JsonArray());
            post.addProperty("zanNum", likes);
            post.addProperty("bolZan", mine ? 1 : 0);
            all.add(post);
        }
        JsonArray out = new JsonArray();
        int from = (Integer.parseInt(call.param("pageNum")) - 1) * PAGE;
        for (int i = from; i < all.size() && i < from + PAGE; i++) out.add(all.get(i));
        return out;
    }

    /** Likes the circle post (id) for the caller, or takes the like back. */
    static Object likeCircle(Call call) {
        String me = Store.str(call.requireUser(), "id");
        if (call.store.find("circles", "id", call.param("id")) == null) throw new Call.Fail(500, "no such post");
        JsonArray likes = call.store.list("circleLikes");
        for (int i = 0; i < likes.size(); i++) {
            JsonObject like = likes.get(i).getAsJsonObject();
            if (Store.str(like, "circleId").equals(call.param("id")) && Store.str(like, "userId").equals(me)) {
                likes.remove(i);
                return null;
            }
        }
        JsonObject like = new JsonObject();
        like.addProperty("circleId", call.param("id"));
        like.addProperty("userId", me);
        likes.add(like);
        return null;
    }

    /** The caller's own circle post goes; another's is refused. */
    static Object deleteCircle(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonArray posts = call.store.list("circles");
        for (int i = 0; i < posts.size(); i++) {
            JsonObject post = posts.get(i).getAsJsonObject();
            if (Store.str(post, "id").equals(call.param("id"))) {
                if (!Store.str(post, "userId").equals(me)) throw new Call.Fail(500, "not your post");
                posts.remove(i);
                return null;
            }
        }
        throw new Call.Fail(500, "no such post");
    }

    /** A circle post's top-level comments, newest first, 10 a page ("page"), with their likes, the caller's like and their reply count. */
    static Object circleComments(Call call) {
        String me = Store.str(call.requireUser(), "id");
        JsonArray all = call.store.filter("circleComments", "circleId", call.param("circleId"));
        JsonArray out = new JsonArray();
        int from = (Integer.parseInt(call.param("page")) - 1) * PAGE, seen = 0;
        for (int i = all.size() - 1; i >= 0 && out.size() < PAGE; i--) {
            JsonObject c = all.get(i).getAsJsonObject().deepCopy();
            if (!"0".equals(Store.str(c, "parentCommentId")) || seen++ < from) continue;
            JsonArray likes = call.store.filter("circleCommentLikes", "commentId", Store.str(c, "id"));
            boolean mine = false;
            for (JsonElement like : likes) mine |= Store.str(like.getAsJsonObject(), "userId").equals(me);
            c.addProperty("givelikeNum", likes.size());
            c.addProperty("tfGiveLike", mine ? 1 : 0);
            c.addProperty("replyNum", call.store.filter("circleComments", "parentCommentId", Store.str(c, "id")).size());
            out.add(c);
        }
        return out;
    }

    /** Likes a circle comment (commentId) for the caller, or takes the like back. */
    static Object likeCircleComment(Call call) {
        String me = Store.str(call.requireUser(), "id");
        if (call.store.find("circleComments", "id", call.param("commentId")) == null) throw new Call.Fail(500, "no such comment");
        JsonArray likes = call.store.list("circleCommentLikes");
        for (int i = 0; i < likes.size(); i++) {
            JsonObject like = likes.get(i).getAsJsonObject();
            if (Store.str(like, "commentId").equals(call.param("commentId")) && Store.str(like, "userId").equals(me)) {
                likes.remove(i);
                return null;
            }
        }
        JsonObject like = new JsonObject();
        like.addProperty("commentId", call.param("commentId"));
        like.addProperty("userId", me);
        likes.add(like);
        return null;
    }

    /** The caller's comment (or reply) on a circle post; the post counts it. */
    static Object commentCircle(Call call) {
        JsonObject user = call.requireUser();
        JsonObject post = call.store.find("circles", "id", call.param("circleId"));
        if (post == null) throw new Call.Fail(500, "no such post");
        if (call.param("commentsContent").isEmpty()) throw new Call.Fail(500, "empty comment");
        JsonObject c = new JsonObject();
        for (String f : new String[]{"circleId", "commentsContent", "parentCommentId", "beCommentsId", "beCommentsUserId"}) {
            c.addProperty(f, call.param(f));
        }
        c.addProperty("commentsUserId", Store.str(user, "id"));
        c.addProperty("commentsUserNickname", Store.str(user, "nickname"));
        c.addProperty("commentsUserPhoto", Store.str(user, "photo"));
        c.add("commentsListTwo", new JsonArray());
        post.addProperty("commNum", (post.has("commNum") ? post.get("commNum").getAsInt() : 0) + 1);
        return call.store.insert("circleComments", c);
    }

    private interface Test {
        boolean ok(JsonObject video);
    }

    /** The videos that pass the test, as the caller sees them (like and follow flags). */
    private static List<JsonObject> videos(Call call, Test test) {
        JsonObject user = call.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.store.list("videos")) {
            if (test.ok(e.getAsJsonObject())) out.add(HttpApiServiceHandlers.forViewer(call, e.getAsJsonObject(), user));
        }
        return out;
    }

    /** The asked page (1-based, "page") of the records. */
    private static JsonArray page(Call call, List<JsonObject> all) {
        JsonArray out = new JsonArray();
        int from = (Integer.parseInt(call.param("page")) - 1) * PAGE;
        for (int i = from; i < all.size() && i < from + PAGE; i++) out.add(all.get(i));
        return out;
    }

    /** The most liked videos, at most one page. */
    static Object hotVideos(Call call) {
        List<JsonObject> all = videos(call, v -> true);
        all.sort((a, b) -> Integer.compare(num(b, "likeNum"), num(a, "likeNum")));
        JsonArray out = new JsonArray();
        for (int i = 0; i < all.size() && i < PAGE; i++) out.add(all.get(i));
        return out;
    }

    /** Rooms on air, the most watched first. */
    static Object hotLiveRooms(Call call) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement e : call.store.filter("liveRooms", "liveStatus", "1")) rooms.add(e.getAsJsonObject());
        rooms.sort((a, b) -> Integer.compare(watchers(b), watchers(a)));
        JsonArray out = new JsonArray();
        rooms.forEach(out::add);
        return out;
    }

    /** The user whose number, phone or nickname is the search text, with whether the caller follows them. */
    static Object findUser(Call call) {
        String q = call.param("search");
        for (JsonElement e : call.store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (q.equals(Store.str(u, "userNo")) || q.equals(Store.str(u, "phone")) || q.equals(Store.str(u, "nickname"))) {
                JsonObject out = new JsonObject();
                for (String f : new String[]{"id", "nickname", "photo", "numberFans"}) out.add(f, u.get(f));
                out.addProperty("isAttention", HttpApiServiceHandlers.follows(call, call.requireUser(), Store.str(u, "id")) ? 1 : 0);
                return out;
            }
        }
        throw new Call.Fail(204, "no such user");
    }

    static Object topic(Call call) {
        JsonObject topic = call.store.find("topics", "id", call.param("topicId"));
        if (topic == null) throw new Call.Fail(500, "no such topic");
        return topic;
    }

    /** Videos whose description names the topic ("#name"), as "list" beside the status. */
    static Object topicVideos(Call call) {
        String tag = "#" + Store.str((JsonObject) topic(call), "topicName");
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.add("list", page(call, videos(call, v -> Store.str(v, "videoDescribe").contains(tag))));
        return new Call.Raw(reply);
    }

    static Object likedVideos(Call call) {
        List<String> liked = new ArrayList<>();
        for (JsonElement e : call.store.filter("videoLikes", "userId", call.param("userId"))) {
            liked.add(Store.str(e.getAsJsonObject(), "videoId"));
        }
        return page(call, videos(call, v -> liked.contains(Store.str(v, "videoId"))));
    }

    /** The caller's favourite videos ("favorites": userId, resId), 20 a page, latest first. */
    static Object favoriteVideos(Call call) {
        String me = Store.str(call.requireUser(), "id");
        List<JsonObject> all = new ArrayList<>();
        JsonArray favorites = call.store.list("favorites");
        for (int i = favorites.size() - 1; i >= 0; i--) {
            JsonObject f = favorites.get(i).getAsJsonObject();
            JsonObject video = call.store.find("videos", "videoId", Store.str(f, "resId"));
            if (Store.str(f, "userId").equals(me) && video != null) all.add(HttpApiServiceHandlers.forViewer(call, video, call.user()));
        }
        JsonArray out = new JsonArray();
        int from = (Integer.parseInt(call.param("page")) - 1) * 20;
        for (int i = from; i < all.size() && i < from + 20; i++) out.add(all.get(i));
        return out;
    }

    /** The caller's own video leaves the feed; another's is refused. */
    /** Counts a share of the video (its shareNum) by the signed-in user; the fields come in the request's "obj". */
    static Object countShare(Call call) {
        call.requireUser();
        JsonObject video = call.store.find("videos", "videoId", Store.str(call.body().getAsJsonObject("obj"), "videoId"));
        if (video == null) throw new Call.Fail(500, "no such video");
        video.addProperty("shareNum", (video.has("shareNum") ? video.get("shareNum").getAsInt() : 0) + 1);
        return null;
    }

    static Object deleteVideo(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        JsonArray all = call.store.list("videos");
        for (int i = 0; i < all.size(); i++) {
            JsonObject v = all.get(i).getAsJsonObject();
            if (Store.str(v, "videoId").equals(call.param("videoId"))) {
                if (!Store.str(v, "userId").equals(userId)) throw new Call.Fail(500, "not your video");
                all.remove(i);
                return null;
            }
        }
        throw new Call.Fail(500, "no such video");
    }

    /** Sets the caller's page background (attribute2) and/or signature (hobbyLabel), as sent. */
    static Object imageAndSignature(Call call) {
        JsonObject user = call.requireUser();
        // the profile's background (attribute2, kept when none is sent) and signature (hobbyLabel)
        if (!call.param("backgroundImage").isEmpty()) user.addProperty("attribute2", call.param("backgroundImage"));
        if (call.body().has("autograph")) user.addProperty("hobbyLabel", call.param("autograph"));
        return null;
    }

    /** Whom lookUserId follows, 10 a page after the one with id lastUserId ("" from the start). */
    static Object followList(Call call) {
        JsonArray out = new JsonArray();
        boolean after = call.param("lastUserId").isEmpty();
        for (JsonElement e : call.store.filter("follows", "userId", call.param("lookUserId"))) {
            JsonObject f = e.getAsJsonObject();
            String id = Store.str(f, "followUserId");
            if (after && out.size() < PAGE) {
                JsonObject other = call.store.find("users", "id", id);
                JsonObject row = new JsonObject();
                row.addProperty("firstRelatePerson", call.param("lookUserId"));
                row.addProperty("relatedPerson", id);
                row.addProperty("relatedPersonNikeName", other == null ? "" : Store.str(other, "nickname"));
                row.addProperty("relatedPersonPhoto", other == null ? "" : Store.str(other, "photo"));
                row.addProperty("relateTime", f.has("relateTime") ? f.get("relateTime").getAsLong() : 0L);
                out.add(row);
            }
            if (id.equals(call.param("lastUserId"))) after = true;
        }
        return out;
    }

    /** The caller follows relatedPerson (once; not themselves); the other's fan count grows. */
    static Object follow(Call call) {
        JsonObject user = call.requireUser();
        String other = call.param("relatedPerson");
        if (other.equals(Store.str(user, "id"))) throw new Call.Fail(500, "cannot follow yourself");
        if (HttpApiServiceHandlers.follows(call, user, other)) throw new Call.Fail(500, "already followed");
        JsonObject f = new JsonObject();
        f.addProperty("userId", Store.str(user, "id"));
        f.addProperty("followUserId", other);
        f.addProperty("relateTime", System.currentTimeMillis());
        call.store.list("follows").add(f);
        fans(call, other, 1);
        return null;
    }

    static Object unfollow(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        JsonArray all = call.store.list("follows");
        for (int i = 0; i < all.size(); i++) {
            JsonObject f = all.get(i).getAsJsonObject();
            if (Store.str(f, "userId").equals(userId) && Store.str(f, "followUserId").equals(call.param("relatedPerson"))) {
                all.remove(i);
                fans(call, call.param("relatedPerson"), -1);
                return null;
            }
        }
        throw new Call.Fail(500, "not followed");
    }

    private static void fans(Call call, String userId, int delta) {
        JsonObject u = call.store.find("users", "id", userId);
        if (u != null) u.addProperty("numberFans", Math.max(0, num(u, "numberFans") + delta));
    }

    private static int num(JsonObject o, String field) {
        return Store.str(o, field).isEmpty() ? 0 : Integer.parseInt(Store.str(o, field));
    }

    private static int watchers(JsonObject room) {
        return room.has("audience") ? room.getAsJsonArray("audience").size() : 0;
    }
}
