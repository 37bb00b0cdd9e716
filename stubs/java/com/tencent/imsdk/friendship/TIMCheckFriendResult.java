// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.friendship;

public class TIMCheckFriendResult {
    /** 0 no relation, 1 in my list only, 2 I am in theirs only, 3 both. */
    private final String identifier;
    private final int resultType;

    public TIMCheckFriendResult(String identifier, int resultType) {
        this.identifier = identifier;
        this.resultType = resultType;
    }
}
