/*
 * A fixed-size confirmation dialog shows a tip line with cancel and confirm buttons and reports
 * the choice to an optional listener. The view is built inside the constructor, so the tip text
 * can only be supplied there. The shorter constructors leave it null, which the TextView shows as
 * empty text.
 */
package com.tencent.qcloud.uikit.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.tencent.qcloud.uikit.R;

public class SureDialog extends CustomDialog implements View.OnClickListener {


    private OnClickListener listener;
    private TextView tvTitle, tvCancel, tvSure;
    private String tips;

    public SureDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public SureDialog(Context context, float widthPercent, int themeResId) {
        super(context, widthPercent, themeResId);
        initView(context);
    }

    public SureDialog(Context context, float widthPercent, int themeResId, String tips) {
        super(context, widthPercent, themeResId);
        this.tips = tips;
        initView(context);
    }

    private void initView(Context context) {
        View dialog;
        dialog = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_tips, null);
        tvTitle = dialog.findViewById(R.id.tv_title);
        tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvSure = dialog.findViewById(R.id.tv_sure);
        tvTitle.setText(tips);

        setContentView(dialog);
        ViewGroup.LayoutParams params = dialog.getLayoutParams();
        // Width is the screen width less 80dp and height is a fixed 150dp, both converted to
        // pixels. On a 1080px-wide screen at density 3 this gives 1080 - 240 = 840px by 450px.
        params.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 80);
        params.height = DensityUtil.dip2px(context, 150);
        dialog.setLayoutParams(params);

        setListener();
    }

    public void setClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each button notifies the listener, if one is set, and then dismisses, so the dialog
        // closes even when no listener was given.
        if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancelClick();
            }
            dismiss();
        } else if (id == R.id.tv_sure) {
            if (listener != null) {
                listener.onSureClick();
            }
            dismiss();
        }
    }

    public interface OnClickListener {
        void onCancelClick();

        void onSureClick();
    }


}
