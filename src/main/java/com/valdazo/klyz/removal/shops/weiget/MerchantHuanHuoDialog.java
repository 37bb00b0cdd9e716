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
import android.widget.EditText;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.mode.ConsigneeInfo;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.ToastUtils;

public class MerchantHuanHuoDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    private Handler mHandler;

    private EditText inputPhone;
    private EditText inputName;
    private EditText inputAddress;



    public MerchantHuanHuoDialog(Activity activity, Handler mHandler) {
        this.activity = activity;
        this.mHandler = mHandler;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {

            dialog = new Dialog(activity, R.style.BottomDialog);

        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_shop_merchant_huanhuo, null);
        dialog.setContentView(view);
        TextView tv_demH_ok = view.findViewById(R.id.tv_demH_ok);
        TextView tv_demH_cancel = view.findViewById(R.id.tv_demH_cancel);
        inputPhone = view.findViewById(R.id.et_demH_telPhone);
        inputName= view.findViewById(R.id.et_demH_name);
        inputAddress = view.findViewById(R.id.et_demH_address);
        tv_demH_ok.setOnClickListener(this);
        tv_demH_cancel.setOnClickListener(this);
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
            case R.id.tv_demH_cancel:
                if(mHandler !=null){
                    mHandler.sendEmptyMessage(21);
                }

                dismissDialog();
                break;
            case R.id.tv_demH_ok:
                if(mHandler !=null){

                    String userPhone = inputPhone.getText().toString().trim();
                    if(TextUtils.isEmpty(userPhone)){
                        ToastUtils.showShort(activity.getResources().getString(R.string.l_nodianhua));
                        return;
                    }

                    String userName = inputName.getText().toString().trim();
                    if(TextUtils.isEmpty(userName)){
                        ToastUtils.showShort(activity.getResources().getString(R.string.l_noxingming));
                        return;
                    }

                    String userAddress = inputAddress.getText().toString().trim();

                    if (TextUtils.isEmpty(userAddress)) {
                               ToastUtils.showShort(activity.getResources().getString(R.string.l_nodizhi));
                        return;
                    }

                    ConsigneeInfo info = new ConsigneeInfo();
                    info.userPhone = userPhone;
                    info.userName = userName;
                    info.userAddress = userAddress;
                    Message message =new Message();
                    message.what =20;
                    message.obj = info;
                    mHandler.sendMessage(message);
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
