/*
 * Builds and immediately shows a centered dialog from the dialog_start_card layout with three
 * buttons: sure runs the caller's Callback and then dismisses, while qvxiao and finish only
 * dismiss. Creating an instance is what displays it, because the constructor does all setup and
 * calls show. showDialog and dismissDialog then reshow or hide that same Dialog. The Activity
 * passed in is used to inflate and show the dialog, so it must still be usable when the
 * constructor runs.
 */
package com.valdazo.klyz.ui.vip.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdazo.klyz.R;

public class StartCardDialog {
    private Dialog dialog;
    private Activity activity;
    private Callback callback;
    private TextView sure;
    private TextView qvxiao;
    private TextView finish;

    public StartCardDialog(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        initDialog();
    }

    /**
     * initDialog is only called from the constructor, so dialog is null here and a new Dialog is
     * built with the BottomDialog style; the null guard would reuse an existing one.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_start_card, null);
        sure = contentView.findViewById(R.id.sure);
        qvxiao = contentView.findViewById(R.id.qvxiao);
        finish = contentView.findViewById(R.id.finish);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // A tap outside cancels the dialog and closes it without invoking the callback, the same
        // as qvxiao or finish.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        initListenter();
    }

    private void initListenter() {
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the dismiss, so the dialog is still showing while it
                // executes.
                callback.callback();
                dismissDialog();
            }
        });
        qvxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public boolean isShowing() {
        // A null dialog reports true. After construction dialog is always assigned, so this branch
        // is not reached through the shown code.
        if (dialog == null) return true;
        return dialog.isShowing();
    }

    public void dismissDialog() {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showDialog() {

        // Showing only when it is hidden makes repeated calls do nothing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface Callback {
        void callback();
    }
}
