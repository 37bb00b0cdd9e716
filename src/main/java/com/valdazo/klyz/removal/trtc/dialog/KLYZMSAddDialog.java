/*
 * Builds a full-width bottom dialog 320 dp tall from a layout with an image, an icon, a title and
 * two prices, and binds those views into fields. The constructor builds it right away. showDialog
 * and dismissDialog then show and hide it, and each returns early once the activity is destroyed.
 * The four listed views are routed to onClickView.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.LKScreenUtil;

public class KLYZMSAddDialog {
    @BindView(R.id.iv_dkmA_img)
    ImageView ivDkmAImg;
    @BindView(R.id.iv_dkmA_msIng)
    ImageView ivDkmAMsIng;
    @BindView(R.id.tv_dkmA_title)
    TextView tvDkmATitle;
    @BindView(R.id.tv_dkmA_nowPrice)
    TextView tvDkmANowPrice;
    @BindView(R.id.tv_dkmA_yuanPrice)
    TextView tvDkmAYuanPrice;

    private Activity activity;
    private Dialog dialog;

    public KLYZMSAddDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    /**
     * Keeps any existing Dialog but inflates a new layout on every call. The bound fields are then
     * rebound to the new views, and the new view replaces the content.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view;
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_klyz_miao_sha_add, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        int size = activity.getResources().getDisplayMetrics().widthPixels;
        params.width = size;
        // The height is a fixed 320 dp converted to pixels, so it varies with screen density.
        params.height = LKScreenUtil.dp2px(320f);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.tv_dkmA_nowPrice, R.id.iv_dkmA_msIng, R.id.tv_dkmA_title, R.id.iv_dkmA_img})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_dkmA_img:
                break;
            case R.id.tv_dkmA_title:
                break;
            case R.id.tv_dkmA_nowPrice:
                break;
            case R.id.iv_dkmA_msIng:
                break;
        }
    }

    public void showDialog() {
        // Returns without touching the dialog once its activity is destroyed.
        if (activity.isDestroyed()) return;
        // If the dialog is not showing, it is shown. If it is already showing, the else branch
        // rebuilds its content in place rather than calling show.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else {
            initDialog();
        }
    }

    public void dismissDialog() {
        // Same destroyed-activity guard as showDialog. Dismiss runs only while the dialog is
        // showing.
        if (activity.isDestroyed()) return;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
