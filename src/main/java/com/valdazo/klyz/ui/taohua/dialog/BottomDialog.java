/*
 * A Dialog that shows a caller-supplied view across the full window width at its own content
 * height. It uses the BottomDialog style for both theme and window animations. The view is stored
 * by the constructor and only attached in onCreate, which runs when the dialog is first shown.
 * Tapping outside the dialog cancels it.
 */
package com.valdazo.klyz.ui.taohua.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.valdazo.klyz.R;

public class BottomDialog extends Dialog {
    private Activity mActivity;
    private View mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mView must be non-null here, because the constructor is the only place it is set.
        setContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomDialogStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // Offsets the window vertically by the full screen height, moving it toward the bottom
        // edge.
        params.y = ScreenUtils.getScreenHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Pushes the changed attributes to the window so the width, height and offset take effect.
        onWindowAttributesChanged(params);
    }

    public BottomDialog(Activity context, View view) {
        super(context, R.style.BottomDialogStyle);
        this.mActivity = context;
        this.mView = view;
        setCanceledOnTouchOutside(true);
    }
}
