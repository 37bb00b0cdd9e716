/*
 * Shows three choices in a bottom-sheet dialog and reports the picked one to a callback. Clicks
 * arrive through the generated binding at onClickView. Picking a row marks its image as selected,
 * clears the other two images and passes the row's index to the callback. Cancel closes the
 * dialog. Picking does not close it, so the user can change the choice several times and the
 * callback runs each time.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.inner.TimeChooseTypeInterface;
import com.valdazo.klyz.removal.util.LKScreenUtil;

public class KLYZMSTimeDialog {

    private Activity activity;
    private Dialog dialog;

    /**
     * May be null; each call site checks it before invoking it.
     */
    private TimeChooseTypeInterface timeChooseTypeInterface;

    @BindView(R.id.iv_dkmC_chooseOne)
    ImageView ivDkmCChooseOne;
    @BindView(R.id.iv_dkmC_chooseTwo)
    ImageView ivDkmCChooseTwo;
    @BindView(R.id.iv_dkmC_chooseThree)
    ImageView ivDkmCChooseThree;


    public KLYZMSTimeDialog(Activity activity, TimeChooseTypeInterface timeChooseTypeInterface) {
        this.activity = activity;
        this.timeChooseTypeInterface = timeChooseTypeInterface;
        initDialog();
    }

    /**
     * The Dialog object is made once, but each call inflates and binds a new layout. The three
     * image fields then point at fresh views, which carry none of the earlier selection.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_klyz_miao_choose_time, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        // The window spans the full display width, is 224 dp tall and is anchored to the bottom.
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        params.height = LKScreenUtil.dp2px(224.0F);
        dialog.getWindow().setAttributes(params);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.ll_dkmC_one, R.id.ll_dkmC_two, R.id.ll_dkmC_three, R.id.tv_dkmC_cancel})
    public void onClickView(View v) {
        switch (v.getId()) {
            // These three cases keep exactly one image selected, like a radio group, and map
            // ll_dkmC_one to 0, ll_dkmC_two to 1 and ll_dkmC_three to 2.
            case R.id.ll_dkmC_one:
                ivDkmCChooseOne.setSelected(true);
                ivDkmCChooseTwo.setSelected(false);
                ivDkmCChooseThree.setSelected(false);
                if (timeChooseTypeInterface != null) {
                    timeChooseTypeInterface.chooseTime( 0);
                }
                break;
            case R.id.ll_dkmC_two:
                ivDkmCChooseOne.setSelected(false);
                ivDkmCChooseTwo.setSelected(true);
                ivDkmCChooseThree.setSelected(false);
                if (timeChooseTypeInterface != null) {
                    timeChooseTypeInterface.chooseTime( 1);
                }
                break;
            case R.id.ll_dkmC_three:
                ivDkmCChooseOne.setSelected(false);
                ivDkmCChooseTwo.setSelected(false);
                ivDkmCChooseThree.setSelected(true);
                if (timeChooseTypeInterface != null) {
                    timeChooseTypeInterface.chooseTime( 2);
                }
                break;
            case R.id.tv_dkmC_cancel:
                dismissDialog();
                break;
        }
    }

    /**
     * Does nothing for a destroyed activity. If the dialog is already showing, initDialog rebuilds
     * the content instead of showing it again, which replaces the views that hold the current
     * selection.
     */
    public void showDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else {
            initDialog();
        }
    }


    /**
     * Dismisses only a dialog that is showing and belongs to a live activity; otherwise it does
     * nothing.
     */
    public void dismissDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
