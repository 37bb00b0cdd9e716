// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class LoveGroupAnchorInfo implements Serializable {
    private int status;
    private ObjBean obj;
    private String msg;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private LoveGroupAnchorInfo.ObjBean.LivelgGroupDTOBean livelgGroupDTO;
        private String accompanyValueCount;
        private String lgGroupMemberCount;
        private List<ListBean> list;

        public LoveGroupAnchorInfo.ObjBean.LivelgGroupDTOBean getLivelgGroupDTO() {
            return livelgGroupDTO;
        }

        public String getAccompanyValueCount() {
            return accompanyValueCount;
        }

        public String getLgGroupMemberCount() {
            return lgGroupMemberCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String cartoonUrl;
            private String giftName;
            private String giftNum;

            public String getCartoonUrl() {
                return cartoonUrl;
            }

            public String getGiftName() {
                return giftName;
            }

            public String getGiftNum() {
                return giftNum;
            }
        }

        public static class LivelgGroupDTOBean implements Serializable {
            private String id;
            private String lgGroupName;
            private String userId;
            private String slogon;

            public String getId() {
                return id;
            }

            public String getLgGroupName() {
                return lgGroupName;
            }

            public String getUserId() {
                return userId;
            }

            public String getSlogon() {
                return slogon;
            }
        }
    }
}
