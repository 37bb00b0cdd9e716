// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class EduGroupInfo implements Serializable {
    private int status;
    private List<ObjBean> obj;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
