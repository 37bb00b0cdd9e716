package com.valdazo.klyz.ui.address.bean;

import java.util.List;

/**
 * The user's shipping addresses.
 */
public class ShippingAddressBean {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String id;
        private String fullNamePath;
        private String consignee;
        private String phone;
        private String address;
        private boolean defaultAddress;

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
