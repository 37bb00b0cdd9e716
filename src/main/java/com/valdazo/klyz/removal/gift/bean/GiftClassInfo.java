package com.valdazo.klyz.removal.gift.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gift categories (getGiftClassifyList): each has a key to load its gifts and a value to show.
 */
public class GiftClassInfo implements Serializable {
    private String status;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
