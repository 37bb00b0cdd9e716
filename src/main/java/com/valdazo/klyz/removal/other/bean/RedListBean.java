package com.valdazo.klyz.removal.other.bean;

import java.util.List;

/**
 * A page of the user's video red packets: type 0 not yet opened, 1 opened (money), 2 no longer valid.
 */
public class RedListBean {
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
        private String id;
        private int type;
        private String money;
        private long createTime;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
