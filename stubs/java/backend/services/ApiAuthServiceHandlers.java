package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonObject;

/**
 * Endpoints of com.valdazo.klyz.api.ApiAuthService ([8080]), and MineApiService.getUserAuth on the same path.
 * Verification needs the paid fee (user.isUserAuthenPayMoney 1); a verified user gets isUserAuthen 1.
 */
public class ApiAuthServiceHandlers implements Routes.Service {
    private static final String P = "/fang/leyou/uc/userAuthentication/";

    @Override
    public void register(Routes routes) {
        routes.post(P + "userAuth", ApiAuthServiceHandlers::verify);
        routes.get(P + "getUserAuth", ApiAuthServiceHandlers::record);
        routes.post(P + "getUserAuth", ApiAuthServiceHandlers::record);
    }

    static Object verify(Call call) {
        JsonObject user = call.requireUser();
        if ("1".equals(Store.str(user, "isUserAuthen"))) throw new Call.Fail(400, "已实名认证");
        if (!"1".equals(Store.str(user, "isUserAuthenPayMoney"))) throw new Call.Fail(400, "请先支付认证费用");
        String id = call.param("idNumber").toUpperCase();
        if (!validId(id)) throw new Call.Fail(400, "身份证号码不正确");
        JsonObject other = call.store.find("users", "idNumber", id);
        if (other != null && other != user) throw new Call.Fail(202, "该身份证已被其他账号认证");
        if (call.param("name").isEmpty()) throw new Call.Fail(400, "请输入真实姓名");
        user.addProperty("realName", call.param("name"));
        user.addProperty("idNumber", id);
        user.addProperty("isUserAuthen", 1);
        return null;
    }

    /** The verified record (phone, masked name as hintName, idNumber); status 201 when not verified. */
    static Object record(Call call) {
        JsonObject user = call.requireUser();
        if (!"1".equals(Store.str(user, "isUserAuthen"))) throw new Call.Fail(201, "未实名认证");
        String name = Store.str(user, "realName");
        JsonObject obj = new JsonObject();
        obj.addProperty("phone", Store.str(user, "phone"));
        obj.addProperty("hintName", name.isEmpty() ? "" : "*" + name.substring(1));
        obj.addProperty("idNumber", Store.str(user, "idNumber"));
        return obj;
    }

    /** 18-character resident ID: 17 digits and the ISO 7064 MOD 11-2 check character. */
    static boolean validId(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return id.charAt(17) == "10X98765432".charAt(sum % 11);
    }
}
