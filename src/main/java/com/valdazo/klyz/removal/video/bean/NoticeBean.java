package com.valdazo.klyz.removal.video.bean;

/**
 * The current notice: id, title, author, text and creation time (epoch milliseconds).
 */
public class NoticeBean {
    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String id;
        private String title;
        private String author;
        private String content;
        private long createDate;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public long getCreateDate() {
            return createDate;
        }
    }
}
