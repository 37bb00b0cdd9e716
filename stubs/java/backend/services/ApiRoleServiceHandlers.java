package backend.services;

import backend.Call;
import backend.Routes;

/** Endpoints of com.valdazo.klyz.api.ApiRoleService (http://www6.shop.example/). */
public class ApiRoleServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/user/area/query/all", ApiRoleServiceHandlers::allAreas);
    }

    /** Every area (province, city, district: id, areaCode, pid, grade, shortName, fullNamePath). */
    static Object allAreas(Call call) {
        return call.store.list("areas");
    }
}
