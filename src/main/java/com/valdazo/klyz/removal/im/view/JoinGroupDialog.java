/*
 * Shows a join-group confirmation dialog whose mode is fixed at construction: type 1 shows the
 * price and hides the password box, and any other type shows the password box instead. The
 * constructor stores price and type before calling initView, because the layout branch reads both.
 * Pressing sure calls onPayClick in type 1, or onPwdClick with the trimmed password otherwise, and
 * then closes the dialog. Cancel only closes it.
 */
package com.valdazo.klyz.removal.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.tencent.liteav.demo.common.utils.DensityUtil;

public class JoinGroupDialog extends CustomDialog implements View.OnClickListener {

    private TextView textDou;
    private TextView tv_title;
    private TextView tvCancel;
    private TextView tvSure;
    private EditText etPssword;
    private int type;
    private int price;
    /**
     * Public and assigned directly by the caller; while it is null, sure just closes the dialog
     * and no callback runs.
     */
    public OnPayClickListener mListener;
    private RelativeLayout rel_dou;

    public JoinGroupDialog(Context context, int price ,int type) {
        super(context);
        this.price = price;
        this.type = type;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_join_group, null);
        textDou = view.findViewById(R.id.text_dou);
        tv_title = view.findViewById(com.belnoto.common.R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        etPssword = view.findViewById(R.id.et_password);
        rel_dou = view.findViewById(R.id.rel_dou);
        // Only the exact value 1 selects the paid layout, so 0, 2 or any other int gives the
        // password layout.
        if (type == 1){
            etPssword.setVisibility(View.GONE);
            rel_dou.setVisibility(View.VISIBLE);
            tv_title.setText(getContext().getString(R.string.ffq_im));
            // The int is turned into a String first, because TextView.setText(int) would treat the
            // price as a string resource id.
            textDou.setText(""+price);
        }else {
            etPssword.setVisibility(View.VISIBLE);
            rel_dou.setVisibility(View.GONE);
            tv_title.setText(getContext().getString(R.string.mmq_im));
        }
        setContentView(view);
        // The params are read only after setContentView, because the view was inflated with no
        // parent and gets params only once it is added. The width is the screen width minus 80 dp,
        // and the height is fixed at 183 dp.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(mContext, 80);
        layoutParams.height = DensityUtil.dip2px(mContext, 183);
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
                dismiss();
                break;
            case R.id.tv_sure:
                if (mListener != null) {
                    if (type == 1){
                        mListener.onPayClick();
                    }else {
                        String trim = etPssword.getText().toString().trim();
                        // Empty or whitespace-only input shows a toast and returns before dismiss,
                        // so the dialog stays open for another try.
                        if (TextUtils.isEmpty(trim)){
                            ToastUtils.showShort(getContext().getString(R.string.srjqmm_im));
                            return;
                        }
                        mListener.onPwdClick(trim);
                    }
                }
                // This runs whether or not a listener was set.
                dismiss();
                break;
        }
    }


    public interface OnPayClickListener {
        void onPayClick();
        void onPwdClick(String string);
    }
}
