/*
 * A centered confirmation dialog for removing a number of goods, where the count is shown in its
 * text. The constructor builds the dialog at once through initDialog, and showDialog only displays
 * it. Cancel just dismisses. Confirm sends message 1001 to the caller's Handler and then
 * dismisses. The owner of that Handler decides what removal follows.
 */
package com.valdazo.klyz.removal.trtc.shelves.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.LKScreenUtil;

public class KLYZDeleteGoodsDialog {
    private Activity activity;
    private Dialog dialog;

    /**
     * Set once in the constructor and used only to build the description text, so a new count
     * needs a new dialog instance.
     */
    private int num;
    /**
     * Receives an empty message with what = 1001 when the user confirms; cancelling sends nothing.
     */
    private Handler handler;

    public KLYZDeleteGoodsDialog(Activity activity, int num, Handler handler) {
        this.activity = activity;
        this.num = num;
        this.handler = handler;
        initDialog();
    }

    @BindView(R.id.tv_dklD_desc)
    TextView tvDklDDesc;

    /**
     * Reuses an existing Dialog but inflates a fresh view on every call. ButterKnife.bind then
     * points tvDklDDesc and both click handlers at that new view before it becomes the content.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);

        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_klyz_liv_del_goods, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        tvDklDDesc.setText("确认将这" + num + "件商品移除");

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is the screen width in pixels minus dp2px(126), and height is dp2px(200); the
        // window is centered by the gravity set below.
        lp.width = activity.getResources().getDisplayMetrics().widthPixels - LKScreenUtil.dp2px(126);
        lp.height = LKScreenUtil.dp2px(200);
        dialog.getWindow().setAttributes(lp);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);

    }

    @OnClick({R.id.tv_dklD_cancel, R.id.tv_dklD_confirm})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_dklD_cancel:
                dismissDialog();
                break;
            case R.id.tv_dklD_confirm:
                // The message goes out before dismissing, so the Handler is notified even though
                // the dialog closes right after.
                handler.sendEmptyMessage(1001);
                dismissDialog();
                break;
            default:
                break;
        }
    }

    public void showDialog() {
        // Returns early when the Activity is destroyed, so no window is shown on it.
        if (activity.isDestroyed())
            return;
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else {
            // Reached when the dialog is already showing. initDialog rebinds a new content view
            // and reapplies the text and window settings without calling show.
            initDialog();
        }
    }

    public void dismissDialog() {
        if (activity.isDestroyed())
            return;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
