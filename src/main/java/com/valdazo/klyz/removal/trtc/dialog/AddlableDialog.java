package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

/**
 * Asks for a new anchor label; OK hands the typed text (trimmed, not empty) to the listener and
 * closes the dialog.
 */
public class AddlableDialog extends CustomDialog {
    public interface OnSureClickListener {
        void onSureClick(String label);
    }

    private OnSureClickListener sureListener;

    public AddlableDialog(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(activity);
        input.setId(R.id.et_dal_label);
        Button ok = new Button(activity);
        ok.setId(R.id.tv_sure);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            String label = input.getText().toString().trim();
            if (TextUtils.isEmpty(label)) return;
            if (sureListener != null) sureListener.onSureClick(label);
            dismiss();
        });
        root.addView(input);
        root.addView(ok);
        setContentView(root);
    }

    public void setSureListener(OnSureClickListener listener) {
        sureListener = listener;
    }
}
