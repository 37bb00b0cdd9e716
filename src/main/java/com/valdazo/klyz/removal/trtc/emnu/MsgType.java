package com.valdazo.klyz.removal.trtc.emnu;

public enum MsgType {

    /**
     * Codes are not contiguous: -1 is used, and 4, 5, 13, 14 and 25 have no constant.
     */
    ENUM_OPEN_RENEWAL(-1),// 续费关闭
    ENUM_ENTER_LIVE_ROOM(0),// 进入直播间
    ENUM_EXIT_LIVE_ROOM(1),// 退出了直播间
    ENUM_REMOVE_BANNED(2),// 解除禁言
    ENUM_SHUT_UP(3),// 禁言
    ENUM_KICKED_OUT_ROOM(6),// 踢出直播间
    ENUM_SEND_NORMAL_MSG(7),// 普通消息
    ENUM_SEND_GIFT_MSG(8),// 发礼物
    ENUM_FOCUS_HOST(9),// 关注主播
    ENUM_RACHEL(10),
    ENUM_TAKE_HEART(11),// 点赞
    ENUM_SHARE_MSG(12),// 分享
    ENUM_PK_START(15),// PK开始
    ENUM_PK_END(16),// PK结束
    ENUM_PK_COMPEL_EXIT(17),//PK强行退出
    ENUM_FANGGUAN_MSG(18),//开启房管
    ENUM_CANCEL_FANGGUAN_MSG(19),//取消房管
    ENUM_SEND_JY_MSG(20),//发送口令消息
    ENUM_RED_MSG(21),//监听到发红包刷新剩余币数
    ENUM_CHOUJIANG_MSG(22),//监听到抽奖中奖
    ENUM_OPEN_MSG(23),//开启权限
    ENUM_RENEWAL_MSG(24),//权限续费
    ENUM_SECOND_ANCHOR(26),//二级主播上线
    ENUM_SECOND_ANCHOR_LEAVE(27),//二级主播离线
    ENUM_LOCK_MIC(28),//禁麦
    ENUM_MOVE_MIC(29),//解麦
    ENUM_UN_LOCK(30),//解禁
    ENUM_LIVE_NOTICE_MSG(31),//通知消息
    ENUM_LIVE_GOODS_EXPLAIN_ON(32),//直播中商品上架
    ENUM_LIVE_GOODS_EXPLAIN_OFF(33),//直播间商品下架
    ENUM_LIVE_GOODS_SOLD_OUT(34);    // 商品售罄


    private int value;

    /**
     * Scans values() in order. A code with no constant, such as 4 or 25, returns null rather than
     * throwing, so callers must check for null.
     */
    public static MsgType getByValue(int value) {
        for (MsgType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }

    MsgType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
