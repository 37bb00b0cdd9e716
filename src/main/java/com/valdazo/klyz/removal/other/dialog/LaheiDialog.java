/*
 * Shows a bottom sheet with two text options. The constructor only creates the Dialog. Each
 * showDialog call inflates a fresh layout, routes both options to onClick, sizes the content and
 * shows it. The tv_jubao option calls the listener's juBao, if a listener is set, and then closes
 * the sheet; tv_cancel only closes it. The listener is read at click time, so setClickListener
 * works before or after showDialog.
 */
package com.valdazo.klyz.removal.other.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.tencent.liteav.demo.common.utils.DensityUtil;

public class LaheiDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    private LaheiDialog.LaheiOrJubaoListener listener;

    public LaheiDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity,R.style.BottomDialog);
    }

    /**
     * Every call inflates a new view and replaces the content, so repeated calls don't stack
     * layouts but do discard the previous views.
     */
    public void showDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_lahei,null);
        dialog.setContentView(view);

        //举报
        TextView jubao = view.findViewById(R.id.tv_jubao);
        //取消
        TextView cancel = view.findViewById(R.id.tv_cancel);

        jubao.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // The params exist only because setContentView has attached the view; the inflate call
        // used a null parent. The width becomes the full screen width and the height a fixed 135
        // dp.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = DensityUtil.dip2px(activity,135);
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_jubao:
                // The listener runs before the sheet is dismissed. Without a listener, this option
                // behaves like cancel.
                if(listener != null)
                    listener.juBao();
                cancel();
                break;

            case R.id.tv_cancel:
                cancel();
                break;
        }
    }

    public interface LaheiOrJubaoListener{
        void juBao();
    }

    public void setClickListener(LaheiDialog.LaheiOrJubaoListener li) {
        listener = li;
    }

    /**
     * Dismisses the dialog without notifying the listener.
     */
    public void cancel() {
        dialog.dismiss();
    }
}
