/*
 * Holds a three-level tree of plain values: the outer class carries msg, status and timestamp
 * beside one ObjBean, ObjBean carries string fields, two untyped slots and one OtherBean, and
 * OtherBean carries a person's names, photo, counts and content string. Each level is filled and
 * read only through its setter and getter pairs, which store and return the reference or number as
 * given, with no checks, copies or side effects. Nested objects start out null, so a reader must
 * go from the outer object to getObj and then getOther, checking for null at each step before
 * going down.
 */
package com.tencent.qcloud.uikit.mode;

public class CheckRedpacketInfo {


    private String msg;
    private ObjBean obj;
    /**
     * Kept as a primitive int, so an instance whose setStatus was never called reports 0 rather
     * than null, and that default cannot be told apart from an explicit 0.
     */
    private int status;
    private String timestamp;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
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
        /**
         * Typed as Object, as is peas below, so any value may be stored here; a caller must test
         * the runtime type with instanceof before casting, or a wrong guess fails with
         * ClassCastException.
         */
        private Object list;
        private OtherBean other;
        private Object peas;
        /**
         * Both counts are held as text; turning them into numbers and handling null or non-numeric
         * text is left to the caller.
         */
        private String receivedRedNumber;
        private String redNumber;
        private String redType;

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

        public Object getList() {
            return list;
        }

        public void setList(Object list) {
            this.list = list;
        }

        public OtherBean getOther() {
            return other;
        }

        public void setOther(OtherBean other) {
            this.other = other;
        }

        public Object getPeas() {
            return peas;
        }

        public void setPeas(Object peas) {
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

        public static class OtherBean {

            private String nickName;
            private String peasContent;
            private String photo;
            /**
             * These three counts are primitive ints defaulting to 0, and nothing in the class
             * keeps them consistent: setting redSum to 10 and redReceive to 3 leaves redSurplus at
             * 0 until it is set on its own.
             */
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
    }
}
