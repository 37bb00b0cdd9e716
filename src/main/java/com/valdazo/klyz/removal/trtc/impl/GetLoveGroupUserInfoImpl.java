/*
 * Looks up one member's details in a group through LiveService.getGroupMemberDetails and delivers
 * the raw response string to a GetLoveGroupUserInfoCallback. getLoveGroupUserInfo sends lgGroupId
 * and userId with the shared headers. The observer logs success and failure under "RxAndroid",
 * then calls the callback's capitalised GetLoveGroupUserInfoSuccess or GetLoveGroupUserInfoFail.
 * It ends with complete() after the base completion handling.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetLoveGroupUserInfoCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

public class GetLoveGroupUserInfoImpl {

    public GetLoveGroupUserInfoImpl(GetLoveGroupUserInfoCallback loveGroupInfoCallback) {
        this.loveGroupInfoCallback = loveGroupInfoCallback;
    }


    /**
     * Set once in the constructor; null is allowed, and every use checks it.
     */
    private GetLoveGroupUserInfoCallback loveGroupInfoCallback;


    /**
     * Both ids are Strings, so passing them in the wrong order compiles but queries with lgGroupId
     * and userId swapped.
     */
    public void getLoveGroupUserInfo (String lgGroupId ,String userId){
        Map<String, String> headers = RequestUtil.getHeaders();
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getGroupMemberDetails(headers,lgGroupId,userId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {

                Log.e("RxAndroid", " === getLoveGroupUserInfo == onSuccess ===" + result);
                if (loveGroupInfoCallback != null){
                    loveGroupInfoCallback.GetLoveGroupUserInfoSuccess(result);
                }
            }
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                Log.e("RxAndroid", " === getLoveGroupUserInfo == onFailure ===" + errorMessage);
                if (loveGroupInfoCallback != null){
                    // Only the error message is forwarded; errorCode is not passed on.
                    loveGroupInfoCallback.GetLoveGroupUserInfoFail(errorMessage);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (loveGroupInfoCallback != null){
                    loveGroupInfoCallback.complete();
                }
            }


        });
    }
}
