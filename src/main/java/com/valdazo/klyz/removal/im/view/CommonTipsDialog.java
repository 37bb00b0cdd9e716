package com.valdazo.klyz.removal.im.view;

import android.content.Context;

/**
 * The confirm/cancel tip dialog of the chat screens: the app's CommonTipsDialog.
 */
public class CommonTipsDialog extends com.valdazo.klyz.removal.other.dialog.CommonTipsDialog {
    public CommonTipsDialog(Context context, float widthRatio, int gravity, String tips) {
        super(context, widthRatio, gravity, tips);
    }
}
