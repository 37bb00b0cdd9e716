/*
 * Shows a bottom dialog offering a video call, a voice call or cancel, and reports the choice to a
 * CallListener as an int: 0 for the video icon and 1 for the voice icon. The Dialog is built once
 * in the constructor, and each showDialog call inflates a fresh content view into it. Without a
 * listener, tapping video or voice does nothing and the dialog stays open.
 */
package com.tencent.qcloud.uikit;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class VideoCallDialog implements View.OnClickListener {

    private  Activity activity;
    private CallListener listener;
    private  Dialog dialog;
    /**
     * Holds the last choice, which stays 0 until the voice icon is tapped.
     */
    private  int type= 0;
    public VideoCallDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }


    public void showDialog() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_video_call, null);
        dialog.setContentView(contentView);
        ImageView iv_video = (ImageView) contentView.findViewById(R.id.iv_video);
        ImageView iv_yuyin = (ImageView) contentView.findViewById(R.id.iv_yuyin);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        iv_video.setOnClickListener(this);
        iv_yuyin.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // Read after setContentView, which attaches the view and gives it layout params. The
        // inflate with a null root leaves them unset until then.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 190 dp in pixels, truncated to an int. On a screen with density 2.0 this gives 380 px.
        layoutParams.height = (int) dp2px(190);
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_video) {
            type = 0;
            // Dismissal sits inside the listener check, so the dialog closes only after a listener
            // has received the choice.
            if (listener != null) {
                listener.sure(type);
                if (null != dialog) {
                    dialog.dismiss();
                }
            }

        } else if (id == R.id.iv_yuyin) {
            type = 1;
            if (listener != null) {
                listener.sure(type);
                if (null != dialog) {
                    dialog.dismiss();
                }
            }
        } else if (id == R.id.tv_cancel) {
            // Cancel closes the dialog without calling the listener.
            if (null != dialog) {
                dialog.dismiss();
            }
        }
    }

    /**
     * dp转px
     */
    private float dp2px(int dpValue) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // applyDimension multiplies the dp value by the display density taken from this activity's
        // metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, dm);
    }

    /**
     * sure receives 0 for video or 1 for voice.
     */
    public interface CallListener {
        void sure(int type);
    }


    public void setCallListener(CallListener listener) {
        this.listener = listener;
    }

}
