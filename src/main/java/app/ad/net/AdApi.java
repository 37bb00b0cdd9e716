package app.ad.net;

import android.text.TextUtils;
import android.util.Base64;

import app.download.AdUtils;
import app.ad.sdk.http.AdLoadCallback;
import app.ad.sdk.http.HttpCallback;
import app.ad.sdk.http.HttpClient;
import app.ad.sdk.log.Logger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvaria.show.http.bean.HttpResp;

import java.lang.reflect.Type;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.UUID;

import javax.crypto.Cipher;

public class AdApi {
    public final String encrypt(String licenseKey){
        HashMap<String, Object> json = new HashMap<>();
        json.put("advertID",licenseKey);
        json.put("time",System.currentTimeMillis());
        UUID uuid = UUID.randomUUID();
        String str = uuid.toString();
        Logger.log("UUID:"+uuid);
        json.put("uuid", str);
        String content = new Gson().toJson(json);
        String r = "";
        try {

            byte[] decoded = Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDo4C1stnUeihsLd5ofspBI0jBCBYsP8qOC2xDxVUObwIXZAAIbnexo0y4jAVZcnpa3k2sz7REYwehWVE+MN9b1w5j1KXNs5Ax1qzbyNWW+X4ZodgV4EdcbBaDFTpyTcujbZLwUxw6EJyE5BEaUqrnnmRHsHBm0KqkrniBnpYPS6QIDAQAB",Base64.NO_WRAP);
            //通过X509编码的Key指令获得公钥对象
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(decoded);
            RSAPublicKey key = (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);
            //RSA非对称加密算法
            Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            //RSA加密算法
            cipher.init(Cipher.ENCRYPT_MODE, key);
            //Base64编码
            byte[] bytes = cipher.doFinal(content.getBytes("UTF-8"));
            r = Base64.encodeToString(bytes,Base64.NO_WRAP);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
     }

    public final String sign(String licensedKey,String prefix,int number, String str) {
        String splicingStr = "";
        if(!TextUtils.isEmpty(prefix)){
            splicingStr +=prefix;
        }
        if(number>0){
            splicingStr +=number;
        }
        splicingStr += licensedKey;
        splicingStr += str;
        String sign = splicingStr;
        try {
            sign = AdUtils.hashAndEncrypt(splicingStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    public void reportStatistics(int type, String license, final AdLoadCallback<Boolean> callback) {
        HttpClient httpServer = null;
        Logger logger = null;
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("license", license);
        String preSign = "" + type + license;
        logger.log("广告回调sign：" + preSign);
        AdUtils adUtils = null;
        String sign = preSign;
        try {
            sign = adUtils.hashAndEncrypt(preSign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("sign", sign);
        httpServer.getClient().post("http://203.0.113.10:8182/advert/AdDataStatistics", params, new HttpCallback() {
            @Override
            public void onError(int code, String msg) {
                logger.log("n", "code=" + code + " ,msg=" + msg);
                callback.onError(code, msg);
            }

            @Override
            public void onSuccess(String content) {
                Type type = new TypeToken<HttpResp<Object>>() {
                }.getType();
                HttpResp<Object> resp = new Gson().fromJson(content, type);
                if (resp.getCode() != 200) {
                    callback.onError(resp.getCode(), resp.getMessage()
                    );
                    return;
                }
                callback.onSuccess(true);
            }
         });
    }
 }
