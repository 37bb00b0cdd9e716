/*
 * Shows a popup with two text fields, an amount and a password, placed beside an anchor view, and
 * reports every edit of either field to the caller's Handler. The constructor stores the starting
 * values and builds the content once. showPopupWindow reloads both fields from new values and
 * opens the window, or only closes it if it is already open. Edits to the amount field post
 * message code 10 and edits to the password field post code 11, each carrying the field's full
 * current text as a String.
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
 * 类描述：直播间数量与密码弹窗
 */
public class PopWindowAllRoomView extends PopupWindow {
    /**
     * Host activity, used to inflate the layout.
     */
    private Activity mActivity;
    /**
     * Natural width of the content from the measure pass in init, used to shift the window to the
     * left of the anchor.
     */
    private int popupWidth;
    private int popupHeight;
    /**
     * Receives the text-change messages; when null, edits are not reported.
     */
    private Handler mHandler;
    private EditText etAllNumView;
    private EditText etPsdView;
    /*初始化显示内容*/
    private String huoDouStr;
    private String psdStr;

    public PopWindowAllRoomView(Activity mActivity, Handler handler, int huoDou, String psd) {
        this.mActivity = mActivity;
        this.mHandler = handler;
        this.psdStr = psd;
        // An amount of 0 becomes null so the field starts empty rather than showing "0"; any other
        // value becomes its decimal text, e.g. 25 becomes "25".
        if (huoDou == 0) {
            this.huoDouStr = null;
        } else {
            this.huoDouStr = "" + huoDou;
        }
        // init runs last because it copies huoDouStr and psdStr into the fields.
        init();
    }

    private void init() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_liv_all_room, null);
        etAllNumView = (EditText) view.findViewById(R.id.et_all_num);
        etPsdView = (EditText) view.findViewById(R.id.et_all_psd);
        /*初始化值*/
        etAllNumView.setText(huoDouStr);
        etPsdView.setText(psdStr);
        /*初始化*/
        setWidth(LKScreenUtil.dp2px(197.0F));
        setHeight(LKScreenUtil.dp2px(71.0F));
        setContentView(view);
        //设置触摸能获取焦点
        setFocusable(true);
        //外部可触摸
        setOutsideTouchable(true);
        //背景透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Measures with unspecified constraints to get the content's natural size; the window
        // itself keeps the fixed dp size set above.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();

        etAllNumView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged also fires for setText, so reloading the fields in
                // showPopupWindow posts messages too. The values set in init post none, because
                // the watchers are attached after them.
                if (mHandler != null) {
                    Message msg = new Message();
                    msg.obj = editable.toString();
                    msg.what = 10;
                    mHandler.sendMessage(msg);
                }
            }
        });
        etPsdView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mHandler != null) {
                    Message msg = new Message();
                    msg.obj = editable.toString();
                    msg.what = 11;
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Acts as a toggle: when closed it loads the new values and opens, and when open it only
     * dismisses and ignores the arguments.
     */
    public void showPopupWindow(View view, int huoDou, String psd) {
        if (!this.isShowing()) {
            this.psdStr = psd;
            if (huoDou == 0) {
                this.huoDouStr = null;
            } else {
                this.huoDouStr = "" + huoDou;
            }
            //设置显示的数据
            etAllNumView.setText(huoDouStr);
            // Puts the cursor after the text, e.g. at index 2 for "25"; this is skipped for empty
            // text.
            if (!TextUtils.isEmpty(huoDouStr)) {
                etAllNumView.setSelection(huoDouStr.length());
            }
            etPsdView.setText(psdStr);
            if (!TextUtils.isEmpty(psdStr)) {
                etPsdView.setSelection(psdStr.length());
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
     * Places the window by screen coordinates: x is the anchor's left edge minus the measured
     * content width plus 70 pixels, and y is the anchor's top plus 40 pixels. For example, an
     * anchor at (500, 300) with width 240 gives (330, 340). Any exception from locating or showing
     * is printed and swallowed.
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
