/*
 * Sends anchor actions on a user in a room as JSON request bodies. jinYanOrTiChuOperationHttp
 * calls saveUserStatusByAnchor, and delViewerStatus calls removeUserShutUp. Both put four String
 * values into a map, turn it into JSON with GsonUtil and wrap it in an application/json
 * RequestBody. They send that body with the shared headers. Both methods report success through
 * the same jinYanOrTiChuOperationHttpSuccess, so the callback method alone does not say which
 * request succeeded. Only the first method forwards failure and completion to the callback; the
 * second shows failures as a toast.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.JinYanOrTiChuOperationHttpCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 禁言  踢出
 */
public class JinYanOrTiChuOperationImpl {

    public JinYanOrTiChuOperationImpl(JinYanOrTiChuOperationHttpCallback jinYanOrTiChuOperationHttpCallback) {
        this.jinYanOrTiChuOperationHttpCallback = jinYanOrTiChuOperationHttpCallback;

    }


    /**
     * Shared by both request methods; may be null, and every use checks it.
     */
    private JinYanOrTiChuOperationHttpCallback jinYanOrTiChuOperationHttpCallback;


    /**
     * soomId is sent under the key roomId and userNo under userId; recordId and type are sent
     * unchanged.
     */
    public void jinYanOrTiChuOperationHttp(String soomId, String userNo, String recordId, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", soomId);
        map.put("userId", userNo);
        map.put("recordId", recordId);
        map.put("type", type);

        String json = GsonUtil.mapToJson(map);
        // Declaring utf-8 in the media type makes OkHttp encode the JSON string in that charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Map<String, String> headers = RequestUtil.getHeaders();
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).saveUserStatusByAnchor(headers, requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {

                if (jinYanOrTiChuOperationHttpCallback != null) {
                    // The raw response is passed on unparsed, so the callback must read any status
                    // from the body itself.
                    jinYanOrTiChuOperationHttpCallback.jinYanOrTiChuOperationHttpSuccess(result);
                }


            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (jinYanOrTiChuOperationHttpCallback != null) {
                    jinYanOrTiChuOperationHttpCallback.jinYanOrTiChuOperationHttpFail(errorMessage);
                }
            }

            @Override

            public void onComplete() {
                // complete() is sent after the base completion handling, following whichever
                // outcome was reported.
                super.onComplete();
                if (jinYanOrTiChuOperationHttpCallback != null) {
                    jinYanOrTiChuOperationHttpCallback.complete();
                }
            }
        });
    }

    /**
     * The parameters come in a different order from jinYanOrTiChuOperationHttp: recordId first and
     * userId last. Callers passing positional Strings must follow this order.
     */
    public void delViewerStatus(String recordId, String roomId, String type, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("recordId", recordId);
        map.put("roomId", roomId);
        map.put("type", type);
        map.put("userId", userId);

        String json = GsonUtil.mapToJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Map<String, String> headers = RequestUtil.getHeaders();
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).removeUserShutUp(headers, requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {

                if (jinYanOrTiChuOperationHttpCallback != null) {
                    // The same success method as the status-setting call is used, so the receiver
                    // cannot tell the two operations apart by method.
                    jinYanOrTiChuOperationHttpCallback.jinYanOrTiChuOperationHttpSuccess(result);
                }


            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // Here a failure is shown only as a toast. The callback gets neither a fail notice
                // nor complete() for this request.
                ToastUtils.showShort(errorMessage);
            }
        });
    }


}
