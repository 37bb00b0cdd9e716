package com.valdazo.klyz.removal.shops.dialog;

import android.content.Context;
import android.widget.PopupWindow;

/** Drop-down of spec names for the second spec level (the same names as the first). */
public class GuigeTwoPopMenu extends GuigeOnePopMenu {

    public GuigeTwoPopMenu(Context context, PopupWindow.OnDismissListener onDismissListener) {
        super(context, onDismissListener);
    }
}
