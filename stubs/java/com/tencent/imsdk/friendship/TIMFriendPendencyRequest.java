// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyRequest {
    /** 1 requests to me, 2 requests I sent, 3 both. */
    int timPendencyGetType = 1, numPerPage = 20;
    long seq, timestamp;

    public void setTimPendencyGetType(int type) {
        this.timPendencyGetType = type;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setNumPerPage(int numPerPage) {
        this.numPerPage = numPerPage;
    }

    public int getTimPendencyGetType() {
        return timPendencyGetType;
    }

    public long getSeq() {
        return seq;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getNumPerPage() {
        return numPerPage;
    }
}
