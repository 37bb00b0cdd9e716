// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;
import java.util.List;

public class HandouMsgBean implements Serializable {
    private String status;
    private List<ObjBean> obj;
    private String msg;

    public String getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String id;
        private String content;
        private long createDate;
        private String userImageUrl;
        private String userNo;
        private String nickName;
        private String userType;
        private String type;
        private String userId;
        private String fileName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getUserImageUrl() {
            return userImageUrl;
        }

        public void setUserImageUrl(String userImageUrl) {
            this.userImageUrl = userImageUrl;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
