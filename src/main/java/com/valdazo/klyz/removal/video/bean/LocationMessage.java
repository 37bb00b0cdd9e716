package com.valdazo.klyz.removal.video.bean;

import java.io.Serializable;

/**
 * A place picked for a post: its address text, coordinates (as text), city code and area code.
 */
public class LocationMessage implements Serializable {
    private String address;
    private String longitude;
    private String latitude;
    private String district_no;
    private String adCode;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setDistrict_no(String district_no) {
        this.district_no = district_no;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
