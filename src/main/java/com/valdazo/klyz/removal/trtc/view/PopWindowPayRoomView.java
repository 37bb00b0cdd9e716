/*
 * Shows a popup with one amount field beside an anchor view and posts each edit of it to the
 * caller's Handler as message code 10, with the text as a String. The constructor sets the
 * starting amount and builds the view. showPopupWindow reloads the amount and opens the window, or
 * closes it if it is already open, and does nothing once the activity is destroyed.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.annotation.SuppressLint;
import android.app.Activity;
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
 * 类描述：支付弹窗
 */
public class PopWindowPayRoomView extends PopupWindow {
    private Activity mActivity;
    private int popupWidth;
    private int popupHeight;
    private Handler mHandler;
    private EditText etNum;
    /**
     * Field text: null for an amount of 0 so the field shows empty, otherwise the decimal form,
     * e.g. 150 becomes "150".
     */
    private String huoDouStr;

    public PopWindowPayRoomView(Activity mActivity, Handler handler, int huoDou) {
        this.mActivity = mActivity;
        this.mHandler = handler;
        if (huoDou == 0) {
            this.huoDouStr = null;
        } else {
            this.huoDouStr = "" + huoDou;
        }
        init();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_liv_pay_room, null);
        etNum = view.findViewById(R.id.et_llpR_num);
        // Set before the watcher is attached, so this starting value posts no message.
        etNum.setText(huoDouStr);
        /*初始化*/
        setWidth(LKScreenUtil.dp2px(197.0F));
        setHeight(LKScreenUtil.dp2px(38.0F));
        setContentView(view);
        //设置触摸能获取焦点
        setFocusable(true);
        //外部可触摸
        setOutsideTouchable(true);
        //背景透明
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The natural content size is used only for horizontal placement; the window keeps its
        // fixed dp size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every change, including the setText in showPopupWindow, and is skipped
                // when no Handler was given.
                if (mHandler != null) {
                    Message msg = new Message();
                    msg.obj = editable.toString();
                    msg.what = 10;
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    public void showPopupWindow(View view, int huoDou) {
        // Showing a window for a destroyed activity would fail, so the call is dropped.
        if (mActivity.isDestroyed()) {
            return;
        }
        if (!this.isShowing()) {
            if (huoDou == 0) {
                this.huoDouStr = null;
            } else {
                this.huoDouStr = "" + huoDou;
            }
            //设置显示的数据
            etNum.setText(huoDouStr);
            if (!TextUtils.isEmpty(huoDouStr)) {
                etNum.setSelection(huoDouStr.length());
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
     * x is the anchor's left edge minus the measured width plus 70 px, and y is the anchor's top
     * plus 40 px. For an anchor at (600, 200) and width 300 that gives (370, 240). Exceptions are
     * printed and ignored.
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
