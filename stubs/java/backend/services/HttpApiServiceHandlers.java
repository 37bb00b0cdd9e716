package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Endpoints of com.valdazo.klyz.removal.http.HttpApiService ([8080] = http://www6.server.example:8080/). */
public class HttpApiServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/data/abvetise/selectTbAbvetiseByType", HttpApiServiceHandlers::advertsByType);
        routes.get("/fang/leyou/data/dict/getAliKey", HttpApiServiceHandlers::aliKey);
        routes.post("/fang/leyou/bigdata/userBusiness/updateUserLocation", HttpApiServiceHandlers::updateUserLocation);
    }

    /** The adverts ("adverts": adveType, adveUrl, adveIcon) of the asked type. */
    static Object advertsByType(Call call) {
        return call.store.filter("adverts", "adveType", call.param("adveType"));
    }

    /** The key pair of the asked type ("aliKeys": {type: {...}}), as JSON AES-encrypted with settings.aesKey, in Base64. */
    static Object aliKey(Call call) {
        JsonObject keys = call.store.object("aliKeys");
        if (!keys.has(call.param("type"))) throw new Call.Fail(500, "no key of type " + call.param("type"));
        try {
            String aesKey = Store.str(call.store.object("settings"), "aesKey");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] sealed = cipher.doFinal(keys.get(call.param("type")).toString().getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(sealed);
        } catch (Exception e) {
            throw new Call.Fail(500, e.toString());
        }
    }

    /** Records where the device (and its user, if logged in) is: lon, lat, areaCode from the headers. */
    static Object updateUserLocation(Call call) {
        JsonObject user = call.user();
        JsonObject place = call.store.find("userLocations", "deviceId", call.header("deviceId"));
        if (place == null) {
            place = new JsonObject();
            place.addProperty("deviceId", call.header("deviceId"));
            call.store.insert("userLocations", place);
        }
        place.addProperty("userId", user == null ? "" : Store.str(user, "id"));
        place.addProperty("lon", call.header("lon"));
        place.addProperty("lat", call.header("lat"));
        place.addProperty("areaCode", call.header("areaCode"));
        return null;
    }
}
