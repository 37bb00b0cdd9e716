// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class Livelist implements Serializable {

    public static class ObjBeans implements Serializable {

        public static class ObjBean implements Serializable {
            private boolean notSpeak;
            private String photo;
            private String nickname;
            private String numberFans;
            private String sex;
            private String isVip;
            private int nobleLevel;

            public boolean getNotSpeak() {
                return notSpeak;
            }

            public String getPhoto() {
                return photo;
            }

            public String getNickname() {
                return nickname;
            }

            public String getNumberFans() {
                return numberFans;
            }

            public String getSex() {
                return sex;
            }

            public String getIsVip() {
                return isVip;
            }

            public int getNobleLevel() {
                return nobleLevel;
            }
        }
    }
}
