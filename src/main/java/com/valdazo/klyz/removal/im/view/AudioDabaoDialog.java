package com.valdazo.klyz.removal.im.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.valdazo.klyz.R;

/**
 * Asks for the title of a voice pack; a title must be typed before sure is taken.
 */
public class AudioDabaoDialog extends Dialog {
    public OnSureClickListener mListener;

    public interface OnSureClickListener {
        void onTitleClick(String fileTitleName);
    }

    public AudioDabaoDialog(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_audio_dabao, null);
        setContentView(view);
        final EditText title = view.findViewById(R.id.et_title);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String text = title.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                title.setError(activity.getString(R.string.str_audio_dabao_title));
                return;
            }
            if (mListener != null) {
                mListener.onTitleClick(text);
            }
            dismiss();
        });
    }

    public void setOnSureClickListener(OnSureClickListener listener) {
        this.mListener = listener;
    }
}
