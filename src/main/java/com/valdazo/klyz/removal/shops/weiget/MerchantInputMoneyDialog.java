package com.valdazo.klyz.removal.shops.weiget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.ToastUtils;

public class MerchantInputMoneyDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    private Handler mHandler;
    private TextView tv_dsiM_inputMoney;



    public MerchantInputMoneyDialog(Activity activity, Handler mHandler) {
        this.activity = activity;
        this.mHandler = mHandler;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {

            dialog = new Dialog(activity, R.style.BottomDialog);

        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_shop_input_money, null);
        tv_dsiM_inputMoney = view.findViewById(R.id.tv_dsiM_inputMoney);
        dialog.setContentView(view);
        TextView tv_dsiM_ok = view.findViewById(R.id.tv_dsiM_ok);
        TextView tv_dsiM_cancel = view.findViewById(R.id.tv_dsiM_cancel);

        tv_dsiM_ok.setOnClickListener(this);
        tv_dsiM_cancel.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(60.0F);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);


        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(dialogInterface -> mHandler.sendEmptyMessage(50));



    }


    public void showDialog(String money) {

        tv_dsiM_inputMoney.setText(money);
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
            case R.id.tv_dsiM_cancel:
                if(mHandler !=null){
                    mHandler.sendEmptyMessage(31);
                }

                dismissDialog();
                break;
            case R.id.tv_dsiM_ok:
                if(mHandler !=null){
                    String s = tv_dsiM_inputMoney.getText().toString().trim();
                    if(TextUtils.isEmpty(s)){
                        ToastUtils.showShort(activity.getResources().getString(R.string.l_notuikuan));
                        return;
                    }
                    Message message =new Message();
                    message.what =30;
                    s = s.substring(2,s.length());
                    message.obj = s;
                    if(mHandler!=null){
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
