/*
 * Shows a bottom sheet where the user picks one of two delivery options and reports the choice as
 * an int. showDialog inflates the layout, looks up the views by id and routes every click to
 * onClick. Row and checkbox clicks keep exactly one box checked and set type, and the ok button
 * passes type to the listener before dismissing. type starts at 1, so confirming without touching
 * either option reports 1.
 */
package com.valdazo.klyz.removal.shop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdazo.klyz.R;

/**
 * 配送方式弹框
 */
public class PeisongModeDialog implements View.OnClickListener {

    /**
     * Optional; when it is null, ok just dismisses.
     */
    private peiSongListener listener;

    /**
     * Assigned in showDialog and read in onClick, so clicks can only be handled after showDialog
     * has run.
     */
    private CheckBox mCb_ziti;
    private CheckBox mCb_kuaidi;

    private Activity activity;
    private Dialog dialog;
    /**
     * 1 for the kuaidi option, 0 for ziti. Nothing resets it, so the last choice carries over to
     * later showDialog calls on the same instance.
     */
    private  int type =1;

    public PeisongModeDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void showDialog() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_peisong_mode, null);
        dialog.setContentView(contentView);

        TextView tv_ok = contentView.findViewById(R.id.tv_ok);
        RelativeLayout kuaidi = contentView.findViewById(R.id.rel_kuaidi);
        RelativeLayout ziti = contentView.findViewById(R.id.rel_ziti);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        mCb_ziti = contentView.findViewById(R.id.cb_ziti);
        mCb_kuaidi = contentView.findViewById(R.id.cb_kuaidi);

        // Rows and checkboxes share this listener, so a tap anywhere on a row selects it.
        contentView.findViewById(R.id.rel_kuaidi).setOnClickListener(this);
        contentView.findViewById(R.id.rel_ziti).setOnClickListener(this);
        mCb_ziti.setOnClickListener(this);
        mCb_kuaidi.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);//外部点击取消
        dialog.show();


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cb_kuaidi:
            case R.id.rel_kuaidi:
                // Both boxes are set by hand so the pair acts like radio buttons; a tap on a
                // checked box would otherwise toggle it off.
                mCb_kuaidi.setChecked(true);
                mCb_ziti.setChecked(false);
                // Always 1 here, because the line above just checked the box; the ziti branch
                // likewise always gives 0.
                type = mCb_kuaidi.isChecked()?1:0;
                break;
            case R.id.cb_ziti:
            case R.id.rel_ziti:
                mCb_kuaidi.setChecked(false);
                mCb_ziti.setChecked(true);
                type = mCb_ziti.isChecked()?0:1;
                break;
            case R.id.tv_cancel:
                cancel();
                break;
            // The listener gets type before dismissal, and the dialog closes even when no listener
            // is set.
            case R.id.tv_ok:
                if(listener != null){
                    listener.sure(type);
                }
                cancel();
                break;
        }
    }

    public void setPeiSongListener(peiSongListener listener){
        this.listener = listener;
    }


    public interface peiSongListener{
        void sure(int type);
    }

    /**
     * Closes the dialog; both the cancel button and ok use it.
     */
    public void cancel(){
        dialog.dismiss();
    }



}
