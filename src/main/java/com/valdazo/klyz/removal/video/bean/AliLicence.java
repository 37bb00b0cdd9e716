package com.valdazo.klyz.removal.video.bean;

/**
 * The upload ticket of the video service: where and with which auth to upload, and the new video's id and title.
 */
public class AliLicence {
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
        private String uploadAddress;
        private String uploadAuth;
        private String videoId;
        private String title;

        public String getUploadAddress() {
            return uploadAddress;
        }

        public String getUploadAuth() {
            return uploadAuth;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getTitle() {
            return title;
        }
    }
}
