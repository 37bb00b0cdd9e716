/*
 * Dialog that lets the user pick the Dev, Beta or Release environment or enter a custom base URL,
 * and hands the choice to SwitchEnvHelper. The constructor inflates env_switch_dialog and wires
 * all four buttons to onClick. It also reads the current environment once, to disable that
 * environment's button and choose the description text. Callers set the URL with setIpUrl before
 * show, which copies it into the input and the description line. onStart then stretches the window
 * to full width.
 */
package com.solnevik.switchenvirment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


public class EnvSwitchDialog extends Dialog implements View.OnClickListener {

    private Button devBtn,betaBtn,releaseBtn,okBtn;
    private EditText etInput;
    private String des;
    private TextView tvDes;
    /**
     * Stays empty until setIpUrl is called, so the constructor fills the input with an empty
     * string.
     */
    private String url="";

    public EnvSwitchDialog(Context context) {
        super(context);

        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.env_switch_dialog, null);
        this.devBtn = (Button) dialogLayout.findViewById(R.id.dev_btn);
        this.betaBtn = (Button) dialogLayout.findViewById(R.id.beta_btn);
        this.releaseBtn = (Button) dialogLayout.findViewById(R.id.release_btn);
        this.okBtn = (Button) dialogLayout.findViewById(R.id.oK_btn);
        this.etInput = (EditText) dialogLayout.findViewById(R.id.etInput);
        this.tvDes = (TextView) dialogLayout.findViewById(R.id.tvDes);

        setContentView(dialogLayout);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setTitle("切换环境");

        devBtn.setOnClickListener(this);
        betaBtn.setOnClickListener(this);
        releaseBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        etInput.setText(""+url);
        etInput.setHint("请输入ip(例如http://192.168.1.114:8080/ysscw/)");
        // des is fixed here from the environment at construction time; a later switch does not
        // refresh it.
        des = "";
        switch (SwitchEnvHelper.get().getEnvType()) {//针对 非自定义环境给出了固定的url选项，自定义环境 需要自定义 ip去 左右切换
            case Dev:
                devBtn.setEnabled(false);
                des = "开发环境";
                break;
            case Beta:
                des = "测试环境";
                betaBtn.setEnabled(false);
                break;
            // Custom leaves every preset button enabled; the custom URL is entered again through
            // etInput.
            case Custom:
                des = "自定义环境";
                break;
            // Release and any other type land here, which disables the release button.
            default:
                releaseBtn.setEnabled(false);
                des = "线上环境";
                break;
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Layout params are changed in onStart, once the window exists, so the dialog spans the
        // screen width and its height fits the content.
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            this.getWindow().setAttributes(lp);
        }
    }


    @Override
    public void onClick(View v) {
        if (v == devBtn) {
            SwitchEnvHelper.get().switchEnvType(EnvType.Dev);
            dismiss();
        } else if (v == betaBtn) {
            SwitchEnvHelper.get().switchEnvType(EnvType.Beta);
            dismiss();

        } else  if (v == releaseBtn) {
            SwitchEnvHelper.get().switchEnvType(EnvType.Release);
            dismiss();
        } else if(v==okBtn){//判定自定义ip输入
            // Blank or whitespace-only input is ignored and the dialog stays open; otherwise the
            // trimmed text becomes the custom URL.
            if(!TextUtils.isEmpty(etInput.getText().toString().trim())){
                SwitchEnvHelper.get().switchEnvType(EnvType.Custom,etInput.getText().toString().trim());
                dismiss();
            }
        }
    }

    @Override
    public void show() {
        if(etInput!=null){
            etInput.setText(""+url);
        }

        if (tvDes != null) {
            // Prints the label and des, then a line break and url; with an empty url the second
            // line is blank.
            tvDes.setText(String.format("当前环境 : %s\n%s",des,url));
        }
        super.show();
    }



    /**
     * Returns this so the call can chain into show(); a null url prints as "null" in both the
     * input and the description.
     */
    public Dialog setIpUrl(String baseurl){
        this.url=baseurl;
        return this;
    }
}
