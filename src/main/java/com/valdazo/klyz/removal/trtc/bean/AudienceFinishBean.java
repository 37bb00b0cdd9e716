// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class AudienceFinishBean implements Serializable {
    private String status;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private List<SeedUserListBean> seedUserList;

        public List<SeedUserListBean> getSeedUserList() {
            return seedUserList;
        }

        public static class SeedUserListBean implements Serializable {
            private String photo;
            private String nickName;
            private String basicPrice;

            public String getPhoto() {
                return photo;
            }

            public String getNickName() {
                return nickName;
            }

            public String getBasicPrice() {
                return basicPrice;
            }
        }
    }
}
