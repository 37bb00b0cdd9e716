/*
 * Shows a bottom sheet with two buttons, open and close, and reports the choice to the given
 * Handler as an empty message. ButterKnife.bind wires both buttons' clicks to onClickView through
 * ZhuanBoSwitchDialog_ViewBinding. showDialog and dismissDialog act only when the visibility
 * actually changes.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.utils.NoFastClickUtils;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;

//转播开关
public class ZhuanBoSwitchDialog {
    private Dialog dialog;
    private Activity activity;
    private Handler handler;

    public ZhuanBoSwitchDialog(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_liv_zb_switch, null);
        // Hooks tv_dlzS_open and tv_dlzS_close to onClickView; binding fails if either id is
        // missing from the inflated layout.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //设置dialog宽度
        params.width = ScreenUtil.getScreenWidth(activity);
        // Full screen width and 101dp tall, anchored at the bottom.
        params.height = LKScreenUtil.dp2px(101f);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);    //设置位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);  //设置动画
        dialog.setCanceledOnTouchOutside(true);
        initListenter();
    }

    private void initListenter() {

    }

    /**
     * Public because the binding class calls it from outside.
     */
    @OnClick({R.id.tv_dlzS_open, R.id.tv_dlzS_close})
    public void onClickView(View view) {
        // Taps that NoFastClickUtils judges too quick are dropped; this check comes on top of the
        // binding's own debouncing.
        if (NoFastClickUtils.isFastDoubleClick()) {
            return;
        }
        // The sheet is dismissed before the message is sent, even if no handler was given.
        dismissDialog();
        switch (view.getId()) {
            // The open button sends 900, and the close button sends 901.
            case R.id.tv_dlzS_open:
                if (handler != null) {
                    handler.sendEmptyMessage(900);
                }
                break;
            case R.id.tv_dlzS_close:
                if (handler != null) {
                    handler.sendEmptyMessage(901);
                }
                break;
        }
    }

    public boolean isShowing() {
        if (dialog == null) {
            return true;
        } else {
            return dialog.isShowing();
        }
    }

    /**
     * Shows the dialog only when it is not already showing.
     */
    public void showDialog() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
