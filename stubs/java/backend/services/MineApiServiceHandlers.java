package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Endpoints of com.valdazo.klyz.ui.mine.http.MineApiService (relative ones on [8080]). */
public class MineApiServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/uc/user/myPersonal", MineApiServiceHandlers::myPersonal);
        String m = "/fang/leyou/uc/restMoney/";
        routes.get(m + "queryCashOutConfig", call -> call.store.object("cashOut"));
        routes.get(m + "queryTbUserBankCardList", call -> call.store.filter("bankCards", "userId", Store.str(call.requireUser(), "id")));
        routes.get(m + "queryUserDefaltCard", MineApiServiceHandlers::defaultCard);
        routes.post(m + "delCardByCardId", MineApiServiceHandlers::deleteCard);
        routes.post(m + "newBindingBankCard", MineApiServiceHandlers::bindCard);
        routes.post("/fang/leyou/uc/user/isAuthenticationAndPassword", MineApiServiceHandlers::canWithdraw);
        routes.post(m + "insertUserWithdrawCash", MineApiServiceHandlers::withdraw);
        routes.get(m + "findUserWithdrawCash", MineApiServiceHandlers::withdrawals);
        routes.get(m + "findWithdrawCashDetail", MineApiServiceHandlers::withdrawalDetail);
        routes.post("/fang/leyou/uc/user/updateCipher", MineApiServiceHandlers::updateCipher);
        routes.post("/api/user/getFVBioOnlyToken", MineApiServiceHandlers::faceTicket);
        routes.post("/fang/leyou/ecosp/integral/singUserVIP", MineApiServiceHandlers::vipOrder);
        routes.get("/fang/leyou/data/peas/generalTbPeasConfigList", call -> call.store.filter("peasOptions", "type", call.param("type")));
        routes.post("/fang/leyou/uc/peas/rechargePeas", MineApiServiceHandlers::peasOrder);
        routes.get("/fang/leyou/detail/peasDetailed/getPeasList", MineApiServiceHandlers::peasHistory);
        routes.get("/fang/leyou/detail/detail/walletHome", MineApiServiceHandlers::walletHome);
        routes.post("/fang/leyou/ecosp/brandedcard/sendOrScannCardActCode", MineApiServiceHandlers::activateCard);
        routes.get("/fang/leyou/ecosp/brandedcard/mineBrandedCard", MineApiServiceHandlers::myCard);
        routes.get("/fang/leyou/detail/detail/tradeType", call -> call.store.list("tradeTypes"));
        routes.get("/fang/leyou/detail/detail/balancedetailed", MineApiServiceHandlers::balanceDetail);
        routes.get("/fang/leyou/uc/points/getUserPointsShow", call -> Store.str(call.requireUser(), "points"));
        routes.get("/fang/leyou/uc/points/getUserPointsDetail", MineApiServiceHandlers::pointsDetail);
        routes.post("/fang/leyou/uc/userAuthentication/userAuthOrder", MineApiServiceHandlers::userAuthOrder);
        // both payment providers (also ApiPayService on the shop host): the order the app hands to the payment SDK
        routes.get("/fang/leyou/order/aliPay/doPay", MineApiServiceHandlers::aliPayOrder);
        routes.get("/fang/leyou/order/wechatpay/doPay", MineApiServiceHandlers::wechatPayOrder);
    }

    /**
     * A page (10, "page" from 1) of the user's points changes ("pointChanges": userId, changeName, changeNum,
     * addOrSubtract 1 gained / 2 spent, createTime), newest first, only gains or only spendings when "addOrSub" says so.
     */
    static Object pointsDetail(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : call.store.filter("pointChanges", "userId", userId)) {
            JsonObject c = e.getAsJsonObject();
            if (call.param("addOrSub").isEmpty() || call.param("addOrSub").equals(Store.str(c, "addOrSubtract"))) found.add(c);
        }
        found.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) out.add(found.get(i));
        return out;
    }

    /**
     * A page (10, "pageNum" from 1) of the user's peas changes ("peasChanges": userId, typeName, peas, operType 1 in / 2 out,
     * icon, createTime "yyyy-MM-dd HH:mm:ss"), newest first; "type" 1/2 keeps only that operType, "timeType" 2/3 only the
     * last three / six months.
     */
    static Object peasHistory(Call call) {
        String type = call.param("type"), timeType = call.param("timeType");
        String since = "2".equals(timeType) || "3".equals(timeType)
                ? java.time.LocalDateTime.now().minusMonths("2".equals(timeType) ? 3 : 6).toString().replace('T', ' ') : "";
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : call.store.filter("peasChanges", "userId", Store.str(call.requireUser(), "id"))) {
            JsonObject c = e.getAsJsonObject();
            boolean typeOk = type.isEmpty() || "0".equals(type) || type.equals(Store.str(c, "operType"));
            if (typeOk && Store.str(c, "createTime").compareTo(since) >= 0) found.add(c);
        }
        found.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        int page = call.param("pageNum").isEmpty() ? 1 : Integer.parseInt(call.param("pageNum"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) out.add(found.get(i));
        return out;
    }

    /**
     * The wallet: the user's balance, the withdrawals under review (stayCash, "withdrawals" in state 0) and the income
     * figures of the user's "wallet" record (waiting, giftProfit, dayGiftProfit, taoke, dayTaoke, commission, dayCommission).
     */
    static Object walletHome(Call call) {
        JsonObject user = call.requireUser();
        JsonObject out = user.has("wallet") ? user.getAsJsonObject("wallet").deepCopy() : new JsonObject();
        for (String figure : new String[]{"waiting", "giftProfit", "dayGiftProfit", "taoke", "dayTaoke", "commission", "dayCommission"}) {
            if (!out.has(figure)) out.addProperty(figure, "0.00"); // no income of that kind yet
        }
        out.addProperty("balance", Store.str(user, "balance").isEmpty() ? "0.00" : Store.str(user, "balance"));
        double review = 0;
        for (JsonElement e : call.store.filter("withdrawals", "userId", Store.str(user, "id"))) {
            if ("0".equals(Store.str(e.getAsJsonObject(), "withCashState"))) {
                review += ApiEcommerceServiceHandlers.number(Store.str(e.getAsJsonObject(), "withCashMoney"));
            }
        }
        out.addProperty("stayCash", String.format(java.util.Locale.ROOT, "%.2f", review));
        return out;
    }

    /**
     * The user's balance changes ("balanceChanges": userId, code (trade type), operator 1 in / 2 out, restMoney,
     * restDepict, remake, createTime) in the month "searchTime" ("yyyy-M"), of trade type "code" (all when empty):
     * the month's income and expenditure and page "page" (from 1, 10 each), newest first.
     */
    static Object balanceDetail(Call call) {
        String[] ym = call.param("searchTime").split("-");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        double in = 0, out = 0;
        for (JsonElement e : call.store.filter("balanceChanges", "userId", Store.str(call.requireUser(), "id"))) {
            JsonObject c = e.getAsJsonObject();
            java.time.LocalDate day = java.time.Instant.ofEpochMilli(c.get("createTime").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            if (day.getYear() != Integer.parseInt(ym[0]) || day.getMonthValue() != Integer.parseInt(ym[1])) continue;
            if (!call.param("code").isEmpty() && !call.param("code").equals(Store.str(c, "code"))) continue;
            found.add(c);
            double money = ApiEcommerceServiceHandlers.number(Store.str(c, "restMoney"));
            if ("1".equals(Store.str(c, "operator"))) in += money; else out += money;
        }
        found.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) list.add(found.get(i));
        JsonObject reply = new JsonObject();
        reply.addProperty("income", String.format(java.util.Locale.ROOT, "%.2f", in));
        reply.addProperty("expenditure", String.format(java.util.Locale.ROOT, "%.2f", out));
        reply.add("tailedDTOList", list);
        return reply;
    }

    /**
     * Activates a co-branded card with its code ("cardCodes": actCode, ownerId (the dealer), state 0 free / 1 sent /
     * 2 activated, userId, actTime): a user activates one card, a code is used once.
     */
    static Object activateCard(Call call) {
        JsonObject user = call.requireUser();
        JsonObject code = call.store.find("cardCodes", "actCode", call.param("actCode"));
        if (code == null || "2".equals(Store.str(code, "state"))) throw new Call.Fail(400, "激活码无效");
        if (call.store.find("cardCodes", "userId", Store.str(user, "id")) != null) throw new Call.Fail(400, "已激活联名卡");
        code.addProperty("state", 2);
        code.addProperty("userId", Store.str(user, "id"));
        code.addProperty("actTime", System.currentTimeMillis());
        return null;
    }

    /** The user's card: actStatus 1 with its code (activated and bought when: actTime, buyTime) once activated, else 0; the detail links of settings. */
    static Object myCard(Call call) {
        JsonObject code = call.store.find("cardCodes", "userId", Store.str(call.requireUser(), "id"));
        JsonObject out = new JsonObject();
        out.addProperty("actStatus", code == null ? 0 : 1);
        out.addProperty("actCode", code == null ? "" : Store.str(code, "actCode"));
        out.addProperty("applyTime", code == null ? "" : Store.str(code, "actTime"));
        out.addProperty("buyTime", code == null ? "" : Store.str(code, "buyTime"));
        out.addProperty("sdtCardMessageUrl", Store.str(call.store.object("settings"), "cardInfoUrl"));
        out.addProperty("mineRecomUserMessageUrl", Store.str(call.store.object("settings"), "cardUsersUrl"));
        return out;
    }

    /** A pay record ("payRecords") for the top-up option "peasId" ("peasOptions": id, type, peas, primeCost in yuan). */
    static Object peasOrder(Call call) {
        JsonObject option = call.store.find("peasOptions", "id", call.param("peasId"));
        if (option == null) throw new Call.Fail(404, "no such option");
        JsonObject record = new JsonObject();
        record.addProperty("userId", Store.str(call.requireUser(), "id"));
        record.addProperty("body", "peas");
        record.addProperty("subject", Store.str(option, "peas") + " peas");
        record.addProperty("totalAmount", Store.str(option, "primeCost"));
        record.addProperty("peasId", Store.str(option, "id"));
        record.addProperty("paid", false);
        call.store.insert("payRecords", record);
        record.addProperty("unitNo", Store.str(record, "id"));
        return record;
    }

    /** A pay record ("payRecords") for the black-card VIP at settings.vipPrice (in fen); paying it is the pay SDK's job. */
    static Object vipOrder(Call call) {
        JsonObject user = call.requireUser();
        if ("1".equals(Store.str(user, "isVip"))) throw new Call.Fail(400, "already a VIP");
        JsonObject record = new JsonObject();
        record.addProperty("userId", Store.str(user, "id"));
        record.addProperty("body", "vip");
        record.addProperty("subject", "Black card VIP");
        record.addProperty("totalAmount", Store.str(call.store.object("settings"), "vipPrice"));
        record.addProperty("paid", false);
        call.store.insert("payRecords", record);
        record.addProperty("unitNo", Store.str(record, "id"));
        return record;
    }


    /** The user's card marked "isDefault", else the first ("bankCards": cardId, userId, cardName, cardNumber). */
    static Object defaultCard(Call call) {
        JsonArray cards = call.store.filter("bankCards", "userId", Store.str(call.requireUser(), "id"));
        if (cards.size() == 0) throw new Call.Fail(404, "no bank card");
        for (JsonElement e : cards) if ("true".equals(Store.str(e.getAsJsonObject(), "isDefault"))) return e;
        return cards.get(0);
    }

    static JsonObject ownCard(Call call) {
        JsonObject card = call.store.find("bankCards", "cardId", call.param("cardId"));
        if (card == null || !Store.str(call.requireUser(), "id").equals(Store.str(card, "userId"))) throw new Call.Fail(404, "no such card");
        return card;
    }

    static Object deleteCard(Call call) {
        call.store.list("bankCards").remove(ownCard(call));
        return null;
    }

    /** Adds a card (cardNo, bankName) to the user's "bankCards" once the SMS code (type 6) sent to the user's phone is given as checkNum. */
    static Object bindCard(Call call) {
        JsonObject user = call.requireUser();
        if (!call.param("cardNo").matches("\\d{12,19}")) throw new Call.Fail(400, "银行卡号错误");
        LoginApiServiceHandlers.useCode(call, Store.str(user, "phone"), "6");
        JsonObject card = new JsonObject();
        card.addProperty("userId", Store.str(user, "id"));
        card.addProperty("cardName", call.param("bankName"));
        card.addProperty("cardNumber", call.param("cardNo"));
        card.addProperty("mobile", call.param("mobile"));
        call.store.insert("bankCards", card);
        card.addProperty("cardId", Store.str(card, "id"));
        return null;
    }

    /** 301: not verified by real name; 302: no payment password ("cipher") yet; else the user may withdraw. */
    static Object canWithdraw(Call call) {
        JsonObject user = call.requireUser();
        if (!"1".equals(Store.str(user, "isUserAuthen"))) throw new Call.Fail(301, "real-name verification needed");
        if (Store.str(user, "cipher").isEmpty()) throw new Call.Fail(302, "set a payment password first");
        return null;
    }

    /**
     * Withdraws to one of the user's cards: the payment password must match and the amount, plus the fee
     * (cashOut.cashOutRate of it), must be covered by the balance; the request is recorded ("withdrawals", state 0).
     */
    static Object withdraw(Call call) {
        canWithdraw(call);
        JsonObject user = call.requireUser();
        JsonObject card = ownCard(call);
        if (!Store.str(user, "cipher").equals(call.param("cipher"))) throw new Call.Fail(400, "wrong payment password");
        double amount = ApiEcommerceServiceHandlers.number(call.param("withdrawCashMoney"));
        double rate = ApiEcommerceServiceHandlers.number(Store.str(call.store.object("cashOut"), "cashOutRate"));
        double balance = ApiEcommerceServiceHandlers.number(Store.str(user, "balance"));
        if (amount <= 0) throw new Call.Fail(400, "enter an amount");
        if (amount * (1 + rate) > balance + 1e-9) throw new Call.Fail(400, "balance too low");
        user.addProperty("balance", String.format(java.util.Locale.ROOT, "%.2f", balance - amount * (1 + rate)));
        JsonObject w = new JsonObject();
        w.addProperty("userId", Store.str(user, "id"));
        w.addProperty("bankName", Store.str(card, "cardName"));
        w.addProperty("cardNumber", Store.str(card, "cardNumber"));
        w.addProperty("withCashMoney", String.format(java.util.Locale.ROOT, "%.2f", amount));
        w.addProperty("withCashState", 0);
        w.addProperty("withCashTime", System.currentTimeMillis());
        call.store.insert("withdrawals", w);
        return null;
    }

    /** A withdrawal as the app reads it: cashId and withCashStateName (the data's "withdrawStates"[withCashState]) added. */
    static JsonObject shown(Call call, JsonObject w) {
        JsonObject out = w.deepCopy();
        out.addProperty("cashId", Store.str(w, "id"));
        out.add("withCashStateName", call.store.list("withdrawStates").get(w.get("withCashState").getAsInt()));
        return out;
    }

    /** A page (10, "page" from 1) of the user's withdrawals made in the month of "date" (year-month-00), newest first. */
    static Object withdrawals(Call call) {
        String[] ym = call.param("date").split("-");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : call.store.filter("withdrawals", "userId", Store.str(call.requireUser(), "id"))) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTimeInMillis(e.getAsJsonObject().get("withCashTime").getAsLong());
            if (c.get(java.util.Calendar.YEAR) == Integer.parseInt(ym[0]) && c.get(java.util.Calendar.MONTH) + 1 == Integer.parseInt(ym[1])) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort((a, b) -> Long.compare(b.get("withCashTime").getAsLong(), a.get("withCashTime").getAsLong()));
        int page = Integer.parseInt(call.param("page"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) out.add(shown(call, found.get(i)));
        return out;
    }

    /** One of the user's withdrawals ("cashId") and its progress so far: the step of its current state, at its time. */
    static Object withdrawalDetail(Call call) {
        JsonObject w = call.store.find("withdrawals", "id", call.param("cashId"));
        if (w == null || !Store.str(call.requireUser(), "id").equals(Store.str(w, "userId"))) throw new Call.Fail(404, "no such withdrawal");
        JsonObject out = new JsonObject();
        out.add("withCash", shown(call, w));
        JsonObject step = new JsonObject();
        step.add("type", w.get("withCashState"));
        step.add("typeName", out.getAsJsonObject("withCash").get("withCashStateName"));
        step.add("createTime", w.get("withCashTime"));
        JsonArray flow = new JsonArray();
        flow.add(step);
        out.add("outFlowList", flow);
        return out;
    }

    /**
     * Sets the user's payment (second-level) password ("cipher") with the SMS code sent to the user's phone: for type 4
     * (the wallet's 6-digit password) or type 2 (the second-level password screen's letters and digits).
     */
    static Object updateCipher(Call call) {
        JsonObject user = call.requireUser();
        String cipher = call.param("cipher");
        String type = cipher.matches("\\d{6}") ? "4" : "2";
        if (type.equals("2") && !cipher.matches("(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{8,16}")) throw new Call.Fail(400, "密码格式不正确");
        LoginApiServiceHandlers.useCode(call, Store.str(user, "phone"), type);
        user.addProperty("cipher", cipher);
        return null;
    }

    /**
     * The face-check service's one-time ticket for the user named in the request's "obj" (sent without the token header):
     * kept in "faceTickets" (userId, biz, ticketId, token).
     */
    static Object faceTicket(Call call) {
        String userId = Store.str(call.body().getAsJsonObject("obj"), "userId");
        if (call.store.find("users", "id", userId) == null) throw new Call.Fail(400, "no such user");
        JsonObject ticket = new JsonObject();
        ticket.addProperty("userId", userId);
        ticket.addProperty("biz", "FVBioOnly");
        ticket.addProperty("ticketId", java.util.UUID.randomUUID().toString());
        ticket.addProperty("token", java.util.UUID.randomUUID().toString());
        return call.store.insert("faceTickets", ticket);
    }

    /** Opens an unpaid real-name fee order ("authOrders") for the user, at the data's settings.realNameFee. */
    static Object userAuthOrder(Call call) {
        JsonObject user = call.requireUser();
        JsonObject order = new JsonObject();
        order.addProperty("userId", Store.str(user, "id"));
        order.addProperty("subject", "real-name verification");
        order.addProperty("body", "real-name verification of user " + Store.str(user, "id"));
        order.addProperty("totalAmount", Store.str(call.store.object("settings"), "realNameFee"));
        order.addProperty("paid", false);
        call.store.insert("authOrders", order);
        JsonObject out = order.deepCopy();
        out.addProperty("unitNo", Store.str(order, "id"));
        return out;
    }

    /** The Alipay order string for the record (out_trade_no = recordId). */
    static Object aliPayOrder(Call call) {
        return "out_trade_no=" + call.param("recordId") + "&subject=" + call.param("subject") + "&total_amount=" + call.param("totalAmount");
    }

    /** The WeChat Pay request for the record (prepayid = recordId), for the data's settings.wxAppId. */
    static Object wechatPayOrder(Call call) {
        JsonObject req = new JsonObject();
        req.addProperty("appid", Store.str(call.store.object("settings"), "wxAppId"));
        req.addProperty("partnerid", Store.str(call.store.object("settings"), "wxPartnerId"));
        req.addProperty("prepayid", call.param("recordId"));
        req.addProperty("package", "Sign=WXPay");
        req.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        req.addProperty("sign", Integer.toHexString((call.param("recordId") + call.param("totalAmount")).hashCode()));
        return req;
    }

    /** The logged-in user's profile (password and token left out, see LoginApiServiceHandlers.profile) with myFriendNum counted from "friends" (userId, friendId). */
    static Object myPersonal(Call call) {
        JsonObject user = LoginApiServiceHandlers.profile(call.requireUser());
        user.remove("password");
        user.remove("token");
        user.remove("tokenExpiresAt");
        user.addProperty("myFriendNum", String.valueOf(call.store.filter("friends", "userId", Store.str(user, "id")).size()));
        return user;
    }
}
