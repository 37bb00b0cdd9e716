/*
 * Shows a centered waiting dialog, 70% of the screen wide, with one message line and an optional
 * second block that a flag switches on or off. The constructor builds the Dialog and caches its
 * three views once. showDialog then fills the texts and shows the dialog if it is not already up,
 * and isShowDialog and dismissDialog check that same instance. A position int is stored for
 * callers, starting at -1; nothing in this class reads it.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdazo.klyz.R;

public class TRTCPKExitWaitingDialog {

    private Activity activity;
    private TextView tv_pkExit_one, tv_pkExit_min;
    private Dialog dialog;
    private LinearLayout ll_pkExit_qz;
    /**
     * Starts at -1 until setPosition is called; only the getter and setter touch it.
     */
    private int position=-1;

    public TRTCPKExitWaitingDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Runs once, from the constructor, so the views cached below always belong to the dialog's
     * content.
     */
    private void initDialog() {
        if (null == this.dialog) {
            this.dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_pk_exit_waiting, null);
        dialog.setContentView(view);

        tv_pkExit_one = view.findViewById(R.id.tv_pkExit_one);
        ll_pkExit_qz = view.findViewById(R.id.ll_pkExit_qz);
        tv_pkExit_min = view.findViewById(R.id.tv_pkExit_min);

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        //设置宽度
        attributes.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.7);
        dialog.getWindow().setAttributes(attributes);
        //设置位置
        dialog.getWindow().setGravity(Gravity.CENTER);
        //设置动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        //设置是否点击外部关闭Dialog
        dialog.setCanceledOnTouchOutside(true);
    }


    /**
     * A pkFlag of 1 shows ll_pkExit_qz and puts tv_two in it; any other value hides that block and
     * ignores tv_two.
     */
    public void showDialog(String tv_one, String tv_two, int pkFlag) {

        if (pkFlag == 1) {
            ll_pkExit_qz.setVisibility(View.VISIBLE);
            tv_pkExit_min.setText(tv_two);
        } else {
            ll_pkExit_qz.setVisibility(View.GONE);
        }
        tv_pkExit_one.setText(tv_one);
        // If the dialog is already visible, only the texts change in place; show is not called
        // again.
        if (this.dialog != null && !dialog.isShowing()) {
            this.dialog.show();
        }

    }

    public boolean isShowDialog() {
        if (this.dialog != null) {
            return this.dialog.isShowing();
        } else {
            return false;
        }
    }

    public void dismissDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
