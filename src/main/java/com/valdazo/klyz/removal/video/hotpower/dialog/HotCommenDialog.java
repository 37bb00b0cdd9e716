/*
 * Shows one of three fixed confirm/cancel dialogs chosen by an integer type, and reports a confirm
 * back with that same type. The constructor stores type and money. showDialog inflates, sizes and
 * shows the window, and only then fills the title, tip and both button labels for the chosen type.
 * onClick dismisses on cancel; on confirm it calls onSureItemClick and then dismisses. Touches
 * outside the dialog do not close it.
 */
package com.valdazo.klyz.removal.video.hotpower.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.valdazo.klyz.R;

public class HotCommenDialog implements View.OnClickListener {
    private Context activity;
    private TextView tvCancel, tvSure, tvTips, tvTitle;
    private int type;
    private String money;
    private final Dialog dialog;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HotCommenDialog(Context activity, int type, String money) {
        this.activity = activity;
        this.dialog = new Dialog(this.activity, R.style.BottomDialog);
        this.type = type;
        // Only type 2 reads this value, inserting it into the hot_sfqrgm tip string; the other
        // types ignore it.
        this.money = money;
    }

    public void showDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_hot_commen, null);
        dialog.setContentView(view);
        // The title view id comes from the com.belnoto.common resource package rather than this
        // module's R, so the inflated layout must contain a view with that id.
        tvTitle = view.findViewById(com.belnoto.common.R.id.tv_title);
        tvTips = view.findViewById(R.id.tv_tips);
        tvSure = view.findViewById(R.id.tv_right);
        tvCancel = view.findViewById(R.id.tv_cancel);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.80);
        view.setLayoutParams(layoutParams);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // A type other than 1, 2 or 3 matches no case, leaving whatever text the layout itself
        // defines.
        switch (type) {
            case 1:
                tvTitle.setText(activity.getString(R.string.str_mga_reminder));
                tvTips.setText(activity.getString(R.string.hot_yebz));
                tvCancel.setText(activity.getString(R.string.alivc_dialog_cancle));
                tvSure.setText(activity.getString(R.string.go_recharge));
                break;
            case 2:
                tvTitle.setText(activity.getString(R.string.str_mga_reminder));
                tvTips.setText(activity.getString(R.string.hot_sfqrgm, money));
                tvCancel.setText(activity.getString(R.string.hot_zxx));
                tvSure.setText(activity.getString(R.string.hot_qzl));
                break;
            case 3:
                tvTitle.setText(activity.getString(R.string.hot_tfcg));
                tvTips.setText(activity.getString(R.string.hot_xtwntf));
                tvCancel.setText(activity.getString(R.string.str_mga_cancel));
                tvSure.setText(activity.getString(R.string.str_mga_ok));
                break;
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These are the same two ids that showDialog attached this listener to, so any other view
        // id is ignored.
        if (id == R.id.tv_cancel) {
            dialog.dismiss();
        } else if (id == R.id.tv_right) {
            if (onItemClickListener != null)
                onItemClickListener.onSureItemClick(v, type);
            dialog.dismiss();
        }
    }


    public interface OnItemClickListener {
        void onSureItemClick(View v, int type);
    }
}
