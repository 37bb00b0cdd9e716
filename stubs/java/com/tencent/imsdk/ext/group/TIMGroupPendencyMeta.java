// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.ext.group;

public class TIMGroupPendencyMeta {
    private final long nextStartTimestamp;

    public TIMGroupPendencyMeta(long nextStartTimestamp) {
        this.nextStartTimestamp = nextStartTimestamp;
    }

    /** 0 when there is no further page. */
    public long getNextStartTimestamp() {
        return nextStartTimestamp;
    }
}
