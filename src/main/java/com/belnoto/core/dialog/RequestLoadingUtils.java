package com.belnoto.core.dialog;

import android.app.Activity;
import android.content.Context;

/**
 * The one progress dialog of a running request.
 */
public class RequestLoadingUtils {
    private static EasyProgressDialog dialog;

    public static void showProgressDialog(Context context, String message) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dismissProgressDialog();
        dialog = new EasyProgressDialog(context, message);
        dialog.show();
    }

    public static void dismissProgressDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window went with its activity
            }
            dialog = null;
        }
    }
}
