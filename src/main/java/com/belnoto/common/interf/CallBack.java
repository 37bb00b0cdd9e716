package com.belnoto.common.interf;

public interface CallBack<T> {
    void onCall(T t);
}
