// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class LivePersonAcountBean implements Serializable {
    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class GiveReward implements Serializable {
    }

    public static class ObjBean implements Serializable {
        private int audienceAmount;
        private LiveRoomTopOneDTOBean liveRoomTopOneDTO;
        private List<ListBean> list;

        public int getAudienceAmount() {
            return audienceAmount;
        }

        public LiveRoomTopOneDTOBean getLiveRoomTopOneDTO() {
            return liveRoomTopOneDTO;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
        }

        public static class LiveRoomTopOneDTOBean implements Serializable {
            private String id;
            private String photo;

            public String getId() {
                return id;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
