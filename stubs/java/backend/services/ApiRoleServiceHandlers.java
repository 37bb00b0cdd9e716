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
}
