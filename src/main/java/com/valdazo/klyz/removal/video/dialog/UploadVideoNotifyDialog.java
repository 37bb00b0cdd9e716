/*
 * Shows a small dialog with an icon loaded by URL and a line of text. Callers choose the window
 * animation when they build it, then fill the icon and text with setIconAndContent.
 */
package com.valdazo.klyz.removal.video.dialog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;

public class UploadVideoNotifyDialog extends CustomDialog {

    private ImageView icon;
    private TextView mContent;

    public UploadVideoNotifyDialog(Context context, float width, int themeResId, int animations) {
        super(context, width, themeResId);
        // Sets the window animation before the content is inflated, using the resource the caller
        // passes in.
        getWindow().setWindowAnimations(animations);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_uploadvideo_notify, null);
        setContentView(view);
        icon = view.findViewById(R.id.iv_left_icon);
        mContent = view.findViewById(R.id.tv_content);
    }

    /**
     * Must be called after construction, because icon and mContent are bound in initView; the URL
     * is logged and then loaded into icon through GlideUtil.
     */
    public void setIconAndContent(String iconUrl, String content) {
        Log.e("DevTag", "result地址看看哦----==" + iconUrl);
        GlideUtil.setImgUrl(mContext, iconUrl,icon);
        mContent.setText(content);
    }

}
