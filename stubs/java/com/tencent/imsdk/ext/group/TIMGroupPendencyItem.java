// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.StubImHub;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/** A request to join a group; the owner or an admin accepts or refuses it. */
public class TIMGroupPendencyItem {
    private final String groupId, fromUser, requestMsg;
    private final long addTime;
    private TIMGroupPendencyHandledStatus handledStatus = TIMGroupPendencyHandledStatus.NOT_HANDLED;
    private TIMGroupPendencyOperationType operationType = TIMGroupPendencyOperationType.REFUSE;

    public TIMGroupPendencyItem(String groupId, String fromUser, String requestMsg, long addTime) {
        this.groupId = groupId;
        this.fromUser = fromUser;
        this.requestMsg = requestMsg;
        this.addTime = addTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getFromUser() {
        return fromUser;
    }

    public String getRequestMsg() {
        return requestMsg;
    }

    public TIMGroupPendencyHandledStatus getHandledStatus() {
        return handledStatus;
    }

    public TIMGroupPendencyOperationType getOperationType() {
        return operationType;
    }

    public void accept(String msg, TIMCallBack cb) {
        handle(true, cb);
    }

    public void refuse(String msg, TIMCallBack cb) {
        handle(false, cb);
    }

    private void handle(boolean accept, TIMCallBack cb) {
        String me = TIMManager.getInstance().getLoginUser();
        int code = 0;
        synchronized (StubImHub.class) {
            if (StubImHub.role(groupId, me) < StubImHub.ROLE_ADMIN) {
                code = 10007;
            } else if (handledStatus == TIMGroupPendencyHandledStatus.NOT_HANDLED) {
                if (accept && StubImHub.role(groupId, fromUser) == 0) StubImHub.addMember(groupId, fromUser, StubImHub.ROLE_NORMAL);
                handledStatus = TIMGroupPendencyHandledStatus.HANDLED_BY_SELF;
                operationType = accept ? TIMGroupPendencyOperationType.ACCEPT : TIMGroupPendencyOperationType.REFUSE;
            }
        }
        StubImHub.answer(cb, code);
    }
}
