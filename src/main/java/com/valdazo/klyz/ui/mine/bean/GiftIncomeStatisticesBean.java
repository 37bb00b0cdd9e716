package com.valdazo.klyz.ui.mine.bean;

/**
 * Gift income totals.
 */
public class GiftIncomeStatisticesBean {
    private String dayProfit;
    private String lastMonth;
    private String month;
    private String totalProfit;
    private String yesterday;

    public String getDayProfit() {
        return dayProfit;
    }

    public String getLastMonth() {
        return lastMonth;
    }

    public String getMonth() {
        return month;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public String getYesterday() {
        return yesterday;
    }
}
