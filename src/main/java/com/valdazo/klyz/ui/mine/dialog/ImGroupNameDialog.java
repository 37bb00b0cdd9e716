/*
 * Shows a centered dialog that asks for a group name as soon as the object is constructed, and
 * passes the typed text to the caller's Callback. The constructor inflates the layout, shows the
 * dialog and only then attaches the click listeners, so the first display needs no separate show
 * call. After that, showDialog and dismissDialog only toggle that same Dialog. The confirm button
 * rejects empty input with a toast, and the other two buttons just dismiss.
 */
package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.ToastUtils;

public class ImGroupNameDialog {
    private Activity activity;
    private Dialog dialog;

    private EditText msg;
    private TextView qvxiao, sure, finish;

    /**
     * Supplied by the caller at construction and never replaced; it is called at most once per
     * confirm tap.
     */
    private Callback callback;

    public ImGroupNameDialog(Activity activity,Callback callback) {
        this.activity = activity;
        this.callback = callback;
        initDialog();
    }


    private void initDialog() {
        // dialog is still null on the constructor's call, so this always creates a new Dialog
        // using the BottomDialog style.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_im_group_name, null);
        msg = view.findViewById(R.id.msg);
        sure = view.findViewById(R.id.sure);
        qvxiao = view.findViewById(R.id.qvxiao);
        finish = view.findViewById(R.id.finish);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);//点击Dialog空白处取消。
        dialog.show();
        initListenter();
    }

    private void initListenter() {

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text stops here with a toast and leaves the dialog open, so the callback
                // never receives an empty name. Whitespace such as "  " is not empty and passes
                // through.
                if (TextUtils.isEmpty(msg.getText().toString())){
                    ToastUtils.showShort("请输入群名称");
                    return;
                }
                callback.callback(msg.getText().toString());
                // The callback runs before the dismiss, so if it throws, the dialog stays open.
                dismissDialog();
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        qvxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }
    /**
     * The constructor always assigns dialog, so the null branch that answers true is not reached
     * for an object built through it.
     */
    public boolean isShowing() {
        if (dialog == null)
            return true;
        return dialog.isShowing();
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
    public interface Callback {
        void callback(String string);

    }
}
