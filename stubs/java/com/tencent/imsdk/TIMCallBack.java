// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
