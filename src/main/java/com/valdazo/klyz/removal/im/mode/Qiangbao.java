/*
 * Holds a result with a message, a primitive int status, a timestamp string and one payload
 * object, beside three nested static classes ObjBean, OtherBean and ListBean. The outer obj field
 * and its accessors, along with ObjBean's other and list fields, are typed with the classes nested
 * in com.tencent.qcloud.uikit.mode.Qiangbao, not with those declared below, so instances of this
 * file's nested types cannot be stored in them. Each getter returns its field unchanged and each
 * setter stores its argument without checks or copying.
 */
package com.valdazo.klyz.removal.im.mode;

import java.util.List;

public class Qiangbao {

    private String msg;
    /**
     * Null until setObj is called, since it is a reference field with no initializer.
     */
    private com.tencent.qcloud.uikit.mode.Qiangbao.ObjBean obj;
    /**
     * Primitive int, so an unset status reads 0 and cannot be told apart from an explicit 0,
     * unlike the nullable Integer status in NearbyLive.
     */
    private int status;
    private String timestamp;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public com.tencent.qcloud.uikit.mode.Qiangbao.ObjBean getObj() {
        return obj;
    }

    public void setObj(com.tencent.qcloud.uikit.mode.Qiangbao.ObjBean obj) {
        this.obj = obj;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public static class ObjBean {

        private String code;
        private String costTime;
        private com.tencent.qcloud.uikit.mode.Qiangbao.ObjBean.OtherBean other;
        /**
         * peas is a primitive int defaulting to 0, while receivedRedNumber and redNumber are
         * Strings, so comparing the two counts needs parsing, for example Integer.parseInt("3")
         * gives 3.
         */
        private int peas;
        private String receivedRedNumber;
        private String redNumber;
        private String redType;
        /**
         * May be null when never set; getList returns the stored reference, so edits through it
         * change this object's list.
         */
        private List<com.tencent.qcloud.uikit.mode.Qiangbao.ObjBean.ListBean> list;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCostTime() {
            return costTime;
        }

        public void setCostTime(String costTime) {
            this.costTime = costTime;
        }

        public com.tencent.qcloud.uikit.mode.Qiangbao.ObjBean.OtherBean getOther() {
            return other;
        }

        public void setOther(com.tencent.qcloud.uikit.mode.Qiangbao.ObjBean.OtherBean other) {
            this.other = other;
        }

        public int getPeas() {
            return peas;
        }

        public void setPeas(int peas) {
            this.peas = peas;
        }

        public String getReceivedRedNumber() {
            return receivedRedNumber;
        }

        public void setReceivedRedNumber(String receivedRedNumber) {
            this.receivedRedNumber = receivedRedNumber;
        }

        public String getRedNumber() {
            return redNumber;
        }

        public void setRedNumber(String redNumber) {
            this.redNumber = redNumber;
        }

        public String getRedType() {
            return redType;
        }

        public void setRedType(String redType) {
            this.redType = redType;
        }

        public List<com.tencent.qcloud.uikit.mode.Qiangbao.ObjBean.ListBean> getList() {
            return list;
        }

        public void setList(List<com.tencent.qcloud.uikit.mode.Qiangbao.ObjBean.ListBean> list) {
            this.list = list;
        }

        /**
         * Three independent int counters plus user text fields; nothing here enforces that
         * redReceive plus redSurplus equals redSum, so setting 2 and 5 with a sum of 10 is
         * accepted as is.
         */
        public static class OtherBean {

            private String nickName;
            private String peasContent;
            private String photo;
            private int redReceive;
            private int redSum;
            private int redSurplus;
            private String userId;
            private String userNo;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getRedReceive() {
                return redReceive;
            }

            public void setRedReceive(int redReceive) {
                this.redReceive = redReceive;
            }

            public String getUserNo() {
                return userNo;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            /**
             * Returns the stored value directly, 0 if setRedSurplus was never called.
             */
            public int getRedSurplus() {
                return redSurplus;
            }

            public void setRedSurplus(int redSurplus) {
                this.redSurplus = redSurplus;
            }

            public int getRedSum() {
                return redSum;
            }

            public void setRedSum(int redSum) {
                this.redSum = redSum;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getPeasContent() {
                return peasContent;
            }

            public void setPeasContent(String peasContent) {
                this.peasContent = peasContent;
            }
        }

        /**
         * One entry per recipient; createTime is a primitive long that reads 0L when unset, and
         * isBest is an int that accepts any value, not only 0 or 1.
         */
        public static class ListBean {

            private long createTime;
            private int isBest;
            private String nickName;
            private int peas;
            private String photo;
            private String userId;

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getIsBest() {
                return isBest;
            }

            public void setIsBest(int isBest) {
                this.isBest = isBest;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getPeas() {
                return peas;
            }

            public void setPeas(int peas) {
                this.peas = peas;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            /**
             * Returns the stored userId, null when never set, as no default is assigned.
             */
            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
