// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyItem {
    private final String from, to, addWording;
    private final long addTime;

    public TIMFriendPendencyItem(String from, String to, String addWording, long addTime) {
        this.from = from;
        this.to = to;
        this.addWording = addWording;
        this.addTime = addTime;
    }

    /** The other user: the requester for a request to me, the receiver for one I sent. */
    public String getIdentifier() {
        return com.tencent.imsdk.TIMManager.getInstance().getLoginUser().equals(to) ? from : to;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getAddWording() {
        return addWording;
    }

    public long getAddTime() {
        return addTime;
    }
}
