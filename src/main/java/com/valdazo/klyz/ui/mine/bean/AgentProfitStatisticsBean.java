package com.valdazo.klyz.ui.mine.bean;

/**
 * Agent commission totals.
 */
public class AgentProfitStatisticsBean {
    private String dayProfit;
    private String lastMonth;
    private String month;
    private String total;

    public String getDayProfit() {
        return dayProfit;
    }

    public String getLastMonth() {
        return lastMonth;
    }

    public String getMonth() {
        return month;
    }

    public String getTotal() {
        return total;
    }
}
