package com.valdazo.klyz.ui.vip.bean;

/**
 * Reply of myRegionGgentUser: the dealer requirements.
 */
public class ShoperZigeBean {
    private int status;
    private Objbean obj;

    public int getStatus() {
        return status;
    }

    public Objbean getObj() {
        return obj;
    }

    public static class Objbean {
        private String quSysNum;
        private String remark;
        private String shiSysNum;

        public String getQuSysNum() {
            return quSysNum;
        }

        public String getRemark() {
            return remark;
        }

        public String getShiSysNum() {
            return shiSysNum;
        }
    }
}
