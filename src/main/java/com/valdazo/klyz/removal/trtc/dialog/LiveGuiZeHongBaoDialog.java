/*
 * Shows the rules text held in the dialog_live_hongbao_guize layout. initView, called from every
 * constructor, installs that layout, wires its finish control to dismiss, and sets the window
 * width.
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

public class LiveGuiZeHongBaoDialog extends CustomDialog implements View.OnClickListener {
    public LiveGuiZeHongBaoDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public LiveGuiZeHongBaoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public LiveGuiZeHongBaoDialog(Context context) {
        super(context);
        initView();
    }
    /**
     * No text is set from code, so the dialog needs nothing beyond a Context and optional theme or
     * cancel settings.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_hongbao_guize,null);
        TextView finish = view.findViewById(R.id.finish);
        finish.setOnClickListener(this);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Screen width in pixels minus 200 px, read through the inherited mContext, so a 720-px
        // screen leaves 520 px.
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
