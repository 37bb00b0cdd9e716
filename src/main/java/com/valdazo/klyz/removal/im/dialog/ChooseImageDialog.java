package com.valdazo.klyz.removal.im.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.valdazo.klyz.R;

/**
 * Bottom sheet to take a photo or pick one from the album; the caller sets what each choice does.
 */
public class ChooseImageDialog extends Dialog {
    public enum LayoutType {
        TITLE, NO_TITLE
    }

    private final View fromCamera, fromFile;

    public ChooseImageDialog(Context context, LayoutType type) {
        super(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_image, null);
        setContentView(view);
        view.findViewById(R.id.tv_title).setVisibility(type == LayoutType.TITLE ? View.VISIBLE : View.GONE);
        fromCamera = view.findViewById(R.id.tv_from_camera);
        fromFile = view.findViewById(R.id.tv_from_file);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> cancel());
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public View getFromCameraView() {
        return fromCamera;
    }

    public View getFromFileView() {
        return fromFile;
    }
}
