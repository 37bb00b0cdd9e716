/*
 * Shows a two-button prompt on top of CustomDialog. Every constructor calls initView, which
 * inflates the layout, puts tips into the title, sizes the content and routes both buttons to
 * onClick. A click first notifies mListener, if one is set, and then dismisses the dialog either
 * way.
 */
package com.valdazo.klyz.removal.other.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.tencent.liteav.demo.common.utils.DensityUtil;

public class CommonTipsDialog extends CustomDialog implements View.OnClickListener {

    public interface OnClickListener{

        void onCancelClick();
        void onSureClick();

    }

    /**
     * This public field is assigned directly by callers. It is read only at click time, so it can
     * be set any time before the user taps.
     */
    public OnClickListener mListener;

    private TextView tvTitle,tvCancel,tvSure;
    private String tips;

    public CommonTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public CommonTipsDialog(Context context, float widthRatio,int styleId) {
        super(context, widthRatio,styleId);
        initView();
    }

    /**
     * tips must be assigned before initView runs, because initView copies it into the title. The
     * other two constructors leave tips null, so their title starts empty.
     */
    public CommonTipsDialog(Context context, float widthRatio,int styleId,String tips) {
        super(context, widthRatio,styleId);
        this.tips = tips;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_tips, null);

        tvTitle = view.findViewById(com.belnoto.common.R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);

        tvTitle.setText(tips);

        // The layout params are read only after setContentView. A view inflated with a null parent
        // has no params, so reading them earlier would throw a NullPointerException.
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The width is the screen width in pixels minus 100: on a 1080-pixel-wide screen the
        // content is 980 pixels wide. The height is fixed at 125 dp.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 100;
        layoutParams.height = DensityUtil.dip2px(mContext,125);
        view.setLayoutParams(layoutParams);
        setListener();
    }

    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Without a listener, either button still closes the dialog; the callback simply
                // doesn't run.
                if (mListener != null) {
                    mListener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.tv_sure:
                if (mListener != null) {
                    mListener.onSureClick();
                }
                dismiss();
                break;
        }
    }
}
