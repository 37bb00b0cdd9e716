/*
 * Holds a destination's latitude, longitude and address as parsed from page JSON by
 * WebJsInterFace.toNavigate; it has no setters.
 */
package com.valdazo.klyz.ui.web.bean;

public class WebNavigateBean {

    private double gasAddressLatitude;
    private double gasAddressLongitude;
    private String gasAddress;

    public double getGasAddressLatitude() {
        return gasAddressLatitude;
    }

    public double getGasAddressLongitude() {
        return gasAddressLongitude;
    }

    public String getGasAddress() {
        return gasAddress;
    }
}
