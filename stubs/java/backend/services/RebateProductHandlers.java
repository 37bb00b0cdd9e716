package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Rebate (Taobao/JD/PDD/Vipshop) product endpoints of ApiResourcesService: search (hot "searchWords", results by
 * platform, one platform's list), detail, detail images and the user's Taobao authorisation. Data: "resourceProducts" (id, sourceType, goodsName, ..., detailImageList), "taobao" {authorizeUrl}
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
        routes.get(R + "words/list", call -> call.store.list("searchWords"));
        routes.get(R + "goods/search", call -> {
            JsonObject out = new JsonObject();
            String[] keys = {"tbSearchGoodsResponseList", "jdSearchGoodsResponseList", "pddSearchGoodsResponseList", "vipSearchGoodsResponseList"};
            for (int type = 0; type < keys.length; type++) out.add(keys[type], matching(call, call.param("keyword"), "" + type));
            return out;
        });
        routes.post(R + "goods/list", call -> {
            JsonArray found = matching(call, call.param("keyword"), call.param("sourceType"));
            int size = Integer.parseInt(call.param("pageSize"));
            int from = (Integer.parseInt(call.param("pageNum")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + size, found.size()); i++) page.add(found.get(i));
            return page;
        });
        // One platform's list of one category tab: the tab id comes as eliteId (JD), optId (PDD), titleId (Vipshop); Taobao sends the tab's title
        routes.post(R + "goods/rebate/listTb", call -> rebateList(call, "0", "sortName", call.param("title")));
        routes.post(R + "goods/rebate/listJd", call -> rebateList(call, "1", "sortId", call.param("eliteId")));
        routes.post(R + "goods/rebate/listPdd", call -> rebateList(call, "2", "sortId", call.param("optId")));
        routes.post(R + "goods/rebate/listVp", call -> rebateList(call, "3", "sortId", call.param("titleId")));
        routes.get(R + "operating/area/list", call -> call.store.filter("resourceMenus", "type", call.param("type")));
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

    /** The platform's products whose field (the tab) has the value, page pageNum of pageSize. */
    static JsonArray rebateList(Call call, String sourceType, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : call.store.filter("resourceProducts", "sourceType", sourceType)) {
            if (Store.str(e.getAsJsonObject(), field).equals(value)) found.add(e);
        }
        int size = Integer.parseInt(call.param("pageSize"));
        int from = (Integer.parseInt(call.param("pageNum")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, found.size()); i++) page.add(found.get(i));
        return page;
    }

    /** The platform's products whose name holds the keyword. */
    static JsonArray matching(Call call, String keyword, String sourceType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.store.filter("resourceProducts", "sourceType", sourceType)) {
            if (Store.str(e.getAsJsonObject(), "goodsName").toLowerCase().contains(keyword.toLowerCase())) out.add(e);
        }
        return out;
    }

    static JsonObject product(Call call, String id) {
        JsonObject p = call.store.find("resourceProducts", "id", id);
        if (p == null) throw new Call.Fail(404, "no such product");
        return p;
    }
}
