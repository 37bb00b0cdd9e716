/*
 * Models a response whose payload is a PKStopData carrying two fire values, own and rival, as
 * strings. Both classes override toString to print every field, and the outer toString includes
 * the inner one through string concatenation.
 */
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;

public class PkStopObj implements Serializable {

    /**
     * status : 0
     * msg : 操作成功
     * obj : {"ownFire":"0","rivalFire":"3"}
     */

    private String status;
    private String msg;
    private PKStopData obj;

    @Override
    public String toString() {
        // Concatenating obj calls PKStopData.toString. If obj is null, the text reads obj=null
        // instead of throwing.
        return "PkStopObj{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", obj=" + obj +
                '}';
    }

    public PKStopData getObj() {
        return obj;
    }

    public void setObj(PKStopData obj) {
        this.obj = obj;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class PKStopData implements Serializable {
        /**
         * ownFire : 0
         * rivalFire : 3
         */

        private String ownFire;
        /**
         * Kept as strings, like the sample's "0" and "3", so comparing scores needs parsing first.
         * Compared as text, "10" would sort before "3".
         */
        private String rivalFire;

        public String getOwnFire() {
            return ownFire;
        }

        public void setOwnFire(String ownFire) {
            this.ownFire = ownFire;
        }

        public String getRivalFire() {
            return rivalFire;
        }

        public void setRivalFire(String rivalFire) {
            this.rivalFire = rivalFire;
        }

        @Override
        public String toString() {
            // With the sample values this produces PKStopData{ownFire='0', rivalFire='3'}.
            return "PKStopData{" +
                    "ownFire='" + ownFire + '\'' +
                    ", rivalFire='" + rivalFire + '\'' +
                    '}';
        }
    }
}
