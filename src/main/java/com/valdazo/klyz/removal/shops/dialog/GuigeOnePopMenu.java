package com.valdazo.klyz.removal.shops.dialog;

import android.content.Context;
import android.widget.PopupWindow;

import com.valdazo.klyz.removal.shops.bean.GuiGeBean;

/** Drop-down of spec names for the first spec level. */
public class GuigeOnePopMenu extends ListPopMenu<GuiGeBean.ObjBean> {

    public GuigeOnePopMenu(Context context, PopupWindow.OnDismissListener onDismissListener) {
        super(context, onDismissListener);
    }

    @Override
    String label(GuiGeBean.ObjBean item) {
        return item.getSpecName();
    }
}
