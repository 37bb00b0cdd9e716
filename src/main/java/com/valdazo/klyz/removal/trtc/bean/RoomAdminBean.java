// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RoomAdminBean implements Serializable {
    private int status;
    private ArrayList<ObjBean> obj;
    private String msg;

    public int getStatus() {
        return status;
    }

    public ArrayList<ObjBean> getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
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
