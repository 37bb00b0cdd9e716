/*
 * Shows a centred confirmation dialog about leaving a PK. Its texts are chosen by a type code, and
 * it reports which button was pressed through PKExitConfirmInterface. initDialog, run once by the
 * constructor, finds the four text views and wires both buttons to onClick. showDialog fills in
 * the texts and shows the dialog, and either button dismisses it before the callback runs. The
 * position field is only stored and returned for callers.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;

/**
 * 退出pk弹窗
 */
public class TRTCPKExitConfirmDialog implements View.OnClickListener {

    private Dialog dialog;
    private Activity activity;
    /**
     * Found by id in initDialog and rewritten on each showDialog call, because one instance serves
     * every type.
     */
    private TextView tvOk, tvCancel, tv_pkExit_desc, tv_pkExit_otherContent;
    private PKExitConfirmInterface pkExitConfirmInterface;
    //弹窗操作的位置
    private int position = -1;

    /**
     * Stays -1 until setPosition is called; nothing inside this class reads it.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public TRTCPKExitConfirmDialog(Activity activity, PKExitConfirmInterface pkExitConfirmInterface) {
        this.activity = activity;
        this.pkExitConfirmInterface = pkExitConfirmInterface;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_pk_exit_confirm, null);
        dialog.setContentView(view);

        tvOk = view.findViewById(R.id.tv_pkExit_ok);
        tvCancel = view.findViewById(R.id.tv_pkExit_cancel);
        tv_pkExit_desc = view.findViewById(R.id.tv_pkExit_desc);
        tv_pkExit_otherContent = view.findViewById(R.id.tv_pkExit_otherContent);
        tvOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is 70% of the screen width, truncated to an int: a 1080 px screen gives 756
        // px.
        params.width = (int) (ScreenUtil.getScreenWidth(activity) * 0.7);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * @param type 3 正常PK退出，4 被其他主播强制退出，5其他主播端有关退出的
     */
    public void showDialog(int type) {
        // Does nothing while the dialog is already showing, so its texts cannot change under the
        // user. Types 3 and 4 differ only in the description and keep the OK and Cancel labels,
        // while type 5 uses agree and not-agree labels. Any other value shows whatever text the
        // views already hold.
        if (dialog != null && !dialog.isShowing()) {
            switch (type) {
                case 3:
                    tv_pkExit_desc.setText(AppContext.getContext().getString(R.string.str_pk_exit_desc));
                    tv_pkExit_otherContent.setText(AppContext.getContext().getString(R.string.str_pk_exit_confirm));
                    tvOk.setText(AppContext.getContext().getString(R.string.str_mga_ok));
                    tvCancel.setText(AppContext.getContext().getString(R.string.str_mga_cancel));
                    break;
                case 4:
                    tv_pkExit_desc.setText(AppContext.getContext().getString(R.string.str_pk_exit_wait_qztc));
                    tv_pkExit_otherContent.setText(AppContext.getContext().getString(R.string.str_pk_exit_confirm));
                    tvOk.setText(AppContext.getContext().getString(R.string.str_mga_ok));
                    tvCancel.setText(AppContext.getContext().getString(R.string.str_mga_cancel));
                    break;
                case 5:
                    tv_pkExit_desc.setText(AppContext.getContext().getString(R.string.str_pk_other_tishi));
                    tv_pkExit_otherContent.setText(AppContext.getContext().getString(R.string.str_pk_is_tongyi));
                    tvOk.setText(AppContext.getContext().getString(R.string.str_cma_agree));
                    tvCancel.setText(AppContext.getContext().getString(R.string.str_cma_not_agree));
                    break;
            }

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
        // Returns early once the activity is destroyed, so no dismiss is attempted on a window
        // whose activity is gone.
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons dismiss first and then call the callback; with a null callback the click
        // only closes the dialog.
        if (id == R.id.tv_pkExit_cancel) {
            dismissDialog();
            if (null != pkExitConfirmInterface) {
                pkExitConfirmInterface.clickCancel();
            }
        } else if (id == R.id.tv_pkExit_ok) {
            dismissDialog();
            if (null != pkExitConfirmInterface) {
                pkExitConfirmInterface.clickOk();
            }
        }
    }


    public interface PKExitConfirmInterface {

        void clickOk();

        void clickCancel();
    }
}
