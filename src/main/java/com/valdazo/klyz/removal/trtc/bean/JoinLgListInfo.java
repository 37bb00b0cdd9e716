// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class JoinLgListInfo implements Serializable {
    private int status;
    private List<ObjBean> obj;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String photo;
        private String nickname;
        private String lgGroupName;
        private String lgGroupMemberCount;
        private String accompanyValueCount;

        public String getPhoto() {
            return photo;
        }

        public String getNickname() {
            return nickname;
        }

        public String getLgGroupName() {
            return lgGroupName;
        }

        public String getLgGroupMemberCount() {
            return lgGroupMemberCount;
        }

        public String getAccompanyValueCount() {
            return accompanyValueCount;
        }
    }
}
