package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the seller's product editing of ApiEcommerceService: goods/add and goods/modify keep the product in
 * "products" (it waits for review: auditState 0) and its spec rows in "inventories"; a category's rates ("goodsTypes":
 * recommendCommissionRate, serviceRate), the goods services ("goodsServices": id, serviceName), the spec templates of a
 * category ("specTemplates": goodsTypeIds) and the seller's price edit of their spec rows.
 */
public class SellerGoodsHandlers implements Routes.Service {
    private static final String E = "/fang/leyou/ecommerce/";
    private static final String[] PRICES = {"presentPrice", "originalPrice", "costPrice", "buyCommissionRate",
            "liveShareCommissionRate", "relayShareCommissionRate"};

    @Override
    public void register(Routes routes) {
        routes.get(E + "goodsservice/list", call -> call.store.list("goodsServices"));
        routes.get(E + "goodstype/get/{id}", call -> {
            JsonObject type = call.store.find("goodsTypes", "id", call.param("id"));
            if (type == null) throw new Call.Fail(404, "no such category");
            return type;
        });
        routes.get(E + "goodsspectmpl/list/goodsTypeId", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : call.store.filter("specTemplates", "shopId", call.param("shopId"))) {
                JsonArray types = e.getAsJsonObject().getAsJsonArray("goodsTypeIds");
                if (types != null && types.toString().contains("\"" + call.param("goodsTypeId") + "\"")) out.add(e);
            }
            return out;
        });
        routes.post(E + "goods/add", call -> save(call, null));
        routes.post(E + "goods/modify", call -> {
            JsonObject p = own(call, call.store.find("products", "id", call.param("id")));
            if (!Store.str(p, "goodsBasicMD5").equals(call.param("goodsBasicMD5"))) throw new Call.Fail(409, "changed meanwhile, reload it");
            return save(call, p);
        });
    }

    private static JsonObject own(Call call, JsonObject p) {
        if (p == null || !Store.str(p, "shopId").equals(Store.str(call.requireUser(), "supplierId"))) throw new Call.Fail(403, "not your product");
        return p;
    }

    /** Takes the sent fields into the product (a new one when p is null) and replaces its spec rows by the sent ones. */
    private static Object save(Call call, JsonObject p) {
        JsonObject sent = call.body();
        if (!Store.str(call.requireUser(), "supplierId").equals(call.param("shopId"))) throw new Call.Fail(403, "not your shop");
        JsonArray rows = sent.getAsJsonArray("goodsInventorys");
        if (call.param("title").isEmpty() || call.param("cover").isEmpty() || rows == null || rows.size() == 0) {
            throw new Call.Fail(400, "title, cover and specs are required");
        }
        if (p == null) p = call.store.insert("products", new JsonObject());
        for (String field : sent.keySet()) if (!field.equals("goodsInventorys") && !field.equals("id")) p.add(field, sent.get(field));
        p.addProperty("auditState", 0);
        p.addProperty("state", 0);
        String id = Store.str(p, "id");
        JsonArray all = call.store.list("inventories");
        for (int i = all.size() - 1; i >= 0; i--) if (Store.str(all.get(i).getAsJsonObject(), "goodsId").equals(id)) all.remove(i);
        int total = 0;
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (Store.str(row, "id").isEmpty()) row.remove("id");
            row.addProperty("goodsId", id);
            total += row.has("inventoryNum") ? row.get("inventoryNum").getAsInt() : 0;
            call.store.insert("inventories", row);
        }
        p.addProperty("totalInventoryNum", total);
        p.remove("goodsBasicMD5");
        p.addProperty("goodsBasicMD5", md5(p.toString()));
        return null;
    }

    /** The seller's price edit of their spec rows (ProductEditPriceActivity; the live room's edit sends livePrice). */
    static Object modifyPrices(Call call) {
        for (JsonElement e : call.array()) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject row = call.store.find("inventories", "id", Store.str(sent, "id"));
            own(call, row == null ? null : call.store.find("products", "id", Store.str(row, "goodsId")));
            if (ApiEcommerceServiceHandlers.number(Store.str(sent, "presentPrice")) <= 0) throw new Call.Fail(400, "price must be above 0");
            for (String field : PRICES) if (sent.has(field)) row.add(field, sent.get(field));
        }
        return null;
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
