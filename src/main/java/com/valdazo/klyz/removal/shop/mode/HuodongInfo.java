package com.valdazo.klyz.removal.shop.mode;

import java.util.List;

public class HuodongInfo {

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

        private String name;
        private String isActive;
        private String type;
        private String code;
        private String url;

        public String getName() {
            return name;
        }

        public String getIsActive() {
            return isActive;
        }

        public String getType() {
            return type;
        }

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }

    }
}
