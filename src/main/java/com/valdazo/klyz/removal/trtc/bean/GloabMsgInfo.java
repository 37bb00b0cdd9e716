// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class GloabMsgInfo implements Serializable {
    private String type;
    private ContentBean content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {
        private String userId;
        private String roomId;
        private String liveRecId;
        private String liveUserId;
        private String liveUserPhoto;
        private String liveNickName;
        private String conDesc;

        public String getUserId() {
            return userId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getLiveRecId() {
            return liveRecId;
        }

        public String getLiveUserId() {
            return liveUserId;
        }

        public String getLiveUserPhoto() {
            return liveUserPhoto;
        }

        public String getLiveNickName() {
            return liveNickName;
        }

        public String getConDesc() {
            return conDesc;
        }

        public void setConDesc(String conDesc) {
            this.conDesc = conDesc;
        }
    }
}
