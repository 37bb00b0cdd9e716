package com.valdazo.klyz.removal.im.mode;

import java.io.Serializable;
import java.util.List;

/**
 * Entries of a server dictionary (group types, labels).
 */
public class SysDict {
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

    public static class ObjBean implements Serializable {
        private String id;
        private String label;
        private String value;
        private boolean select;

        public String getId() {
            return id;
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

        /** Whether the row is ticked on the report screen (kept on the client only). */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /** A picked label travels as its dictionary value (group label ids are joined from these). */
        @Override
        public String toString() {
            return value;
        }
    }
}
