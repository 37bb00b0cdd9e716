// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class AudienceListInfo implements Serializable {
    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private List<ListBean> list;
        private int audienceAmount;

        public List<ListBean> getList() {
            return list;
        }

        public int getAudienceAmount() {
            return audienceAmount;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String nickname;
            private int tfSpeak;
            private boolean tfOpeanGroup;
            private String photo;
            private String numberFans;
            private int sex;
            private String giftNum;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getTfSpeak() {
                return tfSpeak;
            }

            public void setTfSpeak(int tfSpeak) {
                this.tfSpeak = tfSpeak;
            }

            public boolean isTfOpeanGroup() {
                return tfOpeanGroup;
            }

            public String getPhoto() {
                return photo;
            }

            public String getNumberFans() {
                return numberFans;
            }

            public int getSex() {
                return sex;
            }

            public String getGiftNum() {
                return giftNum;
            }
        }
    }
}
