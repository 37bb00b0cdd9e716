// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** A conversation of the logged-in user; its messages live in StubImHub. */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        if (!StubImHub.needLogin(cb)) return;
        int code = StubImHub.post(StubImHub.loginUser, type, peer, msg, new ArrayList<>());
        if (code == 0) StubImHub.ok(cb, msg);
        else StubImHub.fail(cb, code, code == 10017 ? "muted" : code == 10007 ? "not a group member" : "no such peer");
    }

    /** Up to count messages older than last (all when last is null), newest first, as the SDK returns them. */
    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) {
        if (!StubImHub.needLogin(cb)) return;
        List<TIMMessage> out = new ArrayList<>();
        synchronized (StubImHub.class) {
            StubImHub.Conv c = StubImHub.convsOf(StubImHub.loginUser).get(StubImHub.key(type, peer));
            if (c != null) {
                for (int i = c.msgs.size() - 1; i >= 0 && out.size() < count; i--) {
                    if (last == null || c.msgs.get(i).seq < last.seq) out.add(c.msgs.get(i));
                }
            }
        }
        StubImHub.ok(cb, out);
    }

    public TIMMessage getLastMsg() {
        synchronized (StubImHub.class) {
            StubImHub.Conv c = StubImHub.convsOf(StubImHub.loginUser).get(StubImHub.key(type, peer));
            return c == null || c.msgs.isEmpty() ? null : c.msgs.get(c.msgs.size() - 1);
        }
    }

    public long getUnreadMessageNum() {
        synchronized (StubImHub.class) {
            StubImHub.Conv c = StubImHub.convsOf(StubImHub.loginUser).get(StubImHub.key(type, peer));
            return c == null ? 0 : c.unread;
        }
    }

    public void setReadMessage(TIMMessage upTo, TIMCallBack cb) {
        synchronized (StubImHub.class) {
            StubImHub.Conv c = StubImHub.convsOf(StubImHub.loginUser).get(StubImHub.key(type, peer));
            if (c != null) c.unread = 0;
        }
        StubImHub.ok(cb);
    }

    /** Clears the local history; the conversation stays in the list. */
    public void deleteLocalMessage(TIMCallBack cb) {
        if (!StubImHub.needLogin(cb)) return;
        synchronized (StubImHub.class) {
            StubImHub.Conv c = StubImHub.convsOf(StubImHub.loginUser).get(StubImHub.key(type, peer));
            if (c != null) {
                c.msgs.clear();
                c.unread = 0;
            }
        }
        StubImHub.ok(cb);
    }
}
