package com.valdazo.klyz.removal.im.mode;

/**
 * The newest notice for the message tab row: title, time and unread count.
 */
public class MessageNewBean {
    private int status;
    private String msg;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String title;
        private long createTime;
        private int num;

        public String getTitle() {
            return title;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getNum() {
            return num;
        }
    }
}
