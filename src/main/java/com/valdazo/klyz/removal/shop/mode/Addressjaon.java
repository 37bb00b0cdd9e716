package com.valdazo.klyz.removal.shop.mode;

import java.util.List;

/** Province / city / county tree read from the district JSON ("districtName", "districtNumber", "city"). */
public class Addressjaon {

    public static class TbDistrictDictBean {

        private String districtName;
        private String districtNumber;
        private List<sendCity> city;

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getDistrictNumber() {
            return districtNumber;
        }

        public void setDistrictNumber(String districtNumber) {
            this.districtNumber = districtNumber;
        }

        public List<sendCity> getCity() {
            return city;
        }

        public void setCity(List<sendCity> city) {
            this.city = city;
        }

        public static class sendCity {

            private String districtName;
            private String districtNumber;
            private List<CityBean> city;

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public String getDistrictNumber() {
                return districtNumber;
            }

            public void setDistrictNumber(String districtNumber) {
                this.districtNumber = districtNumber;
            }

            public List<CityBean> getCity() {
                return city;
            }

            public void setCity(List<CityBean> city) {
                this.city = city;
            }

            public static class CityBean {

                private String districtName;
                private String districtNumber;

                public String getDistrictName() {
                    return districtName;
                }

                public void setDistrictName(String districtName) {
                    this.districtName = districtName;
                }

                public String getDistrictNumber() {
                    return districtNumber;
                }

                public void setDistrictNumber(String districtNumber) {
                    this.districtNumber = districtNumber;
                }
            }
        }
    }
}
