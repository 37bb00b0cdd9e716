// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo {
    String groupId, groupName = "", faceUrl = "";
    boolean silenceAll;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public boolean isSilenceAll() {
        return silenceAll;
    }
}
