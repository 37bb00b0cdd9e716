package com.valdazo.klyz.removal.shop.mode;

import java.util.List;

public class ChoicenessDataObj {

    private String status;
    private String msg;
    private List<ListObj> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListObj> getObj() {
        return obj;
    }

    /** One curated shop. */
    public static class ListObj {

        private String userId;
        private String shopsName;
        private String shopsLogo;
        private String introduction;

        public String getUserId() {
            return userId;
        }

        public String getShopsName() {
            return shopsName;
        }

        public String getShopsLogo() {
            return shopsLogo;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
