package com.valdazo.klyz.removal.weiget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Notice dialog with a title, a message and one confirm button; it stays until the button is pressed.
 */
public class BCSingleButtonDialog extends Dialog {
    private final TextView mTitle;
    private final TextView mContent;
    private final Button mConfirm;
    private EventInterface mEventInterface;

    public BCSingleButtonDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitle = new TextView(context);
        mContent = new TextView(context);
        mConfirm = new Button(context);
        root.addView(mTitle);
        root.addView(mContent);
        root.addView(mConfirm);
        setContentView(root);
        setCancelable(false);
        mConfirm.setOnClickListener(v -> {
            dismiss();
            if (mEventInterface != null) {
                mEventInterface.confirmOnClick();
            }
        });
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    public void setConfirmBtnText(String text) {
        mConfirm.setText(text);
    }

    public void setEventInterface(EventInterface eventInterface) {
        mEventInterface = eventInterface;
    }

    public interface EventInterface {
        void confirmOnClick();
    }
}
