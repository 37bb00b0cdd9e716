package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Endpoints of com.valdazo.klyz.api.ApiResourcesService (http://www6.shop.example/). */
public class ApiResourcesServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        // TaoHua category tabs ("resourceSorts") of the asked sourceType
        routes.get("/fang/leyou/resources/title/list", call -> call.store.filter("resourceSorts", "sourceType", call.param("sourceType")));
        // TaoHua page blocks ("taohuaBlocks": banners, menus, lists, each with its elements) of one page
        routes.get("/fang/leyou/resources/taohuabang/configblock/{pagecode}", call -> call.store.filter("taohuaBlocks", "pageCode", call.param("pagecode")));
        routes.post("/fang/leyou/resources/mall/list", ApiResourcesServiceHandlers::mallList);
        routes.post("/fang/leyou/resources/order/list", call -> taokeOrders(call, false));
        routes.post("/fang/leyou/resources/order/fans/list", call -> taokeOrders(call, true));
        routes.get("/fang/leyou/resources/auth/info/{type}", ApiResourcesServiceHandlers::taobaoAuth);
        // the invite posters ("posters": imgPath, targetPath)
        routes.post("/fang/leyou/resources/platformposter/list", call -> call.store.list("posters"));
        routes.get("/fang/leyou/resources/index/recommend/shop/page", ApiResourcesServiceHandlers::shopRanking);
    }

    /** The caller's Taobao authorisation: where to authorise (settings.tbAuthorizeUrl), and the relation id once done. */
    static Object taobaoAuth(Call call) {
        JsonObject user = call.user();
        String relation = user == null ? "" : Store.str(user, "tbRelationId");
        JsonObject obj = new JsonObject();
        obj.addProperty("authorizeUrl", Store.str(call.store.object("settings"), "tbAuthorizeUrl"));
        obj.addProperty("needAuth", relation.isEmpty());
        obj.addProperty("tbRelationId", relation);
        return obj;
    }

    /** The rebate products ("resourceProducts") of the body's category tab ("title" = the product's "sortName"), page pageNum of pageSize. */
    static Object mallList(Call call) {
        JsonObject q = call.body();
        JsonArray found = call.store.filter("resourceProducts", "sortName", q.get("title").getAsString());
        int size = q.get("pageSize").getAsInt();
        int from = (q.get("pageNum").getAsInt() - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, found.size()); i++) page.add(found.get(i));
        return page;
    }

    /** Shops by "rankScore", highest first (page pageNum of pageSize), each with its first three products. */
    static Object shopRanking(Call call) {
        java.util.List<JsonObject> shops = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : call.store.list("shops")) shops.add(e.getAsJsonObject());
        shops.sort((a, b) -> Double.compare(ApiEcommerceServiceHandlers.number(Store.str(b, "rankScore")), ApiEcommerceServiceHandlers.number(Store.str(a, "rankScore"))));
        int size = Integer.parseInt(call.param("pageSize"));
        int from = (Integer.parseInt(call.param("pageNum")) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, shops.size()); i++) {
            JsonObject shop = shops.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(shop, "id"));
            row.addProperty("shopName", Store.str(shop, "name"));
            row.addProperty("supplierLogo", Store.str(shop, "icon"));
            JsonArray goods = new JsonArray();
            for (com.google.gson.JsonElement p : call.store.filter("products", "shopId", Store.str(shop, "id"))) {
                if (goods.size() < 3) goods.add(p);
            }
            row.add("shopGoods", goods);
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /**
     * Affiliate orders ("taokeOrders": userId, type, itemStatus, itemTitle, payPrice, ...) of the user, or of the users the
     * user invited (recomUserId) with the fan's name and photo; orderStatus 0 for all, else that itemStatus; page pageNum of pageSize.
     */
    static Object taokeOrders(Call call, boolean fans) {
        String me = Store.str(call.requireUser(), "id");
        JsonArray found = new JsonArray();
        for (com.google.gson.JsonElement e : call.store.list("taokeOrders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            JsonObject buyer = call.store.find("users", "id", Store.str(o, "userId"));
            boolean match = fans ? buyer != null && me.equals(Store.str(buyer, "recomUserId")) : me.equals(Store.str(o, "userId"));
            if (!match || !call.param("type").equals(Store.str(o, "type"))) continue;
            if (!"0".equals(call.param("orderStatus")) && !call.param("orderStatus").equals(Store.str(o, "itemStatus"))) continue;
            if (fans) {
                o.addProperty("fansName", Store.str(buyer, "nickname"));
                o.addProperty("fansPhoto", Store.str(buyer, "photo"));
            }
            found.add(o);
        }
        int size = Integer.parseInt(call.param("pageSize"));
        int from = (Integer.parseInt(call.param("pageNum")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, found.size()); i++) page.add(found.get(i));
        return page;
    }
}
