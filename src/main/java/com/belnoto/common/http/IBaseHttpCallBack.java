package com.belnoto.common.http;

import org.reactivestreams.Subscription;

/**
 * 网络框架回调基类,请注意Subscriber 在onCompleted / onError 调用之后是会自动包含 unsubscribe 的
 */
@Deprecated
public interface IBaseHttpCallBack {
    /**
     * Called only when errcode is 0. onFinish follows every success and every failure.
     */
    void onSucess(String url, BaseModel baseModel);
    //结束
    void onFinish();
    void addSubscription(Subscription s);
}
