/*
 * Shows a centred confirmation dialog whose title and message depend on type. Type 0 uses one pair
 * of strings and any other value uses a second pair, with the bean's price put into the message.
 * The constructor only creates the Dialog; the view is inflated, sized, filled and shown in
 * showDialog. Cancel only dismisses. Confirm dismisses and then reports the view and type to the
 * listener. The listener must be set before showDialog, because the confirm handler is attached
 * only if the listener is non-null at that moment.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.LoveGroupUserInfo;
import com.tencent.liteav.demo.common.utils.DensityUtil;

public class OpenLgDialog {

    private String TAG = getClass().getSimpleName();
    private final Activity activity;
    private final Dialog dialog;
    /**
     * Read once inside showDialog; setting it afterwards has no effect until the next showDialog.
     */
    private OnItemClickListener onItemClickListener;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvSure;
    /**
     * Selects the string pair: 0 uses the first pair, and every other value uses the second.
     */
    private final int type;
    /**
     * Only its price is read, and it is shown inside the message text.
     */
    private final LoveGroupUserInfo.ObjBean.SetmealListBean bean;

    public interface OnItemClickListener {
        void onSureItemClick(View view, int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OpenLgDialog(Activity activity, LoveGroupUserInfo.ObjBean.SetmealListBean bean, int type) {
        this.activity = activity;
        this.bean = bean;
        this.type = type;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * Each call inflates and binds a new content view, so calling it again rebuilds the whole
     * dialog.
     */
    public void showDialog() {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_live_lovegroup_open, null);
        dialog.setContentView(inflate);
        // The title id comes from the common module's R, while the other ids come from the app's
        // R.
        tvTitle = inflate.findViewById(com.belnoto.common.R.id.tvTitle);
        tvContent = inflate.findViewById(R.id.tvContent);
        tvCancel = inflate.findViewById(R.id.tvCancel);
        tvSure = inflate.findViewById(R.id.tvSure);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is the screen width minus 80dp. With a 1080px screen and a density of 3, that
        // is 1080 − 240 = 840px, and the 168dp height becomes 504px.
        params.width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(activity, 80);
        params.height = DensityUtil.dip2px(activity, 168);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.CENTER);//可以设置显示的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        // Tapping outside does not close the dialog, so the user has to choose cancel or confirm.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The texts are set after show() on views that are already attached, so they appear
        // immediately.
        if (type == 0) {
            tvTitle.setText(activity.getResources().getString(R.string.zat_ktzat));
            // The price is concatenated with an empty string so it is passed to the format string
            // as a String argument.
            tvContent.setText(activity.getResources().getString(R.string.zat_hfkt, bean.getPrice()+""));
        }else {
            tvTitle.setText(activity.getResources().getString(R.string.zat_xfzat));
            tvContent.setText(activity.getResources().getString(R.string.zat_hfxf,bean.getPrice()+""));
        }
        tvCancel.setText(activity.getResources().getString(R.string.str_mga_cancel));
        tvSure.setText(activity.getResources().getString(R.string.ayd_qr));

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        if (onItemClickListener != null) {
            tvSure.setOnClickListener(v -> {
                // The dialog is dismissed before the callback, so the listener runs with the
                // dialog already closing.
                dialog.dismiss();
                onItemClickListener.onSureItemClick(v,type);
            });
        }
    }
}
