package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Buyer-side mall endpoints of com.valdazo.klyz.removal.shop.http.ShopServiceApi. Bodies are RequestUtil's envelope
 * ({"obj": {...}, "page": n}). Data: "goods" (id, sellerId, goodsName, goodsPrice, goodsPriceStart, goodsSpecStock,
 * purchaseNum, goodsImg {imgUrl}, vidroUrl, imgList and descImgs [{imgUrl}], storeGoodsSpecInfos [{goodsName,
 * goodsList [{id, goodsSpecName, goodsSpecPrice, goodsSpecStock}]}], startTime, endTime: a flash-sale item has both
 * times, epoch ms); "shops" (userId, shopsName, shopsLogo, introduction, imUserId, type = curated category value);
 * "dataDictionary" (type, label, value); "addresses" (id, regUserId, consignee, phone, province, city, town, street,
 * isDefault); "shopcart" (id, regUserId or buyerId, goodsId, goodsSpeId, goodsSpeNum); "goodsFollows" and
 * "shopFollows" (userId, goodsId / sellerId); orders are added to "orders". Mall home: "mallActivities" (name, isActive,
 * type, code, url), "goodsClassify" (id, name), "homeIcons" ({type, bgImgUrl, list [{iconCode, iconName, iconUrl}]}),
 * "slides"; goods also carry goodsClassify, recommendType, activityCode and collectId; shops carry recommend.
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
        routes.post(S + "goods/selectGoodsInfoById", ShopMallHandlers::goodsDetail);
        routes.post(S + "goods/qryGoodsInfoImg", ShopMallHandlers::banner);
        routes.post(S + "goods/qryGoodsInfoDescImg", call -> goods(call, obj(call, "id")).get("descImgs"));
        routes.post(S + "goods/getShopsImage", ShopMallHandlers::goodsShop);
        routes.post(S + "goods/qryStoreGoodsInfoByKeyword", call -> page(call, sorted(call, match(call.store.list("goods"), "goodsName", obj(call, "keyword")))));
        routes.post(S + "goods/qryGoodsInfoListBySellerId", call -> page(call, sorted(call, call.store.filter("goods", "sellerId", obj(call, "sellerId")))));
        routes.post(S + "shops/getShopsList", call -> page(call, match(call.store.list("shops"), "shopsName", obj(call, "keyword"))));
        routes.post(S + "shops/queryUserShops", ShopMallHandlers::storefront);
        routes.post(S + "follow/followGoodsInfo", call -> follow(call, "goodsFollows", "goodsId", true));
        routes.post(S + "follow/unFollowGoodsInfo", call -> follow(call, "goodsFollows", "goodsId", false));
        routes.post(S + "follow/followShops", call -> follow(call, "shopFollows", "sellerId", "1".equals(obj(call, "type"))));
        routes.post(S + "follow/qryFollowGoodsInfoList", call -> page(call, followed(call, "goodsFollows", "goodsId", "goods", "id")));
        routes.post(S + "follow/qryFollowShopsList", call -> page(call, followed(call, "shopFollows", "sellerId", "shops", "userId")));
        routes.post(S + "shopcart/addShopcartProduct", ShopMallHandlers::addToCart);
        routes.post(S + "shopcart/shopcartProduct", ShopMallHandlers::cart);
        routes.post(S + "shopcart/addProduct", call -> changeCount(call, 1));
        routes.post(S + "shopcart/reduceProduct", call -> changeCount(call, -1));
        routes.post(S + "shopcart/deleteGoodsCard", ShopMallHandlers::deleteCartRows);
        routes.post(S + "goods/goodsClassify/getActivity", call -> call.store.list("mallActivities"));
        routes.post(S + "goods/goodsClassify/getGoodsClassify", call -> call.store.list("goodsClassify"));
        routes.post(S + "home/findIconList", call -> call.store.object("homeIcons"));
        routes.post(S + "home/qeyRecommendGoodsinfoList", call -> call.store.list("slides"));
        routes.post(S + "home/recommendShops", call -> call.store.filter("shops", "recommend", "true"));
        routes.post(S + "home/qryRecommendListByType", call -> page(call, sorted(call, call.store.filter("goods", "recommendType", obj(call, "type")))));
        routes.post(S + "home/qryCollectGoodsListById", call -> page(call, sorted(call, call.store.filter("goods", "collectId", obj(call, "id")))));
        routes.post(S + "goods/getNianhuoGoodsList", call -> page(call, call.store.filter("goods", "activityCode", obj(call, "activityCode"))));
        routes.post(S + "goods/getGoodsList", call -> {
            String classify = obj(call, "goodsClassify").isEmpty() ? obj(call, "goodsType") : obj(call, "goodsClassify"); // the mall's category tab names it goodsType
            return page(call, sorted(call, match(classify.isEmpty() ? call.store.list("goods")
                    : call.store.filter("goods", "goodsClassify", classify), "goodsName", obj(call, "keyWord"))));
        });
        routes.post(S + "home/appAuthorize", call -> null);
    }

    private static JsonObject goods(Call call, String id) {
        JsonObject g = call.store.find("goods", "id", id);
        if (g == null) throw new Call.Fail(400, "no such goods");
        return g;
    }

    /** The goods' spec item with this id; null if none. */
    private static JsonObject spec(JsonObject goods, String speId) {
        if (!goods.has("storeGoodsSpecInfos")) return null;
        for (JsonElement one : goods.getAsJsonArray("storeGoodsSpecInfos")) {
            for (JsonElement item : one.getAsJsonObject().getAsJsonArray("goodsList")) {
                if (Store.str(item.getAsJsonObject(), "id").equals(speId)) return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean follows(Call call, String collection, String field, String value) {
        for (JsonElement e : call.store.filter(collection, "userId", obj(call, "userId"))) {
            if (Store.str(e.getAsJsonObject(), field).equals(value)) return true;
        }
        return false;
    }

    /** The goods with isFollow 1 when the asking user has favourited it. */
    private static Object goodsDetail(Call call) {
        JsonObject g = goods(call, obj(call, "id")).deepCopy();
        g.addProperty("isFollow", follows(call, "goodsFollows", "goodsId", obj(call, "id")) ? 1 : 0);
        return g;
    }

    private static Object banner(Call call) {
        JsonObject g = goods(call, obj(call, "id"));
        JsonObject out = new JsonObject();
        out.add("vidroUrl", g.get("vidroUrl"));
        out.add("imgList", g.has("imgList") ? g.get("imgList") : new JsonArray());
        return out;
    }

    /** The goods' seller: shop header and the seller's other goods. */
    private static Object goodsShop(Call call) {
        String seller = Store.str(goods(call, obj(call, "goodsId")), "sellerId");
        JsonObject shop = call.store.find("shops", "userId", seller);
        JsonObject out = shop == null ? new JsonObject() : shop.deepCopy();
        JsonArray others = new JsonArray();
        for (JsonElement e : call.store.filter("goods", "sellerId", seller)) {
            JsonObject g = e.getAsJsonObject();
            if (Store.str(g, "id").equals(obj(call, "goodsId"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("goodsId", Store.str(g, "id"));
            row.addProperty("goodsName", Store.str(g, "goodsName"));
            row.addProperty("imgUrl", g.has("goodsImg") ? Store.str(g.getAsJsonObject("goodsImg"), "imgUrl") : "");
            others.add(row);
        }
        out.add("sellerGoodsVOList", others);
        return out;
    }

    /** The shop with type 1 when the asking user follows it. */
    private static Object storefront(Call call) {
        JsonObject shop = call.store.find("shops", "userId", obj(call, "sellerId"));
        if (shop == null) throw new Call.Fail(400, "no such shop");
        JsonObject out = shop.deepCopy();
        out.addProperty("type", follows(call, "shopFollows", "sellerId", obj(call, "sellerId")) ? 1 : 2);
        return out;
    }

    /** Records whose field contains the keyword (all for an empty keyword). */
    private static JsonArray match(JsonArray all, String field, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (Store.str(e.getAsJsonObject(), field).contains(keyword)) out.add(e);
        }
        return out;
    }

    /** Goods sorted by orderWord "price" (goodsPrice) or "purchase" (purchaseNum), orderType "asc" or "desc". */
    private static JsonArray sorted(Call call, JsonArray goods) {
        String field = "price".equals(obj(call, "orderWord")) ? "goodsPrice" : "purchase".equals(obj(call, "orderWord")) ? "purchaseNum" : null;
        if (field == null) return goods;
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        goods.forEach(list::add);
        java.util.Comparator<JsonElement> by = java.util.Comparator.comparingDouble(e -> {
            String v = Store.str(e.getAsJsonObject(), field);
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        });
        list.sort("desc".equals(obj(call, "orderType")) ? by.reversed() : by);
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static Object follow(Call call, String collection, String field, boolean on) {
        String value = obj(call, field);
        JsonArray all = call.store.list(collection);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject f = all.get(i).getAsJsonObject();
            if (Store.str(f, "userId").equals(obj(call, "userId")) && Store.str(f, field).equals(value)) all.remove(i);
        }
        if (on) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", obj(call, "userId"));
            f.addProperty(field, value);
            all.add(f);
        }
        return null;
    }

    /** The records (goods or shops) the asking user follows. */
    private static JsonArray followed(Call call, String follows, String field, String collection, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.store.filter(follows, "userId", obj(call, "userId"))) {
            JsonObject r = call.store.find(collection, key, Store.str(e.getAsJsonObject(), field));
            if (r != null) out.add(r);
        }
        return out;
    }

    private static JsonObject cartRow(Call call) {
        for (JsonElement e : call.store.filter("shopcart", "buyerId", obj(call, "buyerId"))) {
            if (Store.str(e.getAsJsonObject(), "goodsSpeId").equals(obj(call, "goodsSpeId"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Adds the spec item to the buyer's cart (or raises its count), within the item's stock. */
    private static Object addToCart(Call call) {
        JsonObject spec = spec(goods(call, obj(call, "goodsId")), obj(call, "goodsSpeId"));
        if (spec == null) throw new Call.Fail(400, "no such spec");
        JsonObject row = cartRow(call);
        int num = Integer.parseInt(obj(call, "goodsNum")) + (row == null ? 0 : row.get("goodsSpeNum").getAsInt());
        if (num > spec.get("goodsSpecStock").getAsInt()) throw new Call.Fail(400, "not enough stock");
        if (row == null) {
            row = new JsonObject();
            row.addProperty("buyerId", obj(call, "buyerId"));
            row.addProperty("goodsId", obj(call, "goodsId"));
            row.addProperty("goodsSpeId", obj(call, "goodsSpeId"));
            call.store.insert("shopcart", row);
        }
        row.addProperty("goodsSpeNum", num);
        return null;
    }

    /** The buyer's cart grouped by seller, each row with its goods' name, spec, price, postage and picture. */
    private static Object cart(Call call) {
        JsonArray sellers = new JsonArray();
        java.util.Map<String, JsonObject> bySeller = new java.util.LinkedHashMap<>();
        int sum = 0;
        for (JsonElement e : call.store.filter("shopcart", "buyerId", obj(call, "buyerId"))) {
            JsonObject row = e.getAsJsonObject();
            JsonObject g = goods(call, Store.str(row, "goodsId"));
            JsonObject spec = spec(g, Store.str(row, "goodsSpeId"));
            String seller = Store.str(g, "sellerId");
            JsonObject group = bySeller.get(seller);
            if (group == null) {
                group = new JsonObject();
                JsonObject shop = call.store.find("shops", "userId", seller);
                group.addProperty("sellerId", seller);
                group.addProperty("sellerName", shop == null ? "" : Store.str(shop, "shopsName"));
                group.add("goodsCardListVOList", new JsonArray());
                bySeller.put(seller, group);
                sellers.add(group);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.str(row, "id"));
            item.addProperty("goodsId", Store.str(g, "id"));
            item.addProperty("goodsSpeId", Store.str(row, "goodsSpeId"));
            item.addProperty("goodsName", Store.str(g, "goodsName"));
            item.addProperty("goodsSpeName", spec == null ? "" : Store.str(spec, "goodsSpecName"));
            item.addProperty("goodsSpePrice", spec == null ? "" : Store.str(spec, "goodsSpecPrice"));
            item.addProperty("goodsPostage", Store.str(g, "goodsPostage"));
            item.add("goodsSpeUrl", g.get("goodsImg"));
            item.add("goodsSpeNum", row.get("goodsSpeNum"));
            group.getAsJsonArray("goodsCardListVOList").add(item);
            sum += row.get("goodsSpeNum").getAsInt();
        }
        JsonObject out = new JsonObject();
        out.add("list", sellers);
        out.addProperty("goodsSum", sum);
        return out;
    }

    /** One more or one less of a cart row; never below 1. */
    private static Object changeCount(Call call, int by) {
        JsonObject row = cartRow(call);
        if (row == null) throw new Call.Fail(400, "not in the cart");
        int num = row.get("goodsSpeNum").getAsInt() + by;
        if (num < 1) throw new Call.Fail(400, "at least one");
        row.addProperty("goodsSpeNum", num);
        return null;
    }

    /** Removes the buyer's rows of the listed spec ids (comma-separated). */
    private static Object deleteCartRows(Call call) {
        java.util.List<String> ids = java.util.Arrays.asList(obj(call, "goodsSpeIdList").split(","));
        JsonArray all = call.store.list("shopcart");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject row = all.get(i).getAsJsonObject();
            if (Store.str(row, "buyerId").equals(obj(call, "buyerId")) && ids.contains(Store.str(row, "goodsSpeId"))) all.remove(i);
        }
        return null;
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
            String user = obj(call, "regUserId");
            if (row == null || !user.equals(Store.str(row, "regUserId")) && !user.equals(Store.str(row, "buyerId"))) throw new Call.Fail(400, "no such cart row");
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
