/*
 * Centered dialog for typing a notice. It keeps a live character counter in the form n/50. On
 * send, the text is trimmed and empty input is rejected with a toast. Otherwise the dialog closes
 * and the text is posted to the caller's Handler as a Message with what 1001. The view fields and
 * the two button clicks are wired through ButterKnife, so the fields are usable only after bind
 * runs in initDialog.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.ToastUtils;

/**
 * 立即公告
 */
public class KLYZLiveNoticeDialog {

    @BindView(R.id.et_dklN_inputNotice)
    EditText etDklNInputNotice;
    @BindView(R.id.tv_dklN_sy)
    TextView tvDklNSy;

    private Activity activity;
    private Dialog dialog;
    /**
     * May be null; sending then only dismisses the dialog.
     */
    private Handler handler;

    public KLYZLiveNoticeDialog(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_klyz_live_notice, null);
        // Must run before initView, which uses etDklNInputNotice.
        ButterKnife.bind(this, view);

        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width is the display width minus 126dp and height a fixed 200dp. For example, at a
        // 1080px-wide display with density 3, this gives about 702 by 600 pixels.
        params.width = activity.getResources().getDisplayMetrics().widthPixels - LKScreenUtil.dp2px(126.0F);
        params.height = LKScreenUtil.dp2px(200.0F);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);

        initView();
    }

    private void initView() {
        etDklNInputNotice.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Counts every character, including spaces. For example, typing hello shows 5/50.
                tvDklNSy.setText(content.length()+"/50");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @OnClick({R.id.tv_dklN_cancel, R.id.tv_dklN_sendNotice})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_dklN_cancel:
                dismissDialog();
                break;
            case R.id.tv_dklN_sendNotice:
                // Trimming makes whitespace-only input count as empty.
                String content = etDklNInputNotice.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入公告内容");
                    return;
                }

                // The dialog closes before the message goes out, so the receiver never runs while
                // it is still open.
                dismissDialog();

                if (handler != null) {
                    // The receiving Handler tells this message apart by what == 1001, with the
                    // notice text in obj.
                    Message message = new Message();
                    message.what = 1001;
                    message.obj = content;
                    handler.sendMessage(message);
                }
                break;
        }
    }

    public void showDialog() {
        if (activity.isDestroyed()) return;

        if (dialog != null && !dialog.isShowing()) {
            // Clears the previous notice so each fresh show starts empty and the counter resets to
            // 0/50.
            etDklNInputNotice.setText("");
            dialog.show();
        } else {
            // This branch re-inflates and re-binds the views without showing the dialog.
            initDialog();
        }
    }

    public void dismissDialog() {
        if (activity.isDestroyed()) return;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
