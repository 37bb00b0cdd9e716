// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;
    private final int role;
    private final long silenceSeconds;

    TIMGroupMemberInfo(String user, int role, long silenceSeconds) {
        this.user = user;
        this.role = role;
        this.silenceSeconds = silenceSeconds;
    }

    public String getUser() {
        return user;
    }

    public int getRole() {
        return role;
    }

    /** Unix time (seconds) until which the member may not speak; 0 when not muted. */
    public long getSilenceSeconds() {
        return silenceSeconds;
    }
}
