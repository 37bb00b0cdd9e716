// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class LiveType implements Serializable {

    public static class ObjBean implements Serializable {
        private String kindName;
        private boolean select;

        public String getKindName() {
            return kindName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
