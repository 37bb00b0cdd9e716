// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
