/*
 * Callback for changing a goods item's explanation state: switching it on or off, or marking the
 * item sold out.
 */
package com.valdazo.klyz.removal.trtc.shelves.inner;

import com.valdazo.klyz.removal.trtc.shelves.bean.LivingBabyBean;

/**
 * 修改商品的讲解状态
 */
public interface LivingExplainStateInterface {

    void explainON(LivingBabyBean.ObjBean goods);
    void explainOFF(LivingBabyBean.ObjBean goods);

    void goodsSoleOut(LivingBabyBean.ObjBean bean);
}
