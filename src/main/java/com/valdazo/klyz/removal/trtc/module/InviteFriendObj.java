// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;
import java.util.List;

public class InviteFriendObj implements Serializable {
    private String status;
    private List<FriendListObj> obj;

    public String getStatus() {
        return status;
    }

    public List<FriendListObj> getObj() {
        return obj;
    }

    public static class FriendListObj implements Serializable {
        private String userId;
        private String nickname;
        private String photo;
        private String liveStatus;
        private boolean checkUserPkState;
        private String pkTotal;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public boolean isCheckUserPkState() {
            return checkUserPkState;
        }

        public void setCheckUserPkState(boolean checkUserPkState) {
            this.checkUserPkState = checkUserPkState;
        }

        public String getPkTotal() {
            return pkTotal;
        }
    }

    public static class GiveReward implements Serializable {
    }
}
