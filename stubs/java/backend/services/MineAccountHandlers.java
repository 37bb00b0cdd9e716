package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * Endpoints of the account and service-provider screens: MineApiService's (the others are in MineApiServiceHandlers),
 * LoginApiService.getRegionCode and myRegionGgentUser, and HttpApiService's profile (personal, perfectPersonal). Providers: "regionAgents" (userId, status 1 review / 2 approved / 3 refused,
 * regionType 1 district / 2 city, regionCode, regionName, regionLongCode, regionLongName, isCheck, joinTime).
 */
public class MineAccountHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.post("/fang/leyou/uc/login/updatePasswordApi", MineAccountHandlers::changePassword);
        routes.get("/fang/leyou/ecosp/brandedcard/myRegionLevel", MineAccountHandlers::myRegion);
        routes.post("/fang/leyou/ecosp/brandedcard/applyRegionGgentUser", MineAccountHandlers::applyRegion);
        routes.get("/fang/leyou/ecosp/brandedcard/getRegionCode", MineAccountHandlers::regionAgents);
        routes.get("/fang/leyou/ecosp/brandedcard/myRegionGgentUser", MineAccountHandlers::regionAgentTerms);
        routes.get("/fang/leyou/uc/user/personal", MineAccountHandlers::profile);
        routes.post("/fang/leyou/uc/user/perfectPersonal", MineAccountHandlers::saveProfile);
    }

    /** obj.user: the asked user's public profile (birthday as epoch ms). */
    static Object profile(Call call) {
        JsonObject user = call.store.find("users", "id", call.param("id"));
        if (user == null) throw new Call.Fail(404, "用户不存在");
        JsonObject shown = user.deepCopy();
        for (String secret : new String[] {"password", "token", "tokenExpiresAt", "idNumber"}) shown.remove(secret);
        JsonObject obj = new JsonObject();
        obj.add("user", shown);
        return obj;
    }

    /** The logged-in user's nickname, photo, sex, birthday (birthdayStr yyyy-MM-dd) and region. */
    static Object saveProfile(Call call) {
        JsonObject user = call.requireUser();
        if (call.param("nickname").trim().isEmpty()) throw new Call.Fail(400, "昵称不能为空");
        for (String field : new String[] {"nickname", "photo", "sex", "areaCode", "areaCodeStr"}) {
            if (call.body().has(field)) user.add(field, call.body().get(field));
        }
        String birthday = call.param("birthdayStr");
        if (!birthday.isEmpty()) {
            user.addProperty("birthday", String.valueOf(LocalDate.parse(birthday).atStartOfDay().toInstant(ZoneOffset.ofHours(8)).toEpochMilli()));
        }
        return null;
    }

    /** The old password (AES) must match; the new one (AES) must be 8-16 characters. */
    static Object changePassword(Call call) {
        JsonObject user = call.requireUser();
        if (!Store.str(user, "password").equals(LoginApiServiceHandlers.decrypt(call, call.param("oldPassword")))) {
            throw new Call.Fail(400, "原密码错误");
        }
        String password = LoginApiServiceHandlers.decrypt(call, call.param("newPassword"));
        if (password.length() < 8 || password.length() > 16) throw new Call.Fail(400, "密码格式错误");
        user.addProperty("password", password);
        return null;
    }

    /** The user's application, or status 0 when there is none. */
    static Object myRegion(Call call) {
        JsonObject agent = call.store.find("regionAgents", "userId", Store.str(call.requireUser(), "id"));
        if (agent != null) return agent;
        JsonObject none = new JsonObject();
        none.addProperty("status", 0);
        return none;
    }

    /** A new application (or an upgrade of an approved district provider to city) goes to review. */
    static Object applyRegion(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        JsonObject agent = call.store.find("regionAgents", "userId", userId);
        if (agent != null && "1".equals(Store.str(agent, "status"))) throw new Call.Fail(400, "正在审核中");
        if (agent == null) {
            agent = new JsonObject();
            agent.addProperty("userId", userId);
            call.store.insert("regionAgents", agent);
        }
        for (String field : new String[] {"regionCode", "regionLongCode", "regionLongName", "regionName", "regionType"}) {
            agent.add(field, call.body().get(field));
        }
        agent.addProperty("status", 1);
        return null;
    }

    /** The terms of becoming a provider: activated cards needed for a district (settings.districtAgentCards) and a city (cityAgentCards). */
    static Object regionAgentTerms(Call call) {
        call.requireUser();
        JsonObject settings = call.store.object("settings");
        JsonObject out = new JsonObject();
        out.addProperty("remark", Store.str(settings, "agentTerms"));
        out.addProperty("quSysNum", Store.str(settings, "districtAgentCards"));
        out.addProperty("shiSysNum", Store.str(settings, "cityAgentCards"));
        return out;
    }

    /** The approved providers of the region, with their users' nickname and photo. */
    static Object regionAgents(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.store.filter("regionAgents", "regionCode", call.param("regionCode"))) {
            JsonObject agent = e.getAsJsonObject();
            if (!"2".equals(Store.str(agent, "status"))) continue;
            JsonObject user = call.store.find("users", "id", Store.str(agent, "userId"));
            JsonObject row = new JsonObject();
            row.addProperty("nickName", user == null ? "" : Store.str(user, "nickname"));
            row.addProperty("photo", user == null ? "" : Store.str(user, "photo"));
            row.addProperty("joinTime", Store.str(agent, "joinTime"));
            out.add(row);
        }
        return out;
    }
}
