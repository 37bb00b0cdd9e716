package com.valdazo.klyz.ui.vip.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getBuyBrandedCardUserList: dealers to buy co-branded cards from.
 */
public class ShoperBean {
    private int status;
    private List<Objbean> obj;

    public int getStatus() {
        return status;
    }

    public List<Objbean> getObj() {
        return obj;
    }

    public static class Objbean implements Serializable {
        private String nickName;
        private String phone;
        private String photo;
        private String userId;
        private int ischeck;

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }

        public String getUserId() {
            return userId;
        }

        public int getIscheck() {
            return ischeck;
        }

        public void setIscheck(int ischeck) {
            this.ischeck = ischeck;
        }
    }
}
