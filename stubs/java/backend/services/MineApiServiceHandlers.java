package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonObject;

/** Endpoints of com.valdazo.klyz.ui.mine.http.MineApiService (relative ones on [8080]). */
public class MineApiServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/uc/user/myPersonal", MineApiServiceHandlers::myPersonal);
        routes.post("/fang/leyou/uc/userAuthentication/userAuthOrder", MineApiServiceHandlers::userAuthOrder);
        // both payment providers (also ApiPayService on the shop host): the order the app hands to the payment SDK
        routes.get("/fang/leyou/order/aliPay/doPay", MineApiServiceHandlers::aliPayOrder);
        routes.get("/fang/leyou/order/wechatpay/doPay", MineApiServiceHandlers::wechatPayOrder);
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

    /** The logged-in user's profile (password and token left out) with myFriendNum counted from "friends" (userId, friendId). */
    static Object myPersonal(Call call) {
        JsonObject user = call.requireUser().deepCopy();
        user.remove("password");
        user.remove("token");
        user.remove("tokenExpiresAt");
        user.addProperty("myFriendNum", String.valueOf(call.store.filter("friends", "userId", Store.str(user, "id")).size()));
        return user;
    }
}
