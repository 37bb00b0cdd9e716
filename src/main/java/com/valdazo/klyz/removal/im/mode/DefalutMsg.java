package com.valdazo.klyz.removal.im.mode;

import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

/**
 * One friend or group-join request as the request lists show it.
 */
public class DefalutMsg {
    private String userId;
    private String groupId;
    private String name;
    private String avator;
    private String msg;
    private int handledStatus;
    private int operationType;
    private TIMGroupPendencyItem pendencyItem;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getHandledStatus() {
        return handledStatus;
    }

    public void setHandledStatus(int handledStatus) {
        this.handledStatus = handledStatus;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public TIMGroupPendencyItem getPendencyItem() {
        return pendencyItem;
    }

    public void setPendencyItem(TIMGroupPendencyItem pendencyItem) {
        this.pendencyItem = pendencyItem;
    }
}
