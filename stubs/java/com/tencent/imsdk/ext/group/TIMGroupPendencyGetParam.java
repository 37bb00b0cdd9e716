// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.ext.group;

public class TIMGroupPendencyGetParam {
    private long timestamp, numPerPage;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setNumPerPage(long numPerPage) {
        this.numPerPage = numPerPage;
    }
}
