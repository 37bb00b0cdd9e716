/*
 * Shows a notice in a dialog sized to the screen width minus a fixed margin. When built with a
 * notice, it fills the title, author, date and content from it. Closing the dialog with its close
 * icon dismisses it and saves the notice id in preferences. The view is inflated and bound in the
 * constructor, so the notice must be set before initView runs.
 */
package com.valdazo.klyz.removal.video.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.LKPrefUtil;
import com.valdazo.klyz.removal.video.bean.NoticeBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NoticeDialog extends com.tencent.qcloud.uikit.dialog.CustomDialog implements View.OnClickListener{
    private ImageView ivClose;
    private TextView tvContent,tvTitle,tvTitlename,tvCreatUser,tvTime;

    /**
     * Null for the first two constructors, so their dialogs show the layout with none of the
     * notice text filled in.
     */
    private NoticeBean.ObjBean data;
    public NoticeDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public NoticeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public NoticeDialog(Context context, float width, int themeResId,NoticeBean.ObjBean data) {
        super(context, width, themeResId);
        // Assigned before initView, because initView reads it to fill the text views.
        this.data = data;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notice, null);
        tvTitle = view.findViewById(com.belnoto.common.R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        ivClose = view.findViewById(R.id.iv_close);
        tvTime = view.findViewById(com.belnoto.common.R.id.tv_time);
        tvTitlename = view.findViewById(R.id.tv_titlename);
        tvCreatUser = view.findViewById(R.id.tv_creat_user);
        setContentView(view);
        // Runs after setContentView, which attaches the view to the window and gives it layout
        // params to change.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The inherited mContext sets the width to the screen width less 240 pixels; on a
        // 1080-pixel-wide screen the dialog is 840 pixels wide.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 240;
        view.setLayoutParams(layoutParams);

        if (data != null){
            tvTitlename.setText(data.getTitle());
            tvCreatUser.setText(data.getAuthor());
            tvTime.setText(getTime(data.getCreateDate())+"");
            tvContent.setText(data.getContent());
        }

        setListener();
    }

    /**
     * Formats epoch milliseconds as a day in the device's default time zone; for example, 0 gives
     * "1970-01-01" in UTC. A new SimpleDateFormat is built per call.
     */
    private String getTime(long dateTime){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(dateTime);
        return sdf.format(date);
    }
    private void setListener() {
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                dismiss();

                // Only a notice with a non-null id is saved under "notice_id", replacing any
                // earlier value; closing a dialog with no notice just dismisses it.
                if (data != null && data.getId() != null){
                    LKPrefUtil.putString("notice_id",data.getId());
                }
                break;
        }
    }
}
