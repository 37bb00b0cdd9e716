/*
 * Shows a centered prompt as soon as it is constructed, with a cancel button that just closes it
 * and a confirm button that opens an authentication screen and then closes it. Which screen opens
 * depends on the flag given to the constructor: true routes through ARouter to the /auth/real/name
 * path, false starts AuthenticationActivity from the owning activity.
 */
package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.view.AuthenticationActivity;

public class AuthenTipsDialog {
    private Activity activity;
    private Dialog dialog;
    private TextView tvCancel, tvConfirm;
    /**
     * Fixed at construction and read on each confirm click to pick the target screen.
     */
    boolean isAuthen = false;

    public AuthenTipsDialog(Activity activity, boolean isAuthen) {
        this.activity = activity;
        this.isAuthen = isAuthen;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_authen_tips, null);
        tvCancel = view.findViewById(R.id.tvCancel);
        tvConfirm = view.findViewById(R.id.tvConfirm);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);   //此处可以设置dialog显示的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); // 添加动画
        dialog.setCanceledOnTouchOutside(true);  //点击外部区域关闭
        dialog.show();
        initListenter();
    }

    private void initListenter() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAuthen) {
                    ARouter.getInstance().build("/auth/real/name").navigation();
                } else {
                    Intent intent = new Intent(activity, AuthenticationActivity.class);
                    activity.startActivity(intent);
                }
                // Dismissal runs after either navigation call, so the prompt is closed whichever
                // screen was opened.
                dismissDialog();
            }
        });
    }

    /**
     * Returns true when no Dialog exists, though the constructor always creates one, so this
     * normally reports the Dialog's own state.
     */
    public boolean isShowing() {
        if (dialog == null) {
            return true;
        } else {
            return dialog.isShowing();
        }
    }

    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
