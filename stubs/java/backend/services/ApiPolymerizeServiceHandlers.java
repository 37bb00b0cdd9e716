package backend.services;

import backend.Call;
import backend.Routes;

import com.google.gson.JsonObject;

/** Endpoints of com.valdazo.klyz.api.ApiPolymerizeService (http://www6.shop.example/). */
public class ApiPolymerizeServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/polymerize/homepage/selection", ApiPolymerizeServiceHandlers::homeSelection);
    }

    /** The logged-in user's own "homeSelection" (shopId, type "1" = cloud warehouse, "2" = shop), else the data's default. */
    static Object homeSelection(Call call) {
        JsonObject user = call.user();
        if (user != null && user.has("homeSelection")) return user.get("homeSelection");
        return call.store.object("homeSelection");
    }
}
