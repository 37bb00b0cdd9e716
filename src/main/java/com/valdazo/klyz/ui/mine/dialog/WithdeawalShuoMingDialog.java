/*
 * Shows a centered note explaining what the wallet's available balance includes and that the
 * amounts shown are before tax. It reuses the shared withdrawal notice layout in a smaller, grey
 * message style, and leaves a single acknowledge button. The dialog is visible once the
 * constructor returns, and the button only closes it.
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

public class WithdeawalShuoMingDialog {


    private Activity activity;
    private Dialog dialog;
    private TextView qvxiao, sure, finish, msg;

    public WithdeawalShuoMingDialog(Activity a) {

        this.activity = a;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_withdeawal_zheng, null);
        msg = view.findViewById(R.id.msg);
        sure = view.findViewById(R.id.sure);
        qvxiao = view.findViewById(R.id.qvxiao);
        finish = view.findViewById(R.id.finish);

        msg.setText("钱包可用余额包含但不限于礼物收益、淘客返利、推荐佣金、经销商那提成、代理商提成等，当前展示金额均为税前金额");
        // setTextSize with one argument uses scaled-pixel units, so the 12 follows the user's
        // font-size setting.
        msg.setTextSize(12);
        // The colour is read from the activity's resources, so the activity must not be null at
        // construction.
        msg.setTextColor(activity.getResources().getColor(R.color.texthui));
        sure.setText("我知道了");

        // Hiding cancel and finish leaves sure as the only button.
        qvxiao.setVisibility(View.GONE);
        finish.setVisibility(View.GONE);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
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
