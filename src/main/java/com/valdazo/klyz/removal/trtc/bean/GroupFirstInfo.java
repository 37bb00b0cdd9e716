// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class GroupFirstInfo implements Serializable {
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
        private int sex;
        private int experLevel;
        private String accompanyValue;
        private String accompanyDay;
        private String contributeValue;

        public String getPhoto() {
            return photo;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public int getExperLevel() {
            return experLevel;
        }

        public String getAccompanyValue() {
            return accompanyValue;
        }

        public String getAccompanyDay() {
            return accompanyDay;
        }

        public String getContributeValue() {
            return contributeValue;
        }
    }
}
