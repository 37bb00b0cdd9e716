package com.valdazo.klyz.removal.trtc.inner;

/**
 * Only the values 1 and 2 are documented for type.
 */
public interface TimeChooseTypeInterface {
    /**
     * 选择时间类型
     * @param type 1 开始时间 2结束时间
     */
    void chooseTime(int type);
}
