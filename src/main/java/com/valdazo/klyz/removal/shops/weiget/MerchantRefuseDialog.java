package com.valdazo.klyz.removal.shops.weiget;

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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.ToastUtils;

public class MerchantRefuseDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    private Handler mHandler;
    private TextView tv_dsmR_syNum;
    private EditText et_dsmR_inputReason;


    public MerchantRefuseDialog(Activity activity, Handler mHandler) {
        this.activity = activity;
        this.mHandler = mHandler;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {

            dialog = new Dialog(activity, R.style.BottomDialog);

        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_shop_merchant_refuse, null);
        dialog.setContentView(view);
        TextView tv_dsmR_ok = view.findViewById(R.id.tv_dsmR_ok);
        TextView tv_dsmR_cancel = view.findViewById(R.id.tv_dsmR_cancel);
        et_dsmR_inputReason = view.findViewById(R.id.et_dsmR_inputReason);
        tv_dsmR_syNum = view.findViewById(R.id.tv_dsmR_syNum);
        tv_dsmR_ok.setOnClickListener(this);
        tv_dsmR_cancel.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(60.0F);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);


        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(dialogInterface -> mHandler.sendEmptyMessage(50));

        et_dsmR_inputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                int i =0;
                if (!TextUtils.isEmpty(s1)) {
                    i = s1.length();
                }
                tv_dsmR_syNum.setText(i+"/50");

            }
        });


    }


    public void showDialog() {

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dsmR_cancel:
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(110);
                }

                dismissDialog();
                break;
            case R.id.tv_dsmR_ok:
                if (mHandler != null) {
                    String s = et_dsmR_inputReason.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.showShort(activity.getResources().getString(R.string.l_noyuanyin));
                        return;
                    }
                    Message message = new Message();
                    message.what = 100;
                    message.obj = s;
                    if (mHandler != null) {
                        mHandler.sendMessage(message);
                    }
                }
                dismissDialog();
                break;

            default:
                break;
        }
    }

    public boolean isShowindDialog() {
        return dialog != null ? dialog.isShowing() : false;
    }
}
