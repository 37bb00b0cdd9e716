/*
 * Requests the gift packet list from the server at Constant.baseUrl8080 with the shared request
 * headers. The raw response string, the failure message and the completion signal go to the
 * GetGiftPacketListCallball passed to the constructor. Each outcome is first logged at error level
 * under the tag "RxAndroid". A null callback means results are logged only.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetGiftPacketListCallball;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetGiftPacketListImpl {
    /**
     * Nullable. Each forwarding step guards against null.
     */
    private GetGiftPacketListCallball packetListCallball ;

    public GetGiftPacketListImpl(GetGiftPacketListCallball packetListCallball) {
        this.packetListCallball = packetListCallball;
    }

    public void getGiftPacketList() {

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getGiftPacketList(RequestUtil.getHeaders());

        // The response is handed on as an unparsed string, so decoding is the callback's job.
        HttpManager.get()
                .subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String resultBean) {
                        Log.e("RxAndroid", " === getGiftPacketList == onSuccess ===" + resultBean);
                        if (packetListCallball!=null){
                            packetListCallball.getGiftPacketListSuccess(resultBean);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // Only errorMsg reaches the callback, and errorCode is not used.
                        Log.e("RxAndroid", " === getGiftPacketList == onFailure ===" + errorMsg);
                        if (packetListCallball!=null){
                            packetListCallball.getGiftPacketListFail(errorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The base class completes first, then complete() tells the callback the
                        // request has ended.
                        super.onComplete();
                        if (packetListCallball!=null){
                            packetListCallball.complete();
                        }
                    }
                });
    }
}
