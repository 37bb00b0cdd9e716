package com.valdazo.klyz.removal.trtc.emnu;

/**
 * 0 开播发起的任何操作
 */
public enum MenuOperationType {

    /**
     * Codes run 0 to 17 with no gaps. getByValue returns the first match, so a duplicate code
     * would hide the later constant.
     */
    LIVE_OPERATION_0(0),//开启或关闭页面效果
    LIVE_OPERATION_1(1),//选择麦位 0取消呼叫麦位，1.选择呼叫麦位
    LIVE_OPERATION_2(2),//主动下麦 observer取消呼叫麦位，speaker下麦
    LIVE_OPERATION_3(3),//发图片红包的通知
    LIVE_OPERATION_4(4),//删除某个人评论的
    LIVE_OPERATION_5(5),//删除全部评论的
    LIVE_OPERATION_6(6),//开播，关播
    LIVE_OPERATION_7(7),//管理新的ui 点击
    LIVE_OPERATION_8(8),//管理新的ui 点击   关注
    LIVE_OPERATION_9(9),//管理新的ui 点击   分享
    LIVE_OPERATION_10(10),//操作下 移除上架
    LIVE_OPERATION_11(11),//开启主播PK
    LIVE_OPERATION_12(12),//拦截消化掉点击评论立即出消息的操作
    LIVE_OPERATION_13(13),//取消私密红包
    LIVE_OPERATION_14(14),//开启商品
    LIVE_OPERATION_15(15),//上/下商品
    LIVE_OPERATION_16(16),//判断是否在走异常流程中
    LIVE_OPERATION_17(17);//抽中商品

    private int value;

    /**
     * Unlike the other lookups here, an unknown code throws IllegalArgumentException rather than
     * returning null, so pass only codes listed above.
     */
    public static MenuOperationType getByValue(int value) {
        for (MenuOperationType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        throw new IllegalArgumentException();
    }

    MenuOperationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
