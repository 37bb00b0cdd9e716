/*
 * Builds a centered Dialog from the dialog_agent_noqv layout and shows it straight from the
 * constructor, so creating the object is enough to display it; the layout's sure button only
 * dismisses it. The same Dialog instance is kept, so showDialog can reopen it later and
 * dismissDialog can close it, each acting only when the visible state would change.
 */
package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdazo.klyz.R;

public class AgentNoqvDialog {
    private Activity activity;
    private Dialog dialog;
    private TextView sure;

    public AgentNoqvDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_agent_noqv, null);
        sure = view.findViewById(R.id.sure);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);   //此处可以设置dialog显示的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); // 添加动画
        dialog.setCanceledOnTouchOutside(true);  //点击外部区域关闭
        dialog.show();
        initListenter();
    }

    private void initListenter() {
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    /**
     * Reports true when no Dialog exists; since the constructor always creates one, in practice
     * this mirrors Dialog.isShowing().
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
