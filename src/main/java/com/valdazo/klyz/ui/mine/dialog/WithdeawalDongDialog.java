/*
 * Shows a centered notice that withdrawal is blocked because the account is frozen. It reuses the
 * shared withdrawal notice layout but keeps only the message and a single acknowledge button. The
 * dialog is visible once the constructor returns, and the button only closes it.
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

public class WithdeawalDongDialog {

    private Activity activity;
    private Dialog dialog;
    private TextView qvxiao, sure, finish, msg;

    public WithdeawalDongDialog(Activity a) {
        this.activity = a;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        // This layout is shared with the other notice dialogs, so the message and button labels
        // are set in code rather than taken from the layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_withdeawal_zheng, null);
        msg = view.findViewById(R.id.msg);
        sure = view.findViewById(R.id.sure);
        qvxiao = view.findViewById(R.id.qvxiao);
        finish = view.findViewById(R.id.finish);

        msg.setText("账户处于冻结状态，无法提现，请到联系客服处理");
        sure.setText("我知道了");

        // Hiding both the cancel and finish views leaves the acknowledge button as the only way to
        // close the dialog, besides tapping outside it.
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
