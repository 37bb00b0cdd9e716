/*
 * Offers delete and tv_zhuanfa actions, reports the chosen one to the listener given through
 * setClickListener, and closes after either. The delete button is guarded by
 * FastClickUtil.isFastClick: a rapid repeat tap returns early with no callback and no dismissal.
 * All three constructors build the same layout after CustomDialog's setup.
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

public class SelectDialog extends CustomDialog implements View.OnClickListener {

    private TextView tv_zhuanfa;
    private TextView tv_delete;
    private boolean isdelete;

    public SelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public SelectDialog(Context context, float dialogWidth, int resLayoutId) {
        super(context, dialogWidth, resLayoutId);
        initView();
    }

    public SelectDialog(Context context, float dialogWidth, int resLayoutId,boolean isdelete) {
        super(context, dialogWidth, resLayoutId);
        this.isdelete = isdelete;
        initView();
    }

    /**
     * Width is the screen width minus 80 dp, and the height is fixed at 100 dp.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select, null);
        tv_zhuanfa = view.findViewById(R.id.tv_zhuanfa);
        tv_delete = view.findViewById(R.id.tv_delete);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(mContext, 80);
        layoutParams.height = DensityUtil.dip2px(mContext, 100);
        view.setLayoutParams(layoutParams);
        setListener();
    }

    /**
     * Stays null until setClickListener is called; with no listener, both buttons still close the
     * dialog.
     */
    private OnClickListener listener;

    public void setClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private void setListener() {
        tv_delete.setOnClickListener(this);
        tv_zhuanfa.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:
                // When this reports a fast click, the method returns before both the callback and
                // dismiss. The tv_zhuanfa branch has no such guard.
                if (FastClickUtil.isFastClick())
                    return;
                if (listener != null) {
                    listener.onDeleteClick();
                }
                dismiss();
                break;
            case R.id.tv_zhuanfa:
                if (listener != null) {
                    listener.onZhuanfaClick();
                }
                dismiss();
                break;
        }

    }


    public interface OnClickListener {
        void onDeleteClick();
        void onZhuanfaClick();
    }
}
