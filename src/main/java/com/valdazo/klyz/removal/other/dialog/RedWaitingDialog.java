/*
 * Shows a centered dialog whose single text view, tvDrwKq, dismisses the dialog and opens
 * RedListActivity. The constructor builds everything through initDialog. ButterKnife fills tvDrwKq
 * before the click handler is attached. Callers then use showDialog and dismissDialog.
 */
package com.valdazo.klyz.removal.other.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.activity.RedListActivity;

public class RedWaitingDialog {


    private Dialog dialog;
    private Activity activity;


    public RedWaitingDialog(Activity context) {
        this.activity = context;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_red_waiting, null);
        // Binding must happen before the setOnClickListener call below, since tvDrwKq is null
        // until ButterKnife assigns it.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Full-width content with height fitted to the layout, centered by the window gravity set
        // next.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);

        tvDrwKq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the new activity starts, so it is not left open
                // over the returning screen.
                dismissDialog();
                activity.startActivity(new Intent(activity, RedListActivity.class));
            }
        });
    }

    @BindView(R.id.tv_drw_open)
    TextView tvDrwKq;


    /**
     * After construction the dialog is never null, so this shows the dialog built in the
     * constructor.
     */
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
