/*
 * Shows an update prompt built from a CheckUpdateBean: the version name and description fill the
 * layout, and the cancel button's label depends on the update status. Call setCheckUpdateBean
 * before the dialog is shown, because onCreate reads the bean through initView. The confirm button
 * only calls the registered OnUpdateClickListener and dismisses when a listener is set. With no
 * listener set, tapping it does nothing.
 */
package com.valdazo.klyz.ui.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;

public class AppUpdateDialog extends Dialog {

    private CheckUpdateBean checkUpdateBean = null;
    private OnUpdateClickListener mOnUpdateListener = null;

    public AppUpdateDialog(@NonNull Context context) {
        super(context, R.style.UpdateAppDialog);
    }

    public void setCheckUpdateBean(CheckUpdateBean checkUpdateBean) {
        this.checkUpdateBean = checkUpdateBean;
    }

    public void setmOnUpdateListener(OnUpdateClickListener mOnUpdateListener) {
        this.mOnUpdateListener = mOnUpdateListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside will not close the dialog, so it closes only through the two buttons or
        // back.
        setCanceledOnTouchOutside(false);//点击外部不可dismiss
        setContentView(R.layout.dialog_update_app);
        initView();
    }

    private void initView() {
        TextView tvVersionName = (TextView) findViewById(R.id.tvVersionName);
        TextView tvUpdateInfo = (TextView) findViewById(R.id.tvUpdateInfo);
        TextView tvOk = (TextView) findViewById(R.id.tvOk);
        TextView tvCancel = (TextView) findViewById(R.id.tvCancel);

        String content = checkUpdateBean.getUpdateDesc();

        // A null version name is rendered as the text null, giving "v null", rather than failing
        // the format.
        tvVersionName.setText(String.format("v %s", checkUpdateBean.getVersionName()+""));
        tvUpdateInfo.setText(content+"");

        tvOk.setText("立即升级");
        // Status 1 labels cancel as exit and 0 as later; any other status keeps the layout's own
        // label. In every case cancel just dismisses.
        if(checkUpdateBean.getUpdateStatus() == 1) {
            tvCancel.setText("退出");
        } else if(checkUpdateBean.getUpdateStatus() == 0) {
            tvCancel.setText("以后再说");
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnUpdateListener != null) {
                    mOnUpdateListener.update();
                    dismiss();
                }
            }
        });
    }

    /**
     * Callback for the confirm button; the dialog dismisses itself right after update returns.
     */
    public interface OnUpdateClickListener {
        void update();
    }
}
