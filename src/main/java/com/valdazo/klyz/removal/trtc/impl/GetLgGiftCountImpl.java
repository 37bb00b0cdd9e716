/*
 * Calls countLgGift on LiveService at Constant.baseUrl8080 with the shared headers and the given
 * liveId. The raw response string, the failure message and the completion signal are forwarded to
 * the GetLgGiftCountCallback supplied at construction. Every outcome is logged at error level
 * under the tag "RxAndroid" first, and a null callback leaves only the logs.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetLgGiftCountCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetLgGiftCountImpl {

    /**
     * Nullable. It is checked before each forward.
     */
    private GetLgGiftCountCallback giftCountCallback;

    public GetLgGiftCountImpl(GetLgGiftCountCallback giftCountCallback) {
        this.giftCountCallback = giftCountCallback;
    }

    /**
     * liveId goes straight into the request unchecked.
     */
    public void getLgGiftCount(String liveId) {
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .countLgGift(RequestUtil.getHeaders(),liveId);

        // The count arrives as raw response text, and the callback is responsible for parsing it.
        HttpManager.get()
                .subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String resultBean) {
                        Log.e("RxAndroid", " === getLgGiftCount == onSuccess ===" + resultBean);
                        if (giftCountCallback!=null){
                            giftCountCallback.getLgGiftCountSuccess(resultBean);
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // Only the message is passed on, and errorCode is ignored.
                        Log.e("RxAndroid", " === getLgGiftCount == onFailure ===" + errorMsg);
                        if (giftCountCallback!=null){
                            giftCountCallback.getLgGiftCountFail(errorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The base completion handling runs before complete() is signalled to the
                        // callback.
                        super.onComplete();
                        if (giftCountCallback!=null){
                            giftCountCallback.complete();
                        }
                    }
                });

    }
}
