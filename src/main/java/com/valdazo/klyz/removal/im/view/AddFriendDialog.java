package com.valdazo.klyz.removal.im.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.valdazo.klyz.R;

/**
 * Asks for the words that go with a friend request; sure hands them on (they may be empty).
 */
public class AddFriendDialog extends Dialog {
    private OnSureClickListener listener;

    public interface OnSureClickListener {
        void onSureClick(String data);
    }

    public AddFriendDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_friend, null);
        setContentView(view);
        final EditText words = view.findViewById(R.id.et_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSureClick(words.getText().toString().trim());
            }
            dismiss();
        });
    }

    public void setOnSureClickListener(OnSureClickListener listener) {
        this.listener = listener;
    }
}
