package com.valdazo.klyz.removal.im.mode;

import java.util.List;

/**
 * A page of groups (circles) with how each is joined: free, password or fee.
 */
public class GroupList {
    private int status;
    private String msg;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String groupId;
        private String groupNo;
        private String groupName;
        private String groupPhoto;
        private String groupContent;
        private int groupMod;
        private int groupJoinOption;
        private int isCharge;
        private int isPass;
        private int isInGroup;
        private int isClan;
        private int chargePeas;
        private String createTime;
        private int status;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupPhoto() {
            return groupPhoto;
        }

        public String getGroupContent() {
            return groupContent;
        }

        public int getGroupMod() {
            return groupMod;
        }

        public int getGroupJoinOption() {
            return groupJoinOption;
        }

        public int getIsCharge() {
            return isCharge;
        }

        public int getIsPass() {
            return isPass;
        }

        public int getIsInGroup() {
            return isInGroup;
        }

        public int getIsClan() {
            return isClan;
        }

        public int getChargePeas() {
            return chargePeas;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
