package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Endpoints of com.valdazo.klyz.api.ApiOrderService (http://www6.shop.example/). */
public class ApiOrderServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/ecommerceorder/userorder/state/count", ApiOrderServiceHandlers::orderCounts);
        String o = "/fang/leyou/ecommerceorder/";
        routes.get(o + "userorder/list", call -> page(call, mine(call, "userId"), ApiOrderServiceHandlers::listItem));
        routes.get(o + "userorder/list/search", call -> page(call, search(call, mine(call, "userId")), ApiOrderServiceHandlers::listItem));
        routes.get(o + "userorder/get/{id}", call -> detail(call.store, own(call, call.param("id"), "userId")));
        routes.put(o + "userorder/cancel", ApiOrderServiceHandlers::cancel);
        routes.put(o + "userorder/receive/{id}", call -> move(own(call, call.param("id"), "userId"), 3, 4));
        routes.put(o + "userorder/extend/receive/{id}", ApiOrderServiceHandlers::extendReceive);
        routes.delete(o + "userorder/delete/{id}", ApiOrderServiceHandlers::delete);
        routes.post(o + "userorder/pay", ApiOrderServiceHandlers::pay);
        routes.get(o + "userorder/cancel-reason/list", call -> call.store.list("cancelReasons"));
        routes.get(o + "userorder/get/logistical/{id}", ApiOrderServiceHandlers::logistics);
        routes.get(o + "userevaluate/order/list/{id}", ApiOrderServiceHandlers::toReview);
        routes.post(o + "userevaluate/reviews", ApiOrderServiceHandlers::review);
        routes.get(o + "userevaluate/user/list", ApiOrderServiceHandlers::myReviews);
        routes.get(o + "shoporder/list", call -> page(call, sold(call), ApiOrderServiceHandlers::soldItem));
        routes.get(o + "shoporder/list/search", call -> page(call, search(call, sold(call)), ApiOrderServiceHandlers::soldItem));
        routes.get(o + "shoporder/get/{id}", call -> detail(call.store, ownShop(call, call.param("id"))));
        routes.get(o + "shoporder/deliver/getorder", ApiOrderServiceHandlers::toShip);
        routes.post(o + "shoporder/deliver", ApiOrderServiceHandlers::ship);
        routes.put(o + "shoporder/modify/address", ApiOrderServiceHandlers::modifyAddress);
        routes.get(o + "shipper/sys/list", ApiOrderServiceHandlers::shippers);
        routes.get(o + "order/create/refresh/token", ApiOrderServiceHandlers::newOrderToken);
        routes.post(o + "order/create/pre-create", ApiOrderServiceHandlers::preCreate);
        routes.post(o + "order/create/create", ApiOrderServiceHandlers::create);
        routes.get(o + "shipper/sys/orm/{logisticsCode}", call -> courierOf(call, call.param("logisticsCode")));
    }

    /** Orders ("orders": id, userId, shopId, goodsId, goodsNumber, payAmount, orderStatus, evaluateStatus, ...) whose field names the user. */
    static List<JsonObject> mine(Call call, String field) {
        String userId = Store.str(call.requireUser(), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.store.filter("orders", field, userId)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Orders of the shops the logged-in user owns. */
    static List<JsonObject> sold(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.store.list("orders")) {
            JsonObject shop = call.store.find("shops", "id", Store.str(e.getAsJsonObject(), "shopId"));
            if (shop != null && userId.equals(Store.str(shop, "userId"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Orders whose goods title, shop name or order id contains the "search" parameter. */
    static List<JsonObject> search(Call call, List<JsonObject> orders) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : orders) {
            JsonObject goods = goods(call.store, order);
            JsonObject shop = call.store.find("shops", "id", Store.str(order, "shopId"));
            String text = Store.str(goods, "goodsName") + " " + (shop == null ? "" : Store.str(shop, "name")) + " " + Store.str(order, "id");
            if (text.contains(call.param("search"))) out.add(order);
        }
        return out;
    }

    /**
     * One page: orders of the "orderStatus" parameter (all when absent), newest id first, after the "cursor" (the
     * last id of the page before), at most "limit"; the reply's cursor is the page's last id.
     */
    static Object page(Call call, List<JsonObject> orders, java.util.function.BiFunction<Store, JsonObject, JsonObject> item) {
        String status = call.param("orderStatus");
        String cursor = call.param("cursor");
        int limit = call.param("limit").isEmpty() ? 10 : Integer.parseInt(call.param("limit"));
        orders.sort((a, b) -> Long.compare(Long.parseLong(Store.str(b, "id")), Long.parseLong(Store.str(a, "id"))));
        JsonArray list = new JsonArray();
        String last = cursor;
        for (JsonObject order : orders) {
            if (!status.isEmpty() && !status.equals(Store.str(order, "orderStatus"))) continue;
            if (!cursor.isEmpty() && Long.parseLong(Store.str(order, "id")) >= Long.parseLong(cursor)) continue;
            if (list.size() == limit) break;
            list.add(item.apply(call.store, order));
            last = Store.str(order, "id");
        }
        JsonObject out = new JsonObject();
        out.addProperty("cursor", last);
        out.add("list", list);
        return out;
    }

    /** The order's goods line, from its product ("products": title, cover, currentPrice) and goodsNumber. */
    static JsonObject goods(Store store, JsonObject order) {
        JsonObject product = store.find("products", "id", Store.str(order, "goodsId"));
        JsonObject line = new JsonObject();
        line.addProperty("goodsName", product == null ? "" : Store.str(product, "title"));
        line.addProperty("goodsImgUrl", product == null ? "" : Store.str(product, "cover"));
        line.addProperty("goodsPrice", product == null ? "" : Store.str(product, "currentPrice"));
        line.addProperty("goodsSpecParams", Store.str(order, "spec"));
        line.addProperty("goodsNum", Store.str(order, "goodsNumber"));
        line.addProperty("goodsSnapsShootId", Store.str(order, order.has("snapshotId") ? "snapshotId" : "goodsId"));
        line.addProperty("goodsInventoryId", Store.str(order, "goodsId"));
        line.addProperty("orderDetailId", Store.str(order, "id"));
        return line;
    }

    static JsonObject listItem(Store store, JsonObject order) {
        JsonObject item = common(store, order);
        JsonObject shop = store.find("shops", "id", Store.str(order, "shopId"));
        item.addProperty("storeName", shop == null ? "" : Store.str(shop, "name"));
        item.addProperty("storeIcon", shop == null ? "" : Store.str(shop, "icon"));
        return item;
    }

    static JsonObject soldItem(Store store, JsonObject order) {
        JsonObject item = common(store, order);
        JsonObject buyer = store.find("users", "id", Store.str(order, "userId"));
        item.addProperty("userName", buyer == null ? "" : Store.str(buyer, "nickname"));
        item.addProperty("userLog", buyer == null ? "" : Store.str(buyer, "photo"));
        return item;
    }

    /** What the lists show of an order; the amount paid is the total less the deduction. */
    static JsonObject common(Store store, JsonObject order) {
        JsonObject item = new JsonObject();
        for (String f : new String[]{"id", "orderStatus", "evaluateStatus", "payAmount"}) item.addProperty(f, Store.str(order, f));
        String total = Store.str(order, "totalAmount").isEmpty() ? Store.str(order, "payAmount") : Store.str(order, "totalAmount");
        item.addProperty("totalAmount", total);
        item.addProperty("deductionAmount", String.format(java.util.Locale.ROOT, "%.2f",
                ApiEcommerceServiceHandlers.number(total) - ApiEcommerceServiceHandlers.number(Store.str(order, "payAmount"))));
        item.addProperty("extendReceiveState", Store.str(order, "extendReceiveState").isEmpty() ? "0" : Store.str(order, "extendReceiveState"));
        item.addProperty("surplusTime", order.has("surplusTime") ? order.get("surplusTime").getAsLong() : 0);
        JsonArray lines = new JsonArray();
        lines.add(goods(store, order));
        item.add("orderGoodsVO", lines);
        return item;
    }

    /** An order in full for the buyer's and the seller's detail screens. */
    static JsonObject detail(Store store, JsonObject order) {
        JsonObject out = listItem(store, order);
        JsonObject buyer = store.find("users", "id", Store.str(order, "userId"));
        out.addProperty("orderNo", Store.str(order, "id"));
        out.addProperty("createTime", Store.str(order, "createTime"));
        out.addProperty("orderNote", Store.str(order, "note"));
        out.addProperty("userId", Store.str(order, "userId"));
        out.addProperty("userName", buyer == null ? "" : Store.str(buyer, "nickname"));
        out.addProperty("postageAmount", "0.00");
        out.addProperty("deductionCouponAmount", out.get("deductionAmount").getAsString());
        out.addProperty("deductionScoreAmount", "0.00");
        out.add("orderGoodsVOS", out.remove("orderGoodsVO"));
        out.add("addressVO", order.has("address") ? order.get("address") : new JsonObject());
        JsonObject state = new JsonObject();
        state.addProperty("evaluateStatus", Store.str(out, "evaluateStatus"));
        state.addProperty("extendReceiveState", Store.str(out, "extendReceiveState"));
        state.addProperty("surplusTime", Store.str(out, "surplusTime"));
        state.addProperty("closeReason", Store.str(order, "closeReason"));
        if (order.has("logistics")) {
            JsonObject l = order.getAsJsonObject("logistics");
            JsonObject shipper = store.find("shippers", "shipperCode", Store.str(l, "shipperCode"));
            state.addProperty("logisticsName", shipper == null ? "" : Store.str(shipper, "shipperName"));
            state.addProperty("logisticsNum", Store.str(l, "logisticsNum"));
        }
        out.add("orderStatusVO", state);
        return out;
    }

    /** The order with that id if its field names the logged-in user, else a failure. */
    static JsonObject own(Call call, String id, String field) {
        JsonObject order = call.store.find("orders", "id", id);
        if (order == null || !Store.str(call.requireUser(), "id").equals(Store.str(order, field))) throw new Call.Fail(404, "no such order");
        return order;
    }

    static JsonObject ownShop(Call call, String id) {
        for (JsonObject order : sold(call)) if (id.equals(Store.str(order, "id"))) return order;
        throw new Call.Fail(404, "no such order");
    }

    /** Moves the order from one state to the next; any other state fails. */
    static Object move(JsonObject order, int from, int to) {
        if (!String.valueOf(from).equals(Store.str(order, "orderStatus"))) throw new Call.Fail(400, "order state changed");
        order.addProperty("orderStatus", to);
        return null;
    }

    /** An unpaid order closes (state 6) with the chosen reason ("cancelReasons": id, content). */
    static Object cancel(Call call) {
        JsonObject order = own(call, call.param("id"), "userId");
        JsonObject reason = call.store.find("cancelReasons", "id", call.param("reasonId"));
        move(order, 1, 6);
        order.addProperty("closeReason", reason == null ? "" : Store.str(reason, "content"));
        return null;
    }

    /** Receipt can be put off once, while the order is on its way. */
    static Object extendReceive(Call call) {
        JsonObject order = own(call, call.param("id"), "userId");
        if (!"3".equals(Store.str(order, "orderStatus")) || "1".equals(Store.str(order, "extendReceiveState"))) throw new Call.Fail(400, "cannot extend");
        order.addProperty("extendReceiveState", "1");
        return null;
    }

    /** Only closed or finished orders can be deleted. */
    static Object delete(Call call) {
        JsonObject order = own(call, call.param("id"), "userId");
        String status = Store.str(order, "orderStatus");
        if (!"4".equals(status) && !"5".equals(status) && !"6".equals(status)) throw new Call.Fail(400, "order is in progress");
        call.store.list("orders").remove(order);
        return null;
    }

    /** A pay record ("payRecords") for the listed unpaid orders; the payment itself happens in the pay SDK. */
    static Object pay(Call call) {
        double total = 0;
        JsonArray ids = call.body().has("orderIds") ? call.body().getAsJsonArray("orderIds") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject order = own(call, id.getAsString(), "userId");
            if (!"1".equals(Store.str(order, "orderStatus"))) throw new Call.Fail(400, "order is not waiting for payment");
            total += ApiEcommerceServiceHandlers.number(Store.str(order, "payAmount"));
        }
        if (ids.size() == 0) throw new Call.Fail(400, "no orders");
        JsonObject record = new JsonObject();
        record.add("orderIds", ids);
        record.addProperty("body", "orders");
        record.addProperty("subject", "Order payment");
        record.addProperty("totalAmount", String.format(java.util.Locale.ROOT, "%.2f", total));
        record.addProperty("paid", false);
        call.store.insert("payRecords", record);
        record.addProperty("unitNo", Store.str(record, "id"));
        return record;
    }

    /** The shipment of an order the user bought or sold: courier, number and trace ("logistics" of the order). */
    static Object logistics(Call call) {
        JsonObject order = call.store.find("orders", "id", call.param("id"));
        if (order == null || !order.has("logistics")) throw new Call.Fail(404, "not shipped");
        JsonObject l = order.getAsJsonObject("logistics");
        JsonObject shipper = call.store.find("shippers", "shipperCode", Store.str(l, "shipperCode"));
        JsonObject out = new JsonObject();
        out.addProperty("shipperName", shipper == null ? "" : Store.str(shipper, "shipperName"));
        out.addProperty("logisticCode", Store.str(l, "logisticsNum"));
        out.add("traceList", l.has("traces") ? l.get("traces") : new JsonArray());
        return out;
    }

    /** The goods of a received order, to be reviewed. */
    static Object toReview(Call call) {
        JsonObject order = own(call, call.param("id"), "userId");
        JsonObject line = goods(call.store, order);
        line.add("photoList", new JsonArray());
        line.add("selectList", new JsonArray());
        JsonArray out = new JsonArray();
        out.add(line);
        return out;
    }

    /** Stores the reviews ("reviews") of a received order; a first review marks it reviewed, a second one as complete. */
    static Object review(Call call) {
        JsonObject order = own(call, call.param("id"), "userId");
        String status = Store.str(order, "orderStatus");
        if (!"4".equals(status) && !"5".equals(status)) throw new Call.Fail(400, "order not received");
        JsonArray items = call.body().has("userCreateAppraiseDtos") ? call.body().getAsJsonArray("userCreateAppraiseDtos") : new JsonArray();
        boolean follow = "1".equals(Store.str(order, "evaluateStatus"));
        for (JsonElement e : items) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("userId", Store.str(order, "userId"));
            r.addProperty("goodsId", Store.str(order, "goodsId"));
            r.addProperty("follow", follow);
            r.addProperty("time", String.valueOf(System.currentTimeMillis()));
            call.store.insert("reviews", r);
        }
        order.addProperty("evaluateStatus", follow ? "2" : "1");
        return null;
    }

    /** My first reviews, each with its follow-up review when there is one. */
    static Object myReviews(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        JsonArray list = new JsonArray();
        for (JsonElement e : call.store.filter("reviews", "userId", userId)) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("follow").getAsBoolean() || !inMonth(Long.parseLong(Store.str(r, "time")), call)) continue;
            JsonObject product = call.store.find("products", "id", Store.str(r, "goodsId"));
            JsonObject item = new JsonObject();
            item.addProperty("goodsName", product == null ? "" : Store.str(product, "title"));
            item.addProperty("goodsImg", product == null ? "" : Store.str(product, "cover"));
            item.addProperty("appraiseContent", Store.str(r, "evaluateContent"));
            item.addProperty("appraiseImg", Store.str(r, "evaluateImgList"));
            item.addProperty("appraiseTime", Store.str(r, "time"));
            item.addProperty("commentLevel", Store.str(r, "evaluateScoreType"));
            for (JsonElement f : call.store.filter("reviews", "orderDetailId", Store.str(r, "orderDetailId"))) {
                JsonObject son = f.getAsJsonObject();
                if (!son.get("follow").getAsBoolean()) continue;
                JsonObject s = new JsonObject();
                s.addProperty("appraiseContent", Store.str(son, "evaluateContent"));
                s.addProperty("appraiseImg", Store.str(son, "evaluateImgList"));
                s.addProperty("appraiseTime", Store.str(son, "time"));
                item.add("sonAppraiseMog", s);
            }
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("cursor", "-1");
        out.add("list", list);
        return out;
    }

    /** Whether the time falls in the "year" and "month" parameters (any time when they are absent). */
    static boolean inMonth(long millis, Call call) {
        java.time.LocalDate day = java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        return (call.param("year").isEmpty() || Integer.parseInt(call.param("year")) == day.getYear())
                && (call.param("month").isEmpty() || Integer.parseInt(call.param("month")) == day.getMonthValue());
    }

    /** An order of my shop about to ship: its address and goods. */
    static Object toShip(Call call) {
        JsonObject order = ownShop(call, call.param("id"));
        JsonObject out = new JsonObject();
        out.add("orderAddressVO", order.has("address") ? order.get("address") : new JsonObject());
        JsonObject line = goods(call.store, order);
        line.add("goodsRemark", new JsonArray());
        JsonArray lines = new JsonArray();
        lines.add(line);
        out.add("list", lines);
        return out;
    }

    /** Ships a paid order of my shop with a known courier: it moves to "on its way" with its tracking number. */
    static Object ship(Call call) {
        JsonObject order = ownShop(call, call.param("id"));
        shipper(call, call.param("shipperCode"));
        if (call.param("logisticsNum").isEmpty()) throw new Call.Fail(400, "tracking number missing");
        move(order, 2, 3);
        JsonObject l = new JsonObject();
        l.addProperty("shipperCode", call.param("shipperCode"));
        l.addProperty("logisticsNum", call.param("logisticsNum"));
        l.add("traces", new JsonArray());
        order.add("logistics", l);
        return null;
    }

    /** Changes the delivery address of an order of my shop that has not shipped yet. */
    static Object modifyAddress(Call call) {
        JsonObject order = ownShop(call, call.param("orderId"));
        String status = Store.str(order, "orderStatus");
        if (!"1".equals(status) && !"2".equals(status)) throw new Call.Fail(400, "order already shipped");
        JsonObject address = new JsonObject();
        for (String f : new String[]{"name", "phone", "addressCode", "addressPath", "addressDetail"}) address.addProperty(f, call.param(f));
        order.add("address", address);
        return null;
    }

    /** The couriers ("shippers": shipperCode, shipperName, pyFirst) grouped by initial letter. */
    static Object shippers(Call call) {
        java.util.TreeMap<String, JsonArray> groups = new java.util.TreeMap<>();
        for (JsonElement e : call.store.list("shippers")) {
            JsonObject s = e.getAsJsonObject();
            groups.computeIfAbsent(Store.str(s, "pyFirst"), k -> new JsonArray()).add(s);
        }
        JsonArray out = new JsonArray();
        groups.forEach((letter, list) -> {
            JsonObject g = new JsonObject();
            g.addProperty("pyFirst", letter);
            g.add("shipperVOS", list);
            out.add(g);
        });
        return out;
    }

    /** The courier of a tracking number: the shipper whose shipperCode begins the number (the longest such code). */
    static JsonObject courierOf(Call call, String number) {
        JsonObject found = null;
        for (JsonElement e : call.store.list("shippers")) {
            String code = Store.str(e.getAsJsonObject(), "shipperCode");
            if (!code.isEmpty() && number.startsWith(code) && (found == null || code.length() > Store.str(found, "shipperCode").length())) found = e.getAsJsonObject();
        }
        if (found == null) throw new Call.Fail(404, "unknown courier");
        return found;
    }

    static JsonObject shipper(Call call, String code) {
        JsonObject s = call.store.find("shippers", "shipperCode", code);
        if (s == null) throw new Call.Fail(404, "unknown courier");
        return s;
    }

    /**
     * The logged-in user's orders ("orders": userId, orderStatus 1 unpaid, 2 to ship, 3 to receive, 4 done;
     * evaluateStatus "0" not yet reviewed) counted by state.
     */
    static Object orderCounts(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        int[] byStatus = new int[5];
        int toReview = 0;
        for (JsonElement e : call.store.filter("orders", "userId", userId)) {
            JsonObject order = e.getAsJsonObject();
            int status = (int) ApiEcommerceServiceHandlers.number(Store.str(order, "orderStatus"));
            if (status >= 1 && status <= 4) byStatus[status]++;
            if (status == 4 && "0".equals(Store.str(order, "evaluateStatus"))) toReview++;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("noPayCount", byStatus[1]);
        counts.addProperty("noDeliverCount", byStatus[2]);
        counts.addProperty("noReceivingCount", byStatus[3]);
        counts.addProperty("receivingCount", toReview);
        return counts;
    }

    /** A one-time token ("orderTokens") that a created order uses up, so the same confirmation makes no second order. */
    static String newOrderToken(Call call) {
        JsonObject token = new JsonObject();
        token.addProperty("userId", Store.str(call.requireUser(), "id"));
        token.addProperty("token", Long.toHexString(System.nanoTime()));
        call.store.insert("orderTokens", token);
        return Store.str(token, "token");
    }

    static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    /**
     * The confirmation of the body's goods (goodsDTOS: sourceId = product id, goodsNum) at their current prices,
     * grouped by shop, with the user's default address (else the first) and a fresh order token.
     */
    static Object preCreate(Call call) {
        java.util.Map<String, JsonObject> shops = new java.util.LinkedHashMap<>();
        double total = 0;
        int count = 0;
        for (JsonElement e : call.body().getAsJsonArray("goodsDTOS")) {
            JsonObject want = e.getAsJsonObject();
            JsonObject product = call.store.find("products", "id", Store.str(want, "sourceId"));
            if (product == null) throw new Call.Fail(404, "no such goods");
            int num = want.get("goodsNum").getAsInt();
            double line = ApiEcommerceServiceHandlers.number(Store.str(product, "currentPrice")) * num;
            JsonObject shop = shops.computeIfAbsent(Store.str(product, "shopId"), id -> {
                JsonObject s2 = new JsonObject();
                JsonObject known = call.store.find("shops", "id", id);
                s2.addProperty("shopId", id);
                s2.addProperty("shopName", known == null ? "" : Store.str(known, "name"));
                s2.addProperty("total", 0.0);
                s2.add("proPreOrderVOS", new JsonArray());
                return s2;
            });
            JsonObject item = new JsonObject();
            item.addProperty("sourceId", Store.str(product, "id"));
            item.addProperty("goodsTitle", Store.str(product, "title"));
            item.addProperty("imgUrl", Store.str(product, "cover"));
            item.addProperty("payNumber", num);
            item.addProperty("proPrice", Store.str(product, "currentPrice"));
            item.addProperty("totalAmount", money(line));
            shop.getAsJsonArray("proPreOrderVOS").add(item);
            shop.addProperty("total", shop.get("total").getAsDouble() + line);
            total += line;
            count += num;
        }
        JsonArray list = new JsonArray();
        for (JsonObject shop : shops.values()) {
            String t = money(shop.remove("total").getAsDouble());
            for (String f : new String[]{"totalAmount", "payAmount"}) shop.addProperty(f, t);
            for (String f : new String[]{"postageAmount", "deductionAmount", "deductionCouponAmount"}) shop.addProperty(f, "0.00");
            list.add(shop);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("countGoodsNum", String.valueOf(count));
        for (String f : new String[]{"totalAmount", "payAmount"}) out.addProperty(f, money(total));
        for (String f : new String[]{"postageAmount", "deductionAmount", "deductionCouponAmount", "deductionScoreAmount"}) out.addProperty(f, "0.00");
        JsonArray addresses = call.store.filter("addresses", "userId", Store.str(call.requireUser(), "id"));
        JsonElement address = addresses.size() == 0 ? null : addresses.get(0);
        for (JsonElement a : addresses) if ("true".equals(Store.str(a.getAsJsonObject(), "defaultAddress"))) address = a;
        if (address != null) out.add("shippingAddressVO", address);
        out.addProperty("orderToken", newOrderToken(call));
        return out;
    }

    /** Makes one unpaid order per goods line of shopRequests, at the current prices, to the user's address; uses up the token. */
    static Object create(Call call) {
        JsonObject user = call.requireUser();
        JsonObject token = call.store.find("orderTokens", "token", call.param("orderToken"));
        if (token == null || token.has("used") || !Store.str(user, "id").equals(Store.str(token, "userId"))) throw new Call.Fail(400, "请勿重复提交订单");
        JsonObject address = call.store.find("addresses", "id", call.param("addressId"));
        if (address == null || !Store.str(user, "id").equals(Store.str(address, "userId"))) throw new Call.Fail(400, "请选择收货地址");
        token.addProperty("used", true);
        JsonArray ids = new JsonArray();
        for (JsonElement s2 : call.body().getAsJsonArray("shopRequests")) {
            for (JsonElement g : s2.getAsJsonObject().getAsJsonArray("goodsRequests")) {
                JsonObject want = g.getAsJsonObject();
                JsonObject product = call.store.find("products", "id", Store.str(want, "sourceId"));
                if (product == null) throw new Call.Fail(404, "no such goods");
                int num = want.get("goodsNum").getAsInt();
                JsonObject order = new JsonObject();
                order.addProperty("userId", Store.str(user, "id"));
                order.addProperty("shopId", Store.str(product, "shopId"));
                order.addProperty("goodsId", Store.str(product, "id"));
                order.addProperty("goodsNumber", num);
                String amount = money(ApiEcommerceServiceHandlers.number(Store.str(product, "currentPrice")) * num);
                order.addProperty("totalAmount", amount);
                order.addProperty("payAmount", amount);
                order.addProperty("orderStatus", 1);
                order.addProperty("evaluateStatus", "0");
                order.addProperty("note", Store.str(s2.getAsJsonObject(), "note"));
                JsonObject to = new JsonObject();
                to.addProperty("name", Store.str(address, "consignee"));
                to.addProperty("phone", Store.str(address, "phone"));
                to.addProperty("addressPath", Store.str(address, "fullNamePath"));
                to.addProperty("addressDetail", Store.str(address, "address"));
                order.add("address", to);
                ids.add(Store.str(call.store.insert("orders", order), "id"));
            }
        }
        return ids;
    }
}
