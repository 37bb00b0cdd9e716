/*
 * Extends the shared goods type bean with keywords, namePath, pid and two int rate fields, each
 * exposed through a plain getter and setter with no checks or cross-field rules.
 */
package com.valdazo.klyz.ui.product.bean;

import java.io.Serializable;

public class GoodsTypeRateBean extends GoodsTypeBean implements Serializable {

    private String keywords;
    private String namePath;
    private String pid;
    private int recommendCommissionRate;
    private int serviceRate;

    /**
     * Only id and name are set here; keywords, namePath and pid stay null and both rates stay 0
     * until their setters run.
     */
    public GoodsTypeRateBean(String id, String name) {
        super(id, name);
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getNamePath() {
        return namePath;
    }

    public void setNamePath(String namePath) {
        this.namePath = namePath;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getRecommendCommissionRate() {
        return recommendCommissionRate;
    }

    public void setRecommendCommissionRate(int recommendCommissionRate) {
        this.recommendCommissionRate = recommendCommissionRate;
    }

    public int getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(int serviceRate) {
        this.serviceRate = serviceRate;
    }
}
