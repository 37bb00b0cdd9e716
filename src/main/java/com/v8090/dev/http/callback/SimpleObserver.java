/*
 * Base observer that checks each item for a forced re-login status, passes other items to
 * onSuccess and passes errors to onFailure with a mapped code and message. Subclasses implement
 * only those two callbacks. The upstream is cancelled after onSuccess, after an error and on
 * completion.
 */
package com.v8090.dev.http.callback;

import com.v8090.dev.http.bean.TokenBean;
import com.v8090.dev.http.exception.ApiException;
import com.v8090.dev.http.exception.ExceptionEngine;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DefaultObserver;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 类SimpleObserver的功能说明:订阅者
 */
public abstract class SimpleObserver<T> extends DefaultObserver<T> {


    @Override
    public void onNext(@NonNull T t) {//强制重新登录
        try {
            // optInt gives 0 when status is absent; text that is not JSON throws here and falls
            // through to onSuccess.
            String statuscode = new JSONObject(t.toString()).optInt("status") + "";
            // A status of 5002 posts a TokenBean with an empty token and code 201 on the default
            // EventBus, and onSuccess is skipped.
            if (Integer.valueOf(statuscode) == 5002) {
                TokenBean tokenBean = new TokenBean();
                tokenBean.setToken("");
                tokenBean.setCode(201);
                EventBus.getDefault().post(tokenBean);
                return;
            }
        } catch (Exception e) {//兼容非json格式数据解析问题，不做处理
            e.printStackTrace();
        }
       try {
           onSuccess(t);
           this.cancel();
       }catch (NullPointerException e){
           e.printStackTrace();
       }


    }


    @Override
    public void onError(@NonNull Throwable e) {
        try {
            ApiException apiException = ExceptionEngine.handleException(e);
            onFailure(apiException.getCode(), apiException.getMsg());
        } catch (Exception e1) {
            e1.printStackTrace();
            // If the mapping itself fails, the subscriber sees code 2000 with the exception's
            // text.
            onFailure(2000, e1.toString());
        }
        this.cancel();
    }

    @Override
    public void onComplete() {
        this.cancel();
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(int code, String msg);
}
