package com.v8090.dev.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one "loading" dialog that request callbacks show while a request runs.
 */
public class ProgressHelp {
    private static final ProgressHelp INSTANCE = new ProgressHelp();
    private ProgressDialog dialog;

    public static ProgressHelp get() {
        return INSTANCE;
    }

    public void showDialog(Context context) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dismissDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // the window's activity is gone already
            }
            dialog = null;
        }
    }
}
