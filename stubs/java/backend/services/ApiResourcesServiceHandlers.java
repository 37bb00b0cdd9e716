package backend.services;

import backend.Call;
import backend.Routes;

/** Endpoints of com.valdazo.klyz.api.ApiResourcesService (http://www6.shop.example/). */
public class ApiResourcesServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        // TaoHua category tabs ("resourceSorts") of the asked sourceType
        routes.get("/fang/leyou/resources/title/list", call -> call.store.filter("resourceSorts", "sourceType", call.param("sourceType")));
        // TaoHua page blocks ("taohuaBlocks": banners, menus, lists, each with its elements) of one page
        routes.get("/fang/leyou/resources/taohuabang/configblock/{pagecode}", call -> call.store.filter("taohuaBlocks", "pageCode", call.param("pagecode")));
    }
}
