package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet to pick where a picture comes from: the album or the camera. The caller sets the two
 * rows' click listeners; the cancel row closes the sheet.
 */
public class ChooseImageDialog extends Dialog {

    public enum LayoutType {
        TITLE
    }

    private final TextView mFromFileView;
    private final TextView mFromCameraView;

    public ChooseImageDialog(Activity activity, LayoutType type) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        if (type == LayoutType.TITLE) {
            root.addView(row(activity, "Choose a picture"));
        }
        mFromFileView = row(activity, "From the album");
        mFromCameraView = row(activity, "Take a photo");
        TextView cancel = row(activity, "Cancel");
        cancel.setOnClickListener(v -> cancel());
        root.addView(mFromFileView);
        root.addView(mFromCameraView);
        root.addView(cancel);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private static TextView row(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 30, 0, 30);
        return view;
    }

    public View getFromFileView() {
        return mFromFileView;
    }

    public View getFromCameraView() {
        return mFromCameraView;
    }
}
