// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

import android.content.Context;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        return true;
    }

    public void setUserConfig(TIMUserConfig config) {
        synchronized (StubImHub.class) {
            StubImHub.userConfig = config;
        }
    }

    /** Logs the account in; any non-empty signature is accepted by the in-memory service. */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            StubImHub.fail(cb, 6017, "invalid identifier or userSig");
            return;
        }
        synchronized (StubImHub.class) {
            StubImHub.user(identifier);
            StubImHub.loginUser = identifier;
        }
        StubImHub.ok(cb);
    }

    public void logout(TIMCallBack cb) {
        synchronized (StubImHub.class) {
            StubImHub.loginUser = "";
        }
        StubImHub.ok(cb);
    }

    public String getLoginUser() {
        return StubImHub.loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        synchronized (StubImHub.class) {
            if (!StubImHub.listeners.contains(listener)) StubImHub.listeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        synchronized (StubImHub.class) {
            StubImHub.listeners.remove(listener);
        }
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        synchronized (StubImHub.class) {
            return StubImHub.convsOf(StubImHub.loginUser).remove(StubImHub.key(type, peer)) != null;
        }
    }
}
