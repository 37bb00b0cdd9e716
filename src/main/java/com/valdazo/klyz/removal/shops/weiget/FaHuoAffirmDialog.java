package com.valdazo.klyz.removal.shops.weiget;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.valdazo.klyz.R;

public class FaHuoAffirmDialog implements View.OnClickListener {

    private Activity activity;


    private Dialog dialog;
    private ConfirmRequestInterface confirmRequestInterface;
    private TextView tv_dllC_lmUserNick;


    public FaHuoAffirmDialog(Activity activity, ConfirmRequestInterface confirmRequestInterface) {
        this.activity = activity;
        this.confirmRequestInterface = confirmRequestInterface;
        initDialog();
    }


    private void initDialog() {
        if (dialog == null) {

            dialog = new Dialog(activity, R.style.BottomDialog);

        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_liv_lmzb_confirm, null);
        dialog.setContentView(view);
        TextView tv_dllC_ok = (TextView) view.findViewById(R.id.tv_dllC_ok);
        TextView tv_dllC_cancel = (TextView) view.findViewById(R.id.tv_dllC_cancel);
        tv_dllC_lmUserNick = (TextView) view.findViewById(R.id.tv_dllC_lmUserNick);
        tv_dllC_ok.setOnClickListener(this);
        tv_dllC_cancel.setOnClickListener(this);

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) (w_screen * 0.8);
        view.setLayoutParams(layoutParams);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);

    }


    public void showDialog(String nick) {

        tv_dllC_lmUserNick.setText(nick);


        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowDialog() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dllC_cancel:

                if (confirmRequestInterface != null) {
                    confirmRequestInterface.confirmRequest(0);
                }

                dismissDialog();
                break;

            case R.id.tv_dllC_ok:

                if (confirmRequestInterface != null) {
                    confirmRequestInterface.confirmRequest(1);
                }

                dismissDialog();
                break;

            default:
                break;
        }
    }

    public interface ConfirmRequestInterface {
        void confirmRequest(int flag);
    }
}
