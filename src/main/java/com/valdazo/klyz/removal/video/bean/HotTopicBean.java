package com.valdazo.klyz.removal.video.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Popular topics: id, name, picture and fan count of each.
 */
public class HotTopicBean {
    private int status;
    private String msg;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String id;
        private String topicName;
        private String photo;
        private String fansNum;

        public String getId() {
            return id;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getFansNum() {
            return fansNum;
        }
    }
}
