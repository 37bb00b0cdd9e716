package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonObject;

/** Endpoints of com.valdazo.klyz.ui.mine.http.MineApiService (relative ones on [8080]). */
public class MineApiServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/uc/user/myPersonal", MineApiServiceHandlers::myPersonal);
    }

    /** The logged-in user's profile (password and token left out) with myFriendNum counted from "friends" (userId, friendId). */
    static Object myPersonal(Call call) {
        JsonObject user = call.requireUser().deepCopy();
        user.remove("password");
        user.remove("token");
        user.remove("tokenExpiresAt");
        user.addProperty("myFriendNum", String.valueOf(call.store.filter("friends", "userId", Store.str(user, "id")).size()));
        return user;
    }
}
