// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class ZhubobangInfo implements Serializable {

    public static class ParameterBean implements Serializable {

        public static class ObjBean implements Serializable {
            private String photo;
            private String name;
            private String totalPeas;
            private String totalValue;

            public String getPhoto() {
                return photo;
            }

            public String getName() {
                return name;
            }

            public String getTotalPeas() {
                return totalPeas;
            }

            public String getTotalValue() {
                return totalValue;
            }
        }
    }
}
