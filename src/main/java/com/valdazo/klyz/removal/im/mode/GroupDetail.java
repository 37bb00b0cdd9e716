package com.valdazo.klyz.removal.im.mode;

import java.util.List;

/**
 * A group's details as its screens show and edit them.
 */
public class GroupDetail {
    private int status;
    private String msg;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String groupNo;
        private String name;
        private String photo;
        private String content;
        private int remark;
        private String video;
        private int type;
        private String typeName;
        private String label;
        private String value;
        private int groupMod;
        private int groupMode;
        private int groupJoinOption;
        private int groupMemberType;
        private int isCharge;
        private int chargePeas;
        private int isPass;
        private int isClan;
        private int isInGroup;
        private int praisePoints;
        private int hasSupported;
        private int currentAdministratorA;
        private int currentAdministratorB;
        private int totalAdministratorA;
        private int totalAdministratorB;
        private int groupMemberVosSize;
        private List<GroupMemberVosBean> groupMemberVos;

        public String getGroupNo() {
            return groupNo;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getContent() {
            return content;
        }

        public int getRemark() {
            return remark;
        }

        public String getVideo() {
            return video;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public int getGroupMod() {
            return groupMod;
        }

        public int getGroupMode() {
            return groupMode;
        }

        public int getGroupJoinOption() {
            return groupJoinOption;
        }

        public int getGroupMemberType() {
            return groupMemberType;
        }

        public int getIsCharge() {
            return isCharge;
        }

        public int getChargePeas() {
            return chargePeas;
        }

        public int getIsPass() {
            return isPass;
        }

        public int getIsClan() {
            return isClan;
        }

        public int getIsInGroup() {
            return isInGroup;
        }

        public int getPraisePoints() {
            return praisePoints;
        }

        public int getHasSupported() {
            return hasSupported;
        }

        public int getCurrentAdministratorA() {
            return currentAdministratorA;
        }

        public int getCurrentAdministratorB() {
            return currentAdministratorB;
        }

        public int getTotalAdministratorA() {
            return totalAdministratorA;
        }

        public int getTotalAdministratorB() {
            return totalAdministratorB;
        }

        public int getGroupMemberVosSize() {
            return groupMemberVosSize;
        }

        public List<GroupMemberVosBean> getGroupMemberVos() {
            return groupMemberVos;
        }

        public static class GroupMemberVosBean {
            private String userId;
            private String userNo;
            private String nickName;
            private String userPhoto;

            public String getUserId() {
                return userId;
            }

            public String getUserNo() {
                return userNo;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserPhoto() {
                return userPhoto;
            }
        }
    }
}
