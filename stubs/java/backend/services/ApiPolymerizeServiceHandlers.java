package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Endpoints of com.valdazo.klyz.api.ApiPolymerizeService (http://www6.shop.example/). */
public class ApiPolymerizeServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/polymerize/homepage/selection", ApiPolymerizeServiceHandlers::homeSelection);
        // the platform (cloud warehouse) home: the data's "homePage" sections (banners, eyes, activities, liveList, ...)
        routes.get("/fang/leyou/polymerize/homepage/get", call -> call.store.object("homePage"));
        routes.get("/fang/leyou/polymerize/homepage/shop", ApiPolymerizeServiceHandlers::shopHome);
    }

    /** The logged-in user's own "homeSelection" (shopId, type "1" = cloud warehouse, "2" = shop), else the data's default. */
    static JsonElement homeSelection(Call call) {
        JsonObject user = call.user();
        if (user != null && user.has("homeSelection")) return user.get("homeSelection");
        return call.store.object("homeSelection");
    }

    /** The "homePage" sections of the selected shop (shops record), with its shopId; fails when no shop is selected. */
    static Object shopHome(Call call) {
        String shopId = Store.str(homeSelection(call).getAsJsonObject(), "shopId");
        JsonObject shop = call.store.find("shops", "id", shopId);
        if (shop == null || !shop.has("homePage")) throw new Call.Fail(500, "no shop home for shop '" + shopId + "'");
        JsonObject page = shop.getAsJsonObject("homePage").deepCopy();
        page.addProperty("shopId", shopId);
        return page;
    }
}
