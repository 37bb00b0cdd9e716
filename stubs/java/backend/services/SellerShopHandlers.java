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
 * money, createTime "yyyy-MM-dd HH:mm:ss"), couriers ("logistics": logisticsName, logisticsCode, firstCode, common) and
 * the seller's goods ("storeGoods": id, sellerId, goodsName, goodsStatus 0 on sale / 1 off sale / 2 in review /
 * 3 review failed / 4 draft, goodsLabel "1" pinned, goodsStock, storeGoodsSpecInfos [{id, goodsSpecStock, ...}], ...;
 * "specNames" [{specName}], "goodsClassify" [{id, name}]) and after-sales requests ("afterSales": orderNum, sellerId,
 * logisticsNum (the after-sale number), returnStatus, auditStatus, overStatus, returnPrice, ... as the app's
 * NewBuyerAfterSaleDetailBean reads them); settlements ("sellerBalances": sellerId, balance, bankName, bankNo; "settlementRecords": sellerId,
 * money, settlementNum, updateTime, settlementStatus 0 in progress / 1 paid out / 2 refused, bankName, bankNo, ...) and
 * the shop's orders ("sellerOrders": totalOrderNum, sellerId, orderStatus 1 cancelled / 2 to ship / 3 shipped / 4 done / 6 to verify,
 * buyer, address, goodsList, logistics fields, ... as SellerOrderDetailBean reads them; "code" the buyer's pick-up code);
 * the tracking service's waybills ("expressTraces": no, type (courier code), phone, state, traces [{acceptTime, acceptStation}]).
 * The seller's dashboard reads the user's shop ("shops": id, userId, shopsName, shopsLogo, isOff) and counts its orders;
 * the shop is also its application (the form's fields, cerImgList, videoImgList, auditStatus 0 in review / 1 passed / 2 refused, reason).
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
        registerGoods(routes);
        routes.post(SELLER + "getSellerOrderInfo", SellerShopHandlers::order);
        routes.post(STORE + "queryStore", call -> {
            JsonObject shop = call.store.find("shops", "userId", obj(call, "userId"));
            if (shop == null) throw new Call.Fail(404, "no shop");
            return shop;
        });
        routes.post(STORE + "createStoreShops", call -> {
            JsonObject form = call.body().getAsJsonObject("obj");
            JsonObject shop = call.store.find("shops", "userId", Store.str(form, "userId"));
            if (shop == null) shop = call.store.insert("shops", new JsonObject());
            for (String field : form.keySet()) {
                shop.add(field.equals("cerImg") ? "cerImgList" : field.equals("videoImg") ? "videoImgList" : field, form.get(field));
            }
            shop.addProperty("reason", "");
            shop.addProperty("auditStatus", 0); // a new or resubmitted application waits for review
            return "";
        });
        routes.post(SHOP + "order/qryOrderByCode", SellerShopHandlers::toVerify);
        routes.post(SHOP + "order/sellerConfirm", call -> {
            JsonObject order = toVerify(call);
            if (!Store.str(order, "sellerOrderNum").equals(obj(call, "sellerOrderNum"))) throw new Call.Fail(404, "no such order");
            return set(order, "orderStatus", "4");
        });
        routes.post(SELLER + "getSellerOrderList", call -> {
            String status = obj(call, "orderStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : call.store.filter("sellerOrders", "sellerId", obj(call, "sellerId"))) {
                JsonObject o = e.getAsJsonObject();
                if (!(status.isEmpty() || status.equals(Store.str(o, "orderStatus"))) || !Store.str(o, "totalOrderNum").contains(obj(call, "search"))) continue;
                JsonObject row = o.deepCopy(); // the list names the courier fields express*
                for (String field : new String[]{"Code", "Name", "Num"}) row.addProperty("express" + field, Store.str(o, "logistics" + field));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> o.has("createTime") ? o.get("createTime").getAsLong() : 0L).reversed());
            int page = Math.max(1, Integer.parseInt(call.param("page")));
            JsonArray out = new JsonArray();
            rows.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(out::add);
            return out;
        });
        routes.post(STORE + "getMyShops", call -> {
            JsonObject shop = call.store.find("shops", "userId", obj(call, "userId"));
            if (shop == null) return null;
            String id = Store.str(shop, "id");
            JsonObject out = new JsonObject();
            out.addProperty("shopId", id);
            for (String field : new String[]{"shopsName", "shopsLogo", "isOff"}) out.addProperty(field, Store.str(shop, field));
            int[] counts = new int[7];
            for (JsonElement e : call.store.filter("sellerOrders", "sellerId", id)) {
                String status = Store.str(e.getAsJsonObject(), "orderStatus");
                if (status.matches("[0-6]")) counts[Integer.parseInt(status)]++;
            }
            int audits = 0;
            for (JsonElement e : call.store.filter("afterSales", "sellerId", id)) {
                if ("1".equals(Store.str(e.getAsJsonObject(), "auditStatus"))) audits++;
            }
            out.addProperty("unSendNum", String.valueOf(counts[2]));
            out.addProperty("unSignforNum", String.valueOf(counts[3]));
            out.addProperty("unCheckNum", String.valueOf(counts[6]));
            out.addProperty("unAuditNum", String.valueOf(audits));
            return out;
        });
        routes.post(SELLER + "updateSellerDeliver", call -> {
            JsonObject order = order(call);
            if (!"2".equals(Store.str(order, "orderStatus"))) throw new Call.Fail(400, "order is not waiting to be shipped");
            for (String field : new String[]{"logisticsCode", "logisticsName", "logisticsNum"}) order.addProperty(field, obj(call, field));
            return set(order, "orderStatus", "3");
        });
        routes.post(SHOP + "settlement/settlementRecordList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            call.store.filter("settlementRecords", "sellerId", obj(call, "sellerId")).forEach(e -> rows.add(e.getAsJsonObject()));
            rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "updateTime")).reversed());
            int page = Math.max(1, Integer.parseInt(call.param("page")));
            JsonArray out = new JsonArray();
            rows.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(out::add);
            return out;
        });
        routes.post(SHOP + "settlement/myStoreSettlement", call -> {
            String seller = obj(call, "sellerId");
            BigDecimal done = BigDecimal.ZERO, waiting = BigDecimal.ZERO;
            for (JsonElement e : call.store.filter("settlementRecords", "sellerId", seller)) {
                JsonObject r = e.getAsJsonObject();
                BigDecimal money = new BigDecimal(Store.str(r, "money"));
                if ("1".equals(Store.str(r, "settlementStatus"))) done = done.add(money);
                if ("0".equals(Store.str(r, "settlementStatus"))) waiting = waiting.add(money);
            }
            JsonObject balance = call.store.find("sellerBalances", "sellerId", seller);
            JsonObject out = new JsonObject();
            out.addProperty("rightSettlement", balance == null ? "0" : Store.str(balance, "balance"));
            out.addProperty("alreadySettlement", done.toPlainString());
            out.addProperty("waitForSettlement", waiting.toPlainString());
            out.addProperty("auditStauts", waiting.signum() > 0 ? 1 : 0);
            out.addProperty("message", balance == null ? "" : Store.str(balance, "message"));
            return out;
        });
        routes.post(SHOP + "settlement/settlement", call -> {
            JsonObject shop = call.store.find("shops", "id", obj(call, "sellerId"));
            JsonObject owner = shop == null ? null : call.store.find("users", "id", Store.str(shop, "userId"));
            if (owner == null || !Store.str(owner, "cipher").equals(obj(call, "cipher"))) throw new Call.Fail(400, "wrong payment password");
            JsonObject balance = call.store.find("sellerBalances", "sellerId", obj(call, "sellerId"));
            BigDecimal cash = new BigDecimal(obj(call, "cash").trim());
            BigDecimal left = balance == null ? BigDecimal.ZERO : new BigDecimal(Store.str(balance, "balance"));
            if (cash.signum() <= 0 || cash.compareTo(left) > 0) throw new Call.Fail(400, "amount above the settleable balance");
            balance.addProperty("balance", left.subtract(cash).toPlainString());
            JsonObject record = new JsonObject();
            record.addProperty("sellerId", obj(call, "sellerId"));
            record.addProperty("money", cash.toPlainString());
            record.addProperty("settlementNum", "S" + (call.store.list("settlementRecords").size() + 1));
            record.addProperty("updateTime", java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 16));
            record.addProperty("settlementStatus", 0);
            for (String field : new String[]{"bankName", "bankNo"}) record.addProperty(field, Store.str(balance, field));
            call.store.insert("settlementRecords", record);
            JsonObject out = new JsonObject();
            for (String field : new String[]{"bankName", "bankNo"}) out.addProperty(field, Store.str(balance, field));
            out.addProperty("cash", cash.toPlainString());
            return out;
        });
        routes.get("/kdi", call -> { // the express-tracking service: number ("number:last 4 phone digits" for SF) and courier type
            if (!call.header("Authorization").startsWith("APPCODE ")) throw new Call.Fail(401, "no app code");
            String[] no = call.param("no").split(":", 2);
            JsonObject out = new JsonObject();
            out.addProperty("success", false);
            for (JsonElement e : call.store.filter("expressTraces", "no", no[0])) {
                JsonObject t = e.getAsJsonObject();
                String phone = Store.str(t, "phone");
                boolean sf = "SF".equals(call.param("type"));
                if (!Store.str(t, "type").equals(call.param("type")) || sf && (no.length < 2 || !phone.endsWith(no[1]) || no[1].length() != 4)) continue;
                out.addProperty("success", true);
                out.addProperty("state", Store.str(t, "state"));
                out.addProperty("logisticCode", no[0]);
                out.add("traces", t.get("traces"));
            }
            return new Call.Raw(out);
        });
        routes.post(SELLER + "afterSalesOrderList", call -> {
            String audit = obj(call, "auditStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : call.store.filter("afterSales", "sellerId", obj(call, "sellerId"))) {
                JsonObject sale = e.getAsJsonObject();
                if ((audit.isEmpty() || audit.equals(Store.str(sale, "auditStatus"))) && Store.str(sale, "orderNum").contains(obj(call, "search"))) rows.add(sale);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> o.has("createTime") ? o.get("createTime").getAsLong() : 0L).reversed());
            int page = Math.max(1, Integer.parseInt(call.param("page")));
            JsonArray out = new JsonArray();
            rows.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(sale -> { // a row as RefundNewOrderBean reads it
                JsonObject row = new JsonObject();
                row.addProperty("sellerOrderNum", Store.str(sale, "orderNum"));
                row.addProperty("returnGoodNum", Store.str(sale, "returnNum"));
                row.add("orderReturnListVos", sale.get("orderGoodsListVOList"));
                for (String field : new String[]{"logisticsNum", "buyerId", "buyerName", "buyerNo", "returnStatus", "auditStatus", "returnPrice"}) {
                    row.addProperty(field, Store.str(sale, field));
                }
                out.add(row);
            });
            return out;
        });
        routes.post(SHOP + "order/afterSalesOrderContent", call -> afterSale(call, obj(call, "logisticsNum")));
        routes.post(SELLER + "refundGoods", call -> {
            JsonObject sale = afterSale(call, obj(call, "returnNum"));
            BigDecimal fee = new BigDecimal(obj(call, "refundFee").trim());
            if (fee.signum() <= 0 || fee.compareTo(new BigDecimal(Store.str(sale, "returnPrice"))) > 0) {
                throw new Call.Fail(400, "refund must be above 0 and at most the requested amount");
            }
            sale.addProperty("refundFee", fee.toPlainString());
            sale.addProperty("auditStatus", 2);
            sale.addProperty("auditTime", String.valueOf(System.currentTimeMillis()));
            return set(sale, "overStatus", "1");
        });
        routes.post(SELLER + "sellerReturnConfirm", call -> { // the seller ships the replacement of an agreed exchange
            JsonObject sale = afterSale(call, obj(call, "postSaleNum"));
            if (!"2".equals(Store.str(sale, "returnStatus")) || !"2".equals(Store.str(sale, "auditStatus")) || "1".equals(Store.str(sale, "sellerSendStatus"))) {
                throw new Call.Fail(400, "no agreed exchange waits to be shipped");
            }
            sale.addProperty("sellerLogiName", obj(call, "logisticsName"));
            sale.addProperty("sellerLogiCode", obj(call, "logisticsCode"));
            sale.addProperty("sellerLogiNum", obj(call, "logisticsNum"));
            return set(sale, "sellerSendStatus", "1");
        });
        routes.post(SELLER + "updateReturnOrder", call -> {
            JsonObject sale = afterSale(call, obj(call, "logisticsNum"));
            if (!"1".equals(Store.str(sale, "auditStatus"))) throw new Call.Fail(400, "already handled");
            sale.addProperty("auditStatus", Integer.parseInt(obj(call, "returnStatus")));
            sale.addProperty("auditTime", String.valueOf(System.currentTimeMillis()));
            return set(sale, "noPassCause", obj(call, "reason"));
        });
    }

    private static final String STORE = SHOP + "store/";
    private static final String SELLER = "/fang/leyou/ecommerce/seller/order/";

    /** The caller's after-sale request of the order with that after-sale number. */
    private static JsonObject afterSale(Call call, String number) {
        for (JsonElement e : call.store.filter("afterSales", "logisticsNum", number)) {
            JsonObject sale = e.getAsJsonObject();
            if (Store.str(sale, "orderNum").equals(obj(call, "orderNum")) && Store.str(sale, "sellerId").equals(obj(call, "sellerId"))) return sale;
        }
        throw new Call.Fail(404, "no such after-sale request");
    }
    private static final int PAGE_SIZE = 10;

    private void registerGoods(Routes routes) {
        routes.post(STORE + "storeGoodsInfoList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : call.store.filter("storeGoods", "sellerId", obj(call, "sellerId"))) {
                JsonObject g = e.getAsJsonObject();
                if (Store.str(g, "goodsStatus").equals(obj(call, "qryType")) && Store.str(g, "goodsName").contains(obj(call, "keyWord"))) rows.add(g);
            }
            rows.sort(Comparator.comparing((JsonObject g) -> !"1".equals(Store.str(g, "goodsLabel"))));
            int page = Math.max(1, Integer.parseInt(call.param("page")));
            JsonArray out = new JsonArray();
            rows.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(out::add);
            return out;
        });
        routes.post(STORE + "toppingStoreGoods", call -> set(goods(call, obj(call, "id")), "goodsLabel", obj(call, "label")));
        routes.post(STORE + "updatePutInStatus", call -> {
            String to = obj(call, "type");
            if (!to.equals("0") && !to.equals("1")) throw new Call.Fail(400, "bad status");
            return set(goods(call, obj(call, "id")), "goodsStatus", to);
        });
        routes.post(STORE + "updateDelFlag", call -> {
            call.store.list("storeGoods").remove(goods(call, obj(call, "id")));
            return "";
        });
        routes.post(STORE + "qryGoodsInfoSpecName", call -> call.store.list("specNames"));
        routes.post(SHOP + "goods/goodsClassify/getGoodsClassifyList", call -> call.store.list("goodsClassify"));
        routes.post(STORE + "insertGoosInfo", call -> saveGoods(call, "4"));
        routes.post(STORE + "saveGoodsInfo", call -> saveGoods(call, "2"));
        routes.post(STORE + "qryGoodsInfoTempById", call -> draft(call));
        routes.post(STORE + "deleteGoodsInfoTempById", call -> {
            call.store.list("storeGoods").remove(draft(call));
            return "";
        });
        routes.post(STORE + "qryGoodsInfoById", call -> goods(call, obj(call, "id")));
        routes.post(STORE + "addGoodsSpecStockById", call -> {
            for (JsonElement e : call.store.list("storeGoods")) {
                JsonObject g = e.getAsJsonObject();
                if (!g.has("storeGoodsSpecInfos")) continue;
                long total = 0;
                boolean found = false;
                for (JsonElement s : g.getAsJsonArray("storeGoodsSpecInfos")) {
                    JsonObject spec = s.getAsJsonObject();
                    if (Store.str(spec, "id").equals(obj(call, "specId"))) {
                        spec.addProperty("goodsSpecStock", Long.parseLong(obj(call, "stockNum")));
                        found = true;
                    }
                    total += Long.parseLong(Store.str(spec, "goodsSpecStock"));
                }
                if (found) return set(g, "goodsStock", String.valueOf(total));
            }
            throw new Call.Fail(404, "no such spec");
        });
    }

    /**
     * Stores the goods form (a new record, or the one its id names) in the given state: 4 a draft, 2 sent for review.
     * The form sends pictures and specs as JSON text; they are kept as JSON, the specs with ids and the total stock.
     */
    private static String saveGoods(Call call, String state) {
        JsonObject form = call.body().getAsJsonObject("obj");
        JsonObject g = Store.str(form, "id").isEmpty() ? call.store.insert("storeGoods", new JsonObject()) : goods(call, Store.str(form, "id"));
        for (String field : form.keySet()) {
            if (!field.equals("id") && !field.equals("goodsSpecInfo")) g.add(field, form.get(field));
        }
        for (String field : new String[]{"goodsImg", "goodsImgUrl", "goodsDescImgUrl"}) {
            String text = Store.str(form, field);
            if (!text.isEmpty()) g.add(field, com.google.gson.JsonParser.parseString(text));
        }
        JsonArray specs = com.google.gson.JsonParser.parseString(Store.str(form, "goodsSpecInfo")).getAsJsonArray();
        long stock = 0;
        for (int i = 0; i < specs.size(); i++) {
            JsonObject spec = specs.get(i).getAsJsonObject();
            if (Store.str(spec, "id").isEmpty()) spec.addProperty("id", Store.str(g, "id") + "-" + (i + 1));
            stock += Long.parseLong(Store.str(spec, "goodsSpecStock"));
        }
        g.add("storeGoodsSpecInfos", specs);
        g.addProperty("goodsStock", String.valueOf(stock));
        return set(g, "goodsStatus", state);
    }

    /** The caller's order named by obj.totalOrderNum. */
    private static JsonObject order(Call call) {
        for (JsonElement e : call.store.filter("sellerOrders", "totalOrderNum", obj(call, "totalOrderNum"))) {
            if (Store.str(e.getAsJsonObject(), "sellerId").equals(obj(call, "sellerId"))) return e.getAsJsonObject();
        }
        throw new Call.Fail(404, "no such order");
    }

    /** The caller's order waiting for pick-up (status 6) whose pick-up code is obj.code. */
    private static JsonObject toVerify(Call call) {
        for (JsonElement e : call.store.filter("sellerOrders", "sellerId", obj(call, "sellerId"))) {
            JsonObject o = e.getAsJsonObject();
            if ("6".equals(Store.str(o, "orderStatus")) && !obj(call, "code").isEmpty() && Store.str(o, "code").equals(obj(call, "code"))) return o;
        }
        throw new Call.Fail(404, "no order waits for this pick-up code");
    }

    private static JsonObject draft(Call call) {
        JsonObject g = goods(call, obj(call, "id"));
        if (!"4".equals(Store.str(g, "goodsStatus"))) throw new Call.Fail(404, "no such draft");
        return g;
    }

    private static JsonObject goods(Call call, String id) {
        JsonObject g = call.store.find("storeGoods", "id", id);
        if (g == null) throw new Call.Fail(404, "no such goods");
        return g;
    }

    private static String set(JsonObject record, String field, String value) {
        record.addProperty(field, value);
        return "";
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
