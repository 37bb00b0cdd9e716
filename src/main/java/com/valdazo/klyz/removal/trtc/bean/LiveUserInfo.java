// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class LiveUserInfo implements Serializable {
    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String photo;
        private String nickname;
        private String userNo;
        private String attention;
        private String numberFans;
        private String sendTotal;
        private String isManager;
        private String forbidden;
        private List<AnchorLabelBean> anchorLabel;
        private String acceptTotal;
        private String id;
        private int sex;
        private String isVip;
        private int nobleLevel;
        private String likeNum;
        private int isAttention;

        public String getPhoto() {
            return photo;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getAttention() {
            return attention;
        }

        public String getNumberFans() {
            return numberFans;
        }

        public String getSendTotal() {
            return sendTotal;
        }

        public String getIsManager() {
            return isManager;
        }

        public String getForbidden() {
            return forbidden;
        }

        public List<AnchorLabelBean> getAnchorLabel() {
            return anchorLabel;
        }

        public String getAcceptTotal() {
            return acceptTotal;
        }

        public String getId() {
            return id;
        }

        public int getSex() {
            return sex;
        }

        public String getIsVip() {
            return isVip;
        }

        public int getNobleLevel() {
            return nobleLevel;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public static class AnchorLabelBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
