/*
 * Shows a notice whose dounum text comes from the string given to the two-argument constructor,
 * with a finish control that closes it. Each constructor calls initView, which fills that text
 * once, installs the layout and narrows the window.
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

public class LiveChouJiangSuccDialog extends CustomDialog implements View.OnClickListener {
    private Context context;
    /**
     * Must be assigned before initView runs, as the two-argument constructor does. The text is
     * copied into the view only once, so later changes are not shown. The other constructors leave
     * it null, which gives empty text.
     */
    private String shuliang;
    public LiveChouJiangSuccDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public LiveChouJiangSuccDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public LiveChouJiangSuccDialog(Context context,String shuliang) {
        super(context);
        this.context = context;
        this.shuliang = shuliang;
        initView();
    }
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_choujiang_succ,null);
        TextView finish = view.findViewById(R.id.finish);
        TextView dounnum = view.findViewById(R.id.dounum);
        dounnum.setText(shuliang);
        finish.setOnClickListener(this);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Screen width minus 200 px, so 1080 px becomes 880 px.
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
