package com.valdazo.klyz.removal.weiget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Modal progress spinner shown while a request runs; the back key closes it, a touch outside does not.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }

    /** Shows the spinner unless it is already up. */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }
}
