// Stand-in for Android-PickerView 4.x (not served): shows a picker panel (title bar + wheels) as a dialog or over the decor view.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final LinearLayout wheels;
    private final LinearLayout panel;
    private Dialog dialog;
    private FrameLayout overlay;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(options.textContentCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText(options.textContentConfirm);
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit);
        wheels = new LinearLayout(context);
        panel.addView(bar);
        panel.addView(wheels);
    }

    /** Hands the chosen values to the select listener (submit). */
    protected abstract void returnData(View submit);

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(mPickerOptions.context);
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        if (mPickerOptions.textSizeContent > 0) {
            wheel.setTextSize(mPickerOptions.textSizeContent
                    * mPickerOptions.context.getResources().getDisplayMetrics().scaledDensity);
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows the values as the wheel's items (at least one, so an empty column still shows). */
    protected static void setItems(NumberPicker wheel, String[] items, int selected) {
        if (items.length == 0) {
            items = new String[] {""};
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(items);
        wheel.setValue(Math.max(0, Math.min(selected, items.length - 1)));
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup decor = mPickerOptions.decorView;
        if (decor == null && !mPickerOptions.isDialog && mPickerOptions.context instanceof Activity) {
            decor = (ViewGroup) ((Activity) mPickerOptions.context).getWindow().getDecorView();
        }
        if (panel.getParent() != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        if (mPickerOptions.isDialog || decor == null) {
            dialog = new Dialog(mPickerOptions.context);
            dialog.setCancelable(mPickerOptions.cancelable);
            dialog.setContentView(panel);
            dialog.show();
        } else {
            overlay = new FrameLayout(mPickerOptions.context);
            overlay.setBackgroundColor(0x60000000);
            overlay.setOnClickListener(v -> {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            });
            overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mPickerOptions.decorView = decor;
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : overlay != null && overlay.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (overlay != null) {
            if (overlay.getParent() != null) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            overlay = null;
        }
    }
}
