/*
 * Shows a centered message dialog from the dialog_consumption layout as soon as it is constructed;
 * no text is set here, so what it shows comes from the layout, and both the sure and finish
 * buttons do nothing but close it. The Dialog is kept so showDialog can reopen it and
 * dismissDialog close it, each acting only when the visible state would change.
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

public class ConsumptionDialog {
    private Activity activity;
    private Dialog dialog;
    private TextView msg, sure, finish;

    public ConsumptionDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_consumption, null);
        msg = view.findViewById(R.id.msg);
        sure = view.findViewById(R.id.sure);
        finish = view.findViewById(R.id.finish);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);   //此处可以设置dialog显示的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); // 添加动画
        dialog.setCanceledOnTouchOutside(true);  //点击外部区域关闭
        dialog.show();
        initListenter();
    }

    /**
     * Both buttons share the same behaviour, so either one simply dismisses the dialog.
     */
    private void initListenter() {

        sure.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Reuses the Dialog built in the constructor, so a dismissed prompt can be shown again without
     * inflating the layout anew.
     */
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
