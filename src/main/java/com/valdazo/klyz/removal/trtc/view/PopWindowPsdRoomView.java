/*
 * Shows a popup with one password field beside an anchor view and posts each edit to the caller's
 * Handler as message code 11, with the current text as a String. The constructor stores the
 * starting password and builds the view with a fixed dp size. showPopupWindow loads a new password
 * and opens the window at an offset from the anchor, or closes it if it is already open.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.LKScreenUtil;

/**
 * 类描述：密码弹窗
 */
public class PopWindowPsdRoomView extends PopupWindow {
    private Activity mActivity;
    private int popupWidth;
    private int popupHeight;
    private Handler mHandler;

    /**
     * The only input field; its text is what each message carries.
     */
    private EditText et_llpD_psd;
    /*初始化显示内容*/
    private String psdStr;

    /**
     * The password is stored before init, which copies it into the field.
     */
    public PopWindowPsdRoomView(Activity mActivity, Handler handler, String psd) {
        this.mActivity = mActivity;
        this.mHandler = handler;
        this.psdStr = psd;
        init();
    }

    private void init() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_liv_psd_room, null);
        et_llpD_psd = view.findViewById(R.id.et_llpD_psd);
        et_llpD_psd.setText(psdStr);
        /*初始化*/
        setWidth(LKScreenUtil.dp2px(197.0F));
        setHeight(LKScreenUtil.dp2px(38.0F));
        setContentView(view);
        //设置触摸能获取焦点
        setFocusable(true);
        //外部可触摸
        setOutsideTouchable(true);
        //背景透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Gives the content's natural width, used to place the window to the left of the anchor.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();

        et_llpD_psd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Also fires for the setText in showPopupWindow, so reopening with a password
                // posts it again. It does not fire for the constructor value, because the watcher
                // is attached afterwards.
                if (mHandler != null) {
                    Message msg = new Message();
                    msg.obj = editable.toString();
                    msg.what = 11;
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    public void showPopupWindow(View view, String psd) {
        if (!this.isShowing()) {
            this.psdStr = psd;
            et_llpD_psd.setText(psdStr);
            // The cursor goes after the last character, e.g. index 4 for a four-character
            // password; this is skipped for null or empty text.
            if (!TextUtils.isEmpty(psdStr)) {
                et_llpD_psd.setSelection(psdStr.length());
            }
            showPopupWindow(view);
        } else {
            this.dismiss();
        }
    }

    public void popDisMiss() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * Opens at the anchor's screen position, moved left by the measured width minus 70 px and down
     * 40 px. Any exception is printed and swallowed.
     */
    private void showPopupWindow(View view) {
        try {
            if (!this.isShowing()) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                this.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - popupWidth + 70, location[1] + 40);
            } else {
                this.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
