// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;
import java.util.List;

public class GiftRecordInfo implements Serializable {
    private String status;
    private ObjBean obj;
    private String msg;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private List<GiftRecordInfo.ObjBean.GiftListBean> rewarList;
        private int rewardNumber;
        private List<GiftRecordInfo.ObjBean.GiftListBean> giftList;
        private String totalFire;

        public List<GiftRecordInfo.ObjBean.GiftListBean> getRewarList() {
            return rewarList;
        }

        public int getRewardNumber() {
            return rewardNumber;
        }

        public List<GiftRecordInfo.ObjBean.GiftListBean> getGiftList() {
            return giftList;
        }

        public String getTotalFire() {
            return totalFire;
        }

        public static class GiftListBean implements Serializable {
            private String photo;
            private String nickName;
            private int firePeas;
            private String giftName;
            private String number;

            public String getPhoto() {
                return photo;
            }

            public String getNickName() {
                return nickName;
            }

            public int getFirePeas() {
                return firePeas;
            }

            public String getGiftName() {
                return giftName;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
