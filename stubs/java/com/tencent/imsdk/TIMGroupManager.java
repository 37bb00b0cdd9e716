// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;
import com.tencent.imsdk.ext.group.TIMGroupPendencyMeta;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** Joins at once (join option any), files a request for the owner and admins (need permission), or refuses. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        if (!StubImHub.needLogin(cb)) return;
        String me = StubImHub.loginUser;
        int code = 0;
        synchronized (StubImHub.class) {
            StubImHub.Group g = StubImHub.groups.get(groupId);
            if (g == null) {
                code = 10010;
            } else if (g.members.containsKey(me)) {
                code = 10013;
            } else if (g.joinOption == StubImHub.JOIN_ANY) {
                StubImHub.addMember(groupId, me, StubImHub.ROLE_NORMAL);
            } else if (g.joinOption == StubImHub.JOIN_AUTH) {
                StubImHub.groupPendencies.add(new TIMGroupPendencyItem(groupId, me, reason, System.currentTimeMillis() / 1000));
            } else {
                code = 10007;
            }
        }
        if (code == 0) StubImHub.ok(cb);
        else StubImHub.fail(cb, code, code == 10010 ? "no such group" : code == 10013 ? "already a member" : "joining not allowed");
    }

    /** Leaves a group; its owner cannot. */
    public void quitGroup(String groupId, TIMCallBack cb) {
        if (!StubImHub.needLogin(cb)) return;
        int code;
        synchronized (StubImHub.class) {
            StubImHub.Group g = StubImHub.groups.get(groupId);
            StubImHub.Member m = g == null ? null : g.members.get(StubImHub.loginUser);
            code = g == null ? 10010 : m == null ? 10007 : m.role == StubImHub.ROLE_OWNER ? 10009 : 0;
            if (code == 0) g.members.remove(StubImHub.loginUser);
        }
        if (code == 0) StubImHub.ok(cb);
        else StubImHub.fail(cb, code, "cannot quit");
    }

    /** Mutes a member for the given seconds (0 lifts it); owner and admins only, never the owner. */
    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack cb) {
        if (!StubImHub.needLogin(cb)) return;
        int code;
        synchronized (StubImHub.class) {
            code = StubImHub.manage(param.groupId, param.userId);
            if (code == 0) {
                StubImHub.groups.get(param.groupId).members.get(param.userId).silenceUntil =
                        param.silence > 0 ? System.currentTimeMillis() / 1000 + param.silence : 0;
            }
        }
        if (code == 0) StubImHub.ok(cb);
        else StubImHub.fail(cb, code, "no permission");
    }

    public void getGroupMembersInfo(String groupId, List<String> ids, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        if (!StubImHub.needLogin(cb)) return;
        List<TIMGroupMemberInfo> out = new ArrayList<>();
        synchronized (StubImHub.class) {
            StubImHub.Group g = StubImHub.groups.get(groupId);
            if (g == null) {
                StubImHub.fail(cb, 10010, "no such group");
                return;
            }
            for (String id : ids) {
                StubImHub.Member m = g.members.get(id);
                if (m != null) out.add(new TIMGroupMemberInfo(m.silenceUntil));
            }
        }
        StubImHub.ok(cb, out);
    }

    /** Join requests to the groups I manage and those I sent, in one page. */
    public void getGroupPendencyList(TIMGroupPendencyGetParam param, TIMValueCallBack<TIMGroupPendencyListGetSucc> cb) {
        if (!StubImHub.needLogin(cb)) return;
        String me = StubImHub.loginUser;
        List<TIMGroupPendencyItem> out = new ArrayList<>();
        synchronized (StubImHub.class) {
            for (TIMGroupPendencyItem i : StubImHub.groupPendencies) {
                if (i.getFromUser().equals(me) || StubImHub.role(i.getGroupId(), me) >= StubImHub.ROLE_ADMIN) out.add(i);
            }
        }
        StubImHub.ok(cb, new TIMGroupPendencyListGetSucc(out, new TIMGroupPendencyMeta(0)));
    }

    public static class ModifyMemberInfoParam {
        final String groupId, userId;
        long silence;

        public ModifyMemberInfoParam(String groupId, String userId) {
            this.groupId = groupId;
            this.userId = userId;
        }

        public ModifyMemberInfoParam setSilence(long seconds) {
            this.silence = seconds;
            return this;
        }
    }
}
