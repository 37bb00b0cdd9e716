/*
 * Drives the password screens. Each of the four calls builds a JSON request body and sends it
 * through HttpManager to an HttpApiService endpoint on Constant.baseUrl8080. The resulting
 * StatusBean goes to the ChangePwdView given at construction. Results arrive later, in observer
 * callbacks, and every failure goes to the same view.error with only the message, because the
 * error code is dropped. setPwd and xiugai also send RequestUtil.getHeaders(), while getCode and
 * checkPhone send no extra headers.
 */
package com.valdazo.klyz.removal.other.impl;

import android.content.Context;
import android.util.Log;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.DeviceHelper;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.bean.CheckNumRequest;
import com.valdazo.klyz.removal.other.present.ChangePwdPresent;
import com.valdazo.klyz.removal.other.present.ChangePwdView;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangePresentImpl implements ChangePwdPresent {

    /**
     * The only shared state: every success and failure callback of every request writes to this
     * view. It must be set before a request starts and stay valid until the response arrives.
     */
    ChangePwdView changePwdView;

    public ChangePresentImpl(ChangePwdView changePwdView) {
        this.changePwdView = changePwdView;

    }

    @Override
    public void getCode(Map pMobile, Context context) {
        // The whole map is serialized by GsonUtil.mapToJson, so its keys become the JSON field
        // names sent to getVerifyCode.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(pMobile));
        Observable<StatusBean> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getVerifyCode(body);
        // The context is only handed to ProgressObserver, and the response comes back through
        // onSuccess or onFailure below, never as a return value.
        HttpManager.get().subscriber(observable, new ProgressObserver<StatusBean>(context) {
            @Override
            public void onSuccess(StatusBean data) {
                Log.i("success", data.toString());
                changePwdView.successCode(data);
            }
            @Override
            public void onFailure(int errorCode, String errorMsg) {    // 请求失败，返回错误码及错误消息
                Log.i("fail", errorMsg);
                changePwdView.error(errorMsg);
            }
        });
    }

    @Override
    public void checkPhone(String code, String phone, String serialNum, Context context) {
        CheckNumRequest.ObjBean checkNumRequest=new CheckNumRequest.ObjBean(code,phone,serialNum);
        // Unlike the map-based calls, this body is assembled here. The three strings go into the
        // inner ObjBean in parameter order, and the token from UserInfoCache and the device id are
        // added around it, together with the fixed 1 and the empty string.
        CheckNumRequest request = new CheckNumRequest(UserInfoCache.getToken(), DeviceHelper.getDeviceId(AppContext.getContext()),checkNumRequest, 1, "");
        // The media type has no charset, so OkHttp encodes the JSON as UTF-8 and adds that charset
        // itself, which matches the other calls.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtil.toJson(request));
        Observable<StatusBean> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .identifyingResult(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<StatusBean>(context) {
            @Override
            public void onSuccess(StatusBean data) {
                Log.i("success", data.toString());
                changePwdView.successCheckPhone(data);
            }
            @Override
            public void onFailure(int errorCode, String errorMsg) {    // 请求失败，返回错误码及错误消息
                Log.i("fail", errorMsg);
                changePwdView.error(errorMsg);
            }
        });
    }

    @Override
    public void setPwd(Map pPwd,Context context) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(pPwd));
        Observable<StatusBean> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .forgetPwd(RequestUtil.getHeaders(),body);
        HttpManager.get().subscriber(observable, new ProgressObserver<StatusBean>(context) {
            @Override
            public void onSuccess(StatusBean data) {
                Log.i("success", data.toString());
                // setPwd and xiugai both report success through commitPwd, so the view cannot tell
                // from this callback alone which of the two finished.
                changePwdView.commitPwd(data);
            }
            @Override
            public void onFailure(int errorCode, String errorMsg) {    // 请求失败，返回错误码及错误消息
                Log.i("fail", errorMsg);
                changePwdView.error(errorMsg);
            }
        });
    }

    @Override
    public void xiugai(Map pPwd,Context context) {
        // Same flow as setPwd, with the same headers and map serialization; only the endpoint
        // differs, changePwd instead of forgetPwd.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(pPwd));
        Observable<StatusBean> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .changePwd(RequestUtil.getHeaders(),body);
        HttpManager.get().subscriber(observable, new ProgressObserver<StatusBean>(context) {
            @Override
            public void onSuccess(StatusBean data) {
                Log.i("success", data.toString());
                changePwdView.commitPwd(data);
            }
            @Override
            public void onFailure(int errorCode, String errorMsg) {    // 请求失败，返回错误码及错误消息
                Log.i("fail", errorMsg);
                changePwdView.error(errorMsg);
            }
        });
    }
}
