/*
 * Shows a titled message with one confirm control and notifies an optional OnClickListener when it
 * is tapped. Title and content are read once inside initView, so only the five-argument
 * constructor, which stores them first, shows any text. initView also fixes the window size and
 * wires the click handling.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.tencent.qcloud.uikit.util.FastClickUtil;

/**
 * 提示弹窗
 */

public class LiveHintDialog extends CustomDialog implements View.OnClickListener {
    private TextView tvTitle,tv_content , tvSure;
    private OnClickListener listener;
    private String title,content;

    public LiveHintDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public LiveHintDialog(Context context, float widthPercent, int themeResId) {
        super(context, widthPercent, themeResId);
        initView();
    }

    public LiveHintDialog(Context context, float widthPercent, int themeResId, String title, String content){
        super(context, widthPercent, themeResId);
        this.title = title;
        this.content = content;
        initView();
    }
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_hint,null);
        tvTitle = (TextView) view.findViewById(com.belnoto.common.R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);

        tvTitle.setText(title);
        tv_content.setText(content);

        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is screen pixels minus 80 dp and the height a fixed 171 dp, both converted by
        // DensityUtil.dip2px. If 80 dp comes to 240 px on a 1080-px screen, the width is 840 px.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(mContext,80);
        params.height = DensityUtil.dip2px(mContext,171);
        getWindow().setAttributes(params);
        setListener();
    }
    public void setClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private void setListener() {
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // A tap for which FastClickUtil.isFastClick returns true is dropped entirely, so
                // neither the listener nor dismiss runs.
                if (FastClickUtil.isFastClick()){
                    return;
                }
                if (listener != null) {
                    listener.onSureClick();
                }
                // The dialog closes after every accepted tap, whether or not a listener is set.
                dismiss();
                break;

        }
    }
    /**
     * Because it is declared inside the class, it hides any inherited type with the same name, so
     * the listener field and setClickListener take this one-method callback. Outside code names it
     * LiveHintDialog.OnClickListener.
     */
    public interface OnClickListener {
        void onSureClick();
    }
}
