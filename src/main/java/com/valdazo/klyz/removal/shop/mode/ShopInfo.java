package com.valdazo.klyz.removal.shop.mode;

public class ShopInfo {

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

        private String videoAddress;
        private String liveStatus;
        private String liveUserId;
        private String type;
        private String videoImgList;
        private String shopsLogo;
        private String shopsName;
        private String introduction;
        private String detailedAddress;

        public String getVideoAddress() {
            return videoAddress;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public String getLiveUserId() {
            return liveUserId;
        }

        public String getType() {
            return type;
        }

        public String getVideoImgList() {
            return videoImgList;
        }

        public String getShopsLogo() {
            return shopsLogo;
        }

        public String getShopsName() {
            return shopsName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

    }
}
