package com.valdazo.klyz.removal.gift.callback;

import com.valdazo.klyz.removal.gift.bean.GiftClassInfo;
import com.valdazo.klyz.removal.gift.bean.GiftListInfo;

import java.util.List;

/** Answers of Giftimpl: the gift categories, the gifts of one category (or the backpack), or a failed request. */
public interface GiftCallback {
    void giftClass(List<GiftClassInfo.ObjBean> list);

    void giftList(List<GiftListInfo.ObjBean> list);

    void error();
}
