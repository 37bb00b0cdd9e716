package com.valdazo.klyz.removal.shops.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

/** A notice with one confirm button that closes it. */
public class SettlementFinishDialog extends CustomDialog {

    public SettlementFinishDialog(Context context) {
        super(context);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_settlement_finish, null);
        inflate.findViewById(R.id.queren).setOnClickListener(v -> dismiss());
        setContentView(inflate);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 200;
        inflate.setLayoutParams(layoutParams);
    }
}
