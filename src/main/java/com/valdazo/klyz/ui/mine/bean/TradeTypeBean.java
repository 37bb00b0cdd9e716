package com.valdazo.klyz.ui.mine.bean;

import java.util.List;

/**
 * Reply of the trade-type filters (tradeType, agentConditions, ...): one entry per type.
 */
public class TradeTypeBean {
    private int status;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private int code;
        private String name;
        private boolean selected;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
