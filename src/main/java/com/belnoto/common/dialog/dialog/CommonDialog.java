package com.belnoto.common.dialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** Dialog showing a given view, built by its Builder. */
public class CommonDialog extends Dialog {

    private CommonDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private boolean fullWidth;
        private boolean fromBottom;
        private DialogInterface.OnDismissListener onDismissListener;
        private CommonDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** The window spans the screen width. */
        public Builder fullWidth() {
            fullWidth = true;
            return this;
        }

        /** The window sits at the bottom of the screen. */
        public Builder fromBottom() {
            fromBottom = true;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            onDismissListener = listener;
            if (dialog != null) {
                dialog.setOnDismissListener(listener);
            }
            return this;
        }

        public CommonDialog create() {
            dialog = new CommonDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.setOnDismissListener(onDismissListener);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(fromBottom ? Gravity.BOTTOM : Gravity.CENTER);
            }
            return dialog;
        }

        /** Closes the dialog made by create(). */
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
