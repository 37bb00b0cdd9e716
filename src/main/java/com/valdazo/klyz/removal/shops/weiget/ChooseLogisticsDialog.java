package com.valdazo.klyz.removal.shops.weiget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

/**
 * Ship a parcel: pick the courier (through {@link SetKuaiDi}, which opens the courier list) and type or scan the
 * tracking number. It talks to its owner through the owner's handler: message 11 asks for the scanner, message 12
 * carries "trackingNumber##courierName".
 */
public class ChooseLogisticsDialog extends CustomDialog {

    private final Handler handler;
    private final TextView tvCompany;
    private final EditText edCode;
    private SetKuaiDi setKuaiDi;

    public ChooseLogisticsDialog(Context context, Handler handler) {
        super(context);
        this.handler = handler;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_logistics, null);
        tvCompany = view.findViewById(R.id.tv_company);
        edCode = view.findViewById(R.id.ed_code);
        tvCompany.setOnClickListener(v -> {
            if (setKuaiDi != null) setKuaiDi.setkuidi();
        });
        view.findViewById(R.id.iv_scan).setOnClickListener(v -> handler.sendEmptyMessage(11));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissDialog());
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> handler.sendMessage(Message.obtain(handler, 12,
                edCode.getText().toString().trim() + "##" + tvCompany.getText().toString())));
        setContentView(view);
    }

    public void setonkuaidi(SetKuaiDi setKuaiDi) {
        this.setKuaiDi = setKuaiDi;
    }

    /** The courier picked from the courier list. */
    public void setname(String name) {
        tvCompany.setText(name);
    }

    public void setLogisticsName(String name) {
        tvCompany.setText(name);
    }

    /** The scanned tracking number. */
    public void setCodeStr(String code) {
        edCode.setText(code);
    }

    /** Clears the courier and number left from the last parcel. */
    public void resertData() {
        tvCompany.setText("");
        edCode.setText("");
    }

    public void dismissDialog() {
        dismiss();
    }

    public interface SetKuaiDi {
        void setkuidi();
    }
}
