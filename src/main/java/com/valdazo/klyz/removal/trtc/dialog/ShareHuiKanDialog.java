/*
 * A bottom share sheet for a recording, using the shared dialog_share_live layout. showDialog
 * inflates the layout into the dialog made by the constructor, hooks four share rows to onClick
 * and shows the sheet full-width at the bottom. Only the forward row has a branch in onClick: it
 * opens ContactListActivity with the share bean and closes the sheet.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.ContactListActivity;
import com.tencent.qcloud.uikit.greendao.bean.ShareLiveBean;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;

/**
 * 直播分享
 *
 */
public class ShareHuiKanDialog implements View.OnClickListener {
    private Activity        activity;
    private Dialog          shareDialog;
    private String          shareUrl;
    private VideoInfoBean   videoInfoBean;
    private ShareLiveBean   shareLiveBean;
    private LinearLayout    weChat, circle, weiBo,zhuanfa;

    public ShareHuiKanDialog(Activity activity, String shareUrl, VideoInfoBean videoInfoBean, ShareLiveBean shareLiveBean) {
        this.activity      = activity;
        this.shareUrl      = shareUrl;
        this.videoInfoBean = videoInfoBean;
        this.shareLiveBean = shareLiveBean;
        // The Dialog is created once here and reused across showDialog calls; cancel only
        // dismisses it.
        shareDialog        = new Dialog(activity, R.style.BottomDialog);
    }

    public ShareHuiKanDialog(Activity activity, String shareUrl, VideoInfoBean videoInfoBean) {
        this.activity      = activity;
        this.shareUrl      = shareUrl;
        this.videoInfoBean = videoInfoBean;
        this.shareLiveBean = shareLiveBean;
        shareDialog        = new Dialog(activity, R.style.BottomDialog);
    }

    public void showDialog() {
        // Each call inflates a fresh view and replaces the dialog content, so repeated calls bind
        // the listeners to new rows.
        View mView = LayoutInflater.from(activity).inflate(R.layout.dialog_share_live, null);
        shareDialog.setContentView(mView);

        weChat = mView.findViewById(R.id.layout_weChat);
        circle = mView.findViewById(R.id.layout_circle);
        weiBo = mView.findViewById(R.id.weibo);
        zhuanfa=mView.findViewById(R.id.layout_zhuanfa);

        weChat.setOnClickListener(this);
        circle.setOnClickListener(this);
        weiBo.setOnClickListener(this);
        zhuanfa.setOnClickListener(this);

        android.view.WindowManager.LayoutParams params = shareDialog.getWindow().getAttributes();
        // Only the width is forced to the screen width; the height comes from the layout.
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        shareDialog.getWindow().setAttributes(params);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Extras are "from" set to "live" and "livebean" holding shareLiveBean, the same keys
        // ShareLiveingDialog uses for forwarding.
        if (v.getId()==R.id.layout_zhuanfa){
            Intent intent=new Intent(activity, ContactListActivity.class);
            intent.putExtra("from","live");
            intent.putExtra("livebean",shareLiveBean);
            activity.startActivity(intent);
            // The sheet closes once ContactListActivity is started.
            shareDialog.dismiss();
        }

    }



    public void cancel() {
        shareDialog.dismiss();
    }

}
