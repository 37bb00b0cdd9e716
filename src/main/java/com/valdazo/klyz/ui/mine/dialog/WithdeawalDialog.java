/*
 * Shows a centered dialog for confirming a withdrawal. It displays the fee rate and the amount
 * left after the fee, and collects a code through VerificationCodeView. When every digit has been
 * entered, the code is passed to the registered CallBack. The finish button closes the dialog
 * without a callback.
 */
package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnoto.common.utils.ArithBaseUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.widget.VerificationCodeView;

public class WithdeawalDialog {


    private Activity activity;
    private Dialog dialog;
    private VerificationCodeView verificationCodeView;
    private TextView finish, money, koufei;
    private CallBack callBack;
    /**
     * jine is the gross withdrawal amount as a decimal string. shouxufei is the fee as a fraction,
     * not a percent.
     */
    private String jine;
    private double shouxufei;

    /**
     * Must be called before the user finishes entering the code, because the completion handler
     * calls callBack without a null check.
     */
    public void setonclick(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void callback(String pass);
    }

    public WithdeawalDialog(Activity a, String jine, double shouxufei) {
        this.activity = a;
        this.jine = jine;
        this.shouxufei = shouxufei;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_withdeawal, null);
        verificationCodeView = view.findViewById(R.id.mVerificationCodeView);
        finish = view.findViewById(R.id.finish);
        money = view.findViewById(R.id.money);
        koufei = view.findViewById(R.id.shouxufei);

        // The fraction is scaled by 100 for the label, so a shouxufei of 0.02 reads as 2.0%.
        koufei.setText("已扣除手续费"+ArithBaseUtils.mul(shouxufei, 100)+"%");
        // The net amount is jine minus jine times shouxufei, so "100" with 0.02 shows ￥98.0.
        // Double.parseDouble throws NumberFormatException if jine is not numeric, so the dialog is
        // never shown.
        double sub = ArithBaseUtils.sub(Double.parseDouble(jine), ArithBaseUtils.mul(Double.parseDouble(jine), shouxufei));
        money.setText("￥"+sub);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        initListenter();
    }

    private void initListenter() {


        verificationCodeView.setOnVerificationCodeCompleteListener(new VerificationCodeView.OnVerificationCodeCompleteListener() {
            @Override
            public void verificationCodeIncomplete(String input) {
            }

            @Override
            public void verificationCodeComplete(String input) {
                // Fires on each full entry, and the dialog stays open, so the callback decides
                // when to dismiss it.
                callBack.callback(input);
            }
        });


        finish.setOnClickListener(new View.OnClickListener() {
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
