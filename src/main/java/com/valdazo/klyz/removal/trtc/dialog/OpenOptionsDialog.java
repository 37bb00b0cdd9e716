/*
 * Shows a centred popup, 289dp by 250dp, that displays the items passed to showDialog inside an
 * HbOptionsView. The constructor creates the Dialog, binds the views and registers a dismiss
 * listener that stops the view's countdown timer. showDialog copies the items into mList and gives
 * the view the grab listener, the existence callback and the record id. It then adds timed views
 * for the items and shows the dialog. The close icon, an outside touch and dismissDialog all
 * dismiss the dialog, and each of them triggers that timer stop.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.RedBoxsList;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.valdazo.klyz.removal.trtc.view.HbOptionsView;
import com.valdazo.klyz.removal.util.LKScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包弹窗
 */
public class OpenOptionsDialog {

    @BindView(R.id.iv_dlo_close)
    ImageView ivDloClose;

    /**
     * Its countdown timer is stopped by the dismiss listener registered in initDialog.
     */
    @BindView(R.id.ll_dlo_data)
    HbOptionsView llDloData;

    private Dialog dialog;
    private Activity activity;
    private OnItemHBClickListener onItemClickListener;
    /**
     * Reused across showDialog calls: it is cleared and refilled each time.
     */
    private List<RedBoxsList.ObjBean> mList;
    private RedPacketExistCallback existCallback;
    /**
     * Forwarded to the options view together with both listeners on every showDialog.
     */
    private String liveRecordId;

    public interface OnItemHBClickListener {
        void onItemQiangSuccess();
    }

    public void setOnItemClickListener(OnItemHBClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The listener given here can be replaced with setOnItemClickListener; either way, the view
     * only receives it at the next showDialog.
     */
    public OpenOptionsDialog(Activity activity,
                             OnItemHBClickListener listener,
                             RedPacketExistCallback existCallback,
                             String recordID) {
        this.activity = activity;
        this.onItemClickListener = listener;
        this.existCallback = existCallback;
        this.liveRecordId = recordID;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        mList = new ArrayList<>();
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_living_open_options, null);
        ButterKnife.bind(this, inflate);
        dialog.setContentView(inflate);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = LKScreenUtil.dp2px(289);
        params.height = LKScreenUtil.dp2px(250);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.CENTER);//可以设置显示的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        dialog.setCanceledOnTouchOutside(true);
        // Fires on every kind of dismissal, so the countdown never keeps running after the popup
        // closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (llDloData != null)
                    llDloData.stopCountDownTimer();
            }
        });
    }

    /**
     * Does nothing when the activity is destroyed or the list is null. An empty list still empties
     * mList and shows the dialog.
     */
    public void showDialog(List<RedBoxsList.ObjBean> bean) {
        if (activity.isDestroyed()) {
            return;
        }
        if (bean == null) return;
        if (mList != null) {
            mList.clear();
        } else {
            mList = new ArrayList<>();
        }
        // Copies the element references, so later adds or removals on the caller's list do not
        // change mList.
        mList.addAll(bean);
        if (llDloData != null) {
            // The wiring is refreshed on every show, so the view always gets the most recently set
            // listener.
            llDloData.setOnItemClickListener(onItemClickListener,existCallback,liveRecordId);
            llDloData.addTimeView(mList);
        }
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }
    }

    public void dismissDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Called through the ButterKnife click binding on the close icon.
     */
    @OnClick({R.id.iv_dlo_close})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_dlo_close:
                dismissDialog();
                break;
        }
    }
}
