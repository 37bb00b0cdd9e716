package com.valdazo.klyz.ui.vip.bean;

import java.util.List;

/**
 * The users who joined under a service provider: nickname, photo and joining time.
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
        private String photo;
        private String joinTime;

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getJoinTime() {
            return joinTime;
        }
    }
}
