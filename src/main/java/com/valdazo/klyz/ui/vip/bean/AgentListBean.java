package com.valdazo.klyz.ui.vip.bean;

import java.util.List;

/**
 * The service providers of a region: nickname, joining time and photo of each.
 */
public class AgentListBean {
    private int status;
    private List<Objbean> obj;

    public int getStatus() {
        return status;
    }

    public List<Objbean> getObj() {
        return obj;
    }

    public static class Objbean {
        private String nickName;
        private String joinTime;
        private String photo;

        public String getNickName() {
            return nickName;
        }

        public String getJoinTime() {
            return joinTime;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
