package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonObject;

/** Endpoints of com.valdazo.klyz.api.ApiDataService (http://api.mall.example/): the user's push switches ("pushSettings", by userId). */
public class ApiDataServiceHandlers implements Routes.Service {
    private static final String[] SWITCHES = {"totalSet", "incomeSet", "dynamicSet", "serviceSet", "activitySet", "systemSet"};

    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/data/set/getSetting", ApiDataServiceHandlers::settings);
        routes.post("/fang/leyou/data/set/saveSetting", ApiDataServiceHandlers::save);
    }

    /** The user's switches as 0/1; a user who never saved any has them all on. */
    static JsonObject settings(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        JsonObject settings = call.store.find("pushSettings", "userId", userId);
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("userId", userId);
            for (String name : SWITCHES) settings.addProperty(name, 1);
            call.store.insert("pushSettings", settings);
        }
        return settings;
    }

    /** Takes each switch sent, as true/false or 1/0. */
    static Object save(Call call) {
        JsonObject settings = settings(call);
        for (String name : SWITCHES) {
            String value = call.param(name);
            if (!value.isEmpty()) settings.addProperty(name, "true".equals(value) || "1".equals(value) ? 1 : 0);
        }
        return null;
    }
}
