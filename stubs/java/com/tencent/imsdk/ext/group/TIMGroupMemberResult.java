// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.ext.group;

public class TIMGroupMemberResult {
    /** 0 failed, 1 done, 2 not a member. */
    private final long result;
    private final String user;

    public TIMGroupMemberResult(String user, long result) {
        this.user = user;
        this.result = result;
    }

    public long getResult() {
        return result;
    }

    public String getUser() {
        return user;
    }
}
