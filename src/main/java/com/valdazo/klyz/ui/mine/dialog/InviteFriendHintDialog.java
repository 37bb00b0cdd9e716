package com.valdazo.klyz.ui.mine.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.belnoto.core.arch.BaseBindDialogFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogInviteFriendHintBinding;

public class InviteFriendHintDialog extends BaseBindDialogFragment<DialogInviteFriendHintBinding> {

    private static InviteFriendHintDialog newInstance() {
        InviteFriendHintDialog dialog = new InviteFriendHintDialog();
        return dialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applying the style in onCreate makes it take effect before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The scale animation is written into the window's current attributes in onStart, when
        // getDialog returns the created dialog.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_scale_animstyle;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_invite_friend_hint;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, OK behaves exactly like the close icon.
                if(mOnDialogClickListener != null)
                    mOnDialogClickListener.onConfirm();
                dismiss();

            }
        });
    }

    public static class DialogBuilder{
        private InviteFriendHintDialog dialog;
        private String mTag;

        public DialogBuilder() {
            dialog = newInstance();
        }

        public DialogBuilder setCallBack(OnDialogClickListener listener){
            dialog.setOnDialogClickListener(listener);
            return this;
        }

        public DialogBuilder setTag(String mTag) {
            this.mTag = mTag;
            return this;
        }

        /**
         * build commits the transaction itself, so the caller must not commit it again.
         * commitAllowingStateLoss lets the add go through even after the host has saved its state,
         * but then the dialog is not restored with that state.
         */
        public void build(FragmentTransaction transaction) {
            transaction.add(dialog, mTag);
            transaction.commitAllowingStateLoss();
        }
    }
    OnDialogClickListener mOnDialogClickListener;
    public interface OnDialogClickListener{
        void onConfirm();
    }

    public void setOnDialogClickListener(OnDialogClickListener listener){
        this.mOnDialogClickListener = listener;
    }

}
