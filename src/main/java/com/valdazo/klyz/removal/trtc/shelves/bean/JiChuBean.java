// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.shelves.bean;

import java.io.Serializable;

public class JiChuBean implements Serializable {
    private int status;
    private String obj;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class GiveReward implements Serializable {
    }

    public static class ObjBean implements Serializable {
    }
}
