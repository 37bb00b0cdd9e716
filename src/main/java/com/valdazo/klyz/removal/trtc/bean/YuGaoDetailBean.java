// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class YuGaoDetailBean implements Serializable {
    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String id;
        private String goodsId;
        private String roomPicUrl;
        private String startDatetime;

        public String getId() {
            return id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getRoomPicUrl() {
            return roomPicUrl;
        }

        public String getStartDatetime() {
            return startDatetime;
        }
    }
}
