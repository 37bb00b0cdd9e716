package com.valdazo.klyz.ui.vip.bean;

import java.util.List;

/**
 * Reply of alreadyRecomUser: the users I have invited.
 */
public class PersonBean {
    private int status;
    private Objbean obj;

    public int getStatus() {
        return status;
    }

    public Objbean getObj() {
        return obj;
    }

    public static class Objbean {
        private List<UserBean> alreadyRecomUserDTOList;

        public List<UserBean> getAlreadyRecomUserDTOList() {
            return alreadyRecomUserDTOList;
        }
    }

    public static class UserBean {
        private String photo;

        public String getPhoto() {
            return photo;
        }
    }
}
