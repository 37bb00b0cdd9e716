// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class GiftPackageInfo implements Serializable {

    public static class ObjBean implements Serializable {
        private String giftpackName;
        private String giftpackPrice;
        private boolean select;

        public String getGiftpackName() {
            return giftpackName;
        }

        public String getGiftpackPrice() {
            return giftpackPrice;
        }

        public boolean isSelect() {
            return select;
        }

        public static class LiveGiftpackDetailsBean implements Serializable {
            private String imgUrl;
            private String name;
            private String num;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
