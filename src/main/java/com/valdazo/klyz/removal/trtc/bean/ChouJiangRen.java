// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class ChouJiangRen implements Serializable {
    private int status;
    private String obj;

    public int getStatus() {
        return status;
    }

    public String getObj() {
        return obj;
    }

    public static class GiveReward implements Serializable {
    }

    public static class ObjBean implements Serializable {
    }
}
