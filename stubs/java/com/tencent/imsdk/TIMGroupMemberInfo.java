// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final long silenceSeconds;

    TIMGroupMemberInfo(long silenceSeconds) {
        this.silenceSeconds = silenceSeconds;
    }

    /** Unix time (seconds) until which the member may not speak; 0 when not muted. */
    public long getSilenceSeconds() {
        return silenceSeconds;
    }
}
