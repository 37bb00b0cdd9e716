/*
 * Shows a fixed-size confirm dialog with cancel and confirm buttons, reports which one was tapped
 * through OnSureClickListener, and then closes itself. The layout's name field and hint are
 * hidden, so the dialog takes no input.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.tencent.liteav.demo.common.utils.DensityUtil;

public class TRTCRecordFinishDialog extends CustomDialog implements View.OnClickListener {
    private EditText et_name;
    private TextView tvCancel, tv_title;
    private TextView tvSure;
    private OnSureClickListener mListener;

    public TRTCRecordFinishDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_record_finsh, null);
        // The title id comes from com.belnoto.common.R, so the layout has to use that module's
        // id.
        tv_title= view.findViewById(com.belnoto.common.R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        et_name = view.findViewById(R.id.et_name);
        TextView tv_hint = view.findViewById(R.id.tv_hint);
        // Both views are hidden, so et_name is never shown or read.
        et_name.setVisibility(View.GONE);
        tv_hint.setVisibility(View.GONE);

        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置dialog宽度
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(mContext, 80);
        params.height = DensityUtil.dip2px(mContext, 183);
        getWindow().setAttributes(params);

        setListener();
    }

    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    /**
     * Optional; without a listener, either button just dismisses the dialog.
     */
    public void setOnSureClickListener(OnSureClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            if (mListener != null) {
                mListener.onCancelClick();
            }
            dismiss();
        } else if (id == R.id.tv_sure) {
            if (mListener != null) {
                mListener.onTitleClick();
            }
            dismiss();
        }
    }

    /**
     * 点击确定按钮监听
     */
    public interface OnSureClickListener {
        /**
         * Called when the confirm button (tv_sure) is tapped.
         */
        public void onTitleClick();
        /**
         * Called when the cancel button is tapped.
         */
        public void onCancelClick();
    }
}
