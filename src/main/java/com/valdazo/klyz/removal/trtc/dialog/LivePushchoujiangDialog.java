/*
 * Collects a bean amount, a prize count and a second password, validates them, and hands them to
 * LivePusChouJiangOKDialog for confirmation; no request is sent from here. When that dialog
 * reports confirmation through onclickchoujiang, the RedBox callback (if set) receives min and
 * this dialog dismisses. min is only assigned at its declaration, so the callback always receives
 * "1".
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

public class LivePushchoujiangDialog extends CustomDialog implements View.OnClickListener {
    private String min = "1";
    private TextView hongbaoshuliang, doushuliang, password;
    private int number = 100;
    private String liveRecordId;
    private Context context;
    /**
     * Only the three-argument constructor sets this; otherwise it stays null, which the
     * confirmation callback checks for.
     */
    private LivePushchoujiangDialog.RedBox onclickPushRedBoxs;

    public LivePushchoujiangDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView();
    }

    public LivePushchoujiangDialog(Context context, String liveRecordId, LivePushchoujiangDialog.RedBox onclickPushRedBoxs) {
        super(context);
        this.context = context;
        this.liveRecordId = liveRecordId;
        this.onclickPushRedBoxs = onclickPushRedBoxs;
        initView();
    }


    public LivePushchoujiangDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initView();
    }

    public LivePushchoujiangDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_choujiang, null);
        TextView shuoming = view.findViewById(R.id.shuoming);
        TextView pushhongbao = view.findViewById(R.id.pushhongbao);
        TextView qvchognzhi = view.findViewById(R.id.qvchognzhi);
        TextView finish = view.findViewById(R.id.finish);
        password = view.findViewById(R.id.password);
        doushuliang = view.findViewById(R.id.doushuliang);
        hongbaoshuliang = view.findViewById(R.id.hongbaoshuliang);
        shuoming.setOnClickListener(this);
        setContentView(view);
        // Width is the screen's pixel width minus a fixed 200px, for example 1080 becomes 880. The
        // height keeps whatever the window already had.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        int screenW = mContext.getResources().getDisplayMetrics().widthPixels;
        p.width = screenW - 200;
        getWindow().setAttributes(p);
        pushhongbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs in order, and each failure shows a toast and returns before the
                // confirmation dialog is created. All three fields must be non-empty, the amount
                // must be 1 to 100000 inclusive, and the count must be at most 100 and not 0.
                String stringdou = doushuliang.getText().toString();
                String stringnumber = hongbaoshuliang.getText().toString();
                String stringpassword = password.getText().toString();
                if (TextUtils.isEmpty(stringdou)) {
                    ToastUtils.showShort("请输入柚子豆数！");
                    return;
                }
                if (TextUtils.isEmpty(stringnumber)) {
                    ToastUtils.showShort("请输入奖品数量！");
                    return;
                }
                if (TextUtils.isEmpty(stringpassword)) {
                    ToastUtils.showShort("请输入二级密码！");
                    return;
                }
                if (Integer.parseInt(stringdou) < 1 || Integer.parseInt(stringdou) > 100000) {
                    ToastUtils.showShort("柚子豆数量不能超过10万不能小于100！");
                    return;
                }
                if (Integer.parseInt(stringnumber) > 100) {
                    ToastUtils.showShort("奖品数量不能超过100个！");
                    return;
                }
                if (Integer.parseInt(stringnumber) == 0) {
                    ToastUtils.showShort("奖品数量不能为0");
                    return;
                }
                // The three typed strings and liveRecordId are passed on unchanged; the
                // confirmation dialog takes over from here.
                LivePusChouJiangOKDialog livePusChouJiangOKDialog = new LivePusChouJiangOKDialog(context, stringdou, stringnumber, stringpassword, liveRecordId, new LivePusChouJiangOKDialog.PushChouJiang() {
                    @Override
                    public void onclickchoujiang() {
                        if (onclickPushRedBoxs != null) {
                            onclickPushRedBoxs.PushRedBox(min);
                        }
                        // This dialog closes only after the confirmation dialog reports success,
                        // not when the confirmation dialog is opened.
                        dismiss();
                    }
                });
                livePusChouJiangOKDialog.showDialog();

            }
        });


        qvchognzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    /**
     * Only shuoming is registered with this listener; it opens the rules dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shuoming:
                new LiveGuiZeChouJiangDialog(context).show();
                break;
        }
    }


    public interface RedBox {
        public void PushRedBox(String time);
    }


}
