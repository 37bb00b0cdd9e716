/*
 * A confirm-or-cancel hint dialog built on CustomDialog. Each constructor passes sizing and theme
 * to the superclass and then calls initView, which inflates the hint layout, fills the title,
 * message and optional cancel text, fixes the window size and wires both buttons to onClick.
 * Callers register an OnClickListener with setClickListener, and either button reports to it
 * before closing the dialog.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.tencent.qcloud.uikit.util.FastClickUtil;

public class RecordHintDialog extends CustomDialog implements View.OnClickListener {

    /**
     * Optional; when null, button taps still dismiss the dialog but notify nobody.
     */
    private OnClickListener listener;
    private TextView tvSure, tvTitle, tv_content, tv_cancel;
    private String title;
    private String content;
    private String canceltext;



    public RecordHintDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RecordHintDialog(Context context, float widthPercent, int themeResId) {
        super(context, widthPercent, themeResId);
        initView();
    }

    /**
     * The three strings must be stored before initView runs, because initView reads them to fill
     * the views.
     */
    public RecordHintDialog(Context context, float widthPercent, int themeResId, String title, String messages, String canceltext) {
        super(context, widthPercent, themeResId);
        this.title=title;
        content=messages;
        this.canceltext=canceltext;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_record_hint, null);
        tvTitle=view.findViewById(com.belnoto.common.R.id.tv_title);
        tv_content=view.findViewById(R.id.tv_content);
        tvSure = view.findViewById(R.id.tv_sure);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tvTitle.setText(title);
        tv_content.setText(content);
        // A null or empty canceltext keeps whatever label the layout defines.
        if(!TextUtils.isEmpty(canceltext)){
            tv_cancel.setText(canceltext);
        }
        setContentView(view);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is screen width minus 80dp, so a 1080px screen at density 3 gives 1080 - 240 =
        // 840px. Height is a fixed 196dp whatever the text length. mContext is inherited from
        // CustomDialog.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(mContext, 80);
        layoutParams.height = DensityUtil.dip2px(mContext, 196);
        getWindow().setAttributes(layoutParams);
        setListener();
    }

    public void setClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private void setListener() {
        tvSure.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // A tap that FastClickUtil reports as too fast is ignored, so neither the callback
                // nor the dismiss happens.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (listener != null) listener.onCancelClick();
                dismiss();
                break;
            case R.id.tv_sure:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The listener runs before dismiss, while the dialog is still showing.
                if (listener != null) listener.onSureClick();
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void onCancelClick();
        void onSureClick();
    }
}
