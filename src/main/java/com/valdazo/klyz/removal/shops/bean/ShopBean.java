package com.valdazo.klyz.removal.shops.bean;

public class ShopBean {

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

        private String licence;
        private String otherImg;
        private String auditStatus;
        private String isOff;
        private String cerLicense;
        private String shopsLogo;
        private String videoId;
        private String videoAddress;
        private String businessScope;
        private String type;
        private String detailedAddress;
        private String addressNo;
        private String bankSubName;

        public String getLicence() {
            return licence;
        }

        public String getOtherImg() {
            return otherImg;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getIsOff() {
            return isOff;
        }

        public String getCerLicense() {
            return cerLicense;
        }

        public String getShopsLogo() {
            return shopsLogo;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoAddress() {
            return videoAddress;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getType() {
            return type;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getAddressNo() {
            return addressNo;
        }

        public String getBankSubName() {
            return bankSubName;
        }

    }
}
