/*
 * Shows a small centered dialog from a fixed layout that has no data or listeners of its own.
 * Callers control it only through showDialog and dismissDialog, and a tap outside the window also
 * closes it.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.LKScreenUtil;

public class TRTCPKWaitingDialog {
    private Activity activity;
    private Dialog dialog;

    public TRTCPKWaitingDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    /**
     * The Dialog is reused if one exists, but the layout is inflated again on every call.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_living_pk_wating, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        // 设置宽度
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width and height both come from dp2px, and the window is centered, yet it keeps the
        // bottom-dialog style and animation.
        lp.width = LKScreenUtil.dp2px(195.0F); // 设置宽度
        lp.height = LKScreenUtil.dp2px(132.0F);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void showDialog() {
        // Both this method and dismissDialog return early once the activity is destroyed.
        if (activity.isDestroyed()) return;

        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }

    }

    public void dismissDialog() {
        if (activity.isDestroyed()) return;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
