package com.valdazo.klyz.ui.address.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's shipping addresses.
 */
public class ShippingAddressBean {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String id;
        private String fullNamePath;
        private String consignee;
        private String phone;
        private String address;
        private boolean defaultAddress;
        private int cityId;
        private int areaCode;

        public String getId() {
            return id;
        }

        public String getFullNamePath() {
            return fullNamePath;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public boolean isDefaultAddress() {
            return defaultAddress;
        }

        public int getCityId() {
            return cityId;
        }

        public int getAreaCode() {
            return areaCode;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDefaultAddress(boolean defaultAddress) {
            this.defaultAddress = defaultAddress;
        }
    }
}
