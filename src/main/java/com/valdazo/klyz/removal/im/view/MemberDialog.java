/*
 * Asks for an amount in a single text field and passes the raw text to onMoneyClick when sure is
 * pressed. Both buttons close the dialog and hide the soft keyboard. Both constructors hand their
 * arguments only to CustomDialog and then build the same layout.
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
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

public class MemberDialog extends CustomDialog implements View.OnClickListener{

    private TextView tvCancel;
    private TextView tvSure;
    private EditText etMoney;
    public MemberDialog.OnClickListener mListener;

    public MemberDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public MemberDialog(Context context, float dialogWidth, int resLayoutId) {
        super(context, dialogWidth, resLayoutId);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_menber, null);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        etMoney = view.findViewById(R.id.et_money);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // This subtracts 100 raw pixels, not dp, so a 1080 px wide screen gives a 980 px dialog.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 100;
        view.setLayoutParams(layoutParams);
        setListener();
    }


    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                // The keyboard is hidden through etMoney, the field that held focus for input.
                KeyboardUtils.hideSoftInput(etMoney);
                break;
            case R.id.tv_sure:
                if (mListener != null){
                    // The text is passed untrimmed and unchecked, so an empty field yields "".
                    mListener.onMoneyClick(etMoney.getText().toString());
                }
                dismiss();
                KeyboardUtils.hideSoftInput(etMoney);
                break;
        }
    }


    public interface OnClickListener {
        void onMoneyClick(String money);
    }
}
