// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class LoveGroupByRankInfo implements Serializable {
    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private int total;
        private List<LivelgAudienceListBean> livelgAudienceList;

        public int getTotal() {
            return total;
        }

        public List<LivelgAudienceListBean> getLivelgAudienceList() {
            return livelgAudienceList;
        }

        public static class LivelgAudienceListBean implements Serializable {
            private String photo;
            private String nickname;
            private int experLevel;
            private String accompanyValue;
            private String accompanyDay;
            private int sex;

            public String getPhoto() {
                return photo;
            }

            public String getNickname() {
                return nickname;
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

            public int getSex() {
                return sex;
            }
        }
    }
}
