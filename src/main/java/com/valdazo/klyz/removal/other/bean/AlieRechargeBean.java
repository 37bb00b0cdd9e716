package com.valdazo.klyz.removal.other.bean;

import java.util.List;

/**
 * The peas top-up options: how many peas for what price; selected marks the one the user picked.
 */
public class AlieRechargeBean {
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
        private int peas;
        private double primeCost;
        private boolean selected;

        public String getId() {
            return id;
        }

        public int getPeas() {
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
