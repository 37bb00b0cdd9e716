package com.welvaria.show.bean;

/**
 * One ad slot the ad server hands out: the ad network (merchantId 1 Pangle, 2 GDT, 3 the third network), the
 * app id at that network and the slot id (encrypted as sent).
 */
public class AdvertEntry {
    private String advertId;
    private String merchantId;
    private String appId;

    public String getAdvertId() {
        return advertId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getAppId() {
        return appId;
    }
}
