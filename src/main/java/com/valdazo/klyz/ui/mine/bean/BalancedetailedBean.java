package com.valdazo.klyz.ui.mine.bean;

import java.util.List;

/**
 * Balance statement of a month: totals and records.
 */
public class BalancedetailedBean {
    private String expenditure;
    private String income;
    private List<TailedDTOListBean> tailedDTOList;

    public String getExpenditure() {
        return expenditure;
    }

    public String getIncome() {
        return income;
    }

    public List<TailedDTOListBean> getTailedDTOList() {
        return tailedDTOList;
    }

    public static class TailedDTOListBean {
        private String createTime;
        private int operator;
        private String remake;
        private String restDepict;
        private String restMoney;

        public String getCreateTime() {
            return createTime;
        }

        public int getOperator() {
            return operator;
        }

        public String getRemake() {
            return remake;
        }

        public String getRestDepict() {
            return restDepict;
        }

        public String getRestMoney() {
            return restMoney;
        }
    }
}
