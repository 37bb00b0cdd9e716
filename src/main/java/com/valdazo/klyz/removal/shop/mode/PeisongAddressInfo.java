package com.valdazo.klyz.removal.shop.mode;

public class PeisongAddressInfo {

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

        private String latitude;
        private String longitude;
        private String detailedAddress;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

    }
}
