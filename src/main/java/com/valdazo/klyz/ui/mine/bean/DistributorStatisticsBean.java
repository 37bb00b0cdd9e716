package com.valdazo.klyz.ui.mine.bean;

/**
 * Distributor commission totals.
 */
public class DistributorStatisticsBean {
    private String dayProfit;
    private String lastMonth;
    private String month;
    private String total;
    private String waiting;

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

    public String getWaiting() {
        return waiting;
    }
}
