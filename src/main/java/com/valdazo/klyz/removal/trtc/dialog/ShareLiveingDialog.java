/*
 * A bottom share sheet for a live room, using the shared dialog_share_live layout. The constructor
 * keeps the room and creates the Dialog. showDialog inflates the layout, hooks four rows to
 * onClick and shows the sheet full-width at the bottom. Choosing forward turns the room into a
 * ShareLiveBean and opens ContactListActivity with it; cancel just dismisses.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.ContactListActivity;
import com.tencent.qcloud.uikit.greendao.bean.ShareLiveBean;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;

/**
 * 直播分享
 *
 */
public class ShareLiveingDialog implements View.OnClickListener {
    private Activity        activity;
    private Dialog          shareDialog;
    private LinearLayout    weChat, circle, weiBo,zhuanfa;
    /**
     * Source of every field in the forwarded bean; it must be non-null when the forward row is
     * tapped.
     */
    private RoomListInfo.ObjBean liveRoom;
    private Handler                        mHandler;

    public ShareLiveingDialog(Activity activity,RoomListInfo.ObjBean liveRoom) {
        this.activity = activity;
        this.liveRoom = liveRoom;
        shareDialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void setHandler(Handler handler){
        this.mHandler = handler;
    }

    public void showDialog() {
        // Each call inflates a fresh view and replaces the dialog content, so the listeners are
        // bound to the new rows.
        View mView = LayoutInflater.from(activity).inflate(R.layout.dialog_share_live, null);
        shareDialog.setContentView(mView);

        weChat = mView.findViewById(R.id.layout_weChat);
        circle = mView.findViewById(R.id.layout_circle);
        weiBo = mView.findViewById(R.id.weibo);
        zhuanfa= mView.findViewById(R.id.layout_zhuanfa);

        weChat.setOnClickListener(this);
        circle.setOnClickListener(this);
        weiBo.setOnClickListener(this);
        zhuanfa.setOnClickListener(this);

        android.view.WindowManager.LayoutParams params = shareDialog.getWindow().getAttributes();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        shareDialog.getWindow().setAttributes(params);
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.layout_zhuanfa){

            // Cover, description, id and owner come from liveRoom, with the live id taken from
            // getRecordId; the looker count is the fixed string "3".
            ShareLiveBean shareLiveBean=new ShareLiveBean();
            shareLiveBean.setLiveCover(liveRoom.getRoomPicUrl());
            shareLiveBean.setLiveDes(liveRoom.getRoomDescribe());
            shareLiveBean.setLiveId(liveRoom.getRecordId());
            shareLiveBean.setLookerCount("3");
            shareLiveBean.setUserId(liveRoom.getUserId());
            // Same extras as ShareHuiKanDialog: "from" set to "live" and the bean under
            // "livebean".
            Intent intent=new Intent(activity, ContactListActivity.class);
            intent.putExtra("from","live");
            intent.putExtra("livebean",shareLiveBean);
            activity.startActivity(intent);
            // The sheet closes after the activity is started.
            shareDialog.dismiss();
        }
    }



    public void cancel() {
        shareDialog.dismiss();
    }

}
