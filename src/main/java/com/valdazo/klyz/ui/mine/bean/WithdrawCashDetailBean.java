package com.valdazo.klyz.ui.mine.bean;

import java.util.List;

/**
 * One withdrawal with its progress steps.
 */
public class WithdrawCashDetailBean {
    private WithdrawCashBean withCash;
    private List<OutFlowListBean> outFlowList;

    public WithdrawCashBean getWithCash() {
        return withCash;
    }

    public List<OutFlowListBean> getOutFlowList() {
        return outFlowList;
    }

    public static class OutFlowListBean {
        private long createTime;
        private String remark;
        private int type;
        private String typeName;

        public long getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
