package com.tencent.qcloud.uikit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the kit's dialogs: either a themed dialog, or one as wide as a share of the screen at a gravity.
 */
public class CustomDialog extends Dialog {
    protected Context mContext;
    private float widthPercent;
    private int gravity;

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public CustomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public CustomDialog(Context context, float widthPercent, int gravity) {
        super(context);
        mContext = context;
        this.widthPercent = widthPercent;
        this.gravity = gravity;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (widthPercent > 0 && window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * widthPercent);
            lp.gravity = gravity;
            window.setAttributes(lp);
        }
    }
}
