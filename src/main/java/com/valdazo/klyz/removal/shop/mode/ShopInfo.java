package com.valdazo.klyz.removal.shop.mode;

import java.util.List;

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
        private int type;
        private List<VideoImgListBean> videoImgList;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<VideoImgListBean> getVideoImgList() {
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


        public static class VideoImgListBean {

            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
