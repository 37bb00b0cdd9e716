package com.valdazo.klyz.removal.im.mode;

import java.util.List;

/**
 * The friend list, each friend with the index letter of the A-Z bar.
 */
public class FrendInfo {
    private int status;
    private String msg;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String friendId;
            private String friendNo;
            private String nickname;
            private String photo;
            private String phone;
            private String index;
            private String ischeck;

            public String getFriendId() {
                return friendId;
            }

            public String getFriendNo() {
                return friendNo;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPhone() {
                return phone;
            }

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public String getIscheck() {
                return ischeck;
            }

            public void setIscheck(String ischeck) {
                this.ischeck = ischeck;
            }
        }
    }
}
