// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class CheckPwdInfo implements Serializable {
    private int status;
    private ObjBean obj;
    private String msg;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
    }
}
