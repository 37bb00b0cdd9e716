/*
 * Shows a centered prompt that sends the user to real-name verification before a withdrawal. It
 * uses the shared withdrawal notice layout with its default text. The confirm button chooses
 * between two verification screens based on a flag on the cached user, then closes the dialog. The
 * cancel button only closes it.
 */
package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.view.AuthenticationActivity;

public class WithdeawalZhengDialog {

    private Activity activity;
    private Dialog dialog;
    private TextView qvxiao, sure;

    public WithdeawalZhengDialog(Activity a) {
        this.activity = a;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_withdeawal_zheng, null);
        // Unlike the other notice dialogs, no text is overridden, so the message and labels come
        // straight from the layout.
        sure = view.findViewById(R.id.sure);
        qvxiao = view.findViewById(R.id.qvxiao);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        initListenter();
    }

    private void initListenter() {

        // 实名认证
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A flag of 0 opens AuthenticationActivity directly. Any other value goes through
                // ARouter to the "/auth/real/name" route. UserInfoCache.getUserBean() must return
                // a non-null user here.
                if (UserInfoCache.getUserBean().getIsUserAuthenPayMoney() == 0) {
                    Intent intent = new Intent(activity, AuthenticationActivity.class);
                    activity.startActivity(intent);
                } else {
                    ARouter.getInstance().build("/auth/real/name").navigation();
                }
                // Dismissal follows either navigation, so the prompt never stays open behind the
                // new screen.
                dismissDialog();
            }
        });
        qvxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public boolean isShowing() {
        // Reports true when no dialog exists. Otherwise it mirrors the Dialog's own state.
        if (dialog == null)
            return true;
        return dialog.isShowing();
    }

    public void showDialog() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
