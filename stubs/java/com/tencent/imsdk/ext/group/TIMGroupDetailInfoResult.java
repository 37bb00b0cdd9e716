// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult extends TIMGroupDetailInfo {
    /** A group's details; for an id with no group the name and face stay empty. */
    public TIMGroupDetailInfoResult(String groupId, String name, String faceUrl, boolean silenceAll) {
        this.groupId = groupId;
        this.groupName = name;
        this.faceUrl = faceUrl;
        this.silenceAll = silenceAll;
    }
}
