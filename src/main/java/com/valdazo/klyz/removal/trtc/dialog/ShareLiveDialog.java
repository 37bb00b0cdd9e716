/*
 * A bottom share sheet built from the same dialog_share_live layout as the other share dialogs.
 * Each constructor creates the Dialog for the given Activity and stores its own set of values:
 * either a share URL, context, type and description, or a like count and live id. showDialog
 * inflates the layout, routes the three share rows and the cancel text to onClick, and shows the
 * sheet full-width at the bottom. cancel dismisses it.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播分享
 *
 */
public class ShareLiveDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog   shareDialog;
    private LinearLayout weChat, circle, weiBo;
    private String webShareUrl;
    private int mType;
    private String des,likecount,liveid;
    private Context mContext;

    /**
     * Leaves every share field at its default: null for the strings and 0 for mType.
     */
    public ShareLiveDialog(Activity activity) {
        this.activity = activity;
        shareDialog = new Dialog(activity, R.style.BottomDialog);
    }

    public ShareLiveDialog(Activity activity, String webShareUrl, Context mContext, int type, String des) {
        this.webShareUrl = webShareUrl;
        this.mContext = mContext;
        this.mType = type;
        this.des = des;

        this.activity = activity;
        shareDialog = new Dialog(activity, R.style.BottomDialog);
    }

    public ShareLiveDialog(Activity activity,String likecount,String liveid) {
        this.likecount = likecount;
        this.liveid = liveid;

        this.activity = activity;
        shareDialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void showDialog() {
        // Each call inflates a fresh view and replaces the dialog content.
        View mView = LayoutInflater.from(activity).inflate(R.layout.dialog_share_live, null);
        shareDialog.setContentView(mView);

        weChat = mView.findViewById(R.id.layout_weChat);
        circle = mView.findViewById(R.id.layout_circle);
        weiBo = mView.findViewById(R.id.weibo);
        // Unlike the other share dialogs, this one also wires the layout's cancel text to onClick.
        TextView tv_cancel = mView.findViewById(R.id.tv_cancel);

        weChat.setOnClickListener(this);
        circle.setOnClickListener(this);
        weiBo.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        // Width is forced to the screen width; the height follows the layout.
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
        if (!TextUtils.isEmpty(this.webShareUrl)) {
            String webShareUrl = this.webShareUrl;
        }
    }

    public void cancel() {
        shareDialog.dismiss();
    }

    public void getCoin(int coin) {

        Map<String, Object> map = new HashMap<>();
        // Builds a map holding the current user's id from UserInfoCache under the key "userId".
        map.put("userId", UserInfoCache.getUserBean().getId());
    }


}
