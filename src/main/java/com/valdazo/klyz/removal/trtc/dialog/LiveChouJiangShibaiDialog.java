/*
 * Shows a fixed notice from the dialog_live_choujiang_shibai layout whose only wired control,
 * finish, closes it. Every constructor ends in initView, which inflates the layout, installs it
 * and narrows the window.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

/**
 * 抽奖
 */

public class LiveChouJiangShibaiDialog extends CustomDialog implements View.OnClickListener {
    /**
     * Set only by the one-argument constructor; the other two leave it null.
     */
    private Context context;
    public LiveChouJiangShibaiDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public LiveChouJiangShibaiDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public LiveChouJiangShibaiDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_choujiang_shibai,null);
        TextView finish = view.findViewById(R.id.finish);
        finish.setOnClickListener(this);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is the screen width in pixels minus a flat 200 px, read through the inherited
        // mContext, so a 1080-px screen gives 880 px.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - 200;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.finish:
                dismiss();
                break;
        }
    }
}
