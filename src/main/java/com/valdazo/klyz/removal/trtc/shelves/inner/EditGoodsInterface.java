/*
 * Callback reporting an edit of a given type on one goods item, and a successful request.
 */
package com.valdazo.klyz.removal.trtc.shelves.inner;

import com.valdazo.klyz.removal.trtc.shelves.bean.LiveHJListBean;

/**
 * 编辑商品
 */
public interface EditGoodsInterface {

    void editGoods(int editType, LiveHJListBean.ObjBean goods);
    void getHttpSuccess();
}
