package com.valdazo.klyz.removal.shops.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

/** Asked when leaving an unfinished goods form: keep it as a draft, or leave without saving. */
public class CaogaoDialog extends CustomDialog {

    private Caogao caogao;

    public CaogaoDialog(Context context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_caogao, null);
        inflate.findViewById(R.id.tv_save).setOnClickListener(v -> {
            dismiss();
            caogao.baocun();
        });
        inflate.findViewById(R.id.tv_not_save).setOnClickListener(v -> {
            dismiss();
            caogao.bubaocun();
        });
        setContentView(inflate);
    }

    public void setonCaogao(Caogao caogao) {
        this.caogao = caogao;
    }

    public interface Caogao {
        void baocun();

        void bubaocun();
    }
}
