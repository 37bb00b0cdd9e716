/*
 * Shows a centered prompt from the dialog_buy_vip layout the moment it is constructed, with a
 * cancel button that closes it and a confirm button that opens the current user's VIP link and
 * then closes it. The link is read from UserInfoCache at click time rather than passed in, so it
 * reflects whatever user bean is cached when the button is pressed.
 */
package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.utils.router.RouterUtils;

public class BuyVipDialog {
    private Activity activity;
    private Dialog dialog;
    private TextView tvCancel,tvConfirm;

    public BuyVipDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_buy_vip, null);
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
                // Needs UserInfoCache to hold a user bean at click time; the returned URL goes
                // straight to RouterUtils.open.
                RouterUtils.open(UserInfoCache.getUserBean().getVipUrl());
                dismissDialog();
            }
        });
    }

    /**
     * Returns true when no Dialog exists; the constructor always creates one, so this normally
     * reports the Dialog's state.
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
