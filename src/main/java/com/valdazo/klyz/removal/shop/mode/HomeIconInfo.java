package com.valdazo.klyz.removal.shop.mode;

public class HomeIconInfo {

    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String list;
        private String bgImgUrl;
        private String type;

        public String getList() {
            return list;
        }

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public String getType() {
            return type;
        }

    }
}
