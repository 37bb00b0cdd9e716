package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mall product endpoints of ApiEcommerceService: detail, stock per spec, favourites, the shopping cart, hot search words and
 * categories ("goodsTypes": id, typeName; the cloud warehouse's "recommendCategories" of ApiResourcesService).
 * Data: "products" (id, shopId, title, state, goodsImgs, goodsSpecs, ...), "inventories" (id, goodsId, inventoryName,
 * inventoryNum, presentPrice, specParamsIds "a|b"), "shops", "goodsCollections" (userId, goodsId, platform) and
 * "shopCarts" (id, userId, goodsId, goodsInventoryId, goodsNumber, checked), "hotSearches" (hotSearchName).
 */
public class MallProductHandlers implements Routes.Service {
    private static final String E = "/fang/leyou/ecommerce/";

    @Override
    public void register(Routes routes) {
        routes.get(E + "goods/get/detail/{id}", MallProductHandlers::detail);
        routes.get("/fang/leyou/resources/index/recommend/category/list", call -> call.store.list("recommendCategories"));
        routes.get(E + "goods/list/type/shopid/{shopId}", call -> {
            Set<String> used = new HashSet<>();
            for (JsonElement p : call.store.filter("products", "shopId", call.param("shopId"))) used.add(Store.str(p.getAsJsonObject(), "typeId"));
            JsonArray types = new JsonArray();
            for (JsonElement t : call.store.list("goodsTypes")) if (used.contains(Store.str(t.getAsJsonObject(), "id"))) types.add(t);
            return types;
        });
        routes.get("/fang/leyou/ecommerceorder/userevaluate/goods/list", MallProductHandlers::reviews);
        routes.get("/fang/leyou/resources/index/recommend/hotGoods/page", MallProductHandlers::hotGoods);
        routes.post(E + "goodsinventory/modify/inventorynum", MallProductHandlers::modifyStock);
        routes.get(E + "goodshotsearch/list", call -> call.store.list("hotSearches"));
        routes.get(E + "goodsinventory/list/{goodsId}", call -> call.store.filter("inventories", "goodsId", call.param("goodsId")));
        routes.post(E + "goodscollection/add", call -> {
            collect(call, Store.str(call.requireUser(), "id"), call.body());
            return "ok";
        });
        routes.post(E + "goodscollection/add/batch", call -> {
            String userId = Store.str(call.requireUser(), "id");
            for (JsonElement e : call.array()) collect(call, userId, e.getAsJsonObject());
            return "ok";
        });
        routes.post(E + "goodscollection/cancel/goodsid", call -> {
            String userId = Store.str(call.requireUser(), "id");
            call.store.list("goodsCollections").remove(collection(call, userId, call.param("goodsId"), call.param("platform")));
            return "ok";
        });
        routes.post(E + "goodsshopcart/add", MallProductHandlers::addToCart);
        routes.get(E + "goodsshopcart/getShopCartList", MallProductHandlers::cart);
        routes.post(E + "goodsshopcart/modifynumber", call -> {
            JsonObject row = ownRow(call, call.param("id"));
            int number = Integer.parseInt(call.param("goodsNumber"));
            if (number < 1 || number > stock(call, row)) throw new Call.Fail(400, "not enough stock");
            row.addProperty("goodsNumber", number);
            return null;
        });
        routes.post(E + "goodsshopcart/deletes", call -> {
            for (JsonElement id : call.body().getAsJsonArray("ids")) call.store.list("shopCarts").remove(ownRow(call, id.getAsString()));
            return null;
        });
        routes.post(E + "goodsshopcart/checkShopCartGoods", call -> {
            Set<String> ids = new HashSet<>();
            for (JsonElement id : call.array()) ids.add(id.getAsString());
            if (ids.isEmpty()) throw new Call.Fail(400, "nothing selected");
            for (JsonElement e : call.store.filter("shopCarts", "userId", Store.str(call.requireUser(), "id"))) {
                e.getAsJsonObject().addProperty("checked", ids.contains(Store.str(e.getAsJsonObject(), "id")));
            }
            return null;
        });
    }

    /** The product with the user's favourite state ("1"/"0") and its shop's card. */
    static Object detail(Call call) {
        JsonObject p = call.store.find("products", "id", call.param("id"));
        if (p == null) throw new Call.Fail(404, "no such product");
        JsonObject out = p.deepCopy();
        JsonObject user = call.user();
        boolean collected = user != null && collection(call, Store.str(user, "id"), call.param("id"), "4") != null;
        out.addProperty("collectState", collected ? "1" : "0");
        JsonObject shop = call.store.find("shops", "id", Store.str(p, "shopId"));
        if (shop != null) out.add("shopSimpleInfo", shop);
        return out;
    }

    /**
     * The product's first reviews ("reviews": goodsId, userId, evaluateContent, evaluateScoreType 1 good, 2 fair, 3 bad,
     * follow, time) of the asked type, from the index "cursor" on, with the reviewer's name.
     */
    static Object reviews(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : call.store.filter("reviews", "goodsId", call.param("goodsId"))) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("follow").getAsBoolean() || !(call.param("type").isEmpty() || call.param("type").equals(Store.str(r, "evaluateScoreType")))) continue;
            JsonObject item = new JsonObject();
            JsonObject user = call.store.find("users", "id", Store.str(r, "userId"));
            item.addProperty("userName", user == null ? "" : Store.str(user, "nickName"));
            item.addProperty("appraiseContent", Store.str(r, "evaluateContent"));
            item.addProperty("appraiseTime", Store.str(r, "time"));
            item.addProperty("commentLevel", Store.str(r, "evaluateScoreType"));
            list.add(item);
        }
        int from = call.param("cursor").isEmpty() ? 0 : Integer.parseInt(call.param("cursor"));
        int limit = Integer.parseInt(call.param("limit"));
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + limit, list.size()); i++) page.add(list.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("cursor", String.valueOf(from + page.size()));
        out.addProperty("limit", limit);
        out.add("list", page);
        return out;
    }

    /** The hot-selling products ("hot": true) as recommendation entries, sorted like goods/search, page pageNum of pageSize. */
    static Object hotGoods(Call call) {
        List<JsonObject> hot = new ArrayList<>();
        for (JsonElement e : call.store.filter("products", "hot", "true")) hot.add(e.getAsJsonObject());
        String field = "2".equals(call.param("sortField")) ? "minPrice" : "salesVolume";
        Comparator<JsonObject> order = Comparator.comparingDouble(p -> ApiEcommerceServiceHandlers.number(Store.str(p, field)));
        hot.sort("1".equals(call.param("sortType")) ? order : order.reversed());
        int size = Integer.parseInt(call.param("pageSize"));
        int from = (Integer.parseInt(call.param("pageNum")) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, hot.size()); i++) {
            JsonObject p = hot.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("bizId", Store.str(p, "id"));
            item.addProperty("title", Store.str(p, "title"));
            item.addProperty("imgUrl", Store.str(p, "cover"));
            JsonObject prices = new JsonObject();
            for (String f : new String[]{"minPrice", "minOriginalPrice", "salesVolume"}) prices.addProperty(f, Store.str(p, f));
            item.add("contentBizObj", prices);
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** Sets the seller's spec stocks ([{id, goodsId, inventoryNum, shopId}]) and their products' total stock. */
    static Object modifyStock(Call call) {
        String supplierId = Store.str(call.requireUser(), "supplierId");
        for (JsonElement e : call.array()) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject inventory = call.store.find("inventories", "id", Store.str(sent, "id"));
            JsonObject p = inventory == null ? null : call.store.find("products", "id", Store.str(inventory, "goodsId"));
            if (p == null || !Store.str(p, "shopId").equals(supplierId)) throw new Call.Fail(403, "not your product");
            if (sent.get("inventoryNum").getAsInt() < 0) throw new Call.Fail(400, "stock below zero");
            inventory.add("inventoryNum", sent.get("inventoryNum"));
            int total = 0;
            for (JsonElement i : call.store.filter("inventories", "goodsId", Store.str(p, "id"))) total += i.getAsJsonObject().get("inventoryNum").getAsInt();
            p.addProperty("totalInventoryNum", total);
        }
        return null;
    }

    static JsonObject collection(Call call, String userId, String goodsId, String platform) {
        for (JsonElement e : call.store.filter("goodsCollections", "userId", userId)) {
            JsonObject c = e.getAsJsonObject();
            if (Store.str(c, "goodsId").equals(goodsId) && Store.str(c, "platform").equals(platform)) return c;
        }
        return null;
    }

    static void collect(Call call, String userId, JsonObject sent) {
        String goodsId = Store.str(sent, "goodsId");
        // platform 4 is the mall; the others are the rebate platforms' sourceType
        String goods = "4".equals(Store.str(sent, "platform")) ? "products" : "resourceProducts";
        if (call.store.find(goods, "id", goodsId) == null) throw new Call.Fail(404, "no such product");
        if (collection(call, userId, goodsId, Store.str(sent, "platform")) != null) return;
        JsonObject c = sent.deepCopy();
        c.remove("id");
        c.addProperty("userId", userId);
        call.store.insert("goodsCollections", c);
    }

    /** Adds the count to the user's row of that spec (or a new row), within the spec's stock. */
    static Object addToCart(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        JsonObject inventory = call.store.find("inventories", "id", call.param("goodsInventoryId"));
        if (inventory == null || !Store.str(inventory, "goodsId").equals(call.param("goodsId"))) throw new Call.Fail(404, "no such spec");
        JsonObject row = null;
        for (JsonElement e : call.store.filter("shopCarts", "userId", userId)) {
            if (Store.str(e.getAsJsonObject(), "goodsInventoryId").equals(call.param("goodsInventoryId"))) row = e.getAsJsonObject();
        }
        int number = Integer.parseInt(call.param("goodsNumber")) + (row == null ? 0 : row.get("goodsNumber").getAsInt());
        if (number > inventory.get("inventoryNum").getAsInt()) throw new Call.Fail(400, "not enough stock");
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("goodsId", call.param("goodsId"));
            row.addProperty("goodsInventoryId", call.param("goodsInventoryId"));
            call.store.insert("shopCarts", row);
        }
        row.addProperty("goodsNumber", number);
        return "ok";
    }

    static JsonObject ownRow(Call call, String id) {
        JsonObject row = call.store.find("shopCarts", "id", id);
        if (row == null || !Store.str(row, "userId").equals(Store.str(call.requireUser(), "id"))) throw new Call.Fail(404, "no such cart row");
        return row;
    }

    static int stock(Call call, JsonObject row) {
        JsonObject inventory = call.store.find("inventories", "id", Store.str(row, "goodsInventoryId"));
        return inventory == null ? 0 : inventory.get("inventoryNum").getAsInt();
    }

    /** The user's cart grouped by shop; rows whose product is off the shelf (state 2) or whose spec is sold out (state 1) apart. */
    static Object cart(Call call) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        JsonArray failed = new JsonArray();
        for (JsonElement e : call.store.filter("shopCarts", "userId", Store.str(call.requireUser(), "id"))) {
            JsonObject row = e.getAsJsonObject();
            JsonObject p = call.store.find("products", "id", Store.str(row, "goodsId"));
            JsonObject inventory = call.store.find("inventories", "id", Store.str(row, "goodsInventoryId"));
            JsonObject out = new JsonObject();
            out.addProperty("goodsCartId", Store.str(row, "id"));
            out.addProperty("goodsId", Store.str(p, "id"));
            out.addProperty("goodsName", Store.str(p, "title"));
            out.addProperty("cover", Store.str(p, "cover"));
            out.addProperty("originalPrice", Store.str(p, "originalPrice"));
            out.addProperty("goodsInventoryName", Store.str(inventory, "inventoryName"));
            out.addProperty("presentPrice", Store.str(inventory, "presentPrice"));
            out.add("goodsNumber", row.get("goodsNumber"));
            if ("0".equals(Store.str(p, "state")) || stock(call, row) <= 0) {
                out.addProperty("state", "0".equals(Store.str(p, "state")) ? 2 : 1);
                failed.add(out);
                continue;
            }
            String shopId = Store.str(p, "shopId");
            JsonObject shop = shops.computeIfAbsent(shopId, id -> {
                JsonObject s = new JsonObject();
                JsonObject known = call.store.find("shops", "id", id);
                s.addProperty("shopName", known == null ? "" : Store.str(known, "shopName"));
                s.add("shopCartGoodsListRequests", new JsonArray());
                return s;
            });
            shop.getAsJsonArray("shopCartGoodsListRequests").add(out);
        }
        JsonObject out = new JsonObject();
        JsonArray grouped = new JsonArray();
        shops.values().forEach(grouped::add);
        out.add("shopCartGoodsResponses", grouped);
        out.add("failureGoodsShopCartResponses", failed);
        return out;
    }
}
