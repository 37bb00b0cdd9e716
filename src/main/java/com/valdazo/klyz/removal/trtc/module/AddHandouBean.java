// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;

public class AddHandouBean implements Serializable {
    private String status;
    private ObjBean obj;
    private String msg;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String id;
        private String content;
        private long createDate;
        private String userImageUrl;
        private String userNo;
        private String nickName;
        private String userType;
        private String userId;
        private String type;
        private String upgradeLevel;
        private int moneyGrade;
        private String sex;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getUserImageUrl() {
            return userImageUrl;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserId() {
            return userId;
        }

        public String getType() {
            return type;
        }

        public String getUpgradeLevel() {
            return upgradeLevel;
        }

        public int getMoneyGrade() {
            return moneyGrade;
        }

        public String getSex() {
            return sex;
        }
    }
}
