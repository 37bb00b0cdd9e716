// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.StubImHub;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt INSTANCE = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() {
        return INSTANCE;
    }

    public void getGroupInfo(List<String> ids, TIMValueCallBack<List<TIMGroupDetailInfoResult>> cb) {
        List<TIMGroupDetailInfoResult> out = new ArrayList<>();
        for (String id : ids) out.add(StubImHub.groupInfo(id));
        StubImHub.ok(cb, out);
    }

    /** Name, face and mute-all, by the owner or an admin. */
    public void modifyGroupInfo(ModifyGroupInfoParam p, TIMCallBack cb) {
        StubImHub.answer(cb, StubImHub.modifyGroup(p.groupId, p.groupName, p.faceUrl, p.silenceAll));
    }

    /** Role 300 (admin) or 200 (member), set by the owner. */
    public void modifyMemberInfo(ModifyMemberInfoParam p, TIMCallBack cb) {
        StubImHub.answer(cb, StubImHub.setRole(p.groupId, p.userId, p.roleType));
    }

    /** Kicks members out: result 1 per removed member, 0 for one I may not remove. */
    public void deleteGroupMember(DeleteMemberParam p, TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        List<TIMGroupMemberResult> out = new ArrayList<>();
        for (String id : p.members) out.add(new TIMGroupMemberResult(id, StubImHub.kick(p.groupId, id) == 0 ? 1 : 0));
        StubImHub.ok(cb, out);
    }

    public static class ModifyGroupInfoParam {
        final String groupId;
        String groupName, faceUrl;
        Boolean silenceAll;

        public ModifyGroupInfoParam(String groupId) {
            this.groupId = groupId;
        }

        public ModifyGroupInfoParam setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public ModifyGroupInfoParam setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
            return this;
        }

        public ModifyGroupInfoParam setSilenceAll(boolean silenceAll) {
            this.silenceAll = silenceAll;
            return this;
        }
    }

    public static class ModifyMemberInfoParam {
        final String groupId, userId;
        int roleType;

        public ModifyMemberInfoParam(String groupId, String userId) {
            this.groupId = groupId;
            this.userId = userId;
        }

        public ModifyMemberInfoParam setRoleType(int roleType) {
            this.roleType = roleType;
            return this;
        }
    }

    public static class DeleteMemberParam {
        final String groupId;
        final List<String> members;

        public DeleteMemberParam(String groupId, List<String> members) {
            this.groupId = groupId;
            this.members = members;
        }
    }
}
