package com.valdazo.klyz.removal.im.mode;

import java.util.List;

/**
 * Red packets received, one row each.
 */
public class Shoubao {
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
