/*
 * Sends a gift reward during a live session and reports the result to a callback. rewardGift
 * copies its eleven string arguments into a map, serializes it to JSON, and posts it with the
 * common headers to LiveService.rewardGift. Success and failure are both logged at error level
 * under the tag "RxAndroid" before being forwarded. The callback gets success text, a failure
 * message, and a separate complete(), each skipped when the callback is null.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.RewardGiftCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RewardGiftImpl {
    private RewardGiftCallback rewardGiftCallback;

    public RewardGiftImpl(RewardGiftCallback rewardGiftCallback) {
        this.rewardGiftCallback = rewardGiftCallback;
    }

    /**
     * Every argument is a String, including giftNum and price, so numeric values such as a count
     * of 5 are sent as the text "5" unless GsonUtil converts them.
     */
    public void rewardGift(String buyType,String giftId,String giftNum, String knapsackGoodId,String liveRecordId,String receiverUserId,String resourceId,String resourceType,String roomId,String tfKnapsackGift,String price){
        Map<String, Object> param = new HashMap<>();
        param.put("buyType", buyType);
        param.put("giftId", giftId);
        param.put("giftNum", giftNum);
        param.put("knapsackGoodId", knapsackGoodId);
        param.put("liveRecordId", liveRecordId);
        // The JSON key is spelled receiverUserid, with a lowercase id, unlike the parameter name;
        // the body carries exactly this spelling.
        param.put("receiverUserid", receiverUserId);
        param.put("resourceId", resourceId);
        param.put("resourceType", resourceType);
        param.put("roomId", roomId);
        param.put("tfKnapsackGift", tfKnapsackGift);
        param.put("price", price);
        // The map keys become the JSON field names, so renaming a key changes what the server
        // receives.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(param));

        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .rewardGift(RequestUtil.getHeaders(),requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // The full response is logged at error level before the callback runs, including
                // on ordinary success.
                Log.e("RxAndroid", " === rewardGift == onSuccess ===" + result);
                if (rewardGiftCallback != null){
                    rewardGiftCallback.rewardGiftSuccess(result);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                // The error message is logged and then forwarded, and statusCode is neither logged
                // nor passed on.
                Log.e("RxAndroid", " === rewardGift == onFailure ===" + errorMessage);
                if (rewardGiftCallback != null){
                    rewardGiftCallback.rewardGiftFail(errorMessage);
                }
            }

            @Override
            public void onComplete() {
                // complete() reaches the callback only after the base observer's onComplete has
                // run.
                super.onComplete();
                if (rewardGiftCallback != null){
                    rewardGiftCallback.complete();
                }
            }
        });
    }
}
