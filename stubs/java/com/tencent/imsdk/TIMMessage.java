// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    String msgId = "", sender = "", convPeer;
    TIMConversationType convType;
    long timestamp = System.currentTimeMillis() / 1000, seq;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    /** Takes the other message's elements, for sending it again (forwarding). */
    public boolean copyFrom(TIMMessage other) {
        elems.clear();
        elems.addAll(other.elems);
        return true;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSender() {
        return sender;
    }

    public long timestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return sender.equals(StubImHub.loginUser);
    }

    public TIMConversation getConversation() {
        return convType == null ? null : new TIMConversation(convType, convPeer);
    }

    TIMMessage copy() {
        TIMMessage m = new TIMMessage();
        m.copyFrom(this);
        m.msgId = msgId;
        m.sender = sender;
        m.timestamp = timestamp;
        m.seq = seq;
        return m;
    }
}
