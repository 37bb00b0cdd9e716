// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.friendship;

import java.util.List;

public class TIMFriendPendencyResponse {
    private final List<TIMFriendPendencyItem> items;
    /** 0 when there is no further page. */
    private final long seq, timestamp;

    public TIMFriendPendencyResponse(List<TIMFriendPendencyItem> items, long seq, long timestamp) {
        this.items = items;
        this.seq = seq;
        this.timestamp = timestamp;
    }

    public List<TIMFriendPendencyItem> getItems() {
        return items;
    }

    public long getSeq() {
        return seq;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
