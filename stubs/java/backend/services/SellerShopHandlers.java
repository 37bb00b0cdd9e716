package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Seller-side endpoints of ShopServiceApi / SellerServiceApi (removal.shops): receipts ("receivables": sellerId, nickName,
 * money, createTime "yyyy-MM-dd HH:mm:ss") and couriers ("logistics": logisticsName, logisticsCode, firstCode, common).
 * The request's fields are in its "obj".
 */
public class SellerShopHandlers implements Routes.Service {
    private static final String SHOP = "/fang/leyou/ecommerce/shop/";

    @Override
    public void register(Routes routes) {
        routes.post(SHOP + "receivables/queryReceivablesUp", call -> totals(receipts(call, "")));
        routes.post(SHOP + "receivables/queryReceivablesDown", call -> {
            String day = obj(call, "seedDate");
            List<JsonObject> rows = receipts(call, day.isEmpty() ? LocalDate.now().toString() : day);
            JsonObject sums = totals(rows);
            JsonObject out = new JsonObject();
            out.add("dayCountMoney", sums.get("countMoney"));
            out.add("dayCountNum", sums.get("countNum"));
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            out.add("list", list);
            return out;
        });
        routes.post(SHOP + "logistics/findCommonLogistics", call -> couriers(call, c -> c.has("common") && c.get("common").getAsBoolean()));
        routes.post(SHOP + "logistics/findAllLogistics", call -> {
            String name = obj(call, "logisticsname");
            return couriers(call, c -> Store.str(c, "logisticsName").contains(name));
        });
    }

    static String obj(Call call, String field) {
        JsonElement obj = call.body().get("obj");
        return obj != null && obj.isJsonObject() ? Store.str(obj.getAsJsonObject(), field) : "";
    }

    /** The receipts of the seller named by obj.userId, of the given day ("" for all days), newest first. */
    private static List<JsonObject> receipts(Call call, String day) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : call.store.filter("receivables", "sellerId", obj(call, "userId"))) {
            if (Store.str(e.getAsJsonObject(), "createTime").startsWith(day)) rows.add(e.getAsJsonObject());
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "createTime")).reversed());
        return rows;
    }

    private static JsonObject totals(List<JsonObject> rows) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject r : rows) sum = sum.add(new BigDecimal(Store.str(r, "money")));
        JsonObject out = new JsonObject();
        out.addProperty("countMoney", sum.toPlainString());
        out.addProperty("countNum", String.valueOf(rows.size()));
        return out;
    }

    private static JsonArray couriers(Call call, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : call.store.list("logistics")) {
            if (keep.test(e.getAsJsonObject())) rows.add(e.getAsJsonObject());
        }
        rows.sort(Comparator.comparing(c -> Store.str(c, "firstCode")));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}
