// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class BangHourBean implements Serializable {
    private int status;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String photo;
        private String nickName;
        private String moneyLevel;
        private String total;

        public String getPhoto() {
            return photo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMoneyLevel() {
            return moneyLevel;
        }

        public String getTotal() {
            return total;
        }
    }
}
