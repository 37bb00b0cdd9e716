package com.valdazo.klyz.removal.other.bean;

import java.util.List;

/**
 * Reply of generalTbPeasConfigList: the peas top-up choices (peas and their price).
 */
public class AlieRechargeBean {
    private int status;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String id;
        private String peas;
        private double primeCost;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getPeas() {
            return peas;
        }

        public double getPrimeCost() {
            return primeCost;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
