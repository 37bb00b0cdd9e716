package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Endpoints of com.valdazo.klyz.removal.study.api.StudyApi (courses) on [8080]. Data: "eduKinds" (with "kindDTOS"),
 * "eduTags", "eduTeachers" (userId, tagIds), "eduLessons" (teacherId, lessonType 0 live / 1 video, lessonStatus 1 on
 * shelf / 0 off, tfSet 0 free / 1 password / 2 paid, totalMoney),
 * "eduChapters" (lessonId, chapterSet 0 free / 1 password / 2 paid, chapterPrice, chapterAddress), "eduBuys",
 * "eduScores", "eduWatchRecords", "eduPlayBacks" (a live lesson's replay: userId, lessonId, chapterSet, chapterPrice,
 * chapterPassword, chapterStatus 1 shown / 0 hidden, chapterAddress), "hotWords", "studyBanners"; the IM "groups"; a user's "peas" (bean
 * balance), "restMoney" and "cipher" (payment password), "isUserAuthen" (real-name check done = 1).
 */
public class StudyApiHandlers implements Routes.Service {
    private static final int PAGE_SIZE = 10;
    private static final String E = "/fang/leyou/edu/";

    @Override
    public void register(Routes routes) {
        routes.get(E + "teacher/getIndexList", StudyApiHandlers::home);
        routes.get(E + "kind/getEduKindList", c -> c.store.list("eduKinds"));
        routes.get(E + "kind/getEduTagList", c -> c.store.list("eduTags"));
        routes.get("/fang/leyou/data/dict/getDictList", c -> c.store.filter("hotWords", "key", c.param("key")));
        routes.get("/fang/leyou/data/banner/getBannerList", c -> c.store.filter("studyBanners", "type", c.param("type")));
        routes.get("/fang/leyou/uc/user/isCipher", StudyApiHandlers::isCipher);
        routes.get("/fang/leyou/im/group/findUserPeas", StudyApiHandlers::balance);
        routes.get("/fang/leyou/im/group/getGroupListByType", StudyApiHandlers::myGroups);
        routes.get("/fang/leyou/live/room/getLiveRoomList", c -> page(c, matching(c.store.filter("liveRooms", "roomType", c.param("roomType")), "roomName", c.param("searchWord"))));
        routes.get(E + "teacher/getEduTeacherList", c -> page(c, matching(c.store.list("eduTeachers"), "name", c.param("searchWord"))));
        routes.get(E + "teacher/existsTeacher", c -> mineTeacher(c) == null ? "0" : "1");
        routes.get(E + "teacher/getMineEduTeacher", c -> teacherInfo(c, mineTeacher(c)));
        routes.get(E + "teacher/getEduTeacher", c -> teacherInfo(c, c.store.find("eduTeachers", "id", c.param("id"))));
        routes.get(E + "teacher/getEduTeacherByUserId", c -> teacherInfo(c, c.store.find("eduTeachers", "userId", c.param("userId"))));
        routes.post(E + "teacher/saveEduTeacher", StudyApiHandlers::saveTeacher);
        routes.get(E + "lessona/getEduLessonList", StudyApiHandlers::lessons);
        routes.get(E + "lessona/getEduLessonByTeacherIdList", c -> page(c, matching(onShelf(c.store.filter("eduLessons", "teacherId", c.param("teacherId"))), "lessonName", c.param("searchWord"))));
        routes.get(E + "lessona/getEduLessonListByStatus", StudyApiHandlers::mineLessons);
        routes.get(E + "lessona/getEduLesson", StudyApiHandlers::lessonDetail);
        routes.post(E + "lessona/saveEduLesson", StudyApiHandlers::saveLesson);
        routes.post(E + "lessona/updateEduLesson", StudyApiHandlers::saveLesson);
        routes.get(E + "lessona/updateLessonStatus", c -> id(set(ownLesson(c, c.param("id")), "lessonStatus", c.param("lessonStatus"))));
        routes.post(E + "lessona/deleteEduLesson", c -> remove(c, "eduLessons", ownLesson(c, c.param("id"))));
        routes.get(E + "lessona/checkTFBuyLesson", c -> bought(c, c.requireUser(), c.param("lessonId"), c.param("type"), c.param("chapterId")) ? "1" : "0");
        routes.post(E + "lessona/saveBuyLesson", StudyApiHandlers::buy);
        routes.post(E + "lessona/addGroup", StudyApiHandlers::joinGroup);
        routes.post(E + "lessona/checkLessonHave", c -> c.store.find("eduLessons", "id", c.param("lessonId")) == null ? "0" : "1");
        routes.get(E + "lessona/getPlayBackList", c -> page(c, c.store.filter("eduPlayBacks", "userId", Store.str(c.requireUser(), "id"))));
        routes.post(E + "lessona/savePlayBackPrice", c -> id(set(set(playBack(c), "chapterPrice", c.param("price")), "chapterSet", "2")));
        routes.post(E + "lessona/savePlayBackPassword", c -> id(set(set(playBack(c), "chapterPassword", c.param("password")), "chapterSet", "1")));
        routes.post(E + "lessona/cancelPlayBackPriceAndPassWord", c -> id(set(playBack(c), "chapterSet", "0")));
        routes.post(E + "lessona/removePlayBack", c -> remove(c, "eduPlayBacks", playBack(c)));
        routes.post(E + "chapter/updateChapterStatus", c -> id(set(playBack(c), "chapterStatus", c.param("chapterStatus"))));
        routes.get(E + "chapter/getEduLessonChapterListByLessonId", c -> chapters(c.store, c.param("lessonId"), true));
        routes.get(E + "chapter/getEduLessonChapterListByLessonIdToUser", c -> chapters(c.store, c.param("lessonId"), false));
        routes.get(E + "chapter/getEduLessonChapterById", c -> c.store.find("eduChapters", "id", c.param("id")));
        routes.post(E + "chapter/saveEduLessonChapter", StudyApiHandlers::saveChapters);
        routes.post(E + "chapter/updateEduLessonChapter", StudyApiHandlers::updateChapter);
        routes.get(E + "chapter/removeEduLessonChapter", StudyApiHandlers::removeChapter);
        routes.post(E + "chapter/getChapterAddress", StudyApiHandlers::chapterAddress);
        routes.get(E + "chapter/getAddress", StudyApiHandlers::playBackAddress);
        routes.get(E + "chapter/getComputerUploadAddress", c -> "http://www6.server.example/upload?user=" + Store.str(c.requireUser(), "id"));
        routes.get(E + "watchRecord/saveWatchRecord", StudyApiHandlers::saveWatch);
        routes.get(E + "watchRecord/getWatchRecordList", StudyApiHandlers::watchList);
        routes.get(E + "watchRecord/removeWatchRecord", StudyApiHandlers::removeWatch);
        routes.post(E + "lessonscore/saveLessonScore", StudyApiHandlers::saveScore);
        routes.get(E + "lessonscore/getLessonScoreList", StudyApiHandlers::mineScores);
        routes.get(E + "lessonscore/getLessonScore", StudyApiHandlers::averageScore);
        routes.get(E + "lessonscore/getLessonScreListByLessonId", c -> page(c, c.store.filter("eduScores", "lessonId", c.param("lessonId"))));
        routes.get(E + "order/getEduLessonBuyrecordList", c -> page(c, matching(c.store.filter("eduBuys", "userId", Store.str(c.requireUser(), "id")), "lessonName", c.param("name"))));
        routes.get(E + "order/getEduOrderList", StudyApiHandlers::teacherOrders);
        routes.get(E + "order/getEduOrderDetail", c -> c.store.find("eduBuys", "id", c.param("id")));
    }

