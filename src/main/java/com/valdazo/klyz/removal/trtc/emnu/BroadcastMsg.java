/*
 * Maps each broadcast message kind to its string key and back. getByValue scans every constant in
 * declaration order and returns null when the key is null or matches none.
 */
package com.valdazo.klyz.removal.trtc.emnu;

public enum BroadcastMsg {


    GLOBAL_GIFT("global_gift"),//全服礼物
    RED_BAG_MSG("red_bag_msg"),//红包
    OUT_MEMBER("out_member"),//VIP
    NOTICE_LIVE_MSG("notice_live_msg");//通知取消特权



    private String value;

    public static BroadcastMsg getByValue(String value) {
        for (BroadcastMsg type : values()) {
            // Testing value for null first lets a null key fall through to the null return instead
            // of matching anything.
            if (value != null && value.equals(type.getValue())) {
                return type;
            }
        }
        return null;
    }

    BroadcastMsg(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
