package com.valdazo.klyz.removal.trtc.inner;

/**
 * Generic result callback that gets either a typed bean or an error message.
 */
public interface RequestResultInterface<T> {
    void httpRequestSuccess(T bean);
    void httpRequestFail(String errorMsg);

}
