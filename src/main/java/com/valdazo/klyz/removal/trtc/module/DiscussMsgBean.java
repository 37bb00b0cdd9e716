// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;
import java.util.List;

public class DiscussMsgBean implements Serializable {
    private String status;
    private List<ObjBean> obj;
    private String msg;

    public String getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String nickName;
        private String userId;
        private String content;
        private String type;
        private String upgradeLevel;
        private int moneyGrade;
        private long createDate;
        private String userType;
        private String sex;

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public String getContent() {
            return content;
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

        public long getCreateDate() {
            return createDate;
        }

        public String getUserType() {
            return userType;
        }

        public String getSex() {
            return sex;
        }
    }
}
