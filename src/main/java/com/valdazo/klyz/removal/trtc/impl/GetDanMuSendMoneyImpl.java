/*
 * Fetches one value from getBarrageTypeValue at Constant.baseUrl8080, using the shared headers and
 * the fixed argument "12". The value read from the response's "obj" field is passed as a string to
 * GetDanMuSendMoneyCallback.getDanMuMoney. When that field is absent or empty, "10" is passed
 * instead.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.text.TextUtils;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetDanMuSendMoneyCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDanMuSendMoneyImpl {

    /**
     * May be null. In that case the response is not even parsed.
     */
    private GetDanMuSendMoneyCallback getDanMuSendMoneyCallback ;

    public GetDanMuSendMoneyImpl(GetDanMuSendMoneyCallback getDanMuSendMoneyCallback) {
        this.getDanMuSendMoneyCallback = getDanMuSendMoneyCallback;
    }

    public void getDanMuMoneyHttp() {



        Observable observable =
                HttpManager.get()
                        .localBaseUrl(Constant.baseUrl8080)
                        .getApiService(LiveService.class)
                        .getBarrageTypeValue(RequestUtil.getHeaders(),"12");
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String resultBean) {
                // Parsing happens only when a callback exists to receive the result.
                if (getDanMuSendMoneyCallback != null){

                    try {
                        JSONObject jsonObject = new JSONObject(resultBean);
                        // optString returns an empty string when "obj" is missing. So {"code":0}
                        // yields "10", while {"obj":"25"} yields "25".
                        String obj = jsonObject.optString("obj");
                        if (TextUtils.isEmpty(obj)){
                            obj = "10";
                        }
                        getDanMuSendMoneyCallback.getDanMuMoney(obj);
                    } catch (JSONException e) {
                        // A response that is not valid JSON ends here, and getDanMuMoney is not
                        // called at all.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }
}
