package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Buyer-side mall endpoints of com.valdazo.klyz.removal.shop.http.ShopServiceApi. Bodies are RequestUtil's envelope
 * ({"obj": {...}, "page": n}). Data: "goods" (id, goodsName, goodsPriceStart, goodsSpecStock, startTime, endTime: a
 * flash-sale item has both times, epoch ms); "shops" (userId, shopsName, shopsLogo, introduction, type = curated
 * category value); "dataDictionary" (type, label, value); "addresses" (id, regUserId, consignee, phone, province, city,
 * town, street, isDefault); "shopcart" (id, regUserId, ...); orders are added to "orders".
 */
public class ShopMallHandlers implements Routes.Service {
    private static final String S = "/fang/leyou/ecommerce/shop/";
    private static final int PAGE = 10;

    @Override
    public void register(Routes routes) {
        routes.post(S + "home/qryRushBuyGoodsInfo", ShopMallHandlers::rushBuy);
        routes.post(S + "home/recommendShopListByType", call -> page(call, call.store.filter("shops", "type", obj(call, "type"))));
        routes.post(S + "sys/queryDataDictionary", ShopMallHandlers::dictionary);
        routes.post(S + "order/selectdefaultAddress", ShopMallHandlers::defaultAddress);
        routes.post(S + "order/shopCartProductOrder", ShopMallHandlers::cartOrder);
        routes.post(S + "order/singleProductOrder", ShopMallHandlers::singleOrder);
    }

    private static String obj(Call call, String field) {
        JsonElement o = call.body().get("obj");
        return o != null && o.isJsonObject() ? Store.str(o.getAsJsonObject(), field) : "";
    }

    /** Page n (from 1) of the records. */
    private static JsonArray page(Call call, JsonArray all) {
        int page = Math.max(1, call.body().has("page") ? call.body().get("page").getAsInt() : 1);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) out.add(all.get(i));
        return out;
    }

    /** Flash-sale goods (those with a start and end time), each stamped with the server's clock as nowTime. */
    private static Object rushBuy(Call call) {
        JsonArray rush = new JsonArray();
        for (JsonElement e : call.store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("startTime") && g.has("endTime")) {
                JsonObject copy = g.deepCopy();
                copy.addProperty("nowTime", System.currentTimeMillis());
                rush.add(copy);
            }
        }
        return page(call, rush);
    }

    /** The dictionary entries of the asked type, in the dictionary's own reply shape (state + sysDict). */
    private static Object dictionary(Call call) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "200");
        reply.addProperty("state", "200");
        reply.add("sysDict", call.store.filter("dataDictionary", "type", obj(call, "type")));
        return new Call.Raw(reply);
    }

    private static JsonObject address(Call call, String userId, String id) {
        for (JsonElement e : call.store.filter("addresses", "regUserId", userId)) {
            JsonObject a = e.getAsJsonObject();
            if (id == null ? a.has("isDefault") && a.get("isDefault").getAsBoolean() : Store.str(a, "id").equals(id)) return a;
        }
        return null;
    }

    /** The user's default address; a new (unsaved) record when there is none. */
    private static Object defaultAddress(Call call) {
        JsonObject a = address(call, obj(call, "regUserId"), null);
        if (a != null) return a;
        JsonObject none = new JsonObject();
        none.addProperty("isNewRecord", true);
        return none;
    }

    private static JsonObject order(Call call) {
        String user = obj(call, "regUserId");
        if (address(call, user, obj(call, "addressId")) == null) throw new Call.Fail(400, "no such address");
        JsonObject order = new JsonObject();
        order.addProperty("regUserId", user);
        order.addProperty("addressId", obj(call, "addressId"));
        order.addProperty("message", obj(call, "message"));
        order.addProperty("payStatus", 0);
        return order;
    }

    /** An unpaid order of the user's cart rows, which leave the cart. */
    private static Object cartOrder(Call call) {
        JsonObject order = order(call);
        JsonArray rows = new JsonArray();
        for (String id : obj(call, "shopCartIds").split(",")) {
            JsonObject row = call.store.find("shopcart", "id", id);
            if (row == null || !Store.str(row, "regUserId").equals(obj(call, "regUserId"))) throw new Call.Fail(400, "no such cart row");
            call.store.list("shopcart").remove(row);
            rows.add(row);
        }
        order.add("rows", rows);
        call.store.insert("orders", order);
        order.addProperty("recordNum", "SC" + Store.str(order, "id"));
        return order;
    }

    /** An unpaid order of one goods item (buy now). */
    private static Object singleOrder(Call call) {
        if (call.store.find("goods", "id", obj(call, "goodsId")) == null) throw new Call.Fail(400, "no such goods");
        JsonObject order = order(call);
        order.addProperty("goodsId", obj(call, "goodsId"));
        order.addProperty("commodityComboId", obj(call, "commodityComboId"));
        order.addProperty("quantity", obj(call, "quantity"));
        call.store.insert("orders", order);
        order.addProperty("unitNo", "SP" + Store.str(order, "id"));
        return order;
    }
}
