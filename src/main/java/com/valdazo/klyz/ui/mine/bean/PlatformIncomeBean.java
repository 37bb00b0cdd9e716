/*
 * Carries the recommend, relay and total income values as the strings received, with plain
 * accessors. total is stored on its own and is not computed from the other two, and nothing here
 * parses them.
 */
package com.valdazo.klyz.ui.mine.bean;

/**
 * 类名：PlatformIncomeBean
 * 描述：转发平台收益
 */
public class PlatformIncomeBean {


    /**
     * recommend : 0
     * relay : 0.00
     * total : 0.00
     */

    private String recommend;
    private String relay;
    private String total;

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getRelay() {
        return relay;
    }

    public void setRelay(String relay) {
        this.relay = relay;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
