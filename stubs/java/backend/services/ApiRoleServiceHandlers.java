package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Endpoints of com.valdazo.klyz.api.ApiRoleService (http://www6.shop.example/). */
public class ApiRoleServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/user/area/query/all", ApiRoleServiceHandlers::allAreas);
        routes.get("/fang/leyou/user/shippingaddress/query", call -> call.store.filter("addresses", "userId", userId(call)));
        routes.post("/fang/leyou/user/shippingaddress/create", ApiRoleServiceHandlers::saveAddress);
        routes.post("/fang/leyou/user/shippingaddress/edit", ApiRoleServiceHandlers::saveAddress);
        routes.put("/fang/leyou/user/shippingaddress/set/{id}", call -> makeDefault(call, ownAddress(call, call.param("id"))));
        routes.delete("/fang/leyou/user/shippingaddress/remove/{id}", ApiRoleServiceHandlers::removeAddress);
        routes.get("/fang/leyou/user/yunstorage/get/price", ApiRoleServiceHandlers::categoryPrice);
        for (String kind : new String[]{"business", "supplier"}) {
            routes.get("/fang/leyou/user/" + kind + "/query/certifiedinfo", call -> application(call, kind));
            routes.post("/fang/leyou/user/" + kind + "/certified", call -> apply(call, kind, false));
            routes.put("/fang/leyou/user/" + kind + "/edit", call -> apply(call, kind, true));
        }
        routes.get("/fang/leyou/user/yunstorage/query/list", ApiRoleServiceHandlers::openCategories);
        routes.post("/fang/leyou/user/yunstorage/create/supplier", ApiRoleServiceHandlers::categoryOrder);
    }

    static String userId(Call call) {
        return Store.str(call.requireUser(), "id");
    }

    /** The logged-in user's address with that id ("addresses": id, userId, consignee, phone, ...). */
    static JsonObject ownAddress(Call call, String id) {
        JsonObject address = call.store.find("addresses", "id", id);
        if (address == null || !Store.str(address, "userId").equals(userId(call))) throw new Call.Fail(404, "地址不存在");
        return address;
    }

    /** Creates (no id) or edits an address; the user's first address, or one saved as default, becomes the default. */
    static Object saveAddress(Call call) {
        String userId = userId(call);
        if (call.param("consignee").isEmpty() || call.param("phone").isEmpty() || call.param("address").isEmpty()) {
            throw new Call.Fail(400, "请填写完整的收货信息");
        }
        JsonObject address = call.param("id").isEmpty() ? new JsonObject() : ownAddress(call, call.param("id"));
        for (String field : new String[] {"consignee", "phone", "address", "fullNamePath", "cityId", "areaCode"}) {
            address.add(field, call.body().get(field));
        }
        if (!address.has("id")) {
            address.addProperty("userId", userId);
            address.addProperty("defaultAddress", false);
            call.store.insert("addresses", address);
        }
        if ("true".equals(call.param("defaultAddress")) || call.store.filter("addresses", "userId", userId).size() == 1) {
            makeDefault(call, address);
        }
        return null;
    }

    static Object makeDefault(Call call, JsonObject address) {
        for (JsonElement e : call.store.filter("addresses", "userId", Store.str(address, "userId"))) {
            e.getAsJsonObject().addProperty("defaultAddress", e == address);
        }
        return null;
    }

    static Object removeAddress(Call call) {
        JsonObject address = ownAddress(call, call.param("id"));
        JsonArray all = call.store.list("addresses");
        all.remove(address);
        return null;
    }

    /** Every area (province, city, district: id, areaCode, pid, grade, shortName, fullNamePath). */
    static Object allAreas(Call call) {
        return call.store.list("areas");
    }

    /** The deposit for one goods category (settings.categoryPrice, in yuan). */
    static Object categoryPrice(Call call) {
        JsonObject out = new JsonObject();
        out.addProperty("price", Store.str(call.store.object("settings"), "categoryPrice"));
        return out;
    }

    /** The categories the user has paid the deposit for ("shopCategories": userId, goodsTypeId, paid). */
    static Object openCategories(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.store.filter("shopCategories", "userId", userId(call))) {
            JsonObject c = e.getAsJsonObject();
            if (!"true".equals(Store.str(c, "paid"))) continue;
            JsonObject type = call.store.find("goodsTypes", "id", Store.str(c, "goodsTypeId"));
            JsonObject row = c.deepCopy();
            row.addProperty("goodsTypeName", type == null ? "" : Store.str(type, "typeName"));
            out.add(row);
        }
        return out;
    }

    /**
     * A deposit order for goodsTypeIds (none opened already) whose actualPayMoney must be the price times their count:
     * a pay record ("payRecords") and the unpaid categories that paying it opens.
     */
    static Object categoryOrder(Call call) {
        JsonObject q = call.body();
        JsonArray ids = q.getAsJsonArray("goodsTypeIds");
        double price = ApiEcommerceServiceHandlers.number(Store.str(call.store.object("settings"), "categoryPrice"));
        if (ids == null || ids.size() == 0) throw new Call.Fail(400, "请选择类目");
        if (Math.abs(q.get("actualPayMoney").getAsDouble() - price * ids.size()) > 1e-6) throw new Call.Fail(400, "金额错误");
        for (JsonElement id : ids) {
            for (JsonElement e : call.store.filter("shopCategories", "userId", userId(call))) {
                if (id.getAsString().equals(Store.str(e.getAsJsonObject(), "goodsTypeId")) && "true".equals(Store.str(e.getAsJsonObject(), "paid"))) {
                    throw new Call.Fail(400, "类目已开通");
                }
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", userId(call));
        record.addProperty("body", "category deposit");
        record.addProperty("subject", ids.size() + " categories");
        record.addProperty("totalAmount", String.format(java.util.Locale.ROOT, "%.2f", price * ids.size()));
        record.addProperty("paid", false);
        call.store.insert("payRecords", record);
        for (JsonElement id : ids) {
            JsonObject c = new JsonObject();
            c.addProperty("userId", userId(call));
            c.addProperty("goodsTypeId", id.getAsString());
            c.addProperty("payRecordId", Store.str(record, "id"));
            c.addProperty("paid", false);
            call.store.insert("shopCategories", c);
        }
        record.addProperty("unitNo", Store.str(record, "id"));
        return record;
    }

    /** The user's settle-in application of that kind ("settleIns": userId, kind business/supplier, state, description, the form's fields). */
    static JsonObject application(Call call, String kind) {
        for (JsonElement e : call.store.filter("settleIns", "userId", userId(call))) {
            if (kind.equals(Store.str(e.getAsJsonObject(), "kind"))) return e.getAsJsonObject();
        }
        throw new Call.Fail(404, "no application");
    }

    /**
     * A first application (one per kind) or a change of a refused or pending one (an approved one stays): the form's
     * fields with the payout accounts (collectionInfoRequest, returned as collectionInfoResponse), back to review (APPLYING).
     */
    static Object apply(Call call, String kind, boolean edit) {
        JsonObject app;
        if (edit) {
            app = application(call, kind);
            if ("SUCCESSFUL_APPLICATION".equals(Store.str(app, "state"))) throw new Call.Fail(400, "已审核通过");
        } else {
            for (JsonElement e : call.store.filter("settleIns", "userId", userId(call))) {
                if (kind.equals(Store.str(e.getAsJsonObject(), "kind"))) throw new Call.Fail(400, "已提交入驻申请");
            }
            JsonObject fresh = new JsonObject();
            fresh.addProperty("userId", userId(call));
            fresh.addProperty("kind", kind);
            app = call.store.insert("settleIns", fresh);
        }
        for (java.util.Map.Entry<String, JsonElement> f : call.body().entrySet()) {
            if (f.getKey().equals("id") || f.getValue().isJsonNull()) continue;
            app.add(f.getKey().equals("collectionInfoRequest") ? "collectionInfoResponse" : f.getKey(), f.getValue());
        }
        app.addProperty("state", "APPLYING");
        app.remove("description");
        return null;
    }
}
