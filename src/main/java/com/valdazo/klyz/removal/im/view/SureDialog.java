/*
 * Shows the tips text as a title with cancel and sure buttons, and reports the choice through the
 * listener given via setClickListener. The dialog closes after either button. The sure button
 * ignores rapid repeat taps through FastClickUtil.isFastClick. Only the four-argument constructor
 * supplies tips; the others leave it null before the title is set.
 */
package com.valdazo.klyz.removal.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.tencent.qcloud.uikit.util.FastClickUtil;

public class SureDialog extends CustomDialog implements View.OnClickListener{

    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvSure;
    private String tips;

    public SureDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public SureDialog(Context context, float dialogWidth, int resLayoutId) {
        super(context, dialogWidth, resLayoutId);
        initView();
    }

    public SureDialog(Context context, float dialogWidth, int resLayoutId,String tips) {
        super(context, dialogWidth, resLayoutId);
        // Assigned before initView, because initView copies tips into the title only once.
        this.tips = tips;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_tips, null);
        tvTitle = view.findViewById(com.belnoto.common.R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        tvTitle.setText(tips);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(mContext, 80);
        // Width is the screen width minus 80 dp, and the height is fixed at 150 dp.
        layoutParams.height = DensityUtil.dip2px(mContext, 150);
        view.setLayoutParams(layoutParams);
        setListener();
    }

    private OnClickListener listener;
    public void setClickListener(OnClickListener listener){
        this.listener = listener;
    }


    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                // Cancel notifies the listener before closing, so callers can react to a dismissal
                // by the user.
                if (listener != null) {
                    listener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.tv_sure:
                // A fast repeat tap returns here without calling onSureClick again and without
                // dismissing.
                if (FastClickUtil.isFastClick())
                    return;
                if (listener != null){
                    listener.onSureClick();
                }
                dismiss();
                break;
        }
    }


    public interface OnClickListener {
        void onCancelClick();
        void onSureClick();
    }
}
