// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class PromptInfo implements Serializable {
    private int status;
    private List<String> obj;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<String> getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
    }
}
