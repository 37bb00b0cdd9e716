// Stand-in for the Tencent IM SDK: the in-memory IM service (users, friends, groups, messages) and the test hook.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StubImHub {
    public static final int ROLE_NORMAL = 200, ROLE_ADMIN = 300, ROLE_OWNER = 400;
    /** Join options as in the SDK: forbid, need permission, any. */
    public static final int JOIN_FORBID = 0, JOIN_AUTH = 1, JOIN_ANY = 2;

    static final class Group {
        String id, name, faceUrl, type;
        int joinOption;
        boolean silenceAll;
        final Map<String, Member> members = new LinkedHashMap<>();
    }

    static final class Member {
        int role;
        long silenceUntil; // seconds
    }

    static final class Conv {
        final TIMConversationType type;
        final String peer;
        final List<TIMMessage> msgs = new ArrayList<>();
        int unread;

        Conv(TIMConversationType type, String peer) {
            this.type = type;
            this.peer = peer;
        }
    }

    static String loginUser = "";
    static final Map<String, TIMUserProfile> users = new LinkedHashMap<>();
    static final Map<String, Set<String>> friends = new HashMap<>();
    static final List<TIMFriendPendencyItem> friendPendencies = new ArrayList<>();
    static final Map<String, Group> groups = new LinkedHashMap<>();
    static final List<TIMGroupPendencyItem> groupPendencies = new ArrayList<>();
    static final Map<String, Map<String, Conv>> convs = new HashMap<>();
    static final List<TIMMessageListener> listeners = new ArrayList<>();
    static TIMUserConfig userConfig;
    private static long seq;

    private StubImHub() {
    }

    /** The account logs in on another device: this one is signed out and told it was forced offline. */
    public static void loginElsewhere(String id) {
        TIMUserStatusListener listener;
        synchronized (StubImHub.class) {
            if (!id.equals(loginUser)) return;
            loginUser = "";
            listener = userConfig == null ? null : userConfig.userStatusListener;
        }
        if (listener != null) listener.onForceOffline();
    }

    /** Test hook: forget everything (users, groups, messages, login, listeners). */
    public static synchronized void reset() {
        loginUser = "";
        users.clear();
        friends.clear();
        friendPendencies.clear();
        groups.clear();
        groupPendencies.clear();
        convs.clear();
        listeners.clear();
        userConfig = null;
    }

    /** Test hook: an IM account with its profile (allow type AllowType_Type_NeedConfirm). */
    public static synchronized void addUser(String id, String nick, String faceUrl) {
        TIMUserProfile p = user(id);
        p.nickName = nick;
        p.faceUrl = faceUrl;
    }

    /** Test hook: make two users friends of each other. */
    public static synchronized void makeFriends(String a, String b) {
        friendsOf(a).add(b);
        friendsOf(b).add(a);
    }

    /** Test hook: a friend request from one user to another, waiting for an answer. */
    public static synchronized void requestFriend(String from, String to, String words) {
        friendPendencies.add(new TIMFriendPendencyItem(from, to, words, System.currentTimeMillis() / 1000));
    }

    /** Test hook: a user asks to join a group, waiting for the owner or an admin. */
    public static synchronized void requestJoin(String user, String groupId, String words) {
        groupPendencies.add(new TIMGroupPendencyItem(groupId, user, words, System.currentTimeMillis() / 1000));
    }

    /** Test hook: a group (as the app's server creates them) with its owner as first member. */
    public static synchronized void addGroup(String id, String name, String owner, int joinOption) {
        Group g = new Group();
        g.id = id;
        g.name = name;
        g.type = "Public";
        g.joinOption = joinOption;
        groups.put(id, g);
        addMember(id, owner, ROLE_OWNER);
    }

    /** Test hook: put a user into a group with a role (200, 300, 400). */
    public static synchronized void addMember(String groupId, String userId, int role) {
        Member m = new Member();
        m.role = role;
        groups.get(groupId).members.put(userId, m);
    }

    /** Backend side (the app's server keeps its groups in step): a member's role (200, 300, 400), or 0 to take them out; nothing for no such group. */
    public static synchronized void serverMember(String groupId, String userId, int role) {
        Group g = groups.get(groupId);
        if (g == null) return;
        if (role == 0) g.members.remove(userId);
        else if (g.members.containsKey(userId)) g.members.get(userId).role = role;
        else addMember(groupId, userId, role);
    }

    /** Backend side: the server renames its group, or (name null) dissolves it. */
    public static synchronized void serverGroup(String groupId, String name) {
        if (name == null) groups.remove(groupId);
        else if (groups.containsKey(groupId)) groups.get(groupId).name = name;
    }

    /** Test hook and backend side: the ids of a group's members, or null for no such group. */
    public static synchronized List<String> members(String groupId) {
        Group g = groups.get(groupId);
        return g == null ? null : new ArrayList<>(g.members.keySet());
    }

    /** Test hook: another user sends a message (to the logged-in user, a group, ...). Returns the error code, 0 on success. */
    public static int send(String from, TIMConversationType type, String peer, TIMMessage msg) {
        List<TIMMessage> got = new ArrayList<>();
        int code = post(from, type, peer, msg, got);
        if (!got.isEmpty()) dispatch(got);
        return code;
    }

    /** Test hook: a one-element text message. */
    public static TIMMessage text(String text) {
        TIMMessage m = new TIMMessage();
        TIMTextElem e = new TIMTextElem();
        e.setText(text);
        m.addElement(e);
        return m;
    }

    /** Test hook: the messages of a conversation as the given user keeps them, oldest first. */
    public static synchronized List<TIMMessage> messages(String owner, TIMConversationType type, String peer) {
        Conv c = convsOf(owner).get(key(type, peer));
        return c == null ? new ArrayList<>() : new ArrayList<>(c.msgs);
    }

    /** Test hook: true when other is in owner's friend list. */
    public static synchronized boolean isFriend(String owner, String other) {
        return friendsOf(owner).contains(other);
    }

    /** Test hook: the role of a user in a group, 0 when not a member. */
    public static synchronized int role(String groupId, String userId) {
        Group g = groups.get(groupId);
        Member m = g == null ? null : g.members.get(userId);
        return m == null ? 0 : m.role;
    }

    static TIMUserProfile user(String id) {
        TIMUserProfile p = users.get(id);
        if (p == null) {
            p = new TIMUserProfile();
            p.identifier = id;
            p.nickName = "";
            p.faceUrl = "";
            p.allowType = "AllowType_Type_NeedConfirm";
            users.put(id, p);
        }
        return p;
    }

    static Set<String> friendsOf(String id) {
        Set<String> s = friends.get(id);
        if (s == null) {
            s = new LinkedHashSet<>();
            friends.put(id, s);
        }
        return s;
    }

    static Map<String, Conv> convsOf(String owner) {
        Map<String, Conv> m = convs.get(owner);
        if (m == null) {
            m = new LinkedHashMap<>();
            convs.put(owner, m);
        }
        return m;
    }

    static String key(TIMConversationType type, String peer) {
        return type + "/" + peer;
    }

    static Conv conv(String owner, TIMConversationType type, String peer) {
        Map<String, Conv> m = convsOf(owner);
        Conv c = m.get(key(type, peer));
        if (c == null) {
            c = new Conv(type, peer);
            m.put(key(type, peer), c);
        }
        return c;
    }

    static boolean loggedIn() {
        return loginUser != null && !loginUser.isEmpty();
    }

    /** Stores a message from a sender in every copy of the conversation. Returns 0 or the SDK error code. */
    static synchronized int post(String from, TIMConversationType type, String peer, TIMMessage msg, List<TIMMessage> got) {
        long now = System.currentTimeMillis() / 1000;
        if (type == TIMConversationType.Group) {
            Group g = groups.get(peer);
            if (g == null) return 10010;
            Member m = g.members.get(from);
            if (m == null) return 10007;
            if (m.silenceUntil > now || (g.silenceAll && m.role == ROLE_NORMAL)) return 10017;
        } else if (!users.containsKey(peer)) {
            return 6011;
        }
        msg.msgId = from + "-" + (++seq);
        msg.sender = from;
        msg.timestamp = now;
        msg.seq = seq;
        if (type == TIMConversationType.Group) {
            for (String member : groups.get(peer).members.keySet()) store(member, type, peer, msg, from, got);
        } else {
            store(from, type, peer, msg, from, got);
            if (!peer.equals(from)) store(peer, type, from, msg, from, got);
        }
        return 0;
    }

    private static void store(String owner, TIMConversationType type, String peer, TIMMessage msg, String from, List<TIMMessage> got) {
        TIMMessage copy = owner.equals(from) ? msg : msg.copy();
        copy.convType = type;
        copy.convPeer = peer;
        Conv c = conv(owner, type, peer);
        c.msgs.add(copy);
        if (!owner.equals(from)) {
            c.unread++;
            if (owner.equals(loginUser)) got.add(copy);
        }
    }

    /** Hands new messages to the listeners that the code registered, on the main thread. */
    static void dispatch(List<TIMMessage> got) {
        final List<TIMMessageListener> ls;
        synchronized (StubImHub.class) {
            ls = new ArrayList<>(listeners);
        }
        main(() -> {
            for (TIMMessageListener l : ls) {
                if (l.onNewMessages(got)) break;
            }
        });
    }

    static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void ok(TIMCallBack cb) {
        if (cb != null) main(cb::onSuccess);
    }

    public static void fail(TIMCallBack cb, int code, String desc) {
        if (cb != null) main(() -> cb.onError(code, desc));
    }

    public static <T> void ok(TIMValueCallBack<T> cb, T value) {
        if (cb != null) main(() -> cb.onSuccess(value));
    }

    static <T> void fail(TIMValueCallBack<T> cb, int code, String desc) {
        if (cb != null) main(() -> cb.onError(code, desc));
    }

    /** Result of an operation that needs a login: false (and the error sent) when nobody is logged in. */
    static boolean needLogin(TIMCallBack cb) {
        if (loggedIn()) return true;
        fail(cb, 6014, "not logged in");
        return false;
    }

    static <T> boolean needLogin(TIMValueCallBack<T> cb) {
        if (loggedIn()) return true;
        fail(cb, 6014, "not logged in");
        return false;
    }

    /** Fetches a file (a local path, file: or http(s): URL) to a local path on a worker thread. */
    public static void download(String src, String dest, TIMCallBack cb) {
        new Thread(() -> {
            try (InputStream in = src.startsWith("http") || src.startsWith("file:")
                    ? new URL(src).openStream() : new FileInputStream(src)) {
                File f = new File(dest);
                if (f.getParentFile() != null) f.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(f)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                ok(cb);
            } catch (Exception e) {
                fail(cb, 6004, String.valueOf(e.getMessage()));
            }
        }).start();
    }

    /** 0 when the logged-in user may manage the target member (owner, or admin over normal members), else the SDK error code. */
    static int manage(String groupId, String target) {
        Group g = groups.get(groupId);
        if (g == null) return 10010;
        Member me = g.members.get(loginUser), m = target == null ? null : g.members.get(target);
        if (me == null || me.role == ROLE_NORMAL) return 10007;
        if (target != null && (m == null || m.role >= me.role)) return 10007;
        return 0;
    }
    /** Group operations of the SDK's ext manager; they return 0 or the SDK error code. */
    public static synchronized TIMGroupDetailInfoResult groupInfo(String id) {
        Group g = groups.get(id);
        return g == null ? new TIMGroupDetailInfoResult(id, "", "", false) : new TIMGroupDetailInfoResult(id, g.name, g.faceUrl, g.silenceAll);
    }

    public static synchronized int modifyGroup(String id, String name, String faceUrl, Boolean silenceAll) {
        if (!loggedIn()) return 6014;
        int code = manage(id, null);
        if (code != 0) return code;
        Group g = groups.get(id);
        if (name != null) g.name = name;
        if (faceUrl != null) g.faceUrl = faceUrl;
        if (silenceAll != null) g.silenceAll = silenceAll;
        return 0;
    }

    public static synchronized int setRole(String id, String user, int role) {
        if (!loggedIn()) return 6014;
        if (role(id, loginUser) != ROLE_OWNER || role(id, user) == 0 || role(id, user) == ROLE_OWNER
                || (role != ROLE_ADMIN && role != ROLE_NORMAL)) return 10007;
        groups.get(id).members.get(user).role = role;
        return 0;
    }

    public static synchronized int kick(String id, String user) {
        if (!loggedIn()) return 6014;
        int code = manage(id, user);
        if (code == 0) groups.get(id).members.remove(user);
        return code;
    }

    public static void answer(TIMCallBack cb, int code) {
        if (code == 0) ok(cb);
        else fail(cb, code, code == 6014 ? "not logged in" : code == 10010 ? "no such group" : "no permission");
    }
    public static synchronized List<TIMConversation> conversations() {
        List<Conv> cs = new ArrayList<>(convsOf(loginUser).values());
        cs.sort((a, b) -> Long.compare(last(b), last(a)));
        List<TIMConversation> out = new ArrayList<>();
        for (Conv c : cs) out.add(TIMManager.getInstance().getConversation(c.type, c.peer));
        return out;
    }

    private static long last(Conv c) {
        return c.msgs.isEmpty() ? 0 : c.msgs.get(c.msgs.size() - 1).seq;
    }
}
