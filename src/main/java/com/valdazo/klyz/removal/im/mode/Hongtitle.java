package com.valdazo.klyz.removal.im.mode;

/**
 * Head of the red-packet records: the user and the total.
 */
public class Hongtitle {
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
        private String nickName;
        private String photo;
        private String peasSum;

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPeasSum() {
            return peasSum;
        }
    }
}
