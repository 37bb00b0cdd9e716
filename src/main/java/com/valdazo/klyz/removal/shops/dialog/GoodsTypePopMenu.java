package com.valdazo.klyz.removal.shops.dialog;

import android.content.Context;
import android.widget.PopupWindow;

import com.valdazo.klyz.removal.shop.mode.Classify;

/** Drop-down of goods categories. */
public class GoodsTypePopMenu extends ListPopMenu<Classify.ObjBean> {

    public GoodsTypePopMenu(Context context, PopupWindow.OnDismissListener onDismissListener) {
        super(context, onDismissListener);
    }

    @Override
    String label(Classify.ObjBean item) {
        return item.getName();
    }
}
