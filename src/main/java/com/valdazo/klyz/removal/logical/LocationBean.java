package com.valdazo.klyz.removal.logical;

/**
 * A located or geocoded place: coordinates, city and district, codes and a name.
 */
public class LocationBean implements Cloneable {
    public double latitude;
    public double longitude;
    public String cityCode;
    public String adCode;
    String city;
    String district;
    private String locName;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getLocName() {
        return locName;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
