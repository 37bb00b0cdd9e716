package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Endpoints of com.valdazo.klyz.removal.video.hotpower.api.HotPowerApi ("hot power": paid pushes of a video or live
 * record) on [8080]. Data: "cheerSetmeals" (packages: id, name, peopleNumber), "cheerMessages" (id, content, sort),
 * "dataConfig" (key -> value; "push_video_peas" is the price per person), "cheerRecords" (cheerUserId, dataId, type
 * 0 video / 1 live, liveRecordId, price, peopleNumber, dataTime ...); a user's "peas" (bean balance).
 */
public class HotPowerApiHandlers implements Routes.Service {
    private static final int PAGE_SIZE = 10;
    private static final String U = "/fang/leyou/uim/";

    @Override
    public void register(Routes routes) {
        routes.get(U + "cheersetmeal/getCheerSetmeal", c -> c.store.list("cheerSetmeals"));
        routes.get(U + "cheermessage/getCheerMessage", c -> c.store.list("cheerMessages"));
        routes.get("/fang/leyou/data/config/getDataConfig", c -> Store.str(c.store.object("dataConfig"), c.param("key")));
        routes.get(U + "cheerrecord/checkUserTFCheerRecord", HotPowerApiHandlers::hasHot);
        routes.get(U + "cheerrecord/getCheerRealTimeData", HotPowerApiHandlers::realTime);
        routes.get(U + "cheerrecord/getCheerRecord", HotPowerApiHandlers::history);
        routes.post(U + "cheersetmeal/saveBuyCheerSetmeal", HotPowerApiHandlers::buy);
    }

    private static JsonArray mine(Call c) {
        return c.store.filter("cheerRecords", "cheerUserId", Store.str(c.requireUser(), "id"));
    }

    /** 0: the user never pushed; 3: this video or live record is pushed; 1: only other data was pushed. */
    static Object hasHot(Call c) {
        JsonArray records = mine(c);
        if (records.size() == 0) return 0;
        for (JsonElement e : records) {
            if (Store.str(e.getAsJsonObject(), "dataId").equals(c.param("pushDataId"))) return 3;
        }
        return 1;
    }

    /** The user's push of this data; none answers 999, which the data screen shows as "no data". */
    static Object realTime(Call c) {
        String live = c.param("liveRecordId");
        for (JsonElement e : mine(c)) {
            JsonObject r = e.getAsJsonObject();
            if (Store.str(r, "dataId").equals(c.param("pushDataId")) && (live.isEmpty() || Store.str(r, "liveRecordId").equals(live))) return r;
        }
        throw new Call.Fail(999, "no data");
    }

    /** The user's pushes grouped by day, latest day first, a page of days at a time. */
    static Object history(Call c) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        JsonArray records = mine(c);
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i).getAsJsonObject();
            days.computeIfAbsent(Store.str(r, "dataTime"), k -> new JsonArray()).add(r);
        }
        int page = c.param("page").isEmpty() ? 1 : Integer.parseInt(c.param("page"));
        JsonArray out = new JsonArray();
        int i = 0;
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            if (i++ < (page - 1) * PAGE_SIZE || out.size() == PAGE_SIZE) continue;
            JsonObject group = new JsonObject();
            group.addProperty("dataTime", day.getKey());
            group.add("cheerRecordList", day.getValue());
            out.add(group);
        }
        return out;
    }

    /** Pays peopleNumber x the per-person price from the bean balance and records the push. */
    static Object buy(Call c) {
        JsonObject user = c.requireUser();
        int people = (int) Double.parseDouble(c.param("peopleNumber").isEmpty() ? "0" : c.param("peopleNumber"));
        if (people <= 0) throw new Call.Fail(500, "choose the number of people");
        double price = Double.parseDouble(Store.str(c.store.object("dataConfig"), "push_video_peas")) * people;
        if (c.param("price").isEmpty() || Math.abs(Double.parseDouble(c.param("price")) - price) > 1e-6) throw new Call.Fail(500, "wrong price");
        double peas = user.has("peas") ? user.get("peas").getAsDouble() : 0;
        if (peas < price) throw new Call.Fail(500, "balance not enough");
        user.addProperty("peas", peas - price);
        JsonObject r = new JsonObject();
        r.addProperty("cheerUserId", Store.str(user, "id"));
        r.addProperty("dataId", c.param("pushDataId"));
        r.addProperty("type", (int) Double.parseDouble(c.param("type")));
        r.addProperty("receiverUserId", c.param("receiverUserId"));
        r.addProperty("messageContent", c.param("messageContent"));
        r.addProperty("peopleNumber", people);
        r.addProperty("price", Math.round(price));
        r.addProperty("consumePeas", Math.round(price));
        for (String zero : new String[]{"putInPeopleNumber", "inLivePeopleNum", "giveNum", "discountNum", "fansNum", "pushTask", "tfPushFinish", "tfStopLive"}) {
            r.addProperty(zero, 0);
        }
        JsonObject video = c.store.find("videos", "videoId", c.param("pushDataId")); // a pushed video's name, cover and author
        if (video != null) {
            r.addProperty("videoName", Store.str(video, "videoDescribe"));
            r.addProperty("videoImgUrl", Store.str(video, "iconVideoUrl"));
            r.addProperty("nickName", Store.str(video, "userNickName"));
        }
        r.addProperty("putInTime", "0");
        r.addProperty("dataTime", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        c.store.insert("cheerRecords", r);
        return "bought";
    }
}
