/*
 * Base presenter that holds a view reference, an HTTP request helper and a set of disposables. The
 * constructor calls initData, which points HttpManager at Constant.baseUrl8080. onDestroy drops
 * the view and disposes every subscription.
 */
package com.valdazo.klyz.removal.base;

import com.valdazo.klyz.removal.Constant;
import com.v8090.dev.http.BaseRequest;
import com.v8090.dev.http.HttpManager;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.MediaType;

public abstract class BasePresenter {

    protected String TAG;
    protected BaseView mView;
    protected BaseRequest mRequest;

    protected MediaType mJsonType;

    protected CompositeDisposable mCompositeDisposable;

    public BasePresenter() {
        // Java runs a subclass override of initData before that subclass's field initializers, so
        // such an override must not rely on its own fields.
        initData();
    }

    protected void initData() {
        TAG = getClass().getSimpleName();
        mJsonType = MediaType.parse("application/json");
        mCompositeDisposable = new CompositeDisposable();
        HttpManager.getInstance().setBaseUrl(Constant.baseUrl8080).init();
        mRequest = new BaseRequest();
    }

    protected void onCreate() {
    }

    protected void onDestroy() {
        if (mView != null) {
            mView = null;
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
