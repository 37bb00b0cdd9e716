package com.valdazo.klyz.ui.mine.bean;

import java.util.List;

/**
 * Reply of getPeasList: one page of peas changes.
 */
public class PeasDetailBean {
    private int status;
    private List<Objbean> obj;

    public int getStatus() {
        return status;
    }

    public List<Objbean> getObj() {
        return obj;
    }

    public static class Objbean {
        private String createTime;
        private String icon;
        private int operType;
        private String peas;
        private String typeName;

        public String getCreateTime() {
            return createTime;
        }

        public String getIcon() {
            return icon;
        }

        public int getOperType() {
            return operType;
        }

        public String getPeas() {
            return peas;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
