// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;
import java.util.List;

public class PKTopThreeObj implements Serializable {
    private String status;
    private PKTopThreeObj.GiftThreeObj obj;

    public String getStatus() {
        return status;
    }

    public PKTopThreeObj.GiftThreeObj getObj() {
        return obj;
    }

    public static class GiftThreeObj implements Serializable {
        private List<LeftGiftThreeObj> listTop3;
        private List<RightGiftThreeObj> opponenListTop3;

        public List<LeftGiftThreeObj> getListTop3() {
            return listTop3;
        }

        public List<RightGiftThreeObj> getOpponenListTop3() {
            return opponenListTop3;
        }
    }

    public static class LeftGiftThreeObj implements Serializable {
        private String photo;

        public String getPhoto() {
            return photo;
        }
    }

    public static class RightGiftThreeObj implements Serializable {
        private String photo;

        public String getPhoto() {
            return photo;
        }
    }
}
