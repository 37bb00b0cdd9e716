package com.valdazo.klyz.removal.shops.bean;

import java.io.Serializable;
import java.util.List;

/** The seller's shop application as last sent, handed to the result screen to resubmit (extra "objdata"). */
public class CheckShopsStatusBean {

    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {

        private String accountName;
        private String addressNo;
        private String bankAddressCode;
        private String bankAddressName;
        private String bankName;
        private String bankNo;
        private String bankSubName;
        private String businessScope;
        private String cerLicense;
        private String detailedAddress;
        private String idCard;
        private String introduction;
        private String isOff;
        private String latitude;
        private String licence;
        private String longitude;
        private String name;
        private String offCut;
        private String otherImg;
        private String phone;
        private String reason;
        private String shopsLogo;
        private String shopsName;
        private String type;
        private String videoAddress;
        private String videoId;
        private List<CerImgListBean> cerImgList;
        private List<VideoImgListBean> videoImgList;

        public String getAccountName() {
            return accountName;
        }

        public String getAddressNo() {
            return addressNo;
        }

        public String getBankAddressCode() {
            return bankAddressCode;
        }

        public String getBankAddressName() {
            return bankAddressName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getBankSubName() {
            return bankSubName;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getCerLicense() {
            return cerLicense;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getIsOff() {
            return isOff;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLicence() {
            return licence;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getOffCut() {
            return offCut;
        }

        public String getOtherImg() {
            return otherImg;
        }

        public String getPhone() {
            return phone;
        }

        public String getReason() {
            return reason;
        }

        public String getShopsLogo() {
            return shopsLogo;
        }

        public String getShopsName() {
            return shopsName;
        }

        public String getType() {
            return type;
        }

        public String getVideoAddress() {
            return videoAddress;
        }

        public String getVideoId() {
            return videoId;
        }

        public List<CerImgListBean> getCerImgList() {
            return cerImgList;
        }

        public List<VideoImgListBean> getVideoImgList() {
            return videoImgList;
        }

        public static class CerImgListBean implements Serializable {

            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }

        public static class VideoImgListBean implements Serializable {

            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
