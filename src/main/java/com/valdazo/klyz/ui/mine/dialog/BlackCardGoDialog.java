/*
 * Shows a centered prompt as soon as it is constructed, built from the dialog_black_card_go layout
 * with two buttons. The sure button passes the string given to the constructor to RouterUtils.open
 * and then closes the dialog, while the finish button only closes it. The Dialog is kept so
 * showDialog and dismissDialog can reopen or close it later, each acting only when the visible
 * state would change.
 */
package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.utils.router.RouterUtils;

public class BlackCardGoDialog {
    private Activity activity;
    private Dialog dialog;
    /**
     * Stored unchanged from the constructor and read only when sure is clicked.
     */
    private String vipstring;
    private TextView sure, finish;

    public BlackCardGoDialog(Activity activity, String vipstring) {
        this.activity = activity;
        this.vipstring = vipstring;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_black_card_go, null);
        sure = view.findViewById(R.id.sure);
        finish = view.findViewById(R.id.finish);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);   //此处可以设置dialog显示的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); // 添加动画
        dialog.setCanceledOnTouchOutside(true);  //点击外部区域关闭
        dialog.show();
        initListenter();
    }

    private void initListenter() {

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.open(vipstring);
                dismissDialog();
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

    }

    /**
     * Returns true when no Dialog exists; the constructor always creates one, so this normally
     * reports the Dialog's state.
     */
    public boolean isShowing() {
        if (dialog == null) {
            return true;
        } else {
            return dialog.isShowing();
        }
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


}
