/*
 * Models a response whose obj is a PKStartData holding five long values plus an ownDetailsId
 * string, matching the keys in the sample comments. The durations and instants are kept as raw
 * numbers, with no conversion or checks, so callers do any arithmetic, such as time remaining,
 * themselves.
 */
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;

public class PkStartObj implements Serializable {

    /**
     * status : 0
     * msg : 操作成功
     * obj : {"punishMent":"0","punishmentTime":"103265","pkTime":"600000","startTime":"1518145300000","serverTime":"1518145196735","ownDetailsId":"176"}
     */

    private String status;
    private String msg;
    private PKStartData obj;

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

    public PKStartData getObj() {
        return obj;
    }

    public void setObj(PKStartData obj) {
        this.obj = obj;
    }

    /**
     * Static and Serializable, so the timing data can be passed on without the outer response.
     */
    public static class PKStartData implements Serializable {
        /**
         * punishMent : 0
         * punishmentTime : 103265
         * pkTime : 600000
         * startTime : 1518145300000
         * serverTime : 1518145196735
         * ownDetailsId : 176
         */

        // 惩罚数量
        private long punishMent;
        //    惩罚时间毫秒
        private long punishmentTime;
        //    pk时间毫秒
        private long pkTime;
        /**
         * startTime and serverTime share one scale. In the sample, 1518145300000 minus
         * 1518145196735 gives 103265, the same figure as punishmentTime.
         */
        private long startTime;
        /**
         * serverTime reads 0 until set, like every long here.
         */
        private long serverTime;
        /**
         * ownDetailsId is a string, while every other field of this class is a long.
         */
        private String ownDetailsId;

        public long getPunishMent() {
            return punishMent;
        }

        public void setPunishMent(long punishMent) {
            this.punishMent = punishMent;
        }

        /**
         * Following the pkTime comment, the sample value 600000 milliseconds is 600 seconds, that
         * is, ten minutes.
         */
        public long getPkTime() {
            return pkTime;
        }

        public void setPkTime(long pkTime) {
            this.pkTime = pkTime;
        }


        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getPunishmentTime() {
            return punishmentTime;
        }

        public void setPunishmentTime(long punishmentTime) {
            this.punishmentTime = punishmentTime;
        }

        public String getOwnDetailsId() {
            return ownDetailsId;
        }

        public void setOwnDetailsId(String ownDetailsId) {
            this.ownDetailsId = ownDetailsId;
        }

        public long getServerTime() {
            return serverTime;
        }

        public void setServerTime(long serverTime) {
            this.serverTime = serverTime;
        }
    }
}
