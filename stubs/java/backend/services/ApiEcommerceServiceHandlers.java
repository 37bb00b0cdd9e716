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
        routes.post("/fang/leyou/ecommerce/goods/search", ApiEcommerceServiceHandlers::searchGoods);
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
        for (int i = Math.max(from, 0); i < Math.min(from + size, found.size()); i++) page.add(found.get(i));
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
}
