/*
 * Fetches storage credentials from the server and builds the process-wide OSS client from them; it
 * also offers a separate location update call. getAndInitOss requests getAliKey with type "oss",
 * reads the "obj" field of the reply and decrypts it with AESUtil. It then parses the decrypted
 * text as JSON and passes accessKeyId and accessKeySecret to initOSS, which stores a new OSSClient
 * in BaseApplication.oss. Putaddress posts an empty map to updateUserLocation. A failure in either
 * request only dismisses the progress dialog.
 */
package com.valdazo.klyz.removal.video.impl;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.util.AESUtil;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAndInitOssImpl {

    // 获取阿里oss鉴权
    public void getAndInitOss() {
        HashMap<String, Object> paramets = new HashMap<>();
        paramets.put("type", "oss");

        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getAliKey(RequestUtil.getHeaders(), "oss");

        HttpManager.get().subscriber(call, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String jsonData) {
                try {
                    // Expected reply shape: an outer object whose "obj" string is ciphertext, and
                    // whose decrypted text is itself a JSON object holding both key fields.
                    JSONObject jsonObject = new JSONObject(jsonData);
                    String obj = jsonObject.getString("obj");
                    String decrypt = AESUtil.Decrypt(obj);
                    JSONObject objectJson = new JSONObject(decrypt);
                    String accessKeyId = objectJson.getString("accessKeyId");
                    String accessKeySecret = objectJson.getString("accessKeySecret");
                    initOSS(accessKeyId, accessKeySecret);
                } catch (JSONException e) {
                    LogUtils.e("getAndInitOss", e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Closes any progress dialog opened through ProgressHelp and leaves the client
                // unchanged.
                ProgressHelp.get().dismissDialog();
            }
        });
    }


    public void Putaddress() {
        HashMap<String, Object> paramets = new HashMap<>();
        // The map is empty, so the body carries no fields of its own; the headers from
        // RequestUtil.getHeaders accompany it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(paramets));
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).updateUserLocation(RequestUtil.getHeaders(), requestBody);

        HttpManager.get().subscriber(call, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String jsonData) {
                try {
                    // The reply is only parsed; a reply that is not JSON is logged under the
                    // getAndInitOss tag.
                    JSONObject jsonObject = new JSONObject(jsonData);
                } catch (JSONException e) {
                    LogUtils.e("getAndInitOss", e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ProgressHelp.get().dismissDialog();
            }
        });
    }


    // 初始化阿里云oss
    private void initOSS(String ak, String sk) {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ak, sk);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();
        // Each successful fetch replaces the static client, so code that reads BaseApplication.oss
        // gets a client only after the first successful response.
        BaseApplication.oss = new OSSClient(AppContext.getContext(), Constant.ENDPOINT, credentialProvider, conf);
    }
}
