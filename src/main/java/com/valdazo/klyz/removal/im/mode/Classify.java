package com.valdazo.klyz.removal.im.mode;

import java.util.List;

/**
 * Choices of a group property (type, scale).
 */
public class Classify {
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
        private String name;
        private String label;
        private String value;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
