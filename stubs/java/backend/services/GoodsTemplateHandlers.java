package backend.services;

import backend.Call;
import backend.Routes;

import com.google.gson.JsonObject;

/** Stand-in for the seller's goods templates of ApiEcommerceService: spec templates ("specTemplates": id, shopId, specName, specParams)
 * and freight templates ("freightTemplates": id, shopId, tmplName, areaSelectBeanList). */
public class GoodsTemplateHandlers implements Routes.Service {
    private static final String BASE = "/fang/leyou/ecommerce/";

    @Override
    public void register(Routes routes) {
        routes.get(BASE + "goodsspectmpl/list", call -> call.store.filter("specTemplates", "shopId", call.param("shopId")));
        routes.get(BASE + "goodsspectmpl/delete/{id}", call -> delete(call, "specTemplates"));
        routes.get(BASE + "shopfreighttmpl/list/{shopId}", call -> call.store.filter("freightTemplates", "shopId", call.param("shopId")));
        routes.get(BASE + "shopfreighttmpl/delete/{id}", call -> delete(call, "freightTemplates"));
    }

    private static Object delete(Call call, String collection) {
        JsonObject t = call.store.find(collection, "id", call.param("id"));
        if (t == null) throw new Call.Fail(500, "no such template");
        call.store.list(collection).remove(t);
        return null;
    }
}