    static Object home(Call c) {
        JsonObject home = new JsonObject();
        home.add("teachers", c.store.list("eduTeachers"));
        home.add("lessons", onShelf(c.store.list("eduLessons")));
        home.add("rooms", c.store.filter("liveRooms", "roomType", "3")); // the lesson rooms, as the live list asks for them
        return home;
    }

    /** Whether the payment password and the real-name check are set (1) for the user. */
    static Object isCipher(Call c) {
        JsonObject user = c.requireUser();
        JsonObject flags = new JsonObject();
        flags.addProperty("isCipher", Store.str(user, "cipher").isEmpty() ? 0 : 1);
        flags.addProperty("isuserAuth", "1".equals(Store.str(user, "isUserAuthen")) ? 1 : 0);
        return flags;
    }

    /** The caller's own IM groups ("groups" by ownerId), of {type} when one is given, with id and groupNo the group's number and groupMemberNum its members. */
    static Object myGroups(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.filter("groups", "ownerId", Store.str(c.requireUser(), "id"))) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            if (!c.param("type").isEmpty() && !c.param("type").equals(Store.str(g, "type"))) continue;
            g.addProperty("id", Store.str(g, "groupId"));
            g.addProperty("groupNo", Store.str(g, "groupId"));
            g.addProperty("groupMemberNum", c.store.filter("groupMembers", "groupId", Store.str(g, "groupId")).size());
            out.add(Store.filled(g, new String[]{"chargePeas", "content", "explains", "label", "name", "photo", "praisePoints", "remark", "video"},
                    new String[]{"groupMemberCount", "isCharge", "type"})); // the fields GroupListBean reads
        }
        return out;
    }

    static Object balance(Call c) {
        JsonObject user = c.requireUser();
        JsonObject out = new JsonObject();
        out.addProperty("peas", num(user, "peas"));
        out.addProperty("restMoney", num(user, "restMoney"));
        return out;
    }

    static JsonObject mineTeacher(Call c) {
        return c.store.find("eduTeachers", "userId", Store.str(c.requireUser(), "id"));
    }

    /** A teacher with the tags named by "tagIds" and the lessons on shelf. */
    static Object teacherInfo(Call c, JsonObject teacher) {
        if (teacher == null) throw new Call.Fail(500, "no such teacher");
        JsonObject info = new JsonObject();
        info.add("eduTeacherDTO", teacher);
        JsonArray kinds = new JsonArray();
        if (teacher.has("tagIds")) {
            for (JsonElement id : teacher.getAsJsonArray("tagIds")) {
                JsonObject tag = c.store.find("eduTags", "id", id.getAsString());
                if (tag != null) kinds.add(tag);
            }
        }
        info.add("kinds", kinds);
        info.add("lessons", onShelf(c.store.filter("eduLessons", "teacherId", Store.str(teacher, "id"))));
        return info;
    }

    /** Creates or edits the user's teacher profile; tag ids come comma separated in "labels". */
    static Object saveTeacher(Call c) {
        JsonObject user = c.requireUser();
        for (String field : new String[]{"name", "photo", "mineSign", "introduction"}) {
            if (c.param(field).isEmpty()) throw new Call.Fail(500, field + " is missing");
        }
        JsonObject teacher = mineTeacher(c);
        if (teacher == null) {
            teacher = new JsonObject();
            teacher.addProperty("userId", Store.str(user, "id"));
            c.store.insert("eduTeachers", teacher);
        }
        for (String field : new String[]{"name", "photo", "sex", "mineSign", "introduction"}) {
            teacher.addProperty(field, c.param(field));
        }
        JsonArray tags = new JsonArray();
        for (String id : c.param("labels").split(",")) {
            if (!id.trim().isEmpty()) tags.add(id.trim());
        }
        teacher.add("tagIds", tags);
        return Store.str(teacher, "id");
    }

    static Object lessons(Call c) {
        JsonArray all = onShelf(c.store.list("eduLessons"));
        if (!c.param("kindId").isEmpty()) {
            JsonArray kind = new JsonArray();
            for (JsonElement e : all) {
                if (Store.str(e.getAsJsonObject(), "lessonKindId").equals(c.param("kindId"))) kind.add(e);
            }
            all = kind;
        }
        return page(c, matching(all, "lessonName", c.param("searchWord")));
    }

    static Object mineLessons(Call c) {
        JsonObject teacher = mineTeacher(c);
        if (teacher == null) return new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.filter("eduLessons", "teacherId", Store.str(teacher, "id"))) {
            if (Store.str(e.getAsJsonObject(), "lessonStatus").equals(c.param("lessonStatus"))) out.add(e);
        }
        return page(c, out);
    }

    /** The lesson with its teacher's name and photo and the viewer's own state (ifself, ifImGroup). */
    static Object lessonDetail(Call c) {
        JsonObject lesson = c.store.find("eduLessons", "id", c.param("id"));
        if (lesson == null) throw new Call.Fail(500, "no such lesson");
        JsonObject out = lesson.deepCopy();
        JsonObject teacher = c.store.find("eduTeachers", "id", Store.str(lesson, "teacherId"));
        out.addProperty("nickname", teacher == null ? "" : Store.str(teacher, "name"));
        out.addProperty("photo", teacher == null ? "" : Store.str(teacher, "photo"));
        out.addProperty("chapterNum", String.valueOf(c.store.filter("eduChapters", "lessonId", Store.str(lesson, "id")).size()));
        JsonObject user = c.user();
        out.addProperty("ifself", user != null && teacher != null && Store.str(teacher, "userId").equals(Store.str(user, "id")) ? 1 : 0);
        out.addProperty("ifImGroup", user != null && inGroup(c.store, Store.str(lesson, "imGroupId"), Store.str(user, "id")) ? 1 : 0);
        JsonObject replay = c.store.find("eduPlayBacks", "lessonId", Store.str(lesson, "id"));
        out.addProperty("tfLiveChapter", replay == null ? "0" : "1");
        if (replay != null) {
            out.addProperty("liveChapterId", Store.str(replay, "id"));
            out.addProperty("liveSet", Store.str(replay, "chapterSet").isEmpty() ? "0" : Store.str(replay, "chapterSet"));
            out.addProperty("chapterPeas", Store.str(replay, "chapterPrice"));
        }
        return out;
    }

    /** The caller joins the lesson's IM group {imGroupId} as a plain member. */
    static Object joinGroup(Call c) {
        String me = Store.str(c.requireUser(), "id");
        if (c.store.find("groups", "groupId", c.param("imGroupId")) == null) throw new Call.Fail(500, "no such group");
        if (!inGroup(c.store, c.param("imGroupId"), me)) {
            JsonObject member = new JsonObject();
            member.addProperty("groupId", c.param("imGroupId"));
            member.addProperty("userId", me);
            member.addProperty("type", 0);
            c.store.insert("groupMembers", member);
        }
        return "1";
    }

    static boolean inGroup(Store store, String groupId, String userId) {
        for (JsonElement e : store.filter("groupMembers", "groupId", groupId)) {
            if (Store.str(e.getAsJsonObject(), "userId").equals(userId)) return true;
        }
        return false;
    }

    /** Creates (no "id") or edits the teacher's own lesson from the body's fields. */
    static Object saveLesson(Call c) {
        JsonObject teacher = mineTeacher(c);
        if (teacher == null) throw new Call.Fail(500, "not a teacher");
        JsonObject lesson = c.param("id").isEmpty() ? null : ownLesson(c, c.param("id"));
        if (lesson == null) {
            lesson = new JsonObject();
            lesson.addProperty("teacherId", Store.str(teacher, "id"));
            lesson.addProperty("lessonStatus", 0);
            c.store.insert("eduLessons", lesson);
        }
        for (String field : c.body().keySet()) {
            if (!field.equals("id") && !field.equals("teacherId")) lesson.add(field, c.body().get(field));
        }
        return Store.str(lesson, "id");
    }

    static JsonObject ownLesson(Call c, String id) {
        JsonObject lesson = c.store.find("eduLessons", "id", id);
        JsonObject teacher = mineTeacher(c);
        if (lesson == null || teacher == null || !Store.str(lesson, "teacherId").equals(Store.str(teacher, "id"))) {
            throw new Call.Fail(500, "not your lesson");
        }
        return lesson;
    }

    /** Chapters of a lesson; a viewer does not get the addresses or passwords. */
    static Object chapters(Store store, String lessonId, boolean owner) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.filter("eduChapters", "lessonId", lessonId)) {
            JsonObject chapter = e.getAsJsonObject().deepCopy();
            if (!owner) {
                chapter.remove("chapterAddress");
                chapter.remove("chapterPassword");
            }
            out.add(chapter);
        }
        return out;
    }

    static Object saveChapters(Call c) {
        JsonObject lesson = ownLesson(c, c.param("lessonId"));
        JsonArray list = c.body().has("eduLessonChapterDtoList") ? c.body().getAsJsonArray("eduLessonChapterDtoList") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject chapter = e.getAsJsonObject().deepCopy();
            chapter.remove("id");
            chapter.addProperty("lessonId", Store.str(lesson, "id"));
            c.store.insert("eduChapters", chapter);
        }
        return String.valueOf(list.size());
    }

    static Object updateChapter(Call c) {
        JsonObject chapter = c.store.find("eduChapters", "id", c.param("id"));
        if (chapter == null) throw new Call.Fail(500, "no such chapter");
        ownLesson(c, Store.str(chapter, "lessonId"));
        for (String field : c.body().keySet()) {
            if (!field.equals("id") && !field.equals("lessonId")) chapter.add(field, c.body().get(field));
        }
        return Store.str(chapter, "id");
    }

    static Object removeChapter(Call c) {
        JsonObject chapter = c.store.find("eduChapters", "id", c.param("id"));
        if (chapter == null) throw new Call.Fail(500, "no such chapter");
        ownLesson(c, Store.str(chapter, "lessonId"));
        return remove(c, "eduChapters", chapter);
    }

    /**
     * Whether the user may watch: the whole lesson (type "1"), one chapter (type "2") or the live replay (type "0")
     * was bought. The teacher of the lesson always may.
     */
    static boolean bought(Call c, JsonObject user, String lessonId, String type, String chapterId) {
        JsonObject lesson = c.store.find("eduLessons", "id", lessonId);
        JsonObject teacher = lesson == null ? null : c.store.find("eduTeachers", "id", Store.str(lesson, "teacherId"));
        if (teacher != null && Store.str(teacher, "userId").equals(Store.str(user, "id"))) return true;
        for (JsonElement e : c.store.filter("eduBuys", "userId", Store.str(user, "id"))) {
            JsonObject buy = e.getAsJsonObject();
            if (!Store.str(buy, "lessonId").equals(lessonId)) continue;
            if ("1".equals(Store.str(buy, "type"))) return true;
            if (Store.str(buy, "type").equals(type) && Store.str(buy, "chapterId").equals(chapterId)) return true;
        }
        return false;
    }

    /**
     * Buys with beans after checking the payment password: type "1" the whole lesson (totalMoney), "2" one chapter
     * (its chapterPrice), "0" the live replay (the lesson's chapterPeas). The balance must cover the price.
     */
    static Object buy(Call c) {
        JsonObject user = c.requireUser();
        JsonObject lesson = c.store.find("eduLessons", "id", c.param("lessonId"));
        if (lesson == null) throw new Call.Fail(500, "no such lesson");
        String type = c.param("type");
        JsonObject chapter = null;
        double price;
        if ("1".equals(type)) {
            price = num(lesson, "totalMoney");
        } else if ("2".equals(type)) {
            chapter = c.store.find("eduChapters", "id", c.param("chapterId"));
            if (chapter == null || !Store.str(chapter, "lessonId").equals(Store.str(lesson, "id"))) throw new Call.Fail(500, "no such chapter");
            price = num(chapter, "chapterPrice");
        } else if ("0".equals(type)) {
            JsonObject replay = c.store.find("eduPlayBacks", "lessonId", Store.str(lesson, "id"));
            if (replay == null) throw new Call.Fail(500, "no replay");
            price = num(replay, "chapterPrice");
        } else {
            throw new Call.Fail(500, "unknown purchase type");
        }
        if (Store.str(user, "cipher").isEmpty()) throw new Call.Fail(500, "payment password not set");
        if (!Store.str(user, "cipher").equals(c.param("cipher"))) throw new Call.Fail(500, "wrong payment password");
        if (bought(c, user, c.param("lessonId"), type, c.param("chapterId"))) throw new Call.Fail(500, "already bought");
        double peas = num(user, "peas");
        if (peas < price) throw new Call.Fail(500, "balance too low");
        user.addProperty("peas", peas - price);
        JsonObject buy = new JsonObject();
        buy.addProperty("userId", Store.str(user, "id"));
        buy.addProperty("userNickname", Store.str(user, "nickname"));
        buy.addProperty("lessonId", Store.str(lesson, "id"));
        buy.addProperty("lessonName", Store.str(lesson, "lessonName"));
        buy.addProperty("lessonPhoto", Store.str(lesson, "lessonPhoto"));
        buy.addProperty("teacherId", Store.str(lesson, "teacherId"));
        buy.addProperty("chapterId", c.param("chapterId"));
        buy.addProperty("lessonChapterId", c.param("chapterId"));
        buy.addProperty("chapterName", chapter == null ? "" : Store.str(chapter, "chapterName"));
        buy.addProperty("type", type);
        buy.addProperty("tfBuyAll", "1".equals(type) ? 1 : 0);
        buy.addProperty("orderType", Store.str(lesson, "lessonType").isEmpty() ? 1 : lesson.get("lessonType").getAsInt());
        buy.addProperty("orderMoney", String.valueOf(price));
        buy.addProperty("realMoney", String.valueOf(price));
        buy.addProperty("orderNo", "EDU" + System.currentTimeMillis());
        buy.addProperty("orderStatus", 1);
        buy.addProperty("payType", 1);
        buy.addProperty("payDatetime", System.currentTimeMillis());
        buy.addProperty("createDatetime", System.currentTimeMillis());
        buy.addProperty("tfScore", "0");
        c.store.insert("eduBuys", buy);
        return Store.str(buy, "id");
    }

    /** The chapter's video address when it is free, its password matches, or it was bought. */
    static Object chapterAddress(Call c) {
        JsonObject user = c.requireUser();
        JsonObject chapter = c.store.find("eduChapters", "id", c.param("id"));
        if (chapter == null) throw new Call.Fail(500, "no such chapter");
        String set = Store.str(chapter, "chapterSet");
        boolean open = "0".equals(set) || set.isEmpty()
                || ("1".equals(set) && Store.str(chapter, "chapterPassword").equals(c.param("chapterPassword")))
                || bought(c, user, Store.str(chapter, "lessonId"), "2", Store.str(chapter, "id"));
        if (!open) throw new Call.Fail(500, "1".equals(set) ? "wrong password" : "not bought");
        return Store.str(chapter, "chapterAddress");
    }

    /** The live lesson's replay address and duration, checked like a chapter: liveSet free, password or bought. */
    static Object playBackAddress(Call c) {
        JsonObject user = c.requireUser();
        JsonObject lesson = c.store.find("eduLessons", "id", c.param("lessonId"));
        JsonObject replay = lesson == null ? null : c.store.find("eduPlayBacks", "lessonId", Store.str(lesson, "id"));
        if (replay == null) throw new Call.Fail(500, "no replay");
        String set = Store.str(replay, "chapterSet");
        boolean open = "0".equals(set) || set.isEmpty()
                || ("1".equals(set) && Store.str(replay, "chapterPassword").equals(c.param("password")))
                || bought(c, user, Store.str(lesson, "id"), "0", Store.str(replay, "id"));
        if (!open) throw new Call.Fail(500, "1".equals(set) ? "wrong password" : "not bought");
        JsonObject out = new JsonObject();
        out.addProperty("address", Store.str(replay, "chapterAddress"));
        out.addProperty("duration", Store.str(replay, "duration"));
        return out;
    }

    /** The replay the body's "chapterId" (or "id") names, when it is the user's own. */
    static JsonObject playBack(Call c) {
        JsonObject replay = c.store.find("eduPlayBacks", "id", c.param("chapterId").isEmpty() ? c.param("id") : c.param("chapterId"));
        if (replay == null || !Store.str(replay, "userId").equals(Store.str(c.requireUser(), "id"))) throw new Call.Fail(500, "not your replay");
        return replay;
    }

    static Object saveWatch(Call c) {
        JsonObject user = c.requireUser();
        JsonObject lesson = c.store.find("eduLessons", "id", c.param("lessonId"));
        if (lesson == null) throw new Call.Fail(500, "no such lesson");
        for (JsonElement e : c.store.filter("eduWatchRecords", "userId", Store.str(user, "id"))) {
            if (Store.str(e.getAsJsonObject(), "lessonId").equals(c.param("lessonId"))) {
                e.getAsJsonObject().addProperty("watchDatetime", now());
                return "1";
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", Store.str(user, "id"));
        record.addProperty("lessonId", c.param("lessonId"));
        record.addProperty("watchDatetime", now());
        c.store.insert("eduWatchRecords", record);
        return "1";
    }

    /** The lessons the user watched (as lesson records, newest first). */
    static Object watchList(Call c) {
        JsonArray out = new JsonArray();
        JsonArray records = c.store.filter("eduWatchRecords", "userId", Store.str(c.requireUser(), "id"));
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject lesson = c.store.find("eduLessons", "id", Store.str(records.get(i).getAsJsonObject(), "lessonId"));
            if (lesson != null) out.add(lesson);
        }
        return page(c, matching(out, "lessonName", c.param("searchWord")));
    }

    static Object removeWatch(Call c) {
        JsonArray records = c.store.list("eduWatchRecords");
        String userId = Store.str(c.requireUser(), "id");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i).getAsJsonObject();
            if (Store.str(r, "userId").equals(userId) && Store.str(r, "lessonId").equals(c.param("lessonId"))) records.remove(i);
        }
        return "1";
    }

    /** A rating of a lesson (each of the four scores 1-5, "sorce" their sum times 5), once per user and lesson. */
    static Object saveScore(Call c) {
        JsonObject user = c.requireUser();
        String lessonId = c.param("lessonId");
        if (c.store.find("eduLessons", "id", lessonId) == null) throw new Call.Fail(500, "no such lesson");
        for (JsonElement e : c.store.filter("eduScores", "lessonId", lessonId)) {
            if (Store.str(e.getAsJsonObject(), "userId").equals(Store.str(user, "id"))) throw new Call.Fail(500, "already rated");
        }
        JsonObject score = new JsonObject();
        for (String field : new String[]{"majorScore", "logicScore", "voiceScore", "serveScore", "sorce", "content", "lessonId"}) {
            score.addProperty(field, c.param(field));
        }
        score.addProperty("userId", Store.str(user, "id"));
        score.addProperty("nickname", Store.str(user, "nickname"));
        score.addProperty("photo", Store.str(user, "photo"));
        score.addProperty("createDatetime", now());
        c.store.insert("eduScores", score);
        for (JsonElement e : c.store.filter("eduBuys", "userId", Store.str(user, "id"))) {
            if (Store.str(e.getAsJsonObject(), "lessonId").equals(lessonId)) e.getAsJsonObject().addProperty("tfScore", "1");
        }
        return null;
    }

    static Object mineScores(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.filter("eduScores", "userId", Store.str(c.requireUser(), "id"))) {
            JsonObject score = e.getAsJsonObject().deepCopy();
            score.add("lessonDTO", c.store.find("eduLessons", "id", Store.str(score, "lessonId")));
            out.add(score);
        }
        return page(c, out);
    }

    /** The lesson's mean rating ("sorce"), rounded, as text; "0" with none. */
    static Object averageScore(Call c) {
        JsonArray scores = c.store.filter("eduScores", "lessonId", c.param("lessonId"));
        double sum = 0;
        for (JsonElement e : scores) sum += num(e.getAsJsonObject(), "sorce");
        return String.valueOf(scores.size() == 0 ? 0 : Math.round(sum / scores.size()));
    }

    /** Sales of the teacher's lessons, by lesson name or buyer. */
    static Object teacherOrders(Call c) {
        JsonObject teacher = mineTeacher(c);
        if (teacher == null) return new JsonArray();
        JsonArray sold = c.store.filter("eduBuys", "teacherId", Store.str(teacher, "id"));
        return page(c, matching(sold, "lessonName", c.param("search")));
    }

    static JsonArray onShelf(JsonArray lessons) {
        JsonArray out = new JsonArray();
        for (JsonElement e : lessons) {
            if ("1".equals(Store.str(e.getAsJsonObject(), "lessonStatus"))) out.add(e);
        }
        return out;
    }

    /** Records whose field contains the word (all when the word is empty). */
    static JsonArray matching(JsonArray records, String field, String word) {
        if (word == null || word.isEmpty()) return records;
        JsonArray out = new JsonArray();
        for (JsonElement e : records) {
            if (Store.str(e.getAsJsonObject(), field).contains(word)) out.add(e);
        }
        return out;
    }

    /** The 1-based "page" of PAGE_SIZE records (all when no page is asked). */
    static JsonArray page(Call c, JsonArray records) {
        if (c.param("page").isEmpty()) return records;
        int page = Integer.parseInt(c.param("page"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < records.size() && i < page * PAGE_SIZE; i++) out.add(records.get(i));
        return out;
    }

    static String id(JsonObject record) {
        return Store.str(record, "id");
    }

    static JsonObject set(JsonObject record, String field, String value) {
        record.addProperty(field, value);
        return record;
    }

    static Object remove(Call c, String collection, JsonObject record) {
        if (record == null) throw new Call.Fail(500, "not found");
        c.store.list(collection).remove(record);
        return "1";
    }

    static double num(JsonObject o, String field) {
        String text = Store.str(o, field);
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
