package com.valdazo.klyz.removal.shop.mode;

import java.util.List;

public class HomeproductInfo {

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

        private String videoAddress;
        private String liveStatus;
        private String liveUserId;

        public String getVideoAddress() {
            return videoAddress;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public String getLiveUserId() {
            return liveUserId;
        }

    }
}
