package com.valdazo.klyz.removal.shop.mode;

public class Default {

    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String phone;
        private boolean isNewRecord;
        private String id;
        private String consignee;
        private String province;
        private String city;
        private String town;
        private String street;

        public String getPhone() {
            return phone;
        }

        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public String getId() {
            return id;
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
