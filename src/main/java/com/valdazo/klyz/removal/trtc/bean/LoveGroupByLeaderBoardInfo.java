// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class LoveGroupByLeaderBoardInfo implements Serializable {
    private int status;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String photo;
        private String nickname;
        private String lgGroupName;
        private String total;
        private String sumAccompany;
        private String avgAccompany;

        public String getPhoto() {
            return photo;
        }

        public String getNickname() {
            return nickname;
        }

        public String getLgGroupName() {
            return lgGroupName;
        }

        public String getTotal() {
            return total;
        }

        public String getSumAccompany() {
            return sumAccompany;
        }

        public String getAvgAccompany() {
            return avgAccompany;
        }
    }
}
