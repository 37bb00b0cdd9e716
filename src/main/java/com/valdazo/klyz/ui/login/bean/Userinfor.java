package com.valdazo.klyz.ui.login.bean;

import com.belnoto.common.module.User;

/**
 * Answer of savePassword: status 200 on success, msg, and obj with the token and the user.
 */
public class Userinfor {
    private int status;
    private String msg;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String token;
        private User user;

        public String getToken() {
            return token;
        }

        public User getUser() {
            return user;
        }
    }
}
