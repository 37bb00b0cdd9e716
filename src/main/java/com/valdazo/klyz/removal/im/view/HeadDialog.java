/*
 * Shows a member's profile card built from a GroupMemberInfo.ObjBean: nickname as title, photo
 * loaded through GlideUtil, and the user number after an "ID：" prefix. The type argument controls
 * whether the add control and its divider appear. Taps on the message and add controls go to the
 * listener registered with setClickSureListener, so it has to be set before the card is tapped;
 * close only dismisses.
 */
package com.valdazo.klyz.removal.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.GroupMemberInfo;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.tencent.liteav.demo.common.utils.DensityUtil;

public class HeadDialog extends CustomDialog implements View.OnClickListener {
    /**
     * Stays null until setClickSureListener is called.
     */
    private onClickSureListener listener;
    private ImageView iv_head;
    private ImageView ivClose;
    private TextView tv_title, tv_add, tv_msg, tv_id;

    private View view_line;

    public interface onClickSureListener {

        void clickmsg();

        void clickAdd();

    }

    public HeadDialog(Context context, GroupMemberInfo.ObjBean headBean, int type) {
        super(context);
        initView(context, headBean, type);
    }

    private void initView(Context context, GroupMemberInfo.ObjBean headBean, int type) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_head, null);
        tv_title = view.findViewById(com.belnoto.common.R.id.tv_title);
        tv_add = view.findViewById(R.id.tv_add);
        tv_id = view.findViewById(R.id.tv_id);
        ivClose = view.findViewById(R.id.iv_close);
        tv_msg = view.findViewById(R.id.tv_msg);
        view_line = view.findViewById(R.id.view_line);
        iv_head = view.findViewById(R.id.iv_head);

        // Type 1 hides both the divider and the add control; every other value, including 0, shows
        // them.
        if (type == 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        if (type == 1) {
            tv_add.setVisibility(View.GONE);
        } else {
            tv_add.setVisibility(View.VISIBLE);
        }

        setContentView(view);

        tv_title.setText(headBean.getNickName());
        // The context passed into the constructor is handed to GlideUtil for loading the photo.
        GlideUtil.setImgUrl3(context, headBean.getUserPhoto(), iv_head);

        tv_id.setText("ID：" + headBean.getUserNo());

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Width is the screen width minus 80 dp and height is fixed at 190 dp, both converted by
        // DensityUtil.dip2px; this runs after setContentView so the view has layout params.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 80);
        params.height = DensityUtil.dip2px(context, 190);
        view.setLayoutParams(params);

        setListener();
    }

    private void setListener() {
        ivClose.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        tv_msg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_msg:
                // Message leaves the dialog open, while add below also dismisses after notifying
                // the listener.
                listener.clickmsg();
                break;
            case R.id.tv_add:
                listener.clickAdd();
                dismiss();
                break;
        }
    }

    public void setClickSureListener(onClickSureListener listener) {
        this.listener = listener;
    }

}
