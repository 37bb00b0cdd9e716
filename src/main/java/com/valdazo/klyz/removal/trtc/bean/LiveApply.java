// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class LiveApply implements Serializable {
    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String authenticateState;

        public String getAuthenticateState() {
            return authenticateState;
        }
    }
}
