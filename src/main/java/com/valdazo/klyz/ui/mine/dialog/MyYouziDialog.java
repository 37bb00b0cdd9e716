package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdazo.klyz.R;

public class MyYouziDialog {
    private Activity activity;
    private Dialog dialog;

    private TextView msg;
    private TextView sure, finish;


    /**
     * There is no callback parameter, so the caller learns nothing about which button was tapped.
     */
    public MyYouziDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }


    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_my_youzidou, null);
        msg = view.findViewById(R.id.msg);
        sure = view.findViewById(R.id.sure);
        finish = view.findViewById(R.id.finish);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);//点击Dialog空白处取消。
        dialog.show();
        initListenter();
    }

    private void initListenter() {
        // Both buttons run the same dismiss, so there is no difference in behavior between
        // confirming and closing.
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
     * The constructor always assigns dialog, so the result comes from dialog.isShowing and not
     * from the null branch.
     */
    public boolean isShowing() {
        if (dialog == null)
            return true;
        return dialog.isShowing();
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
