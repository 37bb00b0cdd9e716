package com.valdazo.klyz.removal.shop.mode;

import java.util.List;

public class ShopsSearchResultBean {

    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {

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
