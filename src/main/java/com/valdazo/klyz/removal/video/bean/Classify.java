package com.valdazo.klyz.removal.video.bean;

import java.util.List;

/**
 * Categories (obj) and dictionary entries (sysDict) of a kind: name/label and id/value of each.
 */
public class Classify {
    private String status;
    private String state;
    private String msg;
    private List<ObjBean> obj;
    private List<SysDictBean> sysDict;

    public String getStatus() {
        return status;
    }

    /** The status as the guest dictionary service names it. */
    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public List<SysDictBean> getSysDict() {
        return sysDict;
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

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class SysDictBean {
        private String id;
        private String label;
        private String value;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
