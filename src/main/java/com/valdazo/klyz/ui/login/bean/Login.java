package com.valdazo.klyz.ui.login.bean;

import com.belnoto.common.module.User;

/**
 * Answer of the login endpoints: status 200 on success, msg, and obj with the login type
 * (1 logged in, 2/3 new user without a password), whether the phone has a password (judgeType 2),
 * the phone, the token and the user.
 */
public class Login {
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
        private int type;
        private int judgeType;
        private String phone;
        private String token;
        private User user;

        public int getType() {
            return type;
        }

        public int getJudgeType() {
            return judgeType;
        }

        public String getPhone() {
            return phone;
        }

        public String getToken() {
            return token;
        }

        public User getUser() {
            return user;
        }
    }
}
