/*
 * Collects a whole-number amount for a group and reports it to the caller through onMoneyClick.
 * Cancel and confirm share one click handler, and both hide the soft keyboard before dismissing.
 * Confirm first rejects empty input with a toast and leaves the dialog open.
 */
package com.valdazo.klyz.removal.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

//群组，设置金额
public class GroupMoneyDialog extends CustomDialog implements View.OnClickListener {
    /**
     * Optional; without it, a valid amount still closes the dialog but is discarded.
     */
    public OnClickListener mListener;
    private TextView tvCancel, tvSure;
    private EditText etMoney;

    public interface OnClickListener {
        void onMoneyClick(int text);
    }

    public GroupMoneyDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public GroupMoneyDialog(Context context, float widthPercent, int theme) {
        super(context, widthPercent, theme);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_group_money, null);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        etMoney = view.findViewById(R.id.et_money);

        setContentView(view);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Width is the screen width minus 100 pixels, applied after setContentView has given the
        // view layout params.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - 100;
        view.setLayoutParams(params);

        setListener();
    }

    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                KeyboardUtils.hideSoftInput(etMoney);
                dismiss();
                break;
            case R.id.tv_sure:
                // Trimmed so input of only spaces counts as empty, e.g. "  " becomes "" and
                // triggers the prompt toast.
                String text = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(text)){
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_gmd_input_hd_money));
                    return;
                }
                if (mListener != null) {
                    // Converted with Integer.parseInt after trimming, so "  25 " arrives as 25.
                    mListener.onMoneyClick(Integer.parseInt(text));
                }
                // The keyboard is hidden before dismiss so it does not stay up once the dialog
                // holding the edit field closes.
                KeyboardUtils.hideSoftInput(etMoney);
                dismiss();
                break;
        }
    }

}
