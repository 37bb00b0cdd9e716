/*
 * Collects a password twice and reports it through onPasswordClick only when both entries match
 * exactly. Cancel and confirm share one click handler. Each path that closes the dialog dismisses
 * it and then hides the keyboard for the second field.
 */
package com.valdazo.klyz.removal.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

//群组，设置密码
public class GroupPasswordDialog extends CustomDialog implements View.OnClickListener {
    public OnClickListener mListener;
    private TextView tvCancel, tvSure;
    private EditText etPsw,etPsw2;
    /**
     * Holds the constructor's context for the mismatch message; both constructors set it before
     * initView.
     */
    private Context context;

    public interface OnClickListener {
        void onPasswordClick(String password);
    }

    public GroupPasswordDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView();
    }

    public GroupPasswordDialog(Context context, float widthPercent, int theme) {
        super(context, widthPercent, theme);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_group_password, null);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        etPsw = view.findViewById(R.id.et_psw);
        etPsw2 = view.findViewById(R.id.et_psw2);

        setContentView(view);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Width is the screen width minus 100 pixels, e.g. 720 becomes 620, set after
        // setContentView has given the view params.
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
                dismiss();
                KeyboardUtils.hideSoftInput(etPsw2);
                break;
            case R.id.tv_sure:
                // Entries are compared untrimmed and case-sensitive with String.equals, so "abc"
                // and "abc " differ, and two empty fields count as equal and pass.
                String password = etPsw.getText().toString();
                String password2 = etPsw2.getText().toString();
                if (!password.equals(password2)){
                    ToastUtils.showShort(context.getString(R.string.str_gpd_psd_no_equal));
                    return;
                }
                // Without a listener, a matching pair still closes the dialog.
                if (mListener != null) {
                    // The field is read again here; after the equality check it holds the same
                    // text as password.
                    mListener.onPasswordClick(etPsw.getText().toString());
                }
                dismiss();
                KeyboardUtils.hideSoftInput(etPsw2);
                break;
        }
    }

}
