/*
 * Callback receiving one goods item with its detailed attributes.
 */
package com.valdazo.klyz.removal.trtc.shelves.inner;

import com.valdazo.klyz.removal.trtc.shelves.bean.LivingBabyBean;

/**
 * 获取接口中商品的详细属性
 */
public interface LivingBabyInfoInterface {

    void livingBaby(LivingBabyBean.ObjBean goods);
}
