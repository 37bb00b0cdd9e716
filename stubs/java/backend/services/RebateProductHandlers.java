package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Rebate (Taobao/JD/PDD/Vipshop) product endpoints of ApiResourcesService: detail, detail images and the user's Taobao
 * authorisation. Data: "resourceProducts" (id, sourceType, goodsName, ..., detailImageList), "taobao" {authorizeUrl}
 * and the user's "tbRelationId" once authorised.
 */
public class RebateProductHandlers implements Routes.Service {
    private static final String R = "/fang/leyou/resources/";

    @Override
    public void register(Routes routes) {
        routes.get(R + "goods/detail", call -> {
            JsonObject p = product(call, call.param("goodsId"));
            if (!Store.str(p, "sourceType").equals(call.param("sourceType"))) throw new Call.Fail(404, "no such product");
            JsonObject out = p.deepCopy();
            JsonObject user = call.user();
            out.addProperty("collectStatus", user != null
                    && MallProductHandlers.collection(call, Store.str(user, "id"), call.param("goodsId"), call.param("sourceType")) != null ? 1 : 0);
            return out;
        });
        routes.get(R + "goods/tbDetailImageList/{id}", call -> {
            JsonElement images = product(call, call.param("id")).get("detailImageList");
            return images == null ? new JsonArray() : images;
        });
        routes.get(R + "auth/info/{type}", call -> {
            JsonObject user = call.requireUser();
            JsonObject out = new JsonObject();
            out.addProperty("needAuth", Store.str(user, "tbRelationId").isEmpty());
            out.addProperty("tbRelationId", Store.str(user, "tbRelationId"));
            out.addProperty("authorizeUrl", Store.str(call.store.object("taobao"), "authorizeUrl"));
            return out;
        });
    }

    static JsonObject product(Call call, String id) {
        JsonObject p = call.store.find("resourceProducts", "id", id);
        if (p == null) throw new Call.Fail(404, "no such product");
        return p;
    }
}
