/*
 * Fetches content of a given type through LiveService.getContentByType and returns the raw
 * response string through a GetLoveGroupPromptMessageCallback. getPromptMessage takes the type
 * value from the caller and sends it with the shared headers. The observer logs success and
 * failure under "RxAndroid" and forwards the result or error text. Once the base completion
 * handling has run, it calls complete(). Every callback use is guarded against null.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetLoveGroupPromptMessageCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

public class GetLoveGroupPromptMessageImpl {

    /**
      * 获取提示信息
      */
    public GetLoveGroupPromptMessageImpl(GetLoveGroupPromptMessageCallback promptMessageCallback) {
        this.promptMessageCallback = promptMessageCallback;
    }


    private GetLoveGroupPromptMessageCallback promptMessageCallback;


    /**
     * tips_three is not checked here; it is handed to getContentByType as given.
     */
    public void getPromptMessage (String tips_three ){
        Map<String, String> headers = RequestUtil.getHeaders();
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getContentByType(headers,tips_three);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {

                // The whole response body is written to the error log before it is forwarded.
                Log.e("RxAndroid", " === getPromptMessage == onSuccess ===" + result);
                if (promptMessageCallback != null){
                    promptMessageCallback.getPromptMessageSuccess(result);
                }
            }
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                Log.e("RxAndroid", " === getPromptMessage == onFailure ===" + errorMessage);
                if (promptMessageCallback != null){
                    promptMessageCallback.getPromptMessageFail(errorMessage);
                }
            }

            @Override
            public void onComplete() {
                // complete() comes after the base class's onComplete, so per-request cleanup in
                // the callback can rely on it as the last signal from this observer.
                super.onComplete();
                if (promptMessageCallback != null){
                    promptMessageCallback.complete();
                }
            }


        });
    }
}
