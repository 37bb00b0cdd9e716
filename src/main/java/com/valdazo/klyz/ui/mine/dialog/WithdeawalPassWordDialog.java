/*
 * Shows a centered prompt telling the user that no payment password is set yet. Its button opens
 * PayPsdActivity to set one. It reuses the shared withdrawal notice layout and overrides only the
 * message and the button label. Other views in that layout keep their defaults.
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

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.view.PayPsdActivity;

public class WithdeawalPassWordDialog {


    private Activity activity;
    private Dialog dialog;
    private TextView sure, msg;

    public WithdeawalPassWordDialog(Activity a) {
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
        // Only msg and sure are changed, so the cancel and finish views keep whatever visibility
        // and handlers the layout defines.
        msg.setText("你还未设置过支付密码");
        sure.setText("设置");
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

                // The settings screen is started before dismissing. Both use the same activity,
                // which must still be alive when the button is tapped.
                activity.startActivity(new Intent(activity, PayPsdActivity.class));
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
