/*
 * Shows a centered dialog from the wallet_gift_income_dialog layout as soon as it is constructed,
 * with a sure button that only closes it. Because the title and content views are looked up before
 * show, setTitleAndContent can be called right after construction and changes the text of the
 * already visible dialog. showDialog and dismissDialog reuse the same Dialog, acting only when its
 * visible state would change.
 */
package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;

public class GiftIncomeDialog {
    private Activity activity;
    private Dialog dialog;
    private TextView msg, sure, tvTitle, tvContent;

    public GiftIncomeDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.wallet_gift_income_dialog, null);
        msg = view.findViewById(R.id.msg);
        sure = view.findViewById(R.id.tvSure);
        // The title id comes from the com.belnoto.common resource class, so the inflated layout
        // must carry a view with that id or tvTitle stays null.
        tvTitle = view.findViewById(com.belnoto.common.R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);   //此处可以设置dialog显示的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); // 添加动画
        dialog.setCanceledOnTouchOutside(true);  //点击外部区域关闭
        dialog.show();
        initListenter();
    }

    /**
     * Writes straight into the looked-up TextViews, so it fails if either view was not found in
     * the layout.
     */
    public void setTitleAndContent(@NonNull String title, @NonNull String content) {
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    private void initListenter() {

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

    }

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
