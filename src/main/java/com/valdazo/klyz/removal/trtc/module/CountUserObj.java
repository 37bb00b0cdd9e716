/*
 * Wraps a single CountPersonObj under obj, whose two values, count and pkNoOrOff, match the keys
 * in the sample comment inside it.
 */
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;

public class CountUserObj implements Serializable {
    private CountPersonObj obj;

    public CountPersonObj getObj() {
        return obj;
    }

    public void setObj(CountPersonObj obj) {
        this.obj = obj;
    }

    /**
     * Static, so an instance can exist apart from any CountUserObj; both of its values are held as
     * strings, not numbers.
     */
    public static class CountPersonObj {

        /**
         * count : 3
         * pkNoOrOff : 0
         */

        private String count;
        private String pkNoOrOff;

        public String getPkNoOrOff() {
            return pkNoOrOff;
        }

        public void setPkNoOrOff(String pkNoOrOff) {
            this.pkNoOrOff = pkNoOrOff;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
