/*
 * Asks the service, through getMyLiveNotice, whether the current user has a notice, parses the
 * JSON reply itself and reports the integer myNotice to the callback. Only a reply whose status is
 * 200 reaches the callback. Any other status shows the server's msg as a short toast, and a
 * transport failure toasts its error message. A JSON parse error is only printed. No completion
 * signal is passed to the callback.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetMeYGHttpCallback;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMeYGHttpImpl {

    public GetMeYGHttpImpl(GetMeYGHttpCallback getMeYGHttpCallback) {
        this.getMeYGHttpCallback = getMeYGHttpCallback;
    }

    /**
     * May be null; in that case even a successful reply produces no notification.
     */
    private GetMeYGHttpCallback getMeYGHttpCallback;

    public void getMeHaveYG() {
        Map<String, String> headers = RequestUtil.getHeaders();
        Observable observable2 = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getMyLiveNotice(headers);
        HttpManager.get().subscriber(observable2, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("LiveNotice", "result==我是否有预告-----------" + result);
                try {
                    // Example: {"status":200,"obj":{"myNotice":1}} leads to isHaveYuGao(1), while
                    // a reply without status reads as 0 through optInt and takes the toast branch.
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status==200){
                        int haveYG;
                        JSONObject jsonObject1 = jsonObject.optJSONObject("obj");
                        // optInt yields 0 when myNotice is absent or not a number, so the callback
                        // receives 0 in that case.
                        haveYG=jsonObject1.optInt("myNotice");
                        if (getMeYGHttpCallback!=null){
                            getMeYGHttpCallback.isHaveYuGao(haveYG);
                        }


                    }else {
                        // On a non-200 status the callback is not called; the user sees the
                        // server's msg text instead.
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is printed and swallowed, and the callback
                    // hears nothing.
                    e.printStackTrace();
                }



            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // Transport errors appear only as a toast and never reach getMeYGHttpCallback.
                ToastUtils.showShort(errorMessage);
            }
        });
    }
}
