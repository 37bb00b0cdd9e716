/*
 * Adapts a Reactive Streams Subscriber to three callbacks. The subscription goes to
 * addSubscription, each item to onSuccess and an error to onFailure, while completion is ignored.
 */
package com.belnoto.common.http;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 网络框架回调基类,需要解耦,请注意Subscriber 在onCompleted / onError 调用之后是会自动包含 unsubscribe 的
 */
@Deprecated
public abstract class ApiSubscriberCallBack<T extends BaseModel> implements Subscriber<T> {
    @Override
    public void onSubscribe(Subscription s) {
        // Requests without limit, because a Flowable emits nothing until it is asked.
        s.request(Long.MAX_VALUE);
        addSubscription(s);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable t) {
       t.printStackTrace();
        onFailure(t);
    }

    public abstract void onSuccess(T model);

    public abstract void onFailure(Throwable e);

    public abstract void addSubscription(Subscription s);
}
