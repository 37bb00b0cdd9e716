package com.valdazo.klyz.removal.shop.view;

import android.content.Context;
import android.widget.PopupWindow;

/** The after-sales type filter: the same drop-down list as JyfwPopMenu. */
public class OrderSearchPopMenu extends JyfwPopMenu {

    public OrderSearchPopMenu(Context context, PopupWindow.OnDismissListener onDismissListener) {
        super(context, onDismissListener);
    }
}
