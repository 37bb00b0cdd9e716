package com.valdazo.klyz.removal.other.bean;

import java.io.Serializable;

/**
 * Reply of the bean-detail list (getDouDetail); ObjBean is one transaction: time, type code and name, amount.
 */
public class DouDetail implements Serializable {
    public static class ObjBean implements Serializable {
        private long createTime;
        private int type;
        private String typeName;
        private String peas;

        public long getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getPeas() {
            return peas;
        }
    }
}
