package com.valdazo.klyz.removal.shop.mode;

import java.io.Serializable;

/** A delivery address, handed back by the address picker as the "address" extra. */
public class Address {

    public static class ObjBean implements Serializable {

        private String id;
        private String phone;
        private String consignee;
        private String province;
        private String city;
        private String town;
        private String street;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getTown() {
            return town;
        }

        public String getStreet() {
            return street;
        }
    }
}
