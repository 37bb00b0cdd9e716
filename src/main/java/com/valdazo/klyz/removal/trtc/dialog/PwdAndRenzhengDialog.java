/*
 * Shows a dialog with a close icon and two action buttons. The constructor inflates the layout,
 * binds the click handlers with ButterKnife, and sizes the window to the screen width minus 80dp
 * by 215dp. One action reports 0 and the other reports 1 to the listener, and either one then
 * dismisses. The close icon only dismisses.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.tencent.liteav.demo.common.utils.DensityUtil;

public class PwdAndRenzhengDialog extends CustomDialog {

    private onClickSureListener listener;

    public PwdAndRenzhengDialog(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The view is bound before it becomes the content, so ButterKnife searches this inflated view
     * for the clickable ids.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pwdandrenz, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // The window width is the screen width minus 80dp, for example 1080 − 240 = 840px at
        // density 3; the height is a fixed 215dp.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 80);
        layoutParams.height = DensityUtil.dip2px(context, 215);
        this.getWindow().setAttributes(layoutParams);
    }

    @OnClick({R.id.iv_close, R.id.tv_set_pwd, R.id.tv_set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_set_pwd:
                // The listener runs before dismiss, while the dialog is still showing.
                listener.clickSure(0);
                dismiss();
                break;
            case R.id.tv_set:
                listener.clickSure(1);
                dismiss();
                break;
        }
    }

    public void setClickSureListener(onClickSureListener listener) {
        this.listener = listener;
    }

    public interface onClickSureListener {
        void clickSure(int num);
    }
}
