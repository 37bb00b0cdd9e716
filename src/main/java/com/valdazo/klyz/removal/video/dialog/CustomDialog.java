package com.valdazo.klyz.removal.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's small dialogs. The (context, widthPercent, theme) form makes the window that
 * share of the screen width; an int that is not a style resource leaves the default theme.
 */
public class CustomDialog extends Dialog {
    protected Context mContext;
    private float widthPercent;

    public CustomDialog(Context context) {
        super(context);
        mContext = context;
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, styleOrDefault(context, themeResId));
        mContext = context;
    }

    public CustomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public CustomDialog(Context context, float widthPercent, int themeResId) {
        this(context, themeResId);
        this.widthPercent = widthPercent;
    }

    /** Makes the window as wide as the screen. */
    public void setFullScreenWidth() {
        widthPercent = 1f;
    }

    public void showDialog() {
        if (!isShowing()) show();
    }

    private static int styleOrDefault(Context context, int id) {
        try {
            return "style".equals(context.getResources().getResourceTypeName(id)) ? id : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (widthPercent > 0 && window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * widthPercent);
            window.setAttributes(params);
        }
    }
}
