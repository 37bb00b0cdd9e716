package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Endpoints of com.valdazo.klyz.api.ApiEcommerceService (http://api.mall.example/). */
public class ApiEcommerceServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/ecommerce/goodssnapshoot/get/{goodsSnapshootId}", ApiEcommerceServiceHandlers::snapshot);
        routes.get("/fang/leyou/ecommerce/shop/get/detail/{id}", ApiEcommerceServiceHandlers::shopDetail);
        routes.post("/fang/leyou/ecommerce/shopcollection/followState", ApiEcommerceServiceHandlers::followState);
        routes.post("/fang/leyou/ecommerce/shopcollection/follow", ApiEcommerceServiceHandlers::follow);
        routes.get("/fang/leyou/ecommerce/goodstype/list/{grade}", call -> call.store.filter("goodsTypes", "grade", call.param("grade")));
        routes.post("/fang/leyou/ecommerce/goods/search", ApiEcommerceServiceHandlers::searchGoods);
        routes.get("/fang/leyou/ecommerce/shopdetail/homepage/config/{shopId}", ApiEcommerceServiceHandlers::homePageConfig);
        routes.post("/fang/leyou/ecommerce/shopdetail/homepage/modify", ApiEcommerceServiceHandlers::modifyHomePage);
        routes.get("/fang/leyou/ecommerce/shop/query/info", ApiEcommerceServiceHandlers::shopInfo);
        routes.get("/fang/leyou/ecommerce/collectioninfo/query",
                call -> call.store.filter("collectionInfos", "userId", Store.str(call.requireUser(), "id")));
        routes.post("/fang/leyou/ecommerce/goods/list/shop", ApiEcommerceServiceHandlers::shopGoods);
        routes.get("/fang/leyou/ecommerce/industrytype/list", call -> call.store.list("industryTypes"));
        routes.post("/fang/leyou/ecommerce/goods/putaway", ApiEcommerceServiceHandlers::putaway);
        routes.post("/fang/leyou/ecommerce/goodscollection/list", ApiEcommerceServiceHandlers::collectedGoods);
        routes.get("/fang/leyou/ecommerce/shopdetail/banner/list", call -> {
            JsonObject shop = ownShop(call, "");
            return shop.has("banners") ? shop.get("banners") : new JsonArray();
        });
    }

    /** The shop's home-page settings ("homePageConfig": the five switches, goodsTypes [{id, name}]). */
    static Object homePageConfig(Call call) {
        JsonObject shop = call.store.find("shops", "id", call.param("shopId"));
        if (shop == null) throw new Call.Fail(404, "no such shop");
        return config(shop);
    }

    static JsonObject config(JsonObject shop) {
        if (!shop.has("homePageConfig")) shop.add("homePageConfig", new JsonObject());
        JsonObject config = shop.getAsJsonObject("homePageConfig");
        if (!config.has("goodsTypes")) config.add("goodsTypes", new JsonArray());
        return config;
    }

    /** The logged-in user's settle-in application ("settleIns": userId, id, shopName, ..., state), with its payout accounts. */
    static Object shopInfo(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        JsonObject info = call.store.find("settleIns", "userId", userId);
        if (info == null) return new JsonObject();
        JsonObject out = info.deepCopy();
        out.add("collectionInfoResponse", call.store.filter("collectionInfos", "userId", userId));
        return out;
    }

    /** The logged-in user's shop (the one named, or their only one when the id is empty). */
    static JsonObject ownShop(Call call, String shopId) {
        String userId = Store.str(call.requireUser(), "id");
        for (JsonElement e : call.store.filter("shops", "userId", userId)) {
            if (shopId.isEmpty() || shopId.equals(Store.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        throw new Call.Fail(403, "not your shop");
    }

    /** Saves the switches that are sent (a null one keeps its value) and the recommended categories ("goodsTypes" of the data). */
    static Object modifyHomePage(Call call) {
        JsonObject shop = ownShop(call, call.param("shopId"));
        JsonObject config = config(shop);
        JsonObject body = call.body();
        for (String f : new String[]{"homePageSwitch", "couponSwitch", "hotGoodsSwitch", "liveSwitch", "videoSwitch"}) {
            if (body.has(f) && !body.get(f).isJsonNull()) config.add(f, body.get(f));
        }
        if (body.has("goodsTypeIds")) {
            JsonArray types = new JsonArray();
            for (JsonElement id : body.getAsJsonArray("goodsTypeIds")) {
                JsonObject type = call.store.find("goodsTypes", "id", id.getAsString());
                if (type == null) throw new Call.Fail(400, "unknown category");
                JsonObject t = new JsonObject();
                t.addProperty("id", id.getAsString());
                t.addProperty("name", Store.str(type, "typeName"));
                types.add(t);
            }
            config.add("goodsTypes", types);
        }
        return null;
    }


    /**
     * Products matching the body's shopId, typeId (one or a list), ids, featuredFirstId and keyword (in title or
     * subhead), sorted by sortField (1 sales "salesVolume", 2 price "currentPrice"; sortType 0 high to low, 1 low to
     * high), page pageNum (from 1) of pageSize.
     */
    static Object searchGoods(Call call) {
        JsonObject q = call.body();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.store.list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (matches(q, "shopId", p, "shopId") && matches(q, "typeId", p, "typeId") && matches(q, "ids", p, "id")
                    && matches(q, "featuredFirstId", p, "featuredFirstId")
                    && (Store.str(p, "title") + " " + Store.str(p, "subhead")).contains(call.param("keyword"))) {
                found.add(p);
            }
        }
        String field = "2".equals(call.param("sortField")) ? "currentPrice" : "salesVolume";
        Comparator<JsonObject> order = Comparator.comparingDouble(p -> number(Store.str(p, field)));
        found.sort("1".equals(call.param("sortType")) ? order : order.reversed());
        int size = q.has("pageSize") ? q.get("pageSize").getAsInt() : 10;
        int from = (q.has("pageNum") ? q.get("pageNum").getAsInt() - 1 : 0) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, found.size()); i++) {
            // a goods' lowest price over its specs: a record that lists none has its one price
            JsonObject p = found.get(i).deepCopy();
            if (!p.has("minPrice")) p.addProperty("minPrice", Store.str(p, "currentPrice"));
            if (!p.has("minOriginalPrice")) p.addProperty("minOriginalPrice", Store.str(p, "originalPrice"));
            page.add(p);
        }
        return page;
    }

    /** True when the query leaves the key out (or empty), or the record's field is its value or one of its list (array or "a,b"). */
    static boolean matches(JsonObject query, String key, JsonObject record, String field) {
        JsonElement wanted = query.get(key);
        if (wanted == null || wanted.isJsonNull() || Store.str(query, key).isEmpty()) return true;
        List<String> options = new ArrayList<>();
        if (wanted.isJsonArray()) {
            for (JsonElement option : wanted.getAsJsonArray()) options.add(option.getAsString());
        } else {
            options = List.of(wanted.getAsString().split(","));
        }
        return options.contains(Store.str(record, field));
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A shop's products in one listing state: "1" on sale (anyone), "2" sold out (no "totalInventoryNum" left), "3" off
     * the shelves ("state" 0), "4" under review ("auditState" 0) (those only for the seller: shopId = the user's
     * supplierId); keyword in the title, of category typeId if given, page pageNum of pageSize.
     */
    static Object shopGoods(Call call) {
        String shopId = call.param("shopId");
        String typeId = call.param("typeId");
        if (!"1".equals(call.param("state")) && !shopId.equals(Store.str(call.requireUser(), "supplierId"))) throw new Call.Fail(403, "not your shop");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.store.filter("products", "shopId", shopId)) {
            JsonObject p = e.getAsJsonObject();
            if (listingState(p).equals(call.param("state")) && Store.str(p, "title").contains(call.param("keyword"))
                    && (typeId.isEmpty() || typeId.equals(Store.str(p, "typeId")))) found.add(p);
        }
        int size = Integer.parseInt(call.param("pageSize"));
        int from = (Integer.parseInt(call.param("pageNum")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, found.size()); i++) page.add(found.get(i));
        return page;
    }

    static String listingState(JsonObject p) {
        if ("0".equals(Store.str(p, "auditState"))) return "4";
        if ("0".equals(Store.str(p, "state"))) return "3";
        return number(Store.str(p, "totalInventoryNum")) <= 0 ? "2" : "1";
    }

    /** Puts the seller's product (id) on (state 1) or off (0) the shelves. */
    static Object putaway(Call call) {
        JsonObject p = call.store.find("products", "id", call.param("id"));
        if (p == null) throw new Call.Fail(404, "no such product");
        if (!Store.str(p, "shopId").equals(Store.str(call.requireUser(), "supplierId"))) throw new Call.Fail(403, "not your product");
        p.addProperty("state", Integer.parseInt(call.param("state")));
        return null;
    }

    /** The user's favourite products ("goodsCollections": id, userId, goodsId) with the product's title, cover and prices, page pageNum of pageSize. */
    static Object collectedGoods(Call call) {
        JsonArray all = call.store.filter("goodsCollections", "userId", Store.str(call.requireUser(), "id"));
        int size = Integer.parseInt(call.param("pageSize"));
        int from = (Integer.parseInt(call.param("pageNum")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
            JsonObject row = all.get(i).getAsJsonObject().deepCopy();
            JsonObject p = call.store.find("products", "id", Store.str(row, "goodsId"));
            if (p != null) {
                for (String f : new String[]{"title", "cover", "salesVolume"}) if (p.has(f)) row.add(f, p.get(f));
                row.addProperty("presentPrice", Store.str(p, "currentPrice"));
                row.addProperty("originalPrice", Store.str(p, "originalPrice"));
            }
            page.add(row);
        }
        return page;
    }

    /** The goods as bought ("goodsSnapshots": id, shopId, title, videoUrl, goodsImgs, goodsInventorys) with its shop's name and logo. */
    static Object snapshot(Call call) {
        JsonObject snap = call.store.find("goodsSnapshots", "id", call.param("goodsSnapshootId"));
        if (snap == null) throw new Call.Fail(404, "no such snapshot");
        JsonObject out = snap.deepCopy();
        JsonObject shop = call.store.find("shops", "id", Store.str(snap, "shopId"));
        out.addProperty("shopName", shop == null ? "" : Store.str(shop, "name"));
        out.addProperty("shopLogo", shop == null ? "" : Store.str(shop, "icon"));
        return out;
    }

    /** A shop's storefront ("shops": id, userId, name, icon, cover, notice, totalSaleNum) with its follower count ("shopFollows": userId, shopId). */
    static Object shopDetail(Call call) {
        JsonObject shop = call.store.find("shops", "id", call.param("id"));
        if (shop == null) throw new Call.Fail(404, "no such shop");
        JsonObject out = new JsonObject();
        out.addProperty("userId", Store.str(shop, "userId"));
        out.addProperty("shopName", Store.str(shop, "name"));
        out.addProperty("supplierLogo", Store.str(shop, "icon"));
        out.addProperty("totalSaleNum", Store.str(shop, "totalSaleNum").isEmpty() ? "0" : Store.str(shop, "totalSaleNum"));
        out.addProperty("followNum", String.valueOf(call.store.filter("shopFollows", "shopId", Store.str(shop, "id")).size()));
        JsonObject detail = new JsonObject();
        detail.addProperty("shopLogo", Store.str(shop, "icon"));
        detail.addProperty("shopCover", Store.str(shop, "cover"));
        detail.addProperty("shopNotice", Store.str(shop, "notice"));
        out.add("shopDetailResponse", detail);
        out.add("shopBanners", new JsonArray());
        out.add("videoPlayInfoResponse", new JsonArray());
        return out;
    }

    /** The logged-in user's follows among the shops whose ids the body lists. */
    static Object followState(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        JsonArray out = new JsonArray();
        for (JsonElement id : call.array()) {
            for (JsonElement f : call.store.filter("shopFollows", "shopId", id.getAsString())) {
                if (userId.equals(Store.str(f.getAsJsonObject(), "userId"))) out.add(f);
            }
        }
        return out;
    }

    /** state "0" follows the shop, "1" stops following it. */
    static Object follow(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        if (call.store.find("shops", "id", call.param("shopId")) == null) throw new Call.Fail(404, "no such shop");
        JsonElement mine = null;
        for (JsonElement f : call.store.filter("shopFollows", "shopId", call.param("shopId"))) {
            if (userId.equals(Store.str(f.getAsJsonObject(), "userId"))) mine = f;
        }
        if ("0".equals(call.param("state")) && mine == null) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", userId);
            f.addProperty("shopId", call.param("shopId"));
            call.store.insert("shopFollows", f);
        } else if ("1".equals(call.param("state")) && mine != null) {
            call.store.list("shopFollows").remove(mine);
        }
        return null;
    }
}
