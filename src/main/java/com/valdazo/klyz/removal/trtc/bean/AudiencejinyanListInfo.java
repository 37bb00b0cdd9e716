// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class AudiencejinyanListInfo implements Serializable {
    private int status;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class GiveReward implements Serializable {
    }

    public static class ObjBean implements Serializable {
        private String photo;
        private String nickname;
        private int experGrade;
        private int experLevel;
        private int sex;
        private String userNo;
        private String userId;

        public String getPhoto() {
            return photo;
        }

        public String getNickname() {
            return nickname;
        }

        public int getExperGrade() {
            return experGrade;
        }

        public int getExperLevel() {
            return experLevel;
        }

        public int getSex() {
            return sex;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getUserId() {
            return userId;
        }
    }
}
