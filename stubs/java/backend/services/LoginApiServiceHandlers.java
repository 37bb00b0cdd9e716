package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Endpoints of com.valdazo.klyz.ui.login.http.LoginApiService and of the behaviour captcha ([8080]).
 * SMS codes sent go to "smsOutbox" (phone, type, code, used); passwords arrive AES-encrypted with settings.aesKey.
 */
public class LoginApiServiceHandlers implements Routes.Service {
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/ecosp/card/getCardBuyRecord", LoginApiServiceHandlers::cardBuyRecords);
        routes.get("/fang/leyou/uc/login/getBehaviorParameter", LoginApiServiceHandlers::captchaChallenge);
        routes.post("/fang/leyou/uc/login/behaviorVerificationV1", LoginApiServiceHandlers::captchaCheck);
        routes.post("/fang/leyou/uc/login/sendMessageVerification", LoginApiServiceHandlers::sendSms);
        routes.get("/fang/leyou/uc/login/phoneJudgeLogin", LoginApiServiceHandlers::phoneJudge);
        routes.post("/fang/leyou/uc/login/messagePhoneLogin", LoginApiServiceHandlers::smsLogin);
        routes.post("/fang/leyou/uc/login/noSenseLoginSan", LoginApiServiceHandlers::oneKeyLogin);
        routes.post("/fang/leyou/uc/login/validateLogin", LoginApiServiceHandlers::passwordLogin);
        routes.post("/fang/leyou/uc/login/savePassword", LoginApiServiceHandlers::savePassword);
        routes.post("/fang/leyou/uc/login/updatePasswordGuest", LoginApiServiceHandlers::resetPassword);
        routes.post("/fang/leyou/uc/login/reqRecomSystem", LoginApiServiceHandlers::setInviter);
        String card = "/fang/leyou/ecosp/brandedcard/";
        routes.get(card + "getBrandedCardManage", LoginApiServiceHandlers::dealerCentre);
        routes.get(card + "getBuyBrandedCardShow", LoginApiServiceHandlers::cardPrice);
        routes.get(card + "getBuyBrandedCardUserList", LoginApiServiceHandlers::dealers);
        routes.post(card + "singBuyBrandedCard", LoginApiServiceHandlers::cardOrder);
        routes.get(card + "getBrandedCardActCodeList", call -> dealerCodes(call, "0"));
        routes.get(card + "waitBrandedCardlist", call -> dealerCodes(call, "1"));
        routes.get(card + "getBrandedCardlist", call -> dealerCodes(call, "2"));
    }

    /**
     * The dealer's co-branded card purchases ("cardBuyRecords": userId, number, price, totalPrice, longTime) in the
     * month "searchTime" ("yyyy-M" or "yyyy-MM"), newest first, page "page" (from 1) of 10.
     */
    static Object cardBuyRecords(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        String[] ym = call.param("searchTime").split("-");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : call.store.filter("cardBuyRecords", "userId", userId)) {
            JsonObject r = e.getAsJsonObject();
            java.time.LocalDate day = java.time.Instant.ofEpochMilli(Long.parseLong(Store.str(r, "longTime")))
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            if (ym.length == 2 && (day.getYear() != Integer.parseInt(ym[0]) || day.getMonthValue() != Integer.parseInt(ym[1]))) continue;
            found.add(r);
        }
        found.sort((a, b) -> Long.compare(Long.parseLong(Store.str(b, "longTime")), Long.parseLong(Store.str(a, "longTime"))));
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (int k = (page - 1) * 10; k < Math.min(found.size(), page * 10); k++) out.add(found.get(k));
        return out;
    }

    /** The co-branded card's price (settings.cardPrice, yuan) and its terms page. */
    static Object cardPrice(Call call) {
        JsonObject out = new JsonObject();
        out.addProperty("cardMoney", Store.str(call.store.object("settings"), "cardPrice"));
        out.addProperty("brandedCardMessageUrl", Store.str(call.store.object("settings"), "cardTermsUrl"));
        return out;
    }

    /** The card dealers (users with "dealer" true) whose phone contains the "phone" parameter. */
    static Object dealers(Call call) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : call.store.filter("users", "dealer", "true")) {
            JsonObject u = e.getAsJsonObject();
            if (!Store.str(u, "phone").contains(call.param("phone"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("userId", Store.str(u, "id"));
            row.addProperty("nickName", Store.str(u, "nickname"));
            row.addProperty("phone", Store.str(u, "phone"));
            row.addProperty("photo", Store.str(u, "photo"));
            out.add(row);
        }
        return out;
    }

    /** A pay record ("payRecords") for cardNum cards bought from the dealer cardUserId, at the card's price each. */
    static Object cardOrder(Call call) {
        JsonObject user = call.requireUser();
        JsonObject dealer = call.store.find("users", "id", call.param("cardUserId"));
        if (dealer == null || !"true".equals(Store.str(dealer, "dealer"))) throw new Call.Fail(400, "请选择经销商");
        int count = Integer.parseInt(call.param("cardNum"));
        if (count < 1) throw new Call.Fail(400, "数量错误");
        double price = Double.parseDouble(Store.str(call.store.object("settings"), "cardPrice"));
        JsonObject record = new JsonObject();
        record.addProperty("userId", Store.str(user, "id"));
        record.addProperty("body", "co-branded cards");
        record.addProperty("subject", count + " co-branded cards");
        record.addProperty("totalAmount", String.format(java.util.Locale.ROOT, "%.2f", price * count));
        record.addProperty("cardNum", count);
        record.addProperty("dealerId", Store.str(dealer, "id"));
        record.addProperty("paid", false);
        call.store.insert("payRecords", record);
        record.addProperty("unitNo", Store.str(record, "id"));
        return record;
    }

    /** The dealer's code counts by state (see MineApiServiceHandlers.activateCard), the user's dealer status and the buy link. */
    static Object dealerCentre(Call call) {
        JsonObject user = call.requireUser();
        int[] counts = new int[3];
        for (com.google.gson.JsonElement e : call.store.filter("cardCodes", "ownerId", Store.str(user, "id"))) {
            counts[Integer.parseInt(Store.str(e.getAsJsonObject(), "state"))]++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("nivtNum", counts[0]);
        out.addProperty("buyNum", counts[1]);
        out.addProperty("actiNum", counts[2]);
        out.addProperty("dailiStatus", Store.str(user, "dailiStatus").isEmpty() ? "0" : Store.str(user, "dailiStatus"));
        out.addProperty("isQuOrShi", Store.str(user, "isQuOrShi").isEmpty() ? "0" : Store.str(user, "isQuOrShi"));
        out.addProperty("buyActCodeUrl", Store.str(call.store.object("settings"), "buyCardUrl"));
        return out;
    }

    /** Page "page" (from 1, 10 each) of the dealer's codes in one state, with the nickname of who bought (buyerId) or activated it. */
    static Object dealerCodes(Call call, String state) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : call.store.filter("cardCodes", "ownerId", Store.str(call.requireUser(), "id"))) {
            if (state.equals(Store.str(e.getAsJsonObject(), "state"))) found.add(e.getAsJsonObject());
        }
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (int k = (page - 1) * 10; k < Math.min(found.size(), page * 10); k++) {
            JsonObject code = found.get(k).deepCopy();
            JsonObject person = call.store.find("users", "id", Store.str(code, "2".equals(state) ? "userId" : "buyerId"));
            code.addProperty("nickName", person == null ? "" : Store.str(person, "nickname"));
            code.addProperty("actStatus", Store.str(code, "state"));
            out.add(code);
        }
        return out;
    }

    /** Makes the user whose invite code ("userNo") is recomNo the logged-in user's inviter (recomUserId), once. */
    static Object setInviter(Call call) {
        JsonObject user = call.requireUser();
        if ("1".equals(Store.str(user, "isRecom"))) throw new Call.Fail(400, "已填写邀请人");
        JsonObject inviter = call.store.find("users", "userNo", call.param("recomNo"));
        if (inviter == null || inviter == user) throw new Call.Fail(400, "邀请码无效");
        user.addProperty("recomUserId", Store.str(inviter, "id"));
        user.addProperty("isRecom", 1);
        return null;
    }

    /** GeeTest API1, answered bare (not in the status envelope): a fresh challenge, kept in "captchaChallenges". */
    static Object captchaChallenge(Call call) {
        JsonObject api1 = new JsonObject();
        api1.addProperty("success", 1);
        api1.addProperty("gt", "local-gt");
        api1.addProperty("challenge", Long.toHexString(RANDOM.nextLong()));
        api1.addProperty("new_captcha", true);
        JsonObject issued = new JsonObject();
        issued.addProperty("challenge", Store.str(api1, "challenge"));
        call.store.insert("captchaChallenges", issued);
        return new Call.Raw(api1);
    }

    /** Second check: the challenge must be one issued and not used yet. */
    static Object captchaCheck(Call call) {
        JsonObject issued = call.store.find("captchaChallenges", "challenge", call.param("geetest_challenge"));
        if (issued == null || issued.has("used")) throw new Call.Fail(400, "验证失败");
        issued.addProperty("used", true);
        // a passed check for a phone sends the code for its purpose ("type") as well
        return call.param("phone").isEmpty() ? null : sendSms(call);
    }

    /** Sends a 6-digit code for the phone and purpose (type 1 login, 2 password reset). */
    static Object sendSms(Call call) {
        String phone = call.param("phone");
        if (!phone.matches("1\\d{10}")) throw new Call.Fail(400, "手机号格式错误");
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("type", call.param("type"));
        sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        call.store.insert("smsOutbox", sms);
        return null;
    }

    /** judgeType 2 when the phone's user has a password, else 1. */
    static Object phoneJudge(Call call) {
        JsonObject user = call.store.find("users", "phone", call.param("phone"));
        JsonObject obj = new JsonObject();
        obj.addProperty("judgeType", user != null && !Store.str(user, "password").isEmpty() ? 2 : 1);
        return obj;
    }

    /** Type 1 logs in a user with a password; a new phone gets a user (type 2), one without a password type 3. */
    static Object smsLogin(Call call) {
        String phone = call.param("phone");
        useCode(call, phone, "1");
        return phoneLogin(call, phone);
    }

    /** One-key login: the carrier's number for the token the carrier SDK gave ("carrierTokens": token, phone). */
    static Object oneKeyLogin(Call call) {
        JsonObject number = call.store.find("carrierTokens", "token", call.param("tokenYan"));
        if (number == null) throw new Call.Fail(400, "一键登录失败");
        return phoneLogin(call, Store.str(number, "phone"));
    }

    /** Logs in the phone's user (type 1), or, for a new or passwordless one, asks for a password (type 2 / 3). */
    static Object phoneLogin(Call call, String phone) {
        JsonObject user = call.store.find("users", "phone", phone);
        int type = user == null ? 2 : Store.str(user, "password").isEmpty() ? 3 : 1;
        if (user == null) {
            user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
            user.addProperty("photo", Store.str(call.store.object("settings"), "defaultPhoto"));
            call.store.insert("users", user);
        }
        if (type == 1) return session(call, user, 1);
        JsonObject obj = new JsonObject();
        obj.addProperty("type", type);
        obj.addProperty("phone", phone);
        return obj;
    }

    static Object passwordLogin(Call call) {
        JsonObject user = call.store.find("users", "phone", call.param("phone"));
        String password = decrypt(call, call.param("userPassword"));
        if (user == null || Store.str(user, "password").isEmpty() || !Store.str(user, "password").equals(password)) {
            throw new Call.Fail(400, "账号或密码错误");
        }
        return session(call, user, 1);
    }

    /** First password of a user who came in by SMS code (optionally with the inviter's code); logs in. */
    static Object savePassword(Call call) {
        JsonObject user = call.store.find("users", "phone", call.param("phone"));
        if (user == null) throw new Call.Fail(400, "用户不存在");
        if (!Store.str(user, "password").isEmpty()) throw new Call.Fail(400, "已设置登录密码");
        String password = decrypt(call, call.param("userPassword"));
        if (password.length() < 8 || password.length() > 16) throw new Call.Fail(400, "密码格式错误");
        user.addProperty("password", password);
        if (!call.param("recomNo").isEmpty()) user.addProperty("recomNo", call.param("recomNo"));
        return session(call, user, 1);
    }

    /** A forgotten password replaced after an SMS code of type 2. */
    static Object resetPassword(Call call) {
        String phone = call.param("phone");
        JsonObject user = call.store.find("users", "phone", phone);
        if (user == null) throw new Call.Fail(400, "用户不存在");
        useCode(call, phone, "2");
        user.addProperty("password", decrypt(call, call.param("userPassword")));
        return null;
    }

    /** The latest unused code sent to the phone for the purpose must match checkNum; it is then used up. */
    static void useCode(Call call, String phone, String type) {
        JsonObject latest = null;
        for (com.google.gson.JsonElement e : call.store.list("smsOutbox")) {
            JsonObject sms = e.getAsJsonObject();
            if (Store.str(sms, "phone").equals(phone) && Store.str(sms, "type").equals(type)) latest = sms;
        }
        if (latest == null || latest.has("used") || !Store.str(latest, "code").equals(call.param("checkNum"))) {
            throw new Call.Fail(400, "验证码错误");
        }
        latest.addProperty("used", true);
    }

    /** Logs the user in: obj {type, phone, token, user} with the IM signature the app logs in to IM with. */
    static JsonObject session(Call call, JsonObject user, int type) {
        user.addProperty("userImSig", "sig-" + Store.str(user, "id"));
        String token = call.store.login(user);
        JsonObject shown = profile(user);
        shown.remove("password");
        shown.remove("tokenExpiresAt");
        JsonObject obj = new JsonObject();
        obj.addProperty("type", type);
        obj.addProperty("phone", Store.str(user, "phone"));
        obj.addProperty("token", token);
        obj.add("user", shown);
        return obj;
    }

    /** The fields of a user that the app (User, MineBean) stores or shows as they come: text and numbers. */
    private static final String[] TEXT = {"phone", "nickname", "photo", "userNo", "supplierId", "storeId", "realName", "vipType",
            "vipUrl", "createrManMessageUrl", "taskMessageUrl", "integralMessageUrl", "moneyMessageUrl", "myRecomUserMessageUrl"};
    private static final String[] NUMBERS = {"sex", "isVip", "isUserAuthen", "isUserAuthenPayMoney", "isRecom", "giveFreq", "vipAgentType",
            "supplierState", "storeState", "upgradeLevel", "experLevel", "moneyGrade", "integral", "integralTotal", "sysIntegral", "peas"};

    /** A copy of the user as the profile and session answers give it: each field the app reads, "" or 0 where the user has none. */
    static JsonObject profile(JsonObject user) {
        return Store.filled(user.deepCopy(), TEXT, NUMBERS);
    }

    static String decrypt(Call call, String sealed) {
        try {
            String aesKey = Store.str(call.store.object("settings"), "aesKey");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(sealed)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Call.Fail(400, "密码解密失败");
        }
    }
}
