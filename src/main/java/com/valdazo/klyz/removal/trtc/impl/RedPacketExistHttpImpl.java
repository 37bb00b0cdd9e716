/*
 * Asks the server how many red packets have been sent for a live record and reports that count as
 * an int. The response is parsed here with org.json rather than handed on raw. Only a status of
 * "200" yields a callback with the obj value, while a network failure reports 0. Any other status
 * and any unparsable response produce no callback at all, so callers must not rely on always
 * hearing back.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

public class RedPacketExistHttpImpl {
    private RedPacketExistCallback callback;

    public RedPacketExistHttpImpl(RedPacketExistCallback callback) {
        this.callback = callback;
    }

    /**
     * One request per call; the record id goes to getRpSendCountByRecordId unchanged.
     */
    public void redPacketExistHttp(String currentRecordId){
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getRpSendCountByRecordId(RequestUtil.getHeaders(), currentRecordId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject j = new JSONObject(result);
                    // optString turns a numeric status into its text as well, so both "status":200
                    // and "status":"200" pass the check below.
                    String status = j.optString("status");
                    // A missing obj gives 0, so {"status":"200"} reports redPacketExistNum(0), and
                    // {"status":"200","obj":3} reports 3.
                    int obj = j.optInt("obj",0);
                    // For any other status, for example {"status":"500","obj":3}, nothing is
                    // reported to the callback.
                    if ("200".equals(status)){
                        if (callback != null){
                            callback.redPacketExistNum(obj);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged, and the callback is not invoked.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (callback != null){
                    // A failed request reports 0, the same as a successful response with no red
                    // packets, so the two cases look alike to the caller.
                    callback.redPacketExistNum(0);
                }
            }
        });
    }
}
