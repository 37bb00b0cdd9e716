/*
 * Base RxJava observer for HTTP calls. Its onError turns any throwable into a
 * RetrofitBaseException through RxErrorHandler, logs the display message, and toasts it when both
 * the exception's flag and isShowToastMsg allow it. onNext and onComplete do nothing here, so
 * subclasses override them to consume results.
 */
package com.belnoto.common.http.api;

import android.util.Log;

import com.belnoto.common.http.config.exception.RetrofitBaseException;
import com.belnoto.common.http.config.exception.RxErrorHandler;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.utils.LogUtil;

import io.reactivex.observers.DisposableObserver;

public class HttpFunc<T> extends DisposableObserver<T> {
    RxErrorHandler mRxErrorHandler;

    public HttpFunc() {
        this.mRxErrorHandler = new RxErrorHandler();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // For a throwable type it doesn't recognise, handleError gives code 0 and a null display
        // message.
        RetrofitBaseException error = RxErrorHandler.handleError(e);
        if (error != null) {
            if (error.isHasToastMsg())
                toast(error.getDisplayMessage());
            LogUtil.e("HttpFunc=========" + error.getDisplayMessage());
        } else {
            e.printStackTrace();
            Log.d("HttpFunc=============", e.getMessage());
        }

    }

    @Override
    public void onNext(T t) {

    }

    public void toast(String str) {
        if (isShowToastMsg()) {
            ToastBaseUtil.showMessage(str);
        }
    }

    protected boolean isShowToastMsg() {
        return true;
    }
}
