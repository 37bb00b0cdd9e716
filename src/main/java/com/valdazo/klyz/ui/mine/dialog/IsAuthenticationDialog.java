package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnoto.core.IBaseActivityHandler;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;

public class IsAuthenticationDialog  {

    private Activity activity;
    private Dialog dialog;
    /**
     * Given at construction and never replaced; sure calls it on every tap.
     */
    private IsAuthentication isAuthenticatio;
    private TextView sure, qvxiao, finish;

    public IsAuthenticationDialog(Activity activity, IsAuthentication isAuthentication) {
        this.activity = activity;
        this.isAuthenticatio = isAuthentication;
        initDialog();
    }


    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_is_authentication, null);
        sure = view.findViewById(R.id.sure);
        qvxiao = view.findViewById(R.id.qvxiao);
        finish = view.findViewById(R.id.finish);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);//点击Dialog空白处取消。
        // Shown before the listeners exist, but listeners are attached in the same call on the UI
        // thread, so no tap can arrive in between.
        dialog.show();
        initListenter();
    }

    private void initListenter() {
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it still sees the dialog showing; if it
                // throws, dismissDialog is not reached.
                isAuthenticatio.GoAuthentication();
                dismissDialog();
            }
        });
        qvxiao.setOnClickListener(new View.OnClickListener() {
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
     * Returns the application context cast to IBaseActivityHandler, and throws
     * IllegalArgumentException when that context does not implement the interface.
     */
    private IBaseActivityHandler getActivityHandler() {
        if (BaseApplication.getContext() instanceof IBaseActivityHandler) {
            return (IBaseActivityHandler) BaseApplication.getContext();
        }
        throw new IllegalArgumentException("you must implement IBaseActivityHandler");
    }

    /**
     * dialog is set in the constructor, so this answers from dialog.isShowing rather than from the
     * null branch.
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


    public interface IsAuthentication {
        void GoAuthentication();
    }
}
